/*
 * Builds and updates a Swing panel that sets two timeslot grids side by side: the left one filled
 * from a bundle's BSC allocation data and the right one from the mapped interface's BTS allocation
 * data, with a narrow icon column beside them marking conflicted timeslots. initializeAndLaunch
 * creates both grids through PDHFrameUIController instances, lays out the panel and calls
 * updateUI. updateUI picks one of three cases (bundle only, interface only, or both) and rebuilds
 * myBSCCellData and myBTSCellData before each frame controller redraws them. The controller is the
 * listener of the bundle combo box and the five buttons, while updateUI,
 * handleConfNavigationButton and useCurrentModel are the public entry points for redrawing. A
 * model update is only stored when notified and is applied later by useCurrentModel.
 */
package com.nokia.ebts.eem.transmission.bscabismappingstatus.view;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.control.BSCAbisMappingStatusUIController;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.model.BSCAbisMappingStatusQueryInterface;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.model.RegisterForBSCModelChange;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.model.UpdateAllocationListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.pdhutil.AbisMappingCellRenderer;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCellDataDisplay;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameUIController;
import com.nokia.ebts.eem.transmission.util.BundleIdType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

/**
 * Panel showing the BSC and BTS Abis allocations of a bundle and its mapped
 * interface, together with their conflicts.
 *
 */

public class BSCAbisMappingStatusUI extends EMPanel implements
		UpdateAllocationListener, BSCAbisMappingStatusUIInterface, PDHFrameCallerInterface {

	private EMPanel myPlatyHeadingPanel;

	private EMPanel myPlatyBtnPanel;

	private EMLabel myPlatyBSCTimeslotLbl;

	/**
	 * Composite info line under the grids. It is shared by every warning, info and conflict
	 * message, so each later call to setMyPlatyInfoLbl replaces the previous message.
	 */
	private EMMultiLineLabelAdapted myPlatyInfoLbl;
	
	private EMLabel myInfoLabel;
	
	private EMLabel myPlatyErrLbl;

	private EMLabel myPlatyarrowLbl;

	private EMButton myPlatyFirstConflictBtn;
	private EMButton myPlatyPrevConflictBtn;
	private EMButton myPlatyNextConflictBtn;
	private EMButton myPlatyLastConflictBtn;
	private EMButton myPlatyKeyBtn;

	private EMPanel myPlatyConflictButtonPanel;
	private EMPanel myPlatyBTSAllocationPanel;
	private EMPanel myPlatyBSCAllocationPanel;
	private EMPanel myPlatyConflictIconPanel;

	private EMPanel myPlatyAbisMappingAllocationPanel;

	/**
	 * Scroll pane around both grids. setMyRefSignalLbl moves its viewport so that the reference
	 * timeslot row comes into view.
	 */
	private EMScrollPane myEMScrollPane;	
	
	private EMLabel myPlatyBTSTimeSlotLbl;
	private EMLabel myPlatyBTSAllocationLbl;

	private EMPanel myPlatyFetchOngoingIconAndBSCAllocationsLblPanel;
	
	private EMLabel myPlatyBSCAllocationFetchOngoingLbl;
	
	private EMLabel myPlatyBSCAllocationLbl;
	private EMTable myPlatyConflictIconTable;
	private EMPanel myPlatyPDHPanel;
	private EMLabel myPlatyBTSIfLabel;
	private EMLabel myPlatyRefSignalLbl;
	private EMLabel myIfDetailLabel;
	private EMLabel myOffsetLbl;
	
	/**
	 * Model handle obtained from the controller in initializeAndLaunch. This panel registers
	 * itself there so that it hears of model updates.
	 */
	private RegisterForBSCModelChange  registerWithModel =  null;
	
	private EMLabel myCalcOffsetLabel;
	
	private EMLabel myRefSignalLbl;
	private EMComboBoxEDT myJBundleCmbBox;
	private EMLabel myPlatyShowLbl;
	private EMLabel myPlatyAbisMappingHeadingLbl;
	private EMPanel myPlatyMappingPanel;
	private final static int PDH_FRAME_UI_COL_HT = 9;
	private final static int PDH_FRAME_UI_COL_WD = 12;
	/**
	 * Number of timeslot rows in both grids, read from the model. It sizes the cell arrays and the
	 * scrolled panel. A value of 48 also sets myRowOffset to 1 and shifts conflict rows up by one.
	 */
	private int myPDHRowCount;
	
	private BSCAbisMappingStatusUIController myControllerRef;
	/**
	 * Holds exactly two controllers once initializeAndLaunch has run: index 0 draws the BSC grid
	 * and index 1 draws the BTS grid. The refresh and update methods depend on this order.
	 */
	private ArrayList<PDHFrameUIController> myPDHFrameUIControllerList = new ArrayList<PDHFrameUIController>(0);
	private BSCAbisMappingStatusQueryInterface myBSCAbisMappingStatusModel;
	/**
	 * Model received through notifyBSCABisMappingStatusModelUpdated. It stays unused until
	 * useCurrentModel swaps it in, so the screen keeps showing the old data until then.
	 */
	private BSCAbisMappingStatusQueryInterface myUpdatedBSCAbisMappingStatusModel;
	private BSCAbisMappingStatusUIBuilder myBuilder;
	
	
	/**
	 * Per-interface signal grids for the BSC and BTS sides, per-bundle grids for bundles without a
	 * single mapped interface, and per-interface offsets. All four maps are reloaded from the
	 * model by initBSCModelData or updateUI.
	 */
	private HashMap<InterfaceIDType , SignalType[][]>  myBSCPDHarrayMap = null;
	private HashMap<InterfaceIDType , SignalType[][]> myBTSPDHarrayMap = null;
	private HashMap<BundleIdType, SignalType[][]>   myUnmappedBundlePDHarrayMap = null;
	private HashMap<InterfaceIDType , Integer>  myOffsetMap = null;
	/**
	 * Offset of the interface now shown, taken from myOffsetMap and defaulting to 0. A negative
	 * value shifts the BTS row labels, while conflict rows use it only when it is positive.
	 */
	private Integer myOffset = 0;
	/**
	 * Conflicted timeslots of the interface now shown. updateUI sorts them and removes duplicates
	 * only when there are two or more. When the list is empty, setMyPlatyInfoLbl also changes the
	 * text colour.
	 */
	private ArrayList<SignalTimeSlotType> myConflictTSList = new ArrayList<SignalTimeSlotType>();
	private int myOldSelectedTS =0;
	/**
	 * Added to the row labels in both grids. It is 1 only for 48-row frames, so their labels run
	 * 1..24 instead of 0..23.
	 */
	private int myRowOffset = 0;
	/**
	 * Cell arrays of size [rows][5] that the two frame controllers redraw. Column 0 holds the
	 * timeslot number and the conflict marker. In the BSC array each other column shows one
	 * signal; in the BTS array each shows a pair of signals.
	 */
	private PDHFrameCellDataDisplay [][] myBSCCellData = null;
	private PDHFrameCellDataDisplay [][] myBTSCellData = null;
	private PDHFrameCellDataDisplay [][] myConflictCellData = new PDHFrameCellDataDisplay[64][0];
	private KeyDialog myKeyDialog = null;
	/**
	 * Interface and bundle now on screen. Either one may be null, but updateUI rejects the case
	 * where both are null.
	 */
	private InterfaceIDType mycurrentlyViewInterface;
	private BundleIdType mycurrentlyViewBundle;
	/**
	 * Grid row now selected, with the offset already added. The previous and next conflict
	 * searches subtract the offset again to find their place in the conflict list.
	 */
	private int mySelectedTS =0;
	/**
	 * Reference timeslot parsed from the reference label, or 0 when there is none. When it is 0,
	 * no reference cells are marked in either grid.
	 */
	private Integer myReferenceTs =0;

	/**
	 * Creates the UI with the given builder only.
	 *
	 * @param builder builder used by this UI
	 * @param ctrl controller of this UI
	 * @param bscAbisMappingQueryInterface model of the BSC Abis mapping status
	 * @throws EMException
	 */
	public BSCAbisMappingStatusUI(BSCAbisMappingStatusUIBuilder  builder  , BSCAbisMappingStatusUIController ctrl, 
			BSCAbisMappingStatusQueryInterface bscAbisMappingQueryInterface) throws EMException {
		
		EMLogger.logMethodEntry();	
		// Only the builder passed in is kept; this constructor stores neither ctrl nor the model.
		myBuilder = builder;
		
		EMLogger.logMethodExit();	
	}
	 
	 
	/**
	 * Creates the UI for the given controller and model.
	 *
	 * @param ctrl controller of this UI
	 * @param bscAbisMappingQueryInterface model of the BSC Abis mapping status
	 */
	 public BSCAbisMappingStatusUI(BSCAbisMappingStatusUIController ctrl, 
			BSCAbisMappingStatusQueryInterface bscAbisMappingQueryInterface) {

		EMLogger.logMethodEntry();		
		// The builder is an inner class, so it is bound to this panel; that lets
		// createPDHFrameUIController read myRowOffset.
		myBuilder = new BSCAbisMappingStatusUIBuilder();
		this.myControllerRef = ctrl;		
		myBSCAbisMappingStatusModel = bscAbisMappingQueryInterface;
		
		EMLogger.logMethodExit();
	}


		
    /**
     * Initialize or build the UI.
     */
    private void initialize() {
		// Lays out the root panel as a GridBag with two columns and four rows: heading, the two
		// grids, the info area and the button strip. The sizes and weights are pixel values and
		// fractions of spare space.
		EMLogger.logMethodEntry();
		
		setPreferredSize(new Dimension(512, 450));
		GridBagLayout thisLayout = new GridBagLayout();
		this.setSize(512, 450);
		thisLayout.rowWeights = new double[] {0.2, 0.6, 0.1, 0.1};
		thisLayout.rowHeights = new int[] {127, 223, 60, 41};
		thisLayout.columnWeights = new double[] {0.5, 0.5};
		thisLayout.columnWidths = new int[] {447, 65};
		this.setLayout(thisLayout);
		// The PDH panel is built at this point, and through it the scroll pane and allocation
		// panel. By then initializeAndLaunch has stored the launched frame panels, so the lazy
		// getters reuse them rather than creating empty ones.
		this.add(getMyPlatyHeadingPanel(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 1));
		this.add(getMyPlatyBtnPanel(), new GridBagConstraints(0, 3, 3, 1, 1.0, 0.0, GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		this.add(getMyPlatyPDHPanel(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
		this.add(getMyConflictButtonPanel(), new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(36, 0, 0, 0), 0, 0));
		// A Swing component has only one parent, so this add moves the legend panel out of the
		// conflict button panel, where getMyConflictButtonPanel put it on the line before.
		this.add(getMyPlatyLegendButtonPanel(), new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, -25, 0, 0), 0, 0));
		// The info label, the hidden info label and the error label all share grid row 2. Only
		// their top and left insets place them apart.
		this.add(getMyPlatyInfoLbl(), new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0), 0, 0));		
		this.add(getMyInfoLabel(), new GridBagConstraints(0, 2, 4, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(60, 20, 0, 0), 0, 0));
		this.add(getMyPlatyErrLbl(), new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(60, 20, 0, 0), 0, 0));
		EMLogger.logMethodExit();
		
    }
    
    /**
     * Reloads offsets, BSC grids, unmapped bundle grids and row count from the current model. It
     * must run before updateUI, which reads myOffsetMap without a null check.
     */
    private void initBSCModelData() {
    	EMLogger.logMethodEntry();
    	myOffsetMap = myBSCAbisMappingStatusModel.getOffsetMap();
    	myBSCPDHarrayMap = myBSCAbisMappingStatusModel.getBSCPDHDataArrayMap();
    	myBSCPDHarrayMap = myBSCAbisMappingStatusModel.getBSCPDHDataArrayMap();
    	myUnmappedBundlePDHarrayMap = myBSCAbisMappingStatusModel.getUnmappedBundlePDHArrayMap();
		myPDHRowCount = myBSCAbisMappingStatusModel.getPDHRows();
		EMLogger.logMethodExit();	
		
    }
    
	/**
	 * Builds the heading lazily, once. Captions sit in column 0 and values in column 1: the bundle
	 * combo box, the interface detail, the reference signal and the offset.
	 */
	private EMPanel getMyPlatyHeadingPanel() {
		EMLogger.logMethodEntry();		
		if(myPlatyHeadingPanel == null) {
			myPlatyHeadingPanel = EMPanel.getInstance();
			GridBagLayout myPlatyHeadingPanelLayout = new GridBagLayout();
			myPlatyHeadingPanelLayout.columnWidths = new int[] {221, 7};
			myPlatyHeadingPanelLayout.rowHeights = new int[] {7, 7, 7, 7, 20};
			myPlatyHeadingPanelLayout.columnWeights = new double[] {0.0, 0.1};
			myPlatyHeadingPanelLayout.rowWeights = new double[] {0.1, 0.1, 0.1, 0.1, 0.1};
			myPlatyHeadingPanel.setPreferredSize(new java.awt.Dimension(466, 127));
			myPlatyHeadingPanel.setLayout(myPlatyHeadingPanelLayout);
			myPlatyHeadingPanel.setBounds(0, 0, 466, 127);
			myPlatyHeadingPanel.add(getMyPlatyAbisMappingHeadingLbl(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 12, 0, 0), 0, 1));
			myPlatyHeadingPanel.add(getMyPlatyShowLbl(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 20, 0, 0), 0, 0));
			myPlatyHeadingPanel.add(getMyPlatyBTSIfLabel(), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 20, 0, 0), 0, 0));
			myPlatyHeadingPanel.add(getMyPlatyRefSignalLbl(), new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 20, 0, 0), 0, 0));
			myPlatyHeadingPanel.add(getMyJBundleCmbBox(), new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			myPlatyHeadingPanel.add(getMyIfDetailLabel(), new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, -21, 0, 0), 0, 0));
			myPlatyHeadingPanel.add(getMyRefSignalLbl(), new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
			myPlatyHeadingPanel.add(getOffsetLabel(), new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 20, 0, 0), 0, 0));
			myPlatyHeadingPanel.add(getOffsetLbl(), new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		}
		EMLogger.logMethodExit();
		return myPlatyHeadingPanel;
	}


	private EMLabel getMyPlatyAbisMappingHeadingLbl() {
		EMLogger.logMethodEntry();		
		if(myPlatyAbisMappingHeadingLbl == null) {
			myPlatyAbisMappingHeadingLbl = EMLabel.getInstance();
			myPlatyAbisMappingHeadingLbl.setText(TransmissionUtilities.getMessage(
					ResourceBundleType.EMUI_BSC_ABIS_MAPPING));
			myPlatyAbisMappingHeadingLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyAbisMappingHeadingLbl.setFont(EpsilonTheme.getFontC());			
			myPlatyAbisMappingHeadingLbl.setPreferredSize(new Dimension(165, 14));
			myPlatyAbisMappingHeadingLbl.setLayout(null);
		}
		EMLogger.logMethodExit();		
		return myPlatyAbisMappingHeadingLbl;
	}


	private EMLabel getMyPlatyShowLbl() {
		EMLogger.logMethodEntry();
		if(myPlatyShowLbl == null) {
			myPlatyShowLbl = EMLabel.getInstance();
			myPlatyShowLbl.setText(TransmissionUtilities.getMessage(
					ResourceBundleType.ABIS_MAPPING_STATUS_UI_TXT_SHOWING_LBL));
			myPlatyShowLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyShowLbl.setFont(EpsilonTheme.getFontA());	
		}		
		EMLogger.logMethodExit();
		return myPlatyShowLbl;
	}

	
	private EMLabel getMyPlatyBTSIfLabel() {
		EMLogger.logMethodEntry();
		if(myPlatyBTSIfLabel == null) {
			myPlatyBTSIfLabel = EMLabel.getInstance();
			myPlatyBTSIfLabel.setText(TransmissionUtilities.getMessage(
					ResourceBundleType.ABIS_MAPPING_STATUS_UI_TXT_BTS_INTERFACE_LBL));
			myPlatyBTSIfLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyBTSIfLabel.setFont(EpsilonTheme.getFontA());
		}
		
		EMLogger.logMethodExit();
		return myPlatyBTSIfLabel;
	}

	
    private EMLabel getMyPlatyRefSignalLbl() {
    	EMLogger.logMethodEntry();			
		if(myPlatyRefSignalLbl == null) {
			myPlatyRefSignalLbl = EMLabel.getInstance();
			myPlatyRefSignalLbl.setText(TransmissionUtilities.getMessage(
					ResourceBundleType.ABIS_MAPPING_STATUS_UI_TXT_REFERENCE_SIGNAL_LBL));
			myPlatyRefSignalLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyRefSignalLbl.setFont(EpsilonTheme.getFontA());
		}		
		EMLogger.logMethodExit();		
		return myPlatyRefSignalLbl;
	}

	private EMComboBoxEDT getMyJBundleCmbBox() {
		EMLogger.logMethodEntry();
		if(null == myJBundleCmbBox) {
			BundleListRenderer bundleListRenderer = new BundleListRenderer();
			myJBundleCmbBox = EMComboBoxEDT.getInstance();
			myJBundleCmbBox.setPreferredSize(new Dimension(167, 23));
			// Every combo entry is a BundleListItem, whose myIsConflict flag is set by
			// makeComboModel.
			myJBundleCmbBox.setRenderer(bundleListRenderer);			
			// The controller hears selection changes. setMyJBundleCmbBoxItem removes it for a
			// moment so that changes made in code do not call back.
			myJBundleCmbBox.addItemListener(this.myControllerRef);
		}
		EMLogger.logMethodExit();
		return myJBundleCmbBox;
	}

	/**
	 * Selects the given item without notifying the controller, because the listener is detached
	 * for the change and attached again afterwards. A null item selects the first entry and leaves
	 * the enabled state as it was; any other item is selected and the box is enabled.
	 */
	public void setMyJBundleCmbBoxItem(BundleListItem bundleItem) {
		EMLogger.logMethodEntry();
		// the listener is detached so that selecting the item does not notify the controller
		myJBundleCmbBox.removeItemListener(this.myControllerRef);
		if(bundleItem == null && myJBundleCmbBox.getItemCount() > 0) {
			myJBundleCmbBox.setSelectedIndex(0);
			myJBundleCmbBox.addItemListener(this.myControllerRef);
			return;
		}		
		myJBundleCmbBox.setSelectedItem(bundleItem);
		myJBundleCmbBox.setEnabled(true);
		myJBundleCmbBox.addItemListener(this.myControllerRef);
		EMLogger.logMethodExit();
	}

	/**
	 * Finds the combo entry whose bundle is the same object as bundleId. When none matches, the
	 * last entry is returned. For example, with bundleId null in the interface-only case, no item
	 * matches, so the NO_BUN entry that makeComboModel appended last is selected.
	 */
	private BundleListItem getComboModelItem(BundleIdType bundleId, ComboBoxModel myBundleListComboModel) {
		EMLogger.logMethodEntry();
		int itemCount = myBundleListComboModel.getSize();
		for (int i = 0; i < itemCount; i++) {
			BundleListItem item = (BundleListItem) myBundleListComboModel.getElementAt(i);
			if (item.myBundleName == bundleId) {
				return item;
			}
		}
		EMLogger.logMethodExit();
		return (BundleListItem) myBundleListComboModel.getElementAt(myBundleListComboModel.getSize() - 1);
	}
	
	private EMLabel getMyIfDetailLabel() {
		EMLogger.logMethodEntry();
		if(myIfDetailLabel == null) {
			myIfDetailLabel = EMLabel.getInstance();
			myIfDetailLabel.setText("");
		}
		EMLogger.logMethodExit();
		return myIfDetailLabel;
	}
	
	/**
	 * The error form shows an error icon and the model's interface text. The normal form shows no
	 * icon and puts leading spaces before the same text. setMappingDetailLabels chooses the error
	 * form only when no interface is shown.
	 */
	private void setIfDetailLabel(boolean isError) {
		EMLogger.logMethodEntry();
		if ( isError) {
			myIfDetailLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_WHITE_IMG));
			//just display label details available from model
			myIfDetailLabel.setText(myBSCAbisMappingStatusModel.getInterfaceLblFor(mycurrentlyViewInterface, mycurrentlyViewBundle));

		} else {
			myIfDetailLabel.setIcon(null);
			myIfDetailLabel.setText("       " + myBSCAbisMappingStatusModel.getInterfaceLblFor(mycurrentlyViewInterface, mycurrentlyViewBundle));
								
		}
		EMLogger.logMethodExit();
	}
	
	private EMLabel getMyRefSignalLbl() {
    	EMLogger.logMethodEntry();			
		if(myRefSignalLbl == null) {
			myRefSignalLbl = EMLabel.getInstance();
			myRefSignalLbl.setText("");			
		}		
		EMLogger.logMethodExit();		
		return myRefSignalLbl;
	}

	/**
	 * Shows the model's reference label and derives myReferenceTs from its last two characters,
	 * then scrolls so that this row is visible. The value is read later when the reference cells
	 * of both grids are marked, so it must be set before they are built.
	 */
	private void setMyRefSignalLbl() {
	    	EMLogger.logMethodExit();		
			String refLabel = myBSCAbisMappingStatusModel.getReferenceLabelFor(mycurrentlyViewInterface, mycurrentlyViewBundle);
		    // Reset first so that a 'no reference' or 'multiple reference' label leaves 0, and 0
		    // means no reference cells are marked.
		    myReferenceTs = 0;
			myRefSignalLbl.setText(refLabel);	
			try
			{
			if((!refLabel.equalsIgnoreCase(TransmissionUtilities.getMessage(
					ResourceBundleType.ABIS_MAPPING_NO_REFERENCE))) && (!refLabel.equalsIgnoreCase(TransmissionUtilities.getMessage(
							ResourceBundleType.ABIS_MAPPING_MULTIPLE_REFERENCE))))
			{
				// For example, a label ending in "20" gives timeslot 20, and the viewport moves to
				// y = 20*12-90 = 150. Timeslots 7 and below give a value that is not positive, so
				// the view is not moved.
				myReferenceTs = Integer.parseInt(refLabel.substring(refLabel.length()-2, refLabel.length()));
				// scroll the reference timeslot into view
	               if ((myReferenceTs * 12) - 90 > 0)
				myEMScrollPane.getViewport().setViewPosition(new Point(1, (myReferenceTs * 12) - 90));
			}
			else
			{
				// No single reference timeslot exists, so the view goes back to the top.
				myEMScrollPane.getViewport().setViewPosition(new Point(1, 1));	
			}
			}
			catch(Exception e)
			{
				EMLogger.logError("Exception occured during getting reference label" + e.getCause(), e);
				// The fallback takes only the last character, for labels whose second-to-last
				// character is not a digit. It scrolls to ((ts+15)*12)-90; for ts 9 that is y =
				// 198.
				myReferenceTs = Integer.parseInt(refLabel.substring(refLabel.length()-1, refLabel.length()));	
                   if ((myReferenceTs * 12) - 90 > 0)
				myEMScrollPane.getViewport().setViewPosition(new Point(1, ((myReferenceTs + 15) * 12) - 90));
			}
			EMLogger.logMethodExit();
		}
	
	/**
	 * Static caption label, stored in myOffsetLbl. Its value counterpart is getOffsetLbl, stored
	 * in myCalcOffsetLabel.
	 */
	private EMLabel getOffsetLabel() {
		EMLogger.logMethodEntry();
		if(myOffsetLbl == null) {
			myOffsetLbl = EMLabel.getInstance();
			myOffsetLbl.setText(TransmissionUtilities.getMessage(
					ResourceBundleType.ABIS_MAPPING_STATUS_UI_TXT_OFFSET_LBL));
			myOffsetLbl.setForeground(EpsilonTheme.getSystemText());
			myOffsetLbl.setFont(EpsilonTheme.getFontA());			
		}
	EMLogger.logMethodExit();
	return myOffsetLbl;
	}
	private EMLabel getOffsetLbl() {
		EMLogger.logMethodEntry();
		if(myCalcOffsetLabel == null) {
			myCalcOffsetLabel = EMLabel.getInstance();
			myCalcOffsetLabel.setText(""); // will be initially blank and then updated when UI is updated		
		}		
		EMLogger.logMethodExit();		
		return myCalcOffsetLabel;
	}
	
	/**
	 * Needs getOffsetLbl to have run already, which initialize does through the heading panel.
	 */
	private void setOffsetLbl() {
		EMLogger.logMethodEntry();
		myCalcOffsetLabel.setText(myBSCAbisMappingStatusModel.getOffsetLblFor(this.mycurrentlyViewInterface));
		EMLogger.logMethodExit();
	}
	
	/**
	 * Empty strip at the bottom of the panel, laid out by EMRowAlignLayout with an 18-pixel
	 * horizontal margin.
	 */
	private EMPanel getMyPlatyBtnPanel() {
		EMLogger.logMethodEntry();		
		if(myPlatyBtnPanel == null) {
			myPlatyBtnPanel = EMPanel.getInstance();
			EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
			myRowAlignLayout.setHMargin(18);
			myPlatyBtnPanel.setLayout(myRowAlignLayout);
			myPlatyBtnPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
		}
		
		EMLogger.logMethodExit();
		return myPlatyBtnPanel;
	}

	/**
	 * Unlike the other getters, this one builds a new panel on every call. It is only called from
	 * initialize. Row 0 holds the two allocation captions, row 1 the two timeslot header lines and
	 * row 2 the scroll pane that spans both columns.
	 */
	private EMPanel getMyPlatyPDHPanel() {
		EMLogger.logMethodEntry();		

		myPlatyPDHPanel = EMPanel.getInstance();
		GridBagLayout myPlatyPDHPanelLayout = new GridBagLayout();
		myPlatyPDHPanelLayout.rowWeights = new double[] {0.0, 0.0, 0.1};
		myPlatyPDHPanelLayout.rowHeights = new int[] {17, 19, 180};
		myPlatyPDHPanelLayout.columnWeights = new double[] {0.0, 0.01};
		myPlatyPDHPanelLayout.columnWidths = new int[] {230, 230};
		myPlatyPDHPanel.setLayout(myPlatyPDHPanelLayout);
		myPlatyPDHPanel.setPreferredSize(new java.awt.Dimension(448, 223));
		myPlatyPDHPanel.setOpaque(false);
		myPlatyPDHPanel.add(getMyPlatyBSCAllocationPanel(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 30, 0, 0), 0, 0));
		myPlatyPDHPanel.add(getBtsAllocation(), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 15, 0, 0), 0, 0));
		myPlatyPDHPanel.add(getMyPlatyBSCTimeslotLbl(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		myPlatyPDHPanel.add(getMyPlatyBTSTimeSlotLbl(), new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 8, 0, 0), 0, 0));
		myPlatyPDHPanel.add(getMyEMScrollPane(), new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		
		EMLogger.logMethodExit();
		
		return myPlatyPDHPanel;
	}
	
	/**
	 * Pairs the hidden fetch icon with the BSC allocation caption, so that setFetchOngoingIcon can
	 * show progress next to the caption.
	 */
	private EMPanel getMyPlatyBSCAllocationPanel() {
		EMLogger.logMethodEntry();		
		if(myPlatyFetchOngoingIconAndBSCAllocationsLblPanel == null) {
        	GridBagConstraints iconConstraints = new GridBagConstraints();
            GridBagConstraints lblConstraints = new GridBagConstraints();
            
            myPlatyFetchOngoingIconAndBSCAllocationsLblPanel = EMPanel.getInstance();
            myPlatyFetchOngoingIconAndBSCAllocationsLblPanel.setLayout(new GridBagLayout());
            myPlatyFetchOngoingIconAndBSCAllocationsLblPanel.setPreferredSize(new Dimension(140,16));
			
            iconConstraints.gridy = 0;
			iconConstraints.gridx = 0;
			iconConstraints.insets = new Insets(0, 0, 0, 0);
			
			lblConstraints.gridy = 0;
			lblConstraints.gridx = 1;
			lblConstraints.insets = new Insets(0, 5, 0, 0);
					
			myPlatyFetchOngoingIconAndBSCAllocationsLblPanel.add(getMyPlatyBSCAllocationFetchOngoingLbl(), iconConstraints);
			myPlatyFetchOngoingIconAndBSCAllocationsLblPanel.add(getMyPlatyBSCAllocationLbl(), lblConstraints);

		}
		EMLogger.logMethodExit();
		return myPlatyFetchOngoingIconAndBSCAllocationsLblPanel;
	}
	
	private EMLabel getMyPlatyBSCAllocationLbl() {
		EMLogger.logMethodEntry();
		if(myPlatyBSCAllocationLbl == null) {
			myPlatyBSCAllocationLbl = EMLabel.getInstance();
			myPlatyBSCAllocationLbl.setText(TransmissionUtilities.getMessage(
					ResourceBundleType.ABIS_MAPPING_STATUS_UI_TXT_BSC_ALLOCATION_LBL));
			myPlatyBSCAllocationLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyBSCAllocationLbl.setFont(EpsilonTheme.getFontC());			
			myPlatyBSCAllocationLbl.setPreferredSize(new Dimension(120,16));
		}		
		EMLogger.logMethodExit();
		return myPlatyBSCAllocationLbl;
	}

	 private EMLabel getMyPlatyBSCAllocationFetchOngoingLbl(){
	        EMLogger.logMethodEntry();
	        if( null == myPlatyBSCAllocationFetchOngoingLbl){
	        	myPlatyBSCAllocationFetchOngoingLbl = EMLabel.getInstance();
	        	myPlatyBSCAllocationFetchOngoingLbl.setForeground(EpsilonTheme.getSystemText());
				myPlatyBSCAllocationFetchOngoingLbl.setFont(EpsilonTheme.getFontC());			
				myPlatyBSCAllocationFetchOngoingLbl.setPreferredSize(new Dimension(20,16));
				myPlatyBSCAllocationFetchOngoingLbl.setIcon(new EMImageIcon(ImagesPath.ROTATE_IMG));
	        	// Starts hidden. Only setFetchOngoingIcon makes it visible.
	        	myPlatyBSCAllocationFetchOngoingLbl.setVisible(false);
	        }
	        
	        EMLogger.logMethodExit();
	        return myPlatyBSCAllocationFetchOngoingLbl;        
	    }

	private EMLabel getBtsAllocation() {
		EMLogger.logMethodEntry();		
		if(myPlatyBTSAllocationLbl == null) {
			myPlatyBTSAllocationLbl = EMLabel.getInstance();
			myPlatyBTSAllocationLbl.setText(TransmissionUtilities.getMessage(
					ResourceBundleType.ABIS_MAPPING_STATUS_UI_TXT_BTS_ALLOCATION_LBL));
			myPlatyBTSAllocationLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyBTSAllocationLbl.setFont(EpsilonTheme.getFontC());			
			myPlatyBTSAllocationLbl.setBounds(261, 0, 112, 16);
		}
		
		EMLogger.logMethodExit();
		return myPlatyBTSAllocationLbl;
	}
	
	private EMLabel getMyPlatyBSCTimeslotLbl() {
		EMLogger.logMethodEntry();		
		if(myPlatyBSCTimeslotLbl == null) {
			myPlatyBSCTimeslotLbl = EMLabel.getInstance();
			// Fixed column header spaced by hand to line up over the BSC grid, which labels every
			// other column.
			myPlatyBSCTimeslotLbl.setText("TS          1         3          5         7 "); 
			myPlatyBSCTimeslotLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyBSCTimeslotLbl.setFont(EpsilonTheme.getFontA());

			myPlatyBSCTimeslotLbl.setBounds(18, 18, 172, 16);			
		}		
		EMLogger.logMethodExit();
		return myPlatyBSCTimeslotLbl;
	}
	
	private EMLabel getMyPlatyBTSTimeSlotLbl() {
		EMLogger.logMethodEntry();		
		if(myPlatyBTSTimeSlotLbl == null) {
			myPlatyBTSTimeSlotLbl = EMLabel.getInstance();
			// Fixed header for the BTS grid, with one number per column.
			myPlatyBTSTimeSlotLbl.setText("     TS      1    2    3    4    5    6    7    8");
			myPlatyBTSTimeSlotLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyBTSTimeSlotLbl.setFont(EpsilonTheme.getFontA());			
			myPlatyBTSTimeSlotLbl.setBounds(227, 18, 179, 16);
		}
		
		EMLogger.logMethodExit();		
		return myPlatyBTSTimeSlotLbl;
	}
	
	/**
	 * No horizontal scrolling and an always-visible vertical bar. Tall frames scroll only
	 * vertically inside the fixed 430-pixel width.
	 */
	private EMScrollPane getMyEMScrollPane() {
		EMLogger.logMethodEntry();		
		if(myEMScrollPane == null) {
			myEMScrollPane = EMScrollPane.getInstance();
			myEMScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			myEMScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);			
			myEMScrollPane.setEnabled(false);
			myEMScrollPane.setPreferredSize(new java.awt.Dimension(430, 175));			
			myEMScrollPane.setSize(430, 175);
			myEMScrollPane.setBounds(5, 40, 413, 175);
			myEMScrollPane.setBackground(new java.awt.Color(230, 230, 230));
			myEMScrollPane.setViewportView(getAbisMappingAllocationPanel());
		}
		
		EMLogger.logMethodExit();
		return myEMScrollPane;
	}
	
	private EMPanel getAbisMappingAllocationPanel() {
		if(myPlatyAbisMappingAllocationPanel == null) {
			myPlatyAbisMappingAllocationPanel = EMPanel.getInstance();
			
			myPlatyAbisMappingAllocationPanel.setBackground(new java.awt.Color(230, 230, 230));
			GridBagLayout abisMappingAllocationPanelLayout = new GridBagLayout();
		
			// The 64-row frame needs a taller scrolled panel than the other sizes. Because
			// myPDHRowCount is read here, initializeAndLaunch sets it before initialize.
			if( myPDHRowCount == 64)
			{
				myPlatyAbisMappingAllocationPanel.setPreferredSize(new java.awt.Dimension(430, 790));				
				myPlatyAbisMappingAllocationPanel.setSize(430, 780);
			}
			else
			{
				myPlatyAbisMappingAllocationPanel.setPreferredSize(new java.awt.Dimension(430, 590));	
				myPlatyAbisMappingAllocationPanel.setSize(430, 580);
			}
			abisMappingAllocationPanelLayout.rowWeights = new double[] {0.1};
			abisMappingAllocationPanelLayout.rowHeights = new int[] {275};
			abisMappingAllocationPanelLayout.columnWeights = new double[] {0.0, 0.0, 0.0, 0.0};
			abisMappingAllocationPanelLayout.columnWidths = new int[] {24, 190, 25, 190};
			myPlatyAbisMappingAllocationPanel.setLayout(abisMappingAllocationPanelLayout);
			// The columns from left to right are the conflict icons, the BSC grid, the mapping
			// arrow and the BTS grid, with widths 24, 190, 25 and 190.
			myPlatyAbisMappingAllocationPanel.add(getBscAllocationPanel(), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
			myPlatyAbisMappingAllocationPanel.add(getBTSAllocationPanel(), new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
			myPlatyAbisMappingAllocationPanel.add(getMyPlatyMappingPanel(), new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
			myPlatyAbisMappingAllocationPanel.add(getMyPlatyConflictIconPanel(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		}
		
		EMLogger.logMethodExit();
				
		return myPlatyAbisMappingAllocationPanel;
	}
	
	private EMPanel getBscAllocationPanel() {
		EMLogger.logMethodEntry();	
		
		// Normally already set to the panel launched by the BSC frame controller in
		// initializeAndLaunch. This empty GridBag panel is built only when that has not happened.
		if(myPlatyBSCAllocationPanel == null) {
			myPlatyBSCAllocationPanel = EMPanel.getInstance();
			GridBagLayout bscAllocationPanelLayout = new GridBagLayout();
			myPlatyBSCAllocationPanel.setPreferredSize(new java.awt.Dimension(187, 274));			
			myPlatyBSCAllocationPanel.setSize(190, 274);
			myPlatyBSCAllocationPanel.setBounds(35, 3, 184, 274);

			bscAllocationPanelLayout.rowWeights = new double[] {0.1};
			bscAllocationPanelLayout.rowHeights = new int[] {7};
			bscAllocationPanelLayout.columnWeights = new double[] {0.1};
			bscAllocationPanelLayout.columnWidths = new int[] {7};
			myPlatyBSCAllocationPanel.setLayout(bscAllocationPanelLayout);
			
		}
		
		EMLogger.logMethodExit();
		return myPlatyBSCAllocationPanel;
	}
	
	private EMPanel getBTSAllocationPanel() {
		EMLogger.logMethodEntry();				
	// Same as the BSC panel: the launched BTS frame panel is used when present.
	if(myPlatyBTSAllocationPanel == null) {
		myPlatyBTSAllocationPanel = EMPanel.getInstance();
		GridBagLayout btsAllocationPanelLayout = new GridBagLayout();
		myPlatyBTSAllocationPanel.setPreferredSize(new java.awt.Dimension(187, 274));			
		myPlatyBTSAllocationPanel.setSize(187, 274);
		myPlatyBTSAllocationPanel.setBounds(243, 0, 187, 274);
		
		btsAllocationPanelLayout.rowWeights = new double[] {0.1};
		btsAllocationPanelLayout.rowHeights = new int[] {7};
		btsAllocationPanelLayout.columnWeights = new double[] {0.1};
		btsAllocationPanelLayout.columnWidths = new int[] {7};
		myPlatyBTSAllocationPanel.setLayout(btsAllocationPanelLayout);
	}
	EMLogger.logMethodExit();
	return myPlatyBTSAllocationPanel;		
	}
	
	private EMPanel getMyPlatyMappingPanel() {
		EMLogger.logMethodEntry();				
		if(myPlatyMappingPanel == null) {
			myPlatyMappingPanel = EMPanel.getInstance();
			GridBagLayout myPlatyMappingPanelLayout = new GridBagLayout();
			
			myPlatyMappingPanelLayout.columnWidths = new int[] {25};
			myPlatyMappingPanelLayout.rowHeights = new int[] {275};
			myPlatyMappingPanelLayout.columnWeights = new double[] {0.1};
			myPlatyMappingPanelLayout.rowWeights = new double[] {0.1};
			myPlatyMappingPanel.setLayout(myPlatyMappingPanelLayout);
			myPlatyMappingPanel.setPreferredSize(new java.awt.Dimension(25, 768));
			
			myPlatyMappingPanel.add(getMyPlatyarrowLbl(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		}
		EMLogger.logMethodExit();
		
		return myPlatyMappingPanel;		
	}
	
	private EMPanel getMyPlatyConflictIconPanel() {
		EMLogger.logMethodEntry();		
		if(myPlatyConflictIconPanel == null) {
			myPlatyConflictIconPanel = EMPanel.getInstance();
			
			myPlatyConflictIconPanel.setBackground(new java.awt.Color(230, 230, 230));
			GridBagLayout myPlatyConflictIconPanelLayout = new GridBagLayout();
			
			myPlatyConflictIconPanelLayout.columnWidths = new int[] {25};
			myPlatyConflictIconPanelLayout.rowHeights = new int[] {790};
			myPlatyConflictIconPanelLayout.columnWeights = new double[] {0.1};
			myPlatyConflictIconPanelLayout.rowWeights = new double[] {0.1};
			myPlatyConflictIconPanel.setLayout(myPlatyConflictIconPanelLayout);
			myPlatyConflictIconPanel.add(getMyPlatyConflictIconTable(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		}
		
		EMLogger.logMethodExit();
		return myPlatyConflictIconPanel;
		
	}
	/**
	 * Each row is 12 pixels high, the same figure used for scrolling in setMyRefSignalLbl. Cells
	 * are drawn by AbisMappingCellRenderer with the grey background, and selection is off because
	 * the table only shows markers. updateUI sets its model to the model's conflict icon table.
	 */
	private EMTable getMyPlatyConflictIconTable() {
		EMLogger.logMethodEntry();		
		if(myPlatyConflictIconTable == null) {
			AbisMappingCellRenderer  abisMappingCellRenderer = new AbisMappingCellRenderer(new java.awt.Color(230, 230, 230), new java.awt.Color(230, 230, 230), 1); 
			myPlatyConflictIconTable = EMTable.getInstance();
			myPlatyConflictIconTable.setBorder(BorderFactory.createLineBorder(new java.awt.Color(230, 230, 230)));
			myPlatyConflictIconTable.setRowSelectionAllowed(false);
			myPlatyConflictIconTable.setRowHeight(12);
			myPlatyConflictIconTable.setCellSelectionEnabled(false);
			myPlatyConflictIconTable.setSize(25, 790);
			myPlatyConflictIconTable.setPreferredSize(new Dimension(25, 790));			
			myPlatyConflictIconTable.setBackground(new java.awt.Color(230, 230, 230));
			myPlatyConflictIconTable.setLocation(1, 5);
			myPlatyConflictIconTable.setDefaultRenderer(Object.class, abisMappingCellRenderer);
			myPlatyConflictIconTable.setGridColor(new java.awt.Color(230, 230, 230));
		}
		
		EMLogger.logMethodExit();
		
		return myPlatyConflictIconTable;
		
	}

	/**
	 * Stacks the first, previous, next and last buttons in grid rows 0 to 3. Row 5 gets the legend
	 * panel, which initialize then moves to the root panel.
	 */
	private EMPanel getMyConflictButtonPanel() {
		EMLogger.logMethodEntry();		
		if(myPlatyConflictButtonPanel == null) {
			myPlatyConflictButtonPanel = EMPanel.getInstance();
			GridBagLayout buttonLayout = new GridBagLayout();
			buttonLayout.columnWidths = new int[] {67};
			buttonLayout.rowHeights = new int[] {30, 30, 30, 30, 30};
			buttonLayout.columnWeights = new double[] {0.1};
			buttonLayout.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0};
			myPlatyConflictButtonPanel.setPreferredSize(new Dimension(65, 180));
			myPlatyConflictButtonPanel.setLayout(buttonLayout);
			myPlatyConflictButtonPanel.setBounds(427, 168, 81, 189);
			myPlatyConflictButtonPanel.add(getMyPlatyLegendButtonPanel(), new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
			myPlatyConflictButtonPanel.add(getPlatyLastConflictBtn(), new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 3, 3, 3), 0, 0));
			myPlatyConflictButtonPanel.add(getPlatyNextConflictBtn(), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 3, 3, 3), 0, 0));
			myPlatyConflictButtonPanel.add(getPlatyPrevConflictBtn(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 3, 3, 3), 0, 0));
			myPlatyConflictButtonPanel.add(getPlatyFirstConflictBtn(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 3, 3, 3), 0, 0));
		}	
		
		EMLogger.logMethodExit();
		
		return myPlatyConflictButtonPanel;
		
		
	}
	
	private EMPanel myPlatyLegendButtonPanel = null;
	
	/**
	 * Holds only the key button, which opens the legend dialog through the controller.
	 */
	private EMPanel getMyPlatyLegendButtonPanel() {
		EMLogger.logMethodEntry();
		if(myPlatyLegendButtonPanel == null) {	
			myPlatyLegendButtonPanel = EMPanel.getInstance();
			myPlatyLegendButtonPanel.add(getPlatyKeyBtn());
		}
		EMLogger.logMethodExit();
		
		return myPlatyLegendButtonPanel;
			
	}
 
	public EMButton getPlatyKeyBtn() {
		EMLogger.logMethodEntry();
		if(myPlatyKeyBtn == null) {
			myPlatyKeyBtn = EMButton.getInstance();
			myPlatyKeyBtn
					.setText(myBuilder.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_LEGENDS_BTN));
			myPlatyKeyBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.PWE_SYNC_LEGENDS));
			myPlatyKeyBtn.setLayout(null);
			myPlatyKeyBtn.setPreferredSize(new Dimension(88, 25));
			myPlatyKeyBtn.setMaximumSize(new Dimension(88, 25));
			myPlatyKeyBtn.addActionListener(myControllerRef);
			// The name and the action command are the same string, so the controller can tell this
			// button apart from the four conflict buttons.
			myPlatyKeyBtn.setName("keyButton");
			myPlatyKeyBtn.setActionCommand("keyButton");
			 
		}
		EMLogger.logMethodExit();
		return myPlatyKeyBtn;
	}

	public EMButton getPlatyLastConflictBtn() {
		EMLogger.logMethodEntry();
		if(myPlatyLastConflictBtn == null) {
			myPlatyLastConflictBtn = EMButton.getInstance();
			myPlatyLastConflictBtn.setLayout(null);
			myPlatyLastConflictBtn.setIcon(new EMImageIcon(ImagesPath.LAST_CONFLICT_IMG));
			myPlatyLastConflictBtn.setDisabledIcon(new EMImageIcon(ImagesPath.LAST_CONFLICT_DISABLED_IMG));
			myPlatyLastConflictBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_UI_TXT_LAST_CONFLICT_TOOLTIP));
			myPlatyLastConflictBtn.setPreferredSize(new Dimension(65, 26));
			myPlatyLastConflictBtn.setSize(65, 26);
			myPlatyLastConflictBtn.addActionListener(myControllerRef);
			myPlatyLastConflictBtn.setName("lastConflictButton");
			myPlatyLastConflictBtn.setActionCommand("lastConflictButton");
		}
		EMLogger.logMethodExit();
		return myPlatyLastConflictBtn;
	}

	public EMButton getPlatyNextConflictBtn() {
		EMLogger.logMethodEntry();
		if(myPlatyNextConflictBtn == null) {
			myPlatyNextConflictBtn = EMButton.getInstance();
			myPlatyNextConflictBtn.setLayout(null);
			myPlatyNextConflictBtn.setIcon(new EMImageIcon(ImagesPath.NEXT_CONFLICT_IMG));
			myPlatyNextConflictBtn.setDisabledIcon(new EMImageIcon(ImagesPath.NEXT_CONFLICT_DISABLED_IMG));
			myPlatyNextConflictBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_UI_TXT_NEXT_CONFLICT_TOOLTIP));
			myPlatyNextConflictBtn.setPreferredSize(new Dimension(65, 26));
			myPlatyNextConflictBtn.setOpaque(false);
			myPlatyNextConflictBtn.setSize(65, 26);
			myPlatyNextConflictBtn.addActionListener(myControllerRef);
			myPlatyNextConflictBtn.setName("nextConflictButton");
			myPlatyNextConflictBtn.setActionCommand("nextConflictButton");
		}
		EMLogger.logMethodExit();
		return myPlatyNextConflictBtn;
	}

	public EMButton getPlatyPrevConflictBtn() {
		EMLogger.logMethodEntry();
		if(myPlatyPrevConflictBtn == null) {
			myPlatyPrevConflictBtn = EMButton.getInstance();
			myPlatyPrevConflictBtn.setLayout(null);
			myPlatyPrevConflictBtn.setIcon(new EMImageIcon(ImagesPath.PREVIOUS_CONFLICT_IMG));
			myPlatyPrevConflictBtn.setDisabledIcon(new EMImageIcon(ImagesPath.PREVIOUS_CONFLICT_DISABLED_IMG));
			myPlatyPrevConflictBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_UI_TXT_PREVIOUS_CONFLICT_TOOLTIP));
			myPlatyPrevConflictBtn.setPreferredSize(new Dimension(65, 26));
			myPlatyPrevConflictBtn.setSize(65, 26);
			myPlatyPrevConflictBtn.addActionListener(myControllerRef);
			myPlatyPrevConflictBtn.setName("prevConflictButton");
			myPlatyPrevConflictBtn.setActionCommand("prevConflictButton");
		}
		EMLogger.logMethodExit();
		return myPlatyPrevConflictBtn;
	}

	public EMButton getPlatyFirstConflictBtn() {
		EMLogger.logMethodEntry();
		if(myPlatyFirstConflictBtn == null) {
			myPlatyFirstConflictBtn = EMButton.getInstance();
			myPlatyFirstConflictBtn.setLayout(null);
			myPlatyFirstConflictBtn.setIcon(new EMImageIcon(ImagesPath.FIRST_CONFLICT_IMG));
			myPlatyFirstConflictBtn.setDisabledIcon(new EMImageIcon(ImagesPath.FIRST_CONFLICT_DISABLED_IMG));
			myPlatyFirstConflictBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_UI_TXT_FIRST_CONFLICT_TOOLTIP));
			myPlatyFirstConflictBtn.setPreferredSize(new Dimension(65, 26));
			myPlatyFirstConflictBtn.setSize(65, 26);
			myPlatyFirstConflictBtn.addActionListener(myControllerRef);
			myPlatyFirstConflictBtn.setName("firstConflictButton");
			myPlatyFirstConflictBtn.setActionCommand("firstConflictButton");
		}
		EMLogger.logMethodExit();
		return myPlatyFirstConflictBtn;
	}

	/**
	 * These four setters need the buttons to exist already. initialize creates them through
	 * getMyConflictButtonPanel.
	 */
	public void setPlatyFirstConflictBtn(boolean isEnabled) {
		EMLogger.logMethodEntry();
		myPlatyFirstConflictBtn.setEnabled(isEnabled);
		EMLogger.logMethodExit();
	}

	public void setPlatyPrevConflictBtn(boolean isEnabled) {
		EMLogger.logMethodEntry();
		myPlatyPrevConflictBtn.setEnabled(isEnabled);
		EMLogger.logMethodExit();
	}

	public void setPlatyNextConflictBtn(boolean isEnabled) {
		EMLogger.logMethodEntry();
		myPlatyNextConflictBtn.setEnabled(isEnabled);
		EMLogger.logMethodExit();
	}

	public void setPlatyLastConflictBtn(boolean isEnabled) {
		EMLogger.logMethodEntry();
		myPlatyLastConflictBtn.setEnabled(isEnabled);
		EMLogger.logMethodExit();
	}

	@Override
	public void initializeAndLaunch() throws EMException {
		EMLogger.logMethodEntry();
		// The row count is needed before anything else, because it sizes the cell arrays, the
		// frame controllers and the scrolled panel.
		myPDHRowCount = myBSCAbisMappingStatusModel.getPDHRows();
		registerWithModel = myControllerRef.getBSCAbisMappingStatusModel();
		// Registers this panel with the controller's model, which later calls
		// notifyBSCABisMappingStatusModelUpdated.
		registerWithModel.register(this);
		// Five columns per row: column 0 for the timeslot and conflict marker, columns 1 to 4 for
		// signals. In the BTS grid each of those columns covers two signal positions, 2c-1 and 2c.
		myBSCCellData = new PDHFrameCellDataDisplay[myPDHRowCount][5];
		myBTSCellData = new PDHFrameCellDataDisplay[myPDHRowCount][5];
		PDHFrameUIController bscPDH = myBuilder.createPDHFrameUIController(this, myBSCCellData, "bscTable", myPDHRowCount);
		PDHFrameUIController btsPDH = myBuilder.createPDHFrameUIController(this, myBTSCellData, "btsTable", myPDHRowCount);
		// The fixed list positions 0 and 1 are what updateUI and the refresh methods look up.
		myPDHFrameUIControllerList.add(0, bscPDH);
		myPDHFrameUIControllerList.add(1, btsPDH);
		// The launched panels replace the allocation panels before initialize builds the layout,
		// so the scrolled panel embeds these real grids.
		myPlatyBSCAllocationPanel = (EMPanel) bscPDH.launchUI(MenuItemIdTSC.BSC_ABIS_MAPPING)[0];
		myPlatyBTSAllocationPanel = (EMPanel) btsPDH.launchUI(MenuItemIdTSC.BSC_ABIS_MAPPING)[0];
		// The first view always tries bundle BUN_1 and its interface.
		mycurrentlyViewBundle = BundleIdType.BUN_1;
		initialize();
		// Loads the maps before updateUI, which reads myOffsetMap and the unmapped bundle map.
		initBSCModelData();
		mycurrentlyViewInterface = myBSCAbisMappingStatusModel.getIfForBundle(mycurrentlyViewBundle);
		if (myPDHRowCount == 48) {
			// 48-row frames number their rows from 1. This is set after the frame controllers were
			// created, so only this class's own row labels use it.
			myRowOffset = 1;
		}
		// nothing to show for the first bundle, fall back to the first interface
		if (mycurrentlyViewInterface == null && myUnmappedBundlePDHarrayMap.get(BundleIdType.BUN_1) == null) {
			mycurrentlyViewBundle = null;
			mycurrentlyViewInterface = InterfaceIDType.IF_1;
		}
		updateUI(mycurrentlyViewInterface, mycurrentlyViewBundle);
		EMLogger.logMethodExit();
	}

	@Override
	public void updateUI(InterfaceIDType interfaceId, BundleIdType bundleId) throws EMException {
		EMLogger.logMethodEntry();
		if (interfaceId == null && bundleId == null) {
			EMLogger.logError("null Interface ID and Bundle ID Passed");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null Interface ID and Bundle ID Passed");
		}
		ComboBoxModel myBundleListComboModel = null;
		// Interfaces without an offset entry, including null, count as offset 0.
		myOffset = myOffsetMap.get(interfaceId);
		if (myOffset == null) {
			myOffset = 0;
		}
		myPlatyConflictIconTable.setModel(myBSCAbisMappingStatusModel.makeConflictIconTableModel(interfaceId, myOffset));
		PDHFrameUIController ctrlrBSCFrame = myPDHFrameUIControllerList.get(0);
		PDHFrameUIController ctrlrBTSFrame = myPDHFrameUIControllerList.get(1);
		// Must be stored before setMappingDetailLabels and the grid builders, which read these
		// fields rather than the parameters.
		mycurrentlyViewInterface = interfaceId;
		mycurrentlyViewBundle = bundleId;
		setMappingDetailLabels();
		// The BTS grids are loaded only here, and formBTSPDHCellDataArr reads them.
		myBTSPDHarrayMap = myBSCAbisMappingStatusModel.getBTSPDHDataArrayMap();
		myBSCPDHarrayMap = myBSCAbisMappingStatusModel.getBSCPDHDataArrayMap();
		if (interfaceId == null && bundleId != null) {
			// bundle without a single mapped interface: only the BSC side is shown
			myUnmappedBundlePDHarrayMap = myBSCAbisMappingStatusModel.getUnmappedBundlePDHArrayMap();
			// The BSC enable call comes first and the BTS disable call second. Both calls set the
			// navigation buttons and the arrow, so the later one wins and both end up disabled.
			setBSCAllocationFrame(ctrlrBSCFrame, true);
			setBTSAllocationFrame(ctrlrBTSFrame, false);
			// The grid comes from the per-bundle map because no single interface exists. A missing
			// entry gives a null grid, which formBSCPDHCellDataArr draws as all FREE.
			formBSCPDHCellDataArr(myUnmappedBundlePDHarrayMap.get(bundleId), myOffset);
			refreshBSCAllocationTable();
			myBundleListComboModel = makeComboModel(interfaceId);
			myJBundleCmbBox.setModel(myBundleListComboModel);
			setMyJBundleCmbBoxItem(getComboModelItem(bundleId, myBundleListComboModel));
			// The reference label tells the two causes apart: no reference means no interface is
			// mapped; any other text gets the multiple-interface warning.
			if (myRefSignalLbl.getText().equalsIgnoreCase(TransmissionUtilities.getMessage(
					ResourceBundleType.ABIS_MAPPING_NO_REFERENCE))) {
				setMyPlatyInfoLbl(new EMImageIcon(ImagesPath.WARNING16_IMG),
						myBuilder.getMessage(ResourceBundleType.NO_MAPPED_INTERFACE_WARNING), EpsilonTheme.getBlack(), true);
			} else {
				setMyPlatyInfoLbl(new EMImageIcon(ImagesPath.WARNING16_IMG),
						myBuilder.getMessage(ResourceBundleType.MULTIPLE_INTERFACE_MAPPING_WARNING), EpsilonTheme.getBlack(), true);
			}
			EMLogger.logInfo(" BTS allocation table has been disable. Sinceselected bundle is not mapped with any interface or mapped with multiple interface");
		} else if (bundleId == null && interfaceId != null) {
			// interface without a mapped bundle: only the BTS side is shown
			setBTSAllocationFrame(ctrlrBTSFrame, true);
			setBSCAllocationFrame(ctrlrBSCFrame, false);
			formBTSPDHCellDataArr(interfaceId, myOffset);
			refreshBTSAllocationTable();
			myBundleListComboModel = makeComboModel(interfaceId);
			myJBundleCmbBox.setModel(myBundleListComboModel);
			// With bundleId null no combo entry matches, so the last entry is selected. That is
			// the NO_BUN entry, because makeComboModel appends it when the interface has no
			// bundle.
			setMyJBundleCmbBoxItem(getComboModelItem(bundleId, myBundleListComboModel));
			setMyPlatyInfoLbl(new EMImageIcon(ImagesPath.WARNING16_IMG),
					myBuilder.getMessage(ResourceBundleType.NO_MAPPED_BUNDLE_INTERFACE), EpsilonTheme.getBlack(), true);
			EMLogger.logInfo(" BSC allocation table has been disable. Sinceselected interface is not mapped with any bundle");
		} else {
			// Both calls enable the navigation buttons. The next lines disable them again and
			// enable them only when at least two conflicts exist.
			setBSCAllocationFrame(ctrlrBSCFrame, true);
			setBTSAllocationFrame(ctrlrBTSFrame, true);
			myConflictTSList = new ArrayList<SignalTimeSlotType>();
			myConflictTSList = myBSCAbisMappingStatusModel.getConflictedTSOfInterface(interfaceId);
			setNavigationButtons(false);
			// A single conflict leaves navigation off because there is nowhere to move. The icon
			// table model is rebuilt after sorting the list.
			if (myConflictTSList.size() > 1) {
				setNavigationButtons(true);
				sortConflictList();
				myPlatyConflictIconTable.setModel(myBSCAbisMappingStatusModel.makeConflictIconTableModel(interfaceId, myOffset));
			} else if (myBSCAbisMappingStatusModel.isAllocationSame(interfaceId, bundleId)) {
				setMyPlatyInfoLbl(new EMImageIcon(ImagesPath.INFO_IMG),
						myBuilder.getMessage(ResourceBundleType.SAME_BUNDLE_INTERFACE_INFO), EpsilonTheme.getBlack(), true);
			}
			myBundleListComboModel = makeComboModel(interfaceId);
			myJBundleCmbBox.setModel(myBundleListComboModel);
			setMyJBundleCmbBoxItem(getComboModelItem(bundleId, myBundleListComboModel));
			// The BSC grid must be built before the BTS grid. formBTSPDHCellDataArr ends by
			// selecting the first conflict, and addSelection requires the BSC conflict cell to be
			// selectable as well.
			formBSCPDHCellDataArr(myBSCPDHarrayMap.get(interfaceId), myOffset);
			refreshBSCAllocationTable();
			formBTSPDHCellDataArr(interfaceId, myOffset);
			refreshBTSAllocationTable();
			EMLogger.logInfo(bundleId.getBundleID() + "is mapped with " + interfaceId.getInterfaceID());
		}
		// Checked last so that its message replaces any warning or info set above.
		if (myBSCAbisMappingStatusModel.isMappingOutOfSync()) {
			setMyPlatyInfoLbl(new EMImageIcon(ImagesPath.INFO_IMG),
					myBuilder.getMessage(ResourceBundleType.OUT_OF_SYNC_INFO), EpsilonTheme.getBlack(), true);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Refreshes the interface, offset and reference labels, then hides the info line, so that each
	 * updateUI starts without an old message.
	 */
	private void setMappingDetailLabels() {
		EMLogger.logMethodEntry();
		boolean isError;
		if (mycurrentlyViewBundle != null && mycurrentlyViewInterface != null) {
			isError = false;
		} else if (mycurrentlyViewBundle == null && mycurrentlyViewInterface != null) {
			isError = false;
		} else {
			// Reached only when no interface is shown, because updateUI has already rejected both
			// being null.
			isError = true;
		}
		setIfDetailLabel(isError);
		setOffsetLbl();
		setMyRefSignalLbl();
		setMyPlatyInfoLbl(null, "", EpsilonTheme.getBlack(), false);
		EMLogger.logMethodExit();
	}

	/**
	 * The frame controller at index 0 redraws the BSC grid from the array as it is now.
	 */
	private void refreshBSCAllocationTable() {
		EMLogger.logMethodEntry();
		PDHFrameUIController ctrlrBSCFrame = null;
		ctrlrBSCFrame = myPDHFrameUIControllerList.get(0);
		ctrlrBSCFrame.refreshCurrentCellData(myBSCCellData);
		EMLogger.logMethodExit();
	}

	private void refreshBTSAllocationTable() {
		EMLogger.logMethodEntry();
		PDHFrameUIController ctrlrBTSFrame = null;
		ctrlrBTSFrame = myPDHFrameUIControllerList.get(1);
		ctrlrBTSFrame.refreshCurrentCellData(myBTSCellData);
		EMLogger.logMethodExit();
	}


	private EMLabel getMyPlatyarrowLbl() {
		EMLogger.logMethodEntry();				
		if(myPlatyarrowLbl == null) {
			myPlatyarrowLbl = EMLabel.getInstance();
			myPlatyarrowLbl.setIcon(new EMImageIcon(ImagesPath.ARROW_MAP_IMG));
		}
		EMLogger.logMethodExit();
		return myPlatyarrowLbl;
	}
	
	@Override
	public void handleConfNavigationButton(int buttonId) {
		EMLogger.logMethodEntry();			
		// The offset is clamped at 0, the same rule that getOffsetForBTSTable applies, so the
		// offset added here matches the one the previous and next lookups subtract.
		int offset = myOffsetMap.get(mycurrentlyViewInterface) == null ? 0 : myOffsetMap.get(mycurrentlyViewInterface);
		if ( offset < 0) {
			offset = 0;
		}
		// With one conflict or none all four buttons are switched off and the button id is
		// ignored.
		if(null != myConflictTSList && (myConflictTSList.isEmpty() || myConflictTSList.size() == 1)) {
			myPlatyFirstConflictBtn.setEnabled(false);
			myPlatyNextConflictBtn.setEnabled(false);
			myPlatyPrevConflictBtn.setEnabled(false);
			myPlatyLastConflictBtn.setEnabled(false);
			
		} else {
		switch(buttonId)
		{
		case 1: // first conflict
		{
			myConflictTSList.get(0);
			if(myConflictTSList.size() > 0) {
				// Selects the first conflict's row and disables first and previous, because
				// nothing lies before it. With offset 2 and list [3,7,12], row 5 is selected.
				mySelectedTS = myConflictTSList.get(0).getSignalTimeSlotInt() + offset;
				PDHGranularity granularity = new PDHGranularity(PDHGranularityType.Granularity_8k);
				addSelection(mySelectedTS, 0, granularity);
				myPlatyFirstConflictBtn.setEnabled(false);
				myPlatyPrevConflictBtn.setEnabled(false);
				myPlatyLastConflictBtn.setEnabled(true);
				myPlatyNextConflictBtn.setEnabled(true);
			}
			break;
		}
		case 4: // last conflict
		{
			if(myConflictTSList.size() >0) {
				PDHGranularity granularity = new PDHGranularity(PDHGranularityType.Granularity_8k);
				// Selects the last conflict, for example row 14 for [3,7,12] with offset 2, and
				// disables next and last.
				mySelectedTS = myConflictTSList.get(myConflictTSList.size()-1).getSignalTimeSlotInt() + offset;
				addSelection(mySelectedTS, 0, granularity);
				myPlatyFirstConflictBtn.setEnabled(true);
				myPlatyPrevConflictBtn.setEnabled(true);
				myPlatyNextConflictBtn.setEnabled(false);
				myPlatyLastConflictBtn.setEnabled(false);
			}
			break;
		}
		case 2: // previous conflict
		{
			if(myConflictTSList.size() > 0) {
				PDHGranularity granularity = new PDHGranularity(PDHGranularityType.Granularity_8k);
				// Previous and next start from mySelectedTS, the current conflict timeslot plus the offset.
				int prevSelTs = getPreviousConflictTimeSlot(myConflictTSList, mySelectedTS).getSignalTimeSlotInt();
				mySelectedTS = prevSelTs + offset;
				addSelection(mySelectedTS, 0, granularity);
				// Reaching the list head disables first and previous. Next and last are always
				// enabled again after the move.
				if(prevSelTs == myConflictTSList.get(0).getSignalTimeSlotInt()) {
					myPlatyPrevConflictBtn.setEnabled(false);
					myPlatyFirstConflictBtn.setEnabled(false);
				} else {
					myPlatyFirstConflictBtn.setEnabled(true);
				}
				myPlatyLastConflictBtn.setEnabled(true);
				myPlatyNextConflictBtn.setEnabled(true);
			}
			break;
		}
		case 3: // next conflict
		{
			if(myConflictTSList.size() > 0) {
				PDHGranularity granularity = new PDHGranularity(PDHGranularityType.Granularity_8k);
				int nextSelTS = getNextConflictTimeSlot(myConflictTSList, mySelectedTS).getSignalTimeSlotInt();
				mySelectedTS = nextSelTS + offset;
				addSelection(mySelectedTS, 0, granularity);
				// Reaching the list tail disables next and last. First and previous are always
				// enabled again after the move.
				if( nextSelTS == myConflictTSList.get( myConflictTSList.size() - 1).getSignalTimeSlotInt()) {
					myPlatyNextConflictBtn.setEnabled(false);
					myPlatyLastConflictBtn.setEnabled(false);
				} else {
					myPlatyLastConflictBtn.setEnabled(true);
				}
				myPlatyFirstConflictBtn.setEnabled(true);
				myPlatyPrevConflictBtn.setEnabled(true);
			}
			break;
		}
		default:
		{
			//DO Nothing
		}
		}
	}
		
		EMLogger.logMethodExit();			
	}
	
	/**
	 * Maps the selected row back to a timeslot and returns the conflict before it, or the first
	 * conflict when the selection is already first. For list [3,7,12], offset 2 and row 9: 9-2 =
	 * 7, found at index 1, so 3 is returned.
	 */
	private SignalTimeSlotType getPreviousConflictTimeSlot(ArrayList<SignalTimeSlotType> conflictTSList, int selectedTS ) {
		
		EMLogger.logMethodEntry();		
		// remove the offset from the selected row to find the timeslot in the conflict list
		SignalTimeSlotType sigTs = null;
		int tempOffset = getOffsetForBTSTable();
		selectedTS = selectedTS - tempOffset;
		try {
			sigTs = SignalTimeSlotType.getTsc(Integer.valueOf(selectedTS).toString());
		} catch (EMException e) {
			// An unknown timeslot string falls back to THIRTYONE.
			EMLogger.logError("Unknown or invalid timeslot ", e);
			sigTs = SignalTimeSlotType.THIRTYONE;
			
		}
		
		// The comparison is by identity with the first element, so it also holds when the found
		// entry is the head.
		if( conflictTSList.get(conflictTSList.indexOf(sigTs)) == conflictTSList.get(0))
		{
			EMLogger.logMethodExit();
			return conflictTSList.get(0);
		}
		else
		{
			EMLogger.logMethodExit();
			return conflictTSList.get(conflictTSList.indexOf(sigTs)-1);
		}
	}

	/**
	 * Mirror of the previous lookup: for list [3,7,12], offset 2 and row 9 it returns 12. At the
	 * tail it returns the tail again, and an unknown timeslot falls back to ONE.
	 */
	private SignalTimeSlotType getNextConflictTimeSlot(ArrayList<SignalTimeSlotType> conflictTSList, int selectedTS ) {
		
		EMLogger.logMethodEntry();	
		// remove the offset from the selected row to find the timeslot in the conflict list
		SignalTimeSlotType sigTs = null;
		int tempOffset = getOffsetForBTSTable();
		selectedTS = selectedTS - tempOffset;
		try {
			sigTs = SignalTimeSlotType.getTsc(Integer.valueOf(selectedTS).toString());
		} catch (EMException e) {
			EMLogger.logError("Unknown or invalid timeslot ", e);
			sigTs = SignalTimeSlotType.ONE;
			
		}
		
		if( conflictTSList.get(conflictTSList.indexOf(sigTs)) == conflictTSList.get(conflictTSList.size()-1))
		{
			EMLogger.logMethodExit();
			return conflictTSList.get(conflictTSList.size()-1);
		}
		else
		{
			EMLogger.logMethodExit();
			return conflictTSList.get(conflictTSList.indexOf(sigTs)+1);
		}
	}
	
	/**
	 * Sorts the conflicts in ascending order of timeslot number with a bubble sort over an array
	 * copy, then rebuilds the list without repeats. For example, [12,3,7,3] becomes [3,3,7,12] and
	 * then [3,7,12]. The navigation lookups need this order for their head and tail checks.
	 */
	private void sortConflictList() 
	{
		SignalTimeSlotType tempConflictList[] = new SignalTimeSlotType[myConflictTSList.size()];		 
        int i = 0;
        int counter = 0;

        for(i=0;i<myConflictTSList.size();i++)
        {
        	tempConflictList[i] = myConflictTSList.get(i);
        }
        
        for(counter=0 ;counter<tempConflictList.length-1;counter++) {
 
            for(int index=0;index<tempConflictList.length-1-counter;index++)
            {
                // Equal neighbours are swapped as well. This does not change the result, because
                // duplicates are dropped in the next step.
                if(tempConflictList[index].getSignalTimeSlotInt() >= tempConflictList[index+1].getSignalTimeSlotInt())
                {
                    SignalTimeSlotType tempTS = tempConflictList[index];
                    tempTS = tempConflictList[index];
                    tempConflictList[index] =  tempConflictList[index+1];
                    tempConflictList[index + 1] = tempTS;
                }
            }
        }
        
        // rebuild the list without duplicates
        myConflictTSList = new ArrayList<SignalTimeSlotType>();
        counter = 0;
        for(i=0;i<tempConflictList.length;i++)
        {
            // contains uses equals, so repeated timeslots keep only their first place.
            if(!myConflictTSList.contains(tempConflictList[i])) {
            	myConflictTSList.add(counter++,tempConflictList[i]);
            }
        }
	}

	@Override
	public void addSelection(int row, int col, PDHGranularity width) {
		EMLogger.logMethodEntry();	
		int selRow = row;
		int selCol = col;
		// The previous row is remembered before mySelectedTS takes the new row.
		myOldSelectedTS = mySelectedTS;
		mySelectedTS = row;
		int unSelRow = myOldSelectedTS;
		int tempOffset = getOffsetForBTSTable();
		try {
			if(myBSCCellData[selRow][0].isSelectable() && myBTSCellData[selRow][0].isSelectable())
			{
				clearExistingSelection();
				myBSCCellData[selRow][0].setIsSelected(true);				
				myBTSCellData[selRow][0].setIsSelected(true);	
			
				refreshBSCAllocationTable();
				refreshBTSAllocationTable();
				setMyPlatyInfoLbl(new EMImageIcon(ImagesPath.WARNING16_IMG), myBSCAbisMappingStatusModel.getWarningMessage(mycurrentlyViewInterface, getSignalTimeSlot(mySelectedTS-tempOffset)), EpsilonTheme.getBlack(), true);
			}
		}
		
		catch(Exception e) {
			// A row outside the arrays, or any other failure, is logged and the selection is left
			// as it was.
			EMLogger.logFatal("Exception occurs while selecting the conflicts" + e.getMessage(), e);
			return;
		}
		
		EMLogger.logMethodExit();	
	}

	
	/**
	 * Clears the selection flag in column 0 of every row in both grids. The BTS array is assumed
	 * to have the same row count as the BSC array.
	 */
	private void clearExistingSelection() {
		EMLogger.logMethodEntry();
		for(int i =0; i < myBSCCellData.length;i++) {
			if( null != myBSCCellData) {
				
				myBSCCellData[i][0].setIsSelected(false);
				myBTSCellData[i][0].setIsSelected(false);
			} 
			
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Negative offsets count as 0 here. Row arithmetic for selection and conflicts only ever
	 * shifts downward.
	 */
	private int getOffsetForBTSTable() {
		EMLogger.logMethodEntry();	
		int tempOffset = 0;
		if (myOffset < 0) {
			tempOffset = 0;
		} else {
			tempOffset = myOffset;
		}
		EMLogger.logMethodExit();
		return tempOffset; 
	}

	/**
	 * Returns null, after logging, when the number matches no SignalTimeSlotType.
	 */
	private SignalTimeSlotType getSignalTimeSlot(int timeSlot) {
		EMLogger.logMethodEntry();	
		SignalTimeSlotType sigTS = null;
		try {
			sigTS = SignalTimeSlotType.getTsc(Integer.valueOf(timeSlot).toString());
		} catch (EMException e) {
			EMLogger.logError(" Invalid timeslot passed " + timeSlot, e);
		}
			
		EMLogger.logMethodExit();	
		return sigTS;
	}

	@Override
	public PDHGranularity getChangedHoverWidth(int row, int col,
			PDHGranularity width) {
		EMLogger.logMethodEntry();	
		EMLogger.logError("This method is not implemented");
		EMLogger.logMethodExit();
		return null;
	}

	@Override
	public void modifySelection(int row, int col, PDHGranularity width) {
		EMLogger.logMethodEntry();	
		EMLogger.logError("This method is not implemented");
		EMLogger.logMethodExit();
	}

	@Override
	public void signalPositionBeingModified() {
		EMLogger.logMethodEntry();	
		EMLogger.logError("This method is not implemented");
		EMLogger.logMethodExit();
	}
	

	/**
	 * Fills myBSCCellData from one signal grid. Column 0 gets the timeslot numbers and conflict
	 * markers. Columns 1 to 4 get a colour from getColorMapOfSignals and text or a tooltip from
	 * the model's signal text. Reference cells are then marked white, and conflict rows become
	 * selectable. A missing or empty grid draws every signal cell as FREE.
	 */
	private PDHFrameCellDataDisplay[][] formBSCPDHCellDataArr(SignalType[][] signals, int offset) {
		
		EMLogger.logMethodEntry();	
		int tempOffset=offset;
		HashMap<String, Color> colorMap = getColorMapOfSignals();
		int E1RowOffset = 0;
		int referenceSignalOffset = 0; // shift of the reference row when the offset is negative
		// Index 1 is the first reference column minus one, and index 2 is the number of reference
		// columns. Both are used below to mark cells.
		int referenceDetail[] = myBSCAbisMappingStatusModel.getReferenceSignalDetail(mycurrentlyViewInterface, "bscTable");
		String[][] signalText = null;
		 // Text comes from the bundle's interface with the offset when one exists, and otherwise
		 // from the bundle alone, as in the unmapped-bundle case.
		 InterfaceIDType ifId = myBSCAbisMappingStatusModel.getIfForBundle(mycurrentlyViewBundle);
		 if ( ifId != null ) {
			signalText = myBSCAbisMappingStatusModel.getSignalTextValue(ifId, offset, "bscTable"); 
		}
		 else{
			 signalText = myBSCAbisMappingStatusModel.getSignalTextValue(mycurrentlyViewBundle); 
			 
		 }
		 boolean isAllocationE1 = myBSCAbisMappingStatusModel.isAbisMappingContainsE1Allocations(); 
		try{
			// tempOffset becomes the absolute offset for placing row labels. Only a negative
			// offset also moves the reference row down. For offset -3 both values are 3.
			if (tempOffset < 0) {
				tempOffset = -offset;		
				referenceSignalOffset = -offset;
			} else {			
				tempOffset = offset;
				referenceSignalOffset = 0;
			}
			if( isAllocationE1 ) {
				// With E1 allocations seven more rows are numbered: 64/2+7 = 39 labelled rows
				// instead of 32.
				E1RowOffset = 7;
			}
			for (int i=0; i < myBSCCellData.length; ++i) {
				
				for (int j=0; j < myBSCCellData[0].length; ++j) {
					// Every timeslot cell starts as neither conflicted nor selectable. Only the
					// conflict pass at the end turns cells on.
					if ( j == 0 ) {						
						myBSCCellData[i][j] = new PDHFrameCellDataDisplay();						
						myBSCCellData[i][j].setMyIsConflict(false);						
						myBSCCellData[i][j].setIsSelectable(false);
						
					}
					else 
					{
							SignalType sig;
							if (signals == null || signals.length == 0 || signals[i][j] == null) {
								sig =SignalType.FREE;
							} else {
								sig = signals[i][j];
							}
							
							
							myBSCCellData[i][j] = new PDHFrameCellDataDisplay();
							myBSCCellData[i][j].setIsHoverable(false);
							myBSCCellData[i][j].setIsSelectable(false);
							myBSCCellData[i][j].setBackColor(colorMap.get(sig.toString()));
							myBSCCellData[i][j].setForeColor(Color.BLACK);
							myBSCCellData[i][j].setMyIsConflict(false);
							myBSCCellData[i][j].setMyIsReferenceTimeSlot(false);
							// Text beginning "EDAP-" shows the first TRX id as cell text. Text
							// beginning "CSDAP-" or "E2E" sets only a tooltip. Any other text is
							// shown as is, with the signal type as tooltip.
							if(null != signalText[i][j] 
													&& signalText[i][j].startsWith("EDAP-"))
													{
														
														myBSCCellData[i][j].setText(getEDAPSignalText(signalText[i][j]));
														myBSCCellData[i][j].setMyToolTipText(getToolTip( signalText[i][j]));
														
													} else if(null != signalText[i][j] 
															&& signalText[i][j].startsWith("CSDAP-")) 
													{
														
														myBSCCellData[i][j].setMyToolTipText(getToolTip( signalText[i][j]));
													} 
													else if(null != signalText[i][j] 
															&& signalText[i][j].startsWith("E2E")) 
													{	
														myBSCCellData[i][j].setMyToolTipText(getToolTip( signalText[i][j]));
													} 
													else 
													{								
														myBSCCellData[i][j].setText(signalText[i][j]); 		
														myBSCCellData[i][j].setMyToolTipText(sig.toString());
													}			
					}
					
					myBSCCellData[i][j].setFont(TransmissionConstants.FONT_FOR_BSC_ABIS_MAPPING_TABLE_CELLS);
					
				}
			}						
			
			// now for first column								
			for (int i = 0; i < myBSCCellData.length; ++i) {
			
				myBSCCellData[i][0].setIsHoverable(false);
				if ( myBSCAbisMappingStatusModel.getIfForBundle(mycurrentlyViewBundle) != null) {
					myBSCCellData[i][0].setIsSelectable(false);
				} else {
					myBSCCellData[i][0].setIsSelectable(false);
				}
				myBSCCellData[i][0].setForeColor(new Color(0x00, 0x00, 0x66));
				myBSCCellData[i][0].setFont(TransmissionConstants.FONT_FOR_BSC_ABIS_MAPPING_TABLE_CELLS);	
				
				// Only the first half of the rows, plus the E1 extra, is numbered. With 48 rows
				// and myRowOffset 1, rows 0..23 show "1".."24".
				if(i < myPDHRowCount/2+E1RowOffset) {
					if(offset >0) {			
						// With a positive offset the number of row i is written offset rows lower.
						// For offset 2, row 2 shows "0" and row 5 shows "3".
						myBSCCellData[i+tempOffset][0].setText("" + (i + myRowOffset));
					}
					else{
						myBSCCellData[i][0].setText("" + (i + myRowOffset));
					}
				} else {
					// Rows past the numbered range are blanked at the shifted position, which
					// clears any label left there.
					myBSCCellData[i+tempOffset][0].setText(""); 					
				}
			}
	}catch(Exception e){
		EMLogger.logFatal("Error Occured during creation of BSCPDHCellDataArray" + e.getMessage(), e);
	}
		
	if ( myReferenceTs != 0 ) {
		// For reference timeslot 5, offset -3 and myRowOffset 0, the marked row is 8. With
		// refPosition 0 and refColumns 2, columns 1 and 2 turn white.
		int referenceRow = myReferenceTs + referenceSignalOffset - myRowOffset;
		int refPosition = referenceDetail[1];
		int refColumns =  referenceDetail[2];
		for ( int col = 1; col <= refColumns; col++) {
			myBSCCellData[referenceRow][col+refPosition].setForeColor(Color.WHITE);
			myBSCCellData[referenceRow][col+refPosition].setMyIsReferenceTimeSlot(true);
		}
	}
	// Conflicts are read from the model again here, not from the sorted field, so the order does
	// not matter for marking.
	ArrayList<SignalTimeSlotType> conflictTSList = myBSCAbisMappingStatusModel.getConflictedTSOfInterface(mycurrentlyViewInterface);
	int conflictTS =  0;
	if( conflictTSList.size() > 0) {
		int ts = 0;
		// 48-row frames use ts = -1, so that timeslot numbering, which starts at 1, lands on the
		// array index.
		if(this.myPDHRowCount/2 == 24)
			ts--;
		
		if (offset < 0) {
			tempOffset = 0;
		} else {
			tempOffset = offset;
		}
		for ( int i = 0; i < conflictTSList.size(); i++) {
			// For conflict timeslot 3 with offset 2 on a 64-row frame, row 5 of column 0 is
			// flagged as a conflict and made selectable. On a 48-row frame it is row 4.
			conflictTS = conflictTSList.get(i).getSignalTimeSlotInt() + tempOffset;
			myBSCCellData[conflictTS+ts][0].setMyIsConflict(true);
			myBSCCellData[conflictTS+ts][0].setIsSelectable(true);		
		}
		
	}
	
	EMLogger.logMethodExit();	
	return myBSCCellData;
	}
	
	
	/**
	 * Fills myBTSCellData for one interface. Column 0 holds the row numbers. Each other column c
	 * merges signal positions 2c-1 and 2c of the grid, so columns 1..4 read positions 1..8.
	 * handleBTSPDHFrameConflicts then marks reference cells and conflicts and selects the first
	 * conflict.
	 */
	private PDHFrameCellDataDisplay[][] formBTSPDHCellDataArr(InterfaceIDType ifId, int offset) {
		
		EMLogger.logMethodEntry();	
		
		// The grid comes from the map loaded in updateUI. The loops index it directly, so the
		// interface must have an entry with at least nine positions per row.
		SignalType[][] signals = myBTSPDHarrayMap.get(ifId);
		String[][] signalText = myBSCAbisMappingStatusModel.getSignalTextValue(ifId, offset, "btsTable");
		HashMap<String, Color> colorMap = getColorMapOfSignals();
		int referenceSignalOffset = 0;
		EMPanel myTemPanel;
		int referenceDetail[] = myBSCAbisMappingStatusModel.getReferenceSignalDetail( ifId, "btsTable");
		  
		 // Opposite of the BSC side: a positive offset leaves the BTS rows in place, while a
		 // negative one shifts the labels and moves the reference row down by its absolute value.
		 int tempOffset = 0;
		if (offset > 0) {			
			tempOffset = 0;						
			referenceSignalOffset = 0;
		} else {			
			tempOffset = offset;
			referenceSignalOffset = -offset;
		}
		
		for (int row = 0; row < myBTSCellData.length; ++row){
			
			for (int column = 0; column < myBTSCellData[0].length; ++column){
			
					if ( column == 0 ) {
						
						myBTSCellData[row][column] = new PDHFrameCellDataDisplay();

						myBTSCellData[row][column].setIsHoverable(false);
						myBTSCellData[row][column].setMyIsConflict(false);
						myBTSCellData[row][column].setIsSelectable(false);						
						myBTSCellData[row][column].setForeColor(new Color(0x00, 0x00, 0x66));
						if( row < myPDHRowCount) {
							if (offset > 0) {
								myBTSCellData[row][column].setText("" + (row + myRowOffset));
							} else {
								
								// For offset -2 and myRowOffset 0, row 5 is labelled "3". A
								// negative offset therefore numbers the BTS rows lower than their
								// index.
								myBTSCellData[row][column].setText("" + (offset + row + myRowOffset));
							}
							
						}else{
							myBTSCellData[row][column].setText(""); 
						}
						myBTSCellData[row][column].setFont(EpsilonTheme.getFontA());
					}
					else                    
					{
						// each BTS cell shows the two signals of its column pair
						myBTSCellData[row][column] = new PDHFrameCellDataDisplay();
										
						// Both halves FREE gives a split panel of two FREE colours. One FREE half
						// gives a split panel in which the other half shows its own colour.
						if (signals[row][column*2] ==SignalType.FREE && signals[row][(column *2) - 1] == SignalType.FREE) {							
							myTemPanel = getSignalPanel(SignalType.FREE, SignalType.FREE);
							myTemPanel.setToolTipText(SignalType.FREE.toString());
							if (null != myBTSCellData[row][column]) {
								myBTSCellData[row][column].setMySignalPanel( myTemPanel );
							}
							
						} else if ((signals[row][(column * 2) - 1]  != SignalType.FREE ) 
								&& signals[row][column * 2] == SignalType.FREE) {
								if (null != myBTSCellData[row][column]) {
									myBTSCellData[row][column].setMySignalPanel(getSignalPanel(signals[row][(column * 2) - 1],
										 SignalType.FREE));
									 myBTSCellData[row][column].setMyToolTipText(null);
								}
						} else if (signals[row][(column * 2) - 1] == SignalType.FREE 
								&& signals[row][column * 2] != SignalType.FREE) {
							if(null != myBTSCellData[row][column] ) {
								myBTSCellData[row][column].setMySignalPanel(getSignalPanel( SignalType.FREE, 
										signals[row][column * 2]));
								 myBTSCellData[row][column].setMyToolTipText(null);
							}
						   
						} else if ((signals[row][column * 2]  == SignalType.TCH && signals[row][(column * 2) - 1] == SignalType.TCH) 
								|| ((signals[row][column * 2]  == SignalType.TRXSIG) && (signals[row][(column * 2) - 1] == SignalType.TRXSIG))
								|| ((signals[row][column * 2]  == SignalType.TRXSIG_ON_TCH) && (signals[row][(column * 2) - 1] == SignalType.TRXSIG_ON_TCH))
								|| ((signals[row][column * 2]  == SignalType.OMUSIG) && (signals[row][(column * 2) - 1] == SignalType.OMUSIG))
								|| ((signals[row][column * 2]  == SignalType.OMUSIG_ON_TCH) && (signals[row][(column * 2) - 1] == SignalType.OMUSIG_ON_TCH))
								|| ((signals[row][column * 2]  == SignalType.EDAP) && (signals[row][(column * 2) - 1] == SignalType.EDAP))
								|| (((signals[row][column * 2]  == SignalType.CSDAP) && (signals[row][(column * 2) - 1] == SignalType.CSDAP)))) {
							
							if(null != myBTSCellData[row][column]) {
								myBTSCellData[row][column].setMySignalPanel(null);
								SignalType sig = signals[row][column * 2]; 
								myBTSCellData[row][column].setBackColor(colorMap.get(sig.toString()));
								myBTSCellData[row][column].setForeColor(Color.BLACK);
								myBTSCellData[row][column].setMyIsReferenceTimeSlot(false);
								if (signalText[row][column] != null) {
									signalText = setSignalInformation(signalText, row, column, sig);
								}
							} else {
								EMLogger.logError("Null Value For Signal Text");								
								if ((signals[row][column * 2]  == SignalType.CSDAP) 
										&& (signals[row][(column * 2) - 1] == SignalType.CSDAP)) {
									if (null != myBTSCellData[row][column]) {
									myBTSCellData[row][column].setMyToolTipText(getSignalTooltip(signals[row][(column * 2) - 1]));
									}
								}
							}
							
						} else {
							// Mixed pairs get a split panel, and the tooltip is chosen from the
							// first signal of the pair.
							if (null != myBTSCellData[row][column]) {
								myBTSCellData[row][column].setMySignalPanel(getSignalPanel(signals[row][(column * 2) - 1], signals[row][column * 2]));
								myBTSCellData[row][column].setMyToolTipText(getSignalTooltip(signals[row][(column * 2) - 1]));
							}
							
						}
									
						if( null != myBTSCellData[row][column]) {
							myBTSCellData[row][column].setIsHoverable(false);
							myBTSCellData[row][column].setIsSelectable(false);
							myBTSCellData[row][column].setMyIsConflict(false);
							myBTSCellData[row][column].setFont(TransmissionConstants.FONT_FOR_BSC_ABIS_MAPPING_TABLE_CELLS);	
						}
							 
					}
				}
		
		}
		
		// Runs after the grid is complete, because it marks reference cells and may select a row,
		// and both need every cell to exist.
		handleBTSPDHFrameConflicts(ifId, referenceDetail, referenceSignalOffset, offset);		
		EMLogger.logMethodExit();
					
		return myBTSCellData;
	}

	/**
	 * Applies the same prefix rules as the BSC grid, without the E2E case. It returns the text
	 * array unchanged.
	 */
	private String[][] setSignalInformation(String[][] signalText, int row,
												 int column, SignalType sig) { 
			if (signalText[row][column].startsWith("EDAP-")){			
				myBTSCellData[row][column].setText(getEDAPSignalText(signalText[row][column]));
				myBTSCellData[row][column].setMyToolTipText(getToolTip(signalText[row][column]));
			} else if(signalText[row][column].startsWith("CSDAP-")) {
				myBTSCellData[row][column].setMyToolTipText(getToolTip( signalText[row][column]));
			} else {
				myBTSCellData[row][column].setText(signalText[row][column]); 													
				myBTSCellData[row][column].setMyToolTipText(sig.toString());
			}

			return signalText;
		}

	/**
	 * Marks reference cells the same way as the BSC grid. It then flags conflict rows in column 0
	 * and selects the first conflict. The selection takes effect only if the BSC grid was already
	 * built with the same conflicts.
	 */
	private void handleBTSPDHFrameConflicts(InterfaceIDType ifId, int referenceDetail[], int referenceSignalOffset, int offset)
	{
		EMLogger.logMethodEntry();
		int tempOffset = 0;
		if ( myReferenceTs != 0 ) {
			int referenceRow = myReferenceTs + referenceSignalOffset - myRowOffset;
			int refPosition = referenceDetail[1];
			int refColumns =  referenceDetail[2];
			for ( int col = 1; col <= refColumns; col++) {
				myBTSCellData[referenceRow][col+refPosition].setForeColor(Color.WHITE);
				myBTSCellData[referenceRow][col+refPosition].setMyIsReferenceTimeSlot(true);
			}
		}
		// Marking reads the model's list, while the selection below uses the sorted field. Both
		// describe the same interface when updateUI has set the field.
		ArrayList<SignalTimeSlotType> conflictTSList = myBSCAbisMappingStatusModel.getConflictedTSOfInterface(ifId);
		int conflictTS =  0;
		if(conflictTSList.size() > 0) {

			tempOffset = 0;
			int ts = 0;
			if(this.myPDHRowCount/2 == 24)
				ts--;			
			
			if (offset < 0) {
				tempOffset = 0;
			} else {
				tempOffset = offset;
			}
	
			
			// Nothing is selected when the sorted field is empty. That is the case in the
			// interface-only view, because updateUI leaves the field as it was there.
			if ( myConflictTSList.size() > 0) {
				mySelectedTS = myConflictTSList.get(0).getSignalTimeSlotInt() + tempOffset;
				PDHGranularity granularity = new PDHGranularity(PDHGranularityType.Granularity_8k);
				 
				for ( int i = 0; i < conflictTSList.size(); i++) {
					conflictTS =  conflictTSList.get(i).getSignalTimeSlotInt() + tempOffset;
					myBTSCellData[conflictTS+ts][0].setMyIsConflict(true);
					myBTSCellData[conflictTS+ts][0].setIsSelectable(true);		
				}
			    // ts is added so that 48-row frames select the same row as the flagged conflict
			    // cell. For first conflict 3, offset 0 and 48 rows, row 2 is selected.
			    addSelection(mySelectedTS + ts, 0, granularity);
			    // addSelection stored the row including ts. This resets it to timeslot plus
			    // offset, the form the previous and next lookups expect.
			    mySelectedTS = myConflictTSList.get(0).getSignalTimeSlotInt() + tempOffset;
		     }
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Takes the text between the first '-' and the first ',', or to the end when there is no
	 * comma, and puts the TRX message before it. For example, "EDAP-3,5" gives the message plus
	 * "3", and "EDAP-4" gives the message plus "4".
	 */
	private String getEDAPSignalText(String edapSignalValue ) {
		    EMLogger.logMethodEntry();	
			String edapSignalText = "";
			int index = edapSignalValue.indexOf('-');
			int index1 = edapSignalValue.indexOf(',');
			String firstTrxID = null;			
			if(index1 != -1){
				firstTrxID = edapSignalValue.substring(index + 1, index1);	// ID of first Trx used as text in EDAP as default
			}									
			else{
				firstTrxID = edapSignalValue.substring(index + 1);
			}
			edapSignalText = TransmissionUtilities.getMessage(ResourceBundleType.TRX) + firstTrxID + "";
			EMLogger.logMethodExit();
			return edapSignalText;				
    }
	
	 
	/**
	 * Maps the special signal types to their message texts. All four cross-connection kinds share
	 * one text, and any other type gets an empty string rather than null.
	 */
	private String getSignalTooltip(SignalType signalType) {		
		String toolTip = "";
		if(signalType.equals(SignalType.TS0_RESERVATION)){
			toolTip = TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_UNAVAILABLE);
		} else if(signalType.equals(SignalType.NO_PWE_PAYLOAD)) {
 			toolTip= TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_UI_TXT_OUT_OF_PWE_PAYLOAD_MAP);
 				 
 		} else if(signalType.equals(SignalType.OUT_OF_PDH_FRAME)) {
 			toolTip= TransmissionUtilities.getMessage(ResourceBundleType.ABIS_MAPPING_STATUS_UI_TXT_OUT_OF_PDH_FRAME_TOOLTIP);
 			 
 		} else if(signalType.equals(SignalType.BI_DIRECTIONAL_XC)
 				|| signalType.equals(SignalType.MASKED_XC)
 				|| signalType.equals(SignalType.PB2_XC)
 				|| signalType.equals(SignalType.UNI_DIRECTIONAL_XC)) {
 			toolTip = TransmissionUtilities.getMessage(ResourceBundleType.CROSSCONNECTION_TOOLTIP);
 		} else if(signalType.equals(SignalType.PROTECTED_TRAFFIC)){
 			toolTip = TransmissionUtilities.getMessage(ResourceBundleType.PROTECTED_TRAFFIC_TOOLTIP);
 		} else if(signalType.equals(SignalType.CONDITION)){
 			toolTip = TransmissionUtilities.getMessage(ResourceBundleType.CONDITION_TOOLTIP);
 		} else if(signalType.equals(SignalType.MCB_LCB)){
 			toolTip = TransmissionUtilities.getMessage(ResourceBundleType.MCB_LCB_TOOLTIP);
 		} else if(signalType.equals(SignalType.CSDAP)){
 			toolTip = TransmissionUtilities.getMessage(ResourceBundleType.CSDAP);
 		}
		return toolTip;
	}
	
	/**
	 * Builds a tooltip from encoded signal text. EDAP lists every TRX id, CSDAP adds its id, and
	 * NO_PWE_PAYLOAD uses a fixed text. Null or any other text returns null.
	 */
	private String getToolTip(String value) {	
	    EMLogger.logMethodEntry();	
		String toolTip = null;
		if(value != null)
		{
			if(value.startsWith("EDAP")) 
			{
				
				 toolTip = TransmissionUtilities.getMessage(ResourceBundleType.EDAP_TOOLTIP);
				 int index = value.indexOf('-');
				 String trxIDString = value.substring(index+1);
		 		 // Commas and spaces both separate tokens. "EDAP-3,5" gives the tokens 3 and 5, so
		 		 // the tooltip is the message plus "3, 5, ", and the trailing ", " is cut at the
		 		 // last comma.
		 		 StringTokenizer st = new StringTokenizer(trxIDString,", ");
		 		 while (st.hasMoreTokens()) {
		 			toolTip = toolTip + st.nextToken() + ", ";		 			
		 		  }
		 		 int index1 = toolTip.lastIndexOf(',');
		 		toolTip =  toolTip.substring(0, index1) ;
		 		 
			}else if(value.startsWith("CSDAP")) 
			{
				 toolTip = TransmissionUtilities.getMessage(ResourceBundleType.CSDAP_TOOLTIP);
				 int index = value.indexOf('-');
				 String csdapId = value.substring(index+1);
		 		 // The default delimiters are whitespace, so any spaces in the id are dropped when
		 		 // the tokens are joined.
		 		 StringTokenizer st = new StringTokenizer(csdapId);
		 		 while (st.hasMoreTokens()) {
		 			toolTip = toolTip + st.nextToken();	 			
		 		  }			
		 		 
			}
			else if(value.startsWith("NO_PWE_PAYLOAD")) 
			{
				 toolTip = TransmissionUtilities.getMessage(ResourceBundleType.NO_PWE_PAYLOAD_SIGNAL_TEXT);
			}
		}
			
		 		  
		  EMLogger.logMethodExit();
		  return toolTip;	
		  }

	
	/**
	 * Creates a new two-label panel with one label per signal colour, used for BTS cells whose two
	 * halves differ or are both FREE. A panel tooltip is set only when both signals are equal,
	 * otherwise each half keeps its own.
	 */
	private EMPanel getSignalPanel(SignalType signalOne, SignalType signalTwo)
	{
		EMLogger.logMethodEntry();
		EMPanel sigPanel = EMPanel.getInstance();
		if(signalOne == signalTwo){
			sigPanel.setToolTipText(signalOne.toString());
		}
		EMLabel signalTwoLbl = EMLabel.getInstance();
		EMLabel signalOneLbl = EMLabel.getInstance();
		
		
		HashMap<String, Color> colorMap = getColorMapOfSignals();
		
		signalOneLbl.setBounds(0, 0, 25, 14);
		signalOneLbl.setOpaque(true);
		signalOneLbl.setBackground(colorMap.get(signalOne.toString()));
		signalOneLbl.setSize(25, 14);
		signalOneLbl.setPreferredSize(new Dimension(88,113));
		signalOneLbl.setToolTipText(signalOne.toString());
		signalOneLbl.setName("signalOne");		
		
		signalTwoLbl.setBounds(26, 0, 25, 14);
		signalTwoLbl.setBackground(colorMap.get(signalTwo.toString()));
		signalTwoLbl.setOpaque(true);
		signalOneLbl.setSize(25, 14);
		signalTwoLbl.setPreferredSize(new Dimension(30,14));
			signalTwoLbl.setToolTipText(signalTwo.toString());
		signalTwoLbl.setName("signalTwo");
		
		// Because the row count is not zero, GridLayout ignores the column setting and makes one
		// column per added label. Both labels get equal widths with a one-pixel gap, and the
		// bounds and sizes set on them are replaced on layout.
		GridLayout sigPanelLayout = new GridLayout(1, 1);
		sigPanelLayout.setColumns(1);
		sigPanelLayout.setHgap(1);
		sigPanelLayout.setVgap(0);
		sigPanel.setLayout(sigPanelLayout);
		sigPanel.setBounds(144, 47, 89, 25); 
		
		sigPanel.add(signalOneLbl);		
		sigPanel.add(signalTwoLbl);	
		
		EMLogger.logMethodExit();		
		
		return sigPanel;
	}
	
	/**
	 * Builds a new map on every call, keyed by the text of each signal type. Several types share a
	 * colour, and any type not listed here maps to null.
	 */
	private HashMap<String, Color> getColorMapOfSignals() {
		EMLogger.logMethodEntry();		
		HashMap<String, Color> colorMap = new HashMap<String, Color>(); 
		colorMap.put(SignalType.TS0_RESERVATION.toString(), TransmissionConstants.UNAVAILABLE_COLOR_ABIS_MAPPING);
		colorMap.put(SignalType.FREE.toString(), TransmissionConstants.FREE_COLOR);
		colorMap.put(SignalType.OMUSIG.toString(), TransmissionConstants.OMUSIG_COLOR);
		colorMap.put(SignalType.TCH.toString(), TransmissionConstants.TCH_COLOR);
		colorMap.put(SignalType.TRXSIG.toString(), TransmissionConstants.TRXSIG_COLOR);
		colorMap.put(SignalType.EDAP.toString(), TransmissionConstants.EDAP_COLOR_ABIS_MAPPING);
		colorMap.put(SignalType.CSDAP.toString(), TransmissionConstants.CSDAP_COLOR_ABIS_MAPPING);
		colorMap.put(SignalType.OUT_OF_PDH_FRAME.toString(), TransmissionConstants.OUT_OF_PDH_FRAME);
		
		colorMap.put(SignalType.OMUSIG_ON_TCH.toString(), TransmissionConstants.OMUSIG_COLOR);
		colorMap.put(SignalType.TRXSIG_ON_TCH.toString(), TransmissionConstants.TRXSIGonTCH_COLOR);
		colorMap.put(SignalType.BI_DIRECTIONAL_XC.toString(), TransmissionConstants.CROSS_CONNECTION_COLOR);
		colorMap.put(SignalType.MASKED_XC.toString(), TransmissionConstants.CROSS_CONNECTION_COLOR);
		colorMap.put(SignalType.PB2_XC.toString(), TransmissionConstants.CROSS_CONNECTION_COLOR);
		colorMap.put(SignalType.UNI_DIRECTIONAL_XC.toString(), TransmissionConstants.CROSS_CONNECTION_COLOR);
		colorMap.put(SignalType.CONDITION.toString(), TransmissionConstants.EOC_CONDITION_COLOR);
		colorMap.put(SignalType.MCB_LCB.toString(), TransmissionConstants.EOC_CONDITION_COLOR);
		colorMap.put(SignalType.Q1EOC.toString(), TransmissionConstants.EOC_CONDITION_COLOR);
		colorMap.put(SignalType.PROTECTED_TRAFFIC.toString(), TransmissionConstants.RESERVED_COLOR);
		colorMap.put(SignalType.CONDITION_ON_CONDITION.toString(), TransmissionConstants.EOC_CONDITION_COLOR);
		colorMap.put(SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL.toString(), TransmissionConstants.CROSS_CONNECTION_COLOR);
		colorMap.put(SignalType.CONDITION_ON_UNI_DIRECTIONAL.toString(), TransmissionConstants.EOC_CONDITION_COLOR);
		colorMap.put(SignalType.NO_PWE_PAYLOAD.toString(), TransmissionConstants.NO_PWE_PAYLOAD_COLOR);
		colorMap.put(SignalType.E2E.toString(), TransmissionConstants.E2E_COLOR);
		EMLogger.logMethodExit();
		return colorMap;
	}
	
	/**
	 * @return the myKeyDialog
	 */
	@Override
	public KeyDialog showKeyDialog() {
		EMLogger.logMethodEntry();
		myKeyDialog = this.myBuilder.getKeyDialog(this.myControllerRef);
		if(myKeyDialog != null)
		{
			myKeyDialog.show();
			EMLogger.logInfo(" Key Dialog has been Displayed");
		}
		
		EMLogger.logMethodExit();
		return myKeyDialog;
	}
	/**
	 * Requires showKeyDialog to have run and returned a dialog.
	 */
	public void disposeKeyDialog()
	{
		EMLogger.logMethodEntry();
    	myKeyDialog.disposeDialog();
    	EMLogger.logInfo(" Key Dialog has been disposed");
    	EMLogger.logMethodExit();
	}


	/**
	 * Lists every bundle the model knows. A bundle is flagged as a conflict when it has no
	 * interface or its interface has conflicted timeslots. A NO_BUN entry is added at the end when
	 * the given interface has no bundle.
	 */
	private ComboBoxModel makeComboModel( InterfaceIDType interfaceId) {
		EMLogger.logMethodEntry();		
		ArrayList<BundleIdType> bundleIdList = myBSCAbisMappingStatusModel.getBundleIDList();
		HashMap<BundleIdType, InterfaceIDType> bundleInterfaceMap = myBSCAbisMappingStatusModel.getBundleInterfaceMap();
		HashMap<InterfaceIDType, BundleIdType> interafceBundleMap = myBSCAbisMappingStatusModel.getInterfaceBundleMap();
		ArrayList<SignalTimeSlotType> conflictTSList = null;
		Vector<BundleListItem> bundleCmbList = new Vector<BundleListItem>();

		for (int i = 0; i < bundleIdList.size(); i++) {
			BundleListItem bundleListitem = new BundleListItem();
			BundleIdType bundleId = bundleIdList.get(i);
			InterfaceIDType ifID = bundleInterfaceMap.get(bundleId);
			
			if( ifID != null) {
			conflictTSList = myBSCAbisMappingStatusModel.getConflictedTSOfInterface(ifID);
			
		}

			// When ifID is null, the check stops before the list is read, so a list left over from
			// an earlier bundle is never looked at.
			if (ifID != null && conflictTSList.size() <= 0) {
				bundleListitem.myBundleName = bundleId;
				bundleListitem.myIsConflict = false;
				EMLogger.logInfo(" Item added to combo model list "+bundleListitem.myBundleName + " have no error or conflict");
			} else {
				bundleListitem.myBundleName = bundleId;				
				bundleListitem.myIsConflict = true;
				EMLogger.logInfo(" Item added to combo model list "+bundleListitem.myBundleName + " have error or conflict");
			}

			bundleCmbList.add(bundleListitem);
		}
		// A null interface, as in the bundle-only view, never adds NO_BUN.
		if (interafceBundleMap.get(interfaceId) == null && interfaceId != null) { // i.e. no mapped bundle
			BundleListItem bundleListitem  =  new BundleListItem();
			bundleListitem.myBundleName = BundleIdType.NO_BUN;
			bundleListitem.myIsConflict = false;
			bundleCmbList.add(bundleListitem);
			EMLogger.logInfo(" Interface has no mapped bundle 'No Bundle'  Item added to combo model list "+bundleListitem.myBundleName);
		}

		EMLogger.logMethodExit();
		return new DefaultComboBoxModel<BundleListItem>(bundleCmbList);

	}
	
	/**
	 * The adapter places an icon label and a multi-line text label side by side; setMyPlatyInfoLbl
	 * drives both parts.
	 */
	private EMMultiLineLabelAdapted getMyPlatyInfoLbl() {
		EMLogger.logMethodEntry();
		if (myPlatyInfoLbl == null) {
			this.myPlatyInfoLbl = new EMMultiLineLabelAdapted(EMLabel.getInstance(),
					EMMultiLineLabel.getInstance());
		}
		EMLogger.logMethodExit();
		return myPlatyInfoLbl;
	}
	
	/**
	 * Created hidden with empty text. Nothing in this class shows it.
	 */
	private EMLabel getMyInfoLabel() {
		EMLogger.logMethodEntry();
		if (myInfoLabel == null) {
			this.myInfoLabel = EMLabel.getInstance();
			myInfoLabel.setText("");	
			myInfoLabel.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myInfoLabel;
	}
	
	/**
	 * Created hidden. Only setMyPlatyErrLbl fills it and shows it.
	 */
	private EMLabel getMyPlatyErrLbl() {
		EMLogger.logMethodEntry();
		if (myPlatyErrLbl == null) {
			this.myPlatyErrLbl = EMLabel.getInstance();
			myPlatyErrLbl.setText("");	
			myPlatyErrLbl.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myPlatyErrLbl;
	}
	
	
	/**
	 * Sets icon, text and visibility of the info line. Text colour is handled only while there are
	 * no conflicts: red turns newlines into breaks and wraps the text in red HTML; the theme black
	 * also sets the grey background; any other colour is applied directly. Colours are compared by
	 * identity.
	 */
	private void setMyPlatyInfoLbl(EMImageIcon icon, String infoMessage, Color textColor, boolean visibleFlag) {
		
		EMLogger.logMethodEntry();
		if( myConflictTSList.size()<=0)
		{
			if (textColor == Color.red){							
				infoMessage= infoMessage.replace("\n","<br>") ;		
				infoMessage = "<html><FONT COLOR= \"FF0000\">" + infoMessage + "</FONT></html>";	
			}
			else if(textColor == EpsilonTheme.getBlack()){
				myPlatyInfoLbl.setTextColor(textColor);
				myPlatyInfoLbl.setBackground(new java.awt.Color(230, 230, 230));
			}
			else{
				myPlatyInfoLbl.setTextColor(textColor);
				
			}
			
			myPlatyInfoLbl.setIcon(icon);
			myPlatyInfoLbl.setText(infoMessage);
			myPlatyInfoLbl.setVisible(visibleFlag);
			
	}
		else
		{
			myPlatyInfoLbl.setIcon(icon);
			myPlatyInfoLbl.setText(infoMessage);
			myPlatyInfoLbl.setVisible(visibleFlag);
		}
		EMLogger.logMethodExit();
		
	}
	
	@Override
	public synchronized void setFetchOngoingIcon(boolean isVisible)
	{
		
			if(myPlatyBSCAllocationFetchOngoingLbl != null)
			{
				myPlatyBSCAllocationFetchOngoingLbl.setIcon(new EMImageIcon(ImagesPath.ROTATE_IMG));
				myPlatyBSCAllocationFetchOngoingLbl.setToolTipText(myBuilder.getMessage(ResourceBundleType.UPLOADING_ABIS_ALLOCATION_BSC_TOOLTIP_TEXT));
				
				myPlatyBSCAllocationFetchOngoingLbl.setVisible(isVisible);
			}
	}
	
	/**
	 * Always sets the same not-in-use message in red with an error icon. The flag only decides
	 * whether it shows: false shows it, true hides it.
	 */
	public void setMyPlatyErrLbl(boolean MsgToRemove)
	{
		EMLogger.logMethodEntry();
	String errMsg = myBuilder.getMessage(ResourceBundleType.TRAFFIC_OMUSIG_INTERFACE_NOT_IN_USE);
			
	myPlatyErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));			
	myPlatyErrLbl.setForeground(Color.RED);
	myPlatyErrLbl.setFont(EpsilonTheme.getFontA());
	myPlatyErrLbl.setText(errMsg);			
	myPlatyErrLbl.setVisible(!MsgToRemove);
		
		
		EMLogger.logMethodExit();
	}
	@Override
	public boolean showAbisAllocationChangePopup()
	{ 
		EMLogger.logMethodEntry();
		String selectedOption = this.showConfirmationPopup(
				myBuilder.getMessage(ResourceBundleType.POPUP_BTS_CONF_DATA_CHANGE_HEADING), 
						 myBuilder.getMessage(ResourceBundleType.POPUP_BTS_CONF_DATA_CHANGE_DESC), 
						 myBuilder.getMessage(ResourceBundleType.POPUP_BTS_CONF_DATA_CHANGE_TITLE), 
						 myBuilder.getMessage(ResourceBundleType.POPUP_BTS_CONF_DATA_CHANGE_YES_BTN_TEXT), 
						 myBuilder.getMessage(ResourceBundleType.POPUP_BTS_CONF_DATA_CHANGE_NO_BTN_TEXT));
		
		if (null != selectedOption 
				&& selectedOption.equals(myBuilder.getMessage(
						ResourceBundleType.POPUP_BTS_CONF_DATA_CHANGE_YES_BTN_TEXT))) {
			EMLogger.logInfo("User chhoice is  to update UI");
			EMLogger.logMethodEntry();
			return true;
		}
		
		EMLogger.logMethodExit();
		return false;
	}
	/**
	 * May return null when the view shows a bundle with no single interface.
	 */
	public InterfaceIDType getCurrentInterfaceId()
	{
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return this.mycurrentlyViewInterface;
	}
	
    /**
     * Failures while opening the dialog are logged and reported as a null choice, so callers treat
     * them as a no.
     */
    public String showConfirmationPopup(String alertTitle, String message,
			String dialogTitle, String yesName, String noName) {
		EMLogger.logMethodEntry();
		String selectedOption = null;
		try {
			EMLogger.logInfo(" Displaying confirmation message ");
			selectedOption = myBuilder.confirmationDialog(alertTitle, message, dialogTitle, yesName, noName);
		} catch (EMException elog) {
			EMLogger.logError("Unable to launch confirmation popup. Message: " + elog.getMessage(), elog);
		}
		EMLogger.logMethodExit();
		return selectedOption;
	}

	@Override
	public void notifyBSCABisMappingStatusModelUpdated() {
		EMLogger.logMethodEntry();
		myUpdatedBSCAbisMappingStatusModel = myBSCAbisMappingStatusModel.getUpdatedDataModel();
		EMLogger.logMethodExit();
	}

	@Override
	public void useCurrentModel(InterfaceIDType interfaceId) throws EMException {
		EMLogger.logMethodEntry();
		if (myUpdatedBSCAbisMappingStatusModel != null) {
			myBSCAbisMappingStatusModel = myUpdatedBSCAbisMappingStatusModel;
		}
		if (interfaceId != null) {
			mycurrentlyViewInterface = interfaceId;
		} else {
			EMLogger.logError(" null interface id passed");
		}
		// When both stay null, updateUI throws an EMException to the caller.
		if (null != mycurrentlyViewInterface) {
			mycurrentlyViewBundle = myBSCAbisMappingStatusModel.getBundleForIf(mycurrentlyViewInterface);
		} else if (null != mycurrentlyViewBundle) {
			mycurrentlyViewInterface = myBSCAbisMappingStatusModel.getIfForBundle(mycurrentlyViewBundle);
		}
		initBSCModelData();
		updateUI(mycurrentlyViewInterface, mycurrentlyViewBundle);
		EMLogger.logMethodExit();
	}

	/**
	 * Enables or disables all four conflict buttons together, without regard to the conflict
	 * count.
	 */
	private void setNavigationButtons(boolean isEnabled) {
		EMLogger.logMethodEntry();
		setPlatyFirstConflictBtn(isEnabled);
		setPlatyPrevConflictBtn(isEnabled);
		setPlatyNextConflictBtn(isEnabled);
		setPlatyLastConflictBtn(isEnabled);
		EMLogger.logMethodExit();
	}

	/**
	 * Enables or disables the BSC caption, the header and the frame, and also the shared
	 * navigation buttons and arrow. In updateUI the last such call decides the final state of
	 * those shared parts.
	 */
	private void setBSCAllocationFrame(PDHFrameUIController myFrameCtrl, boolean isEnabled) {
		EMLogger.logMethodEntry();
		myPlatyBSCAllocationLbl.setEnabled(isEnabled);
		myPlatyBSCTimeslotLbl.setEnabled(isEnabled);
		setNavigationButtons(isEnabled);
		// The row offset is passed along together with the enabled state.
		myFrameCtrl.setEnabled(isEnabled, myRowOffset);
		if (isEnabled) {
			myPlatyarrowLbl.setEnabled(isEnabled);
			myPlatyarrowLbl.setIcon(new EMImageIcon(ImagesPath.ARROW_MAP_IMG));
			EMLogger.logInfo(" Enable image of Map Label has been set");
		} else {
			myPlatyarrowLbl.setEnabled(isEnabled);
			myPlatyarrowLbl.setDisabledIcon(new EMImageIcon(ImagesPath.ARROW_MAP_DISABLE_IMG));
			EMLogger.logInfo(" Disabled image of Map Label has been set");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * BTS counterpart of setBSCAllocationFrame, with the same shared side effects on the
	 * navigation buttons and the arrow.
	 */
	private void setBTSAllocationFrame(PDHFrameUIController myFrameCtrl, boolean isEnabled) {
		EMLogger.logMethodEntry();
		myPlatyBTSAllocationLbl.setEnabled(isEnabled);
		myPlatyBTSTimeSlotLbl.setEnabled(isEnabled);
		setNavigationButtons(isEnabled);
		myFrameCtrl.setEnabled(isEnabled, myRowOffset);
		if (isEnabled) {
			myPlatyarrowLbl.setEnabled(isEnabled);
			myPlatyarrowLbl.setIcon(new EMImageIcon(ImagesPath.ARROW_MAP_IMG));
		} else {
			myPlatyarrowLbl.setEnabled(isEnabled);
			myPlatyarrowLbl.setDisabledIcon(new EMImageIcon(ImagesPath.ARROW_MAP_DISABLE_IMG));
		}
		EMLogger.logMethodExit();
	}



	/**
	 * This class is responsible for building objects
	 *
	 */

	protected class BSCAbisMappingStatusUIBuilder {

		/**
		 * Runs the given runnable on the event dispatch thread.
		 *
		 * @param run Runnable to be executed.
		 */
		public void invokeLater(Runnable run) {
			EMLogger.logMethodEntry();
			// Runs at once on the event dispatch thread. From any other thread the runnable is
			// queued and this method returns before it runs.
			if (SwingUtilities.isEventDispatchThread()) {
				run.run(); //run the runnable
			} else {
				try {
					SwingUtilities.invokeLater(run);
				} catch (Exception exception) {
					throw new EMRuntimeException(exception, "Failed to invoke invokeAndWait");
				}
			}
			EMLogger.logMethodExit();
		}

		/**
		 * Build the UIController for PDH Frame Table
		 *
		 * @param ctrl caller of the PDH frame.
		 * @param cellData object for PDHFrameCellDataDisplay.
		 * @param tableName String for Table Name i.e. bscTable or btsTable.
		 * @param pdhRowCount Integer value for Pdh Row Count.
		 */
		public PDHFrameUIController createPDHFrameUIController(PDHFrameCallerInterface ctrl,
				PDHFrameCellDataDisplay[][] cellData, String tableName, int pdhRowCount) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();		

			// 64-row frames get an 800-pixel tall grid and all other sizes 600. Colour, column
			// height and width, and the current myRowOffset are the same for both tables.
			if( pdhRowCount == 64)
			{
				return new PDHFrameUIController(ctrl, cellData, new Color(204,204,255), null, PDH_FRAME_UI_COL_HT, PDH_FRAME_UI_COL_WD, new Dimension(188, 800), true, 
						myRowOffset, tableName);
			}
			else
			{
				return new PDHFrameUIController(ctrl, cellData, new Color(204,204,255), null, PDH_FRAME_UI_COL_HT, PDH_FRAME_UI_COL_WD, new Dimension(188, 600), true,
						myRowOffset, tableName);
			}
		}

		/**
		 * It Builds TrafficAssociations Object.
		 * @param scfData SCF Data Model
		 * @return TrafficAssociations
		 */
		public TrafficAssociations getTrafficAsso(SCFDataModel scfData) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();		
			return new TrafficAssociations (scfData);
		}

		/**
		 * It Builds LineInterfaceAssociations Object.
		 * @param scfData SCF Data Model
		 * @return LineInterfaceAssociations
		 */
		public LineInterfaceAssociations getLifAsso(SCFDataModel scfData) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();		
			return new LineInterfaceAssociations (scfData);
		}

		/**
		 * It Builds CommonPDHAllocationController Object.
		 * @return CommonPDHAllocationController
		 */
		public CommonPDHAllocationController getCmnPDHAlllocCtrl() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();		
			return new CommonPDHAllocationController();
		}

		/**
		 * It Creates confirmation dialog. 
		 * @param alertTitle
		 * @param message
		 * @param dialogTitle
		 * @param yesBtnName
		 * @param noBtnName
		 * @return String
		 * @throws EMException
		 */
		public String confirmationDialog( String alertTitle, String message,
				String dialogTitle, String yesBtnName, String noBtnName) throws EMException {
			EMLogger.logMethodEntry();
			// Returns the option chosen in the dialog. Failures reach the caller as EMException.
			String selectedOption = Popup.confirmationDialog(alertTitle, message, dialogTitle, yesBtnName, noBtnName); 
			EMLogger.logMethodExit();		
			return selectedOption;
		}

		/**
		 * All UI texts pass through here, so a subclass of the builder can supply other texts.
		 */
		public String getMessage(ResourceBundleType key) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();		
			return TransmissionUtilities.getMessage( key);
		}
		/**
		 * @param myControllerRef controller handling the key dialog
		 * @return a new key dialog
		 */
		public KeyDialog getKeyDialog(BSCAbisMappingStatusUIController myControllerRef) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new KeyDialog(myControllerRef);
		}
	}
	
	/**
	 * Info line built from two parts: an icon label in a 45-pixel column and a text label in the
	 * column that stretches. setText, setIcon and setTextColor forward to these inner labels
	 * instead of changing the outer label.
	 */
	protected class EMMultiLineLabelAdapted extends EMMultiLineLabel {
		private EMLabel iconLabel = null;
		private EMMultiLineLabel warningTextLabel = null;
		private GridBagLayout thisLayout = new GridBagLayout();

		public EMMultiLineLabelAdapted(EMLabel iconLabel, EMMultiLineLabel warningTextLabel) {
			this.setPreferredSize(new java.awt.Dimension(480, 41));			
			thisLayout.rowWeights = new double[] {0.1};
			thisLayout.rowHeights = new int[] {7};
			thisLayout.columnWeights = new double[] {0.0, 0.1};
			thisLayout.columnWidths = new int[] {45, 7};
			this.setLayout(thisLayout);
			this.add(iconLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 12, 0, 0), 0, 0));
			this.add(warningTextLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
			this.iconLabel = iconLabel;
			this.warningTextLabel = warningTextLabel;
			
			this.warningTextLabel.setLineWrap(false);
			// This later size, 430 by 45, replaces the one set at the start of the constructor,
			// and the minimum size keeps the line from shrinking below it.
			this.setPreferredSize(new Dimension(430, 45));
			this.setMinimumSize(new Dimension(430, 45));
		}


		/**
		 * Only the inner text label gets the text, so the outer label never draws any text of its
		 * own.
		 */
		@Override
		public void setText(String text) {
			warningTextLabel.setText(text);
		}

		public void setIcon(EMImageIcon icon) {
			iconLabel.setIcon(icon);
		}

		public void setTextColor(Color color) { 
			warningTextLabel.setForeground(color);
		}

	}


}
