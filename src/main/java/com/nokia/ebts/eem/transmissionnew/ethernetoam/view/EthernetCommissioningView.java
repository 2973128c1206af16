/*
 * Builds and drives a Swing panel for Ethernet OAM commissioning: optional VLAN p-bit combo boxes
 * and a 20-row table in which each pair of rows is one MEG entry, with its level and id cells
 * merged across the pair and each row holding one MEP id and MAC address. The view observes a
 * StateQuery model, and update() either refreshes the widgets or hands ValidationResults to a
 * validation action handler. Controller listeners call getUpdatedData and getUpdatedRowData, which
 * read edited values by field id, clear dependent cells and record EOAM_REND_* states per cell in
 * the renderer. updateTableDataToModel writes valid entries back, and isErrorInEOAMTable and
 * isMandatoryLeftBlankinEOAMTable scan those states.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EMComboBox;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.tablemerge.CellSpan;
import com.nokia.ebts.eem.common.guiutil.tablemerge.EMMultiSpanCellTable;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.TextDocument;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMControllerOld;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EOAMCommTableColumnType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EOAMCommTableRowData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAM;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGId;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGLevel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGSetting;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.OamMeasVlanPBits;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.VLANPriority;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.service.EthernetOAMModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.routines.MEGIdValidator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.routines.MEPIdValidator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.eoamtableutil.EOAMCommTableModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.eoamtableutil.EOAMTableRenderer;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.eoamtableutil.EOAMTableRendererType;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.framework.validator.routines.MacValidator;

import java.awt.Dimension;
import java.awt.Point;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;
import javax.swing.text.MaskFormatter;

/**
 * Implements Observer so the model can push changes, and ViewQuery<EthernetOAM> so a controller
 * can pull edited values. Every panel uses a null layout with fixed pixel positions.
 */
public class EthernetCommissioningView extends EMPanel implements Observer, ViewQuery<EthernetOAM> {

	private static final long serialVersionUID = 1L;
	/**
	 * Null when the view is built with the no-argument constructor, and then updateDataView does
	 * nothing. getUpdatedRowData casts it to EthernetOAMModel, so table edits need that type.
	 */
	private StateQuery<EthernetOAM> model;
	/**
	 * Receives the ValidationResults passed to update(); only the StateQuery constructor creates
	 * it.
	 */
	private ValidatorActionHandler actionHandler;

	private EMPanel eoamMainPanel = null;
	private EMLabel eoamTitleLbl = null;
	
	private EMPanel vlanPanel = null;
	private EMLabel vlanPanelHeadingLbl = null;
	
	private EMLabel mPlaneVlanPriorityLbl = null;
	private EMComboBoxEDT  mPlaneVlanPriorityComboBox = null;
	private EMLabel cuPlaneVlanPriorityLbl = null;
	private EMComboBoxEDT cuPlaneVlanPriorityComboBox = null;
	private EMLabel mPlaneVlanIdLbl = null;
	private EMLabel mPlaneVlanIdEndLbl = null;
	private EMLabel cuPlaneVlanIdLbl = null;
	private EMLabel mPlaneVlanIdValueLbl = null;
	private EMLabel cuPlaneVlanIdValueLbl = null;
	private EMLabel cuPlaneVlanIdEndLbl = null;
	
	private EMPanel megTablePanel = null;	
	private EOAMCommTableModel multiSpanModel;
    private EOAMTableRenderer multiSpanRenderer;
    private EMComboBoxEDT megLevelCombo;
    private EMFormattedTextField macTextField;
	private EMTextField mepTextField;
	private EMTextField megTextField;
	
	private EMMultiSpanCellTable eoamCommTable;
	private EMScrollPane eoamTableScrollPane;

	/**
	 * The setters only store these listeners. They are attached when the combo boxes and table
	 * model are first built during initialize, so the setters must run before
	 * initializeForCommissioning or the listeners are never registered.
	 */
	private EthernetOAMControllerOld.MPlaneVlanPBitComboListener mVlanPBitListener;
	private EthernetOAMControllerOld.CPlaneVlanPBitComboListener cVlanPBitListener;
	private EthernetOAMControllerOld.EOAMTableModelListener tableModelListener;

	private EMLabel errorMessageLbl = null;
	/**
	 * Ten MEG entries of two rows each. The row loops, serial numbers and partner-row checks all
	 * rely on this even count.
	 */
	private final static int MAX_ROWS = 20;
	private final static String EMPTY_DATA = "";
	/**
	 * Items of the MEG level cell editor. The leading blank is the no-level choice, which
	 * getUpdatedRowData treats as clearing the whole entry.
	 */
	private final String[] megLevels = {" ", MEGLevel.MEG_LEVEL_0.toString(),MEGLevel.MEG_LEVEL_1.toString(),MEGLevel.MEG_LEVEL_2.toString(),
									MEGLevel.MEG_LEVEL_3.toString(), MEGLevel.MEG_LEVEL_4.toString(),
									MEGLevel.MEG_LEVEL_5.toString(), MEGLevel.MEG_LEVEL_6.toString(),MEGLevel.MEG_LEVEL_7.toString()};
	/**
	 * When true, changing either VLAN p-bit combo copies its selection to the other one;
	 * showVlanView sets it.
	 */
	private boolean isVlanIdSame=false;
	
	/**
	 * Registers the view with the model but builds no components. Call the listener setters and
	 * then initializeForCommissioning to create the UI.
	 */
	public EthernetCommissioningView(StateQuery<EthernetOAM> modelQuery){
		model = modelQuery;
		model.register(this);
		
		actionHandler = new EthernetOAMCommissionValidationActionHandler(this);
	}
	/**
	 * Builds the UI at once without a model, so no listeners are set, actionHandler stays null and
	 * updateDataView returns immediately.
	 */
	public EthernetCommissioningView(){
		initializeForCommissioning();
	}
	
	public void initializeForCommissioning() {		
		initialize();
	}

	/**
	 * Order matters here. The table model must exist before getEoamMainPanel builds the table on
	 * it, the editors, renderer and spans need the built table and model, and updateDataView runs
	 * last to load model values into the finished widgets.
	 */
	private void initialize() {		
		initializeTableWithEmptyRows();
		setLayout(null);
		
		setSize(new Dimension(512, 580));
		add(getEoamMainPanel(), null);
		setBackground(EpsilonTheme.getNewUserBackground());
		setEditorsToTable();
		setRendererToTable();
		spanTableRows();
		updateDataView();
	}
	/**
	 * Initializes the ethernet table model with empty rows
	 */
	private void initializeTableWithEmptyRows() {		
		int i=0;
		Vector<Object> data = new Vector<Object>();
		Vector<Object> row;

		while(i < MAX_ROWS) {
			row = new Vector<Object>();
			// Serial number shared by each pair: i/2 + 1 gives rows 0 and 1 the value 1 and rows 2
			// and 3 the value 2, up to rows 18 and 19 with 10.
			row.add(i/2 + 1);
			// The four remaining cells are MEG level, MEG id, MEP id and MAC address, and all
			// start blank.
			row.add(EMPTY_DATA);
			row.add(EMPTY_DATA);
			row.add(EMPTY_DATA);
			row.add(EMPTY_DATA);
			data.add(row);
			i++;
		}
		multiSpanModel = new EOAMCommTableModel(data);
		// Attaches whatever setTableModelListener stored before this call.
		multiSpanModel.addTableModelListener(tableModelListener);
	}
	/**
	 * Sets the required editors for the table.
	 */
	private void setEditorsToTable() {		
		// Columns are fetched by view index. Header reordering is disabled in getEoamCommTable, so
		// these stay the model indices: 0 serial, 1 MEG level, 2 MEG id, 3 MEP id, 4 MAC.
		TableColumn column_zero = eoamCommTable.getColumnModel().getColumn(0);
		column_zero.setPreferredWidth(35);
		//Editor for MEG Level
		TableColumn column_one = eoamCommTable.getColumnModel().getColumn(1);
		column_one.setPreferredWidth(60);
		// Each DefaultCellEditor wraps one lazily built component, so all rows of a column share
		// the same editor field.
		column_one.setCellEditor(new DefaultCellEditor(getMEGLevelCombo()));
		//Editor for MEG Id 
		TableColumn column_two = eoamCommTable.getColumnModel().getColumn(2);
		column_two.setPreferredWidth(100);
		column_two.setCellEditor(new DefaultCellEditor(getMEGIdTextField()));
		//Editor for MEP Id 
	   	TableColumn column_three = eoamCommTable.getColumnModel().getColumn(3);
		column_three.setPreferredWidth(60);
		column_three.setCellEditor(new DefaultCellEditor(getMEPIdTextField()));
		//Editor for MAC Address
		TableColumn column_four = eoamCommTable.getColumnModel().getColumn(4);
		column_four.setCellEditor(new DefaultCellEditor(getMACAddressTextField()));
		column_four.setPreferredWidth(130);
	}
	/**
	 * Sets the renderer to the eoam commissioning table
	 */
	private void setRendererToTable() {
		// This single renderer instance also stores the per-cell EOAM_REND_* states that
		// getUpdatedRowData sets and the two table checks at the end of the class read.
		multiSpanRenderer = getEOAMTableRenderer();
		// Registers the renderer as the default for the classes of columns 0 to 3. Defaults are
		// keyed by class, so any column without its own renderer whose class matches also uses it.
		for(int columnIndex=0; columnIndex<4; columnIndex++) {
	        eoamCommTable.setDefaultRenderer(eoamCommTable.getColumnClass(columnIndex), multiSpanRenderer);
		}
	}
	
	/**
	 * Merges each pair of rows in the serial number, MEG level and MEG id columns.
	 */
	private void spanTableRows() {
		// Each combine call takes rows {i, i+1} and one column index. For example, i = 4 merges
		// rows 4 and 5 in the serial, level and MEG id columns, so one MEG shows above its two MEP
		// rows.
		CellSpan cellAttr = (CellSpan) multiSpanModel.getCellAttribute();
		for (int i = 0; i < 40; i += 2) {
	        cellAttr.combine(new int[] { i, i + 1 }, new int[] { EOAMCommTableColumnType.SERIAL_NO.getColIndex() });
	        cellAttr.combine(new int[] { i, i + 1 }, new int[] { EOAMCommTableColumnType.MEG_LEVEL.getColIndex() });
	        cellAttr.combine(new int[] { i, i + 1 }, new int[] { EOAMCommTableColumnType.MEG_ID.getColIndex() });
		}
	}
	
	/**
	 * Built once and shared by every row of the MEG level column, filled in megLevels order with
	 * the blank first.
	 */
	private EMComboBoxEDT  getMEGLevelCombo(){
		if(megLevelCombo == null){
			megLevelCombo = EMComboBox.getInstance();
			megLevelCombo.setFont(EpsilonTheme.getFontA());
			for (int i = 0; i < megLevels.length; ++i) {
				megLevelCombo.addItem(megLevels[i]);
			}
		}
		return megLevelCombo;
	}
	
	/**
	 * Built once and reused by the MEP id column editor. The TextDocument argument here is 4,
	 * while the MEG id field uses 13.
	 */
	protected EMTextField getMEPIdTextField() {		
		if (mepTextField == null) {
			mepTextField = EMTextField.getInstance();
			mepTextField.setFont(EpsilonTheme.getFontA());
			mepTextField.setDocument(new TextDocument(4));
		}
		return mepTextField;
	}
	
	protected EMTextField getMEGIdTextField() {		
		if (megTextField == null) {
			megTextField = EMTextField.getInstance();
			megTextField.setFont(EpsilonTheme.getFontA());	
			megTextField.setDocument(new TextDocument(13));
		}
		return megTextField;
	}
	
	/**
	 * Builds the MAC editor once. Each H in the mask takes one hex character and the colons are
	 * fixed, so an untouched field reads as blanks between separators, which is the value case 23
	 * of getUpdatedRowData checks for.
	 */
	protected EMFormattedTextField getMACAddressTextField(){
		if (macTextField == null) {
			try {
				MaskFormatter maskFormatter = new MaskFormatter();
				maskFormatter.setMask("HH:HH:HH:HH:HH:HH");
				macTextField = EMFormattedTextField.getInstance(maskFormatter);
				macTextField.setSize(new Dimension(135, 20));
				macTextField.setFont(EpsilonTheme.getFontA());
				macTextField.setHorizontalAlignment(JFormattedTextField.LEFT);
				// On focus loss, the text is committed if the formatter accepts it; otherwise it
				// is left as typed.
				macTextField.setFocusLostBehavior(JFormattedTextField.COMMIT);
			} catch (ParseException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		return macTextField;
	}
	
	/**
	 * Builds the title label and main panel once. eoamMainPanel must be assigned before
	 * showVlanView runs, because showVlanView adds to it directly.
	 */
	private EMPanel getEoamMainPanel() {
		if (eoamMainPanel == null) {
			eoamTitleLbl = EMLabel.getInstance();
			eoamTitleLbl.setFont(new java.awt.Font("Nokia Sans Wide Regular", java.awt.Font.BOLD, 12));
			eoamTitleLbl.setForeground(EpsilonTheme.getSystemText());
			eoamTitleLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.EOAM_COMM_VIEW_TITLE));
			eoamTitleLbl.setPreferredSize(new java.awt.Dimension(219, 20));
			eoamTitleLbl.setLocation(new java.awt.Point(6, 6));
			eoamTitleLbl.setSize(new java.awt.Dimension(293, 20));
			eoamTitleLbl.setBackground(new java.awt.Color(230, 230, 230));

			eoamMainPanel = EMPanel.getInstance();
			eoamMainPanel.setLayout(null);
			eoamMainPanel.setBackground(EpsilonTheme.getNewUserBackground());
			eoamMainPanel.setLocation(new java.awt.Point(6, 6));
			eoamMainPanel.setSize(new Dimension(512, 580));
			eoamMainPanel.add(eoamTitleLbl, null);
			// The VLAN section is shown only in PAoPSNMode and PAoPSN_relayMode. The VLAN id
			// labels start empty, and the current isVlanIdSame value is passed straight back.
			if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode ||
					TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) {
				showVlanView(true, isVlanIdSame, "", "");
			}else{
				showVlanView(false, isVlanIdSame, "", "");
			}
		}
		return eoamMainPanel;
	}
	
	/**
	 * Public so the VLAN section can be toggled after construction, but it needs eoamMainPanel, so
	 * it only works once getEoamMainPanel has run. Swing's add moves a component that is already
	 * in a container, so repeated calls keep a single copy of each panel.
	 */
	public void showVlanView(boolean vlanEnabled, boolean isVlanIdSame, String mPlaneVlanId, String cPlaneVlanId){		
		if (vlanEnabled){
			eoamMainPanel.add(getVlanPanel(), null);

			// The VLAN panel is 73 pixels high at y 29 and ends at y 102, so the table panel goes
			// below it at y 110. Without the VLAN panel, the table moves up to y 33.
			vlanPanel.setLocation(new java.awt.Point(0, 29));
			eoamMainPanel.add(getMegTablePanel(), null);
			megTablePanel.setLocation(new java.awt.Point(0, 110));
			
			getMPlaneVlanIdValue().setText(mPlaneVlanId);
			getCPlaneVlanIdValue().setText(cPlaneVlanId);
		}else{
			// getVlanPanel builds the panel here if needed. Container.remove does nothing when the
			// panel is not a child, for example on a first build outside the VLAN modes.
			eoamMainPanel.remove(getVlanPanel());
			eoamMainPanel.add(getMegTablePanel(), null);
			megTablePanel.setLocation(new java.awt.Point(0, 33));
		}
		// Stored on both branches, so later combo changes in getUpdatedData follow the newest
		// flag.
		this.isVlanIdSame=isVlanIdSame;
		
	}
	
	/**
	 * Lays out two rows under a heading at y 0: M-plane at y 24 and CU-plane at y 49. Each row has
	 * a priority label, a p-bit combo at x 124, a VLAN label at x 185, a value label at x 248 and
	 * a closing parenthesis at x 278.
	 */
	private EMPanel getVlanPanel() {
		if (vlanPanel == null) {
			cuPlaneVlanIdEndLbl = EMLabel.getInstance();
			cuPlaneVlanIdEndLbl.setForeground(EpsilonTheme.getSystemText());
			cuPlaneVlanIdEndLbl.setText(")");
			cuPlaneVlanIdEndLbl.setSize(new java.awt.Dimension(10, 20));
			cuPlaneVlanIdEndLbl.setLocation(new java.awt.Point(278, 49));
			cuPlaneVlanIdEndLbl.setFont(EpsilonTheme.getFontA());
			cuPlaneVlanIdLbl = EMLabel.getInstance();
			cuPlaneVlanIdLbl.setForeground(EpsilonTheme.getSystemText());
			cuPlaneVlanIdLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.EOAM_COMM_VIEW_VLAN_LBL));
			cuPlaneVlanIdLbl.setSize(new java.awt.Dimension(56, 20));
			cuPlaneVlanIdLbl.setLocation(new java.awt.Point(185, 49));
			cuPlaneVlanIdLbl.setFont(EpsilonTheme.getFontA());
			mPlaneVlanIdEndLbl = EMLabel.getInstance();
			mPlaneVlanIdEndLbl.setForeground(EpsilonTheme.getSystemText());
			mPlaneVlanIdEndLbl.setText(")");
			mPlaneVlanIdEndLbl.setLocation(new java.awt.Point(278, 24));
			mPlaneVlanIdEndLbl.setSize(new java.awt.Dimension(10, 20));
			mPlaneVlanIdEndLbl.setFont(EpsilonTheme.getFontA());
			mPlaneVlanIdLbl = EMLabel.getInstance();
			mPlaneVlanIdLbl.setForeground(EpsilonTheme.getSystemText());
			mPlaneVlanIdLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.EOAM_COMM_VIEW_VLAN_LBL));
			mPlaneVlanIdLbl.setLocation(new java.awt.Point(185, 24));
			mPlaneVlanIdLbl.setSize(new java.awt.Dimension(61, 20));
			mPlaneVlanIdLbl.setFont(EpsilonTheme.getFontA());
			
			cuPlaneVlanPriorityLbl = EMLabel.getInstance();
			cuPlaneVlanPriorityLbl.setForeground(EpsilonTheme.getSystemText());
			cuPlaneVlanPriorityLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.EOAM_COMM_VIEW_CUPLANE_VLAN_LBL));
			cuPlaneVlanPriorityLbl.setSize(new java.awt.Dimension(113, 20));
			cuPlaneVlanPriorityLbl.setLocation(new java.awt.Point(6, 49));
			cuPlaneVlanPriorityLbl.setFont(EpsilonTheme.getFontA());
			mPlaneVlanPriorityLbl = EMLabel.getInstance();
			mPlaneVlanPriorityLbl.setForeground(EpsilonTheme.getSystemText());
			mPlaneVlanPriorityLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.EOAM_COMM_VIEW_MPLANE_VLAN_LBL));
			mPlaneVlanPriorityLbl.setLocation(new java.awt.Point(6, 24));
			mPlaneVlanPriorityLbl.setSize(new java.awt.Dimension(113, 20));
			mPlaneVlanPriorityLbl.setFont(EpsilonTheme.getFontA());
			vlanPanelHeadingLbl = EMLabel.getInstance();
			vlanPanelHeadingLbl.setForeground(EpsilonTheme.getSystemText());
			vlanPanelHeadingLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.EOAM_COMM_VIEW_VLAN_PRIORITY_LBL));
			vlanPanelHeadingLbl.setLocation(new java.awt.Point(6, 0));
			vlanPanelHeadingLbl.setSize(new java.awt.Dimension(154, 20));
			vlanPanelHeadingLbl.setFont(EpsilonTheme.getFontA());
			
			vlanPanel = EMPanel.getInstance();
			vlanPanel.setLayout(null);
			vlanPanel.setBackground(EpsilonTheme.getNewUserBackground());
			vlanPanel.setSize(new java.awt.Dimension(512, 73));
			vlanPanel.add(vlanPanelHeadingLbl, null);
			vlanPanel.add(mPlaneVlanPriorityLbl, null);
			// The combo getters attach the controller listeners at this point, so those listeners
			// must already be set.
			vlanPanel.add(getMPlaneVlanPriorityComboBox(), null);
			vlanPanel.add(cuPlaneVlanPriorityLbl, null);
			vlanPanel.add(getCuPlaneVlanPriorityComboBox(), null);
			vlanPanel.add(mPlaneVlanIdLbl, null);
			vlanPanel.add(mPlaneVlanIdEndLbl, null);
			vlanPanel.add(cuPlaneVlanIdLbl, null);
			vlanPanel.add(getMPlaneVlanIdValue(), null);
			vlanPanel.add(getCPlaneVlanIdValue(), null);
			vlanPanel.add(cuPlaneVlanIdEndLbl, null);
		}
		return vlanPanel;
	}
	
	/**
	 * Value label that showVlanView fills with the M-plane VLAN id text. It sits between the VLAN
	 * label and the closing parenthesis.
	 */
	private EMLabel getMPlaneVlanIdValue(){
		if (mPlaneVlanIdValueLbl == null){
			mPlaneVlanIdValueLbl = EMLabel.getInstance();
			mPlaneVlanIdValueLbl.setForeground(EpsilonTheme.getBlack());
			mPlaneVlanIdValueLbl.setLocation(new java.awt.Point(248, 24));
			mPlaneVlanIdValueLbl.setSize(new java.awt.Dimension(28, 20));
			mPlaneVlanIdValueLbl.setFont(EpsilonTheme.getFontA());
		}
		return mPlaneVlanIdValueLbl;
	}
	
	private EMLabel getCPlaneVlanIdValue(){
		if (cuPlaneVlanIdValueLbl == null){
			cuPlaneVlanIdValueLbl = EMLabel.getInstance();
			cuPlaneVlanIdValueLbl.setForeground(EpsilonTheme.getBlack());
			cuPlaneVlanIdValueLbl.setLocation(new java.awt.Point(248, 49));
			cuPlaneVlanIdValueLbl.setSize(new java.awt.Dimension(28, 20));
			cuPlaneVlanIdValueLbl.setFont(EpsilonTheme.getFontA());
		}
		return cuPlaneVlanIdValueLbl;
	}
	
	private EMComboBoxEDT getMPlaneVlanPriorityComboBox() {
		if (mPlaneVlanPriorityComboBox == null) {
			// Items are the VLANPriority values, which getUpdatedData casts the selection back to.
			mPlaneVlanPriorityComboBox = EMComboBoxEDT.getInstance(VLANPriority.values());
			mPlaneVlanPriorityComboBox.setForeground(EpsilonTheme.getBlack());
			mPlaneVlanPriorityComboBox.setHorizontalAlignment(SwingConstants.LEFT);
			mPlaneVlanPriorityComboBox.setLocation(new java.awt.Point(124, 24));
			mPlaneVlanPriorityComboBox.setSize(new java.awt.Dimension(55, 20));
			mPlaneVlanPriorityComboBox.setFont(new java.awt.Font("Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			// mVlanPBitListener is read only here, at first build; a listener set later is not
			// attached.
			mPlaneVlanPriorityComboBox.addActionListener(mVlanPBitListener);
		}
		return mPlaneVlanPriorityComboBox;
	}

	private EMComboBoxEDT getCuPlaneVlanPriorityComboBox() {
		if (cuPlaneVlanPriorityComboBox == null) {
			cuPlaneVlanPriorityComboBox = EMComboBoxEDT.getInstance(VLANPriority.values());
			cuPlaneVlanPriorityComboBox.setForeground(EpsilonTheme.getBlack());
			cuPlaneVlanPriorityComboBox.setHorizontalAlignment(SwingConstants.LEFT);
			cuPlaneVlanPriorityComboBox.setLocation(new java.awt.Point(124, 49));
			cuPlaneVlanPriorityComboBox.setSize(new java.awt.Dimension(55, 20));
			cuPlaneVlanPriorityComboBox.setFont(new java.awt.Font("Nokia Sans Wide Regular", java.awt.Font.PLAIN, 12));
			cuPlaneVlanPriorityComboBox.addActionListener(cVlanPBitListener);
		}
		return cuPlaneVlanPriorityComboBox;
	}

	/**
	 * Holds the table scroll pane at y 0 with height 314, and the error label just below it at y
	 * 318.
	 */
	private EMPanel getMegTablePanel() {
		if (megTablePanel == null) {
			megTablePanel = EMPanel.getInstance();
			megTablePanel.setLayout(null);
			megTablePanel.setBackground(EpsilonTheme.getNewUserBackground());
			megTablePanel.setSize(new Dimension(506, 462));
			megTablePanel.add(getTableScrollPane(), null);
			megTablePanel.add(getErrorMessageLbl(), null);
		}
		return megTablePanel;
	}
	
	/**
	 * Starts hidden; nothing in this class makes it visible.
	 */
	protected EMLabel getErrorMessageLbl() { 
		if (errorMessageLbl == null) {
			errorMessageLbl = EMLabel.getInstance();
			errorMessageLbl.setBackground(EpsilonTheme.getNewUserBackground());
			errorMessageLbl.setFont(EpsilonTheme.getFontA());
			errorMessageLbl.setForeground(EpsilonTheme.getErrorField());
			errorMessageLbl.setSize(new Dimension(390, 20));
			errorMessageLbl.setLocation(new Point(6, 318));
			errorMessageLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			errorMessageLbl.setVisible(false);
		}
		return errorMessageLbl;
	}	

	private EMScrollPane getTableScrollPane() {
		if (eoamTableScrollPane == null) {
			eoamTableScrollPane = EMScrollPane.getInstance();
			eoamTableScrollPane.setLocation(new java.awt.Point(6, 0));
			eoamTableScrollPane.setSize(new java.awt.Dimension(450, 314));
			eoamTableScrollPane.setViewportView(getEoamCommTable());
		}
		return eoamTableScrollPane;
	}

	private EMMultiSpanCellTable getEoamCommTable() {
		if (eoamCommTable == null) {
			// Built on multiSpanModel, so initializeTableWithEmptyRows must have run first.
			eoamCommTable = EMMultiSpanCellTable.getInstance(multiSpanModel);
			
			eoamCommTable.setPreferredScrollableViewportSize(new Dimension(450, 320));
			// Typing into a cell starts editing and hands focus to the editor component.
			eoamCommTable.setSurrendersFocusOnKeystroke(true);
			eoamCommTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			eoamCommTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			eoamCommTable.setFont(EpsilonTheme.getFontA());		
			eoamCommTable.setRowSelectionAllowed(false);
			eoamCommTable.setColumnSelectionAllowed(false);
			
			//Table Gridlines
			eoamCommTable.setShowHorizontalLines(true);
			eoamCommTable.setShowVerticalLines(true);
			eoamCommTable.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			eoamCommTable.setShowGrid(true);
			eoamCommTable.setRowHeight(20);

			// Fixed header columns keep view indices equal to model indices, which the column
			// lookups by EOAMCommTableColumnType index rely on.
			eoamCommTable.getTableHeader().setReorderingAllowed(false);
			eoamCommTable.getTableHeader().setResizingAllowed(false);
			eoamCommTable.getTableHeader().setForeground(EpsilonTheme.getSystemText());
			eoamCommTable.getTableHeader().setFont(EpsilonTheme.getFontA());
			eoamCommTable.setOpaque(true);
		}
		return eoamCommTable;
	}
	/**
	 * Accepts the notification from the model. If the modified entity is TableRowData,
	 * refreshes the data view. If the modified entity is ValidationResults, updates the
	 * specified view element as per the result.
	 * @param o the object on which change has been initiated
	 * @param arg the changed object
	 */
	@Override
	public void update(Observable o, Object arg) {
		// Any other arg type is ignored.
		if(arg instanceof EOAMCommTableRowData) {
			updateDataView();
		} else if(arg instanceof ValidationResults){
			updateDataValidityView((ValidationResults)arg);
		}		
	}
	/**
	 * Update Ethernet GUI's affected element to have the action or 
	 * properties as configured in the validation action handler
	 */
	private void updateDataValidityView(ValidationResults results){
		actionHandler.takeValidationAction(results);
	}
	
	/**
	 * Returns at once without a model. Combo selections are refreshed whenever the model has
	 * p-bits, but the table is filled only when the static upload flag is set.
	 */
	private void updateDataView(){
		if(model == null)
			return;
		EthernetOAM eoam = model.get();
		OamMeasVlanPBits pbits = eoam.getVlanPBits();
		if(pbits!=null) {
			getMPlaneVlanPriorityComboBox().setSelectedItem(pbits.getOamMeasVlanPBit1());
			getCuPlaneVlanPriorityComboBox().setSelectedItem(pbits.getOamMeasVlanPBit2());
		}
		// Each MEGSetting becomes two rows. The first holds level, id and the first MEP; the
		// second holds a blank level and id (hidden by the merge) and the second MEP. For example,
		// two MEGs where the first has one MEP fill rows 0 to 3, and row 1 carries only the two
		// blanks.
		if(TransmissionUtilities.IS_FROM_UPLOAD_BTS){
			Vector dataVector = new Vector();
			final Collection<MEGSetting> megs = eoam.getMegSetting();
			if(megs != null && megs.isEmpty() == false)
			{
				for (final MEGSetting meg : megs)
				{
					final Vector row1 = new Vector();
					row1.add(meg.getMegLevel().toString());
					row1.add(meg.getMegId().getUserChars());
					final Vector row2 = new Vector();
					row2.add("");
					row2.add("");
					final Collection<MEPSetting> meps = meg.getMepSetting();
					if(meps != null && meps.size() != 0){
						MEPSetting[] mepArr = meps.toArray(new MEPSetting[meps.size()]);
						// One MEP fills only the first row and two MEPs fill both rows; any other
						// count leaves both rows without MEP cells.
						if(mepArr.length == 1){
							row1.add(mepArr[0].getMepId()  +"");
							row1.add(mepArr[0].getMacAddress().toUpperCase());
						}else if(mepArr.length == 2){
							row1.add(mepArr[0].getMepId() + "");
							row1.add(mepArr[0].getMacAddress().toUpperCase());							
							row2.add(mepArr[1].getMepId() + "");
							row2.add(mepArr[1].getMacAddress().toUpperCase());
						}						
					}
					dataVector.add(row1);
					dataVector.add(row2);
				}
				// col + 1 skips the serial number column. Cells a short row does not reach keep
				// their previous values.
				for(int row = 0; row < dataVector.size(); row++){
					Vector rowV = (Vector)dataVector.get(row);
					for(int col = 0; col < rowV.size(); col++){
						multiSpanModel.setValueAt(rowV.get(col), row, col+1);
					}
				}
				// The flag is cleared only here, so an upload with no MEG settings leaves it set
				// for the next refresh.
				TransmissionUtilities.IS_FROM_UPLOAD_BTS = false;
			}			
		}
	}
	
	/**
	 * Handles the two p-bit field ids, 18 for the M-plane combo and 19 for the CU-plane combo,
	 * writing the selection into the model's OamMeasVlanPBits. Any other id returns the model
	 * object unchanged.
	 */
	@Override
	public EthernetOAM getUpdatedData(Field field) {
		EthernetOAM eoam = model.get();
		switch (field.getId()) {
			case 18:
				VLANPriority mPlaneVlanPbit = (VLANPriority)getMPlaneVlanPriorityComboBox().getSelectedItem();
				eoam.getVlanPBits().setOamMeasVlanPBit1(mPlaneVlanPbit);
				// With isVlanIdSame, both planes share one priority, so the other combo is moved
				// to the same index and the model gets the same value for both bits.
				if(isVlanIdSame){
					getCuPlaneVlanPriorityComboBox().setSelectedIndex(getMPlaneVlanPriorityComboBox().getSelectedIndex());
					eoam.getVlanPBits().setOamMeasVlanPBit2(mPlaneVlanPbit);
				}
				break;
			case 19:
				VLANPriority cPlaneVlanPbit = (VLANPriority)getCuPlaneVlanPriorityComboBox().getSelectedItem();
				eoam.getVlanPBits().setOamMeasVlanPBit2(cPlaneVlanPbit);
				if(isVlanIdSame){
					getMPlaneVlanPriorityComboBox().setSelectedIndex(getCuPlaneVlanPriorityComboBox().getSelectedIndex());
					eoam.getVlanPBits().setOamMeasVlanPBit1(cPlaneVlanPbit);
				}
				break;
		}
		return eoam;
	}
	
	/**
	 * Validates the cell just edited for field ids 20 to 23 (MEG level, MEG id, MEP id, MAC),
	 * clears cells that depend on a bad value and sets the renderer state of the affected cells.
	 * MEG level edits return the shared row data unchanged. For the other ids, it stores the
	 * edited value and, unless an empty id or MAC ends the case early, its row and column.
	 */
	public EOAMCommTableRowData getUpdatedRowData(Field field, int selectedRow) {
		EOAMCommTableRowData rowData = ((EthernetOAMModel)model).getTableRowData();
		switch (field.getId()) {
		case 20:
			String megLevel = (String)multiSpanModel.getValueAt(selectedRow, EOAMCommTableColumnType.MEG_LEVEL.getColIndex());
			//No MEG level selected: clear the whole MEG entry
			if(megLevel == null || megLevel.equals(" ")){
				// Empties the MEG id and both MEP id and MAC cells of the pair, then resets their
				// states to EOAM_REND_DEL.
				clearRowData(selectedRow);
				clearRendererInfo(selectedRow);
				return rowData;
			}			
			String currentMeg = (String)multiSpanModel.getValueAt(selectedRow, EOAMCommTableColumnType.MEG_ID.getColIndex());
			if(selectedRow%2 != 0){
				//MEG id is only checked on the first row of a MEG
				return rowData;
			}
			//MEG id is mandatory once a MEG level is chosen
			if(MEGIdValidator.isValidMeg(currentMeg)){
				// A valid id already present gets EOAM_REND_DEL; otherwise the id cell is marked
				// EOAM_REND_MAND.
				multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MEG_ID.getColIndex(), EOAMTableRendererType.EOAM_REND_DEL.toString());
				return rowData;
			}
			multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MEG_ID.getColIndex(), EOAMTableRendererType.EOAM_REND_MAND.toString());					
		break;	
		case 21:
			String megId = (String)multiSpanModel.getValueAt(selectedRow, EOAMCommTableColumnType.MEG_ID.getColIndex());
			// An emptied MEG id leaves its MEPs without an entry, so both MEP id and MAC cells of
			// the pair are cleared and the id is marked EOAM_REND_MAND.
			if(megId == null || megId.equals("")){
				rowData.setMegId("");
				clearMepRows(selectedRow);
				multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MEG_ID.getColIndex(), EOAMTableRendererType.EOAM_REND_MAND.toString());
				return rowData;
			}

			//Check for duplicate MEG
			boolean isDuplicateMeg = isDuplicateMegId(selectedRow, megId);
			// A malformed or duplicate id clears the MEP and MAC values and states of the pair and
			// marks the id EOAM_REND_ERROR. The row data still receives the id and the duplicate
			// flag.
			if(!MEGIdValidator.isValidMeg(megId) || isDuplicateMeg){				
				clearMepRows(selectedRow);
				clearRendererInfoForMep(selectedRow);
				multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MEG_ID.getColIndex(), EOAMTableRendererType.EOAM_REND_ERROR.toString());
			}
			else {
				multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MEG_ID.getColIndex(), EOAMTableRendererType.EOAM_REND_DEL.toString());
			}
			rowData.setMegId(megId);
			rowData.setRow(selectedRow);
			rowData.setCol(EOAMCommTableColumnType.MEG_ID.getColIndex());
			rowData.setDuplicateMeg(isDuplicateMeg);
		break;
		case 22:
			String mepId = (String)multiSpanModel.getValueAt(selectedRow, EOAMCommTableColumnType.MEP_ID.getColIndex());
			// The new MEP id is compared only with the other MEP of the same pair.
			boolean isDuplicateMep = isDuplicateMepId(mepId, selectedRow);
			// An invalid or duplicate MEP clears the MAC cells of both rows of the pair, not only
			// this row. An empty id is shown as EOAM_REND_DEL rather than as an error.
			if(!MEPIdValidator.isValidMepId(mepId) || isDuplicateMep){ 
				clearMacRows(selectedRow, true);
				clearRendererInfoForMac(selectedRow, true);
				if(mepId.equals(""))
					multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MEP_ID.getColIndex(), EOAMTableRendererType.EOAM_REND_DEL.toString());
				else
					multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MEP_ID.getColIndex(), EOAMTableRendererType.EOAM_REND_ERROR.toString());						
			}
			else {
				multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MEP_ID.getColIndex(), EOAMTableRendererType.EOAM_REND_DEL.toString());
				// With a valid MEP, the MAC on the same row is EOAM_REND_MAND until MacValidator
				// accepts it.
				String currentMac = (String)multiSpanModel.getValueAt(selectedRow, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex()); 
				if(!MacValidator.isValid(currentMac)) {
					multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex(), EOAMTableRendererType.EOAM_REND_MAND.toString());
				}
				else{
					multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex(), EOAMTableRendererType.EOAM_REND_DEL.toString());
				}
			}
			rowData.setMepId(mepId);
			rowData.setRow(selectedRow);
			rowData.setCol(EOAMCommTableColumnType.MEP_ID.getColIndex());
			rowData.setDuplicateMep(isDuplicateMep);
		break;
		case 23:
			String macAddress = (String)multiSpanModel.getValueAt(selectedRow, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex());
			//An untouched mask field holds only the separators
			if(macAddress==null || macAddress.equals("  :  :  :  :  :  ")) {
				rowData.setMacAddress("");
				multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex(), EOAMTableRendererType.EOAM_REND_MAND.toString());					
				break;
			}
			// An invalid MAC is still stored in the row data, with EOAM_REND_ERROR on its cell.
			if(!MacValidator.isValid(macAddress))
				multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex(), EOAMTableRendererType.EOAM_REND_ERROR.toString());					
			else{
				multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex(), EOAMTableRendererType.EOAM_REND_DEL.toString());
			}
			rowData.setMacAddress(macAddress);
			rowData.setRow(selectedRow);
			rowData.setCol(EOAMCommTableColumnType.MAC_ADDRESS.getColIndex());
		}
		return rowData;
	}

	/**
	 * Picks the partner row of the pair: even rows compare with the row below and odd rows with
	 * the row above. For example, row 4 checks row 5 and row 7 checks row 6.
	 */
	private boolean isDuplicateMepId(String newMep, int selectedRow) {
		boolean isAlreadyPresent = false;
		String oldMep;
		if(selectedRow%2 == 0)
			oldMep = (String) multiSpanModel.getValueAt(selectedRow + 1, EOAMCommTableColumnType.MEP_ID.getColIndex());
		else
			oldMep = (String) multiSpanModel.getValueAt(selectedRow - 1, EOAMCommTableColumnType.MEP_ID.getColIndex());

		isAlreadyPresent = MEPIdValidator.isDuplicateMepId(newMep, oldMep);	
		return isAlreadyPresent;
	}
	
	/**
	 * Check if the MEG value is duplicate or not.
	 * @param selectedRow 
	 * @param newMeg
	 * @return true if duplicate
	 */
	private boolean isDuplicateMegId(int selectedRow, String newMeg) {
		boolean isAlreadyPresent = false;
		for(int rowIndex=0; rowIndex<MAX_ROWS; rowIndex += 2){
			if(rowIndex != selectedRow){
				String oldMeg = (String) multiSpanModel.getValueAt(rowIndex, EOAMCommTableColumnType.MEG_ID.getColIndex());
				isAlreadyPresent = MEGIdValidator.isDuplicateMeg(newMeg, oldMeg);
				if(isAlreadyPresent == true){
					break;
				}
			}
		}
		return isAlreadyPresent;
	}
	/**
	 * Clears MEG ID column and calls method to clear successive MEP ID columns
	 * @param selectedRow
	 */
	private void clearRowData(int selectedRow){
		multiSpanModel.setValueAt(EMPTY_DATA, selectedRow, EOAMCommTableColumnType.MEG_ID.getColIndex());
		clearMepRows(selectedRow);
	}
	
	/**
	 * Clears the MEP id of selectedRow and of the row below, which is the pair when selectedRow is
	 * even, then both MAC cells of the pair holding selectedRow.
	 */
	private void clearMepRows(int selectedRow){
		multiSpanModel.setValueAt(EMPTY_DATA, selectedRow, EOAMCommTableColumnType.MEP_ID.getColIndex());
		multiSpanModel.setValueAt(EMPTY_DATA, selectedRow + 1, EOAMCommTableColumnType.MEP_ID.getColIndex());
		clearMacRows(selectedRow, true);
	}
	
	/**
	 * With isTwoRows, the MAC cells of both rows of the pair holding selectedRow are cleared; for
	 * example, row 7 clears rows 6 and 7. Otherwise only selectedRow is cleared. Every call in
	 * this class passes true.
	 */
	private void clearMacRows(int selectedRow, boolean isTwoRows){
		if(isTwoRows){
			if(selectedRow%2 == 0) {
				multiSpanModel.setValueAt(EMPTY_DATA, selectedRow, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex());
				multiSpanModel.setValueAt(EMPTY_DATA, selectedRow + 1, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex());
			}
			else{
				multiSpanModel.setValueAt(EMPTY_DATA, selectedRow - 1, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex());
				multiSpanModel.setValueAt(EMPTY_DATA, selectedRow, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex());
			}
		}
		else
			multiSpanModel.setValueAt(EMPTY_DATA, selectedRow, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex());
	}
		
	/**
	 * Mirrors clearRowData on the renderer side. It sets EOAM_REND_DEL on the MEG id, on the MEP
	 * ids of selectedRow and the row below, and on both MAC cells of the pair.
	 */
	private void clearRendererInfo(int selectedRow) {
		multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MEG_ID.getColIndex(), EOAMTableRendererType.EOAM_REND_DEL.toString());
		clearRendererInfoForMep(selectedRow);
	}
	
	private void clearRendererInfoForMep(int selectedRow) {
		multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MEP_ID.getColIndex(), EOAMTableRendererType.EOAM_REND_DEL.toString());
		multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow + 1, EOAMCommTableColumnType.MEP_ID.getColIndex(), EOAMTableRendererType.EOAM_REND_DEL.toString());
		clearRendererInfoForMac(selectedRow, true);
	}
	
	/**
	 * Applies the same pair rule as clearMacRows to renderer states; every call in this class
	 * passes true.
	 */
	private void clearRendererInfoForMac(int selectedRow, boolean isTwoRows){
		if(isTwoRows){
			if(selectedRow%2 == 0) {
				multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex(), EOAMTableRendererType.EOAM_REND_DEL.toString());
				multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow + 1, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex(), EOAMTableRendererType.EOAM_REND_DEL.toString());			
			}
			else{
				multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow - 1, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex(), EOAMTableRendererType.EOAM_REND_DEL.toString());								
				multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex(), EOAMTableRendererType.EOAM_REND_DEL.toString());								
			}
		}
		else
			multiSpanRenderer.setEOAMTableRenderingInfo(selectedRow, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex(), EOAMTableRendererType.EOAM_REND_DEL.toString());													
	}	
	/**
	 * @param mPlaneVlanPBitComboListener the M-plane VLAN p-bit combo listener to set
	 */
	public void setMPlaneVlanPBitComboListener(EthernetOAMControllerOld.MPlaneVlanPBitComboListener mPlaneVlanPBitComboListener) {
		this.mVlanPBitListener = mPlaneVlanPBitComboListener;
	}

	public void setCPlaneVlanPBitComboListener(EthernetOAMControllerOld.CPlaneVlanPBitComboListener cPlaneVlanPBitComboListener) {
		this.cVlanPBitListener = cPlaneVlanPBitComboListener;
	}

	/**
	 * Read once, when initializeTableWithEmptyRows creates the table model.
	 */
	public void setTableModelListener(EthernetOAMControllerOld.EOAMTableModelListener tableModelListener) {
		this.tableModelListener = tableModelListener;
	}
	
	/**
	 * Creates a new renderer bound to multiSpanModel. setRendererToTable keeps the one instance
	 * whose state the rest of the class uses.
	 */
	private EOAMTableRenderer getEOAMTableRenderer() {
		return new EOAMTableRenderer(multiSpanModel);
	}
	
	/**
	 * Rebuilds the model's whole MEG list from the table and replaces the old one, so an all-empty
	 * table stores an empty list.
	 */
	public void updateTableDataToModel() {
		String megLevel=null;
		String megId=null;
		String mepId1=null;
		String mac1=null;
		String mepId2=null;
		String mac2=null;
		final Collection<MEGSetting> megs = new ArrayList<MEGSetting>();
		if(multiSpanModel==null)
			return;
			// Each pass reads one pair: MEG level and id from the first row, and one MEP id and
			// MAC from each row.
			for (int rowIndex=0; rowIndex<MAX_ROWS; rowIndex += 2){
				megLevel = (String)multiSpanModel.getValueAt(rowIndex, EOAMCommTableColumnType.MEG_LEVEL.getColIndex());
				megId = (String)multiSpanModel.getValueAt(rowIndex, EOAMCommTableColumnType.MEG_ID.getColIndex());
				mepId1 = (String)multiSpanModel.getValueAt(rowIndex, EOAMCommTableColumnType.MEP_ID.getColIndex());
				mac1 = (String)multiSpanModel.getValueAt(rowIndex, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex());			
				mepId2 = (String)multiSpanModel.getValueAt(rowIndex+1, EOAMCommTableColumnType.MEP_ID.getColIndex());
				mac2 = (String)multiSpanModel.getValueAt(rowIndex+1, EOAMCommTableColumnType.MAC_ADDRESS.getColIndex());
				
				MEGSetting newMeg = null;
				// A MEG is created only with a non-empty level and an id that MEGIdValidator
				// accepts. Pairs without one are dropped, their MEPs included.
				if((megId != null) && megLevel != null && !megLevel.equals("")){
					if(MEGIdValidator.isValidMeg(megId))
						newMeg = createMeg(megId, megLevel);					
				} 
										
				final Collection<MEPSetting> meps = new ArrayList<MEPSetting>();
				// Each MEP needs both a valid id and a valid MAC, and a row with only one of them
				// is skipped, so a MEG ends up with zero, one or two MEPs.
				if((mepId1 != null) && (mac1 != null)){
					if(MEPIdValidator.isValidMepId(mepId1) && MacValidator.isValid(mac1)){
						MEPSetting mep1 = createMEP(mepId1, mac1);
						meps.add(mep1);
					}				
				}
				if((mepId2 != null) && (mac2 != null)){
					if(MEPIdValidator.isValidMepId(mepId2) && MacValidator.isValid(mac2)){
						MEPSetting mep2 = createMEP(mepId2, mac2);
						meps.add(mep2);
					}						
				}
								
				// MEPs are attached only when there is at least one, so a MEG without any keeps
				// the MEP setting a new MEGSetting starts with.
				if(newMeg != null && meps.size() != 0){
					newMeg.setMepSetting(meps);
				}
				if(newMeg != null)
					megs.add(newMeg);
		}
		model.get().setMegSetting(megs);
	}
	
	/**
	 * The level text goes through Integer.parseInt and then MEGLevel.valueOf, so it must be a
	 * decimal number; anything else throws NumberFormatException.
	 */
	private MEGSetting createMeg(final String megId, final String megLevel) {
		final MEGSetting megSetting= new MEGSetting();
		megSetting.setMegId(new MEGId(megId));
		megSetting.setMegLevel(MEGLevel.valueOf(Integer.parseInt(megLevel)));
		return megSetting;
	}
	
	private MEPSetting createMEP(final String mepId, final String mac) {
		MEPSetting mepSetting= new MEPSetting();
		// The MEP id text is parsed as a decimal int; the caller has already passed it through
		// MEPIdValidator.
		mepSetting.setMepId(Integer.parseInt(mepId));
		mepSetting.setMacAddress(mac);
		return mepSetting;
	}
	
	/**
	 * Scans rows 0 to 19 and every model column of the renderer's state array without stopping
	 * early. It returns true if any cell holds EOAM_REND_ERROR. setRendererToTable must have run
	 * first.
	 */
	public boolean isErrorInEOAMTable() {
		boolean isError = false;
		String[][] renderingArray = multiSpanRenderer.getEOAMTableRenderingArray();
		for(int row=0; row<20; row++) {
			for(int col = 0; col<multiSpanModel.getColumnCount();col++) {
				if(renderingArray[row][col].equals(EOAMTableRendererType.EOAM_REND_ERROR.toString()))
					isError = true;
			}
		}
		return isError;
	}
	
	/**
	 * Runs the same full scan as isErrorInEOAMTable, but looks for EOAM_REND_MAND.
	 */
	public boolean isMandatoryLeftBlankinEOAMTable() {
		boolean isMandMisssing = false;
		String[][] renderingArray = multiSpanRenderer.getEOAMTableRenderingArray();
		for(int row=0; row<20; row++) {
			for(int col = 0; col<multiSpanModel.getColumnCount();col++) {
				if(renderingArray[row][col].equals(EOAMTableRendererType.EOAM_REND_MAND.toString()))
					isMandMisssing = true;
			}
		}
		return isMandMisssing;
	}	
}
