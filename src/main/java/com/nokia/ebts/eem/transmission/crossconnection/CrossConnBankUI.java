/*
 * Builds a Swing panel that shows cross-connection bank entries in a sortable, read-only table,
 * with edit buttons in a column to its right, a bank label and toggle above it, and a
 * mode-dependent button bar below. The constructor lays out every permanent part in a
 * GridBagLayout. It creates the table before recording each TableColumn under a column key, and it
 * creates the access handler last. Callers then feed rows and an ordered key list to updateUI and
 * read the selection and the shown keys back. They call one of four view methods to set the
 * buttons for the online or offline, active or inactive state.
 */
package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.TableSorter;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.nokia.ebts.eem.transmission.util.ColumnNameType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * This class is used to create the basic UI elements of the cross connection bank view like Buttons, Labels and the table.
 */

public class CrossConnBankUI extends EMPanel {

	/**
	 * Four display modes for the bottom button bar. getButtonPanel compares them through these
	 * strings, and each constant has a distinct string, so exactly one branch matches each mode.
	 */
	private enum CrossConnModeEnum {
		OFFLINE_ACTIVE		("offline_active"),
		OFFLINE_INACTIVE	("offline_inactive"),
		ONLINE_ACTIVE		("online_active"),
		ONLINE_INACTIVE		("online_inactive");

		private String strCrossConnModeEnum = null;

		CrossConnModeEnum(String CrossConnModeEnumStr) {
			strCrossConnModeEnum = CrossConnModeEnumStr;
		}

		/**
		 * Returns the lower-case string given at construction rather than the constant name, so
		 * OFFLINE_ACTIVE prints as offline_active.
		 */
		public String toString() {
			return strCrossConnModeEnum;
		}
	};
	private EMLabel 				myPlatyHeaderLbl 					= null;
	private EMLabel 				myPlatyCurrentBankLbl				= null;
	private EMLabel 				myPlatyActInactLbl 					= null;
	private EMToggleButton 			myJTogSwitchBtn 						= null;
	private EMTable 				myPlatyBankTbl 						= null;
	private EMScrollPane 			myJBankSPane 						= null;
	private EMPanel 				myPlatyBtnPnl 						= null;
	private EMButton 				myPlatySettingBtn 					= null;
	private EMButton 				myPlatyExportBtn 					= null;
	private EMButton 				myPlatyImportBtn 					= null;
	private EMButton 				myPlatyDelAllBtn 					= null;
	private EMButton 				myPlatyAddBtn 						= null;
	private EMButton 				myPlatyDelBtn 						= null;
	private EMButton 				myPlatyModifyBtn 					= null;
	private EMButton 				myPlatyPropertiesBtn 				= null;
	private EMButton 				myPlatyActivateBtn 					= null;
	private EMButton 				myPlatyCopyToInactBtn 				= null;
	private EMButton 				myPlatySendInactiveBankBtn          = null;
	private EMButton                myPlatyFetchBankBtn                 = null;
	private EMLabel 				myPlatyInfoLbl 						= null;
	private CrossConnBankUIController 	myControllerRef 					= null;
	/**
	 * Maps column keys to the TableColumn objects of the table's first column model; the keys are
	 * the literal "Status" and ColumnNameType constants. initializeHashMap fills it once, and
	 * updateUI and getVisibleColumns read it, so widths set on these columns carry over every
	 * column rebuild.
	 */
	private HashMap 				myColumnNametoTableColumnMap 		= null;
	private EMButton                myPlatyConflictsBtn                 = null;	
	private EMButton                myPlatyRefreshBtn                   = null;
	
	
	/**
	 * Decides whether the copy, activate and send buttons may be enabled. It is assigned only
	 * after initialize() returns.
	 */
	private CrossConnectionUIComponentToUALCFeatureMapHandler   myUALCHandler   = null;

	/**
	 * Licence icon buttons that share the top-right grid cell; only the licence methods at the end
	 * of the class set their visibility and tool tips.
	 */
	private EMButton            myPlatyLicenceCtrlBtn = null;
	private EMButton 			myPlatyLicWarnBtn       = null;
	
	
	/**
	 * Builds the full layout at once but picks no view state. Callers must run one of the four
	 * view methods before the bottom bar and the copy, activate, send and fetch buttons exist.
	 */
	public CrossConnBankUI( CrossConnBankUIController controller ) {
		EMLogger.logMethodEntry();
		myControllerRef = controller;
		initialize();
		// Order matters here: initialize() runs before this handler exists, so nothing it reaches
		// may call getComponentState. The buttons that do call it are created later, by
		// getButtonPanel from the view methods.
		myUALCHandler = new CrossConnectionUIComponentToUALCFeatureMapHandler();
		EMLogger.logMethodExit();
	}

	/**
	 * Grid used: column 3 holds the button stack (conflicts row 1, settings 2, export 3, import 4,
	 * delete all 5, add 6, delete 7, modify 8, properties 9, refresh 10). The table spans columns
	 * 0 to 2 and rows 2 to 10. Row 0 holds the header, info label and licence buttons, and row 1
	 * the bank labels and toggle. Row 11 is left for the bar a view method adds.
	 */
	private void initialize(){
		EMLogger.logMethodEntry();
		// Shared by both licence buttons at column 3, row 0. Reusing one constraints object works
		// because GridBagLayout stores its own copy on each add.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0,75,0,5);
		this.setLayout( new GridBagLayout() );
		this.setSize( 512, 450 );
		this .setPreferredSize( new java.awt.Dimension(512, 450) );
		this.setMinimumSize( new java.awt.Dimension(512, 450) );
		this.setForeground(EpsilonTheme.getBlack());
		
		GridBagConstraints infoLblConstraints = new GridBagConstraints();
		GridBagConstraints addBtnConstraints = new GridBagConstraints();
		GridBagConstraints delAllBtnConstraints = new GridBagConstraints();
		GridBagConstraints importBtnConstraints = new GridBagConstraints();
		GridBagConstraints exportBtnConstarints = new GridBagConstraints();
		GridBagConstraints settingsBtnConstraints = new GridBagConstraints();
		GridBagConstraints scrollPaneConstraints = new GridBagConstraints();
		GridBagConstraints toggleBtnConstraints = new GridBagConstraints();
		GridBagConstraints actInactLblconstraints = new GridBagConstraints();
		GridBagConstraints currentBankLblConstraints = new GridBagConstraints();
		GridBagConstraints headerConstraints = new GridBagConstraints();
		GridBagConstraints propertiesBtnConstaints = new GridBagConstraints();
		GridBagConstraints modifybtnconstraints = new GridBagConstraints();
		GridBagConstraints deleteBtnConstraints = new GridBagConstraints();
		GridBagConstraints conflictsBtnConstraints = new GridBagConstraints();
		GridBagConstraints refreshBtnConstants = new GridBagConstraints();
		
		
		myPlatyHeaderLbl = EMLabel.getInstance();
		myPlatyHeaderLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyHeaderLbl.setFont(EpsilonTheme.getFontC());
		myPlatyHeaderLbl.setPreferredSize(new java.awt.Dimension(170, 16));
		myPlatyHeaderLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_TITLE));
		
		// Called for its side effect of creating and styling myPlatyCurrentBankLbl; the returned
		// value is ignored, and the add call further down uses the field directly.
		getmyPlatyCurrentBankLbl();
		
		myPlatyActInactLbl = EMLabel.getInstance();
		myPlatyActInactLbl.setFont(EpsilonTheme.getFontA());
		// Stays empty until a view method or one of the two setBankButtonLbl methods sets its
		// text.
		myPlatyActInactLbl.setText( "" );
		
		// delete, modify, properties and refresh button constraints
		deleteBtnConstraints.gridx = 3;
		// All buttons in column 3 share insets 3,5,2,14 and ipadx 30, so a 75-pixel-wide button is
		// laid out at least 75 + 30 = 105 pixels wide.
		deleteBtnConstraints.gridy = 7;
		deleteBtnConstraints.insets = new java.awt.Insets(3,5,2,14);
		deleteBtnConstraints.ipadx = 30;
		
		modifybtnconstraints.gridx = 3;
		modifybtnconstraints.gridy = 8;
		modifybtnconstraints.insets = new java.awt.Insets(3,5,2,14);
		modifybtnconstraints.ipadx = 30;
		
		propertiesBtnConstaints.gridx = 3;
		propertiesBtnConstaints.gridy = 9;
		propertiesBtnConstaints.insets = new java.awt.Insets(3,5,2,14);
		propertiesBtnConstaints.ipadx = 30;

		refreshBtnConstants.gridx=3;
		refreshBtnConstants.gridy=10;
		refreshBtnConstants.insets=new java.awt.Insets(3,5,2,14);
		refreshBtnConstants.ipadx=30;
		// Anchored NORTH so the refresh button stays at the top of its cell if that cell ends up
		// taller than the button.
		refreshBtnConstants.anchor=GridBagConstraints.NORTH;

		// The header spans columns 0 and 1 and is left-aligned.
		headerConstraints.gridx = 0; 
		headerConstraints.gridy = 0;
		headerConstraints.gridwidth = 2;
		headerConstraints.ipadx = 10;
		headerConstraints.anchor=GridBagConstraints.WEST;
		headerConstraints.insets = new java.awt.Insets(17,10,14,9);
		
		currentBankLblConstraints.gridx = 0; 
		currentBankLblConstraints.gridy = 1;
		currentBankLblConstraints.ipadx = 5;
		currentBankLblConstraints.ipady = 2;
		currentBankLblConstraints.insets = new java.awt.Insets( 14, 10, 17, 10);
		
		actInactLblconstraints.gridx = 1; 
		actInactLblconstraints.gridy = 1;
		actInactLblconstraints.ipadx = 9;
		actInactLblconstraints.ipady = 2;
		// The negative left inset of -7 pulls the active/inactive text toward the current-bank
		// label in column 0.
		actInactLblconstraints.insets = new java.awt.Insets( 14, -7, 17, 20);
		actInactLblconstraints.anchor = GridBagConstraints.WEST;

		
		toggleBtnConstraints.gridx = 2; 
		toggleBtnConstraints.gridy = 1;
		toggleBtnConstraints.ipadx = 12;
		toggleBtnConstraints.ipady = -4;
		toggleBtnConstraints.anchor = GridBagConstraints.WEST;
		// The left inset of -20 pulls the toggle left, and the right inset of 110 keeps space
		// before column 3. ipady of -4 lowers the height GridBagLayout gives it by 4 pixels.
		toggleBtnConstraints.insets = new java.awt.Insets( 14, -20, 13, 110 );
		// the given z-space of the table can be altered by fill attrib
		scrollPaneConstraints.gridx = 0;
		scrollPaneConstraints.gridy = 2;
		scrollPaneConstraints.gridwidth = 3;
		scrollPaneConstraints.gridheight = 9;
		scrollPaneConstraints.weightx = 1.0;
		scrollPaneConstraints.weighty = 1.0;
		// With fill NONE the scroll pane keeps its own size inside its 3-by-9 cell area, even
		// though weightx and weighty of 1.0 give that area all extra space. ipady 150 adds to its
		// minimum height, so it gets at least 287 + 150 = 437 pixels.
		scrollPaneConstraints.fill = GridBagConstraints.NONE;
		scrollPaneConstraints.ipadx = 0;
		scrollPaneConstraints.ipady = 150;
		// The negative top inset of -4 tucks the table up toward row 1.
		scrollPaneConstraints.insets = new java.awt.Insets ( -4, 10, 4, 4 );
		scrollPaneConstraints.anchor = GridBagConstraints.NORTHWEST;

		settingsBtnConstraints.gridx = 3;
		settingsBtnConstraints.gridy = 2;
		settingsBtnConstraints.insets = new java.awt.Insets(3,5,2,14);
		settingsBtnConstraints.ipadx = 30;

		exportBtnConstarints.gridx = 3;
		exportBtnConstarints.gridy = 3;
		exportBtnConstarints.insets = new java.awt.Insets(3,5,2,14);
		exportBtnConstarints.ipadx = 30;

		importBtnConstraints.gridx = 3;
		importBtnConstraints.gridy = 4;
		importBtnConstraints.insets = new java.awt.Insets(3,5,2,14);
		importBtnConstraints.ipadx = 30;

		delAllBtnConstraints.gridx = 3;
		delAllBtnConstraints.gridy = 5;
		delAllBtnConstraints.insets = new java.awt.Insets(3,5,2,14);
		delAllBtnConstraints.ipadx = 30;

		addBtnConstraints.gridx = 3;
		addBtnConstraints.gridy = 6;
		addBtnConstraints.insets = new java.awt.Insets(3,5,2,14);
		addBtnConstraints.ipadx = 30;

		infoLblConstraints.gridx = 0;
		infoLblConstraints.gridy = 0;
		infoLblConstraints.gridwidth = 4;
		// the given z-space of the label can be altered by fill attrib
		infoLblConstraints.ipadx = 56;
		infoLblConstraints.ipady = 16;
		// The info label shares row 0 with the header and spans all four columns. The right inset
		// of 185 keeps it clear of column 3, and the bottom inset of -50 enlarges its display area
		// 50 pixels below the cell.
		infoLblConstraints.insets = new java.awt.Insets( 1, 10, -50, 185 );

		// The conflicts button sits above the settings button in row 1. getConflictsBtn creates it
		// hidden.
		conflictsBtnConstraints.gridx = 3;
		conflictsBtnConstraints.gridy=1;
		conflictsBtnConstraints.insets = new java.awt.Insets(3,5,2,14);
		conflictsBtnConstraints.ipadx = 30;
		
		// Add order does not affect placement, which comes from each constraints object.
		add( getDeleteButton(), deleteBtnConstraints ); 
		add( getModifyButton(), modifybtnconstraints );
		add( myPlatyHeaderLbl, headerConstraints ); 
		add( myPlatyCurrentBankLbl, currentBankLblConstraints );
		add( myPlatyActInactLbl, actInactLblconstraints );
		add( getSwitchBankToggleButton(), toggleBtnConstraints );
		// Creates the table through getPlatyCCTable. This has to happen before initializeHashMap
		// below, which reads columns from myPlatyBankTbl.
		add( getTableScrollPane(), scrollPaneConstraints );
		add( getSettingsButton(), settingsBtnConstraints );
		add( getImportButton(), importBtnConstraints );
		add( getDeleteAllButton(), delAllBtnConstraints );
		add( getInfoLbl(), infoLblConstraints );
		add( getPropertiesButton(), propertiesBtnConstaints );
		add( getExportButton(), exportBtnConstarints );
		add( getAddButton(), addBtnConstraints );
		add( getConflictsBtn(), conflictsBtnConstraints );
		add(getRefreshButton(), refreshBtnConstants );
		// Both licence buttons go into the same cell, column 3 row 0, with a left inset of 75.
		add(getLicenceCtrlBtn(),gridBagConstraints);
		add(getLicWarningBtn(),gridBagConstraints);
		// Builds the key-to-column map and applies the column widths. It must stay after the add
		// calls so that the table exists.
		initializeHashMap();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Creates the current-bank label on the first call and returns the same instance afterwards;
	 * initialize() makes the first call.
	 */
	public EMLabel getmyPlatyCurrentBankLbl() {
		EMLogger.logMethodEntry();
		if(myPlatyCurrentBankLbl == null){
			myPlatyCurrentBankLbl = EMLabel.getInstance();
			myPlatyCurrentBankLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyCurrentBankLbl.setFont(EpsilonTheme.getFontA());
			myPlatyCurrentBankLbl.setText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_CURRENT_BANK) );
		}
		EMLogger.logMethodExit();
		return myPlatyCurrentBankLbl;
	}
	
	
	/**
	 * Records each TableColumn of the freshly built table under its key. Lookups use the same
	 * localized header text that getAllColumnHeads placed in the model. JTable.getColumn throws
	 * IllegalArgumentException when a text is not found, so both methods must use the same message
	 * keys. Widths are applied first, through initializeTableModel.
	 */
	private void initializeHashMap(){
		EMLogger.logMethodEntry();
		myColumnNametoTableColumnMap = new HashMap();
		initializeTableModel();
		// The status column uses the literal "Status" as both key and header. The other columns
		// are keyed by ColumnNameType and looked up by message text.
		myColumnNametoTableColumnMap.put("Status", myPlatyBankTbl.getColumn("Status"));
		myColumnNametoTableColumnMap.put( ColumnNameType.LABEL, 
				myPlatyBankTbl.getColumn(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_LABEL)));
		myColumnNametoTableColumnMap.put( ColumnNameType.CLASS, 
				myPlatyBankTbl.getColumn(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_CLASS)));
		myColumnNametoTableColumnMap.put( ColumnNameType.GRANULARITY, 
				myPlatyBankTbl.getColumn(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_GRANULARITY)));
		myColumnNametoTableColumnMap.put( ColumnNameType.TYPE, 
				myPlatyBankTbl.getColumn(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_TYPE)));
		myColumnNametoTableColumnMap.put( ColumnNameType.TX1_RX1, 
				myPlatyBankTbl.getColumn(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_TX1_RX1)));
		myColumnNametoTableColumnMap.put( ColumnNameType.TX2_RX2, 
				myPlatyBankTbl.getColumn(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_TX2_RX2)));
		myColumnNametoTableColumnMap.put( ColumnNameType.PROTECTING_TX_RX, 
				myPlatyBankTbl.getColumn(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_PROTECTING_TX_RX)));
		myColumnNametoTableColumnMap.put( ColumnNameType.CONDITION_TYPE, 
				myPlatyBankTbl.getColumn(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_CONDITION_TYPE)));
		myColumnNametoTableColumnMap.put( ColumnNameType.CONDITION_1, 
				myPlatyBankTbl.getColumn(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_CONDITION_1)));
		myColumnNametoTableColumnMap.put( ColumnNameType.CONDITION_2, 
				myPlatyBankTbl.getColumn(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_CONDITION_2)));
		myColumnNametoTableColumnMap.put( ColumnNameType.FIXED_DATA_PATTERN, 
				myPlatyBankTbl.getColumn(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_FIXED_DATA_PATTERN)));
		myColumnNametoTableColumnMap.put( ColumnNameType.MASK, 
				myPlatyBankTbl.getColumn(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_MASK)));
		EMLogger.logMethodExit();
	}
	
	/**
	 * Only applies column widths; getPlatyCCTable makes the model itself and updateUI replaces it.
	 */
	private void initializeTableModel() {
		EMLogger.logMethodEntry();
		setColumnWidths();
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the 13 column headers in model order: "Status" at index 0, label at 1, through mask
	 * at 12. getSelectedCrossConnection reads exactly these 13 model columns and getPlatyCCTable
	 * sorts on index 1, so changing the order or count here shifts both.
	 */
	private String[] getAllColumnHeads(){
		EMLogger.logMethodEntry();
		String[] colHeads =  {  "Status",
            TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_LABEL), 
            TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_CLASS), 
            TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_GRANULARITY), 
            TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_TYPE),
            TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_TX1_RX1),
            TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_TX2_RX2),
            TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_PROTECTING_TX_RX),
            TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_CONDITION_TYPE),
            TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_CONDITION_1),
            TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_CONDITION_2),
            TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_FIXED_DATA_PATTERN),
            TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_MASK)
           };
		EMLogger.logMethodExit();
		return colHeads;
	}
	
	/**
	 * Sets preferred and minimum widths on every column except "Status", which keeps TableColumn's
	 * default of 75. The preferred widths add up to 1202, or 1277 with status, far wider than the
	 * 680-pixel scroll pane, so with auto-resize off the table scrolls sideways. getColumnIndex
	 * throws IllegalArgumentException if a header text is missing.
	 */
	private void setColumnWidths() {
		EMLogger.logMethodEntry();
		// Sets Width for type column
		int typeColumnIndex = myPlatyBankTbl.getColumnModel().getColumnIndex(
                				TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_TYPE));
		myPlatyBankTbl.getColumnModel().getColumn( typeColumnIndex ).setPreferredWidth( 160 );
		myPlatyBankTbl.getColumnModel().getColumn( typeColumnIndex ).setMinWidth( 50 );
		
		// Sets Width for granularity column
		int granColIndex = myPlatyBankTbl.getColumnModel().getColumnIndex(
								TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_GRANULARITY));
		myPlatyBankTbl.getColumnModel().getColumn( granColIndex ).setPreferredWidth( 80 );
		myPlatyBankTbl.getColumnModel().getColumn( granColIndex ).setMinWidth( 80 );
		
		// Sets Width for label column
		int labelColIndex = myPlatyBankTbl.getColumnModel().getColumnIndex(
								TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_LABEL));
		myPlatyBankTbl.getColumnModel().getColumn( labelColIndex ).setPreferredWidth( 85 );
		myPlatyBankTbl.getColumnModel().getColumn( labelColIndex ).setMinWidth( 55 );
		
		// Sets Width for TX2/RX2 column
		int tx2_rx2ColIndex = myPlatyBankTbl.getColumnModel().getColumnIndex(
								TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_TX2_RX2));
		myPlatyBankTbl.getColumnModel().getColumn( tx2_rx2ColIndex ).setPreferredWidth( 70 );
		myPlatyBankTbl.getColumnModel().getColumn( tx2_rx2ColIndex ).setMinWidth( 65 );
		
		// Sets Width for TX1/RX1 column
		int tx1_rx1ColIndex = myPlatyBankTbl.getColumnModel().getColumnIndex(
								TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_TX1_RX1));
		myPlatyBankTbl.getColumnModel().getColumn( tx1_rx1ColIndex ).setPreferredWidth( 70 );
		myPlatyBankTbl.getColumnModel().getColumn( tx1_rx1ColIndex ).setMinWidth( 65 );
		
		// class column
		int classColIndex = myPlatyBankTbl.getColumnModel().getColumnIndex(
									TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_CLASS));
		myPlatyBankTbl.getColumnModel().getColumn( classColIndex ).setPreferredWidth( 70 );
		myPlatyBankTbl.getColumnModel().getColumn( classColIndex ).setMinWidth( 55 );
		
		// protecting TX/RX column
		int protectingColIndex = myPlatyBankTbl.getColumnModel().getColumnIndex(
									TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_PROTECTING_TX_RX));
		myPlatyBankTbl.getColumnModel().getColumn( protectingColIndex ).setPreferredWidth( 210 );
		myPlatyBankTbl.getColumnModel().getColumn( protectingColIndex ).setMinWidth( 110 );
		
		int conditionTypeColIndex = myPlatyBankTbl.getColumnModel().getColumnIndex(
										TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_CONDITION_TYPE));
		myPlatyBankTbl.getColumnModel().getColumn( conditionTypeColIndex ).setPreferredWidth( 105 );
		myPlatyBankTbl.getColumnModel().getColumn( conditionTypeColIndex ).setMinWidth( 105 );
		
		// condition 1 column
		int condition1ColIndex = myPlatyBankTbl.getColumnModel().getColumnIndex(
										TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_CONDITION_1));
		myPlatyBankTbl.getColumnModel().getColumn( condition1ColIndex ).setPreferredWidth( 85 );
		myPlatyBankTbl.getColumnModel().getColumn( condition1ColIndex ).setMinWidth( 85 );

		int condition2ColIndex = myPlatyBankTbl.getColumnModel().getColumnIndex(
						TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_CONDITION_2));
		myPlatyBankTbl.getColumnModel().getColumn( condition2ColIndex ).setPreferredWidth( 85 );
		myPlatyBankTbl.getColumnModel().getColumn( condition2ColIndex ).setMinWidth( 85 );
		
		int fixedPtnColIndex = myPlatyBankTbl.getColumnModel().getColumnIndex(
									TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_FIXED_DATA_PATTERN));
		myPlatyBankTbl.getColumnModel().getColumn( fixedPtnColIndex ).setPreferredWidth( 122 );
		myPlatyBankTbl.getColumnModel().getColumn( fixedPtnColIndex ).setMinWidth( 122 );
		
		int maskColIndex = myPlatyBankTbl.getColumnModel().getColumnIndex(
									TransmissionUtilities.getMessage(ResourceBundleType.CC_BANK_SETTINGS_MASK));
		myPlatyBankTbl.getColumnModel().getColumn( maskColIndex ).setPreferredWidth( 60 );	
		myPlatyBankTbl.getColumnModel().getColumn( maskColIndex ).setMinWidth( 50 );
	}


	/**
	 * Creates the bank switch toggle once with a fixed 135 by 26 size, text placed left of any
	 * icon. The view methods set its text and tool tip. initialize() makes the first call, so
	 * myJTogSwitchBtn is non-null after construction.
	 */
	EMToggleButton getSwitchBankToggleButton(){
		EMLogger.logMethodEntry();
		if( myJTogSwitchBtn == null ){
			myJTogSwitchBtn = EMToggleButton.getInstance();
			myJTogSwitchBtn.setFont(EpsilonTheme.getFontA());
			myJTogSwitchBtn.setText("");
			myJTogSwitchBtn.setMinimumSize( new java.awt.Dimension(135, 26) );
			myJTogSwitchBtn.setPreferredSize( new java.awt.Dimension(135, 26) );
			myJTogSwitchBtn.setMargin( new Insets( 2, 2, 2, 2 ) );
			myJTogSwitchBtn.setSize(135, 26);
			myJTogSwitchBtn.setToolButton(false);
			myJTogSwitchBtn.setMaximumSize(new Dimension(135,26));
			myJTogSwitchBtn.setHorizontalAlignment(SwingConstants.CENTER);
			myJTogSwitchBtn.setHorizontalTextPosition(SwingConstants.LEFT);
		}
		EMLogger.logMethodExit();
		return myJTogSwitchBtn;
	}
	
	

	/**
	 * Builds the table once over a TableSorter that wraps an empty 13-column DefaultTableModel.
	 * The sorter stays the table's model for good: updateUI only swaps the model inside it, and it
	 * casts getModel() back to TableSorter.
	 */
	EMTable getPlatyCCTable(){
		EMLogger.logMethodEntry();
		if( myPlatyBankTbl == null){
			// Zero rows but the full header list, so the column model, and with it the column map,
			// exists before any data arrives.
			String strData[][] = new String[0][0];
			String colHeads[] = getAllColumnHeads();
			final DefaultTableModel model = new DefaultTableModel(strData,colHeads);
			TableSorter sorter = new TableSorter(model);
			sorter.setOnlyForTransmissionView(true);
			DefaultTableCellRenderer myDefaultrenderer = new DefaultTableCellRenderer();
			myPlatyBankTbl = EMTable.getInstance( sorter );
			// Header clicks go to the sorter's mouse handler, and header cells are drawn through
			// the sorter's SortableHeaderRenderer wrapping a plain DefaultTableCellRenderer.
			myPlatyBankTbl.getTableHeader().addMouseListener(sorter.new MouseHandler());
			myPlatyBankTbl.getTableHeader().setDefaultRenderer(sorter.new SortableHeaderRenderer(myDefaultrenderer));
			// Registers CrossConnBankCellRenderer for the class that model column 1 reports, so it
			// applies to every column reporting that same class.
			myPlatyBankTbl.setDefaultRenderer( myPlatyBankTbl.getColumnClass(1), new CrossConnBankCellRenderer() );
			myPlatyBankTbl.setRowSelectionAllowed(true);
			myPlatyBankTbl.setColumnSelectionAllowed(false);
			// Only one row can be selected at a time, which matches getSelectedCrossConnection,
			// since it reads only getSelectedRow.
			myPlatyBankTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Auto-resize off keeps the widths from setColumnWidths and gives a horizontal scroll
			// bar instead of squeezing the columns.
			myPlatyBankTbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Users cannot drag columns, so the display order changes only through updateUI, and
			// getVisibleColumns reports the order set there.
			myPlatyBankTbl.getTableHeader().setReorderingAllowed(false);
			// Starts with sorting status -1 on model column 1, the label column.
			sorter.setSortingStatus(1, -1);
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myPlatyBankTbl); 
			myPlatyBankTbl.addFocusListener(focusListener);
		}
		EMLogger.logMethodExit();
		return myPlatyBankTbl;
	}


	/**
	 * Replaces the rows and the shown columns. Each data row must follow the 13-column order of
	 * getAllColumnHeads, whatever columns holds. columns is an ordered list of map keys that picks
	 * which columns show and in what order. isEmpty must be true when data has no rows, because
	 * setRowSelectionInterval(0, 0) throws IllegalArgumentException on an empty table. A null
	 * argument is logged and thrown as an EMException with the null-parameter code.
	 */
	void updateUI( String[][] data, Vector columns, boolean isEmpty )throws EMException {
		EMLogger.logMethodEntry();
		if( null != data && null != columns ){
			// Each call builds a new model that refuses edits. The headers always come from
			// getAllColumnHeads, so the model has all 13 columns even when only a few are shown.
			final DefaultTableModel model = new DefaultTableModel(data,getAllColumnHeads()){
				public boolean isCellEditable(int row, int column){
					// table cells are read only
					return false;
				}
			};
			// Works because getPlatyCCTable made a TableSorter the table's model. Swapping only
			// the inner model keeps the header listeners and the sort setup attached to the same
			// sorter.
			TableSorter sorter = (TableSorter) myPlatyBankTbl.getModel();
			sorter.setTableModel(model);
			
			int colModelSize = columns.size();
			// A fresh column model is filled with the stored TableColumn instances, which keep
			// their model indices and widths. Example: columns = [LABEL, TYPE] shows two columns
			// reading model indices 1 and 4. A key missing from the map yields null, which
			// DefaultTableColumnModel.addColumn rejects with IllegalArgumentException.
			DefaultTableColumnModel colModel = new DefaultTableColumnModel();
			for( int i=0; i< colModelSize; i++){
				colModel.addColumn((TableColumn) myColumnNametoTableColumnMap.get( columns.get(i)));
			}
			myPlatyBankTbl.setColumnModel( colModel );
			// Selects the first row, so a non-empty update always leaves a row selected.
			if( !isEmpty ){
				myPlatyBankTbl.setRowSelectionInterval( 0, 0 );
			}
		}else{
			EMLogger.logError( "Null Parameter passed ");
			throw new EMException( EMErrorCodes.NULL_PARAM_ERROR_CODE, "Null parameter passed." );
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Wraps the table in a scroll pane fixed at 680 by 287, once. The first call, from
	 * initialize(), is also what creates the table.
	 */
	EMScrollPane getTableScrollPane(){
		EMLogger.logMethodEntry();
		if( myJBankSPane == null ){
			myJBankSPane = EMScrollPane.getInstance();
			myJBankSPane.setViewportView( getPlatyCCTable() );
			myJBankSPane.setPreferredSize(new java.awt.Dimension(680, 287));
			myJBankSPane.setMaximumSize(new java.awt.Dimension(680, 287));
			myJBankSPane.setMinimumSize(new java.awt.Dimension(680, 287));
		}
		EMLogger.logMethodExit();
		return myJBankSPane;
	}

	/**
	 * Reuses one panel for all modes. Each call clears it and adds the buttons for the given mode,
	 * so no button from an earlier mode remains. OFFLINE_ACTIVE gets copy-to-inactive,
	 * ONLINE_ACTIVE adds fetch to that, ONLINE_INACTIVE gets activate, send-inactive and fetch,
	 * and OFFLINE_INACTIVE leaves it empty. The BorderLayout names are passed as constraints to
	 * EMRowAlignLayout. A null mode throws NullPointerException at its toString call.
	 */
	EMPanel getButtonPanel( CrossConnModeEnum myCrossConnModeEnum ){
		EMLogger.logMethodEntry();
		if( myPlatyBtnPnl == null ){
			myPlatyBtnPnl = EMPanel.getInstance();
			EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
			myRowAlignLayout.setHMargin(18);
			myPlatyBtnPnl.setLayout(myRowAlignLayout);
			myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
		}
		myPlatyBtnPnl.removeAll();
		if( CrossConnModeEnum.OFFLINE_ACTIVE.toString().equals( myCrossConnModeEnum.toString() )){
			 // First use of getCopyToInactButton, which consults myUALCHandler, so this path runs
			 // only after construction has completed.
			 myPlatyBtnPnl.add( getCopyToInactButton(), BorderLayout.EAST );
		 }else if( CrossConnModeEnum.OFFLINE_INACTIVE.toString().equals( myCrossConnModeEnum.toString() )){
		 }else if( CrossConnModeEnum.ONLINE_ACTIVE.toString().equals( myCrossConnModeEnum.toString() )){
			 myPlatyBtnPnl.add( getCopyToInactButton(), BorderLayout.EAST );
			 myPlatyBtnPnl.add( getFetchBanksButton(), BorderLayout.WEST );
		 }else if( CrossConnModeEnum.ONLINE_INACTIVE.toString().equals( myCrossConnModeEnum.toString() )){
			 // In this mode three buttons are added, and the activate and send getters create
			 // their buttons here on first use.
			 myPlatyBtnPnl.add( getActivateButton(), BorderLayout.EAST );
			 myPlatyBtnPnl.add( getSendInactiveBankButton(), BorderLayout.EAST);
			 myPlatyBtnPnl.add( getFetchBanksButton(), BorderLayout.WEST );
		 }
		EMLogger.logMethodExit();
		return myPlatyBtnPnl;
	}
	
	/**
	 * Sets the panel for the online, active bank: the bar holds copy-to-inactive and fetch, and
	 * editing is disabled. The bar is re-added at row 11 across all four columns. Adding a
	 * component already in this container first removes it, so repeated view switches do not
	 * duplicate it. The bar must be added first, because that creates the copy and fetch buttons
	 * used below.
	 */
	void getOnlineActiveView() {
		EMLogger.logMethodEntry();
		// the given z-space of the label can be altered by fill attrib
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0; 
		constraints.gridy = 11;
		constraints.gridwidth = 4;
		// ipadx 550 adds to the bar's minimum width, and fill HORIZONTAL with weightx 1.0
		// stretches it across the row.
		constraints.ipadx = 550;
		constraints.ipady = 0;
		constraints.insets = new java.awt.Insets( 1, 0, 0, 0 );
		constraints.anchor = GridBagConstraints.WEST;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(getButtonPanel( CrossConnModeEnum.ONLINE_ACTIVE), constraints);
		// Only this view pads the active text with two leading spaces.
		myPlatyActInactLbl.setText( 
				"  " + TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_ACTIVE) );
		myJTogSwitchBtn.setText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_SWITCH_INACTIVE) );
		myJTogSwitchBtn.setToolTipText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_SWITCH_INACTIVE_TIPS) );
		myJTogSwitchBtn.setToolButton(false);
		myPlatySettingBtn.setEnabled(true);
		
		// Settings, export, properties and refresh are enabled; import, delete all, delete, add
		// and modify are disabled. This is the only view that enables refresh.
		myPlatyExportBtn.setEnabled(true);
		myPlatyImportBtn.setEnabled(false);
		myPlatyDelAllBtn.setEnabled(false);
		myPlatyDelBtn.setEnabled(false);
		myPlatyAddBtn.setEnabled(false);
		myPlatyModifyBtn.setEnabled(false);
		myPlatyPropertiesBtn.setEnabled(true);
		myPlatyRefreshBtn.setEnabled(true);
		myPlatyCopyToInactBtn.setVisible(true);
		// Enabled only when the user has read-write access to the cross-connection feature. The
		// code passed maps to the same feature as the other two gated buttons.
		myPlatyCopyToInactBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.CROSS_CONN_BANK_UI_ACTIVATE_BTN,true));
		myPlatyFetchBankBtn.setVisible(true);
		myPlatyFetchBankBtn.setEnabled(true);
		repaint();
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the panel for the online, inactive bank: the bar holds activate, send-inactive and
	 * fetch, all editing buttons are enabled, and refresh is disabled. Activate and send are
	 * enabled only with read-write access. As in the other views, the bar must be added before
	 * those buttons are used.
	 */
	void getOnlineInactiveView() {
		EMLogger.logMethodEntry();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0; 
		constraints.gridy = 11;
		constraints.gridwidth = 4;
		constraints.ipadx = 550;
		constraints.ipady = 0;
		constraints.insets = new java.awt.Insets( 1, 0, 0, 0 );
		constraints.anchor = GridBagConstraints.WEST;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add( getButtonPanel( CrossConnModeEnum.ONLINE_INACTIVE ), constraints );
		myPlatyActInactLbl.setText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_INACTIVE) );
		myJTogSwitchBtn.setText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_SWITCH_ACTIVE) );
		myJTogSwitchBtn.setToolTipText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_SWITCH_ACTIVE_TIPS) );
		myJTogSwitchBtn.setToolButton(false);
		myPlatySettingBtn.setEnabled(true);

		myPlatyExportBtn.setEnabled(true);
		myPlatyImportBtn.setEnabled(true);
		myPlatyDelAllBtn.setEnabled(true);
		myPlatyDelBtn.setEnabled(true);
		myPlatyAddBtn.setEnabled(true);
		myPlatyModifyBtn.setEnabled(true);
		myPlatyPropertiesBtn.setEnabled(true);
		myPlatyRefreshBtn.setEnabled(false);
		myPlatyFetchBankBtn.setVisible(true);
		myPlatyFetchBankBtn.setEnabled(true);
		myPlatyActivateBtn.setVisible(true);
		myPlatyActivateBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.CROSS_CONN_BANK_UI_COP_INC_BTN,true));
		myPlatySendInactiveBankBtn.setVisible(true);
		myPlatySendInactiveBankBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.CROSS_CONN_BANK_UI_SEND_BANK_BTN,true));
		repaint();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Replaces the active/inactive text with a fixed bank caption; the next view method overwrites
	 * it.
	 */
	void setBankButtonLblValinCommWizard() {
		myPlatyActInactLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.CROSS_CONNECTION_BANK));
	}
	
	/**
	 * Blanks the active/inactive text; the next view method sets it again.
	 */
	void setBankButtonLblWhenOfflineInTrans(){
		myPlatyActInactLbl.setText("");
	}


	/**
	 * Sets the panel for the offline, active bank. The button states match the online active view,
	 * except that refresh stays disabled and there is no fetch button. Unlike the online views, it
	 * does not call repaint.
	 */
	void getOfflineActiveView() {
		EMLogger.logMethodEntry();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0; 
		constraints.gridy = 11;
		constraints.gridwidth = 4;
		constraints.ipadx = 550;
		constraints.ipady = 0;
		constraints.insets = new java.awt.Insets( 1, 0, 0, 0 );
		constraints.anchor = GridBagConstraints.WEST;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		
		add(getButtonPanel( CrossConnModeEnum.OFFLINE_ACTIVE), constraints);
		myPlatyActInactLbl.setText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_ACTIVE) );
		myJTogSwitchBtn.setText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_SWITCH_INACTIVE) );
		myJTogSwitchBtn.setToolTipText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_SWITCH_INACTIVE_TIPS) );
		myPlatySettingBtn.setEnabled(true);
		myJTogSwitchBtn.setToolButton(false);
		myPlatyExportBtn.setEnabled(true);
		myPlatyImportBtn.setEnabled(false);
		myPlatyDelAllBtn.setEnabled(false);
		myPlatyDelBtn.setEnabled(false);
		myPlatyAddBtn.setEnabled(false);
		myPlatyModifyBtn.setEnabled(false);
		myPlatyPropertiesBtn.setEnabled(true);
		myPlatyRefreshBtn.setEnabled(false);
		myPlatyCopyToInactBtn.setVisible(true);
		myPlatyCopyToInactBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.CROSS_CONN_BANK_UI_ACTIVATE_BTN,true));
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the panel for the offline, inactive bank: an empty bottom bar, all editing buttons
	 * enabled, refresh disabled and the toggle hidden. No other view method shows the toggle
	 * again, so after this only setToggleBtnVisible(true) brings it back.
	 */
	void getOfflineInactiveView() {
		EMLogger.logMethodEntry();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0; 
		constraints.gridy = 11;
		constraints.gridwidth = 4;
		constraints.ipadx = 550;
		constraints.ipady = 0;
		constraints.insets = new java.awt.Insets( 1, 0, 0, 0 );
		constraints.anchor = GridBagConstraints.WEST;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(getButtonPanel( CrossConnModeEnum.OFFLINE_INACTIVE), constraints);
		myPlatyActInactLbl.setText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_INACTIVE) );
		myJTogSwitchBtn.setText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_SWITCH_ACTIVE) );
		myJTogSwitchBtn.setToolTipText("");
		myJTogSwitchBtn.setVisible(false);
		myJTogSwitchBtn.setToolButton(false);
		myPlatySettingBtn.setEnabled(true);
		myPlatyExportBtn.setEnabled(true);
		myPlatyImportBtn.setEnabled(true);
		myPlatyDelAllBtn.setEnabled(true);
		myPlatyDelBtn.setEnabled(true);
		myPlatyAddBtn.setEnabled(true);
		myPlatyModifyBtn.setEnabled(true);
		myPlatyPropertiesBtn.setEnabled(true);
		myPlatyRefreshBtn.setEnabled(false);
		EMLogger.logMethodExit();
	}

	/**
	 * Creates the info label once at a fixed 300 by 16; initialize() places it in row 0.
	 */
	EMLabel getInfoLbl(){
		EMLogger.logMethodEntry();
		if( null == myPlatyInfoLbl ){
			myPlatyInfoLbl= EMLabel.getInstance();
			myPlatyInfoLbl.setFont(EpsilonTheme.getFontA());
			myPlatyInfoLbl.setText( " " );
			myPlatyInfoLbl.setPreferredSize(new java.awt.Dimension(300, 16));
			myPlatyInfoLbl.setMaximumSize(new java.awt.Dimension(300, 16));
			myPlatyInfoLbl.setMinimumSize(new java.awt.Dimension(300, 16));

		}
		EMLogger.logMethodExit();
		return myPlatyInfoLbl;
	}


	/**
	 * Shows the info icon with the default bank info message; the overload below shows any given
	 * message the same way.
	 */
	void showInfoLabel(){
		EMLogger.logMethodEntry();
		myPlatyInfoLbl.setIcon( new EMImageIcon( ImagesPath.CCBANK_INFO_IMG ) );
		myPlatyInfoLbl.setText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_INFO_LBL) );
		EMLogger.logMethodExit();
	}	

	void showInfoLabel(ResourceBundleType msg){
		EMLogger.logMethodEntry();
		myPlatyInfoLbl.setIcon( new EMImageIcon( ImagesPath.CCBANK_INFO_IMG ) );
		myPlatyInfoLbl.setText( TransmissionUtilities.getMessage(msg) );
		EMLogger.logMethodExit();
	}	
	/** 
	 * This method hides the information label.
	 */
	void hideInfoLabel(){
		EMLogger.logMethodEntry();	
		myPlatyInfoLbl.setText( "" );
		myPlatyInfoLbl.setIcon( null );
		// Shrinks the preferred width to 186. showInfoLabel changes only icon and text, so the
		// label keeps this width afterwards.
		myPlatyInfoLbl.setPreferredSize(new java.awt.Dimension(186, 16));
		EMLogger.logMethodExit();
	}	


	/**
	 * Each column-3 button getter creates its button once at 75 by 25 (refresh and conflicts at 75
	 * by 22) and returns the same instance after that. initialize() makes the first call.
	 */
	EMButton getSettingsButton(){
		EMLogger.logMethodEntry();
		if( myPlatySettingBtn == null ){
			myPlatySettingBtn = EMButton.getInstance();
			myPlatySettingBtn.setFont(EpsilonTheme.getFontA());
			myPlatySettingBtn.setPreferredSize(new java.awt.Dimension(75, 25));
			myPlatySettingBtn.setMaximumSize(new java.awt.Dimension(75, 25));
			myPlatySettingBtn.setMinimumSize(new java.awt.Dimension(75, 25));
			myPlatySettingBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_SETTING_BTN) );
			myPlatySettingBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_SETTING_BTN_TIPS) );
		}
		EMLogger.logMethodExit();
		return myPlatySettingBtn;
	}

	EMButton getExportButton(){
		EMLogger.logMethodEntry();
		if( myPlatyExportBtn == null ){
			myPlatyExportBtn = EMButton.getInstance();
			myPlatyExportBtn.setFont(EpsilonTheme.getFontA());
			myPlatyExportBtn.setPreferredSize(new java.awt.Dimension(75, 25));
			myPlatyExportBtn.setMaximumSize(new java.awt.Dimension(75, 25));
			myPlatyExportBtn.setMinimumSize(new java.awt.Dimension(75, 25));
			myPlatyExportBtn.setText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_EXPORT_BTN) );
			myPlatyExportBtn.setToolTipText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_EXPORT_BTN_TIPS) );
		}
		EMLogger.logMethodExit();
		return myPlatyExportBtn;
	}

	EMButton getImportButton(){
		EMLogger.logMethodEntry();
		if( myPlatyImportBtn == null ){
			myPlatyImportBtn = EMButton.getInstance();
			myPlatyImportBtn.setFont(EpsilonTheme.getFontA());
			// Starts disabled; only the two inactive views enable it.
			myPlatyImportBtn.setEnabled(false);
			myPlatyImportBtn.setPreferredSize(new java.awt.Dimension(75, 25));
			myPlatyImportBtn.setMinimumSize(new java.awt.Dimension(75, 25));
			myPlatyImportBtn.setMaximumSize(new java.awt.Dimension(75, 25));
			myPlatyImportBtn.setText( TransmissionUtilities.getMessage( ResourceBundleType.CC_BANKS_IMPORT_BTN) );
			myPlatyImportBtn.setToolTipText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_IMPORT_BTN_TIPS) );
		}
		EMLogger.logMethodExit();
		return myPlatyImportBtn;
	}


	EMButton getDeleteAllButton(){
		EMLogger.logMethodEntry();
		if( myPlatyDelAllBtn == null ){
			myPlatyDelAllBtn = EMButton.getInstance();
			myPlatyDelAllBtn.setPreferredSize(new java.awt.Dimension(75, 25));
			myPlatyDelAllBtn.setMinimumSize(new java.awt.Dimension(75, 25));
			myPlatyDelAllBtn.setMaximumSize(new java.awt.Dimension(75, 25));
			myPlatyDelAllBtn.setFont(EpsilonTheme.getFontA());
			// Starts disabled; only the two inactive views enable it.
			myPlatyDelAllBtn.setEnabled(false);
			myPlatyDelAllBtn.setText( TransmissionUtilities.getMessage( ResourceBundleType.CC_BANKS_DELALL_BTN ) );
			myPlatyDelAllBtn.setToolTipText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_DELALL_BTN_TIPS) );
		}
		EMLogger.logMethodExit();
		return myPlatyDelAllBtn;
	}


	EMButton getAddButton(){
		EMLogger.logMethodEntry();
		if( myPlatyAddBtn == null ){
			myPlatyAddBtn = EMButton.getInstance();
			myPlatyAddBtn.setPreferredSize(new java.awt.Dimension(75, 25));
			myPlatyAddBtn.setMinimumSize(new java.awt.Dimension(75, 25));
			myPlatyAddBtn.setMaximumSize(new java.awt.Dimension(75, 25));
			myPlatyAddBtn.setFont(EpsilonTheme.getFontA());
			myPlatyAddBtn.setText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_ADD_BTN ) );
			myPlatyAddBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_ADD_BTN_TIPS) );
		}
		EMLogger.logMethodExit();
		return myPlatyAddBtn;
	}

	EMButton getDeleteButton(){
		EMLogger.logMethodEntry();
		if( myPlatyDelBtn == null ){
			myPlatyDelBtn = EMButton.getInstance();
			myPlatyDelBtn.setPreferredSize(new java.awt.Dimension(75, 25));
			myPlatyDelBtn .setMaximumSize(new java.awt.Dimension(75, 25));
			myPlatyDelBtn.setMinimumSize(new java.awt.Dimension(75, 25));
			
			myPlatyDelBtn.setFont(EpsilonTheme.getFontA());
			myPlatyDelBtn.setEnabled(false);
			myPlatyDelBtn.setText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_DEL_BTN ));
			myPlatyDelBtn.setToolTipText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_DEL_BTN_TIPS) );
		}
		EMLogger.logMethodExit();
		return myPlatyDelBtn;
	}

	EMButton getModifyButton(){
		EMLogger.logMethodEntry();
		if( myPlatyModifyBtn == null ){
			myPlatyModifyBtn = EMButton.getInstance();
			myPlatyModifyBtn.setPreferredSize(new java.awt.Dimension(75, 25));
			myPlatyModifyBtn.setMaximumSize(new java.awt.Dimension(75, 25));
			myPlatyModifyBtn.setMinimumSize(new java.awt.Dimension(75, 25));
			myPlatyModifyBtn.setFont(EpsilonTheme.getFontA());
			myPlatyModifyBtn.setEnabled(false);
			myPlatyModifyBtn.setText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_MODIFY_BTN ));
			myPlatyModifyBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_MODIFY_BTN_TIPS) );
		}
		EMLogger.logMethodExit();
		return myPlatyModifyBtn;
	}


	EMButton getPropertiesButton(){
		EMLogger.logMethodEntry();
		if( myPlatyPropertiesBtn == null ){
			myPlatyPropertiesBtn = EMButton.getInstance();
			myPlatyPropertiesBtn.setPreferredSize(new java.awt.Dimension(75, 25));
			myPlatyPropertiesBtn.setMaximumSize(new java.awt.Dimension(75, 25));
			myPlatyPropertiesBtn.setMinimumSize(new java.awt.Dimension(75, 25));
			myPlatyPropertiesBtn.setFont(EpsilonTheme.getFontA());
			// Starts disabled, but every view method enables it.
			myPlatyPropertiesBtn.setEnabled(false);
			myPlatyPropertiesBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_PROPERTIES_BTN) );
			myPlatyPropertiesBtn.setToolTipText( TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_PROPERTIES_BTN_TIPS) );
		}
		EMLogger.logMethodExit();
		return myPlatyPropertiesBtn;
	}

	EMButton getRefreshButton(){
		EMLogger.logMethodEntry();
		if( myPlatyRefreshBtn == null ){
			myPlatyRefreshBtn = EMButton.getInstance();
			myPlatyRefreshBtn.setPreferredSize(new java.awt.Dimension(75, 22));
			myPlatyRefreshBtn.setMinimumSize(new java.awt.Dimension(75, 22));
			myPlatyRefreshBtn.setMaximumSize(new java.awt.Dimension(75, 22));
			myPlatyRefreshBtn.setFont(EpsilonTheme.getFontA());
			myPlatyRefreshBtn.setEnabled(false);
			myPlatyRefreshBtn.setText( TransmissionUtilities.getMessage( ResourceBundleType.CC_BANKS_REFRESH_BTN ) );
			myPlatyRefreshBtn.setToolTipText( TransmissionUtilities.getMessage( ResourceBundleType.CC_BANKS_REFRESH_BTN_TIPS) );
		}
		EMLogger.logMethodExit();
		return myPlatyRefreshBtn;
	}


	/**
	 * Created on first use by getButtonPanel in ONLINE_INACTIVE mode. Its initial enabled state
	 * already reflects the access level, since a desired value of true gives true only with
	 * read-write access.
	 */
	EMButton getActivateButton(){
		EMLogger.logMethodEntry();
		if( myPlatyActivateBtn == null ){
			myPlatyActivateBtn = EMButton.getInstance();
			myPlatyActivateBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.CROSS_CONN_BANK_UI_COP_INC_BTN,true));
			myPlatyActivateBtn.setText( TransmissionUtilities.getMessage( ResourceBundleType.CC_BANKS_ACTIVATE_BTN ) );
			myPlatyActivateBtn.setToolTipText( TransmissionUtilities.getMessage( ResourceBundleType.CC_BANKS_ACTIVATE_BTN_TOOLTIP ) );
		}
		EMLogger.logMethodExit();
		return myPlatyActivateBtn;
	}
	/**
	 * Enables the button only when inState is true and access is read-write; false always disables
	 * it. The button must already exist, which needs an earlier getOnlineInactiveView or
	 * getButtonPanel call.
	 */
	public void setActivateButtonState(boolean inState){
		myPlatyActivateBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.CROSS_CONN_BANK_UI_COP_INC_BTN,inState));
	}

	/**
	 * Created on first use by getButtonPanel in either active mode, and gated by the access check
	 * under the ACTIVATE_BTN code.
	 */
	EMButton getCopyToInactButton(){
		EMLogger.logMethodEntry();
		if( myPlatyCopyToInactBtn == null ){
			myPlatyCopyToInactBtn = EMButton.getInstance();
			myPlatyCopyToInactBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.CROSS_CONN_BANK_UI_ACTIVATE_BTN,true));
			myPlatyCopyToInactBtn.setText(  TransmissionUtilities.getMessage(ResourceBundleType.CC_BANKS_COPY_TO_INACT_BTN )  );
			myPlatyCopyToInactBtn.setToolTipText( TransmissionUtilities.getMessage( ResourceBundleType.CC_BANKS_COPY_TO_INACT_BTN_TOOLTIP ) );
		}
		EMLogger.logMethodExit();
		return myPlatyCopyToInactBtn;
	}
	/**
	 * Same rule as setActivateButtonState: true enables only with read-write access, and false
	 * disables. The button must have been created by an active view first.
	 */
	public void setCopyToInactButtonState(boolean inState){
		myPlatyCopyToInactBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.CROSS_CONN_BANK_UI_ACTIVATE_BTN,inState));
	}
	
	/**
	 * Created only for the online inactive bar; its text and tool tip come from the transmission
	 * apply-all messages.
	 */
	EMButton getSendInactiveBankButton(){
		EMLogger.logMethodEntry();
		if( myPlatySendInactiveBankBtn == null ){
			myPlatySendInactiveBankBtn = EMButton.getInstance();
			myPlatySendInactiveBankBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.CROSS_CONN_BANK_UI_SEND_BANK_BTN,true));
			myPlatySendInactiveBankBtn.setText(  TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_APPLY_ALL_BUTTON)  );
			myPlatySendInactiveBankBtn.setToolTipText( TransmissionUtilities.getMessage( ResourceBundleType.TRANSMISSION_APPLY_ALL_BUTTON_TOOLTIP ) );
		}
		EMLogger.logMethodExit();
		return myPlatySendInactiveBankBtn;
	}
	
	/**
	 * Same rule: false disables, and true enables only with read-write access. The button must
	 * exist from an online inactive view.
	 */
	public void setSendInactiveBankBtnState(boolean inState){
		myPlatySendInactiveBankBtn.setEnabled(myUALCHandler.getComponentState(EMSecurityConstants.UIComponentCode.CROSS_CONN_BANK_UI_SEND_BANK_BTN,inState));
	}
	
	/**
	 * Created on first use by getButtonPanel in either online mode. It is not access-gated, and
	 * both online views enable it.
	 */
	EMButton getFetchBanksButton(){
		EMLogger.logMethodEntry();
		if( myPlatyFetchBankBtn == null ){
			myPlatyFetchBankBtn = EMButton.getInstance();
			myPlatyFetchBankBtn.setFont(EpsilonTheme.getFontA());
			myPlatyFetchBankBtn.setText(TransmissionUtilities.getMessage( ResourceBundleType.TRANSMISSION_REFRESH_BUTTON ) );
			myPlatyFetchBankBtn.setToolTipText( TransmissionUtilities.getMessage( ResourceBundleType.CC_BANKS_REFRESH_BANKS_BTN_TOOLTIP ) );
		}
		EMLogger.logMethodExit();
		return myPlatyFetchBankBtn;
	}
	
	/**
	 * Creates the conflicts button once, with centred icon and text and a 4-pixel gap between
	 * them. It sits in column 3, row 1, above the settings button.
	 */
	EMButton getConflictsBtn() {
        if( null == myPlatyConflictsBtn){
            myPlatyConflictsBtn = EMButton.getInstance();
            myPlatyConflictsBtn.setPreferredSize( new java.awt.Dimension(75, 22) );
            myPlatyConflictsBtn.setMaximumSize( new java.awt.Dimension(75, 22) );
            myPlatyConflictsBtn.setMinimumSize( new java.awt.Dimension(75, 22) );
            myPlatyConflictsBtn.setHorizontalAlignment(SwingConstants.CENTER);
            myPlatyConflictsBtn.setVerticalAlignment(SwingConstants.CENTER);
            myPlatyConflictsBtn.setFont(EpsilonTheme.getFontA());
            myPlatyConflictsBtn.setText(TransmissionUtilities.getMessage( ResourceBundleType.CONFLICTS_BTN ) );
            myPlatyConflictsBtn.setToolTipText(TransmissionUtilities.getMessage( ResourceBundleType.CONFLICTS_BTN_TOOLTIP ) );
            myPlatyConflictsBtn.setIcon( new EMImageIcon( ImagesPath.CONFLICTS_IMG )); 
            myPlatyConflictsBtn.setIconTextGap(4);
            // Starts hidden; nothing in this class makes it visible.
            myPlatyConflictsBtn.setVisible( false);
         }
        return myPlatyConflictsBtn;
    }

	/**
	 * Returns the keys of the shown columns in display order. Each TableColumn of the current
	 * column model is matched against the stored map values, so after updateUI(data, [LABEL,
	 * TYPE], ...) this returns [LABEL, TYPE]. Before any updateUI it returns all 13 keys in header
	 * order. A column not found in the map adds nothing. The cost is shown columns times map
	 * entries.
	 */
	Vector getVisibleColumns(){
		EMLogger.logMethodEntry();
		Vector visibleColumns = new Vector();
		int colCount = myPlatyBankTbl.getColumnModel().getColumnCount();
		for(int i=0; i<colCount; i++){
			TableColumn column = myPlatyBankTbl.getColumnModel().getColumn(i);
			Set keyset = myColumnNametoTableColumnMap.keySet();
			Iterator iterator = keyset.iterator();
			while(iterator.hasNext()){
				Object iter = iterator.next();
				if( column.equals( myColumnNametoTableColumnMap.get( iter ) )  ){
					visibleColumns.add(iter);					
				}
			}
		}
		EMLogger.logMethodExit();
		return visibleColumns;
	}
	/**
	 * Returns the selected row's 13 model values, from model columns 0 to 12, whichever columns
	 * are shown. With no selection it returns 13 nulls. A failed read is logged and skipped.
	 * Because j advances only after a successful read, later values move down a slot: if column 5
	 * fails, column 6 lands in slot 5 and slot 12 stays null.
	 */
	String[] getSelectedCrossConnection(){
		EMLogger.logMethodEntry();
		String[] selectedCrossConnAttr = new String[13];
		int j=0;
		int selectedRow 				  = myPlatyBankTbl.getSelectedRow();
		if ( selectedRow != -1 ) {
			for( int i=0;i<13;i++ ) {
				try {
					String value = (String) myPlatyBankTbl.getModel().getValueAt(selectedRow, i);  
					selectedCrossConnAttr[j++] = value;
				} catch (ArrayIndexOutOfBoundsException ae) {
					EMLogger.logError( "The view index asked for: " + i + " is out of range as per current size of model.", ae );
				}
	        }
		}
		return selectedCrossConnAttr;
	} 
	
	/**
	 * function to make Operation Button visible or non-visible.
	 * 
	 * @param isBtnPnlVisible
	 *            toggle the visibility
	 */
	public void setBtnPnlVisible(boolean isBtnPnlVisible) {
		// Does nothing before the first view method, because getButtonPanel creates the bar on
		// first use.
		if (myPlatyBtnPnl != null) {
			myPlatyBtnPnl.setVisible(isBtnPnlVisible);
		}
	}
	
	/**
	 * The toggle exists from construction on, so no null check is needed. This is the only way to
	 * show it again after getOfflineInactiveView hides it.
	 */
	public void setToggleBtnVisible(boolean isToggleBtnVisible) {
		myJTogSwitchBtn.setVisible(isToggleBtnVisible);
	}
	
	/**
	 * Maps each access-gated button code to the feature whose user access level decides whether
	 * that button may be enabled. All three codes map to Cross_Connection, so the three buttons
	 * always get the same answer.
	 */
	private class CrossConnectionUIComponentToUALCFeatureMapHandler {
		private HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap = null;

		public CrossConnectionUIComponentToUALCFeatureMapHandler() {
			myComponentToFeatureMap = new HashMap<UIComponentCode, FeatureUnderUALC>(3);
			myComponentToFeatureMap.put(UIComponentCode.CROSS_CONN_BANK_UI_COP_INC_BTN,FeatureUnderUALC.Cross_Connection);
			myComponentToFeatureMap.put(UIComponentCode.CROSS_CONN_BANK_UI_ACTIVATE_BTN,FeatureUnderUALC.Cross_Connection);
			myComponentToFeatureMap.put(UIComponentCode.CROSS_CONN_BANK_UI_SEND_BANK_BTN,FeatureUnderUALC.Cross_Connection);
		}

		
		/**
		 * Returns false whenever desiredValue is false, without asking the security controller.
		 * For true it looks up the button's feature and returns true only at Read_Write; Read_Only
		 * and every other level give false. Example: (CROSS_CONN_BANK_UI_SEND_BANK_BTN, true) with
		 * Read_Only access gives false.
		 */
		public boolean getComponentState(UIComponentCode componentID,boolean desiredValue) {
			EMLogger.logMethodEntry();
			if(desiredValue) {
				FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
				UserAccessLevels accessLevel = EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
				if(accessLevel == UserAccessLevels.Read_Write) {
					EMLogger.logMethodEntry();
					return desiredValue;
				} else if (accessLevel == UserAccessLevels.Read_Only) {
					EMLogger.logMethodEntry();
					return !desiredValue;
				} else {
					EMLogger.logMethodEntry();
					return !desiredValue;
				}
			} else {
				return desiredValue;
			}
		}

	}

	// Licence related methods
	public EMButton getLicenceCtrlBtn() {
		// Creates the licence-control button once as a 33-pixel square with the licensing icon.
		// GridBagLayout replaces the setBounds and setSize values at layout time, so the size
		// constraints decide its shape.
		EMLogger.logMethodEntry();
		if(myPlatyLicenceCtrlBtn == null) {
			myPlatyLicenceCtrlBtn= EMButton.getInstance();
			myPlatyLicenceCtrlBtn.setBounds(new Rectangle(487, 9, 33, 33));										 
			myPlatyLicenceCtrlBtn.setMinimumSize(new Dimension(33	,33));
			myPlatyLicenceCtrlBtn.setMaximumSize(new Dimension(33	,33));
			myPlatyLicenceCtrlBtn.setPreferredSize(new Dimension(33	,33));
			myPlatyLicenceCtrlBtn.setSize(new Dimension(33	,33));
			myPlatyLicenceCtrlBtn.setIcon(new EMImageIcon(ImagesPath.TRS_LICENSING_IMG));
		} 
		EMLogger.logMethodExit();
		return myPlatyLicenceCtrlBtn;		
	}
	
	/**
	 * A null tip becomes an empty string before it is applied. The button exists from construction
	 * on.
	 */
	public void setLicCtrlToolTip(String toolTip) {
		EMLogger.logMethodEntry();
		if(toolTip == null) {
			toolTip = "";
		}
		myPlatyLicenceCtrlBtn.setToolTipText(toolTip);
		EMLogger.logMethodExit();
	}

	/**
	 * Shows or hides the licence-control icon in the cell it shares with the warning button.
	 */
	public void setLicCtrlVisibility(boolean isVisible) {
		EMLogger.logMethodEntry();
		myPlatyLicenceCtrlBtn.setVisible(isVisible);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Reports only whether the licence warning button is visible. Swing components start visible,
	 * so this returns true until setLicWarnVisibility(false) is called.
	 */
	public boolean isLoopProtectionInValid() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPlatyLicWarnBtn.isVisible();
	}
	
	/**
	 * Creates the licence warning button once with a 33-pixel square size and the warning icon.
	 * Its action command LICENCE_WARNING_BTN lets a listener tell its events apart. GridBagLayout
	 * replaces its 28 by 29 setSize at layout time.
	 */
	public EMButton getLicWarningBtn() {
		EMLogger.logMethodEntry();
		if(myPlatyLicWarnBtn == null) {
			myPlatyLicWarnBtn = EMButton.getInstance();
			myPlatyLicWarnBtn.setBounds(new Rectangle(486, 10, 33, 33));
			myPlatyLicWarnBtn.setMinimumSize(new Dimension(33	,33));
			myPlatyLicWarnBtn.setMaximumSize(new Dimension(33	,33));
			myPlatyLicWarnBtn.setPreferredSize(new Dimension(33	,33));
			myPlatyLicWarnBtn.setSize(new Dimension(28, 29));
			myPlatyLicWarnBtn.setIcon(new EMImageIcon(ImagesPath.LICENCE_WARNING_IMG));
			myPlatyLicWarnBtn.setActionCommand("LICENCE_WARNING_BTN");
		}
		EMLogger.logMethodExit();
		return myPlatyLicWarnBtn;		
	}
	
	/**
	 * Same null handling as setLicCtrlToolTip: null becomes an empty tip.
	 */
	public void setLicWarnToolTip(String toolTip) {
		EMLogger.logMethodEntry();
		if(toolTip == null) {
			toolTip = "";
		}
		myPlatyLicWarnBtn.setToolTipText(toolTip);
		EMLogger.logMethodExit();
	}

	/**
	 * The visibility set here is also what isLoopProtectionInValid returns.
	 */
	public void setLicWarnVisibility(boolean isVisible) {
		EMLogger.logMethodEntry();
		myPlatyLicWarnBtn.setVisible(isVisible);
		EMLogger.logMethodExit();
	}
}
