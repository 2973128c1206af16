/*
 * Builds the commissioning screen that sets how combiners, antennas and receiver units are cabled:
 * a heading on top, a three-tab pane in the middle and a warning strip at the bottom. Every part
 * is made on first use by a lazy getter and cached, so each later call returns the same instance.
 * The two table models and the RF panel are supplied by setters and read only when the tables and
 * tabs are first built, so those setters must run before initGUI. The combo boxes built here
 * become the single-click cell editors of the table columns.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.AntennaCablingTblComponentName;
import com.nokia.ebts.eem.commissioning.util.CablingTableType;
import com.nokia.ebts.eem.commissioning.util.CombinerListRenderer;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.ReceiverCablingTblComponentName;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Panel whose child components and table models are reached through public getters.
 */
public class CablingConfigurationUI extends EMPanel {

    /**
     * Hidden error lines shown under the antenna table and the receiver table.
     */
    private EMLabel antennaPanelErrorLabel; 
	private EMLabel receiverConnErrorLabel; 
    private EMTabbedPane cablingTabbedPane;
	private EMTable antennaCablingTbl;
	private EMPanel rfCablingPanel;
	private EMPanel tabPanel;
	private EMPanel headingPanel;
	private EMPanel warningPanel;
	private EMLabel headingLbl;
	private EMLabel warningLbl;
	private EMLabel detectingUnitsLbl;
	private EMScrollPane antennaCablingScrollPane;
    private EMPanel combinersPanel;
	private EMPanel antennaCablingPanel;
	private EMComboBoxEDT combinerCombo;
	private EMComboBoxEDT combinerPortCombo;
	private EMComboBoxEDT antennaIDCombo;
	private EMComboBoxEDT sourceUnitCombo;
	private EMComboBoxEDT destUnitCombo;
	private EMComboBoxEDT sourceUnitPortCombo;
	private EMComboBoxEDT destUnitPortCombo;
	private EMTextField cableLossTextField;
	/**
	 * Choices for the combiner port column; filled on first call to getCombinerPortList.
	 */
	private Vector combinerPortList;
	private Vector<String> antennaIDList;
	private EMScrollPane receiverTablePane;
	private EMTable receiverConnectionTbl;
	private AntennaCablingModel antennaCablingTblModel;
	private ReceiverConnectionModel receiverConnectionModel;
	/**
	 * Port choice lists for the receiver table; built on request and not loaded into the port
	 * combos here.
	 */
	private Vector sourceUnitPortComboList;
	private Vector destUnitPortComboList;
	/**
	 * Set as this panel's component name in initGUI.
	 */
	private String CABLING_CONFIGURATION = "Cabling Configuration" ;


	/**
	 * Assembles the screen; call it once, after the models and the RF panel are set, since the
	 * getters it triggers read them only on first build.
	 */
	public void initGUI() {
		setName(CABLING_CONFIGURATION);
		BorderLayout thisLayout = new BorderLayout();
		setLayout(thisLayout);
		setPreferredSize(new Dimension(758, 409));	
		add(getHeadingPanel(), BorderLayout.NORTH);
		add(getTabPanel(), BorderLayout.CENTER);
		add(getWarningPanel(), BorderLayout.SOUTH);
	}
	
	/**
	 * Lazily builds the top strip that holds only the heading label, left-aligned with 10 px
	 * horizontal and 5 px vertical gaps.
	 */
	private EMPanel getHeadingPanel(){
		if(headingPanel == null)
		{
			headingPanel = EMPanel.getInstance();
			FlowLayout jPanel1Layout = new FlowLayout(FlowLayout.LEFT, 10, 5);
			headingPanel.setLayout(jPanel1Layout);
			headingPanel.add(getHeadingLbl());
		}
		return headingPanel;
	}
	/**
	 * Lazily builds the bottom strip holding the warning label, which starts hidden, and the
	 * units-not-detected label, which starts visible.
	 */
	private EMPanel getWarningPanel(){
		if(warningPanel == null)
		{
			warningPanel =  EMPanel.getInstance();
			FlowLayout jPanel1Layout = new FlowLayout(FlowLayout.LEFT, 10, 5);
			warningPanel.setPreferredSize(new Dimension(410,45));
			warningPanel.setLayout(jPanel1Layout);
			warningPanel.add(getWarningLbl());
			warningPanel.add(getDetectingUnitsLbl());
		}
		return warningPanel;
	}
	
	/**
	 * Lazily wraps the tabbed pane in a left-aligned flow panel; index 0 places the tabs first
	 * among its children.
	 */
	public EMPanel getTabPanel(){
		if(tabPanel == null)
		{
			tabPanel = EMPanel.getInstance();
			FlowLayout tabPanelLayout = new FlowLayout(FlowLayout.LEFT, 10, 5);
			tabPanel.setPreferredSize(new Dimension(720, 320));
			tabPanel.setLayout(tabPanelLayout);
			tabPanel.add(getCablingTabbedPane(), 0);
		}
		return tabPanel;
	}
	
	/**
	 * Lazily builds the tabs in the fixed order antenna cabling, RF cabling, combiners, so their
	 * indexes are 0, 1 and 2.
	 */
	public EMTabbedPane getCablingTabbedPane() {
		if(cablingTabbedPane == null) {
			cablingTabbedPane = EMTabbedPane.getInstance();
			cablingTabbedPane.setPreferredSize(new Dimension(700, 340));
			cablingTabbedPane.setFont(EpsilonTheme.getFontA());
			// Each tab title is looked up in the resource bundle and paired with an icon built
			// from an empty path.
			cablingTabbedPane.addTab(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ANTENNA_CABLING_TAB), new EMImageIcon(""), getAntennaCablingPanel());
			// getRfCablingPanel only returns what setRfCablingPanel stored, so without that call
			// this tab is added with a null component.
			cablingTabbedPane.addTab(CommissioningUtil.getFromResourceBundle(ResourceBundleType.RF_CABLING_TAB), new EMImageIcon(""), getRfCablingPanel());
			cablingTabbedPane.addTab(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMBINERS_TAB), new EMImageIcon(""), getReceiverCablingPanel());
		}
		return cablingTabbedPane;
	}
	
	/**
	 * Lazily builds the antenna tab: a grid-bag container with the table at the top and its error
	 * label below, inside a left-aligned flow panel.
	 */
	public EMPanel getAntennaCablingPanel() {
		if(antennaCablingPanel == null){
			antennaCablingPanel = EMPanel.getInstance();
			FlowLayout antennaCablingPanelLayout = new FlowLayout(FlowLayout.LEFT, 10, 10);
			antennaCablingPanel.setLayout(antennaCablingPanelLayout);
		
			GridBagLayout containerPanelLayout = new GridBagLayout();
			EMPanel containerPanel = EMPanel.getInstance();
			containerPanel.setLayout(containerPanelLayout);

			// The scroll pane starts at row 0 and spans 13 grid rows, with a 5 px inset on every
			// side.
			containerPanel.add(getAntennaCablingScrollPane(), new GridBagConstraints(0, 0, 1, 13, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5,5,5), 0, 0));
			
			// Row 14 puts the error label below the 13 rows the table spans.
			containerPanel.add(getAntennaPanelErrorLabel(), new GridBagConstraints(0, 14, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5,5,5), 0, 0));
					
			antennaCablingPanel.add(containerPanel, 0);
		}
		return antennaCablingPanel;
	}
	
	/**
	 * Lazily builds a 350 by 259 scroll pane whose viewport shows the antenna table.
	 */
	private EMScrollPane getAntennaCablingScrollPane() {
		if(antennaCablingScrollPane == null) {
			antennaCablingScrollPane = EMScrollPane.getInstance();
			antennaCablingScrollPane.setPreferredSize(new Dimension(350,259));
			antennaCablingScrollPane.setViewportView(getAntennaCablingTbl());
		}
		return antennaCablingScrollPane;
	}
	
	/**
	 * Builds the antenna cabling table once; later calls return the same table, so a model set
	 * afterwards does not reach it.
	 */
	public EMTable getAntennaCablingTbl(){
		if (antennaCablingTbl == null){
			antennaCablingTbl = EMTable.getInstance();
			// Typing a key moves focus into the cell editor component.
			antennaCablingTbl.setSurrendersFocusOnKeystroke(true);
			antennaCablingTbl.setName(CablingTableType.ANTENNA_CABLING_TABLE.getCablingTableTypeString());
			// The model must hold at least three columns, because columns 0, 1 and 2 are looked up
			// below.
			antennaCablingTbl.setModel(getAntennaCablingTblModel());
			antennaCablingTbl.setEditingColumn(0);
			antennaCablingTbl.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			// Of the two resize modes set in a row, only this later one stays in effect.
			antennaCablingTbl.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			antennaCablingTbl.setFont(EpsilonTheme.getFontA());
			antennaCablingTbl.setRowSelectionAllowed(false);
			antennaCablingTbl.setColumnSelectionAllowed(false);
			antennaCablingTbl.setShowHorizontalLines(false);
			antennaCablingTbl.setShowVerticalLines(false);
			antennaCablingTbl.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			antennaCablingTbl.setShowGrid(false);
			antennaCablingTbl.setRowHeight(20);
			antennaCablingTbl.getTableHeader().setReorderingAllowed(false);
			antennaCablingTbl.getTableHeader().setResizingAllowed(false);
			antennaCablingTbl.getTableHeader().setFont(EpsilonTheme.getFontA());
			antennaCablingTbl.getTableHeader().setForeground(new Color(0,0,102));
			
			// Each editable column gets a combo-box editor that begins editing on a single click.
			DefaultCellEditor celEditorCombinerCol = new DefaultCellEditor(getCombinerCombo());
			celEditorCombinerCol.setClickCountToStart(1);
			DefaultCellEditor celEditorCombinerPortCol = new DefaultCellEditor(getCombinerPortCombo());
			celEditorCombinerPortCol.setClickCountToStart(1);
			DefaultCellEditor celEditorAntennaIDCol = new DefaultCellEditor(getAntennaIDCombo());
			celEditorAntennaIDCol.setClickCountToStart(1);
			
			// Column 0 takes combiners, column 1 the combiner port and column 2 the antenna ID.
			TableColumn combinerCol = antennaCablingTbl.getColumnModel().getColumn(0);
			TableColumn combinerPortCol = antennaCablingTbl.getColumnModel().getColumn(1);
			TableColumn antennaIDcol = antennaCablingTbl.getColumnModel().getColumn(2);
			
			combinerCol.setCellEditor(celEditorCombinerCol);
			combinerPortCol.setCellEditor(celEditorCombinerPortCol);
			antennaIDcol.setCellEditor(celEditorAntennaIDCol);	
			
			// Focus events on the table go to a listener built around this same table.
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(antennaCablingTbl);
			antennaCablingTbl.addFocusListener(focusListener);
		}
		return antennaCablingTbl;
	}
	
	/**
	 * Lazily builds the combiners tab, which holds the receiver connection table and its error
	 * label.
	 */
	public EMPanel getReceiverCablingPanel(){
		if(combinersPanel == null){
			combinersPanel = EMPanel.getInstance();
			GridBagLayout containerPanelLayout = new GridBagLayout();
			FlowLayout combinersPanelLayout = new FlowLayout(FlowLayout.LEFT, 5, 5);
			combinersPanel.setLayout(combinersPanelLayout);
			EMPanel containerPanel = EMPanel.getInstance();
			containerPanel.setLayout(containerPanelLayout);
			
			// The table sits at column 0, row 4, spanning 4 columns and 3 rows, with a 10 px top
			// inset.
			containerPanel.add(getReceiverConnectionTablePane(), new GridBagConstraints(0, 4, 4, 3, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,5,5,5), 0, 0));
			
			// Row 7 is the first row below the table's span of rows 4 to 6.
			containerPanel.add(getReceiverConnErrorLabel(), new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5,5,5), 0, 0));
			
			combinersPanel.add(containerPanel, 0);
			
		}
		return combinersPanel;
	}
	
	/**
	 * Lazily builds the combiner column editor; it starts with no items and draws entries through
	 * a CombinerListRenderer.
	 */
	public EMComboBoxEDT getCombinerCombo(){
		if(combinerCombo == null){				
			combinerCombo = EMComboBoxEDT.getInstance();
			combinerCombo.setName(AntennaCablingTblComponentName.ANTENNA_COMBINER_COMBO_NAME.getAntennaCablingTblComponentNameString());
			combinerCombo.setFont(EpsilonTheme.getFontA());
			combinerCombo.setRenderer(new CombinerListRenderer());
		}
		return combinerCombo;
	}
	
	/**
	 * Lazily builds the combiner port editor, loaded with the three-entry list from
	 * getCombinerPortList.
	 */
	public EMComboBoxEDT getCombinerPortCombo() {
		if(combinerPortCombo == null) {
			combinerPortCombo = EMComboBoxEDT.getInstance(getCombinerPortList());
			combinerPortCombo.setName(AntennaCablingTblComponentName.ANTENNA_COMBINER_PORT_COMBO_NAME.getAntennaCablingTblComponentNameString());
			combinerPortCombo.setFont(EpsilonTheme.getFontA());
		}
		return combinerPortCombo;
	}
	
	/**
	 * Lazily builds the antenna ID editor, loaded with the 25-entry list from getAntennaIDList.
	 */
	public EMComboBoxEDT getAntennaIDCombo() {
		if(antennaIDCombo == null) {
			antennaIDCombo = EMComboBoxEDT.getInstance(getAntennaIDList());
			antennaIDCombo.setName(AntennaCablingTblComponentName.ANTENNA_ID_COMBO_NAME.getAntennaCablingTblComponentNameString());
			antennaIDCombo.setFont(EpsilonTheme.getFontA());
		}
		return antennaIDCombo;
	}
	
	/**
	 * Builds the port list once: a blank entry then ports A and B from the resource bundle, 3
	 * entries in all.
	 */
	public Vector getCombinerPortList(){
		if(combinerPortList == null){
			combinerPortList = new Vector<String> ();
			// The blank first entry gives the cell a choice meaning no port.
			combinerPortList.add(" ");
			combinerPortList.add(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMBINER_ANTENNA_PORT_A));
			combinerPortList.add(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMBINER_ANTENNA_PORT_B));			
		}
		return combinerPortList;
	}
	
	/**
	 * Builds the antenna ID list once as strings: a blank entry then 1 through 24, 25 entries in
	 * all.
	 */
	public Vector getAntennaIDList(){
		if(antennaIDList == null){
			antennaIDList = new Vector<String> ();
			antennaIDList.add(" ");
			for(int i=1; i<=24; i++){
				antennaIDList.add(Integer.toString(i));
			}			
		}
		return antennaIDList;
	}
	
	/**
	 * Lazily builds the warning with a 16 px warning icon and bundle text; it starts hidden.
	 */
	public EMLabel getWarningLbl() {
		if(warningLbl == null) {
			warningLbl = EMLabel.getInstance();
			warningLbl.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
			warningLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.NOT_CONNECTED_COMBINER));
			warningLbl.setFont(EpsilonTheme.getFontA());
			warningLbl.setForeground(new Color(0,0,102));
			warningLbl.setPreferredSize(new Dimension(350,15));
			warningLbl.setVisible(false);
		}
		return warningLbl;
	}
	
	/**
	 * Lazily builds the units-not-detected note, which starts visible in the warning strip.
	 */
	public EMLabel getDetectingUnitsLbl() {
		if(detectingUnitsLbl == null) {
			detectingUnitsLbl = EMLabel.getInstance();
			detectingUnitsLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.UNITS_NOT_DETECTED));
			detectingUnitsLbl.setFont(EpsilonTheme.getFontC());
			detectingUnitsLbl.setForeground(new Color(0,0,102));
			detectingUnitsLbl.setPreferredSize(new Dimension(410,15));
		}
		return detectingUnitsLbl;
	}
	
	/**
	 * Lazily builds the heading label from bundle text in a dark blue font.
	 */
	private EMLabel getHeadingLbl() {
		if(headingLbl == null) {
			headingLbl = EMLabel.getInstance();
			headingLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.CABLING_CONFIGURATION_HEADING));
			headingLbl.setFont(EpsilonTheme.getFontC());
			headingLbl.setForeground(new Color(0,0,102));
		}
		return headingLbl;
	}	
	
	/**
	 * Lazily builds a 450 by 200 scroll pane showing the receiver connection table.
	 */
	private EMScrollPane getReceiverConnectionTablePane() {
		if(receiverTablePane == null) {
			receiverTablePane = EMScrollPane.getInstance();
			receiverTablePane.setPreferredSize(new Dimension(450, 200));
			receiverTablePane.setViewportView(getReceiverConnectionTbl());
		}
		return receiverTablePane;
	}
	
	/**
	 * Builds the receiver connection table once; the model must be set before the first call and
	 * must hold at least five columns, since columns 0 to 4 are looked up below.
	 */
	public EMTable getReceiverConnectionTbl() {
		if(receiverConnectionTbl == null) {
			receiverConnectionTbl = EMTable.getInstance();
			receiverConnectionTbl.setSurrendersFocusOnKeystroke(true);
			receiverConnectionTbl.setName(CablingTableType.RECEIVER_CONN_CABLING_TABLE.getCablingTableTypeString());
			receiverConnectionTbl.setModel(getReceiverConnectionModel());
			// The preferred height is 1200 px plus the header height read at this point; at 20 px
			// per row that leaves room for 60 rows.
			receiverConnectionTbl.setPreferredSize(new Dimension(270, 1200 + receiverConnectionTbl.getTableHeader().getHeight()));
			receiverConnectionTbl.setFont(EpsilonTheme.getFontA());
			receiverConnectionTbl.getTableHeader().setForeground(new Color(0,0,102));
			receiverConnectionTbl.getTableHeader().setFont(EpsilonTheme.getFontA());
			receiverConnectionTbl.setRowSelectionAllowed(false);
			receiverConnectionTbl.setColumnSelectionAllowed(false);
			receiverConnectionTbl.setShowHorizontalLines(false);
			receiverConnectionTbl.setShowVerticalLines(false);
			receiverConnectionTbl.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			receiverConnectionTbl.setShowGrid(false);
			receiverConnectionTbl.setRowHeight(20);
			// As with the antenna table, the second resize mode set here replaces the first.
			receiverConnectionTbl.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			receiverConnectionTbl.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			receiverConnectionTbl.getTableHeader().setReorderingAllowed(false);
			receiverConnectionTbl.getTableHeader().setResizingAllowed(false);
						
			// Five single-click editors: combos for source unit, source port, destination unit and
			// destination port, and a text field for cable loss.
			DefaultCellEditor celEditorSourceUnitCol = new DefaultCellEditor(getSourceUnitCombo());
			celEditorSourceUnitCol.setClickCountToStart(1);
			DefaultCellEditor celEditorSourceUnitPortCol = new DefaultCellEditor(getSourceUnitPortCombo());
			celEditorSourceUnitPortCol.setClickCountToStart(1);
			DefaultCellEditor celEditorDestUnitCol = new DefaultCellEditor(getDestUnitCombo());
			celEditorDestUnitCol.setClickCountToStart(1);
			DefaultCellEditor celEditorDestUnitPortCol = new DefaultCellEditor(getDestUnitPortCombo());
			celEditorDestUnitPortCol.setClickCountToStart(1);
			DefaultCellEditor celEditorCableLossCol = new DefaultCellEditor(getCableLossTextField());
			celEditorCableLossCol.setClickCountToStart(1);
			
			// Column order is source unit, source port, destination unit, destination port, cable
			// loss.
			TableColumn sourceUnitCol = receiverConnectionTbl.getColumnModel().getColumn(0);
			TableColumn sourcePortCol = receiverConnectionTbl.getColumnModel().getColumn(1);
			TableColumn destUnitCol = receiverConnectionTbl.getColumnModel().getColumn(2);
			TableColumn destPortCol = receiverConnectionTbl.getColumnModel().getColumn(3);
			TableColumn cableLossCol = receiverConnectionTbl.getColumnModel().getColumn(4);
			
			sourceUnitCol.setCellEditor(celEditorSourceUnitCol);
			sourcePortCol.setCellEditor(celEditorSourceUnitPortCol);
			destUnitCol.setCellEditor(celEditorDestUnitCol);
			destPortCol.setCellEditor(celEditorDestUnitPortCol);
			cableLossCol.setCellEditor(celEditorCableLossCol);
			
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(receiverConnectionTbl);
			receiverConnectionTbl.addFocusListener(focusListener);
			
		}
		return receiverConnectionTbl;
	}
	
	/**
	 * Returns the panel given to setRfCablingPanel, or null before that call; nothing is built
	 * here.
	 */
	public EMPanel getRfCablingPanel()
	{
		return rfCablingPanel;
	}
	
	/**
	 * Stores the RF cabling panel for the second tab; it has effect only if called before the
	 * tabbed pane is first built.
	 */
	public void setRfCablingPanel(RFCablingUI rfCabPanel){
		rfCablingPanel = rfCabPanel;
	}
	
	/**
	 * Lazily builds the source unit editor, empty at first and drawn through a
	 * CombinerListRenderer.
	 */
	public EMComboBoxEDT getSourceUnitCombo()
	{
		if(sourceUnitCombo == null)
		{
			sourceUnitCombo = EMComboBoxEDT.getInstance();
			sourceUnitCombo.setName(ReceiverCablingTblComponentName.SOURCE_UNIT_COMBO_NAME.getReceiverCablingTblComponentNameString());
			sourceUnitCombo.setFont(EpsilonTheme.getFontA());
			sourceUnitCombo.setRenderer(new CombinerListRenderer());
		}
		return sourceUnitCombo;
	}
	
	/**
	 * Lazily builds the source port editor with no items; it is set not editable, so entries come
	 * only from items added later.
	 */
	public EMComboBoxEDT getSourceUnitPortCombo()
	{
		if(sourceUnitPortCombo == null)
		{
			sourceUnitPortCombo = EMComboBoxEDT.getInstance();
			sourceUnitPortCombo.setName(ReceiverCablingTblComponentName.SOURCE_PORT_COMBO_NAME.getReceiverCablingTblComponentNameString());
			sourceUnitPortCombo.setFont(EpsilonTheme.getFontA());
			sourceUnitPortCombo.setEditable(false);
		}
		return sourceUnitPortCombo;
	}
	
	/**
	 * Builds once a list of a blank entry and three source port names; the source port combo is
	 * not filled from it here.
	 */
	public Vector getSourceUnitPortComboList(){
		if(sourceUnitPortComboList==null){
			sourceUnitPortComboList = new Vector<String> ();
			sourceUnitPortComboList.add(" ");
			sourceUnitPortComboList.add("RxExtOUT");
			sourceUnitPortComboList.add("ExtA");	
			sourceUnitPortComboList.add("ExtB");
			
		}
		return sourceUnitPortComboList;
	}
	
	/**
	 * Lazily builds the destination unit editor, empty at first and drawn through a
	 * CombinerListRenderer.
	 */
	public EMComboBoxEDT getDestUnitCombo(){
		if(destUnitCombo == null){
			destUnitCombo = EMComboBoxEDT.getInstance();
			destUnitCombo.setName(ReceiverCablingTblComponentName.DEST_UNIT_COMBO_NAME.getReceiverCablingTblComponentNameString());
			destUnitCombo.setFont(EpsilonTheme.getFontA());
			destUnitCombo.setRenderer(new CombinerListRenderer());
		}
		return destUnitCombo;
	}
	
	/**
	 * Builds once a list of a blank entry and two destination port names, not loaded into the
	 * destination port combo here.
	 */
	public Vector getDestUnitPortComboList(){
		if(destUnitPortComboList == null){
			destUnitPortComboList = new Vector<String> ();
			destUnitPortComboList.add(" ");
			destUnitPortComboList.add("RxExtIN");	
			destUnitPortComboList.add("RxAI");
		}
		return destUnitPortComboList;
	}
	
	/**
	 * Lazily builds the destination port editor with no items and set not editable.
	 */
	public EMComboBoxEDT getDestUnitPortCombo(){
		if(destUnitPortCombo == null){
			destUnitPortCombo = EMComboBoxEDT.getInstance();
			destUnitPortCombo.setName(ReceiverCablingTblComponentName.DEST_PORT_COMBO_NAME.getReceiverCablingTblComponentNameString());
			destUnitPortCombo.setFont(EpsilonTheme.getFontA());
			destUnitPortCombo.setEditable(false);
		}
		return destUnitPortCombo;
	}
	
	/**
	 * Lazily builds the cable loss editor field; it is set not editable, so this field cannot be
	 * typed into.
	 */
	public EMTextField getCableLossTextField(){
		if(cableLossTextField == null){
			cableLossTextField = EMTextField.getInstance();
			cableLossTextField.setName(ReceiverCablingTblComponentName.CABLE_LOSS_TEXT_FIELD_NAME.getReceiverCablingTblComponentNameString());
			cableLossTextField.setFont(EpsilonTheme.getFontA());
			cableLossTextField.setEditable(false);
		}
		return cableLossTextField;
	}
	
	/**
	 * Returns the model given to setAntennaCablingTblModel, or null before that call.
	 */
	public AntennaCablingModel getAntennaCablingTblModel(){
		return antennaCablingTblModel;
	}
	
	public ReceiverConnectionModel getReceiverConnectionModel(){
		return receiverConnectionModel;
	}
	
	/**
	 * Must run before getAntennaCablingTbl is first called for the table to use this model.
	 */
	public void setAntennaCablingTblModel(AntennaCablingModel antennaCablingTblModel){
		this.antennaCablingTblModel = antennaCablingTblModel;
	}
	
	/**
	 * Must run before getReceiverConnectionTbl is first called for the table to use this model.
	 */
	public void setReceiverConnectionModel(ReceiverConnectionModel receiverConnectionModel){
		this.receiverConnectionModel = receiverConnectionModel;
	}
	
	/**
	 * Lazily builds the antenna error line in the theme error colour, hidden and without text or
	 * icon until a caller sets them.
	 */
	public EMLabel getAntennaPanelErrorLabel(){
		if(antennaPanelErrorLabel == null) {
			antennaPanelErrorLabel = EMLabel.getInstance();
			antennaPanelErrorLabel.setPreferredSize(new Dimension(480, 15));		
			antennaPanelErrorLabel.setFont(EpsilonTheme.getFontA());
			antennaPanelErrorLabel.setForeground(EpsilonTheme.getErrorField());
			antennaPanelErrorLabel.setVisible(false);		
		}
		return antennaPanelErrorLabel;
	}
	/**
	 * Lazily builds the receiver error line with an error icon and the cable-loss-out-of-range
	 * text; it starts hidden.
	 */
	public EMLabel getReceiverConnErrorLabel(){
		if(receiverConnErrorLabel == null) {
			receiverConnErrorLabel = EMLabel.getInstance();
			receiverConnErrorLabel.setPreferredSize(new Dimension(480, 15));		
			receiverConnErrorLabel.setFont(EpsilonTheme.getFontA());
			receiverConnErrorLabel.setForeground(EpsilonTheme.getErrorField());
			receiverConnErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_SMALL_IMG));
			receiverConnErrorLabel.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.CABLE_LOSS_OUT_OF_RANGE_ERROR));
			receiverConnErrorLabel.setVisible(false);		
		}
		return receiverConnErrorLabel;
	}
}
