/*
 * Builds and maintains a Swing form for PPP bundle configuration: a bundle-id combo with sixteen
 * entries, a channel allocation map hosted from a supplied FrameView, select and delete buttons, a
 * color legend, a hidden routing table of target IPs, and summary and warning rows. Nearly all
 * widgets are created lazily by their getter on first call and cached in a field, and initialize()
 * builds the whole tree by asking for the heading and main panels. Controller listeners arrive
 * through setters and are read when their component is first built, so they must be set before
 * initialization. The view observes the model: a PPPAllocations notification rebuilds the combo
 * from the model's bundle status list, and a ValidationResults notification goes to a validator
 * action handler. Online and offline entry points run initialization on the Swing event thread,
 * and only the online one adds a refresh and apply-all action panel.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.view;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.BundleIdType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.ActionPanelFactory;
import com.nokia.ebts.eem.transmissionnew.common.view.RefreshAndApplyAllActionPanel;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.pppbundling.controller.PPPBundlingController;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPAllocations;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleStatus;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.service.TargetBtsIpTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Acts as an Observer of the model, so update() receives its notifications, and as a ViewQuery
 * that hands the model's current PPPAllocations back to callers through getUpdatedData.
 */
public class PPPBundlingView extends EMPanel implements Observer,ViewQuery<PPPAllocations>
{	

	StateQuery<PPPAllocations> modelQuery;

	private EMPanel myHeadingPanel;
	private EMPanel myMainPppBundlingPanel = null;
	private EMPanel leftMainPanel;
	private EMPanel rightMainPanel;
	private EMPanel myButtonPanel;
	private EMPanel channelAllocMapPanel;
	private EMPanel functionButtonsPanel;
	private EMPanel legendsPanel;
	private EMPanel bundleIdSelectionPanel;
	private EMPanel bundleIdOneInfoPanel;
	private EMPanel bundleRoutingTablePanel;
	private EMPanel channelAllocSummaryPanel;
    /**
     * FrameView that draws the channel allocation map; set by the constructor and replaced by
     * updateChannelMapFrame, and its PPP channel map table carries the controller's mouse
     * listeners.
     */
    private FrameView pdhFrameTablePanel;
	private EMLabel myHeadingLabel;
	private EMLabel interfaceIdLabel;
	private EMLabel interfaceNameLabel;
	private EMLabel reservedColorLbl;
	private EMLabel reservedLbl;
	private EMLabel allocColorLbl;
	private EMLabel allocLbl;
	private EMLabel unallocColorLbl;
	private EMLabel unallocLbl;
	private EMLabel unavailColorLbl;
	private EMLabel unavailLbl;
	private EMLabel bundleIdLbl;
	private EMLabel bundleIdOneInfoIconLabel;
	private EMLabel bundleIdOneInfoMessageLabel;
	/**
	 * Combo of ComboBxDataItem entries, one per bundle id 1 to 16; its selected item drives the
	 * info panel and the target table renderer's current bundle.
	 */
	private EMComboBoxEDT bundleIdsComboBox;
	private EMLabel bundleRoutingHeadingLabel;
	private EMLabel totalRoutedIPAddLabel;
	private EMLabel  totalRoutedIPNumberLabel;
	/**
	 * Target IP table inside the hidden routing section; it shares myTableModel and renders String
	 * cells through targetBtsTableCellRenderer.
	 */
	private EMTable targetBTSIpTable;
	private TargetBtsIpTableModel myTableModel;
	private EMScrollPane targetBTSIPTableScrollPane;
	private EMLabel channelAllocMapTitleLbl;
	private EMButton selectAllButton;
	private EMButton deleteAllButton;
	private EMButton deleteAllIPButton;
	private EMToggleButton deleteButton;
	private EMButton channelMapInfoBtn;
	private EMLabel chAllocSummaryHeadingLbl;
	private EMLabel chAllocSummaryCurrBundleLbl;
	private EMLabel chAllocSummaryCurrBundleValue;
	private EMLabel chAllocSummaryTotalChLbl;
	private EMLabel chAllocSummaryTotalChValue;
    private EMPanel  warningPanelOne;
    private EMLabel iconLabel;
    private EMLabel warningTextLabelOne;
    private EMPanel  warningPanelTwo;
    private EMPanel  warningPanelThree;
    private EMLabel warningTextLabelThree;
    private EMLabel errorIconLabel;
    private EMLabel errorMsgLabel;
    private EMLabel errIconImgLbl;
    private EMLabel errThreeImgLbl;
    
	/**
	 * Controller callbacks injected by the setters further down. Each is read when the component
	 * it belongs to is first built, so a setter called after initialize() does not reach a
	 * component that already exists.
	 */
	private PPPBundlingController.ChannelMapInfoButtonListener channelMapInfoButtonListener;
	private PPPBundlingController.BundleIdsComboBoxListener bundleIdsComboBoxListener;
	private PPPBundlingController.SelectAllButtonListener selectAllButtonListener;
	private PPPBundlingController.DeleteAllButtonListener deleteAllButtonListener;
	private PPPBundlingController.DeleteAllIPButtonListener deleteAllIPButtonListener;
	private PPPBundlingController.DeleteButtonListener deleteButtonListener;
	private PPPBundlingController.MouseMovedOnMapListener mouseMovedOnMapListener;
	private PPPBundlingController.MouseClickedOnMapListener mouseClickedOnMapListener;
	private PPPBundlingController.TargetBtsIpTableListener targetBtsIpTableListener;
	private PPPBundlingController.TargetBtsIpTableFocusListener targetBtsIpTableFocusListener;
	/**
	 * Created together with the target table on its first build; each later call of
	 * getTargetBTSIpTable refreshes its current bundle id from the combo selection.
	 */
	private TargetBtsTableCellRenderer targetBtsTableCellRenderer;

	/**
	 * Scratch size reused by several builders; after initialization it holds whatever the last
	 * builder assigned and carries no lasting meaning.
	 */
	private Dimension dim = null;
	private EMButton mySendBtn = null;
	private EMButton myFetchBtn = null;
	/**
	 * Assigned only by initForTransmissionOnline; setApplyAllButtonState casts it to
	 * RefreshAndApplyAllActionPanel.
	 */
	private EMPanel actionPanel;
    FrameView pppFrameView;
	private ActionListener refreshActionListener = null;
	private ActionListener applyAllActionListener = null;

    /**
     * Created in the constructor with this view as argument; updateDataValidityView passes each
     * ValidationResults notification to it.
     */
    ValidatorActionHandler actionHandler;

    
    /**
     * Model query stored by the constructor and registered on; the two combo fill methods read its
     * bundle status list and getUpdatedData returns its current object.
     */
    StateQuery<PPPAllocations> model = null;
    
    private EMLabel pppModeValueLbl;
    private EMPanel pppModePanel;
    private EMLabel pppModeLbl;

    public PPPBundlingView(PPPBundlingController uiCntrl, StateQuery<PPPAllocations> modelQuery,
                           FrameView pdhFrameForChAllocMapPanel)
    {
    	// The frame view must be non-null, because getChannelAllocMapPanel adds it and attaches
    	// listeners to its channel map table when the map panel is first built.
    	pdhFrameTablePanel = pdhFrameForChAllocMapPanel;
    	model = modelQuery;
        // Built before registering, since update() forwards validation results to this handler as
        // soon as the model can notify the view.
        actionHandler = new PPPViewValidatorActionHandler(this);

        // From here on the model can call update() on this view with PPPAllocations or
        // ValidationResults notifications.
        model.register(this);
    }

    /**
     * 
     * Method: initialize
     * @return void 
     * Description: builds the scrollable view and fills the bundle id combo box
     */
	public void initialize(){
		
		setLayout(new BorderLayout());
		// The heading and main panels sit inside a 500 by 600 scroll pane, so the fixed-size
		// absolute layout below can be scrolled when the view is smaller than its content.
		EMScrollPane scrollPane = EMScrollPane.getInstance();
		scrollPane.setPreferredSize(new Dimension(500, 600));
		EMPanel panel = EMPanel.getInstance();
		panel.setLayout(new BorderLayout());
		panel.add(getHeadingPanel(),BorderLayout.NORTH);
		panel.add(getMainPppBundlingPanel(),BorderLayout.CENTER);
		scrollPane.setViewportView(panel);
		add(scrollPane, BorderLayout.CENTER);
		// Must run after getMainPppBundlingPanel: the fill writes straight into the
		// bundleIdsComboBox field, and that combo is created only along the chain main panel, left
		// panel, bundle id selection panel.
		setBundleIdsToBundleIdComboBox();
	}
	
  	/**
  	 * 
  	 * Method: getHeadingPanel
  	 * @return EMPanel 
  	 * Description: this method is used to get the heading panel
  	 */
	private EMPanel getHeadingPanel() 
	{
		// Lazy build: the first call creates and configures the panel, later calls return the
		// cached one untouched, so layout values changed here only take effect on a fresh view.
		if (null == myHeadingPanel) 
		{
			myHeadingPanel = EMPanel.getInstance();
			// Null layout, so each child is placed by its own bounds. The title label spans x 12
			// to 162, the id label x 162 to 192 and the name label starts at 193, which puts all
			// three on one line.
			myHeadingPanel.setLayout(null);
			dim = new Dimension(512, 30);
			myHeadingPanel.setSize(dim);
			myHeadingPanel.setBounds(0, 0, 512, 30);
			myHeadingPanel.setPreferredSize(dim);
			myHeadingPanel.add(getHeadingLabel());
			myHeadingPanel.add(getInterfaceIdLabel());
			myHeadingPanel.add(getInterfaceNameLabel());
			// The 12-pixel empty border pads the panel on all sides; with a null layout it does
			// not move the absolutely placed labels.
			myHeadingPanel.setBorder(new EmptyBorder(new Insets(12, 12, 12, 12)));
		}
		return myHeadingPanel;
	}

  	/**
  	 * 
  	 * Method: getHeadingLabel
  	 * @return EMLabel 
  	 * Description: This method is used to get the title label
  	 */
	private EMLabel getHeadingLabel() 
	{
		if (null == myHeadingLabel) 
		{
			myHeadingLabel = EMLabel.getInstance();
			myHeadingLabel.setForeground(EpsilonTheme.getSystemText());	
			// Bold 12-point face set directly rather than through the theme fonts used elsewhere;
			// the same font is used for the routing and summary headings.
			myHeadingLabel.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD, 12));
			myHeadingLabel.setBounds(new Rectangle(12, 5, 150, 20));
			myHeadingLabel.setLocation(new Point(12, 5));
			// Title text comes from the resource bundle through TransmissionUtilities, like the
			// other fixed captions in this view.
			myHeadingLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_TITLE));
		}
		return myHeadingLabel;
	}

	/**
	 * Created without text; its value is set by callers through this public getter.
	 */
	public EMLabel getInterfaceIdLabel() 
	{
		if (null == interfaceIdLabel) 
		{
			interfaceIdLabel = EMLabel.getInstance();
			interfaceIdLabel.setBounds(new Rectangle(162, 5, 30, 20));
		}
		return interfaceIdLabel;
	}

	/**
	 * Created without text, 100 pixels wide at x 193, directly after the id label; its value is
	 * set by callers through this getter.
	 */
	public EMLabel getInterfaceNameLabel() 
	{
		if (null == interfaceNameLabel) 
		{
			interfaceNameLabel = EMLabel.getInstance();
			interfaceNameLabel.setBounds(new Rectangle(193, 5, 100, 20));
		}
		return interfaceNameLabel;
	}

  	/**
  	 * 
  	 * Method: getMainPppBundlingPanel
  	 * @return EMPanel 
  	 * Description: return main panel of PPP bundling view
  	 */
	private EMPanel getMainPppBundlingPanel() 
	{
		if (null == myMainPppBundlingPanel) 
		{
			myMainPppBundlingPanel = EMPanel.getInstance();
			// Absolute layout: left panel at x 0 and 187 wide, right panel from x 192, both 440
			// high, and three warning rows stacked at y 450, 460 and 480 inside the 500-pixel
			// height.
			myMainPppBundlingPanel.setLayout(null);
			int panelHeight = 500;
			myMainPppBundlingPanel.setMinimumSize(new Dimension(500, panelHeight));
			myMainPppBundlingPanel.setPreferredSize(new Dimension(500, panelHeight));
			myMainPppBundlingPanel.setBounds(0, 30, 500, panelHeight);		
			myMainPppBundlingPanel.add(getLeftMainPanel(), null);
			myMainPppBundlingPanel.add(getRightMainPanel(), null);
			// Building the warning panels also builds their icon and text labels, so those labels
			// exist once initialize() has run.
			myMainPppBundlingPanel.add(getWarningPanelOne(), null);
			myMainPppBundlingPanel.add(getWarningPanelTwo(), null);
			myMainPppBundlingPanel.add(getWarningPanelThree(), null);
		}
		return myMainPppBundlingPanel;
	}

  	/**
  	 * 
  	 * Method: getLeftMainPanel
  	 * @return EMPanel 
  	 * Description: this method is used to return the left main  panel of the PPP view
  	 */
	private EMPanel getLeftMainPanel() 
	{
		if (leftMainPanel == null) 
		{
			leftMainPanel = EMPanel.getInstance();
			leftMainPanel.setLayout(null);
			dim = new Dimension(300, 440);
			leftMainPanel.setPreferredSize(dim);
			// The parent uses a null layout, so the 187-pixel bounds, not the 300-pixel preferred
			// size, decide where this panel draws.
			leftMainPanel.setBounds(0, 0, 187, 440);
			leftMainPanel.add(getBundleIdSelectionPanel(), null);
			leftMainPanel.add(getBundleIdOneInfoPanel(), null);
			leftMainPanel.add(getChannelAllocSummaryPanel(), null);
			// Holds, top to bottom by their bounds, the PPP mode row, the bundle id selector, the
			// bundle one info text and the allocation summary at y 350.
			leftMainPanel.add(getPppModePanel(), null);
		}
		return leftMainPanel;
	}

	public EMPanel getRightMainPanel() 
	{
		if (rightMainPanel == null) 
		{
			rightMainPanel = EMPanel.getInstance();
			rightMainPanel.setLayout(null);
			dim = new Dimension(310, 440);
			rightMainPanel.setPreferredSize(dim);
			// Starting at x 192 leaves a 5-pixel gap after the left panel's 187-pixel width; the
			// 415 width fits the map at x 0 to 225 next to the button column at x 226 and the
			// legend at x 230.
			rightMainPanel.setBounds(192, 0, 415, 440);
			rightMainPanel.add(getChannelMapInfoBtn(), null);
			rightMainPanel.add(getChannelAllocMapTitleLbl(), null);
			// The map panel sits at y 39, under the info button at y 3 and the title label at y 8.
			rightMainPanel.add(getChannelAllocMapPanel(), null);
			rightMainPanel.add(getFunctionButtonsPanel(), null);
			rightMainPanel.add(getLegendsPanel(), null);
		}
		return rightMainPanel;
	}
	
    public EMPanel getWarningPanelOne()
    {
        if (null == warningPanelOne)
        {
            warningPanelOne = EMPanel.getInstance();
            // Starts hidden and is shown by other code when a warning applies; the left-aligned
            // FlowLayout with zero gaps keeps the icon flush against the text.
            warningPanelOne.setBounds(5, 450, 512, 20);
            warningPanelOne.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
            warningPanelOne.add(getIconLabel());
            warningPanelOne.add(getWarningTextLabelOne());
            warningPanelOne.setVisible(false);
        }
        return warningPanelOne;
    }
    
    public EMPanel getWarningPanelTwo()
    {
        if (null == warningPanelTwo)
        {
            // The panel itself stays visible, but its icon and message labels start hidden, so the
            // row is blank until those labels are shown.
            warningPanelTwo = EMPanel.getInstance();
            warningPanelTwo.setBounds(0, 460, 512, 20);
            warningPanelTwo.setLayout(new FlowLayout(FlowLayout.LEFT,5,0));
            warningPanelTwo.add(getErrorIconLbl());
            warningPanelTwo.add(getErrorMessageLbl());
        }
        
        return warningPanelTwo;
    }
    
    public EMPanel getWarningPanelThree()
    {
        if (null == warningPanelThree)
        {
            // Same arrangement as the second row, 20 pixels lower at y 480, with its own icon
            // label and a red-colored text label.
            warningPanelThree = EMPanel.getInstance();
            warningPanelThree.setBounds(0, 480, 512, 20);
            warningPanelThree.setLayout(new FlowLayout(FlowLayout.LEFT,5,0));
            warningPanelThree.add(getErrorIconLblForWarningThree());
            warningPanelThree.add(getWarningTextLabelThree());
        }
        return warningPanelThree;
    }
    
    /**
     * Created bare, with no text, font or color; the text is set by callers through this getter.
     */
    public EMLabel getWarningTextLabelOne()
    {
        if (null == warningTextLabelOne)
        {
            warningTextLabelOne = EMLabel.getInstance();
        }
        return warningTextLabelOne;
    }
    
    public EMLabel getWarningTextLabelThree()
    {
        if (null == warningTextLabelThree)
        {
            warningTextLabelThree = EMLabel.getInstance();
            // Uses the theme's error field color, matching errorMsgLabel, so both error rows read
            // alike.
            warningTextLabelThree.setForeground(EpsilonTheme.getErrorField());
        }
        return warningTextLabelThree;
    }
	

    public EMLabel getErrorIconLblForWarningThree()
    {
        // The icon is looked up on each call but applied only when the label is first created;
        // later calls return the cached label unchanged.
        EMImageIcon errorIcon = EDTUtil.getEMImageIcon(ImagesPath.ERROR_IMG);
        if (errThreeImgLbl == null)
        {
        	errThreeImgLbl = EMLabel.getInstance();
        	errThreeImgLbl.setIcon(errorIcon);
        	// Hidden at creation, so the third row shows no icon until other code makes it
        	// visible.
        	errThreeImgLbl.setVisible(false);
        }
        return errThreeImgLbl;
    }
    
    private EMLabel getIconLabel()
    {
        // Warning icon for the first row; like the error icons it is fetched on each call but set
        // only once.
        EMImageIcon warningIcon = EDTUtil.getEMImageIcon(ImagesPath.WARNING16_IMG);
        if (null == iconLabel)
        {
            iconLabel = EMLabel.getInstance();
            iconLabel.setIcon(warningIcon);
        }
        return iconLabel;
    }
	
  	/**
  	 * 
  	 * Method: getButtonPanel
  	 * @return EMPanel 
  	 * Description: This method is used to get the panel holding the send and fetch buttons
  	 */
	public EMPanel getButtonPanel() {
		// initialize() does not add this panel to the view; it exists only once this getter has
		// been called, and getMyButtonPanel returns the field without building it.
		if (null == myButtonPanel) {
			myButtonPanel = EMPanel.getInstance();
			myButtonPanel.setLayout(null);
			dim = new Dimension(512, 46);
			myButtonPanel.setSize(dim);
			myButtonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myButtonPanel.setPreferredSize(dim);
			EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
			myRowAlignLayout.setHMargin(18);
			// The null layout set above is replaced here by an EMRowAlignLayout with an 18-pixel
			// horizontal margin; the BorderLayout constants passed to add are handed to that
			// layout as constraints.
			myButtonPanel.setLayout(myRowAlignLayout);
			myButtonPanel.add(getSendBtn(), BorderLayout.EAST);
			myButtonPanel.add(getFetchBtn(), BorderLayout.WEST);
		}
		return myButtonPanel;
	}

  	/**
  	 * 
  	 * Method: getBundleIdSelectionPanel
  	 * @return EMPanel 
  	 * Description: this method is used to get the bundle id selection panel
  	 */
	private EMPanel getBundleIdSelectionPanel() {
		if (bundleIdSelectionPanel == null) {
			bundleIdSelectionPanel = EMPanel.getInstance();
			bundleIdSelectionPanel.setLayout(null);
			dim = new Dimension(187, 30);
			bundleIdSelectionPanel.setBounds(new Rectangle(0, 14, 187, 30));
			bundleIdSelectionPanel.setPreferredSize(dim);
			bundleIdSelectionPanel.add(getBundleIdLbl(), null);
			bundleIdSelectionPanel.add(getBundleIdsComboBox(), null);
		}
		return bundleIdSelectionPanel;
	}

	private EMPanel getPppModePanel() {
        if (pppModePanel == null) {
        	pppModePanel = EMPanel.getInstance();
        	pppModePanel.setLayout(null);
            dim = new Dimension(187, 30);
            // Bounds reach from y -7 to y 22 of the left panel, while the bundle id selection
            // panel occupies y 14 to 44.
            pppModePanel.setBounds(new Rectangle(0, -7, 185, 29));
            pppModePanel.setPreferredSize(dim);
            pppModePanel.add(getPppModeLbl(), null);
            pppModePanel.add(getPppModeValueLbl(), null);
            // Visibility is decided once, at creation, from the PPP_CONFIG feature check; the
            // panel is not shown or hidden again by anything here.
            if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PPP_CONFIG)){
            	pppModePanel.setVisible(true);
            }
            else{
            	pppModePanel.setVisible(false);
            }
        }
        return pppModePanel;
    }

  	/**
  	 * 
  	 * Method: getBundleIdOneInfoPanel
  	 * @return EMPanel 
  	 * Description: this method is used to get the bundle id one info panel
  	 */
	private EMPanel getBundleIdOneInfoPanel() 
	{
		if (bundleIdOneInfoPanel == null)
		{
			bundleIdOneInfoPanel = EMPanel.getInstance();
			bundleIdOneInfoPanel.setLayout(null);
			dim = new Dimension(210, 261);
			bundleIdOneInfoPanel.setMaximumSize(new Dimension(512, 440));
			// Placed at y 46, just under the bundle id selection panel, which starts at y 14 and
			// is 30 high, so it ends at y 44.
			bundleIdOneInfoPanel.setBounds(2, 46, 180, 229);
			bundleIdOneInfoPanel.add(getBundleIdOneInfoIconLabel(), null);
			bundleIdOneInfoPanel.add(getBundleIdOneInfoMessageLabel(), null);
			// Visible at start; showBundlingPanel shows it only while bundle 1 is selected and
			// hides it for any other bundle.
			bundleIdOneInfoPanel.setVisible(true);

		}
		return bundleIdOneInfoPanel;
	}

	/**
	 * 
	 * Method: getBundleIdOneInfoIconLabel
	 * @return EMLabel 
	 * Description: info button icon
	 */
	private EMLabel getBundleIdOneInfoIconLabel() 
	{
		if (bundleIdOneInfoIconLabel == null) 
		{
			bundleIdOneInfoIconLabel = EMLabel.getInstance();
			// Info icon at x 6; the message label starts at x 36, leaving room for the 20-pixel
			// icon.
			bundleIdOneInfoIconLabel.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			bundleIdOneInfoIconLabel.setForeground(EpsilonTheme.getSystemText());
			bundleIdOneInfoIconLabel.setSize(20, 20);
			bundleIdOneInfoIconLabel.setBounds(6, 0, 20, 20);
		}
		return bundleIdOneInfoIconLabel;
	}

	/**
	 * 
	 * Method: getBundleIdOneInfoMessageLabel
	 * @return EMLabel 
	 * Description: info button text
	 */
	private EMLabel getBundleIdOneInfoMessageLabel() 
	{
		if (bundleIdOneInfoMessageLabel == null) 
		{
			bundleIdOneInfoMessageLabel = EMLabel.getInstance();
			bundleIdOneInfoMessageLabel.setForeground(EpsilonTheme.getSystemText());
			bundleIdOneInfoMessageLabel.setSize(20, 20);
			// The setSize above is overridden by these bounds: 135 by 45 pixels from x 36, tall
			// enough for the resource text to wrap over several lines.
			bundleIdOneInfoMessageLabel.setBounds(36, 0, 135, 45);    
			bundleIdOneInfoMessageLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_BUNDLE_ONE_INFO));
			bundleIdOneInfoMessageLabel.setFont(EpsilonTheme.getFontA());
			bundleIdOneInfoMessageLabel.setVerticalTextPosition(JLabel.TOP);
			bundleIdOneInfoMessageLabel.setHorizontalTextPosition(JLabel.LEFT);
			bundleIdOneInfoMessageLabel.setForeground(EpsilonTheme.getSystemText());
		}
		return bundleIdOneInfoMessageLabel;
	}
	
	private EMLabel getBundleRoutingHeadingLabel()
	{
		if (bundleRoutingHeadingLabel == null)
		{
			bundleRoutingHeadingLabel = EMLabel.getInstance();
			bundleRoutingHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			bundleRoutingHeadingLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_BUNDLE_ROUTING));
			bundleRoutingHeadingLabel.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD, 12));
			// The whole routing section starts hidden: heading, table scroll pane, total labels,
			// error icon and delete-all-IP button each set themselves invisible.
			bundleRoutingHeadingLabel.setVisible(false);
		}
		return bundleRoutingHeadingLabel;		
	}
	
	private EMLabel getTotalRoutedIPAddLabel()
	{
		if (totalRoutedIPAddLabel == null)
		{
			totalRoutedIPAddLabel = EMLabel.getInstance();
			totalRoutedIPAddLabel.setForeground(EpsilonTheme.getSystemText());
			totalRoutedIPAddLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_TOT_ROUTED_IPS));
			totalRoutedIPAddLabel.setFont(EpsilonTheme.getFontA());
			totalRoutedIPAddLabel.setForeground(EpsilonTheme.getSystemText());
			totalRoutedIPAddLabel.setVisible(false);    
		}
		return totalRoutedIPAddLabel;		
	}

	public EMLabel getTotalRoutedIPNumberLabel()
	{
		if (totalRoutedIPNumberLabel == null)
		{
			totalRoutedIPNumberLabel = EMLabel.getInstance();
			totalRoutedIPNumberLabel.setForeground(EpsilonTheme.getSystemText());
			totalRoutedIPNumberLabel.setSize(45, 20);
			// Fixed 45 by 20 size, so changing counts do not shift the GridBag cell it sits in;
			// the number is drawn in black while its caption uses system text color.
			totalRoutedIPNumberLabel.setPreferredSize(new Dimension(45,20));
			totalRoutedIPNumberLabel.setFont(EpsilonTheme.getFontA());
			totalRoutedIPNumberLabel.setForeground(EpsilonTheme.getBlack());
			totalRoutedIPNumberLabel.setVisible(false);    
		}
		return totalRoutedIPNumberLabel;		
	}

	private EMScrollPane getTargetBTSIPTableScrollPane()
	{
		if (targetBTSIPTableScrollPane == null)
		{
			targetBTSIPTableScrollPane = EMScrollPane.getInstance();
			// Rows scroll vertically when they exceed the 178-pixel height, while horizontal
			// scrolling is off, so columns must fit the 127-pixel width.
			targetBTSIPTableScrollPane.setVerticalScrollBarPolicy(
					EMScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			targetBTSIPTableScrollPane.setHorizontalScrollBarPolicy(
					EMScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			targetBTSIPTableScrollPane.setSize(127, 178);
			targetBTSIPTableScrollPane.setPreferredSize(new Dimension(127,178));
			
			targetBTSIPTableScrollPane.setViewportView(getTargetBTSIpTable());
			targetBTSIPTableScrollPane.setVisible(false);
		}
		return targetBTSIPTableScrollPane;		
	}

	public EMTable getTargetBTSIpTable()
	{
		if (targetBTSIpTable == null)
		{
			targetBTSIpTable = EMTable.getInstance();
			// Preferred viewport height is 64 rows: with a row height of 16 that asks for 1024
			// pixels, but the fixed 127 by 178 scroll pane decides how much is seen.
			targetBTSIpTable.setPreferredScrollableViewportSize(new Dimension(90, (targetBTSIpTable.getRowHeight() * 64))); 
			targetBTSIpTable.setShowGrid(true);
			targetBTSIpTable.setShowHorizontalLines(true);
			targetBTSIpTable.setLocation(new Point(0, 0));
			targetBTSIpTable.setSize(new Dimension(20, 80));
			targetBTSIpTable.setModel(getTargetBtsIpTableModel());
			// The controller's focus listener is attached only here, so
			// setTargetBtsIpTableFocusListener must be called before the table is first built.
			targetBTSIpTable.addFocusListener(targetBtsIpTableFocusListener);
			targetBtsTableCellRenderer = new TargetBtsTableCellRenderer();
			// Only String-typed columns use the custom renderer; other column classes keep the
			// table's default renderers.
			targetBTSIpTable.setDefaultRenderer(String.class, targetBtsTableCellRenderer);
			targetBTSIpTable.setVisible(false);
		}
		
		// Runs on every call, not just the first: it reads the combo's selected ComboBxDataItem
		// and tells the renderer the current bundle id. It needs the combo built with a selected
		// item, and a renderer created by the first call.
		ComboBxDataItem listItem = (ComboBxDataItem)(getBundleIdsComboBox().getSelectedItem());
    	Integer currentBundleId = listItem.myBundleId.getInt();
    	
    	targetBtsTableCellRenderer.setCurrentBundleId(currentBundleId);
		
		
		return targetBTSIpTable;		
	}

	public TargetBtsIpTableModel getTargetBtsIpTableModel()
	{
		if (null == myTableModel)
		{
			// One model per view; the controller's table listener is attached at creation only, so
			// setTargetBtsIpTableListener must precede the first call.
			myTableModel = new TargetBtsIpTableModel();
			myTableModel.addTableModelListener(targetBtsIpTableListener);
		}
		return myTableModel;
	}

	private EMPanel getBundleRoutingTablePanel()
	{
		if (bundleRoutingTablePanel == null)
		{
			bundleRoutingTablePanel = EMPanel.getInstance();

			// Grid layout: row 0 heading, row 1 table with the error icon in column 1, row 2
			// delete-all-IP button, row 3 total caption and count; the add order below does not
			// change these positions.
			bundleRoutingTablePanel.setLayout(new GridBagLayout());
			dim = new Dimension(185, 261);
			bundleRoutingTablePanel.setPreferredSize(dim);
			bundleRoutingTablePanel.setBounds(8, 35, 185, 261);
			GridBagConstraints headingGridBagConstraint = new GridBagConstraints();
			GridBagConstraints tableGridBagConstraint = new GridBagConstraints();
			GridBagConstraints errIconGridBagConstraint = new GridBagConstraints();
			GridBagConstraints ipAddrsGridBagConstraints = new GridBagConstraints();
			GridBagConstraints ipAddrsNumberGridBagConstraints = new GridBagConstraints();
			GridBagConstraints deleteAllIPGridBagConstraints = new GridBagConstraints();
			headingGridBagConstraint.gridx = 0;
			headingGridBagConstraint.gridy = 0;
			headingGridBagConstraint.ipadx = 0;
			headingGridBagConstraint.ipady = 5;
			headingGridBagConstraint.anchor = GridBagConstraints.WEST;
			headingGridBagConstraint.insets = new Insets(0, 0, 0, 0);
			tableGridBagConstraint.gridx = 0;
			tableGridBagConstraint.gridy = 1;
			tableGridBagConstraint.ipadx = 0;
			tableGridBagConstraint.ipady = 5;
			tableGridBagConstraint.anchor = GridBagConstraints.WEST;
			tableGridBagConstraint.insets = new Insets(0, 0, 0, 0);
			errIconGridBagConstraint.gridx = 1;
			errIconGridBagConstraint.gridy = 1;
			errIconGridBagConstraint.ipadx = 0;
			errIconGridBagConstraint.ipady = 0;
			errIconGridBagConstraint.anchor = GridBagConstraints.NORTHWEST;
			errIconGridBagConstraint.insets = new Insets(0, 0, 0, 0);
			ipAddrsGridBagConstraints.gridx = 0;
			ipAddrsGridBagConstraints.gridy = 3;
			ipAddrsGridBagConstraints.ipadx = 0;
			ipAddrsGridBagConstraints.ipady = 0;
			ipAddrsGridBagConstraints.anchor = GridBagConstraints.WEST;
			ipAddrsGridBagConstraints.insets = new Insets(0, 0, 0, 0);
			ipAddrsNumberGridBagConstraints.gridx = 1;
			ipAddrsNumberGridBagConstraints.gridy = 3;
			ipAddrsNumberGridBagConstraints.ipadx = 0;
			ipAddrsNumberGridBagConstraints.ipady = 0;
			ipAddrsNumberGridBagConstraints.anchor = GridBagConstraints.WEST;
			ipAddrsNumberGridBagConstraints.insets = new Insets(0, 0, 0, 0);
			deleteAllIPGridBagConstraints.gridx = 0;
			deleteAllIPGridBagConstraints.gridy = 2;
			deleteAllIPGridBagConstraints.ipadx = 0;
			deleteAllIPGridBagConstraints.ipady = 0;
			deleteAllIPGridBagConstraints.anchor = GridBagConstraints.WEST;
			// The 8-pixel top and bottom insets separate the delete-all-IP button from the table
			// above and the totals row below.
			deleteAllIPGridBagConstraints.insets = new Insets(8, 0, 8, 0);
			bundleRoutingTablePanel.add(getBundleRoutingHeadingLabel(), headingGridBagConstraint);
			bundleRoutingTablePanel.add(getTargetBTSIPTableScrollPane(), tableGridBagConstraint);
			bundleRoutingTablePanel.add(getErrIconNextToTableHeader(), errIconGridBagConstraint);
			bundleRoutingTablePanel.add(getTotalRoutedIPAddLabel(), ipAddrsGridBagConstraints);
			bundleRoutingTablePanel.add(getTotalRoutedIPNumberLabel(), ipAddrsNumberGridBagConstraints);
			bundleRoutingTablePanel.add(getDeleteAllIPButton(), deleteAllIPGridBagConstraints);
			// Hidden along with all of its children; they become visible only when other code
			// shows them.
			bundleRoutingTablePanel.setVisible(false);
		}
		return bundleRoutingTablePanel;
	}

  	/**
  	 * 
  	 * Method: getBundleIdLbl
  	 * @return EMLabel 
  	 * Description: This method is used to get the bundle id label
  	 */
	private EMLabel getBundleIdLbl() {

		if (bundleIdLbl == null) {
			bundleIdLbl = EMLabel.getInstance();
			bundleIdLbl.setForeground(EpsilonTheme.getSystemText());

			bundleIdLbl.setMaximumSize(new Dimension(100, 15));
			bundleIdLbl.setMinimumSize(new Dimension(100, 15));
			bundleIdLbl.setPreferredSize(new Dimension(100, 15));
			bundleIdLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_BUNDLE_ID));
			// Label placed at x 10 to 70 of the selection panel, leaving the combo its own slot
			// from x 80.
			bundleIdLbl.setBounds(new Rectangle(10, 10, 60, 15));
			bundleIdLbl.setFont(EpsilonTheme.getFontA());
			bundleIdLbl.setVisible(true);
		}
		return bundleIdLbl;
	}

	private EMLabel getPppModeLbl() {
		if (pppModeLbl == null) {
			pppModeLbl = EMLabel.getInstance();
			pppModeLbl.setForeground(EpsilonTheme.getSystemText());
			
			pppModeLbl.setMaximumSize(new Dimension(100, 15));
			pppModeLbl.setMinimumSize(new Dimension(100, 15));
			pppModeLbl.setPreferredSize(new Dimension(100, 15));
			pppModeLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_MODE_LABEL));
			// Caption spans x 10 to 80; the value label follows at x 79.
			pppModeLbl.setBounds(new Rectangle(10, 8, 70, 15));
			pppModeLbl.setFont(EpsilonTheme.getFontA());
			pppModeLbl.setVisible(true);
		}
		return pppModeLbl;
	}
	
	public EMLabel getPppModeValueLbl() {
		if (pppModeValueLbl == null) {
			pppModeValueLbl = EMLabel.getInstance();
			pppModeValueLbl.setForeground(EpsilonTheme.getSystemText());
			
			pppModeValueLbl.setMaximumSize(new Dimension(100, 15));
			pppModeValueLbl.setMinimumSize(new Dimension(100, 15));
			pppModeValueLbl.setPreferredSize(new Dimension(100, 15));
			// Shows the fixed text PPP until callers set another value through this public getter.
			pppModeValueLbl.setText("PPP");
			pppModeValueLbl.setBounds(new Rectangle(79, 8, 60, 15));
			pppModeValueLbl.setFont(EpsilonTheme.getFontA());
			pppModeValueLbl.setVisible(true);
		}
		return pppModeValueLbl;
	}

	/**
	 * Method: getBundleIdsComboBox
	 * 
	 * @return EMComboBoxEDT Description: This method is used to retrieve the bundle
	 *         Ids combo box
	 */
	public EMComboBoxEDT getBundleIdsComboBox()
	{
		if (bundleIdsComboBox == null)
		{
			bundleIdsComboBox = new EMComboBoxEDT();
			bundleIdsComboBox.setPreferredSize(new Dimension(100, 21));
			// The bounds decide the on-screen size, 63 by 20 at x 80, since the parent uses a null
			// layout; the 100-pixel preferred width is not applied there.
			bundleIdsComboBox.setBounds(new Rectangle(80, 7, 63, 20));
			bundleIdsComboBox.setFont(EpsilonTheme.getFontA());
			bundleIdsComboBox.setVisible(true);
			// Custom renderer draws each ComboBxDataItem; the items carry both a bundle id and a
			// status for it to use.
			BundleIdListRenderer renderer = new BundleIdListRenderer();
			bundleIdsComboBox.setRenderer(renderer);
			// The controller's item listener is attached only here, so
			// setBundleIdsComboBoxListener must be called before the combo is first built.
			bundleIdsComboBox.addItemListener(bundleIdsComboBoxListener);
			bundleIdsComboBox.setHorizontalAlignment(SwingConstants.RIGHT);
            // When the SWCR_2788 feature is supported the combo is disabled at creation, so the
            // user cannot switch bundles; its model is still filled as usual.
            if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2788)){
                
                bundleIdsComboBox.disable();
            }
		}
		return bundleIdsComboBox;
	}
	
	/**
	 * Builds sixteen entries, bundle ids 1 to 16, copies each one's status from the model's bundle
	 * status list, and installs them as a fresh combo model.
	 */
	void setBundleIdsToBundleIdComboBox()
	{
		Vector<ComboBxDataItem> bundleCmbList = new Vector<ComboBxDataItem>();
		List<PPPBundleStatus> tempPPPBundleStatusArray = new ArrayList<PPPBundleStatus>();

		// Reads the bundle status list from the model's current object; the list is only scanned,
		// never changed.
		tempPPPBundleStatusArray = model.get().getPPPBundleStatusArray();
		ListIterator<PPPBundleStatus> itr = null;
		try 
	    { 
	      BundleIdType bundleId;
	      PPPBundleStatus pppBundleStatus;
		  for(int index = 1; index <= 16; index++) 
		  { 
	    	  bundleId = BundleIdType.getTsc(Integer.valueOf(index).toString());
		      // Each entry starts with status 0, which it keeps when no status record matches its
		      // bundle.
		      ComboBxDataItem item = new ComboBxDataItem(bundleId,0);
		      itr = tempPPPBundleStatusArray.listIterator();
		    	while(itr.hasNext()) 
				{
		          pppBundleStatus = new PPPBundleStatus();
		          pppBundleStatus = (PPPBundleStatus)itr.next(); 
		          // Records are matched by subtracting 10 from their SB value: a record with
		          // getBundleSB() 11 fills bundle 1 and one with 26 fills bundle 16, while values
		          // outside 11 to 26 match nothing. The break keeps the first match.
		          if((pppBundleStatus.getBundleSB() - 10) == index) 
		          {
		    	    item.myBundleId = BundleIdType.getTsc(((Integer)index).toString()); 
		    	    item.status = pppBundleStatus.getStatus();
		    	    break;
		    	  }               
		          
				}
		      bundleCmbList.add(item);
		  }
	
			// A DefaultComboBoxModel built from a non-empty vector selects its first element, so
			// after a fill bundle 1 is selected and an earlier selection is not kept.
			bundleIdsComboBox.setModel(new DefaultComboBoxModel<ComboBxDataItem>(bundleCmbList));
		} 
	    catch (Exception ex) 
	    {
		  // Any exception in the fill, for example from an absent combo, is logged and swallowed,
		  // leaving the combo with its previous model.
		  EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
    }
	
	/**
	 * Same fill as setBundleIdsToBundleIdComboBox, run on model notifications, followed by an
	 * adjustment of the previously selected item passed in.
	 */
	void setBundleIdsToBundleIdComboBoxOnRefresh(Object selectedBundleItem)
	{  
		Vector<ComboBxDataItem> bundleCmbList = new Vector<ComboBxDataItem>();
		List<PPPBundleStatus> tempPPPBundleStatusArray = new ArrayList<PPPBundleStatus>();

		tempPPPBundleStatusArray = model.get().getPPPBundleStatusArray();
		ListIterator<PPPBundleStatus> itr = null;
		try 
	    { 
	      BundleIdType bundleId;
	      PPPBundleStatus pppBundleStatus;
		  for(int index = 1; index <= 16; index++) 
		  { 

	    	  bundleId = BundleIdType.getTsc(((Integer)index).toString());
		      ComboBxDataItem item = new ComboBxDataItem(bundleId,0);
		      itr = tempPPPBundleStatusArray.listIterator();
		      while(itr.hasNext()) 
				{
		          pppBundleStatus = new PPPBundleStatus();
		          pppBundleStatus = (PPPBundleStatus)itr.next(); 
		          if((pppBundleStatus.getBundleSB() - 10) == index) 
		          {
		    	    item.myBundleId = BundleIdType.getTsc(((Integer)index).toString()); 
		    	    item.status = pppBundleStatus.getStatus();
		    	    break;
		    	  }             
		          
				}
		      bundleCmbList.add(item);
		  }
	
			bundleIdsComboBox.setModel(new DefaultComboBoxModel<ComboBxDataItem>(bundleCmbList));	
			// The old selected item is not part of the new model; its bundle id is overwritten
			// with the first entry's, bundle 1, in step with the new model's default selection of
			// its first element.
			if (selectedBundleItem != null)
			{
                ((ComboBxDataItem) selectedBundleItem).myBundleId = bundleCmbList.get(0).myBundleId;
            }
			
		} 
	    catch (Exception ex) 
	    {
		  EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
	}
	
	   /**
	    * Method: getChannelAllocSummaryPanel
	    * @return EMPanel 
	    * Description: This method is used to get the channel allocation summary panel
	    */
	   private EMPanel getChannelAllocSummaryPanel()
	   {
		   if (channelAllocSummaryPanel == null)
		   {
			   channelAllocSummaryPanel = EMPanel.getInstance();
			   // Grid layout: the heading spans both columns of row 0, and rows 1 and 2 pair a
			   // caption in column 0 with its value in column 1.
			   channelAllocSummaryPanel.setLayout(new GridBagLayout());
			   dim = new Dimension(50, 100);
			   channelAllocSummaryPanel.setSize(dim);
			   channelAllocSummaryPanel.setPreferredSize(dim);
			   // Placed at y 350 of the left panel, below the bundle one info panel, which ends at
			   // y 275.
			   channelAllocSummaryPanel.setBounds(0, 350, 192, 59);
			   // Hidden until checkAndShowChannelAllocationSummaryPanel finds text in one of the
			   // two value labels.
			   channelAllocSummaryPanel.setVisible(false);
			   GridBagConstraints chAllocLblGridBagConstraint = new GridBagConstraints();
			   GridBagConstraints currBundleLblGridBagConstraint = new GridBagConstraints();
			   GridBagConstraints totalChlGridBagConstraint = new GridBagConstraints();
			   GridBagConstraints currBundleValueGridBagConstraint = new GridBagConstraints();
			   GridBagConstraints totalChlValueGridBagConstraint = new GridBagConstraints();
			   chAllocLblGridBagConstraint.gridwidth = 2;
			   chAllocLblGridBagConstraint.gridx = 0;
			   chAllocLblGridBagConstraint.gridy = 0;
			   chAllocLblGridBagConstraint.ipadx = 0;
			   chAllocLblGridBagConstraint.ipady = 5;
			   chAllocLblGridBagConstraint.anchor = GridBagConstraints.WEST;
			   chAllocLblGridBagConstraint.insets = new Insets(0, 0, 0, 0);
			   currBundleLblGridBagConstraint.gridx = 0;
			   currBundleLblGridBagConstraint.gridy = 1;
			   currBundleLblGridBagConstraint.ipadx = 5;
			   currBundleLblGridBagConstraint.ipady = 0;
			   currBundleLblGridBagConstraint.anchor = GridBagConstraints.WEST;
			   chAllocLblGridBagConstraint.insets = new Insets(0, 0, 0, 0);
			   totalChlGridBagConstraint.gridx = 0;
			   totalChlGridBagConstraint.gridy = 2;
			   totalChlGridBagConstraint.ipadx = 5;
			   totalChlGridBagConstraint.ipady = 0;
			   totalChlGridBagConstraint.anchor = GridBagConstraints.WEST;
			   totalChlGridBagConstraint.insets = new Insets(0, 0, 0, 0);
			   currBundleValueGridBagConstraint.gridx = 1;
			   currBundleValueGridBagConstraint.gridy = 1;
			   currBundleValueGridBagConstraint.ipadx = 0;
			   currBundleValueGridBagConstraint.ipady = 0;
			   currBundleValueGridBagConstraint.anchor = GridBagConstraints.WEST;
			   currBundleValueGridBagConstraint.insets = new Insets(0, 0, 0, 0);
			   totalChlValueGridBagConstraint.gridx = 1;
			   totalChlValueGridBagConstraint.gridy = 2;
			   totalChlValueGridBagConstraint.ipadx = 0;
			   totalChlValueGridBagConstraint.ipady = 0;
			   totalChlValueGridBagConstraint.anchor = GridBagConstraints.WEST;
			   totalChlValueGridBagConstraint.insets = new Insets(0, 0, 0, 0);
			   channelAllocSummaryPanel.add(getChAllocSummaryHeadingLbl(), chAllocLblGridBagConstraint);
			   channelAllocSummaryPanel.add(getChAllocSummaryCurrBundleLbl(), currBundleLblGridBagConstraint);
			   channelAllocSummaryPanel.add(getChAllocSummaryCurrBundleValue(), currBundleValueGridBagConstraint);
			   channelAllocSummaryPanel.add(getChAllocSummaryTotalChLbl(), totalChlGridBagConstraint);
			   channelAllocSummaryPanel.add(getChAllocSummaryTotalChValue(), totalChlValueGridBagConstraint);
		   }
		   return channelAllocSummaryPanel;
	   }
	   
	   private EMLabel getChAllocSummaryHeadingLbl()
	   {
		   if (chAllocSummaryHeadingLbl == null)
		   {
			   chAllocSummaryHeadingLbl = EMLabel.getInstance();
			   chAllocSummaryHeadingLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_CH_ALLOC_SUMMARY));
			   chAllocSummaryHeadingLbl.setFont(new Font("Nokia Sans Wide Regular", Font.BOLD, 12));
			   chAllocSummaryHeadingLbl.setForeground(EpsilonTheme.getSystemText());
		   }
		   return chAllocSummaryHeadingLbl;
	   }
	   
	   public EMLabel getChAllocSummaryCurrBundleLbl()
	   {
		   if(chAllocSummaryCurrBundleLbl == null)
		   {
			   // Created without text; the current-bundle caption is filled by callers through
			   // this public getter.
			   chAllocSummaryCurrBundleLbl = EMLabel.getInstance();
			   chAllocSummaryCurrBundleLbl.setFont(EpsilonTheme.getFontA());
			   chAllocSummaryCurrBundleLbl.setForeground(EpsilonTheme.getSystemText());
		   }
		   return chAllocSummaryCurrBundleLbl;
	   }
	   
	   public EMLabel getChAllocSummaryCurrBundleValue()
	   {
		   if(chAllocSummaryCurrBundleValue == null)
		   {
			   chAllocSummaryCurrBundleValue = EMLabel.getInstance();
			   chAllocSummaryCurrBundleValue.setFont(EpsilonTheme.getFontA());
			   // Values are drawn in black, setting them apart from the system-colored captions
			   // beside them.
			   chAllocSummaryCurrBundleValue.setForeground(EpsilonTheme.getBlack());
		   }
		   return chAllocSummaryCurrBundleValue;
	   }	   

	   private EMLabel getChAllocSummaryTotalChLbl()
	   {
		   if (chAllocSummaryTotalChLbl == null)
		   {
			   chAllocSummaryTotalChLbl = EMLabel.getInstance();
			   chAllocSummaryTotalChLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_TOTAL_CHANNELS));
			   chAllocSummaryTotalChLbl.setFont(EpsilonTheme.getFontA());
			   chAllocSummaryTotalChLbl.setForeground(EpsilonTheme.getSystemText());
		   }
		   return chAllocSummaryTotalChLbl;
	   }
	   
	   public EMLabel getChAllocSummaryTotalChValue()
	   {
		   if (chAllocSummaryTotalChValue == null)
		   {
			   chAllocSummaryTotalChValue = EMLabel.getInstance();
			   chAllocSummaryTotalChValue.setFont(EpsilonTheme.getFontA());
			   chAllocSummaryTotalChValue.setForeground(EpsilonTheme.getBlack());
		   }
		   return chAllocSummaryTotalChValue;
	   }	
	   
	   public EMButton getChannelMapInfoBtn()
	   {
		   if (channelMapInfoBtn == null)
		   {
			   channelMapInfoBtn = EMButton.getInstance();
			   // Info icon button at x 16, 24 pixels square, ending at x 40 just before the map
			   // title at x 46.
			   channelMapInfoBtn.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			   channelMapInfoBtn.setLocation(new Point(16, 3));
			   channelMapInfoBtn.setSize(new Dimension(24, 24));
			   channelMapInfoBtn.setVisible(true);
			   channelMapInfoBtn.addActionListener(channelMapInfoButtonListener);
			   // The same controller object is registered as both action and focus listener, so it
			   // must implement both listener interfaces.
			   channelMapInfoBtn.addFocusListener(channelMapInfoButtonListener);
		   }
		   return channelMapInfoBtn;
	   }
	   
	   private EMLabel getChannelAllocMapTitleLbl()
	   {
		   if (channelAllocMapTitleLbl == null)
		   {
	    	  channelAllocMapTitleLbl = EMLabel.getInstance();
	    	  channelAllocMapTitleLbl.setForeground(EpsilonTheme.getSystemText());
 			  channelAllocMapTitleLbl.setMaximumSize(new Dimension(100, 15));
 			  channelAllocMapTitleLbl.setMinimumSize(new Dimension(100, 15));
 			  channelAllocMapTitleLbl.setPreferredSize(new Dimension(100, 15));
 			  channelAllocMapTitleLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_CH_ALLOC_MAP));
 			  channelAllocMapTitleLbl.setBounds(new Rectangle(46, 8, 141, 15));
 			  channelAllocMapTitleLbl.setFont(EpsilonTheme.getFontA());
 			  channelAllocMapTitleLbl.setVisible(true);
		   }
		   return channelAllocMapTitleLbl;
	   } 
	   
	   /**
	    * Method: getChannelAllocMapPanel
	    * @return EMPanel 
	    * Description: This method is used to retrieve the channel allocation map panel
	    */
	   public EMPanel getChannelAllocMapPanel()
	   {
		   if (null == channelAllocMapPanel)
		   {
			   channelAllocMapPanel = EMPanel.getInstance();
			   channelAllocMapPanel.setLayout(new BorderLayout());
			   dim = new Dimension(225, 470);
			   channelAllocMapPanel.setBounds(new Rectangle(0, 39, 225, 470));
			   channelAllocMapPanel.setPreferredSize(dim);
			   // The frame view passed to the constructor fills the panel center and must be
			   // non-null when the panel is first built.
			   channelAllocMapPanel.add(pdhFrameTablePanel, BorderLayout.CENTER);
			   // The controller's map listeners are attached to the frame view's PPP channel map
			   // table; updateChannelMapFrame repeats this for a replacement frame.
			   pdhFrameTablePanel.getPPPChannelMapTable().addMouseMotionListener(mouseMovedOnMapListener);
			   pdhFrameTablePanel.getPPPChannelMapTable().addMouseListener(mouseClickedOnMapListener);
		   }
		   return channelAllocMapPanel;
	   }
	   
	   public EMPanel getFunctionButtonsPanel()
	   {
		   if (null == functionButtonsPanel)
		   {
			   functionButtonsPanel = EMPanel.getInstance();
			   dim = new Dimension(95, 100);
			   // The FlowLayout places the three buttons in add order within the 97-pixel width,
			   // one per row at their 86-pixel width, so positions come from the layout rather
			   // than from each button's own location.
			   functionButtonsPanel.setLayout(new FlowLayout());
			   functionButtonsPanel.setPreferredSize(dim);
			   functionButtonsPanel.setPreferredSize(dim);
			   functionButtonsPanel.setBounds(226, 35, 97, 81);
			   functionButtonsPanel.add(getSelectAllButton());
			   functionButtonsPanel.add(getDeleteButton());
			   functionButtonsPanel.add(getDeleteAllButton());	   
		   }
		   return functionButtonsPanel;
	   }
	   
	   public EMPanel getLegendsPanel()
	   {
		   if (legendsPanel == null)
		   {
			   legendsPanel = EMPanel.getInstance();
			   legendsPanel.setLayout(new GridBagLayout());
			   dim = new Dimension(95, 100);
			   legendsPanel.setSize(dim);
			   legendsPanel.setPreferredSize(dim);
			   // Legend grid: colored swatches in column 0 and their captions in column 1 with a
			   // 2-pixel left inset, one row each for reserved, allocated, unallocated and
			   // unavailable.
			   legendsPanel.setBounds(230, 321, 86, 71);
			   GridBagConstraints reservedLblGridBagConstraint = new GridBagConstraints();
			   GridBagConstraints allocatedLblGridBagConstraint = new GridBagConstraints();
			   GridBagConstraints unallocatedLblGridBagConstraint = new GridBagConstraints();
			   GridBagConstraints unavailableLblGridBagConstraint = new GridBagConstraints();
			   GridBagConstraints reservedTxtGridBagConstraint = new GridBagConstraints();
			   GridBagConstraints allocatedTxtGridBagConstraint = new GridBagConstraints();
			   GridBagConstraints unallocatedTxtGridBagConstraint = new GridBagConstraints();
			   GridBagConstraints unavailableTxtGridBagConstraint = new GridBagConstraints();
			   reservedLblGridBagConstraint.gridx = 0;
			   reservedLblGridBagConstraint.gridy = 0;
			   reservedLblGridBagConstraint.ipadx = 0;
			   reservedLblGridBagConstraint.ipady = 0;
			   reservedLblGridBagConstraint.anchor = GridBagConstraints.WEST;
			   reservedLblGridBagConstraint.insets = new Insets(0, 0, 0, 0);
			   allocatedLblGridBagConstraint.gridx = 0;
			   allocatedLblGridBagConstraint.gridy = 1;
			   allocatedLblGridBagConstraint.ipadx = 0;
			   allocatedLblGridBagConstraint.ipady = 0;
			   allocatedLblGridBagConstraint.anchor = GridBagConstraints.WEST;
			   allocatedLblGridBagConstraint.insets = new Insets(0, 0, 0, 0);
			   unallocatedLblGridBagConstraint.gridx = 0;
			   unallocatedLblGridBagConstraint.gridy = 2;
			   unallocatedLblGridBagConstraint.ipadx = 0;
			   unallocatedLblGridBagConstraint.ipady = 0;
			   unallocatedLblGridBagConstraint.anchor = GridBagConstraints.WEST;
			   unallocatedLblGridBagConstraint.insets = new Insets(0, 0, 0, 0);
			   unavailableLblGridBagConstraint.gridx = 0;
			   unavailableLblGridBagConstraint.gridy = 3;
			   unavailableLblGridBagConstraint.ipadx = 0;
			   unavailableLblGridBagConstraint.ipady = 0;
			   unavailableLblGridBagConstraint.anchor = GridBagConstraints.WEST;
			   unavailableLblGridBagConstraint.insets = new Insets(0, 0, 0, 0);
			   reservedTxtGridBagConstraint.gridx = 1;
			   reservedTxtGridBagConstraint.gridy = 0;
			   reservedTxtGridBagConstraint.ipadx = 0;
			   reservedTxtGridBagConstraint.ipady = 0;
			   reservedTxtGridBagConstraint.anchor = GridBagConstraints.WEST;
			   reservedTxtGridBagConstraint.insets = new Insets(0, 2, 0, 0);
			   allocatedTxtGridBagConstraint.gridx = 1;
			   allocatedTxtGridBagConstraint.gridy = 1;
			   allocatedTxtGridBagConstraint.ipadx = 0;
			   allocatedTxtGridBagConstraint.ipady = 0;
			   allocatedTxtGridBagConstraint.anchor = GridBagConstraints.WEST;
			   allocatedTxtGridBagConstraint.insets = new Insets(0, 2, 0, 0);
			   unallocatedTxtGridBagConstraint.gridx = 1;
			   unallocatedTxtGridBagConstraint.gridy = 2;
			   unallocatedTxtGridBagConstraint.ipadx = 0;
			   unallocatedTxtGridBagConstraint.ipady = 0;
			   unallocatedTxtGridBagConstraint.anchor = GridBagConstraints.WEST;
			   unallocatedTxtGridBagConstraint.insets = new Insets(0, 2, 0, 0);
			   unavailableTxtGridBagConstraint.gridx = 1;
			   unavailableTxtGridBagConstraint.gridy = 3;
			   unavailableTxtGridBagConstraint.ipadx = 0;
			   unavailableTxtGridBagConstraint.ipady = 0;
			   unavailableTxtGridBagConstraint.anchor = GridBagConstraints.WEST;
			   unavailableTxtGridBagConstraint.insets = new Insets(0, 2, 0, 0);
			   legendsPanel.add(getReservedColorLbl(), reservedLblGridBagConstraint);
			   legendsPanel.add(getReservedLbl(), reservedTxtGridBagConstraint);
			   legendsPanel.add(getAllocColorLbl(), allocatedLblGridBagConstraint);
			   legendsPanel.add(getAllocLbl(), allocatedTxtGridBagConstraint);
			   legendsPanel.add(getUnallocColorLbl(), unallocatedLblGridBagConstraint);
			   legendsPanel.add(getUnallocLbl(), unallocatedTxtGridBagConstraint);
			   legendsPanel.add(getUnavailColorLbl(), unavailableLblGridBagConstraint);
			   legendsPanel.add(getUnavailLbl(), unavailableTxtGridBagConstraint);
		   }
		   return legendsPanel;
	   }

  	/**
  	 * 
  	 * Method: getSendBtn
  	 * @return EMButton 
  	 * Description: This method is used to get the send button
  	 */
	public EMButton getSendBtn() {
		if (mySendBtn == null) {
			mySendBtn = EMButton.getInstance();
			mySendBtn.setToolTipText(TransmissionUtilities
					.getMessage(ResourceBundleType.NODE_SEND_LABEL));
			mySendBtn.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.NODE_SEND_BTN_NEW));
			mySendBtn.setFont(new Font("Dialog", 0, 12));
			// Listeners can tell this button apart through getActionCommand, which returns this
			// fixed command string.
			mySendBtn.setActionCommand("MPLANE SETTINGS SEND");
		}
		return mySendBtn;
	}

  	/**
  	 * 
  	 * Method: getFetchBtn
  	 * @return EMButton 
  	 * Description: this method is used to get the fetch button
  	 */
	public EMButton getFetchBtn() {
		if (myFetchBtn == null) {
			myFetchBtn = EMButton.getInstance();
			myFetchBtn.setFont(new Font("Dialog", 0, 12));
			// No action command is set, so Swing reports the button's text as its command.
			myFetchBtn.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.PPP_FETCH_BUTTON));
			myFetchBtn.setToolTipText(TransmissionUtilities
					.getMessage(ResourceBundleType.FETCH_CU_PLANE_SETTINGS_BTN));
		}
		return myFetchBtn;
	}
	
	public EMButton getSelectAllButton ()
	{
		if(selectAllButton == null)
		{
			selectAllButton = EMButton.getInstance();
			selectAllButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_SELECT_ALL));
			selectAllButton.setForeground(EpsilonTheme.getBlack());
			selectAllButton.setFont(EpsilonTheme.getFontA());
			selectAllButton.setLocation(new Point(2, 30));
			selectAllButton.setPreferredSize(new Dimension(86, 21));
			selectAllButton.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_SELECT_ALL));
			// The controller's listener is attached only at creation, so
			// setSelectAllButtonListener must precede the first build.
			selectAllButton.addActionListener(selectAllButtonListener);
		}
		return selectAllButton;
	}
	
	public EMButton getDeleteAllButton ()
	{
		if(deleteAllButton == null)
		{
			deleteAllButton = EMButton.getInstance();
			deleteAllButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_DELETE_ALL));
			deleteAllButton.setForeground(EpsilonTheme.getBlack());
			deleteAllButton.setFont(EpsilonTheme.getFontA());
			deleteAllButton.setLocation(new Point(2, 77));
			deleteAllButton.setPreferredSize(new Dimension(86, 21));
			deleteAllButton.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_DELETE_ALL));
			// Same rule for the delete-all listener: it must be set before the functions panel is
			// built.
			deleteAllButton.addActionListener(deleteAllButtonListener);
		}
		return deleteAllButton;
	}
	
	public EMButton getDeleteAllIPButton ()
	{
		if(deleteAllIPButton == null)
		{
			deleteAllIPButton = EMButton.getInstance();
			deleteAllIPButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_DELETE_ALL_IP));
			deleteAllIPButton.setForeground(EpsilonTheme.getBlack());
			deleteAllIPButton.setFont(EpsilonTheme.getFontA());
			deleteAllIPButton.setPreferredSize(new Dimension(110, 21));
			deleteAllIPButton.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_DELETE_ALL_IP));
			deleteAllIPButton.addActionListener(deleteAllIPButtonListener);
			// Hidden with the rest of the routing section; its listener must be set before
			// getBundleRoutingTablePanel first runs.
			deleteAllIPButton.setVisible(false);
		}
		return deleteAllIPButton;
	}
	
	public EMToggleButton getDeleteButton ()
	{
		if(deleteButton == null)
		{
			// A toggle rather than a plain button, so it keeps a selected state between clicks
			// that the controller's listener can read.
			deleteButton = EMToggleButton.getInstance();
			deleteButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_DELETE));
			deleteButton.setForeground(EpsilonTheme.getBlack());
			deleteButton.setFont(EpsilonTheme.getFontA());
			deleteButton.setPreferredSize(new Dimension(86, 21));
			deleteButton.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PPP_DELETE_CHANNEL_TOOLTIP));
			deleteButton.setToolButton(false);
			deleteButton.addActionListener(deleteButtonListener);
		}
		return deleteButton;
	}
	
	      /**
		   * 
		   * Method: getReservedColorLbl
		   * @return EMLabel 
		   * Description: this method is used to get the reserved color label 
		   */
		  public EMLabel getReservedColorLbl()
		  {
			  if (reservedColorLbl == null)
			  {
				  reservedColorLbl = EMLabel.getInstance();
				  reservedColorLbl.setText("");
				  // Swatch labels are empty, 10 by 10 with a black outline; setOpaque(true) is
				  // what makes a label paint its background color at all.
				  reservedColorLbl.setBackground(TransmissionConstants.RESERVED_COLOR);
				  reservedColorLbl.setOpaque(true);
				  reservedColorLbl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
				  reservedColorLbl.setSize(10, 10);
				  reservedColorLbl.setPreferredSize(new Dimension(10, 10));
			  }
			  return reservedColorLbl;
		  }
		  
	      /**
		   * 
		   * Method: getReservedLbl
		   * @return EMLabel 
		   * Description: this method is used to get the reserved text label 
		   */
		  public EMLabel getReservedLbl()
		  {
			  if (reservedLbl == null)
			  {
				  reservedLbl = EMLabel.getInstance();
				  reservedLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.RESERVED));
				  reservedLbl.setFont(EpsilonTheme.getFontA());
				  reservedLbl.setForeground(EpsilonTheme.getSystemText());
				  reservedLbl.setSize(90, 15);
			  }
			  return reservedLbl;
		  }
		  
	      /**
		   * 
		   * Method: getAllocColorLbl
		   * @return EMLabel 
		   * Description: this method is used to get the allocated color label 
		   */
		  public EMLabel getAllocColorLbl()
		  {
			  if (allocColorLbl == null)
			  {
				  allocColorLbl = EMLabel.getInstance();
				  allocColorLbl.setText("");
				  allocColorLbl.setBackground(TransmissionConstants.ALLOCATED_COLOR);
				  allocColorLbl.setOpaque(true);
				  allocColorLbl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
				  allocColorLbl.setSize(10, 10);
				  allocColorLbl.setPreferredSize(new Dimension(10, 10));
			  }
			  return allocColorLbl;
		  }
		  
	      /**
		   * 
		   * Method: getAllocLbl
		   * @return EMLabel 
		   * Description: this method is used to get the allocated text label 
		   */
		  public EMLabel getAllocLbl()
		  {
			  if (allocLbl == null)
			  {
				  allocLbl = EMLabel.getInstance();
				  allocLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.ALLOCATED));
				  allocLbl.setFont(EpsilonTheme.getFontA());
				  allocLbl.setForeground(EpsilonTheme.getSystemText());
				  allocLbl.setSize(90, 15);
			  }
			  return allocLbl;
		  }

	      /**
		   * 
		   * Method: getUnallocColorLbl
		   * @return EMLabel 
		   * Description: this method is used to get the unallocated color label 
		   */
		  public EMLabel getUnallocColorLbl()
		  {
			  if (unallocColorLbl == null)
			  {
				  unallocColorLbl = EMLabel.getInstance();
				  unallocColorLbl.setText("");
				  // The swatch labelled unallocated uses the NO_PWE_PAYLOAD_COLOR constant, so the
				  // map should draw unallocated channels in that same color for the legend to
				  // match.
				  unallocColorLbl.setBackground(TransmissionConstants.NO_PWE_PAYLOAD_COLOR);
				  unallocColorLbl.setOpaque(true);
				  unallocColorLbl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
				  unallocColorLbl.setSize(10, 10);
				  unallocColorLbl.setPreferredSize(new Dimension(10, 10));
			  }
			  return unallocColorLbl;
		  }
		  
	      /**
		   * 
		   * Method: getUnallocLbl
		   * @return EMLabel 
		   * Description: this method is used to get the unallocated text label 
		   */
		  public EMLabel getUnallocLbl()
		  {
			  if (unallocLbl == null)
			  {
				  unallocLbl = EMLabel.getInstance();
				  unallocLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNALLOCATED));
				  unallocLbl.setFont(EpsilonTheme.getFontA());
				  unallocLbl.setForeground(EpsilonTheme.getSystemText());
				  unallocLbl.setSize(90, 15);
			  }
			  return unallocLbl;
		  }
		  
	      /**
		   * 
		   * Method: getUnavailColorLbl
		   * @return EMLabel 
		   * Description: this method is used to get the unavailable color label 
		   */
		  public EMLabel getUnavailColorLbl()
		  {
			  if (unavailColorLbl == null)
			  {
				  unavailColorLbl = EMLabel.getInstance();
				  unavailColorLbl.setText("");
				  // The unavailable swatch uses UNAVAILABLE_COLOR_ABIS_MAPPING, the color the map
				  // is expected to use for unavailable channels.
				  unavailColorLbl.setBackground(TransmissionConstants.UNAVAILABLE_COLOR_ABIS_MAPPING);
				  unavailColorLbl.setOpaque(true);
				  unavailColorLbl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
				  unavailColorLbl.setSize(10, 10);
				  unavailColorLbl.setPreferredSize(new Dimension(10, 10));
			  }
			  return unavailColorLbl;
		  }
		  
	      /**
		   * 
		   * Method: getUnavailLbl
		   * @return EMLabel 
		   * Description: this method is used to get the unavailable text label 
		   */
		  public EMLabel getUnavailLbl()
		  {
			  if (unavailLbl == null)
			  {
				  unavailLbl = EMLabel.getInstance();
				  unavailLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNAVAILABLE));
				  unavailLbl.setFont(EpsilonTheme.getFontA());
				  unavailLbl.setForeground(EpsilonTheme.getSystemText());
				  unavailLbl.setSize(90, 15);
			  }
			  return unavailLbl;
		  }
		  
		  /**
		   * Called for PPPAllocations notifications; the result of model.get() here is not used,
		   * since the refresh fill reads the model again itself.
		   */
		  private void updateDataView() 
	        {
		        model.get(); 
	        	
		        //Reset the Current Bundle Selection Combo Box
		        setBundleIdsToBundleIdComboBoxOnRefresh(getBundleIdsComboBox().getSelectedItem());
		        
		    }

		    /**
		     * Dispatches on notification type: PPPAllocations rebuilds the bundle combo,
		     * ValidationResults goes to the validator action handler, and any other notification
		     * is ignored.
		     */
		    @Override
		    public void update(Observable observed, Object notification) 
		    {
		        if (notification instanceof PPPAllocations) 
		        {
		            updateDataView();
		        }
		        else if (notification instanceof ValidationResults)
		        {
		            updateDataValidityView((ValidationResults) notification);
		        }
		    }

		    private void updateDataValidityView(ValidationResults results)
		    {
		        actionHandler.takeValidationAction(results);
		    }


		/**
		 * Returns the field as is: null unless getButtonPanel has already built the panel.
		 */
		public EMPanel getMyButtonPanel() {
			return myButtonPanel;
		}
		
		public void showBundlingPanel(Object obj)
		{
			// The argument must be a ComboBxDataItem, or the cast throws; bundleIdOneInfoPanel
			// must already be built by initialize().
			ComboBxDataItem listItem = (ComboBxDataItem)obj;
			Integer selectedComboBoxItem = listItem.myBundleId.getInt();
			
			// Only bundle 1 shows the info panel: selecting bundle 3, for example, gives 3, takes
			// the else branch and hides it.
			if (selectedComboBoxItem.intValue() == 1)
			{
				bundleIdOneInfoPanel.setVisible(true);
			}	
			else
			{
				bundleIdOneInfoPanel.setVisible(false);
			}
		}
		
		public void checkAndShowChannelAllocationSummaryPanel() {
	
			// The panel is hidden only when both value labels are empty; a current value of ""
			// with a total of "12" still shows it. Both labels and the panel must already be
			// built.
			if (chAllocSummaryCurrBundleValue.getText().length() <= 0 && chAllocSummaryTotalChValue.getText().length() <= 0) {
				channelAllocSummaryPanel.setVisible(false);
			} else {
				channelAllocSummaryPanel.setVisible(true);
			}
		}
		
		/**
		 * Swaps in a new frame view: clears the map panel, adds the new frame at the center and
		 * attaches the controller's motion and click listeners to its channel map table. Listeners
		 * on the old table stay with that old table.
		 */
		public void updateChannelMapFrame(FrameView pnlFrameForChAllocMap_PDH)
		{
			this.pdhFrameTablePanel = pnlFrameForChAllocMap_PDH;
			channelAllocMapPanel.removeAll();
			channelAllocMapPanel.add(pdhFrameTablePanel,BorderLayout.CENTER);
			pdhFrameTablePanel.getPPPChannelMapTable().addMouseMotionListener(mouseMovedOnMapListener);
			pdhFrameTablePanel.getPPPChannelMapTable().addMouseListener(mouseClickedOnMapListener); 
		}
	    
	    public EMLabel getErrorMessageLbl()
	    {
	        if (errorMsgLabel == null)
	        {
	        	errorMsgLabel = EMLabel.getInstance();
	        	errorMsgLabel.setForeground(EpsilonTheme.getErrorField());
	        	errorMsgLabel.setVisible(false);
	        }
	        return errorMsgLabel;
	    }
	    
	    public EMLabel getErrorIconLbl()
	    {
	        EMImageIcon errorIcon = EDTUtil.getEMImageIcon(ImagesPath.ERROR_IMG);
	        if (errorIconLabel == null)
	        {
	        	errorIconLabel = EMLabel.getInstance();
	        	errorIconLabel.setIcon(errorIcon);
	        	errorIconLabel.setVisible(false);
	        }
	        return errorIconLabel;
	    }
	    
	    public EMLabel getErrIconNextToTableHeader()
	    {
	        EMImageIcon errorIcon = EDTUtil.getEMImageIcon(ImagesPath.ERROR_IMG);
	        if (errIconImgLbl == null)
	        {
	        	errIconImgLbl = EMLabel.getInstance();
	        	errIconImgLbl.setIcon(errorIcon);
	        	errIconImgLbl.setVisible(false);
	        }
	        return errIconImgLbl;
	    }
	    
	    /**
	     * Like the setters below, this only stores the listener; it reaches the component only if
	     * called before that component is first built.
	     */
	    public void setBundleIdsComboBoxListener(PPPBundlingController
                                                 .BundleIdsComboBoxListener bundleIdsComboBoxListener)
		{
			this.bundleIdsComboBoxListener = bundleIdsComboBoxListener;
		}
	    
	    public void setChannelMapInfoBtnListener(PPPBundlingController.
	                                             ChannelMapInfoButtonListener channelMapInfoBtnListener)
	    {
	    	this.channelMapInfoButtonListener = channelMapInfoBtnListener;
	    }
	    
	    public void setSelectAllButtonListener(PPPBundlingController.SelectAllButtonListener
	                                           selectAllButtonListener)
	    {
	    	this.selectAllButtonListener = selectAllButtonListener;
	    }
	    
	    public void setDeleteAllButtonListener(PPPBundlingController.DeleteAllButtonListener
	                                           deleteAllButtonListener)
	    {
	    	this.deleteAllButtonListener = deleteAllButtonListener;
	    }
	    
	    public void setDeleteButtonListener(PPPBundlingController
	    		.DeleteButtonListener deleteButtonListener)
	    {
	    	this.deleteButtonListener = deleteButtonListener;
	    }
	    
	    public void setDeleteAllIPButtonListener(PPPBundlingController
	    		.DeleteAllIPButtonListener deleteAllIPButtonListener)
	    {
	    	this.deleteAllIPButtonListener = deleteAllIPButtonListener;
	    }
	    
	    /**
	     * The click and motion listeners stored by this pair are used both when the map panel is
	     * first built and by each updateChannelMapFrame call.
	     */
	    public void setMouseClickedOnMapListener(PPPBundlingController
                .MouseClickedOnMapListener mouseClickedOnMapListener)
	    {
	    	this.mouseClickedOnMapListener = mouseClickedOnMapListener;
	    }   
	    
	    public void setMouseMovedOnMapListener(PPPBundlingController
                .MouseMovedOnMapListener mouseMovedOnMapListener)
	    {
	    	this.mouseMovedOnMapListener = mouseMovedOnMapListener;
	    }   
	    
	    public void setTargetBtsIpTableListener(PPPBundlingController
                .TargetBtsIpTableListener targetBtsIpTableListener)
	    {
	    	this.targetBtsIpTableListener = targetBtsIpTableListener;
	    } 
	    
	    public void setTargetBtsIpTableFocusListener(PPPBundlingController
                .TargetBtsIpTableFocusListener targetBtsIpTableFocusListener)
	    {
	    	this.targetBtsIpTableFocusListener = targetBtsIpTableFocusListener;
	    } 

	    /**
	     * Read only in initForTransmissionOnline, so it must be set before
	     * initializeForTransmissionOnline runs.
	     */
	    public void setRefreshActionListener(ActionListener listener)
		{
			this.refreshActionListener = listener;
		}

		public void setApplyAllActionListener(ActionListener listener)
		{
			this.applyAllActionListener = listener;
		}

        public void initializeForTransmissionOnline()
        {
        	// Swing components must be built on the event dispatch thread; when called from it the
        	// build runs directly, otherwise invokeAndWait runs it there and blocks this caller
        	// until it finishes.
        	if (SwingUtilities.isEventDispatchThread())
        	{
        		initForTransmissionOnline();
            }
            else
            {
                try
                {
                    SwingUtilities.invokeAndWait(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            initForTransmissionOnline();
                        }
                    });
                }
                catch (InterruptedException e)
                {
                    // An interruption or an exception thrown by the build is logged and not
                    // rethrown, so the caller returns normally either way.
                    EMLogger.logError(e.getMessage(), e);
                }
                catch (InvocationTargetException e)
                {
                	EMLogger.logError(e.getMessage(), e);
                }

            }
        }

		private void initForTransmissionOnline()
		{
			initialize();
			// Builds the refresh and apply-all panel with the listeners stored earlier; both
			// setters must be called before this point for the buttons to act.
			actionPanel = ActionPanelFactory.getRefreshAndApplyAllPanel(refreshActionListener, applyAllActionListener);
			// Placed south of the scroll pane, which initialize() put at the center of this view's
			// BorderLayout.
			add(actionPanel, BorderLayout.SOUTH);
		}
		
		/**
		 * Same event-thread handling as the online path, but it runs only initialize(), so no
		 * action panel is created.
		 */
		public void initializeForTransmissionOffline()
		{
			if (SwingUtilities.isEventDispatchThread())
			{
	    		initialize();
	        }
	        else
	        {
	            try
	            {
	                SwingUtilities.invokeAndWait(new Runnable()
	                {
	                    @Override
	                    public void run()
	                    {
	                    	initialize();
	                    }
	                });
	            }
	            catch (InterruptedException e)
	            {
	                EMLogger.logError(e.getMessage(), e);
	            }
	            catch (InvocationTargetException e)
	            {
	            	EMLogger.logError(e.getMessage(), e);
	            }

	        }
	    }
		
		
    /**
     * Relies on actionPanel, which is assigned only by the online initialization path.
     */
    public void setApplyAllButtonState(boolean state)
    {
        ((RefreshAndApplyAllActionPanel) actionPanel).setApplyAllButtonState(state);
    }
    
    /**
     * Returns the current data object from the model.
     * 
     * @param field Field whose data is requested
     * @return current data object
     */
    @Override
    public PPPAllocations getUpdatedData(Field field)
    {
        // The field argument is ignored; every call returns the model's current PPPAllocations
        // object.
        return model.get();
    }

	/**
	 * Returns the frame view currently hosted in the map panel, which changes after
	 * updateChannelMapFrame.
	 */
	public FrameView getPdhFrameTablePanel() {
		return pdhFrameTablePanel;
	}
	
}
