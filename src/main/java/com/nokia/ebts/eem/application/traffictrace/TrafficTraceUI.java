/*
 * Builds a dialog with a split pane: a sector tree on the left and a tabbed pane of per-sector
 * time-slot panels on the right, with a colored legend strip and a bottom bar that switches
 * between two button sets. Widgets are created lazily by getter methods that cache them in fields,
 * and initialize builds them in a fixed order before setTitleForComponents fills their texts.
 * Callers feed time-slot components in through prepareTabsForSector, addTimeSlotUI,
 * removeTimeSlotUI and withdrawSctorTab, which share myTimeSlotPnlMap and pass most Swing changes
 * through TrafficTraceUIBuilder to the event dispatch thread. updateUI switches between the plain
 * layout and the sub-channel layout whenever that flag changes.
 */
package com.nokia.ebts.eem.application.traffictrace;

import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMSplitPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTree;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreeSelectionModel;

/**
 * Dialog that also serves as a Runnable, whose run only makes it visible, and as its own
 * ComponentListener, so that resizing below the starting size can be pulled back. Most fields hold
 * lazily created widgets; each getter builds its widget on first call and returns the same
 * instance afterwards, so the layout methods and outside callers share one object per widget.
 */
public class TrafficTraceUI extends EMDialog implements Runnable, ComponentListener
{

    /**
     * Created on the first showLegendDialog call and reused afterwards; getCloseLegenDlgBtn reads
     * it directly, so it stays null until the legend has been shown once.
     */
    private TrafficTraceLegend myLegendDialog = null;
	private EMSplitPane myJMainSplPane = null;
	private EMCheckBox myJUpdateChkBox = null;
	private EMCheckBox myJRefreshChkBox = null;
	private EMCheckBox myJRefreshChkBox_SubChan = null;
	private EMButton myLegendBtn = null;
	private EMSpinner  myRefreshSpinner = null;
	private EMLabel myIntervalLabel = null;
	private EMPanel myPlatyContentPnl = null;
	private EMScrollPane myJSectorScrPane = null;
	private EMTree myJSectorTree = null;
	private EMTabbedPane myJSectorTbdPane = null;
	private EMPanel myPlatyCommonPnl = null;
	private EMButton myPlatyCloseBtn = null;

	private EMButton myPlatyCloseBtn_SubChan = null;
	private EMHelpButton myPlatyHelpBtn = null;
	private EMHelpButton myPlatyHelpBtn_SubChan = null;
	private EMPanel myPlatyCSTCHPnl = null;
	private EMPanel myPlatyIdleSlotPnl = null;
	private EMLabel myPlatyActiveLbl = null;
	private EMLabel myPlatyActiveOscLbl =null;
	private EMLabel myPlatyIdleLbl = null;
	private EMButton myPlatyUpdateBtn = null;
	private EMButton myPlatyRefreshBtn = null;
	private EMButton myPlatyRefreshBtn_SubChan = null;
	private EMPanel myPlatyPSTCHPnl = null;
	private EMLabel myPlatyPSTCHLbl = null;
	private EMPanel myPlatyControlCHPnl = null;
	private EMPanel myPlatyActiveOSCPnl = null;
	private EMLabel myPlatyControlCHLbl = null;
	private EMPanel myPlatyCloseBtnPnl = null;
	private EMPanel myPlatySectorPnl = null;
	private EMLabel myPlatyTopLbl = null;
	private EMLabel myPlatyRightLbl = null;
	private EMLabel myPlatyBottomLbl = null;
	private EMLabel myPlatyLeftLbl = null;
	private EMPanel myPlatyEmptyPnl = null;
	private EMPanel myPlatyTestingPnl = null;
	/**
	 * Maps a key made of the SECTOR constant string followed by the tab index to the vertical
	 * panel inside that tab. prepareTabsForSector adds entries, withdrawSctorTab removes them, and
	 * addTimeSlotUI, removeTimeSlotUI and setScrollRectToVisible look panels up through them.
	 */
	private HashMap myTimeSlotPnlMap = null;
	/**
	 * Source of localized texts and of event-thread dispatch; every message lookup and every
	 * queued Swing change in this class goes through it.
	 */
	private TrafficTraceUIBuilder myBuilder  = null;
	private EMLabel myPlatyTestingLbl = null;
	private EMPanel myPlatyUnknowPnl = null;
	private EMLabel myPlatyUnknownLbl = null;

	/**
	 * Width and height recorded in initialize right after setSize, so they hold 710 and 555;
	 * componentResized treats them as the lower limits.
	 */
	private int origX; 
	private int origY; 
	/**
	 * Screen position recorded in initialize after setLocation(180, 90); componentResized treats
	 * it as the upper limit of the position.
	 */
	private int origInitialX;
	private int origInitialY;
	private EMPanel myPlatySubChanPnl = null;

	private EMPanel myPlatyBottomPnl = null;
	/**
	 * Set only in getBottomPnl; setClosePnl_withSubChannel_visible uses it to flip between the two
	 * cards of the bottom panel.
	 */
	private CardLayout myCardLayout = null;

	
	/**
	 * Bounds of the refresh-interval spinner model: it starts at 5 and can be stepped by 1 between
	 * 2 and 10 inclusive.
	 */
	private static final int MINIMUM_TIME_VALUE = 2;
	private static final int MAXIMUM_TIME_VALUE = 10;
	private static final int DEFAULT_TIME_VALUE = 5;
	
	/**
	 * True while the sub-channel layout is active. updateUI compares against it to decide whether
	 * to rebuild, and setTitleForComponents reads it to choose which group of widgets to label.
	 */
	private boolean subChannelIE_exist = false;
	
	/**
	 * Card names for the bottom panel; getBottomPnl adds the old card first and the new card
	 * second, which is the order the first and last calls in setClosePnl_withSubChannel_visible
	 * depend on.
	 */
	private final String OLD_TRAFFICTRACE_UI = "old_TrafficTrace_UI"; 
	private final String NEW_TRAFFICTRACE_UI = "new_TrafficTrace_UI";
	
	
	/**
	 * Creates its own default builder before initialize runs, because initialize reads resource
	 * texts through myBuilder and would fail while it is still null.
	 */
	public TrafficTraceUI(JFrame frame)
	{
	    super(frame, EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr(), true);
		   myBuilder = new TrafficTraceUIBuilder();
	    initialize();
	}
	
	/**
	 * Accepts a ready builder, letting a subclass of the inner builder type replace message lookup
	 * and thread dispatch; the owner frame comes from EMFrame.getInstance() instead of a
	 * parameter.
	 */
	public TrafficTraceUI(TrafficTraceUIBuilder builder)
	{
	    super(EMFrame.getInstance(), EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr(), true);
		myBuilder = builder;
		initialize();
	}
	
	/**
	 * Shows the legend dialog of the Traffic trace UI
	 */
	public void showLegendDialog(TrafficTraceUIController myControllerRef) {
	    EMLogger.logMethodEntry();
	    if(null == myLegendDialog) {  // instantiate only once
            myLegendDialog = new TrafficTraceLegend(myControllerRef);
	    }
	    // Called on every request, so a second call shows the already existing legend again rather
	    // than creating another one; the controller passed on later calls is ignored.
	    myLegendDialog.showTrafficTraceLegendDialog();
        EMLogger.logMethodExit();
    }
	
	/**
	 * Removes the legend dialog of the Traffic Trace UI
	 */
	public void removeLegendDlg() {
	    EMLogger.logMethodEntry();
	    if(myLegendDialog != null) { // Removed only if not null
	        myLegendDialog.removeTrafficTraceLegendDialog();
	    }
	    EMLogger.logMethodExit();
	}
	
	/*
	 * This method initializes object of this class.
	 * 
	 * @return  void
	 */
	private void initialize()
	{
		// The order matters: the content pane is built first because setTitleForComponents writes
		// texts into the labels and buttons that getContentPnl creates, and those fields are still
		// null before it runs. Since subChannelIE_exist is false at this point, the first titling
		// pass labels the plain layout.
		this.setBackground(Color.white);
		this.setLocation(180, 90);
		this.setResizable(true);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setSize(710, 555);
		this.setPreferredSize(new Dimension(710, 555));
		this.setMinimumSize(new Dimension(710, 555));
		this.setContentPane(getContentPnl());
		this.setTitleForComponents();
		// Created before any tab can be prepared; prepareTabsForSector and addTimeSlotUI put into
		// and read from this map without a null check.
		myTimeSlotPnlMap = new HashMap();
		// Read after setSize so the limits match the 710 by 555 size set above rather than
		// whatever size the dialog had earlier.
		origX = getSize().width;
		origY =getSize().height;
		origInitialX = getX();
		origInitialY = getY();
		// Registered only after the original size and position are stored, so componentResized
		// always has the limits it compares against.
		addComponentListener(this);
	}

	/**
	 * Shows the dialog
	 * 
	 * @return  void
	 */
	public void run()
	{		
		this.setVisible(true);
	}
	
	/*
	 * 
	 * This method initializes the Main spit pane object
	 * 
	 * @return  EMSplitPane
	 * 
	 */
	public EMSplitPane getMainSplitPane()
	{
		// The divider sits 175 pixels from the left edge with a 3-pixel bar; the left side is the
		// sector tree in its scroll pane and the right side the padded tabbed pane from
		// getSectorPnl.
		if (myJMainSplPane == null)
		{
			myJMainSplPane = EMSplitPane.getInstance();
			myJMainSplPane.setDividerLocation(175);
			myJMainSplPane.setLeftComponent(getSectorScrPane());
			myJMainSplPane.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			myJMainSplPane.setOneTouchExpandable(false);
			myJMainSplPane.setContinuousLayout(false);
			myJMainSplPane.setDividerSize(3);
			myJMainSplPane.setName("myJMainSplPane");
			myJMainSplPane.setPreferredSize(new Dimension(694, 411));
			myJMainSplPane.setRightComponent(getSectorPnl());
			myJMainSplPane.setMinimumSize(new Dimension(694, 411));	
		}
		
		return myJMainSplPane;		
	}

	/*
	 * This method initializes myJSectorScrPane
	 * 	
	 * @return  EMScrollPane
	 */
	public EMScrollPane getSectorScrPane()
	{
		if (myJSectorScrPane == null)
		{
			// Wraps the sector tree so a long list of rows scrolls; the scroll pane itself is
			// disabled while the tree inside stays enabled.
			myJSectorScrPane = EMScrollPane.getInstance();
			myJSectorScrPane.setName("myJSectorScrPane");
			myJSectorScrPane.setViewportView(getSectorTree());
			myJSectorScrPane.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			myJSectorScrPane.setEnabled(false);
			myJSectorScrPane.setBackground(Color.white);
		}

		return myJSectorScrPane;

	}
	
	/**
	 * Creates the Sector Tree
	 * 
	 * @return the Sector Tree
	 */
	public EMTree getSectorTree()
	{
		if (myJSectorTree == null)
		{
			// Configures the sector tree as a single-selection, non-editable tree with angled
			// lines, a 24-pixel row height and a custom cell renderer; its indents are set through
			// the BasicTreeUI cast, which assumes the installed UI extends BasicTreeUI.
			myJSectorTree = EMTree.getInstance();
			myJSectorTree.putClientProperty("EMTree.lineStyle","Angled");
			myJSectorTree.setCellRenderer(new DisplayTreeCellRendrer());
			final BasicTreeUI EMBasicTreeUI = 
				(BasicTreeUI)myJSectorTree.getUI();
			EMBasicTreeUI.setRightChildIndent(20);
			EMBasicTreeUI.setLeftChildIndent(10);
			myJSectorTree.setRowHeight(24);
			myJSectorTree.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			myJSectorTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
			myJSectorTree.setName("myJSectorTree");
			myJSectorTree.setEditable(false);
			myJSectorTree.setEnabled(true);
			myJSectorTree.setRootVisible(false);
			myJSectorTree.setShowsRootHandles(true);
			myJSectorTree.setVisible(true);
			myJSectorTree.setBackground(Color.white);
			// The row selection is requested before the model is cleared; with a null model the
			// tree shows no rows, so it stays empty until a model is assigned to it.
			myJSectorTree.setSelectionRow(0);
			myJSectorTree.setModel(null);
		}
		return myJSectorTree;
	}
	
	/**
	 * Creates the Legend button for showing the legend dialog
	 * 
	 * @return the legend button
	 */
	public EMButton getLegendBtn() {
	    if(null == myLegendBtn) {
	        // Placed in the sub-channel bottom panel, whose GridBagLayout computes its own bounds,
	        // so the fixed 85 by 25 preferred, minimum and maximum sizes decide its size rather
	        // than setBounds. Its text is set by setTitleForComponents when the sub-channel layout
	        // is labelled.
	        myLegendBtn = EMButton.getInstance();
	    	myLegendBtn.setEnabled(true);
	        myLegendBtn.setFont(EpsilonTheme.getFontA());
	        myLegendBtn.setName("LegendBtn");
	        myLegendBtn.setBounds(410, 380, 90, 20);
	        myLegendBtn.setPreferredSize(new Dimension(85, 25));
	        myLegendBtn.setMinimumSize(new Dimension(85, 25));
	        myLegendBtn.setMaximumSize(new Dimension(85, 25));
	        
	    }
	    return myLegendBtn;
	}
	
	/**
	 * Creates the Spinner to store seconds for refresh
	 * 
	 * @return the refresh spinner
	 */
	public EMSpinner getRefreshSpinner() {
	    if(myRefreshSpinner == null) {
	        // Starts disabled with a model holding 5 in the range 2 to 10 stepped by 1; a value
	        // outside that range cannot be stepped to through the model.
	        myRefreshSpinner = EMSpinner.getInstance();
	        myRefreshSpinner.setFont(EpsilonTheme.getFontA());
	    	myRefreshSpinner.setEnabled(false);
	        myRefreshSpinner.setSize(new Dimension(50, 19));
	        myRefreshSpinner.setModel(new SpinnerNumberModel(DEFAULT_TIME_VALUE, MINIMUM_TIME_VALUE ,MAXIMUM_TIME_VALUE, 1));
	    }
	    return myRefreshSpinner;
	}
	
	/**
	 * Creates the Interval Label
	 * 
	 * @return the interval label
	 */
	public EMLabel getIntervalLbl() {
	    if(myIntervalLabel == null) {
	        // Starts disabled together with the spinner and takes its text from the
	        // AUTO_REFRESH_INTERVAL resource when first built.
	        myIntervalLabel = EMLabel.getInstance();
	        myIntervalLabel.setFont(EpsilonTheme.getFontA());
	        myIntervalLabel.setEnabled(false);
	        myIntervalLabel.setPreferredSize(new Dimension(45, 19));
	        myIntervalLabel.setText(myBuilder.getMessage(ResourceBundleType.AUTO_REFRESH_INTERVAL));
	    }
	    return myIntervalLabel;
	}

	/*
	 * This method initializes myJCommonPnl
	 *	
	 * @return  EMPanel
	 */
	public EMPanel getCommonPnl()
    {

		// Determines the transmission mode from the current SCF model, falling back to TDMMode
		// when there is no model or it has no TRENE part; getModeType is called only after both
		// checks pass, since it dereferences getTRENE directly.
		ModeType modeType = ModeType.TDMMode;
		SCFDataModel latestSCFDataModel = SCFModelInstanceHandler.getCurrentSCFModel();

		if(latestSCFDataModel != null && latestSCFDataModel.getTRENE() != null){
			modeType = getModeType(latestSCFDataModel);
		}
		// The three PAo modes get a legend without the synchronous-channel swatch and label; every
		// other mode, including the TDMMode default, gets the full legend. The mode matters only
		// on the first call, because later calls skip both branches once the panel exists.
		if( (modeType != ModeType.PAoTDMMode) && (modeType != ModeType.PAoPSN_relayMode) && (modeType != ModeType.PAoPSNMode) ) {
			
			if (myPlatyCommonPnl == null)
		    {
		    	// Builds the legend as a two-row grid of colored swatches each followed by its
		    	// label: row 0 carries the idle, OSC, synchronous and testing entries, row 1 the
		    	// refresh checkbox at column 0 followed by the CSTCH, control and unknown entries.
		    	// Gaps come from the insets rather than from column weights.
		    	myPlatyUnknownLbl = EMLabel.getInstance();
		    	
		    	GridBagConstraints gridBagConstraints41 = new GridBagConstraints();		    	
		        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();		        
		        
		        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		        
						GridBagConstraints gridBagConstraints2 = new GridBagConstraints();	
						GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
						GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
						GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
						GridBagConstraints gridBagConstraints22 = new GridBagConstraints();	
						
						GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
						GridBagConstraints gridBagConstraints18 = new GridBagConstraints();	
						GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
						GridBagConstraints gridBagConstraints33 = new GridBagConstraints();						
						GridBagConstraints gridBagConstraints32 = new GridBagConstraints();	
						GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
						
						GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
						GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
						GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
						
						myPlatyTestingLbl = EMLabel.getInstance();
				        myPlatyTestingLbl.setForeground(new Color(0, 0, 102));
				        myPlatyTestingLbl.setFont(EpsilonTheme.getFontA());
						myPlatyActiveOscLbl = EMLabel.getInstance();
				      
						myPlatyActiveLbl = EMLabel.getInstance();
						myPlatyPSTCHLbl = EMLabel.getInstance();
						myPlatyControlCHLbl =EMLabel.getInstance();
						myPlatyIdleLbl = EMLabel.getInstance();
						
						myPlatyCommonPnl = EMPanel.getInstance();
		
						myPlatyCommonPnl.setLayout(new GridBagLayout());
		        myPlatyCommonPnl.setName("myPlatyCommonPnl");    
		        myPlatyCommonPnl.setPreferredSize(new Dimension(694, 68));
						
						myPlatyPSTCHLbl.setName("myPlatyPSTCHLbl");
						myPlatyPSTCHLbl.setForeground(new Color(0, 0, 102));
						myPlatyPSTCHLbl.setFont(EpsilonTheme.getFontA());

						myPlatyPSTCHLbl.setPreferredSize(new Dimension(75, 16));
						myPlatyControlCHLbl.setName("myPlatyControlCHLbl");
						myPlatyControlCHLbl.setForeground(new Color(0, 0, 102));
						myPlatyControlCHLbl.setFont(EpsilonTheme.getFontA());

						myPlatyControlCHLbl.setPreferredSize(new Dimension(91, 11));
		
						myPlatyActiveLbl.setName("jLblActive");
						// The CSTCH label gets its final text here; setTitleForComponents does not
						// touch it, unlike the idle, unknown, testing, synchronous and control
						// labels, whose texts it sets or replaces.
						myPlatyActiveLbl.setText(myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_ACTIVE_CSTCH)); //$NON-NLS-1$
						
						myPlatyActiveLbl.setForeground(new Color(0, 0, 102));
						myPlatyActiveLbl.setFont(EpsilonTheme.getFontA());

						myPlatyActiveLbl.setPreferredSize(new Dimension(100, 11));
						
						myPlatyIdleLbl.setName("myPlatyIdleLbl");
						myPlatyIdleLbl.setForeground(new Color(0, 0, 102));
						myPlatyIdleLbl.setFont(EpsilonTheme.getFontA());

						myPlatyIdleLbl.setPreferredSize(new Dimension(26, 16));	
		        // Left empty on purpose: setTitleForComponents fills it with the idle label text
		        // during initialize, after the whole content pane exists.
		        myPlatyIdleLbl.setText(""); //$NON-NLS-1$
		        
		        gridBagConstraints41.gridx = 5;  
		        gridBagConstraints41.gridy = 1;
		        gridBagConstraints41.insets = new Insets(8, 3, 0, 19);
		        gridBagConstraints41.anchor = GridBagConstraints.NORTHWEST;
		        
		        gridBagConstraints22.gridx = 7;  
		        gridBagConstraints22.gridy = 1;
		        gridBagConstraints22.insets = new Insets(10, 7, 0, 2);
		        gridBagConstraints22.anchor = GridBagConstraints.NORTHEAST;
		       
		       
		        gridBagConstraints35.gridx = 4;  
		        gridBagConstraints35.gridy = 1;
		        gridBagConstraints35.insets = new Insets(10, 0, 0, 8);
		        gridBagConstraints35.anchor = GridBagConstraints.NORTHEAST;
		       
		       
		        // refresh checkbox at the left of the screen
		        gridBagConstraints6.gridx = 0;  
		        gridBagConstraints6.gridy = 1;  
		        gridBagConstraints6.gridheight = 1; 
		        gridBagConstraints6.insets = new Insets(0, 0, 0, 29);
		        gridBagConstraints6.anchor = GridBagConstraints.WEST;
		        gridBagConstraints6.weightx = 0;
		        
		        gridBagConstraints44.gridx = 8;  
		        gridBagConstraints44.gridy = 1;
		        gridBagConstraints44.insets = new Insets(8, 3, 0, 19);
		        gridBagConstraints44.anchor = GridBagConstraints.NORTHWEST;
		        gridBagConstraints44.weighty = 0;
		        
		     	gridBagConstraints10.gridx = 4;  
		        gridBagConstraints10.gridy = 0;
		        gridBagConstraints10.insets = new Insets(15, 9, 0, 9);
		        gridBagConstraints10.anchor = GridBagConstraints.EAST;
		        
		        gridBagConstraints12.gridx = 5;  
		        gridBagConstraints12.gridy = 0;
		        gridBagConstraints12.insets = new Insets(15, 0, 0, 5);
		        gridBagConstraints12.anchor = GridBagConstraints.WEST;
		       
		       
		        gridBagConstraints14.gridx = 7;  
		        gridBagConstraints14.gridy = 0;
		        gridBagConstraints14.insets = new Insets(17, 7, 0, 2);
		        gridBagConstraints14.anchor = GridBagConstraints.NORTHEAST;
		        
		       
		        gridBagConstraints25.gridx = 8; 
		        gridBagConstraints25.gridy = 0;
		        gridBagConstraints25.insets = new Insets(15, 3, 0, 19);
		        gridBagConstraints25.anchor = GridBagConstraints.NORTHWEST;
		        gridBagConstraints25.weighty = 0;
		       

		        
		        gridBagConstraints32.gridx = 3;  
		        gridBagConstraints32.gridy = 1;
		        gridBagConstraints32.insets = new Insets(10, 3, 0, 19);
		        gridBagConstraints32.anchor = GridBagConstraints.NORTHWEST;
		       
		        
		        gridBagConstraints18.gridx = 6;  
		        gridBagConstraints18.gridy = 0;
		        gridBagConstraints18.insets = new Insets(15, 0, 0, 2);
		        gridBagConstraints18.anchor = GridBagConstraints.WEST;
		       
		       
		        gridBagConstraints28.gridx = 7;  
		        gridBagConstraints28.gridy = 0;
		        gridBagConstraints28.insets = new Insets(15, 0, 0, 25);
		        gridBagConstraints28.anchor = GridBagConstraints.CENTER;
		        gridBagConstraints28.weightx = 0;
		        
		        myPlatyTestingLbl.setPreferredSize(new Dimension(120, 16));
		        // This text is replaced by the TRAFFIC_TRACE_TESTING_TS_LBL message when
		        // setTitleForComponents runs for the plain layout; the unknown label below is
		        // treated the same way with its own message.
		        myPlatyTestingLbl.setText(myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_RESERVED_FOR_TESTING));
		       
		       
		        gridBagConstraints33.gridx = 2;  
		        gridBagConstraints33.gridy = 1;
		        gridBagConstraints33.anchor = GridBagConstraints.NORTHEAST;
		        gridBagConstraints33.insets = new Insets(10, 0, 0, 2);
		        gridBagConstraints33.weightx = 0;
		       
		   
		        
		        gridBagConstraints4.gridx = 6; 
		        gridBagConstraints4.gridy = 1;
		        gridBagConstraints4.insets = new Insets(10, 0, 0, 2);
		        gridBagConstraints4.anchor = GridBagConstraints.NORTHEAST;
		       
		        
		        gridBagConstraints2.gridx = 7;  
		        gridBagConstraints2.gridy = 1;
		        gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
		        gridBagConstraints2.insets = new Insets(8, 3, 0, 25);
		        gridBagConstraints2.weightx = 0;
		        gridBagConstraints2.weighty = 0;
		       

		        myPlatyUnknownLbl.setText(myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_UNKNOWN)); //$NON-NLS-1$
		        myPlatyUnknownLbl.setForeground(new Color(0, 0, 102));
		        myPlatyUnknownLbl.setPreferredSize(new Dimension(146, 11));
		        myPlatyUnknownLbl.setFont(EpsilonTheme.getFontA());
		        
		  
		        gridBagConstraints23.gridx = 3; 
		        gridBagConstraints23.gridy = 0;
		        gridBagConstraints23.anchor = GridBagConstraints.EAST;
		        gridBagConstraints23.insets = new Insets(15, 10, 0, 0);
		        gridBagConstraints23.weightx = 0;
		        gridBagConstraints23.weighty = 0;
		 
		        gridBagConstraints24.gridx = 2; 
		        gridBagConstraints24.gridy = 0;
		        gridBagConstraints24.insets = new Insets(15, 0, 0, 0);
		        gridBagConstraints24.anchor = GridBagConstraints.CENTER;
		        
		        myPlatyActiveOscLbl.setName("OSCActive");
		        myPlatyActiveOscLbl.setText(myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_OSC));
		        myPlatyActiveOscLbl.setForeground(new Color(0, 0, 102));
		        myPlatyActiveOscLbl.setFont(EpsilonTheme.getFontA());
		        myPlatyActiveOscLbl.setPreferredSize(new Dimension(150, 11));
		        		        
		        // Each swatch getter is called here for the first time, so the swatch panels are
		        // created while this panel is built and are added once.
		        myPlatyCommonPnl.add(getIdleSlotPnl(), gridBagConstraints24);
		       
		        myPlatyCommonPnl.add(getCSTCHPnl(), gridBagConstraints35);
		        myPlatyCommonPnl.add(myPlatyUnknownLbl, gridBagConstraints44);
		        myPlatyCommonPnl.add(myPlatyIdleLbl, gridBagConstraints23);
		        myPlatyCommonPnl.add(getRefreshChkBox(), gridBagConstraints6);
		        myPlatyCommonPnl.add(getPSTCHPnl(), gridBagConstraints18);
		        myPlatyCommonPnl.add(myPlatyPSTCHLbl, gridBagConstraints28);
		        myPlatyCommonPnl.add(getControlCHPnl(), gridBagConstraints4);
		        myPlatyCommonPnl.add(myPlatyControlCHLbl, gridBagConstraints2);
		        myPlatyCommonPnl.add(myPlatyActiveLbl, gridBagConstraints41);
		        myPlatyCommonPnl.add(getTestingPnl(), gridBagConstraints14);
		        myPlatyCommonPnl.add(myPlatyTestingLbl, gridBagConstraints25);
		        myPlatyCommonPnl.add(getPlatyUnknowPnl(), gridBagConstraints22);
		        myPlatyCommonPnl.add(myPlatyActiveOscLbl,gridBagConstraints12);
		        myPlatyCommonPnl.add(getActiveOSCPnl(), gridBagConstraints10);
		
		    } 
		}	
		else 
		{
		    // PAo branch: no synchronous-channel swatch or label is created, so myPlatyPSTCHLbl
		    // stays null here, and the remaining entries are shifted to other grid cells with
		    // their own insets.
		    if (myPlatyCommonPnl == null)
		    {
		    	myPlatyUnknownLbl = EMLabel.getInstance();
		    	
		        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();		        
		        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();		        
		        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();  
		        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		        GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
		        GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
		        GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
		        GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
		        GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
		        GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
		        GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
		        GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
		        GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
		        GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
		        // Each label is created afresh in this branch, because only one of the two
		        // branches ever runs, on the first call.
		        myPlatyTestingLbl = EMLabel.getInstance();
		        myPlatyTestingLbl.setForeground(new Color(0, 0, 102));
		        myPlatyTestingLbl.setFont(EpsilonTheme.getFontA());
				myPlatyActiveOscLbl = EMLabel.getInstance();
				myPlatyActiveLbl = EMLabel.getInstance();
				
				myPlatyControlCHLbl =EMLabel.getInstance();
				myPlatyIdleLbl = EMLabel.getInstance();

				myPlatyCommonPnl = EMPanel.getInstance();
		
				myPlatyCommonPnl.setLayout(new GridBagLayout());
		        myPlatyCommonPnl.setName("myPlatyCommonPnl");    
		        myPlatyCommonPnl.setPreferredSize(new Dimension(694, 68));
				
				myPlatyControlCHLbl.setName("myPlatyControlCHLbl");
				myPlatyControlCHLbl.setForeground(new Color(0, 0, 102));
				myPlatyControlCHLbl.setFont(EpsilonTheme.getFontA());
				myPlatyControlCHLbl.setPreferredSize(new Dimension(91, 11));

				myPlatyActiveLbl.setName("jLblActive");
				myPlatyActiveLbl.setText(myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_ACTIVE_CSTCH));
				
				myPlatyActiveLbl.setForeground(new Color(0, 0, 102));
				myPlatyActiveLbl.setFont(EpsilonTheme.getFontA());

				myPlatyActiveLbl.setPreferredSize(new Dimension(100, 11));
				
				myPlatyIdleLbl.setName("myPlatyIdleLbl");
				myPlatyIdleLbl.setForeground(new Color(0, 0, 102));
				myPlatyIdleLbl.setFont(EpsilonTheme.getFontA());
				myPlatyIdleLbl.setPreferredSize(new Dimension(26, 16));	
		        myPlatyIdleLbl.setText(""); //$NON-NLS-1$
		        
		        gridBagConstraints37.gridx = 5;  
		        gridBagConstraints37.gridy = 1;
		        gridBagConstraints37.insets = new Insets(8, 5, 0, 10);
		        gridBagConstraints37.anchor = GridBagConstraints.NORTHWEST;
		        
		        gridBagConstraints24.gridx = 7;  
		        gridBagConstraints24.gridy = 1;
		        gridBagConstraints24.insets = new Insets(10, 7, 0, 2);
		        gridBagConstraints24.anchor = GridBagConstraints.NORTHEAST;
		       
		       
		        gridBagConstraints34.gridx = 4;  
		        gridBagConstraints34.gridy = 1;
		        gridBagConstraints34.insets = new Insets(10, 20, 0, 4);
		        gridBagConstraints34.anchor = GridBagConstraints.NORTHEAST;
		       
		       
		        // refresh checkbox at the left of the screen
		        gridBagConstraints9.gridx = 0;  
		        gridBagConstraints9.gridy = 1;  
		        gridBagConstraints9.gridheight = 1; 
		        gridBagConstraints9.insets = new Insets(0, 0, 0, 29);
		        gridBagConstraints9.anchor = GridBagConstraints.WEST;
		        gridBagConstraints9.weightx = 0;
		        
		        gridBagConstraints27.gridx = 8;  
		        gridBagConstraints27.gridy = 1;
		        gridBagConstraints27.insets = new Insets(10, 3, 0, 19);
		        gridBagConstraints27.anchor = GridBagConstraints.NORTHWEST;
		        gridBagConstraints27.weighty = 0;
		        
		     	gridBagConstraints25.gridx = 4;  
		        gridBagConstraints25.gridy = 0;
		        gridBagConstraints25.insets = new Insets(15, 18, 0, 4);
		        gridBagConstraints25.anchor = GridBagConstraints.CENTER;
		        
		        gridBagConstraints38.gridx = 5;  
		        gridBagConstraints38.gridy = 0;
		        gridBagConstraints38.insets = new Insets(15, 4, 0, 0);
		        gridBagConstraints38.anchor = GridBagConstraints.EAST;
		       
		       
		        gridBagConstraints36.gridx = 7;  
		        gridBagConstraints36.gridy = 0;
		        gridBagConstraints36.insets = new Insets(17, 7, 0, 2);
		        gridBagConstraints36.anchor = GridBagConstraints.NORTHEAST;
		        
		       
		        gridBagConstraints26.gridx = 8; 
		        gridBagConstraints26.gridy = 0;
		        gridBagConstraints26.insets = new Insets(15, 3, 0, 19);
		        gridBagConstraints26.anchor = GridBagConstraints.NORTHWEST;
		        gridBagConstraints26.weighty = 0;
		       

		        
		        gridBagConstraints32.gridx = 3;  
		        gridBagConstraints32.gridy = 1;
		        gridBagConstraints32.insets = new Insets(10, 3, 0, 19);
		        gridBagConstraints32.anchor = GridBagConstraints.NORTHWEST;
		       
		        
		        gridBagConstraints3.gridx = 6;  
		        gridBagConstraints3.gridy = 0;
		        gridBagConstraints3.insets = new Insets(15, 0, 0, 2);
		        gridBagConstraints3.anchor = GridBagConstraints.WEST;
		       
		       
		        gridBagConstraints29.gridx = 7;  
		        gridBagConstraints29.gridy = 0;
		        gridBagConstraints29.insets = new Insets(15, 0, 0, 25);
		        gridBagConstraints29.anchor = GridBagConstraints.CENTER;
		        gridBagConstraints29.weightx = 0;
		        
		        myPlatyTestingLbl.setPreferredSize(new Dimension(120, 16));
		        myPlatyTestingLbl.setText(myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_RESERVED_FOR_TESTING));
		       
		   
		        
		        gridBagConstraints4.gridx = 6; 
		        gridBagConstraints4.gridy = 1;
		        gridBagConstraints4.insets = new Insets(10, 0, 0, 2);
		        gridBagConstraints4.anchor = GridBagConstraints.NORTHEAST;
		       
		        
		        gridBagConstraints8.gridx = 7;  
		        gridBagConstraints8.gridy = 1;
		        gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;
		        gridBagConstraints8.insets = new Insets(10, 3, 0, 25);
		        gridBagConstraints8.weightx = 0;
		        gridBagConstraints8.weighty = 0;
		       

		        myPlatyUnknownLbl.setText(myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_UNKNOWN)); //$NON-NLS-1$
		        myPlatyUnknownLbl.setForeground(new Color(0, 0, 102));
		        myPlatyUnknownLbl.setPreferredSize(new Dimension(146, 11));
		        myPlatyUnknownLbl.setFont(EpsilonTheme.getFontA());
		        
		        myPlatyActiveOscLbl.setName("OSCActive");
		        myPlatyActiveOscLbl.setText(myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_OSC));
		        myPlatyActiveOscLbl.setForeground(new Color(0, 0, 102));
		        myPlatyActiveOscLbl.setFont(EpsilonTheme.getFontA());
		        // The OSC label is 110 pixels wide here against 150 in the other layout, because
		        // the OSC entry sits between other neighbours in this grid.
		        myPlatyActiveOscLbl.setPreferredSize(new Dimension(110, 11));
		        		        
		        // In this layout the idle swatch takes column 7 of row 0 and its label column 8,
		        // while the testing swatch and label move to columns 6 and 7.
		        myPlatyCommonPnl.add(getIdleSlotPnl(), gridBagConstraints36);
		       
		        myPlatyCommonPnl.add(getCSTCHPnl(), gridBagConstraints34);
		        myPlatyCommonPnl.add(myPlatyUnknownLbl, gridBagConstraints27);
		        myPlatyCommonPnl.add(myPlatyIdleLbl, gridBagConstraints26);
		        myPlatyCommonPnl.add(getRefreshChkBox(), gridBagConstraints9);
		        myPlatyCommonPnl.add(getControlCHPnl(), gridBagConstraints4);
		        myPlatyCommonPnl.add(myPlatyControlCHLbl, gridBagConstraints8);
		        myPlatyCommonPnl.add(myPlatyActiveLbl, gridBagConstraints37);
		        myPlatyCommonPnl.add(getTestingPnl(), gridBagConstraints3);
		        myPlatyCommonPnl.add(myPlatyTestingLbl, gridBagConstraints29);
		        myPlatyCommonPnl.add(getPlatyUnknowPnl(), gridBagConstraints24);
		        myPlatyCommonPnl.add(myPlatyActiveOscLbl,gridBagConstraints38);
		        myPlatyCommonPnl.add(getActiveOSCPnl(), gridBagConstraints25);
		    }
 		}        
        
        // The same panel is returned on later calls whatever the mode is then; updateUI removes
        // and re-adds this instance instead of rebuilding it.
        return myPlatyCommonPnl;
    }
	
	/*
	 * This method initializes myPlatyCloseBtn	
	 * 	
	 * @return  EMButton
	 */
	public EMButton getCloseBtn()
	{
		
		if (myPlatyCloseBtn == null)
		{
			// Only the size is fixed here; its text and mnemonic are set by setTitleForComponents
			// for the plain layout.
			myPlatyCloseBtn = EMButton.getInstance();
			myPlatyCloseBtn.setName("myPlatyCloseBtn");
			myPlatyCloseBtn.setFont(EpsilonTheme.getFontA());
			myPlatyCloseBtn.setPreferredSize(new Dimension(70, 25));
			myPlatyCloseBtn.setMinimumSize(new Dimension(70, 25));
			myPlatyCloseBtn.setMaximumSize(new Dimension(70, 25));	
			
		}
		return myPlatyCloseBtn;	
	}
	

	/**
	 * Creates the Close button
	 * 
	 * @return the close button
	 */
	public EMButton getCloseBtn_SubChan() {
	    if(null == myPlatyCloseBtn_SubChan) {
	    	// Counterpart of the close button for the sub-channel card; the two are separate
	    	// instances because one Swing component cannot sit in both cards at once.
	    	myPlatyCloseBtn_SubChan = EMButton.getInstance();
	    	myPlatyCloseBtn_SubChan.setName("myPlatyCloseBtn_SubChan");
	    	myPlatyCloseBtn_SubChan.setFont(EpsilonTheme.getFontA());
	    	myPlatyCloseBtn_SubChan.setPreferredSize(new Dimension(70, 25));
	    	myPlatyCloseBtn_SubChan.setMinimumSize(new Dimension(70, 25));
	    	myPlatyCloseBtn_SubChan.setMaximumSize(new Dimension(70, 25));
	        }
	    return myPlatyCloseBtn_SubChan;
	}

	/**
	 * Creates the Help button for rendering the Help Screen
	 * 
	 * @return the help button
	 */
	public EMHelpButton getHelpBtn()
	{
		if (myPlatyHelpBtn == null)
		{
			// The tooltip is left to setTitleForComponents, which sets it from the
			// TRAFFIC_TRACE_HELP message.
			myPlatyHelpBtn = EMHelpButton.getInstance();
			myPlatyHelpBtn.setName("myPlatyHelpBtn");
			myPlatyHelpBtn.setPreferredSize(new Dimension(24, 24));
			myPlatyHelpBtn.setMargin(new Insets(2, 2, 2, 2));
		}
		
		return myPlatyHelpBtn;		
	}
	
	/**
	 * Creates the Help button for rendering the Help Screen
	 * 
	 * @return the help button
	 */
	public EMHelpButton getHelpBtn_SubChan() {
	    if(null == myPlatyHelpBtn_SubChan) {
	    	// Separate help button for the sub-channel card, labelled by the sub-channel branch of
	    	// setTitleForComponents.
	    	myPlatyHelpBtn_SubChan = EMHelpButton.getInstance();
	    	myPlatyHelpBtn_SubChan.setName("myPlatyHelpBtn_SubChan");
	    	myPlatyHelpBtn_SubChan.setPreferredSize(new Dimension(24, 24));
	    	myPlatyHelpBtn_SubChan.setMargin(new Insets(2, 2, 2, 2));
	    }
	    return myPlatyHelpBtn_SubChan;
	}
	
	/*
	 * This method initializes myJSectorTbdPane	
	 * 	
	 * @return  EMTabbedPane
	 */
	public EMTabbedPane getSectorTbdPane()
	{
		if (myJSectorTbdPane == null)
		{
			// Starts without tabs; prepareTabsForSector inserts one scrollable tab per sector, and
			// withdrawSctorTab removes them by title.
			myJSectorTbdPane = EMTabbedPane.getInstance();	
			myJSectorTbdPane.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
			myJSectorTbdPane.setTabPlacement(javax.swing.JTabbedPane.TOP);
			myJSectorTbdPane.setEnabled(true);
			myJSectorTbdPane.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			myJSectorTbdPane.setFont(EpsilonTheme.getFontA());
			myJSectorTbdPane.setPreferredSize(new Dimension(500, 390));
			
		}
		return myJSectorTbdPane;
	}

	/*
	 * This method initializes myJCSTCHPnl
	 * 	
	 * @return  EMPanel
	 */
	private EMPanel getCSTCHPnl()
	{
		if (myPlatyCSTCHPnl == null)
		{
			// Yellow swatch for the CSTCH entry. Swatches hold no children, so they use no layout
			// manager; the preferred width of 20 exceeds the maximum of 16, and GridBagLayout
			// sizes by the preferred and minimum values.
			myPlatyCSTCHPnl = EMPanel.getInstance();

			myPlatyCSTCHPnl.setLayout(null);
			myPlatyCSTCHPnl.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			myPlatyCSTCHPnl.setBackground(Color.yellow);
			myPlatyCSTCHPnl.setName("myPlatyCSTCHPnl");
			myPlatyCSTCHPnl.setPreferredSize(new Dimension(20, 11));
			myPlatyCSTCHPnl.setMinimumSize(new Dimension(16, 11));
			myPlatyCSTCHPnl.setMaximumSize(new Dimension(16, 11));

		}
		return myPlatyCSTCHPnl;
	}
	
	/*
	 * This method initializes myJIdleSlotPnl
	 * 	
	 * @return  EMPanel
	 */
	private EMPanel getIdleSlotPnl()
	{
		if (myPlatyIdleSlotPnl == null)
		{
			// Grey swatch for idle slots, paired with myPlatyIdleLbl in the legend.
			myPlatyIdleSlotPnl = EMPanel.getInstance();

			myPlatyIdleSlotPnl.setLayout(null);
			myPlatyIdleSlotPnl.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			myPlatyIdleSlotPnl.setName("myPlatyIdleSlotPnl");			
			myPlatyIdleSlotPnl.setBackground(new Color(188, 188, 188));
			myPlatyIdleSlotPnl.setPreferredSize(new Dimension(16, 11));
			myPlatyIdleSlotPnl.setMinimumSize(new Dimension(16, 11));
		}
		return myPlatyIdleSlotPnl;
	}

	/*
	 * This method initializes myJTestingPnl
	 * 	
	 * @return  EMPanel
	 */
	private EMPanel getTestingPnl()
	{
		if (myPlatyTestingPnl == null)
		{
			// Red swatch for the testing entry; it keeps the panel's default layout since it holds
			// no children.
			myPlatyTestingPnl = EMPanel.getInstance();

			myPlatyTestingPnl.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			myPlatyTestingPnl.setBackground(Color.red);
			myPlatyTestingPnl.setPreferredSize(new Dimension(16, 11));
			myPlatyTestingPnl.setMinimumSize(new Dimension(16, 11));

		}
		return myPlatyTestingPnl;
	}
	

	
	/**
	 * Creates the Refresh button
	 * 
	 * @return the refresh button
	 */
	public EMButton getRefreshBtn()
	{
		
		if (myPlatyRefreshBtn == null)
		{
			// Plain-layout refresh button; setTitleForComponents gives it its text.
			myPlatyRefreshBtn = EMButton.getInstance();			
			myPlatyRefreshBtn.setName("myPlatyRefreshBtn");
			myPlatyRefreshBtn.setEnabled(true);
			myPlatyRefreshBtn.setFont(EpsilonTheme.getFontA());
			myPlatyRefreshBtn.setPreferredSize(new Dimension(74, 25));
			myPlatyRefreshBtn.setMinimumSize(new Dimension(74, 25));
			myPlatyRefreshBtn.setMaximumSize(new Dimension(74, 25));
					
		}	
		return myPlatyRefreshBtn;	
	}
	

	/**
	 * Creates the Refresh button
	 * 
	 * @return the refresh button
	 */
	public EMButton getRefreshBtn_SubChan() {
	    if(null == myPlatyRefreshBtn_SubChan) {
	    	// Slightly wider (80 pixels) than the plain refresh button, and labelled by the
	    	// sub-channel branch of setTitleForComponents.
	    	myPlatyRefreshBtn_SubChan = EMButton.getInstance();
	    	myPlatyRefreshBtn_SubChan.setName("myPlatyRefreshBtn_SubChan");
	    	myPlatyRefreshBtn_SubChan.setEnabled(true);
	    	myPlatyRefreshBtn_SubChan.setFont(EpsilonTheme.getFontA());
	    	myPlatyRefreshBtn_SubChan.setPreferredSize(new Dimension(80, 25));
	    	myPlatyRefreshBtn_SubChan.setMinimumSize(new Dimension(80, 25));
	    	myPlatyRefreshBtn_SubChan.setMaximumSize(new Dimension(80, 25));	
	        }
	    return myPlatyRefreshBtn_SubChan;
    }
	
	/**
	 * Creates the Refresh CheckBox
	 * 
	 * @return the refresh checkbox
	 */
	public EMCheckBox getRefreshChkBox()
	{
		
		if (myJRefreshChkBox == null)
		{
			// Starts unselected; this checkbox sits in the legend strip, which updateUI removes
			// from the content pane in the sub-channel layout.
			myJRefreshChkBox = EMCheckBox.getInstance();
			myJRefreshChkBox.setName("myJRefreshChkBox");
			myJRefreshChkBox.setSelected(false);
			myJRefreshChkBox.setForeground(Color.black);
			myJRefreshChkBox.setFont(EpsilonTheme.getFontA());
			myJRefreshChkBox.setPreferredSize(new Dimension(124, 21));
		}
		return myJRefreshChkBox;	
	}
	
	/**
     * Creates the Refresh CheckBox
     * 
     * @return the refresh checkbox
     */
    public EMCheckBox getRefreshChkBox_SubChan() {
        if(null == myJRefreshChkBox_SubChan) {
            // The sub-channel layout's own checkbox, placed in the bottom card instead of the
            // legend strip; it starts unselected independently of the plain one.
            myJRefreshChkBox_SubChan = EMCheckBox.getInstance();
            myJRefreshChkBox_SubChan.setName("myJRefreshChkBox_SubChan");
            myJRefreshChkBox_SubChan.setSelected(false);
            myJRefreshChkBox_SubChan.setForeground(Color.black);
            myJRefreshChkBox_SubChan.setFont(EpsilonTheme.getFontA());
            myJRefreshChkBox_SubChan.setPreferredSize(new Dimension(124, 21));
        }
        return myJRefreshChkBox_SubChan;
    }
	

	/*
	 * This method initializes myJPSTCHPnl
	 * 	
	 * @return  EMPanel
	 */
	private EMPanel getPSTCHPnl()
	{
		if (myPlatyControlCHPnl == null)
		{
			// Blue swatch for the synchronous-channel entry; only the non-PAo branch of
			// getCommonPnl places it in the legend.
			myPlatyPSTCHPnl = EMPanel.getInstance();

			myPlatyPSTCHPnl.setLayout(null);
			myPlatyPSTCHPnl.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			myPlatyPSTCHPnl.setBackground(Color.blue);
			myPlatyPSTCHPnl.setPreferredSize(new Dimension(16, 11));
			myPlatyPSTCHPnl.setMinimumSize(new Dimension(16, 11));			

		}
		return myPlatyPSTCHPnl;
	}
	
	/*
	 * This method initializes myJActiveOSCPnl
	 * 	
	 * @return  EMPanel
	 */
	private EMPanel getActiveOSCPnl()
	{
		if (myPlatyActiveOSCPnl == null)
		{
			// Purple swatch for the OSC entry, with the same 20 preferred and 16 maximum widths as
			// the CSTCH swatch.
			myPlatyActiveOSCPnl = EMPanel.getInstance();

			myPlatyActiveOSCPnl.setLayout(null);
			myPlatyActiveOSCPnl.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			myPlatyActiveOSCPnl.setBackground(new Color(148, 87, 159));
			myPlatyActiveOSCPnl.setPreferredSize(new Dimension(20, 11));
			myPlatyActiveOSCPnl.setMinimumSize(new Dimension(16, 11));
			myPlatyActiveOSCPnl.setMaximumSize(new Dimension(16, 11));

		}
		return myPlatyActiveOSCPnl;
	}	
	
	/*
	 * This method initializes myPlatyControlCHPnl
	 * 	
	 * @return  EMPanel
	 */
	private EMPanel getControlCHPnl()
	{
		if (myPlatyControlCHPnl == null)
		{
			// Green swatch for the control-channel entry, added to row 1 of the legend in both
			// layouts.
			myPlatyControlCHPnl = EMPanel.getInstance();

			myPlatyControlCHPnl.setLayout(null);
			myPlatyControlCHPnl.setBackground(Color.green);
			myPlatyControlCHPnl.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			myPlatyControlCHPnl.setName("myPlatyControlCHPnl"); 
			myPlatyControlCHPnl.setPreferredSize(new Dimension(16, 11));
			myPlatyControlCHPnl.setMinimumSize(new Dimension(16, 11));

		}
		return myPlatyControlCHPnl;
	}
	
	/*
	 * This method initializes myJContentPnl
	 * 	
	 * @return  EMPanel
	 */
	private EMPanel getContentPnl()
	{
		if (myPlatyContentPnl == null)
		{
			// Lays the content out in one column of three rows: the split pane in row 0 takes all
			// extra space in both directions, the legend strip in row 1 keeps its preferred size,
			// and the bottom card panel in row 2 stretches horizontally with 155 pixels of
			// internal padding.
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();

			myPlatyContentPnl = EMPanel.getInstance();

			myPlatyContentPnl.setLayout(new GridBagLayout());

			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.weightx = 1.0D;
			gridBagConstraints10.weighty = 1.0D;
			gridBagConstraints10.fill = GridBagConstraints.BOTH;
			gridBagConstraints10.ipadx = 1;

			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.ipadx = 1;
			gridBagConstraints9.ipady = 1;

			
			gridBagConstraints14.gridx = 0;
			gridBagConstraints14.gridy = 2;
			gridBagConstraints14.ipadx = 155;
			gridBagConstraints14.anchor = GridBagConstraints.SOUTH;
			gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints14.weightx = 1.0D;
			myPlatyContentPnl.add(getMainSplitPane(), gridBagConstraints10);
			// Building the legend here reads the current SCF model, so the legend form is fixed by
			// the mode at the moment the dialog is constructed.
			myPlatyContentPnl.add(getCommonPnl(), gridBagConstraints9);
			myPlatyContentPnl.add(getBottomPnl(), gridBagConstraints14);		
			
		}

		return myPlatyContentPnl;
	}
	
	/*
	 * This method initializes myPlatyCloseBtnPnl
	 * 	
	 * @return  EMPanel
	 */
	private EMPanel getCloseBtnPnl()
	{
		if (myPlatyCloseBtnPnl == null)
		{
			// The help and refresh buttons share cell (0,0) and are kept apart only by anchors and
			// insets: help at the west edge, refresh 27 pixels in from the left. The close button
			// sits in column 1, anchored to the north-east 30 pixels from the right.
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();

			myPlatyCloseBtnPnl = EMPanel.getInstance();

			myPlatyCloseBtnPnl.setLayout(new GridBagLayout());
			myPlatyCloseBtnPnl.setPreferredSize(new Dimension(540, 41));

			gridBagConstraints18.gridx = 1;
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.insets = new Insets(0, 0, 0,  30);
			gridBagConstraints18.anchor = GridBagConstraints.NORTHEAST;			
			gridBagConstraints18.weightx = 1;
						
			gridBagConstraints19.gridx = 0;
			gridBagConstraints19.gridy = 0;
			gridBagConstraints19.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints19.anchor = GridBagConstraints.WEST;
			gridBagConstraints19.weightx = 1;
			
			gridBagConstraints16.gridx = 0;
	        gridBagConstraints16.gridy = 0;
	        gridBagConstraints16.gridheight = 1; 
	        gridBagConstraints16.insets = new Insets(0, 27, 0, 1);
	        gridBagConstraints16.anchor = GridBagConstraints.NORTHWEST;
	        gridBagConstraints16.weightx = 0;
			

			
			myPlatyCloseBtnPnl.add(getCloseBtn(), gridBagConstraints18);
			myPlatyCloseBtnPnl.add(getHelpBtn(), gridBagConstraints19);
			myPlatyCloseBtnPnl.add(getRefreshBtn(), gridBagConstraints16);			
		}		
		
		return myPlatyCloseBtnPnl;
	}
	
	/**
	 * Creates the Close Button Panel
	 * 
	 * @return the close button panel
	 */
	private EMPanel getCloseBtnPnl_withSubChannel() {
		if(null == myPlatySubChanPnl) {
			// Two-row grid in which everything except the close button shares column 0 and is
			// positioned by left insets: row 0 holds help at 18, the checkbox at 60, refresh at
			// 207 and the legend button at 293 pixels; row 1 holds the interval label at 88 and
			// the spinner at 195. The close button alone takes column 2 at the right.
			GridBagConstraints closeBtnSubChanConstraints = new GridBagConstraints();
			GridBagConstraints helpBtnSubChanConstraints = new GridBagConstraints();
			GridBagConstraints refreshBtnSubChanConstraints = new GridBagConstraints();
			GridBagConstraints refreshChkBoxSubChanConstraints = new GridBagConstraints();
			GridBagConstraints intervalLblConstraints = new GridBagConstraints();
			GridBagConstraints refreshSpinnerConstraints = new GridBagConstraints();		
			GridBagConstraints legendBtnConstraints = new GridBagConstraints();
	    	myPlatySubChanPnl = EMPanel.getInstance();
	    	myPlatySubChanPnl.setLayout(new GridBagLayout());
	    	myPlatySubChanPnl.setName("myPlatySubChanPnl");
	    	myPlatySubChanPnl.setPreferredSize(new Dimension(540, 74));
	    	//add close button
	    	closeBtnSubChanConstraints.gridx = 2;
	    	closeBtnSubChanConstraints.gridy = 0;
	    	closeBtnSubChanConstraints.insets = new Insets(12, 0, 0, 18);
	    	closeBtnSubChanConstraints.anchor = GridBagConstraints.NORTHEAST;			
	    	closeBtnSubChanConstraints.weightx = 1;
	    	//add help button
	    	helpBtnSubChanConstraints.gridx = 0;
	    	helpBtnSubChanConstraints.gridy = 0;
	    	helpBtnSubChanConstraints.insets = new Insets(12, 18, 0, 0);
	    	helpBtnSubChanConstraints.anchor = GridBagConstraints.WEST;
	    	helpBtnSubChanConstraints.weightx = 1;
	    	//add refresh button
			refreshChkBoxSubChanConstraints.gridx = 0;
	        refreshBtnSubChanConstraints.gridx = 0;
	        refreshBtnSubChanConstraints.gridy = 0;
	        refreshBtnSubChanConstraints.insets = new Insets(12, 207, 0, 0);
	        refreshBtnSubChanConstraints.anchor = GridBagConstraints.WEST;
	        refreshChkBoxSubChanConstraints.gridy = 0;
	        refreshChkBoxSubChanConstraints.gridheight = 1; 
	        refreshChkBoxSubChanConstraints.insets = new Insets(12, 60, 0, 0);
	        refreshChkBoxSubChanConstraints.anchor = GridBagConstraints.WEST;
	        refreshChkBoxSubChanConstraints.weightx = 0; 
	        //add interval label
	        intervalLblConstraints.gridx = 0;
	        intervalLblConstraints.gridy = 1;
	        intervalLblConstraints.insets = new Insets(6, 88, 12, 0);
	        intervalLblConstraints.anchor = GridBagConstraints.WEST;
	        //add spinner
	        refreshSpinnerConstraints.gridx = 0;
	        refreshSpinnerConstraints.gridy = 1;
	        refreshSpinnerConstraints.insets = new Insets(6, 195, 12, 0);
	        refreshSpinnerConstraints.anchor = GridBagConstraints.WEST;	
	        //add legend button			
			legendBtnConstraints.gridx = 0;
			legendBtnConstraints.gridy = 0;
			legendBtnConstraints.insets = new Insets(12, 293, 0, 0);
			legendBtnConstraints.anchor = GridBagConstraints.WEST;
						
			//add into main panel
			myPlatySubChanPnl.add(getCloseBtn_SubChan(), closeBtnSubChanConstraints);
			myPlatySubChanPnl.add(getHelpBtn_SubChan(), helpBtnSubChanConstraints);
			myPlatySubChanPnl.add(getRefreshBtn_SubChan(), refreshBtnSubChanConstraints);			
			myPlatySubChanPnl.add(getRefreshChkBox_SubChan(), refreshChkBoxSubChanConstraints);
			myPlatySubChanPnl.add(getIntervalLbl(), intervalLblConstraints);
			myPlatySubChanPnl.add(getRefreshSpinner(), refreshSpinnerConstraints);
			myPlatySubChanPnl.add(getLegendBtn(), legendBtnConstraints);
		}
		return myPlatySubChanPnl;
	}
	
	/**
	 * Creates the Bottom Panel
	 * 
	 * @return the bottom panel
	 */
	private EMPanel getBottomPnl() {
		if(null == myPlatyBottomPnl) {			
			// CardLayout shows one card at a time; the plain button panel is added first and so is
			// shown at start, and the sub-channel panel is second. The 41-pixel height matches the
			// plain card; updateUI changes it to 74 for the other.
			myCardLayout = new CardLayout();
			myPlatyBottomPnl = EMPanel.getInstance(myCardLayout);
    	myPlatyBottomPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyBottomPnl.setPreferredSize(new Dimension(540, 41));
    	myPlatyBottomPnl.add(getCloseBtnPnl(), OLD_TRAFFICTRACE_UI);
    	myPlatyBottomPnl.add(getCloseBtnPnl_withSubChannel(), NEW_TRAFFICTRACE_UI);
		}
		return myPlatyBottomPnl;
	}
	private EMPanel getTab1()
	{
		// Returns a new panel holding a single label with fixed text on every call.
		EMPanel myPlatyCloseBtn_Pnl = EMPanel.getInstance();
		 EMLabel test = EMLabel.getInstance();
		 test.setText("Tab 1");
		 myPlatyCloseBtn_Pnl.add(test);
		 return myPlatyCloseBtn_Pnl;
	}
	/**
	 * Switches the bottom panel between the sub channel and the plain button panel
	 * 
	 * @param isVisible whether the sub channel panel is shown
	 */
	private void setClosePnl_withSubChannel_visible(boolean isVisible)
	{
		// last selects the sub-channel card and first the plain one, relying on the two-card order
		// fixed in getBottomPnl; adding a third card would change what last selects.
		if(isVisible) {
			myCardLayout.last(myPlatyBottomPnl);
    }
    else {
    	myCardLayout.first(myPlatyBottomPnl);
    }
	}
	
	/*
	 * This method initializes myPlatySectorPnl
	 * 	
	 * @return  EMPanel
	 */
	private EMPanel getSectorPnl()
	{
		if (myPlatySectorPnl == null)
		{
			// Four empty labels around the tabbed pane act as fixed margins: 10 pixels above,
			// below and to the right, and 8 to the left.
			myPlatyLeftLbl = EMLabel.getInstance();
			myPlatyBottomLbl =EMLabel.getInstance();
			myPlatyRightLbl = EMLabel.getInstance();
			myPlatyTopLbl = EMLabel.getInstance();

			myPlatySectorPnl = EMPanel.getInstance();
			myPlatySectorPnl.setLayout(new BorderLayout());
			myPlatyTopLbl.setPreferredSize(new Dimension(360, 10));
			myPlatyRightLbl.setPreferredSize(new Dimension(10, 415));
			myPlatyBottomLbl.setPreferredSize(new Dimension(360, 10));
			myPlatyLeftLbl.setPreferredSize(new Dimension(8, 402));
			myPlatySectorPnl.setPreferredSize(new Dimension(518, 1));
			myPlatySectorPnl.add(myPlatyTopLbl, java.awt.BorderLayout.NORTH);
			myPlatySectorPnl.add(myPlatyRightLbl, java.awt.BorderLayout.EAST);
			myPlatySectorPnl.add(myPlatyBottomLbl, java.awt.BorderLayout.SOUTH);
			myPlatySectorPnl.add(myPlatyLeftLbl, java.awt.BorderLayout.WEST);
			myPlatySectorPnl.add(getSectorTbdPane(), java.awt.BorderLayout.CENTER);

		}
		
		return myPlatySectorPnl;	
	}
	
	/*
	 * This method initializes myPlatyEmptyPnl
	 *
	 * @return  EMPanel
	 */
	private EMPanel getEmptyPnl()
	{
		// Unlike the other getters, it builds a new spacer on every call, because each sector tab
		// needs its own and a Swing component can belong to only one parent; the field holds just
		// the latest one.
		myPlatyEmptyPnl = EMPanel.getInstance();
		myPlatyEmptyPnl.setSize(479, 6);
		myPlatyEmptyPnl.setMaximumSize(new Dimension(479, 6));
		myPlatyEmptyPnl.setMinimumSize(new Dimension(479, 6));

		return myPlatyEmptyPnl;
	}
	
	/**
	 * Prepares the Tabs to be added in the SectorTabbedPane
	 * 
	 * @param timeSlotUIList specifies the Hashtable of TRXTimeSlotUIs
	 * @param trxIndexList specifies the list of Indices made of the TRXTimeSlotUIs
	 * @param tabTitle specifies the Title of the Tabs
	 * @param tabIndex specifies the Index of the Tab
	 */
	public void prepareTabsForSector(final Hashtable timeSlotUIList, final String[] trxIndexList, 
			final String tabTitle, final int tabIndex)	{
		// The panel is registered in the map at once on the calling thread, so an addTimeSlotUI
		// call made right after finds it even before the queued build runs. With either argument
		// null nothing happens and no map entry is made; registering the same tab index again
		// replaces the earlier panel in the map.
		EMLogger.logMethodEntry();
		if((null != timeSlotUIList) && (null != trxIndexList)) {
		    final EMPanel trxTimeSlotPnl = EMPanel.getInstance();
		    myTimeSlotPnlMap.put(EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr() + tabIndex, trxTimeSlotPnl);		
			Runnable doRun = new Runnable() {
				public void run() {
					// Runs later on the event dispatch thread. The spacer goes in first at index
					// 0, which is why addTimeSlotUI moves requested positions of 0 or less to 1.
					trxTimeSlotPnl.setLayout(new BoxLayout(trxTimeSlotPnl, BoxLayout.Y_AXIS));
					TRXTimeSlotUI trxTimeSlotUI = null;
					trxTimeSlotPnl.add(getEmptyPnl());
					// The insertion point is worked out when the runnable executes, so it sees
					// tabs inserted by runnables queued earlier. Example: tabIndex 3 while only
					// one tab exists gives index 1, and that value is also handed to each
					// time-slot component.
					int tabIndexAt = getTabLocation(tabIndex);
					for(int index = 0; index <trxIndexList.length; index++) {
						// Each entry of trxIndexList must be a key present in the table; a missing
						// key yields null, and the setTabIndex call on it fails inside the queued
						// runnable.
						trxTimeSlotUI = (TRXTimeSlotUI)timeSlotUIList.get(trxIndexList[index]);
						trxTimeSlotUI.setTabIndex(tabIndexAt);                      
	                    trxTimeSlotPnl.add(trxTimeSlotUI);
					}
	                EMScrollPane jTrxTimeSlotScrPnl = EMScrollPane.getInstance();
	                jTrxTimeSlotScrPnl.setBorder(new EmptyBorder(0,0,0,0));
	                jTrxTimeSlotScrPnl.setViewportView(trxTimeSlotPnl);
	                tabIndexAt = tabIndexAt < - 1 ? 0 : tabIndexAt;
				    myJSectorTbdPane.insertTab(tabTitle, null, jTrxTimeSlotScrPnl, null, tabIndexAt);
				}
			};
			myBuilder.invokeLater(doRun);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Limits the requested tab index to the current tab count
	 * 
	 * @param index the requested tab index
	 * @return the index at which the tab can be inserted
	 */
	private int getTabLocation(int index) {
		// Clamps only from above. Example: with 2 tabs, index 1 stays 1 and index 5 becomes 2,
		// appending the tab at the end.
		int tabCount = myJSectorTbdPane.getTabCount();
		if(index < tabCount) {
			return index;
		}
		return tabCount;
	}

	/**
	 * Adds the TimeSlotUI to the respective Tab
	 * 
	 * @param tabTitle specifies the Title of the Tab onto which the TimeSlotUI has to be plotted
	 * @param tabIndex specifies the Index of the Tab onto which the TimeSlotUI has to be plotted
	 * @param timeSlotUI specifies the TimeSlotUI to be plotted
	 * @param position specifies the position of the TimeSlotUI within the Tab
	 */
	public void addTimeSlotUI(final String tabTitle, final int tabIndex, 
							  final TRXTimeSlotUI timeSlotUI, int position) {
	    EMLogger.logMethodEntry();
	    // Uses the same SECTOR-prefixed key as prepareTabsForSector, so a tab index only matches a
	    // panel registered under that index.
	    final EMPanel selectedPanel = (EMPanel)myTimeSlotPnlMap.get(EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr() + tabIndex);
    	if(null != selectedPanel) { 		
	        // The count is read now on the calling thread, so adds still queued from earlier calls
	        // are not yet included when the position is compared.
	        int compCount = selectedPanel.getComponentCount();
	        // Positions of 0 or below become 1 so the spacer stays first. Example: spacer plus 3
	        // slots gives a count of 4; position 2 inserts at index 2, while position 4 or 9 takes
	        // the append path.
	        position = position > 0 ? position : 1;
	        Runnable doRun = null;
	    	if(position < compCount) {
	            final int pos = position;
	        	doRun = new Runnable() {
	                public void run() {
	                	selectedPanel.add(timeSlotUI, pos);
	                }
                };
	    	}
	        else {
	        	doRun = new Runnable() {
	                public void run() {
	                	selectedPanel.add(timeSlotUI);
	                }
                };
	        }
	        myBuilder.invokeLater(doRun);
    	}
    	else {
    		// No panel exists for this index yet, so a new tab is prepared holding just this
    		// component, keyed in the one-entry table by the same SECTOR-prefixed string as the
    		// map.
    		Hashtable sectorData = new Hashtable();
    		sectorData.put(EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr() + tabIndex, timeSlotUI);
    		final String[] trxKeyValue = new String[1];
			trxKeyValue[0] = EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr() + tabIndex;
    		prepareTabsForSector(sectorData, trxKeyValue, tabTitle, tabIndex);
    	}
		
		// Validation happens here on the calling thread, while the queued add or tab build runs
		// afterwards on the event dispatch thread.
		myJSectorTbdPane.validate();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Removes the respective TimeSlotUI from the Tab
	 * 
	 * @param timeSlotUI specifies the TimeSlotUI to be removed
	 * @param tabIndex specifies the Index of the Tab from which the TimeSlotUI is to be removed
	 */
	public void removeTimeSlotUI(TRXTimeSlotUI timeSlotUI, int tabIndex) {
		EMLogger.logMethodEntry();
		// Unlike adding, removal runs directly on the calling thread rather than through the
		// builder; a missing panel or a null component leaves everything unchanged.
		EMPanel timeSlotUiContainer = (EMPanel)myTimeSlotPnlMap.get(EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr() + tabIndex);
		if(null != timeSlotUiContainer) {
			if(null != timeSlotUI) {
				timeSlotUiContainer.remove(timeSlotUI);
				timeSlotUiContainer.validate();
			}
		}
		EMLogger.logMethodExit();
	}	
	
	/**
	 * Removes the Tab from the SectorTabbedPane
	 * 
	 * @param title specifies the Title of the Tab to be removed
	 * @param sectorID specifies the ID of the Sector of the Tab to be removed
	 */
	public void withdrawSctorTab(String title, int sectorID) {
		EMLogger.logMethodEntry();
		String tabTitle = null;
		// Only the first tab whose title equals the argument is removed. The map entry is dropped
		// by sectorID, not by title, so the two arguments must refer to the same tab; when no
		// title matches, neither the tab nor the map entry is touched.
		for(int index = 0; index < myJSectorTbdPane.getTabCount(); index++) {
			tabTitle = myJSectorTbdPane.getTitleAt(index);
			if(tabTitle.equals(title)) {
			    myTimeSlotPnlMap.remove(EMDefaultConstants.SECTOR.getEMDefaultConstantsValStr() + sectorID);
			    final int tabIndexAt = index;
                Runnable doRun = new Runnable() {
					public void run() {
						myJSectorTbdPane.removeTabAt(tabIndexAt);
					}
				};
				// Blocks until the tab is gone; checked failures are rethrown as
				// EMRuntimeException by the builder. Calling this from the event dispatch thread
				// makes SwingUtilities.invokeAndWait throw an Error, which the builder does not
				// wrap.
				myBuilder.invokeAndWait(doRun);
				return;
			}
		}			
		EMLogger.logMethodExit();
	}
	
	/**
	 * Scrolls the tab panel so the given component is visible. sectorInfo must be the full map
	 * key, the SECTOR string followed by the tab index, and compIndex counts the spacer at 0, so
	 * the first time slot is 1; an index past the end fails inside the queued runnable.
	 */
	public void setScrollRectToVisible(String sectorInfo, final int compIndex) {
        EMLogger.logMethodEntry();
        final EMPanel selectedPanel = (EMPanel)myTimeSlotPnlMap.get(sectorInfo);
	    if(null != selectedPanel) {
	        Runnable doRun = new Runnable() {
                public void run() {
                    selectedPanel.scrollRectToVisible(selectedPanel.getComponent(compIndex).getBounds());
                }
            };
            myBuilder.invokeLater(doRun);
	    }
        EMLogger.logMethodExit();
    }
	
	public void updateUI(boolean subChannel_existence) {
        EMLogger.logMethodEntry();
		// Nothing happens unless the flag actually changes, so the common panel is removed from
		// or restored to the content panel at most once for each change.
		if(subChannelIE_exist != subChannel_existence) {
			subChannelIE_exist = subChannel_existence;
			if(subChannel_existence) {
				// In the sub-channel layout the legend strip is taken out of the content pane and
				// the bottom panel grows to 74 pixels, the preferred height of the sub-channel
				// card.
				myPlatyContentPnl.remove(myPlatyCommonPnl);
				myPlatyBottomPnl.setPreferredSize(new Dimension(540,74));
			}
			else {
				// These constraints repeat the row-1 settings used for the legend in
				// getContentPnl, so the same panel instance returns to its old row rather than
				// being appended elsewhere.
				GridBagConstraints commonPnlConstraints = new GridBagConstraints();
				commonPnlConstraints.gridx = 0;
				commonPnlConstraints.gridy = 1;
				commonPnlConstraints.ipadx = 1;
				commonPnlConstraints.ipady = 1;
				myPlatyContentPnl.add(myPlatyCommonPnl, commonPnlConstraints);
				myPlatyBottomPnl.setPreferredSize(new Dimension(540,41));
			}
			// Validation runs before the card switch and the relabelling, and
			// setTitleForComponents comes after the flag update so it labels the widgets that are
			// now visible.
			myPlatyContentPnl.validate();
			setClosePnl_withSubChannel_visible(subChannel_existence);
			setTitleForComponents();
		}
        EMLogger.logMethodExit();
    }
	
	/**
	 * Sets the texts of the dialog and its components
	 */
	private void setTitleForComponents() {
		// Labels only the widgets of the active layout. The dialog title is set only in the plain
		// branch, so it keeps that text after a switch. The close-button mnemonic takes the first
		// character of the message, so that message must not be empty, or charAt throws.
		String title = null;
		
		if(subChannelIE_exist) {
			//Set Title to legendBtn component
			title = myBuilder.getMessage(ResourceBundleType.PSEUDOWIRE_SETTING_UI_LEGENDS_BTN);
			// All sub-channel widgets used here exist once getBottomPnl has run in initialize, so
			// this branch is safe to reach through updateUI.
			myLegendBtn.setText(title);
			
			//Set Title to refresh CheckBox
			title = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_REFRESH_CHKBOX_LBL);
			myJRefreshChkBox_SubChan.setText(title);
			
			//Set title and mnemonic for close button
			title = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_CLOSE_BTN_LBL);
			myPlatyCloseBtn_SubChan.setText(title); 
			myPlatyCloseBtn_SubChan.setMnemonic(title.charAt(0));
			
			//Set Title to refresh button
			title = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_REFRESH_BTN_LBL); 
			myPlatyRefreshBtn_SubChan.setText(title);
			
			//Set Title of helpBtn	
			title = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_HELP);
			myPlatyHelpBtn_SubChan.setToolTipText(title);
						
		} else {
			
			//Set Title to the Dialog
			title = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_DIALOG_TITLE);
			this.setTitle(title);
			
			//Set Title to "Unknown" label in Traffic Trace UI
			title = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_UNKNOWN_TS_LBL);
			myPlatyUnknownLbl.setText(title);
			
			//Set Title to "Testing" label in Traffic Trace UI
			title = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_TESTING_TS_LBL);
			myPlatyTestingLbl.setText(title);
			
			// The mode is read again rather than remembered, and the synchronous label is written
			// only for non-PAo modes, matching getCommonPnl, which creates that label only in
			// those modes.
			ModeType modeType = ModeType.TDMMode;
			SCFDataModel latestSCFDataModel = SCFModelInstanceHandler.getCurrentSCFModel();

			if(latestSCFDataModel != null && latestSCFDataModel.getTRENE() != null){
				modeType = getModeType(latestSCFDataModel);
			}

			if( (modeType != ModeType.PAoTDMMode) && (modeType != ModeType.PAoPSN_relayMode) && (modeType != ModeType.PAoPSNMode) ) {
			//Set Title to "Synschronous" label in Traffic Trace UI
			title = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_SYNC_TS_LBL); 
			myPlatyPSTCHLbl.setText(title);
			}
			//Set Title to "Control" label in Traffic Trace UI
			title = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_CTRL_CHANNEL_TS_LBL); 
			myPlatyControlCHLbl.setText(title);
						
			//Set Title to "Idle" label in Traffic Trace UI
			title = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_IDLE_TS_LBL); 
			myPlatyIdleLbl.setText(title);
						
			//Set Title to close button
			title = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_CLOSE_BTN_LBL);
			myPlatyCloseBtn.setText(title);
			myPlatyCloseBtn.setMnemonic(title.charAt(0));
			
			//Set Title to refresh button
			title = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_REFRESH_BTN_LBL); 
			myPlatyRefreshBtn.setText(title);
			
			//Set Title to refresh CheckBox
			title = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_REFRESH_CHKBOX_LBL);
			myJRefreshChkBox.setText(title);
			
			//Set Title to helpBtn
			title = myBuilder.getMessage(ResourceBundleType.TRAFFIC_TRACE_HELP);
			myPlatyHelpBtn.setToolTipText(title);			
		}
	}
	
	/**
	 * This method is used to update the subChannel status
	 * 
	 * @param exsitence whether Sub Channel exists or not
	 */
	public void setSubChannelStatus(boolean exsitence){
	    // Sets the flag without touching the layout or texts. A following updateUI call with the
	    // same value then sees no change and does nothing, so this can suppress a layout switch.
	    subChannelIE_exist = exsitence;
	}
	
	/**
	 * Returns the OK button of the legend dialog
	 * @return Ok button
	 */
	public EMButton getCloseLegenDlgBtn() {
	    // Depends on showLegendDialog having run at least once; before that myLegendDialog is null
	    // and this call throws NullPointerException.
	    return myLegendDialog.getOkBtn();
	}

	/**
	 * to provide feature of resizing traffic trace for larger than minimum size
	 */	
	public void componentResized(ComponentEvent e)
	{
		//keep the size at least the original one and the location at most the original one
	    int preInitialX = getX();
	    int preInitialY = getY();
	    int presentX = getSize().width;
		int presentY = getSize().height;
		
		// Width and height are checked in an if-else, as are x and y, so at most one of each pair
		// is corrected per event. Example: a drag to 700 by 500 sets the width back to 710 but
		// leaves the height at 500; a drag to 800 by 500 sets the height to 555.
		if(presentX <origX){
			presentX = origX;
		}
		else{
			if(presentY < origY)
				presentY = origY;
		}
		// Moving the dialog right of or below its starting point pulls it back: an x beyond 180
		// resets to 180, otherwise a y beyond 90 resets to 90.
		if(preInitialX > origInitialX){
			preInitialX = origInitialX;
		}
		else{
			if(preInitialY > origInitialY)
				preInitialY = origInitialY;
		}
		// Size and position are reapplied on every resize event, including when nothing was
		// corrected.
		setSize(presentX, presentY);
		setLocation(preInitialX, preInitialY);
		repaint();		
	}

	public void componentMoved(ComponentEvent e) {}

	public void componentShown(ComponentEvent e) {}

	public void componentHidden(ComponentEvent e) {}
	
	/**
	 * Inner, non-static helper, so each instance belongs to an enclosing dialog; it wraps
	 * resource-bundle lookup and SwingUtilities dispatch so a subclass passed to the second
	 * constructor can replace both.
	 */
	protected class TrafficTraceUIBuilder
	{
		/**
		 * @param key the resource key
		 * @return the localized message
		 */
			public String getMessage(ResourceBundleType key) {
				return EMResourceBundle.getMessage(key);
			}

			/**
			 * @param doRun the task to run on the event dispatch thread
			 */
			public void invokeLater(Runnable doRun) {
				SwingUtilities.invokeLater(doRun);
			}

			/**
			 * @param doRun the task to run on the event dispatch thread
			 * @throws EMRuntimeException
			 */
			public void invokeAndWait(Runnable doRun) {
				try {
					// Wraps the checked InterruptedException or InvocationTargetException from
					// invokeAndWait in EMRuntimeException so callers need no throws clause.
					SwingUtilities.invokeAndWait(doRun);
	            }
	            catch(Exception e){
	            	throw new EMRuntimeException(e, e.getMessage());
	            }
				
      }

	}
	/*
	 * This method initializes myPlatyUnknowPnl
	 * 	
	 * @return  EMPanel
	 */
	private EMPanel getPlatyUnknowPnl()
	{
		if (myPlatyUnknowPnl == null)
		{
			// Swatch for the unknown entry; no background is set, so it shows the panel's default
			// color, unlike the other swatches.
			myPlatyUnknowPnl = EMPanel.getInstance();

			myPlatyUnknowPnl.setLayout(null);
			myPlatyUnknowPnl.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			myPlatyUnknowPnl.setPreferredSize(new Dimension(16, 11));
			myPlatyUnknowPnl.setMinimumSize(new Dimension(16, 11));
			myPlatyUnknowPnl.setMaximumSize(new Dimension(16, 11));

		}
		return myPlatyUnknowPnl;
	}
    
  public static void main(String args[])
  {
			// The EMFrame cast picks the JFrame constructor, since a bare null would match both
			// constructors; the dialog is then built and shown with no owner frame.
			TrafficTraceUI ui = new TrafficTraceUI((EMFrame)null);
			ui.run();
	}
  
  /**
   * Requires getTRENE to be non-null; both callers in this class check that before calling.
   */
  public static ModeType getModeType(SCFDataModel scf){
    return scf.getTRENE().getMyModeType();
  }
    
}
