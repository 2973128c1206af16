/*
 * Builds the module configuration screen as a Swing panel: a left column with a heading, feature
 * checkboxes and a slot for a graphic view, and a scrollable right column with system module
 * settings, an optional power reduction threshold row, the radio master table, tabbed climate
 * control tables, a start node combo box and a warning label. Nearly every component comes from a
 * getter that creates it on first call and caches it in a field, and the constructor's call to
 * initialize builds the whole tree through those getters. Sizes, column widths and some extra
 * controls differ when BTSName.isFC() or BTSName.isGF() is true. The tables read from table models
 * cached in fields. Public methods let callers swap the graphic view, toggle visibility, resize
 * the radio master area and enable the climate control tabs by row count.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUI;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.TemperaturePowerControlType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.spinner.PSpinner;
import com.jalsalor.widgets.spinner.SpinnerDoubleModel;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import net.miginfocom.swing.MigLayout;

/**
 * Most getters are protected, so a subclass can override them; because initialize runs inside the
 * constructor, any override is called before the subclass's own field initializers have run.
 */
public class ModuleConfigAutoUI extends EMPanel { 
    /**
     * Holds the caller's graphic view at BorderLayout.CENTER and, in the FC/GF layout, the info
     * pane at NORTH.
     */
    protected EMPanel SVGMainPanel = null;
    
    /**
     * Spacer 20 pixels wide created only by getEmptySidePanel; initialize does not add it to the
     * tree.
     */
    protected EMPanel EmptySidePanel = null;
    /**
     * Created by getZoomButtonpanel; setZoomUI adds into this field directly, so the panel must
     * exist first.
     */
    protected EMPanel ZoomButtonpanel = null;
    protected EMLabel RadioMasterConfigurationTableLabel = null;
    protected EMLabel ClimateControlConfigTableLabel = null;
    protected EMTable  RadioMasterConfigurationTable = null;
    protected EMTable  ClimateControlConfigTable = null;
    protected EMTable  ClimateControlFQxxConfigTable = null;
    /**
     * Supplies the combo box behind the climate control profiling editor; the constructor taking a
     * builder lets a caller substitute how that combo is created.
     */
    private ModuleConfigUIBuilder myBuilder = null;
    protected EMLabel ModuleConfigurationUILable = null;
    protected EMPanel ModuleConfigurationViewPanel = null;
    /**
     * Flow panel built only by getNonGarphicalPanel; initialize does not place it.
     */
    protected EMPanel NonGarphicalPanel = null;
    protected EMScrollPane scrollPane = null;
    protected EMScrollPane ClimateControlTableScrollPane = null;
    protected EMScrollPane ClimateControlFQxxTableScrollPane = null;
    protected EMPanel SysMasterPanel= null;
    protected EMPanel RadioMasterConfigurationPanel = null;
    protected EMPanel ClimateControlConfigPanel = null;
    protected EMCheckBox SyncronizationMasterCheckBox = null;
    protected EMLabel SystemModuleLabel = null;
    protected EMPanel ErrorLabelPanel = null;
    protected EMLabel ErrorLabel = null;
    /**
     * The graphic view currently in SVGMainPanel, kept so addGraphicPanel can remove it before
     * adding a replacement.
     */
    protected EMPanel graphicView = null;
    protected EMTable  ClimateControlRRHTable = null;
    protected EMTabbedPane ClimateControlConfigTabbed = null;
    protected EMScrollPane ClimateControlRRHTableScrollPane = null;
    private EMComboBoxEDT tempPowerControlComboBox = null;
    
    private EMComboBoxEDT climateControlEditorCombo = null;

    protected EMComboBoxEDT startNodeCompositeCellCombo = null;
    private EMComboBoxEDT ambientAlarmCombobox = null;
    private EMCheckBox compositeCellCheckbox = null;
    private EMCheckBox leanGSMCheckbox = null;
    private EMCheckBox symmRFAllocCheckbox = null;
    protected EMCheckBox allSelectedBeamCheckBox = null;
    
    protected EMPanel ModuleConfigComponentPanel = null;
    
    protected EMPanel leffPanel = null;
    protected EMPanel rightPanel = null;
    EMScrollPane rightscrPane = null;
    protected EMPanel rightCoverPanel = null;
    protected EMLabel startNodeCompositeCellLabel = null;
    protected EMPanel startNodeCompositeCellPanel = null;
    /**
     * The field shares its simple name with its type; where ZoomUI appears as an expression in
     * this class it means this field.
     */
    private ZoomUI ZoomUI = null;
    protected EMLabel flexiMultiRadioLabel = null;
    /**
     * Model for the radio master table, also read by CustomeTableCellRenderer for its list of
     * error protecting ports, so both must see the same instance.
     */
    private ModuleConfigTableModel dm ;
    /**
     * Three separate model instances back the FRM, FQxx and RRH climate control tables; the first
     * two share a model class but hold their own data.
     */
    ModuleConfigClimateControlTableModel climateControlTableModel = null;  
    ModuleConfigClimateControlTableModel climateControlFQxxTableModel = null;
    ModuleConfigClimateControlRRHTableModel climateControlRRHTableModel = null;
    private static final String ARIAL = "Arial";
    /**
     * The plain fields size the outer panel outside FC/GF and the _GFX fields size it in FC/GF;
     * both pairs are 800 by 860, and mainPanelHeight_GFX also sets the left panel height in every
     * layout.
     */
    protected int mainPanelWidth = 800;
    protected int mainPanelWidth_GFX = 800;
    protected int mainPanelHeight = 860;
    protected int mainPanelHeight_GFX = 860;
    /**
     * rightPanelWidth and rightPanelWidth_GFX are the preferred widths of the module configuration
     * view panel outside and inside FC/GF, 450 and 396.
     */
    protected int rightPanelWidth = 450;
    protected int rightPanelWidth_GFX = 396;
    /**
     * leftPanelWidth is the preferred width of most right-column panels and the minimum width of
     * the right panel in FC/GF.
     */
    protected int leftPanelWidth = 350;
    /**
     * Preferred size of the inner panel that initialize wraps in a scroll pane; a viewport smaller
     * than 860 by 630 gets scroll bars.
     */
    protected int innerPanelWidth = 860;
    protected int innerPanelheight = 630;

    /**
     * Info notice pane with an icon, added only in the FC/GF layout and created hidden.
     */
    private EMScrollPane myRP3OPT6InfoScrollPane = null;
    private EMPanel myRP3OPT6InfoPanel = null;
    private EMLabel myRP3OPT6InfoLabel = null;

    /**
     * Power reduction threshold row: label, spinner and range label, placed only when the
     * POWER_REDUCTION_THRESHOLD feature is supported.
     */
    protected EMPanel powerReductionThresholdPanel = null;
    protected EMLabel powerReductionThresholdLabel = null;
    protected EMLabel powerReductionThresholdRangeLabel = null;
    protected PSpinner powerReductionThresholdSpinner = null;

    /**
     * Uses the default builder, whose combo box is a plain EMComboBoxEDT instance.
     */
    public ModuleConfigAutoUI(){
	myBuilder = new ModuleConfigUIBuilder();
	initialize();
    }
    private EMComboBoxEDT myProtectingPortCombobox = null; 
    /**
     * Width shared by the radio master table, its scroll pane and the climate control panel and
     * tab pane.
     */
    private static final int TABLE_WIDTH = 300;      
    private static final int TABLE_FIRST_COLUMN_WIDTH = 35;
    /**
     * Outside FC/GF the radio master table's second column uses TABLE_COLUMN_WIDTH - 35, that is
     * 75 - 35 = 40 pixels.
     */
    private static final int TABLE_COLUMN_WIDTH = 75;
    /**
     * The builder must be stored before initialize runs: initialize reaches getRightPanel, then
     * getClimateControlConfigPanel, the tab pane, the FRM table and getClimateControlEditor, which
     * calls myBuilder.getComboBoxInstance(), so a null builder fails during construction.
     */
    public ModuleConfigAutoUI(ModuleConfigUIBuilder builder){
	myBuilder = builder;
	initialize();
    }
    

    /**
     * Picks the root layout and size, creates the labels that later panels add by field, then puts
     * the left panel at WEST and the right cover panel at CENTER of an inner panel shown in a
     * scroll pane.
     */
    protected void initialize(){
	FlowLayout flowLayout =new FlowLayout();
	flowLayout.setAlignment(java.awt.FlowLayout.LEFT);
	flowLayout.setVgap(0);
	flowLayout.setHgap(0);
	// FC/GF uses a left-aligned gapless FlowLayout at 800 by 860; getLeftPanel, called below, then
	// calls this.setLayout with its own FlowLayout, so that layout is the one in place when
	// add(scrPane) runs in either branch.
	if (BTSName.isFC() || BTSName.isGF()) { 
		setLayout(flowLayout);
	        setSize(new Dimension(mainPanelWidth_GFX,mainPanelHeight_GFX));
	} else {
		BorderLayout borderLayout = new BorderLayout();
		borderLayout.setVgap(0);
		borderLayout.setHgap(0);
		setLayout(borderLayout);
		setSize(new Dimension(mainPanelWidth,mainPanelHeight));
	}
	
	// Built eagerly here, so the null check in getModuleConfigurationUILabel is false and the
	// component keeps the name MODULE_CONFIG_LABEL, not the MODULE_CONFIG_UI_LABEL that getter
	// would set.
	ModuleConfigurationUILable = EMLabel.getInstance();
	ModuleConfigurationUILable.setForeground(new Color(0, 0, 102));
	ModuleConfigurationUILable.setFont(new java.awt.Font(ARIAL, Font.BOLD, 12));
	ModuleConfigurationUILable.setText(EMResourceBundle.getMessage(ResourceBundleType.MODULE_CONFIG_UI_LABEL));
	ModuleConfigurationUILable.setName("MODULE_CONFIG_LABEL");
	
	// Must be created before the right panel is built, because getRadioMasterConfigurationPanel
	// adds this field itself and not through a getter.
	RadioMasterConfigurationTableLabel = EMLabel.getInstance();
	RadioMasterConfigurationTableLabel.setForeground(new Color(0, 0, 102));
	RadioMasterConfigurationTableLabel.setFont(new java.awt.Font(ARIAL, Font.PLAIN, 12));
	
	// Outside FC/GF the table label uses the plain radio master text; in FC/GF it uses the loop
	// protection variant, matching the extra protecting port column shown there.
	if (!BTSName.isFC() && !BTSName.isGF()) { 
		RadioMasterConfigurationTableLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.RADIO_MASTER_CONFIG_TABLE_LABEL));
	} else {
		RadioMasterConfigurationTableLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.RADIO_MASTER_LOOP_PROTECTION_CONFIG_TABLE_LABEL));  
	}
	
	// Created here because getClimateControlConfigPanel adds this field directly.
	ClimateControlConfigTableLabel = EMLabel.getInstance();
	ClimateControlConfigTableLabel.setForeground(new Color(0, 0, 102));
	ClimateControlConfigTableLabel.setFont(new java.awt.Font(ARIAL, Font.PLAIN, 12));
	ClimateControlConfigTableLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.MODULE_CONFIG_CLIMATE_CONFIG_LABEL));

	// Created here because getStartNodeCompositeCellPanel adds this field directly.
	startNodeCompositeCellLabel = EMLabel.getInstance();
	startNodeCompositeCellLabel.setForeground(new Color(0, 0, 102));
	startNodeCompositeCellLabel.setFont(new java.awt.Font(ARIAL, Font.PLAIN, 12));
	startNodeCompositeCellLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.START_NODE_COMPOSITE_CELL_LABEL));


	// The left column sits at WEST at its preferred width and the right cover takes the remaining
	// CENTER space.
	EMPanel panel =EMPanel.getInstance();
	panel.setPreferredSize(new Dimension(innerPanelWidth,innerPanelheight));
	BorderLayout borderlayout = new BorderLayout();
	panel.setLayout(borderlayout);
	EMScrollPane scrPane = EMScrollPane.getInstance();
	panel.add(getLeftPanel(),BorderLayout.WEST);
	panel.add(getRightCoverPanel(),BorderLayout.CENTER);    
	scrPane.setViewportView(panel);
	add(scrPane);
    }

    /**
     * Wraps the right scroll pane at WEST of its own BorderLayout so the scroll pane keeps its
     * preferred width and is not stretched across the CENTER area.
     */
    protected EMPanel getRightCoverPanel() {
       if (null == rightCoverPanel) {
    	   rightCoverPanel = EMPanel.getInstance();
           BorderLayout borderLayout = new BorderLayout();
           borderLayout.setVgap(0);
           borderLayout.setHgap(0);
           rightCoverPanel.setLayout(borderLayout);
           rightCoverPanel.setMinimumSize(new Dimension(100, 44));
           rightCoverPanel.add(getRightPanel(), java.awt.BorderLayout.WEST);
       }
       return rightCoverPanel;
    }

    /**
     * Unlike the other getters this one has no null check: each call makes a new panel and
     * overwrites leffPanel, while the children come from cached getters, so a second call moves
     * them into the new panel because a Swing component has only one parent.
     */
    protected EMPanel getLeftPanel() {
	    leffPanel = EMPanel.getInstance();
	    leffPanel.setMinimumSize(new Dimension(100, 44));
	    leffPanel.setMaximumSize(new Dimension(32767, 60));
	    FlowLayout flowLayout =new FlowLayout();
	    flowLayout.setAlignment(FlowLayout.LEFT);
	    flowLayout.setVgap(5);
	    flowLayout.setHgap(0);
	    // Sets the same FlowLayout instance on this outer panel and, below, on leffPanel,
	    // replacing the layout chosen in initialize.
	    this.setLayout(flowLayout);
	    // Preferred width is 470 in every layout and the height is mainPanelHeight_GFX, 860.
	    leffPanel.setPreferredSize(new Dimension(470, mainPanelHeight_GFX));
	    leffPanel.setLayout(flowLayout);
	leffPanel.add(getModuleConfigurationViewPanel());
	
	leffPanel.add(getSVGMainPanel());

	
	return leffPanel;
    }

    /**
     * The cache check is on rightPanel but the method returns rightscrPane, which is created in
     * the same block, so both stay set together.
     */
    protected EMScrollPane getRightPanel(){
       if (null == rightPanel) {
    	   rightPanel = EMPanel.getInstance();
    	   rightscrPane = EMScrollPane.getInstance();
    	   // In FC/GF the minimum width is leftPanelWidth, 350, so the column cannot shrink below
    	   // its tables; otherwise it may go down to 100.
    	   if (!BTSName.isFC() && !BTSName.isGF()) { 
                rightPanel.setMinimumSize(new Dimension(100, 64));
           } else {
                rightPanel.setMinimumSize(new Dimension(leftPanelWidth, 64));
           }
           // Each add with "wrap" ends a MigLayout row, so the sections stack top to bottom in the
           // order added.
           rightPanel.setLayout(new MigLayout("insets 0, gapy 0"));
           rightPanel.add(getSysMasterPanel(), "wrap");
           // The feature check runs once, on first build, so later changes to feature support do
           // not add or remove the row.
           if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.POWER_REDUCTION_THRESHOLD)) {
               rightPanel.add(getPowerReductionThresholdPanel(), "wrap");
           }
           rightPanel.add(getRadioMasterConfigurationPanel(), "wrap");
           rightPanel.add(getClimateControlConfigPanel(), "wrap");
           
	   rightPanel.add(getStartNodeCompositeCellPanel(), "wrap");	   
	   
           rightPanel.add(getErrorLabelPanel(), "wrap");
           // Horizontal scrolling is disabled, so content wider than the viewport is cut off, not
           // scrolled.
           rightscrPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
           rightscrPane.setViewportView(rightPanel);
       }
       return rightscrPane;
    }

    /**
     * Size settings match in both branches; only FC/GF adds the hidden info pane at NORTH, leaving
     * CENTER for addGraphicPanel.
     */
    protected EMPanel getSVGMainPanel() {
	if (SVGMainPanel == null) {
	    SVGMainPanel = EMPanel.getInstance();
	    BorderLayout borderLayout = new BorderLayout();
	    SVGMainPanel.setLayout(borderLayout);
	    SVGMainPanel.setMinimumSize(new Dimension(100, 44));
	    if (!BTSName.isFC() && !BTSName.isGF()) { 
		SVGMainPanel.setMaximumSize(new Dimension(32767, 380));
		SVGMainPanel.setPreferredSize(new Dimension (470, 380));
	    } else {
		SVGMainPanel.setMaximumSize(new Dimension(32767, 380));
		SVGMainPanel.setPreferredSize(new Dimension (470, 380));
		SVGMainPanel.add(getRP3OPT6InfoScrollPane(), BorderLayout.NORTH);
	    }
	}
	return SVGMainPanel;
    }
    
    protected EMPanel getEmptySidePanel() {
   	if (EmptySidePanel == null) {
   		EmptySidePanel = EMPanel.getInstance();
   		EmptySidePanel.setPreferredSize(new Dimension(20, 130));
   	}
   	return EmptySidePanel;
    }
    
    /**
     * Builds a 100 by 50 scroll pane holding an info icon label whose text comes from
     * TransmissionUtilities, not EMResourceBundle; it starts hidden.
     */
    protected EMScrollPane getRP3OPT6InfoScrollPane() {
	EMLogger.logMethodEntry();
	if (myRP3OPT6InfoScrollPane == null) {
	    myRP3OPT6InfoScrollPane = EMScrollPane.getInstance();
	    myRP3OPT6InfoPanel = EMPanel.getInstance();
	    myRP3OPT6InfoPanel.setLayout(new GridBagLayout());
	    myRP3OPT6InfoLabel = EMLabel.getInstance();
	    myRP3OPT6InfoLabel.setForeground(EpsilonTheme.getSystemText());
        	myRP3OPT6InfoLabel.setFont(EpsilonTheme.getFontA());
		myRP3OPT6InfoLabel.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
	    myRP3OPT6InfoLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.RP3_OPT6_CONFIGURED_INFO_MCS));
	    myRP3OPT6InfoPanel.add(myRP3OPT6InfoLabel,null);
	    myRP3OPT6InfoScrollPane.setViewportView(myRP3OPT6InfoPanel);
	    myRP3OPT6InfoScrollPane.setPreferredSize(new Dimension(100, 50));
	    myRP3OPT6InfoScrollPane.setVisible(false);
	}
	EMLogger.logMethodExit();
	return myRP3OPT6InfoScrollPane;
    }
    
    protected ZoomUI getZoomUI(){
	return ZoomUI;
    }
    /**
     * ZoomButtonpanel must already have been built by getZoomButtonpanel, since this adds into the
     * field without a null check; the zoom component is given a white background to match that
     * panel.
     */
    protected void setZoomUI(ZoomUI zoomUI){
	ZoomUI = zoomUI;
	zoomUI.setBackground(Color.WHITE);
	ZoomButtonpanel.add(ZoomUI,BorderLayout.CENTER);
    }

    /**
     * Creates the heading label and the white horizontal panel holding it, with 6-pixel gap and
     * margin; the text is set twice and the final value is the GF-specific label when isGF() is
     * true, otherwise the default label.
     */
    protected EMPanel getZoomButtonpanel() { 
	if (ZoomButtonpanel ==null){
	    // Creates a new label even if getFlexiMultiRadioLabel already made one, replacing the
	    // field, because only ZoomButtonpanel is null-checked.
	    flexiMultiRadioLabel = EMLabel.getInstance();
	    flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
	    flexiMultiRadioLabel.setFont(new java.awt.Font(ARIAL, Font.BOLD, 12));
	    flexiMultiRadioLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.FLEXI_MULTI_RADIO_LABEL));
	    ZoomButtonpanel = EMPanel.getInstance();
	    EMHorizontalLayout hLayout = new EMHorizontalLayout();
	    hLayout.setHGap(6);
	    hLayout.setHMargin(6);
	    ZoomButtonpanel.setLayout(hLayout);
	    ZoomButtonpanel.setBackground(Color.WHITE);
	    ZoomButtonpanel.setPreferredSize(new Dimension (100,30));
	    ZoomButtonpanel.add(flexiMultiRadioLabel);
	    if (BTSName.isGF()) {
		flexiMultiRadioLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.FLEXI_MULTI_RADIO_10_LABEL));
	    } else {
		flexiMultiRadioLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.FLEXI_MULTI_RADIO_LABEL));
	    }
	}

	return ZoomButtonpanel;
    }
    protected ModuleConfigTableModel getTableDataModel(){
	if (dm == null) {
	    dm = new ModuleConfigTableModel();
	}
	return dm;
    }
    protected ModuleConfigClimateControlTableModel getClimateControlConfigTableModel() {
	if (climateControlTableModel == null) {
	    climateControlTableModel = new ModuleConfigClimateControlTableModel();
	}
	return climateControlTableModel;

    }  
    
    protected ModuleConfigClimateControlTableModel getClimateControlFQxxConfigTableModel() {
		if (climateControlFQxxTableModel == null) {
			climateControlFQxxTableModel = new ModuleConfigClimateControlTableModel();
		}
		return climateControlFQxxTableModel;
	}
    
    protected  ModuleConfigClimateControlRRHTableModel getClimateControlRRHTableModel() {
        EMLogger.logMethodEntry();
        if (null == climateControlRRHTableModel) {
            climateControlRRHTableModel = new ModuleConfigClimateControlRRHTableModel(); 
        }
        EMLogger.logMethodExit();
        return climateControlRRHTableModel;
    } 
    /**
     * Builds the radio master table on the shared model with 20-pixel rows and a fixed 300 by 80
     * preferred size, which setSystemModulePanelSize may later change.
     */
    protected EMTable getRadioMasterConfigurationTable(){
	if (RadioMasterConfigurationTable ==null) {
	    RadioMasterConfigurationTable = EMTable.getInstance(getTableDataModel());
	    RadioMasterConfigurationTable.setShowHorizontalLines(false);
	    RadioMasterConfigurationTable.setRowSelectionAllowed(true);
	    RadioMasterConfigurationTable.setColumnSelectionAllowed(true);
	    RadioMasterConfigurationTable.setCellSelectionEnabled(false);
	    RadioMasterConfigurationTable.getTableHeader().setReorderingAllowed(false);
	    RadioMasterConfigurationTable.setRowHeight(20);
	    RadioMasterConfigurationTable.setFont(new java.awt.Font(ARIAL, Font.PLAIN, 12));
	    RadioMasterConfigurationTable.setForeground(new Color(0, 0, 102));
	    RadioMasterConfigurationTable.setPreferredSize(new Dimension(TABLE_WIDTH,80));
	    RadioMasterConfigurationTable.setShowGrid(true);
	    // Outside FC/GF the first two columns get 35 and 40 pixels; in FC/GF three columns get 35,
	    // 75 and 75, and column 2 gets the protecting port combo editor and the renderer that
	    // marks errors, so the model must have at least three columns.
	    if (!BTSName.isFC() && !BTSName.isGF()) { 
	    	RadioMasterConfigurationTable.getColumnModel().getColumn(0).setPreferredWidth(TABLE_FIRST_COLUMN_WIDTH);
	    	RadioMasterConfigurationTable.setName("RadioMasterConfigurationTable");
	    	TableColumn radioMaster_col = RadioMasterConfigurationTable.getColumnModel().getColumn(1);
	    	radioMaster_col.setPreferredWidth(TABLE_COLUMN_WIDTH - 35);
	    } else {
	    	RadioMasterConfigurationTable.getColumnModel().getColumn(0).setPreferredWidth(TABLE_FIRST_COLUMN_WIDTH);
	    	RadioMasterConfigurationTable.getColumnModel().getColumn(1).setPreferredWidth(TABLE_COLUMN_WIDTH);
	    	RadioMasterConfigurationTable.getColumnModel().getColumn(2).setPreferredWidth(TABLE_COLUMN_WIDTH);	    	
	    	DefaultCellEditor celEditorCombinerCol = new DefaultCellEditor(getProtectingPortEditor());
	    	RadioMasterConfigurationTable.getColumnModel().getColumn( 2 ).setCellEditor( celEditorCombinerCol ); 
	    	//Apply custom renderer to column for changing cell background color. 
	    	TableColumn col = RadioMasterConfigurationTable.getColumnModel().getColumn(2); 
	    	col.setCellRenderer(new CustomeTableCellRenderer());
	    }
	}
	// Hide the protecting port column outside FC/GF
	if (!BTSName.isFC() && !BTSName.isGF()) { 
	    TableColumn columnProtectingPort = RadioMasterConfigurationTable.getColumnModel().getColumn(2);
	    columnProtectingPort.setPreferredWidth(0);
	    columnProtectingPort.setMaxWidth(0);
	    columnProtectingPort.setMinWidth(0);
	    columnProtectingPort.setWidth(0);
	}
    	
	return RadioMasterConfigurationTable;
    }
    
    /**
     * Uses CustomeTable so column 1 can give a tooltip, over a PTableModelSorter wrapping the FRM
     * climate model; it starts disabled until updateClimateControlConfigTabbed reports rows for
     * tab 0.
     */
    protected EMTable getClimateControlConfigTable(){
	if (ClimateControlConfigTable == null) {
	    ClimateControlConfigTable = new CustomeTable(new PTableModelSorter(getClimateControlConfigTableModel()));
	    ClimateControlConfigTable.setShowHorizontalLines(false);
	    ClimateControlConfigTable.setRowSelectionAllowed(true);
	    ClimateControlConfigTable.setColumnSelectionAllowed(true);
	    ClimateControlConfigTable.setCellSelectionEnabled(false);
	    ClimateControlConfigTable.setName("ClimateControlConfigTable");
	    ClimateControlConfigTable.getTableHeader().setReorderingAllowed(false);
	    ClimateControlConfigTable.setRowHeight(20);
	    ClimateControlConfigTable.setFont(new java.awt.Font(ARIAL, Font.PLAIN, 12));
	    ClimateControlConfigTable.setForeground(new Color(0, 0, 102));
	    ClimateControlConfigTable.setShowGrid(true);
	    // Outside FC/GF the columns get 30 and 105 pixels, otherwise 35 and 75.
	    if (!BTSName.isFC() && !BTSName.isGF()) { 
		ClimateControlConfigTable.getColumnModel().getColumn(0).setPreferredWidth(30);
		ClimateControlConfigTable.getColumnModel().getColumn(1).setPreferredWidth(105);
	    } else {
		ClimateControlConfigTable.getColumnModel().getColumn(0).setPreferredWidth(TABLE_FIRST_COLUMN_WIDTH);
		ClimateControlConfigTable.getColumnModel().getColumn(1).setPreferredWidth(TABLE_COLUMN_WIDTH);	    	
	    }
	    // Column 1 edits through the cached profiling combo, the same combo instance that
	    // getClimateControlFQxxConfigTable wraps in its own editor.
	    DefaultCellEditor celEditorCombinerCol = new DefaultCellEditor(getClimateControlEditor());
	    ClimateControlConfigTable.getColumnModel().getColumn( 1 ).setCellEditor( celEditorCombinerCol ); 
	    ClimateControlConfigTable.setEnabled(false);
	}
	return ClimateControlConfigTable;
    }

    /**
     * Builds the RRH climate table over a sorter, with a 35-pixel header, a fixed 90-pixel column
     * 1 using the ambient alarm editor, a column 2 of at least 80 pixels using the temperature
     * power control editor, and a column 3 squeezed to zero width; it starts disabled.
     */
    public EMTable getClimateControlRRHTable() {     
        EMLogger.logMethodEntry();
        if (null == ClimateControlRRHTable) {
            ClimateControlRRHTable = EMTable.getInstance(new PTableModelSorter(getClimateControlRRHTableModel()));
            ClimateControlRRHTable.setShowHorizontalLines(false);
            ClimateControlRRHTable.setRowSelectionAllowed(true);
            ClimateControlRRHTable.setColumnSelectionAllowed(true);
            ClimateControlRRHTable.setCellSelectionEnabled(false);
            ClimateControlRRHTable.setName("ClimateControlRRHTable");
            ClimateControlRRHTable.getTableHeader().setReorderingAllowed(false);
            ClimateControlRRHTable.setRowHeight(20);
            ClimateControlRRHTable.setFont(new java.awt.Font(ARIAL, Font.PLAIN, 12));
            ClimateControlRRHTable.setForeground(new Color(0, 0, 102));
            ClimateControlRRHTable.setShowGrid(true);
            JTableHeader header = ClimateControlRRHTable.getTableHeader();
            header.setPreferredSize(new Dimension(100,35));
            ClimateControlRRHTable.getColumnModel().getColumn(0).setPreferredWidth(25);
            ClimateControlRRHTable.getColumnModel().getColumn(0).setMinWidth(25);
            ClimateControlRRHTable.getColumnModel().getColumn(1).setPreferredWidth(90);
            ClimateControlRRHTable.getColumnModel().getColumn(1).setMinWidth(90);
            ClimateControlRRHTable.getColumnModel().getColumn(1).setMaxWidth(90);
            ClimateControlRRHTable.getColumnModel().getColumn(2).setPreferredWidth(80);
            ClimateControlRRHTable.getColumnModel().getColumn(2).setMinWidth(80);
            ClimateControlRRHTable.getColumnModel().getColumn(3).setPreferredWidth(0);
            ClimateControlRRHTable.getColumnModel().getColumn(3).setMinWidth(0);
            ClimateControlRRHTable.getColumnModel().getColumn(3).setMaxWidth(0);
            DefaultCellEditor celEditorAmbientCol = new DefaultCellEditor(getAmbientControlEditor());
            ClimateControlRRHTable.getColumnModel().getColumn(1).setCellEditor( celEditorAmbientCol ); 
            DefaultCellEditor celEditorTempPowerControl = new DefaultCellEditor (getTemperaturePowerControlEditor());
            ClimateControlRRHTable.getColumnModel().getColumn( 2 ).setCellEditor( celEditorTempPowerControl );
            ClimateControlRRHTable.setEnabled(false);
	    }       
	        EMLogger.logMethodExit();
	        return ClimateControlRRHTable;   
	} 
    
    /**
     * The combo comes from myBuilder and lists the three profiling view strings in the order
     * optimized cooling, low noise, linear response.
     */
    protected EMComboBoxEDT  getClimateControlEditor(){
	if (climateControlEditorCombo == null) {
		climateControlEditorCombo = myBuilder.getComboBoxInstance();
		climateControlEditorCombo.setFont(EpsilonTheme.getFontA());
		climateControlEditorCombo.addItem(ClimateControlProfilingType.OPTIMIZED_COOLING.getSCFClimateControlProfilingTypeViewStr());
		climateControlEditorCombo.addItem(ClimateControlProfilingType.LOW_NOISE.getSCFClimateControlProfilingTypeViewStr());
		climateControlEditorCombo.addItem(ClimateControlProfilingType.LINEAR_RESPONSE.getSCFClimateControlProfilingTypeViewStr());
	}
	
	return climateControlEditorCombo;
    }
    
    /**
     * Offers the two literal choices Enabled and Suppressed, in that order.
     */
    protected EMComboBoxEDT getAmbientControlEditor(){
	EMLogger.logMethodEntry();
	if (ambientAlarmCombobox == null) {
	    ambientAlarmCombobox = EMComboBoxEDT.getInstance();
	    ambientAlarmCombobox.setFont(EpsilonTheme.getFontA());
	    ambientAlarmCombobox.addItem("Enabled");
	    ambientAlarmCombobox.addItem("Suppressed");
	}
	EMLogger.logMethodExit();
	return ambientAlarmCombobox;
    }

    /**
     * Lists the none text first and selects it, then four entries built by concatenating the
     * resource prefix text with a number: with prefix p the items are p1 to p4, except that on GF
     * the fourth item uses 6, giving p1, p2, p3, p6.
     */
    protected EMComboBoxEDT  getProtectingPortEditor(){
	if (myProtectingPortCombobox == null) {
	    myProtectingPortCombobox = EMComboBoxEDT.getInstance();
	    myProtectingPortCombobox.setFont(EpsilonTheme.getFontA());
	    myProtectingPortCombobox.addItem(EMResourceBundle.getMessage(ResourceBundleType.NONE_PORT_TYPE));  
	    myProtectingPortCombobox.setSelectedIndex(0);
	    for (int i = 1; i <= 4; i++) {
		if (BTSName.isGF() && 4 == i) {
		    myProtectingPortCombobox.addItem(EMResourceBundle.getMessage(ResourceBundleType.OPT_PREFIX)+6);
		} else {
		    myProtectingPortCombobox.addItem(EMResourceBundle.getMessage(ResourceBundleType.OPT_PREFIX)+i);
		}
	    }
	}
	return myProtectingPortCombobox;
    }

    /**
     * Each ItemWithToolTip pairs a view string with its tooltip text; the items are added as none,
     * normal convection, limited convection, and a ComboBoxRenderer is set for display.
     */
    protected EMComboBoxEDT getTemperaturePowerControlEditor() {
        EMLogger.logMethodEntry();
        if (null == tempPowerControlComboBox) {
           ItemWithToolTip noneItemWithToolTip = new ItemWithToolTip(
                                               TemperaturePowerControlType.NONE.getSCFTemperaturePowerControlTypeViewStr(),
                                               CommissioningUtil.getFromResourceBundle(ResourceBundleType.NONE));
           ItemWithToolTip convectionItemWithToolTip = new ItemWithToolTip(
                   TemperaturePowerControlType.NORMAL_CONVECTION.getSCFTemperaturePowerControlTypeViewStr(),
                   CommissioningUtil.getFromResourceBundle(ResourceBundleType.NORMAL_CONVECTION_TOOLTIP));
           ItemWithToolTip limitedConvectionToolTip = new ItemWithToolTip(
                   TemperaturePowerControlType.LIMITED_CONVECTION.getSCFTemperaturePowerControlTypeViewStr(),
                   CommissioningUtil.getFromResourceBundle(ResourceBundleType.LIMITED_CONVECTION_TOOLTIP));           
           tempPowerControlComboBox = EMComboBoxEDT.getInstance();
           tempPowerControlComboBox.addItem(noneItemWithToolTip);
           tempPowerControlComboBox.addItem(convectionItemWithToolTip);
           tempPowerControlComboBox.addItem(limitedConvectionToolTip);
           tempPowerControlComboBox.setRenderer(new ComboBoxRenderer());
        }
        EMLogger.logMethodExit();
        return tempPowerControlComboBox;
     }

    /**
     * Created disabled and marked mandatory, with the default combo text as its empty item, at 130
     * by 22.
     */
    protected EMComboBoxEDT getNodeIdComboBox() {
	if (startNodeCompositeCellCombo == null) {
	    startNodeCompositeCellCombo = EMComboBoxEDT.getInstance();
	    startNodeCompositeCellCombo.setBounds(new Rectangle(100, 0, 130, 22));
	    startNodeCompositeCellCombo.setFont(EpsilonTheme.getFontA());
	    startNodeCompositeCellCombo.setPreferredSize(new Dimension(130,22));
	    startNodeCompositeCellCombo.setEnabled(false);
	    startNodeCompositeCellCombo.setMandatoryEntry(true);
	    startNodeCompositeCellCombo.setEmptyItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
	}

	return startNodeCompositeCellCombo;
    }

    /**
     * Stacks the heading label over the checkbox panel with a 5-pixel vertical gap.
     */
    protected EMPanel getModuleConfigurationViewPanel() {
	if (ModuleConfigurationViewPanel == null) {
	    EMVerticalLayout vLayout = new EMVerticalLayout();
	    vLayout.setVgap(5);
	    vLayout.setHorizontalAlignment(0);
	    vLayout.setVMargin(0);

	    ModuleConfigurationViewPanel = EMPanel.getInstance();
	    ModuleConfigurationViewPanel.setLayout(vLayout);
	    // Outside FC/GF the preferred width is rightPanelWidth, 450, and the maximum width 32767;
	    // in FC/GF the preferred width is rightPanelWidth_GFX, 396, with minimum and maximum width
	    // both 50.
	    if (!BTSName.isFC() && !BTSName.isGF()) { 
		ModuleConfigurationViewPanel.setMinimumSize(new Dimension(100, 44));
		ModuleConfigurationViewPanel.setMaximumSize(new Dimension(32767, 60));
		ModuleConfigurationViewPanel.setPreferredSize(new Dimension(rightPanelWidth, 45));
	    } else {
		ModuleConfigurationViewPanel.setMinimumSize(new Dimension(50, 44));
		ModuleConfigurationViewPanel.setMaximumSize(new Dimension(50, 60));
		ModuleConfigurationViewPanel.setPreferredSize(new Dimension(rightPanelWidth_GFX, 45));
	    }
	    ModuleConfigurationViewPanel.add(getModuleConfigurationUILabel(), null);
	    ModuleConfigurationViewPanel.add(getModuleConfigComponentPanel(), null);
	}
	return ModuleConfigurationViewPanel;
    }
    
    /**
     * The composite cell checkbox is always present; the lean GSM and symmetric allocation
     * checkboxes are added only if their features are supported when the panel is first built.
     */
    protected EMPanel getModuleConfigComponentPanel() {
	if (ModuleConfigComponentPanel == null) {
	    ModuleConfigComponentPanel = EMPanel.getInstance();
	    ModuleConfigComponentPanel.add(getCompositeCellCheckBox());
	    if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
		    ModuleConfigComponentPanel.add(getLeanGSMCheckBox());
	    }
	    if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)) {
	        ModuleConfigComponentPanel.add(getSymmRFAllocCheckbox());
	    }
	}
	return ModuleConfigComponentPanel;
    }

    /**
     * A left-aligned flow panel with 5-pixel gaps, preferred 350 wide, with width held between 240
     * minimum and 240 maximum.
     */
    protected EMPanel getNonGarphicalPanel() {
	if (NonGarphicalPanel == null) {
	    FlowLayout flowLayout =new FlowLayout();
	    flowLayout.setAlignment(FlowLayout.LEFT);
	    flowLayout.setVgap(5);
	    flowLayout.setHgap(5);

	    NonGarphicalPanel = EMPanel.getInstance();
	    NonGarphicalPanel.setLayout(flowLayout);
	    NonGarphicalPanel.setPreferredSize(new Dimension(leftPanelWidth, 74));
	    NonGarphicalPanel.setMaximumSize(new Dimension(240, 32767));
	    NonGarphicalPanel.setMinimumSize(new Dimension(240, 74));
	}
	return NonGarphicalPanel;
    }

    /**
     * Both branches set the same 300 by 110 preferred size, and minimum and maximum are also 300
     * by 110, so the pane keeps that size until setSystemModulePanelSize changes it.
     */
    protected EMScrollPane getEMScrollPane() {
	if (scrollPane == null) {
	    scrollPane = EMScrollPane.getInstance();
	    if (!BTSName.isFC() && !BTSName.isGF()) { 
	    	scrollPane.setPreferredSize(new Dimension(TABLE_WIDTH, 110));
	    } else {
	    	scrollPane.setPreferredSize(new Dimension(TABLE_WIDTH, 110));
	    }
	    scrollPane.setMaximumSize(new Dimension(TABLE_WIDTH, 110));
	    scrollPane.setMinimumSize(new Dimension(TABLE_WIDTH, 110));
	    scrollPane.setForeground(Color.black);
	    scrollPane.setFont(new java.awt.Font(ARIAL, Font.PLAIN, 12));
	    scrollPane.setViewportView(getRadioMasterConfigurationTable());
	}
	return scrollPane;
    } 

    /**
     * The FRM table pane is 295 by 120 preferred and minimum; only outside FC/GF is its maximum
     * height capped at 125.
     */
    protected EMScrollPane getClimateControltableScrollPane(){
	if (ClimateControlTableScrollPane == null) {
	    ClimateControlTableScrollPane = EMScrollPane.getInstance();
	    if (!BTSName.isFC() && !BTSName.isGF()) { 
		ClimateControlTableScrollPane.setPreferredSize(new Dimension(295, 120));
		ClimateControlTableScrollPane.setMaximumSize(new Dimension(295, 125));
	    } else {
		ClimateControlTableScrollPane.setPreferredSize(new Dimension(295, 120));
	    }
	    ClimateControlTableScrollPane.setMinimumSize(new Dimension(295, 120));
	    ClimateControlTableScrollPane.setForeground(Color.black);
	    ClimateControlTableScrollPane.setFont(new java.awt.Font(ARIAL, Font.PLAIN, 12));
	    ClimateControlTableScrollPane.setViewportView(getClimateControlConfigTable());  
	    ClimateControlTableScrollPane.setName("ClimateControlTableScrollPanel");
	    ClimateControlTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
	}
	return ClimateControlTableScrollPane;
    } 
    /**
     * The RRH table pane may grow from 150 to 265 pixels high, with a vertical bar only when the
     * rows do not fit.
     */
    protected EMScrollPane getClimateControlRRHtableScrollPane(){
        EMLogger.logMethodEntry();
        if (ClimateControlRRHTableScrollPane == null) {
            ClimateControlRRHTableScrollPane = EMScrollPane.getInstance();
            ClimateControlRRHTableScrollPane.setPreferredSize(new Dimension(295, 150));
            ClimateControlRRHTableScrollPane.setMaximumSize(new Dimension(295, 265));
            ClimateControlRRHTableScrollPane.setMinimumSize(new Dimension(295, 150));
            ClimateControlRRHTableScrollPane.setForeground(Color.black);
            ClimateControlRRHTableScrollPane.setFont(new java.awt.Font(ARIAL, Font.PLAIN, 12));
            ClimateControlRRHTableScrollPane.setViewportView(getClimateControlRRHTable());  
            ClimateControlRRHTableScrollPane.setName("ClimateControlRRHTableScrollPanel");
            ClimateControlRRHTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        }
        EMLogger.logMethodExit();
        return ClimateControlRRHTableScrollPane;
    }
    
    /**
     * Holds the warning label in a 350 by 80 vertical panel so the space stays reserved while the
     * label is hidden.
     */
    protected EMPanel getErrorLabelPanel(){
	if (ErrorLabelPanel == null) {
	    EMVerticalLayout vLayout = new EMVerticalLayout();
	    vLayout.setVgap(5);
	    vLayout.setHorizontalAlignment(0);

	    ErrorLabelPanel = EMPanel.getInstance();
	    ErrorLabelPanel.setLayout(vLayout);
	    ErrorLabelPanel.setPreferredSize(new Dimension(leftPanelWidth, 80));
	    ErrorLabelPanel.add(getErrorLabel(), null);
	}
	return ErrorLabelPanel;
    }

    /**
     * Shows the ambient alarm warning text with a warning icon and starts hidden; callers toggle
     * it through this getter.
     */
    protected EMLabel getErrorLabel() {
	if (ErrorLabel == null) {
	    ErrorLabel = EMLabel.getInstance();
	    ErrorLabel.setForeground(new Color(0, 0, 102));
	    ErrorLabel.setFont(new java.awt.Font(ARIAL, Font.PLAIN, 12));
	    ErrorLabel.setAlignmentX(10);
	    ErrorLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.MODULE_CONFIG_AMBIENT_ALRAM_WARNING_MSG));
	    ErrorLabel.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
	    ErrorLabel.setVisible(false);
	}
	return ErrorLabel;
    }

    /**
     * Stacks the bold system module heading over the synchronization master checkbox, both 350
     * pixels wide.
     */
    protected EMPanel getSysMasterPanel() {
	if (SysMasterPanel == null) {
	    SystemModuleLabel = EMLabel.getInstance();
	    EMVerticalLayout vLayout = new EMVerticalLayout();
	    vLayout.setVgap(5);
	    vLayout.setHorizontalAlignment(0);
	    vLayout.setVMargin(5);

	    SystemModuleLabel.setForeground(new Color(0, 0, 102));
	    SystemModuleLabel.setFont(new java.awt.Font(ARIAL, Font.BOLD, 12));
	    SystemModuleLabel.setPreferredSize(new Dimension(leftPanelWidth, 30));
	    SystemModuleLabel.setAlignmentX(10);
	    SystemModuleLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.SYSTEM_MODULE_LABEL));

	    SysMasterPanel = EMPanel.getInstance();
	    SysMasterPanel.setLayout(vLayout);
	    SysMasterPanel.setPreferredSize(new Dimension(leftPanelWidth, 30));
	    SysMasterPanel.add(SystemModuleLabel, null);
	    SysMasterPanel.add(getSyncronizationMasterCheckBox(), null);
	}
	return SysMasterPanel;
    }

    /**
     * Stacks the radio master label field over the table's scroll pane; initialize must have
     * created the label first.
     */
    protected EMPanel getRadioMasterConfigurationPanel() {

	if (RadioMasterConfigurationPanel == null) {
	    EMVerticalLayout vLayout = new EMVerticalLayout();
	    vLayout.setVgap(5);
	    vLayout.setHorizontalAlignment(0);
	    vLayout.setVMargin(5);

	    RadioMasterConfigurationPanel = EMPanel.getInstance();
	    RadioMasterConfigurationPanel.setPreferredSize(new Dimension(leftPanelWidth,90));
	    RadioMasterConfigurationPanel.setLayout(vLayout);		
	    RadioMasterConfigurationPanel.setName("RadioMasterConfigurationPanel");
	    RadioMasterConfigurationPanel.add(RadioMasterConfigurationTableLabel,null);
	    RadioMasterConfigurationPanel.add(getEMScrollPane(),null);

	}
	return RadioMasterConfigurationPanel;
    }

    /**
     * Stacks the climate label over a 310 by 130 scroll pane that holds the climate tab pane.
     */
    protected EMPanel getClimateControlConfigPanel(){
	if (ClimateControlConfigPanel == null){
	    EMVerticalLayout vLayout = new EMVerticalLayout();
	    vLayout.setVgap(5);
	    vLayout.setHorizontalAlignment(0);
	    vLayout.setVMargin(9);

	    ClimateControlConfigPanel = EMPanel.getInstance();
	    ClimateControlConfigPanel.setPreferredSize(new Dimension(TABLE_WIDTH, 110));
	    ClimateControlConfigPanel.setLayout(vLayout);
	    ClimateControlConfigPanel.setName("ClimateControlConfigPanel");
	    ClimateControlConfigPanel.add(ClimateControlConfigTableLabel);
	    EMScrollPane scr = EMScrollPane.getInstance();
	    scr.setViewportView(getClimateCotrolConfigTabbed());
	    scr.setPreferredSize(new Dimension(310, 130));
	    ClimateControlConfigPanel.add(scr);
	    if (BTSName.isFC() || BTSName.isGF()) {
		ClimateControlConfigPanel.setVisible(true);
	    }
	}
	return ClimateControlConfigPanel;
    } 
    
    /**
     * Tab 0 holds the FRM table pane and tab 1 the RRH table pane; every tab starts disabled, and
     * updateClimateControlConfigTabbed enables them as row counts arrive.
     */
    public EMTabbedPane getClimateCotrolConfigTabbed() {
	EMLogger.logMethodEntry();
	if (null == ClimateControlConfigTabbed) {
	    ClimateControlConfigTabbed = EMTabbedPane.getInstance();
	    ClimateControlConfigTabbed.setPreferredSize(new Dimension(TABLE_WIDTH, 110));
	    ClimateControlConfigTabbed.addTab(EMResourceBundle.getMessage(ResourceBundleType.RM_TYPE_FRM), null,
		    getClimateControltableScrollPane(), null);
	    ClimateControlConfigTabbed.addTab(EMResourceBundle.getMessage(ResourceBundleType.RM_TYPE_RRH), null,
		    getClimateControlRRHtableScrollPane(), null);
	    for(int indexTab=0; indexTab<ClimateControlConfigTabbed.getTabCount(); indexTab++) {
		ClimateControlConfigTabbed.setEnabledAt(indexTab, false);
	    }
	}

	EMLogger.logMethodExit();
	return ClimateControlConfigTabbed;
    } 

    /**
     * Enables tab indexTab and its table when rowCount is non-zero, then picks the selected tab
     * from the other table's current enabled state, so the order of calls matters; indexTab must
     * be 0 or 1, since only two tabs exist.
     */
    protected void updateClimateControlConfigTabbed(int indexTab, int rowCount){
	EMLogger.logMethodEntry();
	boolean enabled = false;
	if (rowCount != 0) {
	    enabled = true;  
	} else {
	    enabled = false;  
	}

	getClimateCotrolConfigTabbed().setEnabledAt(indexTab, enabled);  
	// Example: calling (0, 5) then (1, 3) selects tab 0, because RRH is still disabled, and then
	// tab 1; calling (0, 0) while RRH is enabled switches to tab 1, and calling (1, 0) always
	// falls back to tab 0.
	switch(indexTab) {
	case 0:
	    getClimateControlConfigTable().setEnabled(enabled);
	    if (enabled && !getClimateControlRRHTable().isEnabled()) {
		getClimateCotrolConfigTabbed().setSelectedIndex(indexTab);  
	    } else {
		if(!enabled && getClimateControlRRHTable().isEnabled()) {
		    getClimateCotrolConfigTabbed().setSelectedIndex(1);  
		}
	    }
	    break;
	case 1:
	    getClimateControlRRHTable().setEnabled(enabled);
	    if (enabled && !getClimateControlConfigTable().isEnabled()) {
		getClimateCotrolConfigTabbed().setSelectedIndex(indexTab);  
	    } else {
		// Both enabled branches select tab 1, so an RRH table with rows is always brought to front
		// whatever the FRM table's state.
		if (enabled && getClimateControlConfigTable().isEnabled()) {
		    getClimateCotrolConfigTabbed().setSelectedIndex(indexTab);  
		} else {
		    if (!enabled) {
			getClimateCotrolConfigTabbed().setSelectedIndex(0);
		    }
		}
	    }
	    break;
	}  
	EMLogger.logMethodExit();
    } 
    
    /**
     * Stacks the start node label field over the node combo box in a panel fixed at 300 by 60
     * preferred and maximum.
     */
    protected EMPanel getStartNodeCompositeCellPanel(){
       	if (startNodeCompositeCellPanel == null) {
       	    EMVerticalLayout vLayout = new EMVerticalLayout();
       	    vLayout.setVgap(5);
       	    vLayout.setHorizontalAlignment(0);
       	    vLayout.setVMargin(5);

       	    startNodeCompositeCellPanel = EMPanel.getInstance();
       	    startNodeCompositeCellPanel.setPreferredSize(new Dimension(300, 60));
       	    startNodeCompositeCellPanel.setMaximumSize(new Dimension(300, 60));
       	    startNodeCompositeCellPanel.setLayout(vLayout);
       	    startNodeCompositeCellPanel.setName("startNodeCompositeCellPanel");
       	    startNodeCompositeCellPanel.add(startNodeCompositeCellLabel, null);
       	    startNodeCompositeCellPanel.add(getNodeIdComboBox(), null);

       	}
       	return startNodeCompositeCellPanel;
    }
    
    
    /**
     * In FC/GF the checkbox is created disabled; elsewhere it starts enabled.
     */
    protected EMCheckBox getSyncronizationMasterCheckBox(){
	if (SyncronizationMasterCheckBox == null) {
	    SyncronizationMasterCheckBox = EMCheckBox.getInstance();
	    SyncronizationMasterCheckBox.setForeground(new Color(0, 0, 102));
	    SyncronizationMasterCheckBox.setFont(new java.awt.Font(ARIAL, Font.PLAIN, 12));
	    SyncronizationMasterCheckBox.setText(EMResourceBundle.getMessage(ResourceBundleType.SYNCH_MASTER_CHECK_BOX));
	    SyncronizationMasterCheckBox.setVerticalAlignment(SwingConstants.CENTER);
	    SyncronizationMasterCheckBox.setName("SyncronizationMasterCheckBox");
	    SyncronizationMasterCheckBox.setAlignmentX(10);
	    SyncronizationMasterCheckBox.setAlignmentY(5);
	    SyncronizationMasterCheckBox.setPreferredSize(new Dimension(154, 16));
		if (BTSName.isFC() || BTSName.isGF()) {
			SyncronizationMasterCheckBox.setEnabled(false);
		}
	}

	return SyncronizationMasterCheckBox;
    }

    protected EMCheckBox getCompositeCellCheckBox(){
		if (compositeCellCheckbox == null) {
			compositeCellCheckbox = EMCheckBox.getInstance();
			compositeCellCheckbox.setForeground(new Color(0, 0, 102));
			compositeCellCheckbox.setFont(new java.awt.Font(ARIAL, Font.PLAIN, 12));
			compositeCellCheckbox.setText(EMResourceBundle.getMessage(ResourceBundleType.COMPOSITE_CELL_CHECKBOX));
			compositeCellCheckbox.setVerticalAlignment(SwingConstants.CENTER);
			compositeCellCheckbox.setAlignmentX(10);
			compositeCellCheckbox.setAlignmentY(5);
			compositeCellCheckbox.setPreferredSize(new Dimension(134, 20));
		}
	return compositeCellCheckbox;
    }

    protected EMCheckBox getLeanGSMCheckBox(){
	if (leanGSMCheckbox == null) {
	    leanGSMCheckbox = EMCheckBox.getInstance();
	    leanGSMCheckbox.setForeground(new Color(0, 0, 102));
	    leanGSMCheckbox.setFont(new java.awt.Font(ARIAL, Font.PLAIN, 12));
	    leanGSMCheckbox.setText(EMResourceBundle.getMessage(ResourceBundleType.LEAN_GSM_CHECKBOX));
	    leanGSMCheckbox.setPreferredSize(new Dimension(110, 20));
	}
	return leanGSMCheckbox;
    }
    
    protected EMCheckBox getSymmRFAllocCheckbox(){
	if (symmRFAllocCheckbox == null) {
	    symmRFAllocCheckbox = EMCheckBox.getInstance();
	    symmRFAllocCheckbox.setForeground(new Color(0, 0, 102));
	    symmRFAllocCheckbox.setFont(new java.awt.Font(ARIAL, Font.PLAIN, 12));
	    symmRFAllocCheckbox.setText(EMResourceBundle.getMessage(ResourceBundleType.SYMM_RF_ALLOC_CHECKBOX));
	    symmRFAllocCheckbox.setPreferredSize(new Dimension(174, 20));
	}
	return symmRFAllocCheckbox;
    }
    
    /**
     * Created disabled with theme colours and font; no panel built here contains it.
     */
    protected EMCheckBox getAllSelectedBeamCheckBox(){
	if (allSelectedBeamCheckBox == null) {
		allSelectedBeamCheckBox = EMCheckBox.getInstance();
		allSelectedBeamCheckBox.setForeground(EpsilonTheme.getSystemText());
		allSelectedBeamCheckBox.setFont(EpsilonTheme.getFontA());
		allSelectedBeamCheckBox.setText(EMResourceBundle.getMessage(ResourceBundleType.ALL_SELECTED_BEAM_LABEL));
		allSelectedBeamCheckBox.setEnabled(false);
	}
	return allSelectedBeamCheckBox;
    }
    
    /**
     * Removes the previous graphic view, if any, before adding the new one at CENTER, so at most
     * one graphic view sits in SVGMainPanel.
     */
    public void addGraphicPanel(EMPanel graphicView) {
	if (this.graphicView != null){
	    getSVGMainPanel().remove(this.graphicView);
	}
	getSVGMainPanel().add(graphicView, java.awt.BorderLayout.CENTER);
	
	this.graphicView = graphicView;	
    }
    
    /**
     * Leaves the graphicView field set, so a later addGraphicPanel removes it again, which does
     * nothing on a Container when the component is no longer its child.
     */
    public void removeGraphicView() {
	if (graphicView != null) {
	    getSVGMainPanel().remove(graphicView);
	}
    }
    
    /**
     * Uses the fields directly, so they must already exist; construction builds all five through
     * getRightPanel.
     */
    public void setSytemModulePanelVisible(boolean state){
	SystemModuleLabel.setVisible(state);
	SyncronizationMasterCheckBox.setVisible(state);
	RadioMasterConfigurationTableLabel.setVisible(state);
	RadioMasterConfigurationTable.setVisible(state);
	scrollPane.setVisible(state);
    }

    public void setClimateControlPanelVisible(boolean state){
	ClimateControlConfigTableLabel.setVisible(state);
    }

    /**
     * Sizes both parts to 20 pixels per row, matching the 20-pixel row height; for example 4 rows
     * give a 185 by 80 table and a scroll pane fixed at 220 by 80, and 0 rows give zero height.
     */
    public void setSystemModulePanelSize(int numberOfRow){
	RadioMasterConfigurationTable.setPreferredSize(new Dimension(195 - 10, 20*numberOfRow));
	scrollPane.setPreferredSize(new Dimension(220, 20*numberOfRow));
	scrollPane.setMinimumSize(new Dimension(220, 20*numberOfRow));
	scrollPane.setMaximumSize(new Dimension(220, 20*numberOfRow));
    }

    /**
     * Builds the label only if getZoomButtonpanel has not; it always uses the default text,
     * without the GF variant.
     */
    public EMLabel getFlexiMultiRadioLabel() {
        if (flexiMultiRadioLabel == null) {
            flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new java.awt.Font(ARIAL, Font.BOLD, 12));
            flexiMultiRadioLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.FLEXI_MULTI_RADIO_LABEL));
        }
        return flexiMultiRadioLabel;
    }
    /**
     * Factory for the profiling combo box; a subclass can override getComboBoxInstance and pass
     * the builder to the constructor to supply a different combo.
     */
    public static class ModuleConfigUIBuilder{
	public EMComboBoxEDT getComboBoxInstance() {
	    return EMComboBoxEDT.getInstance();
	}
    }
    
    /**
     * Used by getModuleConfigurationViewPanel; after initialize the label already exists, so this
     * branch runs only if the field has been cleared.
     */
    public EMLabel getModuleConfigurationUILabel() {
	if (ModuleConfigurationUILable == null) {
	    ModuleConfigurationUILable = EMLabel.getInstance();
	    ModuleConfigurationUILable.setForeground(new Color(0, 0, 102));
	    ModuleConfigurationUILable.setFont(new java.awt.Font(ARIAL, Font.BOLD, 12));
	    ModuleConfigurationUILable.setText(EMResourceBundle.getMessage(ResourceBundleType.MODULE_CONFIG_UI_LABEL));
	    ModuleConfigurationUILable.setName("MODULE_CONFIG_UI_LABEL");
	}
	
	return ModuleConfigurationUILable;
    }
    
    /**
     * Table used for the FRM climate control table so that hovering a non-editable profiling cell
     * explains why it cannot be edited.
     */
    public class CustomeTable extends EMTable {
	private static final long serialVersionUID = 1L;
	public CustomeTable(final TableModel tableModel) {
	    super(tableModel);
	}
	/**
	 * Only view column 1 is checked, and because of the && the editability check runs only there;
	 * any exception from that check is logged and the method returns null, meaning no tooltip.
	 */
	public String getToolTipText(MouseEvent paramMouseEvent){
	    Point p = paramMouseEvent.getPoint();
	    int rowIndex = rowAtPoint(p);
	    int colIndex = columnAtPoint(p);
	    String returnStr = null;
	    try{
		if ((colIndex == 1) && (! isCellEditable(rowIndex, colIndex))){
		    returnStr = EMResourceBundle.getMessage(ResourceBundleType.CLIMATE_CONTROL_PROFFLING_DISABLED_FOR_SHARED);
		}

	    }catch(Exception e1){
		EMLogger.logError(e1.getMessage(),e1);
	    }

	    return returnStr;
	}
    } 
    
    /**
     * Builds a climate table over a sorter on the FQxx model, with 35 and 75-pixel columns and the
     * shared profiling combo in column 1; it starts disabled, and no panel built here places it.
     */
    protected EMTable getClimateControlFQxxConfigTable(){
		if (ClimateControlFQxxConfigTable == null) {
			ClimateControlFQxxConfigTable = EMTable.getInstance(new PTableModelSorter(getClimateControlFQxxConfigTableModel()));
			ClimateControlFQxxConfigTable.setShowHorizontalLines(false);
			ClimateControlFQxxConfigTable.setRowSelectionAllowed(true);
			ClimateControlFQxxConfigTable.setColumnSelectionAllowed(true);
			ClimateControlFQxxConfigTable.setCellSelectionEnabled(false);
			ClimateControlFQxxConfigTable.getTableHeader().setReorderingAllowed(false);
			ClimateControlFQxxConfigTable.setRowHeight(20);
			ClimateControlFQxxConfigTable.setFont(new java.awt.Font(ARIAL, Font.PLAIN, 12));
			ClimateControlFQxxConfigTable.setForeground(new Color(0, 0, 102));
			ClimateControlFQxxConfigTable.setShowGrid(true);
			ClimateControlFQxxConfigTable.getColumnModel().getColumn(0).setPreferredWidth(TABLE_FIRST_COLUMN_WIDTH);
			ClimateControlFQxxConfigTable.getColumnModel().getColumn(1).setPreferredWidth(TABLE_COLUMN_WIDTH);
			DefaultCellEditor celEditorCombinerCol = new DefaultCellEditor(getClimateControlEditor());
			ClimateControlFQxxConfigTable.getColumnModel().getColumn(1).setCellEditor(celEditorCombinerCol);
			ClimateControlFQxxConfigTable.setEnabled(false);
		}
		return ClimateControlFQxxConfigTable;
	}
    
    /**
     * Renderer for the protecting port column of the radio master table that stripes rows and
     * flags ports reported as faulty.
     */
    public class CustomeTableCellRenderer extends DefaultTableCellRenderer {
    	public  Component getTableCellRendererComponent             
        (JTable table, Object value, boolean isSelected,   
        boolean hasFocus, int row, int col) { 
    		EMLogger.logMethodEntry();
    		Component cell = super.getTableCellRendererComponent              
    				(table, value, isSelected, hasFocus, row, col);
    		// A renderer component is reused for every cell, so the background is set on each
    		// call; even rows get background 2 and odd rows background 1, for example row 3 gets
    		// background 1.
    		if (row % 2 == 0) {
    			cell.setBackground(EpsilonTheme.getTableBackground2()); 
    		} else {
    			cell.setBackground(EpsilonTheme.getTableBackground1()); 
    		}
    		// The text of a column 2 value that equals any entry in the model's error protecting
    		// port list turns the cell red, overriding the stripe.
    		for (String linkID: dm.getErrorProtectingPortList()) {
    			if (linkID.equals(value.toString()) && col ==2) { 
    				cell.setBackground(Color.RED); 
    			}
    		}
    		EMLogger.logMethodExit();
    		return cell;
    	}  
    } 

    /**
     * MigLayout with fillx and a 12-pixel left inset puts label, spinner and range label in one
     * row; "width 70!" fixes the spinner cell at exactly 70 pixels.
     */
    protected EMPanel getPowerReductionThresholdPanel() {
        if (powerReductionThresholdPanel == null) {
            powerReductionThresholdPanel = EMPanel.getInstance();
            powerReductionThresholdPanel.setLayout(new MigLayout("fillx, insets 0 12 0 0"));
            powerReductionThresholdPanel.add(getPowerReductionThresholdLabel(), "cell 0 0");
            powerReductionThresholdPanel.add(getPowerReductionThresholdSpinner(), "cell 1 0, width 70!");
            powerReductionThresholdPanel.add(getPowerReductionThresholdRangeLabel(), "cell 2 0");
        }
        return powerReductionThresholdPanel;
    }

    protected EMLabel getPowerReductionThresholdLabel() {
        if (null == powerReductionThresholdLabel) {
            powerReductionThresholdLabel = EMLabel.getInstance();
            powerReductionThresholdLabel.setForeground(EpsilonTheme.getSystemText());
            powerReductionThresholdLabel.setFont(EpsilonTheme.getFontA());
            powerReductionThresholdLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.POWER_REDUCTION_THRESHOLD_LABEL));
        }
        return powerReductionThresholdLabel;
    }

    /**
     * Built once on a SpinnerDoubleModel; its preferred width of 70 matches the fixed width the
     * panel's layout constraint gives it.
     */
    protected PSpinner getPowerReductionThresholdSpinner() {
        if (null == powerReductionThresholdSpinner) {
            powerReductionThresholdSpinner = new PSpinner(new SpinnerDoubleModel(0.0, 0.0, 1.9, 0.1, 1));
            powerReductionThresholdSpinner.setPreferredSize(new Dimension(70, 20));
        }
        return powerReductionThresholdSpinner;
    }

    /**
     * Shows the range text from the resource bundle next to the spinner, in theme colours and
     * font.
     */
    protected EMLabel getPowerReductionThresholdRangeLabel() {
        if (null == powerReductionThresholdRangeLabel) {
            powerReductionThresholdRangeLabel = EMLabel.getInstance();
            powerReductionThresholdRangeLabel.setForeground(EpsilonTheme.getSystemText());
            powerReductionThresholdRangeLabel.setFont(EpsilonTheme.getFontA());
            powerReductionThresholdRangeLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.POWER_REDUCTION_THRESHOLD_RANGE_LABEL));
        }
        return powerReductionThresholdRangeLabel;
    }
}
