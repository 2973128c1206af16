/*
 * Builds and drives the main application window. The frame has a menu bar on top, a navigation bar
 * of view buttons on the west and a status bar at the bottom. In the middle sits a main panel
 * whose vertical split pane holds a top split pane (hardware UI on the left, property area on the
 * right) above an alarm area. The controller given to init receives button actions and window
 * events, and it pushes content back through updateUI, showHardwareUI, updateConnectionStatus and
 * the status setters. myCurrentView records the active view; it decides how updateUI swaps panels
 * and which stored divider position component() reapplies. Most layout changes are posted to the
 * Swing event thread through EMUIBuilder.invokeLater, and init must run before the window is used.
 */
package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.application.btsdisplay.BTSViewTitlePanel;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadStatus;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.communication.ConnectionStatus;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.LocalConnectionStatus;
import com.nokia.ebts.eem.common.communication.RemoteConnectionStatus;
import com.nokia.ebts.eem.common.communication.SnapshotConnectionStatus;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.EMAuthorisationConstants;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSplitPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.IntelligentTooltipText;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.sm.authorization.EMAuthorization;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUIController;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.jalsalor.widgets.navigation.NavigationButton;
import com.jalsalor.widgets.navigation.NavigationPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * Main GUI Class 
 */
public class EMUI extends EMFrame implements WindowListener, ComponentListener, MouseListener,
		TimeOutHandlerInterface,PropertyChangeListener {
	/**
	 * EMUI creation Id
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * We use this static final String as a prefix to authorisation id, since 
	 * authorisation is maintained as specific to various BTSs we have.
	 */
	private static final String EMUIID = "99";

	/**
	 * to interact with the controller.
     *
	 */
	protected EMUIController myControllerRef = null;

	/**
	 * clears existing view and removes active panels
	 */
	public void removeActivePanels(boolean myOfflineModeShowUIFlag) {
		// Posts the whole teardown to the event thread, so it runs after layout work already
		// queued there. With the flag false the window is rebuilt to the initial base station
		// layout by restoreInitialEMView. With it true the existing split panes are kept, and only
		// the alarm area, status bar and navigation buttons are reset. In both cases the active
		// panel list is emptied afterwards.
		EMLogger.logMethodEntry();

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				
				if (!myOfflineModeShowUIFlag) {
				    restoreInitialEMView();
                } else {
					// Removing the placeholder and then setting it as the bottom component
					// replaces an installed alarm pane with the placeholder panel; while a batch
					// upload is in use the placeholder is only removed.
					myJmainSplitPane.remove(myPlatyBottomPnl);
					if(!BatchUploadStatus.getInstance().isMyBatchUploadInUse()){
						myJmainSplitPane.setBottomComponent(getBottomSplitPane());
					}
                    myJContentPane.add(getStatusBarPnl(), BorderLayout.SOUTH);
                    // Enables or disables the view buttons according to myBlockingUIFlag as it
                    // stands when the posted task runs.
                    changeStateViewSelectionBarButtons();
                }

                myActivePanelList.removeAllElements();
            }
        });

		EMLogger.logMethodExit();
	}

	/**
	 * Set by init; isDisableBTSPasswordMenuonBasisofMIV compares it with the GF and ME launch
	 * types to choose a MIV threshold.
	 */
	private LaunchingModeBTSType btsType = null;

	/**
	 * A GridBagLayout panel, not a tabbed pane, which updateTab refills with exactly one scroll
	 * pane; it is the content of the right side of the top split pane.
	 */
	private EMPanel myJTabbedPane = null;

	/**
	 * The last array passed to updateEMPropertyUI, stored on every updateUI call that is not for
	 * the alarm UI.
	 */
	JComponent[] mypanelComponent = null;

	/**
	 * Id of the item last set through setCurrentId; the F1 key dispatcher first asks the
	 * controller mapped to this id for help.
	 */
	private MenuItemIdTSC myCurrentId = MenuItemIdTSC.BASE_MENU_ID;

    /**
     * The view currently on screen. updateUI branches on it to decide how panels are swapped,
     * component() and mouseReleased use it to choose the divider location that applies, and the F1
     * fallback maps it to a view-level help id. restoreInitialEMView resets it to BS_VIEW.
     */
    private MenuItemIdTSC myCurrentView = MenuItemIdTSC.BS_VIEW;

	/**
	 * Horizontal split in the top of the main split pane, with the base station hardware UI on the
	 * left and the property area on the right. restoreInitialEMView sets it to null so that
	 * getTopSplitPane builds a new one.
	 */
	private EMSplitPane myJTopSplitPane = null;

	/**
	 * Placeholder shown in the alarm area while no alarm UI is installed; it is built once by
	 * getBottomSplitPane and hidden while a batch upload is in use.
	 */
	private EMPanel myPlatyBottomPnl = null;

	private EMPanel componentPanel = null;

	/**
	 * Root panel with BorderLayout regions: menu bar north, navigation bar west, main panel
	 * center, status bar south.
	 */
	private EMPanel myJContentPane = null;

	private EMLabel myPlatyEMStateLbl = null;

	private EMLabel myPlatyEMAuthStatusLbl = null;

	/**
	 * Holds the main split pane at child index 0 (center) and a header panel at child index 1
	 * (north). Several methods swap views with remove(1) followed by add(..., NORTH), which relies
	 * on this two-child order set up by getMainPnl.
	 */
	private EMPanel myPlatyMainPnl = null;

	/**
	 * Vertical split with the top split pane or a view panel on top, and the alarm UI or the
	 * placeholder at the bottom. It stays null until getMainSplitPane runs, and updateUI throws
	 * while it is null.
	 */
	private EMSplitPane myJmainSplitPane = null;

	private EMNokiaBarPanel myJMenuBarPnl = null;

	private EMLabel myPlatyOMStateLbl = null;
	
	/**
	 * Label showing the external application link status.
	 */
	private EMLabel myPlatyExtAppStateLbl = null;

	private EMPanel myPlatyStatusBarPnl = null;

	EMPanel myPlatyLeftStatusBarPnl = null;

	EMPanel myPlatyRightStatusBarPnl = null;

	private EMHelpButton myJViewHelpBtn = null;

	private EMPanel myPlatyViewInfoPnl = null;

	private EMLabel myPlatyViewNameLbl = null;

	private NavigationPanel myPlatyViewSelectionPnl = null;

	/**
	 * Panels handed in by showHardwareUI and showLogicalUI. The list is created in init, read by
	 * callers through getMyActivePanelList and emptied by removeActivePanels.
	 */
	private Vector myActivePanelList = null;

	private EMPanel myJRightBottomPnl;

	private NavigationButton myPlatyBaseStnViewBtn;

	private NavigationButton myPlatyTestsViewBtn;

	private EMUIBuilder myBuilder = null;

	private EMButton myPlatyMainTopSplitPaneBtn = null;

	private EMLabel myPlatyAlarmsLbl = null;

	private EMLabel myPlatyAlarmsEMDiscLbl = null;

	private EMPanel myLogicalUI = null;

	/**
	 * Stored main split divider positions, one per view group, plus the top split position below.
	 * The mutable copies are static, so every EMUI instance shares them. The constructor seeds
	 * them from configuration, except the commissioning one; mouseReleased stores the user's drag
	 * and component() reapplies them. The FIXED_ constants are the values restoreDefaultWindowSize
	 * returns to.
	 */
	private static int theMainSplitDivLocation = 450;

	public static final int FIXED_MAIN_SPLIT_DIV_LOCATION = 450;
	
	private static int theMainSplitDivLocationForOtherViews = 458;
	public static final int FIXED_OTHER_VIEW_DIV_LOCATION = 458;
	
	private static int theMainSplitDivLocationForClimateView = 463;
	public static final int FIXED_CLIMATE_VIEW_DIV_LOCATION = 463;
	
	/**
	 * Has no configuration lookup; it starts at 530 and changes only through mouseReleased in the
	 * commissioning view or through restoreDefaultWindowSize.
	 */
	private static int theMainSplitDivLocationForCommissioningView = 530;
	public static final int FIXED_COMMISSIONING_VIEW_DIV_LOCATION = 530;	

	private static int myTopSplitDivLocation = 586;

	public static final int FIXED_TOP_SPLIT_DIV_LOCATION = 586;

	/**
	 * Product, label and build text built by setTitleBarLabelStrings. It is used alone as the
	 * title when offline or connecting, and it is appended to the end of every title that
	 * updateTitleString builds.
	 */
	protected String myTitlebarLabel = null;

	private NavigationButton myPlatyTransmissionBtn = null;

	private NavigationButton myPlatyCommissionBtn = null;
	
	/**
	 * Climate Control Button Reference.
	 */
	private NavigationButton myPlatyClimateCtrlViewBtn = null;

	private NavigationButton myPlatyBatchUploadViewBtn = null;
	private NavigationButton myPlatyBTSPerformanceViewBtn;

	private JComponent myAlarmScrollPane;

	/**
	 * The last non-null EMState given to updateConnectionStatus; displayEnabledAll and
	 * getMainSplitPane branch on it.
	 */
	private EMState myStatus;

	/**
	 * The last status given to updateConnectionStatus, which may be null; updateTitleString reads
	 * its connection mode.
	 */
	protected ConnectionStatus myConnStatus;

	/**
	 * flag to block the view selection buttons
	 */
	private boolean myBlockingUIFlag = false;

	/**
	 * Frame width seen by the previous componentResized call, used to tell whether the window
	 * became narrower or wider; it starts at 1022.
	 */
	private int myLastWindowWidth = 1022;

	private EMLabel myPlatyBTSConfigUpdateLbl = null;
	
	/**
	 * This label will be used to inform user about SW version/MIV mismatch.
	 */
	private EMLabel swVersionMismatchLbl = null;

	/**
	 * Label to inform the user regarding ACK received for last sent command
	 */

	private EMLabel myPlatyLastUserActionAckLbl = null;
	
	/**
	 * This panel is used for BTS initiated SWDL.
	 * This contains progress bar which contains information of how much sw package data is downloaded. 
	 */
	private EMPanel btsInitSWDLPanel=null;
	
	/**
	 * Label which gets displayed as part of btsInitSWDLPanel
	 */	
	private EMLabel btsInitSWDLProgress=null;
	
	/**
	 * Progress bar which is part of btsInitSWDLPanel. 
	 */
	private EMProgressBar progressBarForSWDL = null;

	/**
	 * True while the acknowledgement label timer is scheduled. A running timer
	 * is cancelled before a new one is scheduled.
	 */
	private boolean myTimerFlag = false;

	/**
	 * Task id of the scheduled acknowledgement label timer
	 */
	private int myTaskId = -1;

	/**
	 * Reference number that handleTimeOut uses to recognise the acknowledgement label timer.
	 */
	private static final int DEFAULT_REF_NUMBER = -1;

	/*
	 * Reference of UALC Handler
	 */
	private EMUIComponentToUALCFeatureMapHandler myUALCHandler = null;
	
	/**
	 * Handle to intelligent tooltip text to handle tooltip modifications.
	 */
	private IntelligentTooltipText intelligentTooltipText = null;
	
	private EMLabel myCablingSrcLbl=null;
	
   private EMLabel myCablingSrcValueLbl=null;   
   
   /**
    * Component name given to myJTabbedPane.
    */
   private String tabbedPaneName="main_myJTabbedPane";
	
	/**
	 * One-pixel line border in the system text colour, drawn around the selected navigation
	 * button; it is created in initialize.
	 */
	private Border selectionButtonBorder=null;
	
	 /**
	  * MIV thresholds at or above which isDisableBTSPasswordMenuonBasisofMIV returns true: 7.56
	  * for the GF launch type and 6.93 for ME.
	  */
	 private float BTS_MIV_GF = 7.56f;
	 
	 private  float BTS_MIV_ME = 6.93f;
	 
	 
	 /**
	  * Maps each view id to its navigation button. Each button getter puts its button here, and
	  * setViewButtonsProperties looks the selected view up in it, so an id with no entry leaves
	  * the buttons unchanged.
	  */
	 protected HashMap<MenuItemIdTSC, NavigationButton> menuItemButtonMap=new HashMap<MenuItemIdTSC, NavigationButton>();

	private EMLabel lastLoginTimeLbl;

	/**
	 * default constructor just understands the logical UI
	 */
	public EMUI() {
		// Sets up the UALC handler and the builder, reads the divider positions from
		// configuration, registers this frame as its own window and component listener, and
		// installs a global F1 key handler. The window's content is built later by init.
		myUALCHandler = new EMUIComponentToUALCFeatureMapHandler();
		EMLogger.logMethodEntry();
		myBuilder = new EMUIBuilder();

		initializeMainDividerLocation();
		initializeMainDividerLocationForOtherViews();
		initializeMainDividerLocationForClimateControl();
		initializeTopDividerLocation();
		initialize();

		// The dispatcher is registered with the current keyboard focus manager, so it sees every
		// key press in the application, not only those in this frame. On F1 it asks the controller
		// mapped to myCurrentId to show help. If that lookup throws EMException, it falls back to
		// the id getF1Id gives for myCurrentView, for example COMM_WIZARD in the commissioning
		// view. Returning false lets every key event continue to normal dispatch.
		KeyboardFocusManager.getCurrentKeyboardFocusManager()
				.addKeyEventDispatcher(new KeyEventDispatcher() {
					public boolean dispatchKeyEvent(KeyEvent ke) {
						if (ke.getID() == KeyEvent.KEY_PRESSED) {
							int key = ke.getKeyCode();
							MenuItemIdTSC itemId;
							ControllerId controllerId;
							ControllerInterface controller;
				               if(key == KeyEvent.VK_F1){
				            	   itemId = getCurrentId();
		 					try {
		 					    controllerId = MenuControllerMap.getInstance()
		 						.getControllerIdForSource(itemId);
		 						controller = ControllerRepository.getController(controllerId);
               							controller.showF1Help();
 					} catch (EMException e) {
	                 EMLogger.logError("CONTROLLER NOT FOUND FOR BUTTON:"
								+ itemId, e);
						try {
							//Generic F1 help for the current view
							itemId = getF1Id(myCurrentView);
	               							controllerId = MenuControllerMap
											.getInstance()
									.getControllerIdForSource(itemId);
								controller = ControllerRepository
											.getController(controllerId);
               							controller.showF1Help();
	                } catch (EMException ee) {
							EMLogger.logError(
									"CONTROLLER NOT FOUND FOR BUTTON:", ee);
						}
 
						EMLogger.logMethodExit();										
					}
               					}     
						}
						return false;
					}
				});
		EMLogger.logMethodExit();
	}

	/**
	 * Reads the base station view divider position, falling back to 450 when the lookup throws
	 * EMException. Only EMException is caught, so a value that is not an integer makes
	 * Integer.parseInt throw NumberFormatException out of the constructor.
	 */
	private void initializeMainDividerLocation() {
		String mainSplitDivLocation = null;
		try {
			mainSplitDivLocation = myBuilder
					.getConfigValue(ConfigUtilType.MAIN_SPLIT_DIV_LOCATION);
		} catch (EMException e1) {
			EMLogger.logError(" Location of main split divider not found."
					+ e1.getMessage(), e1);
			mainSplitDivLocation = "450";
		}

		// main split divider location.
		theMainSplitDivLocation = Integer.parseInt(mainSplitDivLocation);
	}

	/**
	 * The same pattern for the divider shared by views without their own entry (tests,
	 * transmission, batch upload, BTS performance), with a default of 458.
	 */
	private void initializeMainDividerLocationForOtherViews() {
		String mainSplitDivLocation = null;
		try {
			mainSplitDivLocation = myBuilder
					.getConfigValue(ConfigUtilType.MAIN_SPLIT_DIV_LOCATION_OTHER_VIEW);
		} catch (EMException e1) {
			EMLogger
					.logError(
							" Location of main split divider not found for views other than base station and cliamte control."
									+ e1.getMessage(), e1);
			mainSplitDivLocation = "458";
		}

		// main split divider location.
		theMainSplitDivLocationForOtherViews = Integer
				.parseInt(mainSplitDivLocation);
	}

	/**
	 * The same pattern for the climate control view divider, with a default of 463.
	 */
	private void initializeMainDividerLocationForClimateControl() {
		String mainSplitDivLocation = null;
		try {
			mainSplitDivLocation = myBuilder
					.getConfigValue(ConfigUtilType.MAIN_SPLIT_DIV_LOCATION_CLIAMTE_VIEW);
		} catch (EMException e1) {
			EMLogger.logError(
					" Location of main split divider not found for climate control view."
							+ e1.getMessage(), e1);
			mainSplitDivLocation = "463";
		}

		// main split divider location.
		theMainSplitDivLocationForClimateView = Integer
				.parseInt(mainSplitDivLocation);
	}

	/**
	 * The same pattern for the top split pane divider, with a default of 586.
	 */
	private void initializeTopDividerLocation() {
		String topSplitDivLocation = null;
		try {
			topSplitDivLocation = myBuilder
					.getConfigValue(ConfigUtilType.TOP_SPLIT_DIV_LOCATION);
		} catch (EMException e1) {
			EMLogger.logError(" Location of top split divider not found."
					+ e1.getMessage(), e1);
			topSplitDivLocation = "586";
		}

		// top split divider location.
		myTopSplitDivLocation = Integer.parseInt(topSplitDivLocation);
	}

	/**
	 * These getters return the shared static positions, which change whenever the user releases a
	 * dragged divider.
	 */
	public int getMainSplitDivLocation() {
		return theMainSplitDivLocation;
	}

	public int getMainSplitDivLocationForOtherViews() {
		return theMainSplitDivLocationForOtherViews;
	}
	
	public int getMainSplitDivLocationForClimateView() {
		return theMainSplitDivLocationForClimateView;
	}
	
	public int getMainSplitDivLocationForCommissioningView() {
		return theMainSplitDivLocationForCommissioningView;
	}


	public int getTopSplitDivLocation() {
		return myTopSplitDivLocation;
	}

	/**
	 * Main constructor just understands the builder
	 * 
	 * @param builder -
	 */
	public EMUI(EMUIBuilder builder) {
		// Stores only the builder. No divider positions are read, initialize is not called and no
		// F1 dispatcher is installed, so the static divider fields keep whatever values they
		// already hold.
		EMLogger.logMethodEntry();
		myBuilder = builder;

		EMLogger.logMethodExit();
	}

	/**
	 * Maps a view to the menu id whose controller gives that view's generic F1 help, for example
	 * TRANSMISSION_VIEW to NODELEVELOPS and TESTS_VIEW to LOOPTEST_LOOP_TEST. Batch upload and BTS
	 * performance map to themselves, and any other view returns BS_VIEW after a log entry.
	 */
	private MenuItemIdTSC getF1Id(MenuItemIdTSC currentView) {
		MenuItemIdTSC f1Id = MenuItemIdTSC.BS_VIEW;
		if (currentView == MenuItemIdTSC.BS_VIEW) {
			f1Id = MenuItemIdTSC.BASE_MENU_ID;

		} else if (currentView == MenuItemIdTSC.COMMISSION_VIEW) {
			f1Id = MenuItemIdTSC.COMM_WIZARD;
		} else if (currentView == MenuItemIdTSC.CLIMATE_CONTROL_VIEW) {
			f1Id = MenuItemIdTSC.BTSCONTROL_CLIMATE_CONTROL;
		} else if (currentView == MenuItemIdTSC.TRANSMISSION_VIEW) {
			f1Id = MenuItemIdTSC.NODELEVELOPS;
		} else if (currentView == MenuItemIdTSC.TESTS_VIEW) {
			f1Id = MenuItemIdTSC.LOOPTEST_LOOP_TEST;
		}		
		else if (currentView == MenuItemIdTSC.BATCH_UPLOAD_VIEW){			
			f1Id = MenuItemIdTSC.BATCH_UPLOAD_VIEW;
		}
		else if (currentView == MenuItemIdTSC.BTS_PERFORMANCE){			
			f1Id = MenuItemIdTSC.BTS_PERFORMANCE;
		}			
		else {
			EMLogger.logInfo(" No current view");
		}
		return f1Id;
	}

	/**
	 * restores the base station view if this panel is present in main UI.
	 *  
	 */

	public void restoreInitialEMView() {
		// Nulling both split pane fields makes getMainPnl build fresh split panes instead of
		// reusing the ones that hold the previous view. The old west and center panels are removed
		// first, because adding to a BorderLayout region only replaces the layout's reference and
		// would leave the old child in the container. The status bar is the same lazily built
		// instance, so adding it again only puts it back in the south region.
		EMLogger.logMethodEntry();

		myJmainSplitPane = null;
		myJTopSplitPane = null;

		myJContentPane.remove(myPlatyViewSelectionPnl);
		myJContentPane.remove(myPlatyMainPnl);
		myJContentPane.add(getViewSelectionPnl(), BorderLayout.WEST);
		myJContentPane.add(getMainPnl(), BorderLayout.CENTER);
		myJContentPane.add(getStatusBarPnl(), BorderLayout.SOUTH);

		// The right-hand panel and myJTabbedPane are cached and reused by the new top split pane,
		// so the previous property panel must be removed explicitly.
		if (myJTabbedPane.getComponentCount() > 0) {
			myJTabbedPane.removeAll();
		}
		

				myCurrentView = MenuItemIdTSC.BS_VIEW;

		// The button highlight is posted to the event thread, and component() then reapplies the
		// base station view divider positions.
		setViewButtonsProperties(myCurrentView);
		component();
		EMLogger.logMethodExit();
	}

	/**
	 * called from controller on snapshot mode. enables all the menu items for
	 * user to invoke
	 * 
	 * @param enableMenuList
	 * @throws EMException
	 */
	public void displayEnabled(Vector enableMenuList) throws EMException {
		// These menu methods delegate to the menu bar panel, which init creates, so they need init
		// to have run.
		myJMenuBarPnl.displayEnabled(enableMenuList);
	}

	/**
	 * for fetching the EMNokiaBarPanel object to set in commandsTable frame
	 */
	public EMNokiaBarPanel getEMNokiaBarPanel() {
		// The builder returns the enclosing frame's menu bar panel field, so this is null before
		// init.
		return myBuilder.getEMNokiaBarPanel();
	}

	/**
	 * Enable/disable button of a menu item
	 * 
	 * @throws EMException
	 */
	public void setMenuItemsState(ArrayList menuItemsList, boolean menuState)
			throws EMException {

		myJMenuBarPnl.setMenuItemsState(menuItemsList, menuState);
	}

	/**
	 * Select/deselect a check box menu item
	 * 
	 * @throws EMException
	 */
	public void setCheckBoxMenuItemsState(MenuItemIdTSC menuItem, boolean menuState)
			throws EMException {

		myJMenuBarPnl.setCheckBoxMenuSelected(menuItem, menuState);
	}

	/**
	 * Enable/disable button of a menu
	 * 
	 * @throws EMException
	 */
	public void setMenuEnable(MenuItemIdTSC tempMenuId, boolean menuState)
			throws EMException {
		myJMenuBarPnl.setMenuEnable(tempMenuId, menuState);
	}


	/**
	 * for updating UI
	 * 
	 * @param componentId -
	 * @param panelComponent,for getting GPI panel
	 */
	public void updateUI(MenuItemIdTSC componentId, JComponent[] panelComponent)
			throws EMException {
		// Entry point for the controller to place new content. The alarm UI goes to the bottom of
		// the main split pane, and six property-type items go to the property area. Everything
		// else is treated as a view switch, first as a menu item and then as a view bar button. A
		// null array, or a main split pane that is not built yet, throws EMException with
		// NULL_PARAM_ERROR_CODE.
		EMLogger.logMethodEntry();

		if ((panelComponent == null) || (myJmainSplitPane == null)) {
			EMLogger.logFatal("NULL PARAM(s) RECVD: menuItem - " + componentId
					+ " panelComponent - " + panelComponent
					+ " ,myJmainSplitPane -" + myJmainSplitPane);
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}

		EMLogger.logInfo("Menu item: " + componentId + " current view: "
				+ myCurrentView);

		// The placeholder under the views stays hidden for as long as a batch upload is in use,
		// and the next call after it ends shows it again.
		if(BatchUploadStatus.getInstance().isMyBatchUploadInUse()){
		myPlatyBottomPnl.setVisible(false);
		}
		else{
			myPlatyBottomPnl.setVisible(true);
		}

		// While a batch upload is in use, the alarm UI is not installed at all. Otherwise
		// panelComponent[0] becomes the bottom component and is remembered in myAlarmScrollPane,
		// so that getMainSplitPane can reuse it when the split pane is rebuilt.
		if (componentId == MenuItemIdTSC.ALARM_UI) {
			
			if(!BatchUploadStatus.getInstance().isMyBatchUploadInUse()){
				EMLogger.logInfo("adding alarm UI..");
				myJmainSplitPane.setBottomComponent(panelComponent[0]);
				myAlarmScrollPane = panelComponent[0];
				component();
			}
			EMLogger.logMethodExit();
			return;
		} else {
			// first update the property ui
			boolean retValue = updateEMPropertyUI(componentId, panelComponent);

			// View switches are tried only when the property path did not handle the item, and
			// only for arrays of at least two entries; a shorter array gets nothing but the final
			// divider refresh. BATCH_UPLOAD_VIEW and BTS_PERFORMANCE are known to both view
			// methods. For these, the menu path sets myCurrentView first, so the view bar path's
			// not-already-shown test then skips them.
			if (!retValue) {
				if ((panelComponent.length >= 2)) {
					// property ui not updated,
					// check if passed param is null
					if ((panelComponent[0] == null)
							|| (panelComponent[1] == null)) {
						EMLogger.logFatal("NULL PARAM(s) RECVD: menuItem - "
								+ componentId + " panelComponent - "
								+ panelComponent);
						throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
					}

					// update ui from menu
					updateEMViewUIFromMenu(componentId, panelComponent);

					// update ui from view bar
					updateEMViewUIFromViewbar(componentId, panelComponent);
				}
			}
			component();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * called from controller when connection is successful to load the
	 * hardware logical UI.
	 * 
	 * @param bsUIandPropPanel
	 */

	public void showHardwareUI(JComponent[] bsUIandPropPanel) {
		// Expects three entries: the base station UI, the combined property panel and a
		// BTSViewTitlePanel. Element 2 is read before the null check, so an array shorter than
		// three throws ArrayIndexOutOfBoundsException. A null first or second element returns
		// without changes. The property panel is also kept as myLogicalUI, and both panels are
		// recorded in the active panel list.
		EMLogger.logMethodEntry();

		JComponent baseStationUIComp = bsUIandPropPanel[0];
		JComponent combinedPropUIComp = bsUIandPropPanel[1];
		JComponent btsViewCablingBtnPnl = bsUIandPropPanel[2];
		if ((bsUIandPropPanel[0] == null) || (bsUIandPropPanel[1] == null)) {
			EMLogger.logMethodExit();
			return;
		}

		myJTopSplitPane.setLeftComponent(baseStationUIComp);
		myLogicalUI = (EMPanel) combinedPropUIComp;

		updateTab("", myLogicalUI,
				myCurrentView);

		myActivePanelList.add(baseStationUIComp);
		myActivePanelList.add(combinedPropUIComp);
		showingBTSViewCablingBtnPnl(btsViewCablingBtnPnl);

		setViewButtonsProperties(myCurrentView);
		component();
		EMLogger.logMethodExit();
	}

	public void showingBTSViewCablingBtnPnl(JComponent btsViewCablingBtnPnl) {

		// Replaces everything in the view info panel, including the view name label, the login
		// time label and the help button, with the given title panel. The cast throws
		// ClassCastException for any other component type.
		myPlatyViewInfoPnl.removeAll();
		myPlatyViewInfoPnl.setLayout(new BorderLayout());

		myPlatyViewInfoPnl.add((BTSViewTitlePanel) btsViewCablingBtnPnl,
				BorderLayout.CENTER);

	}

	/**
	 * called from main controller .. it adds the tabbed pane on the UI
	 * 
	 * @param logicalUI
	 * 
	 */

	public void showLogicalUI(EMPanel logicalUI) {
		// Shows the panel in the property area and records it as active; unlike showHardwareUI, it
		// leaves the left side of the top split pane and the view button highlight unchanged.
		EMLogger.logMethodEntry();

		myLogicalUI = logicalUI;
		myActivePanelList.add(logicalUI);
		updateTab("", myLogicalUI,
				MenuItemIdTSC.BS_VIEW);
		component();

		EMLogger.logMethodExit();
	}

	/**
	 * @return Returns the myCurrentView.
	 */
	public MenuItemIdTSC getMyCurrentView() {
		return myCurrentView;
	}

	/**
	 * @param currentView
	 *            The myCurrentView to set.
	 */
	public void setMyCurrentView(MenuItemIdTSC currentView) {
		myCurrentView = currentView;
	}

	/**
	 * @return Returns the myCurrentId.
	 */
	public MenuItemIdTSC getCurrentId() {
		return myCurrentId;
	}

	/**
	 * @param itemId
	 *            The myCurrentId to set.
	 */
	public void setCurrentId(MenuItemIdTSC itemId) {
		// Besides storing the id, this moves the navigation highlight to the button for that id.
		// Ids without a button, such as the initial BASE_MENU_ID, only produce an error log in
		// setViewButtonsProperties.
		EMLogger.logError("PR122033: setCurrentId -> Entry");
		myCurrentId = itemId;
		EMLogger.logError("PR122033: value of itemIdTsc"+itemId);
		setViewButtonsProperties(itemId);
		EMLogger.logError("PR122033: setCurrentId -> Exit");
	}

	/**
	 * @return Returns the myActivePanelList.
	 */
	public Vector getMyActivePanelList() {
		return myActivePanelList;
	}

	/**
	 * @param activePanelList
	 *            The myActivePanelList to set.
	 */
	public void setMyActivePanelList(Vector activePanelList) {
		myActivePanelList = activePanelList;
	}

	/**
	 * This method is used to enable all the menu items in menu bar. Used in
	 * Transmission and EAC offline modes.
	 */
	public void displayEnabledAll() {

		// Enables every menu item and then the view buttons; tests and climate control stay
		// enabled only if the user's UALC access level for that feature is read-write.
		// State-specific limits are then reapplied. In remote or attempting-remote states, Abis
		// disable and BCCH transmission are turned off with a remotely-connected tooltip. In those
		// states and when locally online, the batch upload button and menu item are disabled
		// again.
		EMLogger.logMethodEntry();

 		myJMenuBarPnl.displayEnabledAll();
		
		myPlatyTestsViewBtn
				.setEnabled(myUALCHandler
						.getComponentState(
								EMSecurityConstants.UIComponentCode.EMUI_TEST_VIEW_BTN,
								true));
		
		myPlatyBaseStnViewBtn.setEnabled(true);
		
		myPlatyClimateCtrlViewBtn.setEnabled(myUALCHandler
				.getComponentState(
						EMSecurityConstants.UIComponentCode.EMUI_CLIMATE_VIEW_BTN,
						true));

		myPlatyCommissionBtn.setEnabled(true);
		myPlatyTransmissionBtn.setEnabled(true);
		myPlatyBatchUploadViewBtn.setEnabled(true);
		myPlatyBTSPerformanceViewBtn.setEnabled(true);
	
		
	if ((myStatus == EMState.REMOTELY_ONLINE)|| (myStatus == EMState.ATTEMPTING_REMOTE_CONNECTION) ) {
		try{
			setMenuEnable(MenuItemIdTSC.BTSCONTROL_DISABLE_ABIS,false);
			setMenuEnable(MenuItemIdTSC.TEST_BCCH_TRANSMISSION,false);
			 ArrayList<MenuItemIdTSC> disableMenuList = new ArrayList<MenuItemIdTSC>();
			 disableMenuList.add(MenuItemIdTSC.BTSCONTROL_DISABLE_ABIS);
			 disableMenuList.add(MenuItemIdTSC.TEST_BCCH_TRANSMISSION);
			 try {
					myJMenuBarPnl.updateToolTipForDisabledMenuItem(disableMenuList,
							ComponentDisableReasonEnum.REMOTELY_CONNECTED);
			 }catch (EMException e) {

	                EMLogger.logError(
	                        "Exception in setting tooltip text",
	                        e);
	            }		    
			changeBatchUploadState();
			
			}catch(EMException e){
				EMLogger.logError("Exception in setting Menu Item state",e);
			}
		}
		
		
		
		if(myStatus==EMState.LOCALLY_ONLINE){
			changeBatchUploadState();
		}

		EMLogger.logMethodExit();
	}


	/**
	 * Update default tool tip for all menu items
	 */
	public void setDefaultTooltipForMenuItem() {
		myJMenuBarPnl.setDefaultTooltipForAllMenuItems();
	}

	/**
	 * Restores the default resource bundle tooltips of the transmission, commissioning and batch
	 * upload buttons.
	 */
	public void SetDefaultTooltipForBtns() {
		getTransmissionBtnRef().setToolTipText(myBuilder.getMessage(ResourceBundleType.EMUI_TRANSMISSION_VIEW_TIP));
		getCommissionBtnRef().setToolTipText(myBuilder.getMessage(ResourceBundleType.EMUI_COMMISSION_VIEW_TIP));
		getBatchUploadViewBtnRef().setToolTipText(myBuilder.getMessage(ResourceBundleType.EMUI_BATCH_UPLOAD_VIEW_TIP));
	}

	/**
	 * updates OM link status in the EM Client UI
	 * 
	 * @param status
	 */
	public void updateOMStatus(int status) {
		// Maps the OM link status code to label text and icon. 0 shows the not-available text, 1
		// the available text and 2 the unknown text, and 0 and 2 share the disconnected icon. Any
		// other code is only logged and leaves the text unchanged, although the label is made
		// visible first in every case.
		EMLogger.logMethodEntry();

		String connectedLbl = "";
		String disConnectedLbl = "";
		String unknownLbl = "";

		disConnectedLbl = myBuilder
				.getMessage(ResourceBundleType.EMUI_OM_NOT_AVAILABLE);
		connectedLbl = myBuilder
				.getMessage(ResourceBundleType.EMUI_OM_AVAILABLE);
		unknownLbl = myBuilder.getMessage(ResourceBundleType.EMUI_OM_UNKNOWN);

		myPlatyOMStateLbl.setVisible(true);

		switch (status) {
		case 0: {
			setStateIconTxt(disConnectedLbl, new EMImageIcon(
					ImagesPath.DISCONNECT_BASIC20_IMG), myPlatyOMStateLbl);

			break;
		}

		case 1: {
			setStateIconTxt(connectedLbl, new EMImageIcon(
					ImagesPath.CONNECTENABLED20_IMG), myPlatyOMStateLbl);

			break;
		}

		case 2: {
			setStateIconTxt(unknownLbl, new EMImageIcon(
					ImagesPath.DISCONNECT_BASIC20_IMG), myPlatyOMStateLbl);

			break;
		}

		default: {
			EMLogger.logError("INVALID OM LINK STATUS: " + status);
		}
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Text and icon are applied on the event thread through the builder; the final parameters are
	 * captured by the posted Runnable.
	 */
	private void setStateIconTxt(final String text, final EMImageIcon icon,
			final EMLabel label) {
		Runnable doRun = new Runnable() {
			public void run() {
				label.setText(text);
				label.setIcon(icon);
			}
		};
		myBuilder.invokeLater(doRun);
	}
	
	/**
	 * Works the same way as setStateIconTxt and is used for the authorisation label.
	 */
	private void setAuthStatusTxt(final String text, final EMImageIcon icon,
			final EMLabel label) {
		Runnable doRun = new Runnable() {
			public void run() {
				label.setText(text);
				label.setIcon(icon);
			}
		};
		myBuilder.invokeLater(doRun);
	}

	/**
	 * Posts the hiding of the BTS configuration update label to the event thread.
	 */
	private void setSCFUploadStatusTxt() {
		Runnable doRun = new Runnable() {
			public void run() {
				setBtsConfigUpdateLblInvisible();
			}
		};
		myBuilder.invokeLater(doRun);
	}

	/**
	 * updates BTS status in the EM Client UI
	 */
	public void updateConnectionStatus(ConnectionStatus state) {
		// Updates the status bar labels, the title and the menu items for a new connection state.
		// A null status is handled like OFFLINE and also clears myConnStatus, while myStatus keeps
		// its previous value. The authorisation label shows the controller's current access level
		// string, with the done icon only when it equals the full access text. The local and
		// remote branches cast the status, so it must be a LocalConnectionStatus or
		// RemoteConnectionStatus that matches its EMState.
		EMLogger.logMethodEntry();

		EMState inState = null;
		
		if(state != null){
		inState = state.getEMState();
		myStatus = inState;
		}
		myConnStatus = state;
		String disconnectedLbl = null;
		String authenticatedLbl = null;
		String connectedLbl = null;
		String connectingLbl = null;

		disconnectedLbl = myBuilder
				.getMessage(ResourceBundleType.EMUI_DISCONNECTED);
		connectedLbl = myBuilder.getMessage(ResourceBundleType.EMUI_CONNECTED);
		connectingLbl = myBuilder
				.getMessage(ResourceBundleType.EMUI_CONNECTING);
		authenticatedLbl = myControllerRef.getCurrentAccessLevelString();
		EMImageIcon myEMImageIcon = null;
		if (authenticatedLbl.equals(EMResourceBundle
				.getMessage(ResourceBundleType.EMAUTH_STATUS_FULL_ACCESS))) {
			myEMImageIcon = new EMImageIcon(ImagesPath.PROGRESS_DONE_IMG);
        } else {
			myEMImageIcon = new EMImageIcon(ImagesPath.PROGRESS_FAIL_IMG);
		}
		// Offline, or no status: disconnected text, OM and config update labels hidden, and the
		// title reduced to the bare product label.
		if((inState == EMState.OFFLINE) || (inState == null)){
			
			EMLogger.logInfo("setting status disconnected");
			setStateIconTxt(disconnectedLbl, new EMImageIcon(
					ImagesPath.DISCONNECT_BASIC20_IMG), myPlatyEMStateLbl);
			setAuthStatusTxt(authenticatedLbl, myEMImageIcon, myPlatyEMAuthStatusLbl);

			setSCFUploadStatusTxt();
			myPlatyOMStateLbl.setVisible(false);
			myPlatyBTSConfigUpdateLbl.setVisible(false);

			setTitle(myTitlebarLabel);
        } else if(inState == EMState.SNAPSHOT){
			// Snapshot: when myConnStatus is in snapshot mode, updateTitleString ignores both
			// arguments and takes the BCF id and address from the SnapshotConnectionStatus.
			setStateIconTxt(disconnectedLbl, new EMImageIcon(
					ImagesPath.DISCONNECT_BASIC20_IMG), myPlatyEMStateLbl);
			setAuthStatusTxt(authenticatedLbl, myEMImageIcon, myPlatyEMAuthStatusLbl);

			setSCFUploadStatusTxt();
			myPlatyOMStateLbl.setVisible(false);
			myPlatyBTSConfigUpdateLbl.setVisible(false);

			updateTitleBar(255, null);

        } else if (inState == EMState.LOCALLY_ONLINE) {
			EMLogger.logInfo("setting status connected");
			// Locally online: the title is built with bcfId 255 and the BTS IP taken from the
			// local status.
			setStateIconTxt(connectedLbl, new EMImageIcon(
					ImagesPath.CONNECTENABLED20_IMG), myPlatyEMStateLbl);
			setAuthStatusTxt(authenticatedLbl, myEMImageIcon, myPlatyEMAuthStatusLbl);

			updateTitleBar(255,
					((LocalConnectionStatus) state).getMyBtsIp());
		} else if (inState == EMState.REMOTELY_ONLINE) {
			EMLogger.logInfo("setting status connected");
			// Remotely online: the remote menu rules are applied, and the title uses the BCF id
			// from the remote status.
			setStateIconTxt(connectedLbl, new EMImageIcon(
					ImagesPath.CONNECTENABLED20_IMG), myPlatyEMStateLbl);
			setAuthStatusTxt(authenticatedLbl, myEMImageIcon, myPlatyEMAuthStatusLbl);
			setMenuItemStatus();

			updateTitleBar(((RemoteConnectionStatus) state).getBCFID(), "");
		} else if ((inState == EMState.ATTEMPTING_LOCAL_CONNECTION)
				|| (inState == EMState.ATTEMPTING_REMOTE_CONNECTION)) {

			EMLogger.logInfo("setting status connecting");
			// While connecting, the config update label is hidden and the title is reset to the
			// bare product label.
			setStateIconTxt(connectingLbl, new EMImageIcon(
					ImagesPath.ATTEMPCONNECTENABLED_IMG), myPlatyEMStateLbl);
			setAuthStatusTxt(authenticatedLbl, myEMImageIcon, myPlatyEMAuthStatusLbl);

			myPlatyBTSConfigUpdateLbl.setVisible(false);

			setTitle(myTitlebarLabel);
		} else {
			EMLogger.logError("INVALID STATUS" + inState);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Applies the remote-mode menu rules. In the customer version, loop test and TRX test are
	 * disabled, and traffic trace, EAC input and output, cross connection validity check and TRX
	 * continuous transmission are enabled. In every version BCCH transmission is disabled. An
	 * EMException from the menu bar stops the remaining calls and is logged.
	 */
	private void setMenuItemStatus() {
		try {
			// status changed to remote
            if (EMVersion.getMyLevel() == EMVersionConstants.CUSTOMER_VERSION) {
				myJMenuBarPnl.setMenuEnable(MenuItemIdTSC.LOOPTEST_LOOP_TEST,
						false);
				myJMenuBarPnl.setMenuEnable(MenuItemIdTSC.TEST_TRX_TEST, false);
				myJMenuBarPnl.setMenuEnable(MenuItemIdTSC.TRAFFIC_TRACE, true);
				myJMenuBarPnl.setMenuEnable(MenuItemIdTSC.EAC_INPUT, true);
				myJMenuBarPnl.setMenuEnable(MenuItemIdTSC.EAC_OUTPUT, true);
				myJMenuBarPnl.setMenuEnable(
						MenuItemIdTSC.CROSS_CONNECTION_VALIDITY_CHECK, true);
				myJMenuBarPnl.setMenuEnable(
						MenuItemIdTSC.TRX_CONTINUOUS_TRANSMISSSION, true);
			}
			myJMenuBarPnl.setMenuEnable(MenuItemIdTSC.TEST_BCCH_TRANSMISSION,false);

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * this function updates the title bar of EMUI.
	 * 
	 * @param bcfId
	 * @param btsIP
	 */
	public void updateTitleBar(int bcfId, String btsIP) {
		// Builds the title through updateTitleString, which subclasses may override, and sets it
		// on the frame.
		EMLogger.logMethodEntry();

		StringBuffer emUITitle = updateTitleString(bcfId, btsIP);

		setTitle(emUITitle.toString());
		EMLogger.logMethodExit();

	}

	/**
	 * This method is called from updateTitleBar to get the title string for the
	 * GUI.
	 * 
	 */
	protected StringBuffer updateTitleString(int bcfId, String btsIP) {
		// Chooses the layout from the connection mode of myConnStatus. Remote gives "<BCF
		// label>:<Mapping.getBCFIdStr(bcfId)>,  <BSC label>:<BSC id> - <remote text> - <title
		// label>"; the BSC part starts with its own space, so two spaces follow the comma.
		// Snapshot takes the BCF id, the IP or BSC id, and Local or Remote from the snapshot
		// status, and adds the snapshot mode name. Any other case, including a null status, uses
		// the local layout with btsIP.
		StringBuffer emUITitle = new StringBuffer("");
		String bcfIdStr = "";
		String btsIpStr = "";
		String bscIdStr = "";
		String ipStr = "";
		String connModeStr = "";

		bcfIdStr = myBuilder.getMessage(ResourceBundleType.EMUI_TITLE_BCFID);
		btsIpStr = myBuilder.getMessage(ResourceBundleType.EMUI_TITLE_IP);

		// The connection mode distinguishes remote, snapshot and local connections.
		if(myConnStatus != null && myConnStatus.getConnMode() == ConnectionModeType.CONN_MODE_REMOTE) {
			connModeStr = myBuilder.getMessage(ResourceBundleType.EMUI_REMOTE_CONN_TITTLE);
			String bscStr = myBuilder.getMessage(ResourceBundleType.EMUI_TITLE_BSCID);
			bscIdStr = " " + bscStr + ":"
					+ ((RemoteConnectionStatus) myConnStatus).getBSCID();
            emUITitle.append(bcfIdStr);
			emUITitle.append(":" + Mapping.getBCFIdStr(bcfId));
			emUITitle.append(", ");
			emUITitle.append(bscIdStr);
			emUITitle.append(" - ");
			emUITitle.append(connModeStr);
			emUITitle.append(" - ");
		}else if(null!=myConnStatus && myConnStatus.getConnMode() == ConnectionModeType.CONN_MODE_SNAPSHOT) {
			// A remote snapshot shows the BSC id in place of the IP and the literal word Remote;
			// otherwise it shows the IP and Local.
			ipStr = " " + btsIpStr + ":"
			+ ((SnapshotConnectionStatus) myConnStatus).getIPAddress();
		
				String midDetails = ipStr;
				String connState = "Local";
				if (((SnapshotConnectionStatus) myConnStatus).isRemote()) {
					String bscStr = myBuilder
							.getMessage(ResourceBundleType.EMUI_TITLE_BSCID);
					bscIdStr = " " + bscStr + ":"
							+ ((SnapshotConnectionStatus) myConnStatus).getBSCID();
					midDetails = bscIdStr;
					connState = "Remote";
				}
			emUITitle.append(bcfIdStr);
				emUITitle.append(":"
						+ ((SnapshotConnectionStatus) myConnStatus).getBCFID());
			emUITitle.append(", ");
			emUITitle.append(midDetails);
			emUITitle.append(" - ");
				emUITitle.append(connState);
			emUITitle.append(" - ");
				emUITitle.append(ConnectionModeType.CONN_MODE_SNAPSHOT
						.getConnectionMode());
				emUITitle.append(" - ");	
		}
		else {
			connModeStr = myBuilder
					.getMessage(ResourceBundleType.EMUI_LOCAL_CONN_TITLE);
			ipStr = " " + btsIpStr + ":" + btsIP;
			emUITitle.append(bcfIdStr);
			emUITitle.append(":" + Mapping.getBCFIdStr(bcfId));
			emUITitle.append(", ");
			emUITitle.append(ipStr);
			emUITitle.append(" - ");
			emUITitle.append(connModeStr);
			emUITitle.append(" - ");
		}
		emUITitle.append(myTitlebarLabel);
		return emUITitle;
	}

	/**
	 * Initialize the class. The method sets the controller and get the version
	 * label from the configuration utility
	 */
	public void init(EMUIController controller, LaunchingModeBTSType btsType,ListenerProviderInterface listenerInterface) {

		EMLogger.logMethodEntry();

		// Must run once before the window is used. It stores the controller and creates the menu
		// bar panel and the active panel list, and only then builds the content pane, whose status
		// bar asks the controller for the access level and whose navigation buttons forward
		// actions to it. The close operation is DO_NOTHING_ON_CLOSE, so closing is handled
		// entirely by the controller registered as window listener.
		myControllerRef = controller;
		this.btsType = btsType;
		//create menu bar panel with necessary listener 
		myJMenuBarPnl = new EMNokiaBarPanel(myControllerRef,listenerInterface);
		myActivePanelList = new Vector<JComponent>();
		setTitleBarLabelStrings(btsType);
		setIconImage(Toolkit.getDefaultToolkit().getImage(
				ImagesPath.BTS_MANAGER_APPLICON_16_IMG));
		setTitle(myTitlebarLabel);
		setContentPane(getEMContentPane());
		// The frame opens at 1177 by 735 pixels and cannot be shrunk below 735 by 265.
		setSize(new Dimension(1177, 735));
		setMinimumSize(new Dimension(735, 265));
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(myControllerRef);
		enableBTSPasswordMenu();
		EMLogger.logMethodExit();
	}

	/**
	 * Set the values for the Title bar and the label at the left hand side
	 * corner
	 * 
	 */
	protected void setTitleBarLabelStrings(LaunchingModeBTSType btsType) {

		/**
		 * Set the title bar depending on BTS Type received during application
		 * StartUp
		 */
		if (LaunchingModeBTSType.EP == btsType) {
			// Builds "<manager> (<BTS type name>) <label> <build text> <build>" for the EP, ME, GF
			// and FC launch types, and non-customer versions also get the developer edition text.
			// An unrecognised type is only logged, so myTitlebarLabel keeps its earlier value
			// before the version text is appended to it.
			myTitlebarLabel = myBuilder
					.getMessage(ResourceBundleType.EMUI_BTS_MANAGER)
					+ " ("
					+ myBuilder
							.getMessage(ResourceBundleType.EMUI_FLEXI_EDGE)
					+ ")";

		} else if (LaunchingModeBTSType.ME == btsType) {
			myTitlebarLabel = myBuilder
					.getMessage(ResourceBundleType.EMUI_BTS_MANAGER)
					+ " ("
					+ myBuilder
							.getMessage(ResourceBundleType.EMUI_FLEXI_MULTIRADIO)
					+ ")";

		}
		else if(LaunchingModeBTSType.GF == btsType) {
			myTitlebarLabel = myBuilder
			.getMessage(ResourceBundleType.EMUI_BTS_MANAGER)
			+ " ("
			+ myBuilder
					.getMessage(ResourceBundleType.EMUI_FLEXI_MULTIRADIO_10)
			+ ")";
		}
		
		else if(LaunchingModeBTSType.FC == btsType) {
			myTitlebarLabel = myBuilder
			.getMessage(ResourceBundleType.EMUI_BTS_MANAGER)
			+ " ("
			+ myBuilder
					.getMessage(ResourceBundleType.EMUI_FLEXI_COMPACT)
			+ ")";
		}
		else {
			EMLogger.logError("Invalid BTS Type received");
		}

		
		// Append build label and build number after application type
		String buildNumberPrefix = myBuilder
				.getMessage(ResourceBundleType.EMUI_TITLE_BUILD);

		EMLogger.logInfo("EM Level "
				+ EMVersion.getMyLevel().getEMVersionConstantsString());

		if (EMVersion.getMyLevel() == EMVersionConstants.CUSTOMER_VERSION) {
			myTitlebarLabel += " " + EMVersion.getMyLabel() + " "
					+ buildNumberPrefix + " " + EMVersion.getEMBuild();
		} else {

			myTitlebarLabel += " "
					+ EMVersion.getMyLabel()
					+ " "
					+ buildNumberPrefix
					+ " "
					+ EMVersion.getEMBuild()
					+ " "
					+ myBuilder
							.getMessage(ResourceBundleType.DEVELOPER_EDITION_INFO);
        }

    }

    /**
     * Turns the modify password menu on or off according to InstanceCreator's support for
     * SERVICE_ACCOUNT_PASSWORD. It runs at init and again on each MIV property change, and it does
     * nothing while the menu bar panel does not exist yet.
     */
    private void enableBTSPasswordMenu() {
        EMNokiaBarPanel panel = getEMNokiaBarPanel();
        if (null == panel) {
			//panel is null when called from batch 
        	return ;
        }
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SERVICE_ACCOUNT_PASSWORD)){
			panel.enableModifyPasswordMenu(true);
		}
        else{
        	panel.enableModifyPasswordMenu(false);
		}
    }


	/**
	 * @return Returns the myBaseStnViewBtnRef.
	 */
	public NavigationButton getBaseStnViewBtnRef() {
		return myPlatyBaseStnViewBtn;
	}

	/** 
	 * @return Returns the myClimateCtrlViewBtnRef.
	 */
	public NavigationButton getClimateCtrlViewBtnRef() {
		return myPlatyClimateCtrlViewBtn;
	}
	

	

	/**
	 * Sets the state of Climate Control button in viewbar, based on the param.
	 */
	public void setClimateCtrlBtnState(boolean inState) {
		// Enables the button only when inState is true and the user has read-write access to
		// Climate_control under UALC; false always disables it.
		myPlatyClimateCtrlViewBtn
				.setEnabled(myUALCHandler
						.getComponentState(
								EMSecurityConstants.UIComponentCode.EMUI_CLIMATE_VIEW_BTN,
								inState));
	}

	/**
	 * @return Returns the myCommissionBtnRef.
	 */
	public NavigationButton getCommissionBtnRef() {
		return myPlatyCommissionBtn;
	}

	/**
	 * @return Returns the myTestsViewBtnRef.
	 */
	public NavigationButton getTestsViewBtnRef() {
		return myPlatyTestsViewBtn;
	}

	/**
	 * Sets the state of Tests view button in viewbar, based on the param.
	 */
	public void setTestsViewBtnState(boolean inState) {
		// The same rule applies to the tests view button, under the Test feature.
		myPlatyTestsViewBtn
				.setEnabled(myUALCHandler
						.getComponentState(
								EMSecurityConstants.UIComponentCode.EMUI_TEST_VIEW_BTN,
								inState));
	}
	

	/**
	 * @return Returns the myTransmissionBtnRef.
	 */
	public NavigationButton getTransmissionBtnRef() {
		return myPlatyTransmissionBtn;
	}

	public NavigationButton getBatchUploadViewBtnRef() {
		return myPlatyBatchUploadViewBtn;
	}

	public NavigationButton getBTSPerformanceViewBtnRef() {
		return myPlatyBTSPerformanceViewBtn;
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Registers the frame as its own component and window listener, so resizing and iconifying
		// reapply the divider positions, and creates the selection border. The UIManager entry
		// turns on one-touch expand buttons for split panes whose UI is installed afterwards
		// anywhere in the application.
		setEnabled(true);
		addComponentListener(this);
		addWindowListener(this);
		selectionButtonBorder = BorderFactory.createLineBorder(EpsilonTheme.getSystemText(), 1);
		//this will show one touch expand button 
		UIManager.getDefaults().put("SplitPane.supportsOneTouchButtons", true);	
	}

	/**
	 * method used to enable/disable all view button in calling thread. Used at
	 * offline mode only
	 */
	private void changeStateViewSelectionBarButtons() {
		// The blocking flag is read when the posted task runs, not when this method is called.
		// Five buttons follow the flag. Tests and climate control are always disabled here,
		// because getComponentState returns false for a false request without checking access.
		EMLogger.logMethodEntry();

		Runnable doRun = new Runnable() {
			public void run() {

				if (myBlockingUIFlag) {
					myPlatyTransmissionBtn.setEnabled(false);
					myPlatyCommissionBtn.setEnabled(false);
					myPlatyBaseStnViewBtn.setEnabled(false);
					myPlatyBatchUploadViewBtn.setEnabled(false);
					myPlatyBTSPerformanceViewBtn.setEnabled(false);
				} else {
					myPlatyTransmissionBtn.setEnabled(true);
					myPlatyCommissionBtn.setEnabled(true);
					myPlatyBaseStnViewBtn.setEnabled(true);
					myPlatyBatchUploadViewBtn.setEnabled(true);
					myPlatyBTSPerformanceViewBtn.setEnabled(true);
                }


				myPlatyTestsViewBtn
						.setEnabled(myUALCHandler
								.getComponentState(
										EMSecurityConstants.UIComponentCode.EMUI_TEST_VIEW_BTN,
										false));
				myPlatyClimateCtrlViewBtn.setEnabled(myUALCHandler
                        .getComponentState(
                                EMSecurityConstants.UIComponentCode.EMUI_CLIMATE_VIEW_BTN,
                                false));
			}
		};

		myBuilder.invokeLater(doRun);

		EMLogger.logMethodExit();
	}



	/**
	 * updates the Tabbed Pane with the new panel component.
	 * 
	 * @param label -
	 *            label to be updated for the current tab
	 * @param panelComponent -
	 *            new panel to be created within the current tab
	 * @param componentId -
	 *            menu item for which the tabbed pane needs to be updated.
	 */
	private void updateTab(String label, JComponent panelComponent,
			MenuItemIdTSC componentId) {

		// Each call discards the previous content and adds the panel inside a new scroll pane that
		// fills the single grid cell (weights 1.0, fill BOTH), so the property area never holds
		// more than one panel.
		myJTabbedPane.removeAll();

		// the panel is always wrapped in a scroll pane
		GridBagConstraints myConstraints00 = new GridBagConstraints();
		myConstraints00.gridx = 0;
		myConstraints00.gridy = 0;
		myConstraints00.weightx = 1.0;
		myConstraints00.weighty = 1.0;
		myConstraints00.fill = GridBagConstraints.BOTH;

		EMScrollPane myScrollPane = new EMScrollPane(panelComponent);

		myJTabbedPane.add(myScrollPane, myConstraints00);

	}

	/**
	 * updates the property pane in tabbed pane for all UI components
	 * 
	 * @param componentId -
	 *            menu item for which property needs to be updated.
	 * @param panelComponent
	 * @return boolean - true if property pane is updated by this function,
	 *         false otherwise.
	 * @throws EMException
	 */
	private boolean updateEMPropertyUI(MenuItemIdTSC componentId,
			JComponent[] panelComponent) throws EMException {
		// Handles the six items whose content belongs in the property area and returns true for
		// them, which stops updateUI from trying a view switch. In the base station view the panel
		// just replaces the property area. From tests, climate control, transmission or BTS
		// performance it first switches back to the base station view. In other views, such as
		// commissioning or batch upload, it only logs an error, yet it still returns true.
		EMLogger.logMethodEntry();

		mypanelComponent = panelComponent;
		boolean bProperty = false;
		String label = "";

		if ((componentId == MenuItemIdTSC.BTSSW_MIV)
				|| (componentId == MenuItemIdTSC.BTSSW_SW_VERSIONS)
				|| (componentId == MenuItemIdTSC.HWMODULES_HW_VERSIONS)
				|| (componentId == MenuItemIdTSC.HWMODULES_ETHERNET_CABLING)
				|| (componentId == MenuItemIdTSC.HW_VER_TOOL)
				|| (componentId == MenuItemIdTSC.Q1_DEVICE) 
				) {

			if (myCurrentView == MenuItemIdTSC.BS_VIEW) {
				EMLogger.logInfo("Current view: BTS DISPLAY");

                updateTab(label, panelComponent[0], componentId);

            } else if ((myCurrentView == MenuItemIdTSC.TESTS_VIEW)||
					(myCurrentView == MenuItemIdTSC.CLIMATE_CONTROL_VIEW) ||
					(myCurrentView == MenuItemIdTSC.TRANSMISSION_VIEW) ||
					(myCurrentView == MenuItemIdTSC.BTS_PERFORMANCE)) {
				EMLogger.logInfo("Current view: TESTS invoking bts view");
				// Switching back resets the view name label and button highlight, returns the top
				// split pane to the top of the main split, and replaces the header at index 1 of
				// the main panel with a newly built view info panel.
				myCurrentView = MenuItemIdTSC.BS_VIEW;
				label = myBuilder
						.getMessage(ResourceBundleType.EMUI_FLEXI_EDGE_BTS);
				myPlatyViewNameLbl.setText(label);
				setViewButtonsProperties(myCurrentView);
				myJmainSplitPane.setTopComponent(myJTopSplitPane);

				updateTab("", panelComponent[0], componentId);

				myPlatyMainPnl.remove(1);
				myPlatyMainPnl.add(getViewInfoPnl(), java.awt.BorderLayout.NORTH);
			} else {
				EMLogger.logError("INVALID VIEW");
			}

			bProperty = true;
		}

		EMLogger.logMethodExit();
		return bProperty;
	}

	/**
	 * Updates the EM view (logical UI)
	 * 
	 * @param componentId -
	 *            menu item requested from the menu
	 * @param panelComponent
	 * @throws EMException
	 */
	private void updateEMViewUIFromMenu(MenuItemIdTSC componentId,
			JComponent[] panelComponent) throws EMException {

		// Switches the view for items chosen from the menu. Test items set TESTS_VIEW inline:
		// panelComponent[0] becomes the top of the main split pane and panelComponent[1] replaces
		// the header at index 1 of the main panel. Transmission items, the commissioning wizard,
		// climate control, batch upload and BTS performance do the same through updateView after
		// setting myCurrentView. The checks are independent ifs whose id sets do not overlap, so
		// one id triggers at most one switch.
		if (isTestViewComponent(componentId)) {

			// panelComponent[0] becomes the top component of the main split pane,
			// panelComponent[1] the view info panel. Set the current view to TESTS
			EMLogger.logInfo("invoking tests view");
			myCurrentView = MenuItemIdTSC.TESTS_VIEW;
			setViewButtonsProperties(myCurrentView);
			myJmainSplitPane.setTopComponent(panelComponent[0]);

			myPlatyMainPnl.remove(1);
			myPlatyMainPnl.add(panelComponent[1], java.awt.BorderLayout.NORTH);
		}

		if (isTransmissionViewComponent(componentId)) {
			EMLogger.logInfo("invoking Transmission view");
			myCurrentView = MenuItemIdTSC.TRANSMISSION_VIEW;
			updateView(myCurrentView, panelComponent);

		}

		if (componentId == MenuItemIdTSC.COMM_WIZARD) {
			EMLogger.logInfo("invoking commissining view");
			myCurrentView = MenuItemIdTSC.COMMISSION_VIEW;
			updateView(myCurrentView, panelComponent);
		}
		
		if (componentId == MenuItemIdTSC.BTSCONTROL_CLIMATE_CONTROL) {
			EMLogger.logInfo("invoking climate control view");
			myCurrentView = MenuItemIdTSC.CLIMATE_CONTROL_VIEW;
			updateView(myCurrentView, panelComponent);
		}
		if (componentId == MenuItemIdTSC.BATCH_UPLOAD_VIEW) {
			EMLogger.logInfo("invoking batch upload view");
			myCurrentView = MenuItemIdTSC.BATCH_UPLOAD_VIEW;
			updateView(myCurrentView, panelComponent);
		}		
		if(componentId == MenuItemIdTSC.BTS_PERFORMANCE){
			
			EMLogger.logInfo("invoking bts performance view");
			myCurrentView = MenuItemIdTSC.BTS_PERFORMANCE;
			updateView(myCurrentView, panelComponent);			
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Nine menu ids belong to the tests view; every other id is logged as not coming from the test
	 * view.
	 */
	private boolean isTestViewComponent(MenuItemIdTSC componentId) {
		boolean testViewComponent = false;
		if ((componentId == MenuItemIdTSC.LOOPTEST_LOOP_TEST)
				|| (componentId == MenuItemIdTSC.TEST_TRX_TEST)
				|| (componentId == MenuItemIdTSC.TEST_TEST_PATT_TRANSMISSION)
				|| (componentId == MenuItemIdTSC.TEST_BIST)
				|| (componentId == MenuItemIdTSC.TEST_BCCH_TRANSMISSION)
				|| (componentId == MenuItemIdTSC.EAC_INPUT)
				|| (componentId == MenuItemIdTSC.EAC_OUTPUT)
				|| (componentId == MenuItemIdTSC.CROSS_CONNECTION_VALIDITY_CHECK)
				|| (componentId == MenuItemIdTSC.TRX_CONTINUOUS_TRANSMISSSION)) {
			testViewComponent = true;
		} else {
			EMLogger.logInfo("Component not from test view");
		}

		return testViewComponent;
	}

	/**
	 * The transmission ids are split over two methods joined by OR, so an id listed in either one
	 * counts. RING_PROTECTION, PPP_MENU_PROTECT and QOS_AWARE_ETHERNET_SWITCH appear in both
	 * lists, with the same result.
	 */
	private boolean isTransmissionViewComponent(MenuItemIdTSC componentId) {
		boolean transmissionViewComponent = false;
		if ((componentId == MenuItemIdTSC.PROPERTIES)
				|| (componentId == MenuItemIdTSC.TRAFFIC_ALLOCATION)
				|| (componentId == MenuItemIdTSC.SYNCHRONIZATION)
				|| (componentId == MenuItemIdTSC.LINE_INTERFACE_SETTINGS)
				|| (componentId == MenuItemIdTSC.NODELEVELOPS)
				|| (componentId == MenuItemIdTSC.INTERFACE_LOOPS)
				|| (componentId == MenuItemIdTSC.Q1_MANAGEMENT)
				|| (componentId == MenuItemIdTSC.CROSS_CONNONNECTION)
				|| (componentId == MenuItemIdTSC.PERFORMANCE_MONITORING)
				|| (componentId == MenuItemIdTSC.ABIS_PROTECTION)
				|| (componentId == MenuItemIdTSC.BSC_ABIS_MAPPING)
				|| (componentId == MenuItemIdTSC.PWE_TUNNEL)
				|| (componentId == MenuItemIdTSC.PSEUDO_WIRE)
				|| (componentId == MenuItemIdTSC.ARP_REQUEST)
				|| (componentId == MenuItemIdTSC.PWE_ETHERNET_MONITORING)
				|| (componentId == MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH)
				|| (componentId == MenuItemIdTSC.RING_PROTECTION)
				|| (componentId == MenuItemIdTSC.PPP_MENU_PROTECT)

				|| isTransmissionViewComponent2(componentId)) {
			transmissionViewComponent = true;
		}

		return transmissionViewComponent;
	}
	
	private boolean isTransmissionViewComponent2(MenuItemIdTSC componentId) {
		boolean transmissionViewComponent = false;
		if ((componentId == MenuItemIdTSC.PACKET_ABIS_TRANSPORT)
				|| (componentId == MenuItemIdTSC.M_PLANE_SETTINGS)
				|| (componentId == MenuItemIdTSC.CU_PLANE_SETTINGS)
				|| (componentId == MenuItemIdTSC.PROTOCOL_SETTINGS)
				|| (componentId == MenuItemIdTSC.PACKET_ABIS_SECURITY)
				|| (componentId == MenuItemIdTSC.CMP_MENU_ITEM)
				|| (componentId == MenuItemIdTSC.SSE_PLANE)
				|| (componentId == MenuItemIdTSC.PPP_CONFIG)
				|| (componentId == MenuItemIdTSC.PPP_MENU_ITEM)
				|| (componentId == MenuItemIdTSC.ETHERNET_OAM)
				|| (componentId == MenuItemIdTSC.RING_PROTECTION)
				|| (componentId == MenuItemIdTSC.PPP_MENU_PROTECT)
				|| (componentId == MenuItemIdTSC.LMP_SETTINGS)
				|| (componentId == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS)
				|| (componentId == MenuItemIdTSC.ETHERNET_INTERFACE)
				|| (componentId == MenuItemIdTSC.LCPIPCP_SETTINGS)
				|| (componentId == MenuItemIdTSC.IP_ROUTING)
				|| (componentId == MenuItemIdTSC.RING_INFORMATION)
				|| (componentId == MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH)) {
			transmissionViewComponent = true;
        } else {
			EMLogger.logInfo("Component not from transmission view");
        }
		return transmissionViewComponent;
	}

	/**
	 * Sets the various components on the GUI as per the user selection on the
	 * base station view bar
	 * 
	 * @param currentView
	 *            tells which view is selected by the user
	 * @param panelComponent -
	 *            handle to various panel components on the GUI
	 */
	private void updateView(MenuItemIdTSC currentView,
			JComponent[] panelComponent) {

		// The highlight follows myCurrentView, which every caller sets to the same view just
		// before the call. The header at child index 1 of the main panel is replaced by
		// panelComponent[1], and panelComponent[0] becomes the top of the main split pane.
		setViewButtonsProperties(myCurrentView);
		myPlatyMainPnl.remove(1);
		myJmainSplitPane.setTopComponent(panelComponent[0]);

		myPlatyMainPnl.add(panelComponent[1], java.awt.BorderLayout.NORTH);
	}

	/**
	 * Updates the EM view from view bar
	 * 
	 * @param componentId -
	 *            menu item requested from the view bar.
	 * @param panelComponent
	 * @throws EMException
	 */
	private void updateEMViewUIFromViewbar(MenuItemIdTSC componentId,
			JComponent[] panelComponent) throws EMException {

		// Handles the view bar buttons. Each branch acts only when the requested view differs from
		// myCurrentView, so clicking the button of the view already shown changes nothing.
		// Returning to the base station view rebuilds the header, restores the top split pane and
		// then calls showHardwareUI, which needs three entries in panelComponent.
		String label = "";
		if ((componentId == MenuItemIdTSC.BS_VIEW)
				&& (myCurrentView != MenuItemIdTSC.BS_VIEW)) {
			EMLogger.logInfo("Invoking BS view..");
			myCurrentView = MenuItemIdTSC.BS_VIEW;
			label = myBuilder
					.getMessage(ResourceBundleType.EMUI_FLEXI_EDGE_BTS);
			myPlatyViewNameLbl.setText(label);

			setViewButtonsProperties(componentId);
			myPlatyMainPnl.remove(1);
			myPlatyMainPnl.add(getViewInfoPnl(), java.awt.BorderLayout.NORTH);
			myJmainSplitPane.setTopComponent(myJTopSplitPane);
			showHardwareUI(panelComponent);
		}

		if ((componentId == MenuItemIdTSC.TESTS_VIEW)
				&& (myCurrentView != MenuItemIdTSC.TESTS_VIEW)) {
			EMLogger.logInfo("Invoking Tests view..");
			myCurrentView = MenuItemIdTSC.TESTS_VIEW;
			updateView(myCurrentView, panelComponent);
		}

		if ((componentId == MenuItemIdTSC.CLIMATE_CONTROL_VIEW)
				&& (myCurrentView != MenuItemIdTSC.CLIMATE_CONTROL_VIEW)) {
			EMLogger.logInfo("Invoking Climate Controll view..");
			myCurrentView = MenuItemIdTSC.CLIMATE_CONTROL_VIEW;
			updateView(myCurrentView, panelComponent);
		}
		if ((componentId == MenuItemIdTSC.TRANSMISSION_VIEW)
				&& (myCurrentView != MenuItemIdTSC.TRANSMISSION_VIEW)) {
			EMLogger.logInfo("Invoking transmission view..");
			myCurrentView = MenuItemIdTSC.TRANSMISSION_VIEW;
			updateView(myCurrentView, panelComponent);
		}

		if ((componentId == MenuItemIdTSC.COMMISSION_VIEW)
				&& (myCurrentView != MenuItemIdTSC.COMMISSION_VIEW)) {
			EMLogger.logInfo("Invoking commissioning view..");
			myCurrentView = MenuItemIdTSC.COMMISSION_VIEW;
			updateView(myCurrentView, panelComponent);
		}

		if ((componentId == MenuItemIdTSC.BATCH_UPLOAD_VIEW)
				&& (myCurrentView != MenuItemIdTSC.BATCH_UPLOAD_VIEW)) {
			EMLogger.logInfo("Invoking commissioning view..");
			myCurrentView = MenuItemIdTSC.BATCH_UPLOAD_VIEW;
			updateView(myCurrentView, panelComponent);
		}		

		if ((componentId == MenuItemIdTSC.BTS_PERFORMANCE)
				&& (myCurrentView != MenuItemIdTSC.BTS_PERFORMANCE)) {
			EMLogger.logInfo("Invoking BTS Performance view..");
			myCurrentView = MenuItemIdTSC.BTS_PERFORMANCE;
			updateView(myCurrentView, panelComponent);
		}		

		EMLogger.logMethodExit();
	}


	/**
	 * Set up the view button after change of base station view
	 * 
	 * @param componentId
	 *            tells which component is selected by the user
	 */

	private void setViewButtonsProperties(final MenuItemIdTSC componentId) {
		// Moves the selection look to the button mapped to componentId, on the event thread. All
		// seven view buttons lose their border and selected state, and then the chosen one gets
		// the line border and is selected. Commissioning and batch upload buttons are also
		// force-enabled when selected. An id without a button leaves every button untouched and
		// logs an error.
		EMLogger.logMethodEntry();

		EMLogger.logError("PR122033: setViewButtonsProperties -> Entry"+componentId);

		Runnable doRun = new Runnable() {
			public void run() {

				EMLogger.logError("PR122033: setViewButtonsProperties -> Entry"+menuItemButtonMap.values());
				NavigationButton selectedButton=menuItemButtonMap.get(componentId);
				if(null!=selectedButton){
					clearSelectedButtonStyle();
					selectedButton.setBorder(selectionButtonBorder);
					selectedButton.setSelected(true);
					if (componentId == MenuItemIdTSC.COMMISSION_VIEW||
							componentId ==MenuItemIdTSC.BATCH_UPLOAD_VIEW) {
							selectedButton.setEnabled(true);
					}
				}
				else {
					EMLogger.logError("Invalid menu id received");
				}				
			}

			private void clearSelectedButtonStyle(){
				myPlatyBaseStnViewBtn.setBorder(null);
				myPlatyTestsViewBtn.setBorder(null);
				myPlatyCommissionBtn.setBorder(null);
				myPlatyTransmissionBtn.setBorder(null);
				myPlatyClimateCtrlViewBtn.setBorder(null);
				myPlatyBatchUploadViewBtn.setBorder(null);
				myPlatyBTSPerformanceViewBtn.setBorder(null);
				
				myPlatyBaseStnViewBtn.setSelected(false);
				myPlatyTestsViewBtn.setSelected(false);
				myPlatyCommissionBtn.setSelected(false);
				myPlatyTransmissionBtn.setSelected(false);
				myPlatyClimateCtrlViewBtn.setSelected(false);
				myPlatyBatchUploadViewBtn.setSelected(false);
				myPlatyBTSPerformanceViewBtn.setSelected(false);		
			}
		};

		myBuilder.invokeLater(doRun);

		EMLogger.logError("PR122033: setViewButtonsProperties -> Exit");

		EMLogger.logMethodExit();
	}

	private EMPanel getBottomSplitPane() {
		// Builds the placeholder once: a bordered panel holding a grid with the alarms title and
		// the not-connected text. Later calls return the same instance, which removeActivePanels
		// and getMainSplitPane put back as the bottom component.
		if (myPlatyBottomPnl == null) {
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = null;

			String alarmsLbl = "";
			String emNotConLbl = "";

			alarmsLbl = myBuilder.getMessage(ResourceBundleType.ALARMUI_ALARMS_LABEL);
			emNotConLbl = myBuilder
					.getMessage(ResourceBundleType.EMUI_EM_NOT_CONNECT);

			myPlatyAlarmsEMDiscLbl = EMLabel.getInstance();
			myPlatyAlarmsLbl = EMLabel.getInstance();
			myPlatyBottomPnl = EMPanel.getInstance();
			myPlatyBottomPnl = EMPanel.getInstance();

			// The layout is created right-aligned, but setAlignment then makes it LEFT, with a
			// 10-pixel horizontal gap.
			FlowLayout flowLayout = new java.awt.FlowLayout(FlowLayout.RIGHT);
			myPlatyBottomPnl.setLayout(flowLayout);
			flowLayout.setAlignment(java.awt.FlowLayout.LEFT);
			flowLayout.setHgap(10);

			myPlatyBottomPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());

			myPlatyBottomPnl.setPreferredSize(new Dimension(950, 135));
			myPlatyBottomPnl.setMinimumSize(new Dimension(20, 20));

			componentPanel = EMPanel.getInstance();
			componentPanel.setLayout(new GridBagLayout());
			componentPanel.setBackground(EpsilonTheme.getNewUserBackground());
	
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
			gridBagConstraints1.insets = new Insets(10, 5, 0, 0);

			myPlatyAlarmsLbl.setText(alarmsLbl);
			myPlatyAlarmsLbl.setFont(EpsilonTheme.getFontC());

			myPlatyAlarmsLbl.setForeground(EpsilonTheme.getSystemText());

			gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = java.awt.GridBagConstraints.NORTHWEST;
			gridBagConstraints2.insets = new Insets(5, 5, 0, 0);

			myPlatyAlarmsEMDiscLbl.setText(emNotConLbl);
			myPlatyAlarmsEMDiscLbl.setFont(EpsilonTheme.getFontA());

			// add the widgets to the panel
			componentPanel.add(myPlatyAlarmsLbl, gridBagConstraints1);
			componentPanel.add(myPlatyAlarmsEMDiscLbl, gridBagConstraints2);

			myPlatyBottomPnl.add(componentPanel);

		}

		return myPlatyBottomPnl;
	}

	/**
	 * Create GUI as per splitPane structure.
	 * 
	 * @return EMPanel
	 */
	public EMPanel getEMContentPane() {

		// Builds a new root panel on every call. It depends on init: the menu bar panel must
		// exist, and the navigation bar and status bar ask myControllerRef for data, so a call
		// before init fails with NullPointerException.
		myJContentPane = EMPanel.getInstance();
		myJContentPane.setLayout(new BorderLayout());
		myJContentPane.add(getViewSelectionPnl(), BorderLayout.WEST);
		
		myJContentPane.add(getStatusBarPnl(), BorderLayout.SOUTH);
		myJContentPane.add(getMainPnl(), BorderLayout.CENTER);
		myJContentPane.add(myJMenuBarPnl.getNokiaBarPnl(), BorderLayout.NORTH);

		validate();

		return myJContentPane;
	}

	/**
	 * This method initializes myPlatyMainPnl
	 * 
	 * @return com.nokia.ebts.eem.common.guiutil.EMPanel
	 */
	private EMPanel getMainPnl() {

		// Creates a new main panel on each call, adding the split pane first and the view info
		// header second. That order puts the header at child index 1, which the view switching
		// code removes and replaces. Existing split panes are reused unless restoreInitialEMView
		// has nulled them, and both divider positions are reapplied from the stored values.
		myPlatyMainPnl = EMPanel.getInstance();
		myPlatyMainPnl.setLayout(new BorderLayout());
		// Resizes of this panel also reach componentResized, which measures the frame's width
		// rather than the panel's.
		myPlatyMainPnl.addComponentListener(this);
		myPlatyMainPnl.setPreferredSize(new Dimension(948, 625));
		myPlatyMainPnl.add(getMainSplitPane(), BorderLayout.CENTER);
		myPlatyMainPnl.add(getViewInfoPnl(), BorderLayout.NORTH);
		myJmainSplitPane.setDividerLocation(theMainSplitDivLocation);
		myJTopSplitPane.setDividerLocation(myTopSplitDivLocation);
		myPlatyMainPnl.setMinimumSize(new Dimension(20, 20));
		return myPlatyMainPnl;
	}

	/**
	 * This method initializes myJmainSplitPane
	 * 
	 * @return com.nokia.ebts.eem.common.guiutil.EMSplitPane
	 */
	private EMSplitPane getMainSplitPane() {
		// When the split pane is built while offline or connecting, any remembered alarm UI is
		// dropped and the placeholder is shown; in other states the remembered alarm UI is put
		// back. A mouse listener on the divider lets mouseReleased record where the user dragged
		// it.
		if (myJmainSplitPane == null) {

			if ((myStatus == EMState.OFFLINE) || (myStatus == EMState.ATTEMPTING_LOCAL_CONNECTION) || (myStatus == EMState.ATTEMPTING_REMOTE_CONNECTION)) {
				myAlarmScrollPane = null;
			}
			myJmainSplitPane = EMSplitPane.getInstance();
			myJmainSplitPane.setOrientation(EMSplitPane.VERTICAL_SPLIT);
			myJmainSplitPane.setDividerLocation(theMainSplitDivLocation);
			myJmainSplitPane.setTopComponent(getTopSplitPane());
			myJmainSplitPane.setOneTouchExpandable(true);

			if (myAlarmScrollPane == null) {
				myJmainSplitPane.setBottomComponent(getBottomSplitPane());
			} else {
				myJmainSplitPane.setBottomComponent(myAlarmScrollPane);
			}

			myJmainSplitPane.setDividerSize(3);
			myJmainSplitPane.setBorder(EpsilonTheme.getEmptyBorder());
			myJmainSplitPane.setPreferredSize(new Dimension(948, 588));
			// A resize weight of 0.5 shares extra height evenly between the top and bottom
			// components.
			myJmainSplitPane.setResizeWeight(0.5);
			myJmainSplitPane.setMinimumSize(new Dimension(20, 20));
			((BasicSplitPaneUI) myJmainSplitPane.getUI()).getDivider()
					.addMouseListener(this);
		}

		return myJmainSplitPane;
	}

	/**
	 * This method initializes myPlatyStatusBarPnl
	 * 
	 * @return com.nokia.ebts.eem.common.guiutil.EMPanel
	 */
	private EMPanel getStatusBarPnl() {
		// Built once. The left part uses a null layout, so its labels are placed by setBounds: EM
		// state at x 10, OM state at 195, config update at 380, the SW download panel at 550 and
		// the acknowledgement at 820. The right part is a two-column grid holding the MIV mismatch
		// label and then the authorisation label. Because it reads the access level from
		// myControllerRef, it can only run after init has set the controller.
		if (myPlatyStatusBarPnl == null) {

			String label = null;

			String authLabel = null;

			BorderLayout borderLayout = new BorderLayout();

			myPlatyStatusBarPnl = EMPanel.getInstance();
			myPlatyStatusBarPnl.setName("main_StatusBarPnl");
			myPlatyStatusBarPnl.setLayout(borderLayout);
			myPlatyStatusBarPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyStatusBarPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyStatusBarPnl.setPreferredSize(new Dimension(1013, 26));

			// left box with the EM and OM state & bts config update status
			myPlatyLeftStatusBarPnl = EMPanel.getInstance();
			myPlatyLeftStatusBarPnl.setName("main_StatusFlowLayoutBarPnl");
			myPlatyLeftStatusBarPnl.setLayout(null);
			myPlatyLeftStatusBarPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyLeftStatusBarPnl.setPreferredSize(new Dimension(870, 26));

			myPlatyEMStateLbl = EMLabel.getInstance();
			myPlatyEMStateLbl.setName("main_EMConnStateLbl");
			label = myBuilder.getMessage(ResourceBundleType.EMUI_DISCONNECTED);
			myPlatyEMStateLbl.setText(label);
			myPlatyEMStateLbl.setFont(EpsilonTheme.getFontA());
			myPlatyEMStateLbl.setIcon(new EMImageIcon(
					ImagesPath.DISCONNECT_BASIC20_IMG));
			myPlatyEMStateLbl.setIconTextGap(8);
			myPlatyEMStateLbl.setBounds(10, 2, 190, 20);

			myPlatyOMStateLbl = EMLabel.getInstance();
			myPlatyOMStateLbl.setFont(EpsilonTheme.getFontA());
			myPlatyOMStateLbl.setName("main_OMLinkStatusLbl");
			myPlatyOMStateLbl.setIconTextGap(8);
			myPlatyOMStateLbl.setBounds(195, 2, 170, 20);

			myPlatyExtAppStateLbl = EMLabel.getInstance();
			myPlatyExtAppStateLbl.setName("main.ExtLinkStatusLbl");
			myPlatyExtAppStateLbl.setFont(EpsilonTheme.getFontA());
			myPlatyExtAppStateLbl.setPreferredSize(new Dimension(190,20));
			myPlatyExtAppStateLbl.setText(EMResourceBundle
					.getMessage(ResourceBundleType.EXT_CTR_STATUS_MESG));

			myPlatyExtAppStateLbl.setIcon(new EMImageIcon(
					ImagesPath.WARNING16_IMG));
			myPlatyExtAppStateLbl.setIconTextGap(8);
			myPlatyExtAppStateLbl.setVisible(false);
			myPlatyLeftStatusBarPnl.add(myPlatyExtAppStateLbl);
			

			myPlatyBTSConfigUpdateLbl = EMLabel.getInstance();
			myPlatyBTSConfigUpdateLbl.setName("main_BtsConfigUpdateLbl");
			myPlatyBTSConfigUpdateLbl.setText("");
			myPlatyBTSConfigUpdateLbl.setFont(EpsilonTheme.getFontA());
			myPlatyBTSConfigUpdateLbl.setIconTextGap(8);
			myPlatyBTSConfigUpdateLbl.setBounds(380, 2, 190, 20);
			

					swVersionMismatchLbl = EMLabel.getInstance();
					swVersionMismatchLbl.setName("main_swVersionMismatchLbl");

			myPlatyLastUserActionAckLbl = EMLabel.getInstance();
			myPlatyLastUserActionAckLbl.setName("main_LastUserActionAckLbl");

			myPlatyLastUserActionAckLbl.setText("");
			myPlatyLastUserActionAckLbl.setFont(EpsilonTheme.getFontA());

			myPlatyLastUserActionAckLbl.setBounds(820, 3, 100, 20);

			myPlatyLeftStatusBarPnl.add(myPlatyEMStateLbl);
			
			myPlatyLeftStatusBarPnl.add(myPlatyOMStateLbl);

			myPlatyLeftStatusBarPnl.add(myPlatyBTSConfigUpdateLbl);
			myPlatyLeftStatusBarPnl.add(myPlatyLastUserActionAckLbl);
			
			myPlatyLeftStatusBarPnl.add(getBTSInitSWDLPanel());
			// The SW download panel starts hidden, with its progress bar reset to 0%.
			setBTSInitSWDLProgressPanelVisibile(false);
			// end of left box

			// Right box
			myPlatyRightStatusBarPnl = EMPanel.getInstance();
			myPlatyRightStatusBarPnl.setName("main_StatusBorderLayoutBarPnl");
			myPlatyRightStatusBarPnl.setLayout(new GridLayout(0, 2, 0, 0));
			myPlatyRightStatusBarPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyRightStatusBarPnl.setPreferredSize(new Dimension(250, 26));

			myPlatyEMAuthStatusLbl = EMLabel.getInstance();
			myPlatyEMAuthStatusLbl.setName("main_EMAuthStatusLbl");

			
			authLabel = myControllerRef.getCurrentAccessLevelString();

          EMImageIcon myEMImageIcon = null;
  			if (authLabel.equals(EMResourceBundle
  					.getMessage(ResourceBundleType.EMAUTH_STATUS_FULL_ACCESS))) {
  				myEMImageIcon = new EMImageIcon(
  						ImagesPath.PROGRESS_DONE_IMG);
              } else {
  				myEMImageIcon = new EMImageIcon(
  						ImagesPath.PROGRESS_FAIL_IMG);
  			}
			myPlatyEMAuthStatusLbl.setText(authLabel);
			myPlatyEMAuthStatusLbl.setFont(EpsilonTheme.getFontA());

			myPlatyEMAuthStatusLbl.setIcon(myEMImageIcon);
			myPlatyEMAuthStatusLbl
					.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			myPlatyEMAuthStatusLbl.setIconTextGap(8);
			myPlatyEMAuthStatusLbl.setPreferredSize(new Dimension(140, 20));

			myPlatyRightStatusBarPnl.add(getMismatchLabel());
			

			myPlatyRightStatusBarPnl.add(myPlatyEMAuthStatusLbl);
			
			myPlatyStatusBarPnl.add(myPlatyLeftStatusBarPnl, BorderLayout.CENTER);
			myPlatyStatusBarPnl.add(myPlatyRightStatusBarPnl, BorderLayout.EAST);
		}
		return myPlatyStatusBarPnl;
	}

	/**
	 * Creates and styles the label only when no instance exists yet; an existing one is returned
	 * as it is.
	 */
	private EMLabel getMismatchLabel() {
		if(null==swVersionMismatchLbl){
			swVersionMismatchLbl = EMLabel.getInstance();
			swVersionMismatchLbl.setName("main_swVersionMismatchLbl");
			swVersionMismatchLbl.setText("");
			swVersionMismatchLbl.setFont(EpsilonTheme.getFontA());
			swVersionMismatchLbl.setIconTextGap(8);
			swVersionMismatchLbl.setPreferredSize(new Dimension(100,20));
		}
		
		return swVersionMismatchLbl;
	}
	
	/**
	 * Built once: a progress bar in grid column 1 and the status text in column 2, placed at x 550
	 * in the null-layout left status panel. The bar's minimum is 0, and updateProgressBar sets the
	 * maximum to 100 and feeds whole percentages.
	 */
	private EMPanel getBTSInitSWDLPanel(){
		if(null==btsInitSWDLPanel){
			
			btsInitSWDLPanel =EMPanel.getInstance();
			btsInitSWDLPanel.setLayout(new GridBagLayout());
			btsInitSWDLPanel.setBackground(EpsilonTheme.getNewUserBackground());
			
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 4;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(0, 0, 0, 0);

			GridBagConstraints constraint1 = new GridBagConstraints();
			constraint1.gridy = 0;
			constraint1.gridx = 1;
			constraint1.anchor = GridBagConstraints.WEST;
			constraint1.insets = new Insets(0, 0, 0, 0);
			
			progressBarForSWDL = EMProgressBar.getInstance();
			progressBarForSWDL.setIndeterminate(false);
			progressBarForSWDL.setPreferredSize(new Dimension(80, 20));
			progressBarForSWDL.setMinimumSize(new Dimension(80, 20));
			progressBarForSWDL.setMinimum(0);
			progressBarForSWDL.setStringPainted(true);
			
			GridBagConstraints constraint2 = new GridBagConstraints();
			constraint2.gridy = 0;
			constraint2.gridx = 2;
			constraint2.anchor = GridBagConstraints.WEST;
			constraint2.insets = new Insets(0, 5, 0, 0);
			
			btsInitSWDLProgress = EMLabel.getInstance();
			btsInitSWDLProgress.setName("main_BTSInitSWDLProgress");
			btsInitSWDLProgress.setText("BTS initialized SWDL ongoing");
			btsInitSWDLProgress.setFont(EpsilonTheme.getFontA());
			btsInitSWDLProgress.setPreferredSize(new Dimension(200, 20));
			
			
			btsInitSWDLPanel.add(progressBarForSWDL, constraint1);
			btsInitSWDLPanel.add(btsInitSWDLProgress, constraint2);
			btsInitSWDLPanel.setToolTipText("BTS initialed SWDL ongoing");
			btsInitSWDLPanel.setBounds(550, 2, 280, 20);
			
			
		}
		
		return btsInitSWDLPanel;
	}

	public EMLabel getOMStateLbl() {
		// Returns the OM label built by getStatusBarPnl; only when called before the status bar
		// exists does it create a fresh label without bounds.
		if (myPlatyOMStateLbl == null) {

			myPlatyOMStateLbl = EMLabel.getInstance();
			myPlatyOMStateLbl.setName("main_OMLinkStatusLbl");
			myPlatyOMStateLbl.setFont(EpsilonTheme.getFontA());
			myPlatyOMStateLbl.setIconTextGap(8);
		
		}
		return myPlatyOMStateLbl;
	}

	/**
	 * This method initializes myTopSplitPane
	 * 
	 * @return com.nokia.ebts.eem.common.guiutil.EMSplitPane
	 */
	private EMSplitPane getTopSplitPane() {
		// Built once, until restoreInitialEMView nulls it. The left side holds a disabled filler
		// button until showHardwareUI sets the base station UI there, and the right side holds the
		// cached panel containing myJTabbedPane. Its divider also reports to mouseReleased.
		if (myJTopSplitPane == null) {
			myJTopSplitPane = EMSplitPane.getInstance();
			myJTopSplitPane.setDividerLocation(myTopSplitDivLocation);
			myJTopSplitPane.setRightComponent(getMyJRightBottomPnl());
			myJTopSplitPane.setDividerSize(3);
			myJTopSplitPane.setLocation(61, 86);

			myJTopSplitPane.setLeftComponent(getMainTopSplitPaneBtn());
			myJTopSplitPane.setPreferredSize(new Dimension(948, 450));
			myJTopSplitPane.setMinimumSize(new Dimension(20, 20));
			((BasicSplitPaneUI) myJTopSplitPane.getUI()).getDivider()
					.addMouseListener(this);
			myJTopSplitPane.setResizeWeight(0.5);
		}

		return myJTopSplitPane;
	}

	/**
	 * This method initializes EMHelpButton
	 * 
	 * @return com.nokia.ebts.eem.common.guiutil.EMHelpButton
	 */
	private EMHelpButton getViewHelpBtn() {
		// A new hidden help button is created each time the header is rebuilt; its clicks go to
		// the controller, and its name is NAME_PREFIX followed by the BS_VIEW_HELP_BTN string.
		myJViewHelpBtn = EMHelpButton.getInstance();
		myJViewHelpBtn.setName(EMDefaultConstants.NAME_PREFIX
				.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BS_VIEW_HELP_BTN.getMenuItemString());
		myJViewHelpBtn.addActionListener(myControllerRef);
		myJViewHelpBtn.setSize(24, 24);
		myJViewHelpBtn.setLocation(880, 6);
		myJViewHelpBtn.setVisible(false);
		myJViewHelpBtn.setToolTipText(myBuilder
				.getMessage(ResourceBundleType.EMUI_HELP_MENU_TIP));

		return myJViewHelpBtn;
	}

	/**
	 * This method initializes EMPanel
	 * 
	 * @return com.nokia.ebts.eem.common.guiutil.EMPanel
	 */
	private EMPanel getViewInfoPnl() {
		// Builds a fresh header on each call and repoints the header and view name fields at it.
		// The last login time label is added on the east only when EMStateUtil reports locally or
		// remotely online at build time. The help button is added with a null constraint, which
		// BorderLayout places in the center.
		myPlatyViewNameLbl = EMLabel.getInstance();
		myPlatyViewInfoPnl = EMPanel.getInstance();

		myPlatyViewInfoPnl.setLayout(new BorderLayout());
		myPlatyViewInfoPnl.setPreferredSize(new Dimension(948, 33));

		String label = null;
		label = myBuilder.getMessage(ResourceBundleType.EMUI_FLEXI_EDGE_BTS);
		myPlatyViewNameLbl.setText(label);
		myPlatyViewNameLbl.setFont(EpsilonTheme.getFontC());
		myPlatyViewNameLbl.setForeground(EpsilonTheme.getSystemText());
		myPlatyViewNameLbl.setIconTextGap(8);
		myPlatyViewNameLbl.setIcon(new EMImageIcon(ImagesUtilType
				.getImagesPath(ImagesUtilType.WCDMA_BTS_INACTIVE)));
		myPlatyViewNameLbl.setBounds(20, 6, 170, 20);
		myPlatyViewInfoPnl.add(myPlatyViewNameLbl, BorderLayout.WEST);

		//the login time label is only shown while online
		if(EMStateUtil.getInstance().getCurrentEMState() == EMState.LOCALLY_ONLINE || EMStateUtil.getInstance().getCurrentEMState() == EMState.REMOTELY_ONLINE){
			lastLoginTimeLbl = EMLabel.getInstance();
			lastLoginTimeLbl = MEManagedObjectUtil.getLoginTimeLabel();
			myPlatyViewInfoPnl.add(lastLoginTimeLbl,BorderLayout.EAST);
		}
		myPlatyViewInfoPnl.add(getViewHelpBtn(), null);

		return myPlatyViewInfoPnl;
	}
	
	public void setDisableMIVMismatchLabel(){
		// Hides the mismatch label; setSWVersionMajorMismatchText and
		// setSWVersionMinorMismatchText make it visible again.
		getMismatchLabel().setVisible(false);
	}

	public EMLabel getCablingSrcLbl() {

		// Created once through the builder, hidden, with fixed bounds at x 715; the value label
		// beside it starts at x 810.
		if (myCablingSrcLbl == null) {

			myCablingSrcLbl = myBuilder.getEMLabel();

			myCablingSrcLbl.setLocation(700, 9);
			myCablingSrcLbl.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			myCablingSrcLbl.setFont(EpsilonTheme.getFontA());

			myCablingSrcLbl.setForeground(EpsilonTheme.getSystemText());
			myCablingSrcLbl.setBounds(715, 6, 100, 20);
			myCablingSrcLbl.setVisible(false);

		}
		return myCablingSrcLbl;
	}
	
	public EMLabel getCablingSrcValueLbl() {

		if (myCablingSrcValueLbl == null) {

			myCablingSrcValueLbl = myBuilder.getEMLabel();

			myCablingSrcValueLbl.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			myCablingSrcValueLbl.setFont(EpsilonTheme.getFontA());

			myCablingSrcValueLbl.setForeground(ColorUIResource.BLACK);
			myCablingSrcValueLbl.setBounds(810, 6, 48, 20);
			myCablingSrcValueLbl.setVisible(false);

		}
		return myCablingSrcValueLbl;
	}

	private NavigationPanel getViewSelectionPnl() {
		// Creates a new navigation panel on each call but reuses existing button objects. Their
		// getters also reset icons, tooltips and enabled state and register each button in
		// menuItemButtonMap. The BTS performance button is always created and registered, but it
		// is only added, with its label, when the BTS_PERFORMANCE feature is supported. The final
		// setComponentState may hide the climate control button.
		myPlatyViewSelectionPnl = new NavigationPanel();
		myPlatyViewSelectionPnl.setAutoscrolls(true);

		myPlatyViewSelectionPnl.addButton(getBaseStnBtn());
		myPlatyViewSelectionPnl.addButton(getCommissionBtn());
		myPlatyViewSelectionPnl.addButton(getTransmissionBtn());
		myPlatyViewSelectionPnl.addButton(getTestsViewBtn());
		myPlatyViewSelectionPnl.addButton(getBatchUploadViewBtn());
		myPlatyViewSelectionPnl.addButton(getClimateCtrlViewBtn());
		
		NavigationButton btsPerformanceBtn =getBTSPerformanceBtn();
		
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_PERFORMANCE)){
			String btsPerformanceLabel = myBuilder.getMessage(ResourceBundleType.EMUI_BTS_PERFORMANCE_LABEL);
			myPlatyViewSelectionPnl.addButton(btsPerformanceBtn);
			myPlatyBTSPerformanceViewBtn.setText(btsPerformanceLabel);
		}
		
		myPlatyViewSelectionPnl.setName("main_myPlatyViewSelectionPnl");

		String stationLabel = null;
		String testsLabel = null;
		String transmissionLabel = null;
		String climateContrlLabel = null;
		String wizardLabel = null;
		String batchUploadLabel = null;
		

		stationLabel = myBuilder
				.getMessage(ResourceBundleType.EMUI_BASESTATION_LABEL);
		testsLabel = myBuilder.getMessage(ResourceBundleType.EMUI_TESTS_LABEL);
		wizardLabel = myBuilder
				.getMessage(ResourceBundleType.EMUI_WIZARD_LABEL);
		transmissionLabel = myBuilder
				.getMessage(ResourceBundleType.EMUI_TRANSMISSION_LABEL);
		climateContrlLabel = myBuilder
                .getMessage(ResourceBundleType.EMUI_CLIMATE_CONTROL_LABEL);
		batchUploadLabel = myBuilder
				.getMessage(ResourceBundleType.EMUI_BATCH_UPLOAD_LABEL);
		

		myPlatyBaseStnViewBtn.setText(stationLabel);
		myPlatyTestsViewBtn.setText(testsLabel);
		myPlatyCommissionBtn.setText(wizardLabel);
		myPlatyTransmissionBtn.setText(transmissionLabel);
		myPlatyClimateCtrlViewBtn.setText(climateContrlLabel);
		myPlatyBatchUploadViewBtn.setText(batchUploadLabel);

		/* Set component access state */
		setComponentState();

		return myPlatyViewSelectionPnl;
	}

    /**
     * Switches the navigation bar to snapshot icons. When the snapshot data has no test report
     * file, it disables the test report menu items as well as the tests button.
     */
    public void updateViewForSnapshot() {
        updateViewSelectionBarIconSnapshot();
        updateMenuForSnapshot();
    }

    private void updateMenuForSnapshot() {
        if (!myControllerRef.isTestReportFileExistedInSnapshotData()) {
            getEMNokiaBarPanel().disableTestReportMenuItems();
        }
    }

    /**
     * Example: with a MIV of 7.0, a GF launch type gives false because it is below 7.56, and an ME
     * type gives true because it is at least 6.93. EP and FC types always give false.
     */
    public boolean isDisableBTSPasswordMenuonBasisofMIV() {
    	boolean disableBTSPassword=false;
    	float miv = myControllerRef.getEMMainModelRef().getBtsMIVVersion();
		if ( ((miv >= BTS_MIV_GF) && btsType==LaunchingModeBTSType.GF)|| (miv >= BTS_MIV_ME && btsType==LaunchingModeBTSType.ME) )   {
			disableBTSPassword=true;
		 }
		else {
			disableBTSPassword=false;
		}
		return disableBTSPassword;
	}

    
    
    private void updateViewSelectionBarIconSnapshot() {
        // In snapshot mode the base station, commissioning, transmission and BTS performance
        // buttons are enabled with snapshot icons. The tests button depends on the snapshot
        // containing a test report, and batch upload and climate control are disabled.
        myPlatyBaseStnViewBtn.setEnabled(true);
        myPlatyBaseStnViewBtn.setIcon(new EMImageIcon(ImagesUtilType
                .getImagesPath(ImagesUtilType.SNAPSHOT_VIEW)));
        myPlatyBaseStnViewBtn.setDisabledIcon(new EMImageIcon(ImagesUtilType
                .getImagesPath(ImagesUtilType.SNAPSHOT_VIEW_DISABLED)));
        myPlatyBaseStnViewBtn.setPressedIcon(new EMImageIcon(ImagesUtilType
                .getImagesPath(ImagesUtilType.SNAPSHOT_VIEW_PRESSED)));

        myPlatyCommissionBtn.setEnabled(true);
        myPlatyCommissionBtn.setIcon(new EMImageIcon(ImagesUtilType
                .getImagesPath(ImagesUtilType.SNAPSHOT_COMM)));
        myPlatyCommissionBtn.setPressedIcon(new EMImageIcon(ImagesUtilType
                .getImagesPath(ImagesUtilType.SNAPSHOT_COMM_PRESSED)));
        myPlatyCommissionBtn.setDisabledIcon(new EMImageIcon(ImagesUtilType
                .getImagesPath(ImagesUtilType.SNAPSHOT_COMM_DISABLED)));

        myPlatyTransmissionBtn.setEnabled(true);
        myPlatyTransmissionBtn.setIcon(new EMImageIcon(ImagesUtilType
                .getImagesPath(ImagesUtilType.SNAPSHOT_TRANS_BUTTON)));
        myPlatyTransmissionBtn.setPressedIcon(new EMImageIcon(ImagesUtilType
                .getImagesPath(ImagesUtilType.SNAPSHOT_TRANS_BUTTON_PRESSED)));
        myPlatyTransmissionBtn.setDisabledIcon(new EMImageIcon(ImagesUtilType
                .getImagesPath(ImagesUtilType.SNAPSHOT_TRANS_BUTTON_DISABLED)));

        if (myControllerRef.isTestReportFileExistedInSnapshotData())
            myPlatyTestsViewBtn.setEnabled(true);
        else
            myPlatyTestsViewBtn.setEnabled(false);

        myPlatyTestsViewBtn.setIcon(new EMImageIcon(ImagesUtilType
                .getImagesPath(ImagesUtilType.SNAPSHOT_TESTS)));
        myPlatyTestsViewBtn.setDisabledIcon(new EMImageIcon(ImagesUtilType
                .getImagesPath(ImagesUtilType.SNAPSHOT_TESTSDISABLED)));
        myPlatyTestsViewBtn.setPressedIcon(new EMImageIcon(ImagesUtilType
                .getImagesPath(ImagesUtilType.SNAPSHOT_TESTSPRESSED)));
       
        myPlatyBatchUploadViewBtn.setEnabled(false);

        myPlatyBTSPerformanceViewBtn.setEnabled(true);
        myPlatyBTSPerformanceViewBtn.setIcon(new EMImageIcon(ImagesUtilType
                .getImagesPath(ImagesUtilType.BTS_PERFORMANCE)));
        myPlatyBTSPerformanceViewBtn.setPressedIcon(new EMImageIcon(ImagesUtilType
                .getImagesPath(ImagesUtilType.BTS_PERFORMANCE_PRESSED)));
        myPlatyBTSPerformanceViewBtn.setDisabledIcon(new EMImageIcon(ImagesUtilType
                .getImagesPath(ImagesUtilType.BTS_PERFORMANCE_DISABLED)));
                
        myPlatyClimateCtrlViewBtn.setEnabled(false);
    }

	/**
	 * This method initializes myBaseStnViewBtn
	 * 
	 * @return NavigationButton
	 */
	private NavigationButton getBaseStnBtn() {
		// The button is created once; later calls only reapply icons, tooltip, name and enabled
		// state, and register it again under BS_VIEW. It starts selected, matching the initial
		// myCurrentView of BS_VIEW.
		if(null==myPlatyBaseStnViewBtn){
		myPlatyBaseStnViewBtn = new NavigationButton(createAction(EMDefaultConstants.NAME_PREFIX
				.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BS_VIEW.getMenuItemString(),ImagesUtilType.getImagesPath(ImagesUtilType.VIEW)));
		}

		myPlatyBaseStnViewBtn.setIcon(new EMImageIcon(ImagesUtilType
				.getImagesPath(ImagesUtilType.VIEW)));
		myPlatyBaseStnViewBtn.setDisabledIcon(new EMImageIcon(ImagesUtilType
				.getImagesPath(ImagesUtilType.VIEW_DISABLED)));
		myPlatyBaseStnViewBtn.setPressedIcon(new EMImageIcon(ImagesUtilType
				.getImagesPath(ImagesUtilType.VIEW_PRESSED)));

		myPlatyBaseStnViewBtn.setEnabled(true);
		myPlatyBaseStnViewBtn
				.setToolTipText(myBuilder
						.getMessage(ResourceBundleType.EMUI_BS_VIEW_TIP));

		myPlatyBaseStnViewBtn.setName(EMDefaultConstants.NAME_PREFIX
				.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BS_VIEW.getMenuItemString());
		myPlatyBaseStnViewBtn.setSelected(true);
		menuItemButtonMap.put(MenuItemIdTSC.BS_VIEW, myPlatyBaseStnViewBtn);

		return myPlatyBaseStnViewBtn;

	}

	/**
	 * Every navigation button is driven by such an action. Its name is the component name string,
	 * its small icon is the given image, and a click forwards the ActionEvent to myControllerRef,
	 * which init must have set before any click.
	 */
	private Action createAction(String text,String imageName) {
		Action action = new AbstractAction(text) {
			public void actionPerformed(ActionEvent e) {
				myControllerRef.actionPerformed(e);
			}
		};		
		action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));		
		return action;
	}

	/**
	 * This method initializes myTestsViewBtn
	 * 
	 * @return NavigationButton
	 */
	private NavigationButton getTestsViewBtn() {
		
		// The final enabled call requests false, so the tests button always starts disabled;
		// displayEnabledAll or setTestsViewBtnState enables it later, subject to UALC.
		String actionName = EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()+ MenuItemIdTSC.TESTS_VIEW.getMenuItemString();
		String imageName = ImagesUtilType.getImagesPath(ImagesUtilType.TESTS);
		if(null==myPlatyTestsViewBtn){
			myPlatyTestsViewBtn = new NavigationButton(createAction(actionName,imageName));
		}
		myPlatyTestsViewBtn.setName(actionName);		
		myPlatyTestsViewBtn.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.TESTS)));
		myPlatyTestsViewBtn.setDisabledIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.TESTSDISABLED)));
		myPlatyTestsViewBtn.setPressedIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.TESTSPRESSED)));		
		myPlatyTestsViewBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.EMUI_TESTS_VIEW_TIP));		
		
		myPlatyTestsViewBtn
				.setEnabled(myUALCHandler
						.getComponentState(
								EMSecurityConstants.UIComponentCode.EMUI_TEST_VIEW_BTN,
								false));

		menuItemButtonMap.put(MenuItemIdTSC.TESTS_VIEW, myPlatyTestsViewBtn);
		
		return myPlatyTestsViewBtn;
	}

	/**
	 * This method initializes Climate Control Button
	 * 
	 * @return NavigationButton
	 */
	private NavigationButton getClimateCtrlViewBtn() {
		
		// The enabled state is set twice, and the second call requests false, so the button ends
		// up disabled regardless of access level until setClimateCtrlBtnState or displayEnabledAll
		// changes it.
		String actionName = EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()+ MenuItemIdTSC.CLIMATE_CONTROL_VIEW.getMenuItemString();
		String imageName = ImagesUtilType.getImagesPath(ImagesUtilType.CLIMATECONTROL_DISABLED);
		
		if(null==myPlatyClimateCtrlViewBtn){
			myPlatyClimateCtrlViewBtn = new NavigationButton(createAction(actionName,imageName));			
		}		
		myPlatyClimateCtrlViewBtn
				.setEnabled(myUALCHandler
						.getComponentState(
								EMSecurityConstants.UIComponentCode.EMUI_CLIMATE_VIEW_BTN,
								true));

		myPlatyClimateCtrlViewBtn.setName(actionName);
		myPlatyClimateCtrlViewBtn.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CLIMATECONTROL_NORMAL)));
		myPlatyClimateCtrlViewBtn.setDisabledIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CLIMATECONTROL_DISABLED)));
		myPlatyClimateCtrlViewBtn.setPressedIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.CLIMATECONTROL_PRESSED)));
		myPlatyClimateCtrlViewBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.EMUI_CLIMATE_CONTROL_VIEW_TIP));		
		
		myPlatyClimateCtrlViewBtn
				.setEnabled(myUALCHandler
						.getComponentState(
								EMSecurityConstants.UIComponentCode.EMUI_CLIMATE_VIEW_BTN,
								false));

		menuItemButtonMap.put(MenuItemIdTSC.CLIMATE_CONTROL_VIEW, myPlatyClimateCtrlViewBtn);
		
		return myPlatyClimateCtrlViewBtn;
	}
	
	
	private NavigationButton getBTSPerformanceBtn(){
		
		// Always enabled at build time and registered under BTS_PERFORMANCE, even when the feature
		// is unsupported and the button is not added to the panel.
		String actionName = EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()+ MenuItemIdTSC.BTS_PERFORMANCE.getMenuItemString();
		String imageName = ImagesUtilType.getImagesPath(ImagesUtilType.BTS_PERFORMANCE);
		
		if(null==myPlatyBTSPerformanceViewBtn){
			myPlatyBTSPerformanceViewBtn = new NavigationButton(createAction(actionName,imageName));			
		}		

		myPlatyBTSPerformanceViewBtn.setName(actionName);
		myPlatyBTSPerformanceViewBtn.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.BTS_PERFORMANCE)));
		myPlatyBTSPerformanceViewBtn.setDisabledIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.BTS_PERFORMANCE_DISABLED)));
		myPlatyBTSPerformanceViewBtn.setPressedIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.BTS_PERFORMANCE_PRESSED)));
		myPlatyBTSPerformanceViewBtn.setEnabled(true);
		myPlatyBTSPerformanceViewBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.BTS_PERFORMANCE_TOOLTIP));	
		menuItemButtonMap.put(MenuItemIdTSC.BTS_PERFORMANCE, myPlatyBTSPerformanceViewBtn);
		
		return myPlatyBTSPerformanceViewBtn;
	}


	private NavigationButton getCommissionBtn() {
		
		// Built like the other view buttons, and it also gets the theme's font A.
		String actionName = EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()+ MenuItemIdTSC.COMMISSION_VIEW.getMenuItemString();
		String imageName = ImagesUtilType.getImagesPath(ImagesUtilType.COMM);
		
		if(null==myPlatyCommissionBtn){
			myPlatyCommissionBtn = new NavigationButton(createAction(actionName,imageName));			
		}
		
		myPlatyCommissionBtn.setName(actionName);			
		myPlatyCommissionBtn.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.COMM)));
		myPlatyCommissionBtn.setPressedIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.COMM_PRESSED)));		
		myPlatyCommissionBtn.setDisabledIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.COMM_DISABLED)));				
		myPlatyCommissionBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.EMUI_COMMISSION_VIEW_TIP));
		myPlatyCommissionBtn.setEnabled(true);
		myPlatyCommissionBtn.setFont(EpsilonTheme.getFontA());

		menuItemButtonMap.put(MenuItemIdTSC.COMMISSION_VIEW, myPlatyCommissionBtn);
		return myPlatyCommissionBtn;
	}
	
	/**
	 * Returns the stored button for the seven view ids. Any other id gets a new detached button
	 * with an empty action name and image, which is not part of the navigation panel; a click on
	 * it would still be forwarded to the controller.
	 */
	public NavigationButton getBtnRef(MenuItemIdTSC itemId){
		if(itemId == MenuItemIdTSC.BS_VIEW){
			return getBaseStnViewBtnRef();
		}else if(itemId == MenuItemIdTSC.TESTS_VIEW){
			return getTestsViewBtnRef();
		}else if(itemId == MenuItemIdTSC.CLIMATE_CONTROL_VIEW){
			return getClimateCtrlViewBtnRef();			
		}else if(itemId == MenuItemIdTSC.COMMISSION_VIEW){
			return getCommissionBtnRef();			
		}else if(itemId == MenuItemIdTSC.TRANSMISSION_VIEW){
			return getTransmissionBtnRef();
		}else if(itemId == MenuItemIdTSC.BATCH_UPLOAD_VIEW){
			return getBatchUploadViewBtnRef();
		}else if(itemId == MenuItemIdTSC.BTS_PERFORMANCE){
			return getBTSPerformanceViewBtnRef();
		}
		return new NavigationButton(createAction("",""));		
	}
	
	
	public void updateToolTip(MenuItemIdTSC menuId,ResourceBundleType messageType) throws EMException {
		myJMenuBarPnl.updateToolTip(menuId, messageType);
	}
	/**
	 * Update tool-tip for a disabled menu item
	 * 
	 * @param disabledMenuList
	 * @param componentDisableReason
	 * @throws EMException
	 */
	public void updateToolTipForDisabledMenuItem(ArrayList disabledMenuList,
			ComponentDisableReasonEnum componentDisableReason) throws EMException {
		myJMenuBarPnl.updateToolTipForDisabledMenuItem(disabledMenuList,
				componentDisableReason);
	}
	
	/**
	 * Update tool tip for components disabled on basis of snapshot
	 * disabled list.
	 * @param disableList
	 */
	public void updateToolTipForDisabledComponents( ArrayList disableList, ComponentDisableReasonEnum componentDisableReason) throws  EMException {
		// A new IntelligentTooltipText is obtained from the builder on each call and is also kept
		// in the field.
		intelligentTooltipText = myBuilder.getIntelligentTooltipTextRef();
		intelligentTooltipText.updateTooltipForDisabledComponents(disableList,componentDisableReason);
	}


	private NavigationButton getTransmissionBtn() {
		
		String actionName = EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()+ MenuItemIdTSC.TRANSMISSION_VIEW.getMenuItemString();
		String imageName = ImagesUtilType.getImagesPath(ImagesUtilType.TRANS_BUTTON);
		
		if(null==myPlatyTransmissionBtn){
			myPlatyTransmissionBtn = new NavigationButton(createAction(actionName,imageName));			
		}
		myPlatyTransmissionBtn.setName(EMDefaultConstants.NAME_PREFIX
				.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.TRANSMISSION_VIEW.getMenuItemString());
		myPlatyTransmissionBtn.setIcon(new EMImageIcon(ImagesUtilType
				.getImagesPath(ImagesUtilType.TRANS_BUTTON)));
		myPlatyTransmissionBtn.setPressedIcon(new EMImageIcon(ImagesUtilType
				.getImagesPath(ImagesUtilType.TRANS_BUTTON_PRESSED)));
		myPlatyTransmissionBtn.setDisabledIcon(new EMImageIcon(ImagesUtilType
				.getImagesPath(ImagesUtilType.TRANS_BUTTON_DISABLED)));
		myPlatyTransmissionBtn.setToolTipText(myBuilder
				.getMessage(ResourceBundleType.EMUI_TRANSMISSION_VIEW_TIP));
		myPlatyTransmissionBtn.setEnabled(true);
		menuItemButtonMap.put(MenuItemIdTSC.TRANSMISSION_VIEW, myPlatyTransmissionBtn);
		return myPlatyTransmissionBtn;
	}

	private NavigationButton getBatchUploadViewBtn() {
		
		// Starts enabled; displayEnabledAll and updateViewSelectionBarIconSnapshot may disable it,
		// depending on the connection state.
		String actionName = EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()+ MenuItemIdTSC.BATCH_UPLOAD_VIEW.getMenuItemString();
		String imageName = ImagesUtilType.getImagesPath(ImagesUtilType.BATCH_BUTTON_NORMAL);
		
		if(null==myPlatyBatchUploadViewBtn){
			myPlatyBatchUploadViewBtn = new NavigationButton(createAction(actionName,imageName));			
		}
		myPlatyBatchUploadViewBtn.setEnabled(true);
			
		myPlatyBatchUploadViewBtn.setName(EMDefaultConstants.NAME_PREFIX
				.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BATCH_UPLOAD_VIEW.getMenuItemString());
		
		myPlatyBatchUploadViewBtn.setIcon(new EMImageIcon(ImagesUtilType
				.getImagesPath(ImagesUtilType.BATCH_BUTTON_NORMAL)));
		myPlatyBatchUploadViewBtn.setDisabledIcon(new EMImageIcon(ImagesUtilType
				.getImagesPath(ImagesUtilType.BATCH_BUTTON_DISABLED)));
		myPlatyBatchUploadViewBtn.setPressedIcon(new EMImageIcon(ImagesUtilType
				.getImagesPath(ImagesUtilType.BATCH_BUTTON_PRESSED)));
		myPlatyBatchUploadViewBtn.setToolTipText(myBuilder
				.getMessage(ResourceBundleType.EMUI_BATCH_UPLOAD_VIEW_TIP));

		menuItemButtonMap.put(MenuItemIdTSC.BATCH_UPLOAD_VIEW, myPlatyBatchUploadViewBtn);
		return myPlatyBatchUploadViewBtn;
	}

	private EMPanel getMyJRightBottomPnl() {
		// Built once and kept across restoreInitialEMView, so its myJTabbedPane survives a rebuilt
		// top split pane. The single grid cell fills both directions, with internal padding of 367
		// by 133 pixels and insets of 7, 1, 1, 2.
		if (myJRightBottomPnl == null) {
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			myJRightBottomPnl = EMPanel.getInstance();			
			myJRightBottomPnl.setLayout(new GridBagLayout());
			myJRightBottomPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myJRightBottomPnl.setBorder(EpsilonTheme.getEmptyBorder());
			myJRightBottomPnl.setPreferredSize(new Dimension(472, 200));
			myJRightBottomPnl.setMinimumSize(new Dimension(20, 20));

			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.weighty = 1.0;
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.ipadx = 367;
			gridBagConstraints1.ipady = 133;
			gridBagConstraints1.insets = new Insets(7, 1, 1, 2);

			myJRightBottomPnl.add(getMyJTabbedPane(), gridBagConstraints1);
			myJRightBottomPnl.setName("main_myJRightBottomPnl");

		}
		return myJRightBottomPnl;
	}

	private EMPanel getMyJTabbedPane() {
		if (myJTabbedPane == null) {
			myJTabbedPane = EMPanel.getInstance();
			myJTabbedPane.setSize(new Dimension(472, 200));
			myJTabbedPane.setLocation(1, 7);
			myJTabbedPane.setPreferredSize(new Dimension(472, 200));
			myJTabbedPane.setMinimumSize(new Dimension(20, 20));
			myJTabbedPane.setName(tabbedPaneName);
			myJTabbedPane.setLayout(new GridBagLayout());
		}
		return myJTabbedPane;
	}

	private EMButton getMainTopSplitPaneBtn() {
		// A disabled button shown on the left of a new top split pane until showHardwareUI puts
		// the base station UI there; a new one is created on each call.
		myPlatyMainTopSplitPaneBtn = myBuilder.getEMButton();
		myPlatyMainTopSplitPaneBtn.setFont(EpsilonTheme.getFontA());
		myPlatyMainTopSplitPaneBtn.setEnabled(false);
		myPlatyMainTopSplitPaneBtn.setBackground(EpsilonTheme
				.getSecondary3());
		myPlatyMainTopSplitPaneBtn.setPreferredSize(new Dimension(470, 600));
		myPlatyMainTopSplitPaneBtn.setMinimumSize(new Dimension(20, 20));

		return myPlatyMainTopSplitPaneBtn;
	}

	/**
	 * Hides the climate control view button when authorisation marks it
	 * invisible.
	 * 
	 */
	private void setComponentState() {
		// The authorisation id joins EMUIID with the climate control view's menu item value as
		// text and parses the result, so a value of 5 gives 995. EMAuthorization is first
		// initialised with the controller's BTS parameter info. Only the invisible state has an
		// effect here: the climate control button is hidden on the event thread. An EMException is
		// logged and leaves the button as it is.
		int state = 0;
		BTSParamInfoInterface btsParamInfoInterface = myControllerRef
				.getBTSParamInfoInterface();

		try {
			EMAuthorization.init(btsParamInfoInterface);

			state = myBuilder
					.getComponentState(Integer.parseInt(EMUIID	+ MenuItemIdTSC.CLIMATE_CONTROL_VIEW.getMenuItemVal()));
			if (state == EMAuthorisationConstants.COMP_STATE_INVISIBLE
					.getEMAuthorisationConstantsVal()) {

				Runnable doRun = new Runnable() {
					public void run() {
						myPlatyClimateCtrlViewBtn.setVisible(false);

					}
				};

				myBuilder.invokeLater(doRun);

			}
		} catch (EMException e) {
			EMLogger.logFatal("PARSING ERROR: CHECK Integer.parseInt param", e);
		}
	}

	/**
	 * Maps UI component codes, as strings, to the UALC feature that controls them. Several test
	 * menus and the tests button share the Test feature, and the two password modify entries share
	 * BTS_Password_modify.
	 */
	private class EMUIComponentToUALCFeatureMapHandler {

		private HashMap myComponentToFeatureMap = null;
		
		/**
		 * Constructor: 
		 *
		 */
		public EMUIComponentToUALCFeatureMapHandler() {
			myComponentToFeatureMap = new HashMap(16);

			// Maps the component id to the feature id under UALC.
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_TEST_VIEW_BTN.toString(), 
		    		EMSecurityConstants.FeatureUnderUALC.Test);
		    
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_CLIMATE_VIEW_BTN.toString(), 
		    		EMSecurityConstants.FeatureUnderUALC.Climate_control);
		    
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_DISABLE_ABIS_MENU.toString(), 
		    		EMSecurityConstants.FeatureUnderUALC.Abis_Management);
		    
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_ENABLE_ABIS_MENU.toString(), 
		    		EMSecurityConstants.FeatureUnderUALC.Abis_Management);
		    
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_USE_CURRENT_MENU.toString(), 
		    		EMSecurityConstants.FeatureUnderUALC.Use_Current_SW);
		    
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_LOP_TEST_MENU.toString(), 
		    		EMSecurityConstants.FeatureUnderUALC.Test);
		    
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_TEST_SUITE_MENU.toString(),
		    		EMSecurityConstants.FeatureUnderUALC.Test);
			
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_TRX_TEST_MENU.toString(), 
		    		EMSecurityConstants.FeatureUnderUALC.Test);
			
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_TEST_BIST_MENU.toString(),
		    		EMSecurityConstants.FeatureUnderUALC.Test);
			
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_PATT_TRANSMISSION_MENU.toString(), 
		    		EMSecurityConstants.FeatureUnderUALC.Test);
			
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_BCCH_TRANSMISSION_MENU.toString(), 
		    		EMSecurityConstants.FeatureUnderUALC.Test);
			
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_EAC_INPUT_MENU.toString(), 
		    		EMSecurityConstants.FeatureUnderUALC.Test);
			
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_EAC_OUTPUT_MENU.toString(),
		    		EMSecurityConstants.FeatureUnderUALC.Test);
			
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_CROSS_CONNECTION_MENU.toString(),
		    		EMSecurityConstants.FeatureUnderUALC.Test);
			
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_TRX_CONTINUOUS_MENU.toString(), 
		    		EMSecurityConstants.FeatureUnderUALC.Test);
			
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_RTC_CONFIGURATION_MENU.toString(),
		    		EMSecurityConstants.FeatureUnderUALC.RTC_Configuration);
			
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_BTT_MENU.toString(), 
		    		EMSecurityConstants.FeatureUnderUALC.BTT);
			
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_BTS_PASSWORD_SET.toString(), 
		    		EMSecurityConstants.FeatureUnderUALC.BTS_Password_set);
			
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_BTS_PASSWORD_MODIFY.toString(), 
		    		EMSecurityConstants.FeatureUnderUALC.BTS_Password_modify);
			
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_BTS_PASSWORD_REMOVE.toString(), 
		    		EMSecurityConstants.FeatureUnderUALC.BTS_Password_remove);
			
		    myComponentToFeatureMap.put(
		    		EMSecurityConstants.UIComponentCode.EMUI_SERVICE_AC_PASSWORD_MODIFY.toString(),
		    		EMSecurityConstants.FeatureUnderUALC.BTS_Password_modify);
			
			
		}
		
		/**
		 * 
		 * @param componentID
		 * @param desiredValue true when the GUI component is present on EMUI.
		 * @return the state of the component for the current user access level
		 */
		public boolean getComponentState(
				EMSecurityConstants.UIComponentCode componentID,
				boolean desiredValue) {
			
			// A false request is returned without any lookup, so the result can only be true when
			// the request is true and the current access level for the mapped feature is
			// Read_Write. For example, the tests button with a true request and a Read_Only level
			// for Test gives !true, which is false.
			if(desiredValue == false) {
				// If the configuration itself says that this GUIComponent is false
				// then dont check what privilege the user has.
				return desiredValue;
			}
			
			// First know the feature to which this GUI component is mapped in UAL
			EMSecurityConstants.FeatureUnderUALC featureName = 
				(EMSecurityConstants.FeatureUnderUALC) myComponentToFeatureMap.get(componentID.toString());
			
			// Now check in EMSecurityController what is the current user access level for this
			// Feature.
			EMSecurityConstants.UserAccessLevels accessLevel = 
				EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
			
			// If the access level is Read Write then the GUI Component is 
			// ENABLED. No need to check anyother config setting.
			if(accessLevel == EMSecurityConstants.UserAccessLevels.Read_Write){
					return desiredValue;
			} else if (accessLevel == EMSecurityConstants.UserAccessLevels.Read_Only) {
				return !desiredValue;
			}
			return !desiredValue;
		

		}
	}
	private static EMUI myUI=null;
	
	/**
	 * This function is used to get an instance of EMUI. The main objective of 
	 * this function is to ensure that EMUI is instantiated in the EDT thread
	 * so that any invocation of EMUI methods will happen only in the EDT thread.
	 */
	public static EMUI getInstance(){
		// Lazily creates the single window. Off the event thread the constructor runs through
		// invokeAndWait, so the caller blocks until it has finished. If that throws, the error is
		// logged and null is returned, and the next call tries again.
		if(null==myUI){
			if(SwingUtilities.isEventDispatchThread()){
				myUI=new EMUI();
			}
			else{
			Runnable doRun = new Runnable() {
				public void run() {
					myUI=new EMUI();				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				EMLogger.logError("Exception in creating EMUI", ex);
			}
		}
		}
			return myUI; 
		
	}

	/**
	 * This class contains the factory methods. It may be subclassed to provide
	 * mock implementations of some of the methods for testabilty.
	 * 
	 */
	protected class EMUIBuilder {

		/**
		 * This method returns the message associated with the key.
		 * 
		 * @param key
		 *            identifies the resource
		 * @return the message associated with the key
		 */
		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}

		/**
		 * This method returns an instance of EMButton.
		 * 
		 * @return EMButton
		 */
		public EMButton getEMButton() {
			return EMButton.getInstance();
		}

		/**
		 * This method returns the EMNokiaBarPanel holding the menu bar.
		 * 
		 * @return EMNokiaBarPanel
		 */
		public EMNokiaBarPanel getEMNokiaBarPanel() {
			return myJMenuBarPnl;
		}

		/**
		 * This method returns an instance of EMLabel.
		 * 
		 * @return
		 */
		public EMLabel getEMLabel() {
			return EMLabel.getInstance();
		}

		/**
		 * This method calls the getConfigValue() method of ConfigUtil.
		 * 
		 * @param paramName
		 *            parameter name in configFile whose value is to be
		 *            retrieved
		 * @return configValue the value corresponding to paramName
		 */
		public String getValueFromConfigUtil(ConfigUtilType paramName)
				throws EMException {
			// getValueFromConfigUtil and getConfigValue both read ConfigUtil; the first supplies
			// the acknowledgement timeout, the second the divider positions.
			return ConfigUtil.getConfigValue(paramName);
		}

		/**
		 * This method returns the authorisation state of the component
		 */

		public int getComponentState(int combinedId) throws EMException {
			return EMAuthorization.getComponentState(combinedId);
		}

		
		
		/**
		 * this method invokes the help broker to open the help file passed to
		 * it depending on the context
		 * 
		 * @param helpID -
		 *            identifier related to the context
		 * @throws EMException
		 */
		public void invokeHelp(EMHelpConstants helpID) throws EMException {
			TheHelp.getTheHelp().invokeHelp(helpID);
		}
		
		
		/**
		 * this method invokes the help broker to open the help file passed to
		 * it depending on the context
		 * 
		 * @param thisDialog -
		 *            dialog thru which help has been invoked.
		 * @param helpID -
		 *            identifier related to the context
		 * @throws EMException
		 */
		public void invokeHelp(EMDialogEDT thisDialog, EMHelpConstants helpID) throws EMException {
			// The help broker is given the dialog as its activation window before the help id is
			// invoked.
			TheHelp myHelpObj = TheHelp.getTheHelp();
			EMHelpBroker broker = myHelpObj.getHelpBroker();
			broker.setActivationWindow(thisDialog);
			myHelpObj.invokeHelp(helpID);
		}

		/**
		 * calls SwingUtilities invokeLater
		 * 
		 * @param doRun
		 *            GUI thread
		 */
		public void invokeLater(Runnable doRun) {
			SwingUtilities.invokeLater(doRun);
		}

		/**
		 * returns the configuration value for the given type
		 * 
		 * @return
		 * @throws EMException
		 */
		public String getConfigValue(ConfigUtilType type) throws EMException {
			return ConfigUtil.getConfigValue(type);
		}

		public void cancelTimer(short refNum) throws EMException {
			// Timer cancellation by reference number or by task id is delegated to EMTimer;
			// setLastUserActionText and handleTimeOut use the task id form.
			EMTimer.cancelTimerbyRefNumber(refNum);

		}

		public void cancelTimerByTaskId(int taskId) {
			EMTimer.cancelTimerbyTaskID(taskId);

		}
		
		/**
		 * Get intelligent tooltip text to utilize tooltip modification.
		 * @return
		 */
		public IntelligentTooltipText getIntelligentTooltipTextRef(){
			return new IntelligentTooltipText();
		}

	}

	
	/**
	 * Window, component and mouse listener callbacks
	 */

	public void windowActivated(WindowEvent e) {
	}

	public void windowClosed(WindowEvent e) {
	}

	public void windowClosing(WindowEvent e) {
	}

	public void windowDeactivated(WindowEvent e) {
	}

	/**
	 * Iconifying or restoring the window reapplies the stored divider positions.
	 */
	public void windowDeiconified(WindowEvent e) {
		component();
	}

	public void windowIconified(WindowEvent e) {
		component();
	}

	public void windowOpened(WindowEvent e) {
	}

	public void componentHidden(ComponentEvent e) {

	}

	public void componentMoved(ComponentEvent e) {

	}

	public void componentResized(ComponentEvent e) {

		// Compares the new frame width with the last one. A narrower window makes the menu bar
		// panel adjust its menus, a wider one lets it restore them for the new width, and an equal
		// width does neither. For example, going from 1022 to 900 calls adjustMenus and stores
		// 900. The menu count is then validated, the extender menu is shown and the divider
		// positions are reapplied.
		Dimension windowSize = this.getSize();
		if (windowSize.width < myLastWindowWidth) {

			myBuilder.getEMNokiaBarPanel().adjustMenus();
        }

		if (windowSize.width > myLastWindowWidth) {

			myBuilder.getEMNokiaBarPanel().restoreMenus(windowSize.width);
        }

		myLastWindowWidth = windowSize.width;
		getEMNokiaBarPanel().validateMenuCount();
		getEMNokiaBarPanel().showExtenderMenu();
		component();

	}

	public void componentShown(ComponentEvent e) {
	}

	/**
	 * Restores the split pane divider locations for the current view and
	 * repaints the frame.
	 */
	public void component() {
		// Posts to the event thread. The top split divider goes back to its stored position, and
		// the main split divider goes to the value stored for the current view: base station,
		// climate control, commissioning, or the shared value for every other view. The frame is
		// then validated and repainted. updateUI, showHardwareUI, showLogicalUI,
		// restoreInitialEMView, resizes and iconify events all end with this call.
		Runnable doRun = new Runnable() {
			public void run() {
				if (myJTopSplitPane != null) {
					myJTopSplitPane.setDividerLocation(myTopSplitDivLocation);
				}

				if (myJmainSplitPane != null) {					

					if (myCurrentView == MenuItemIdTSC.BS_VIEW) {
						myJmainSplitPane
								.setDividerLocation(theMainSplitDivLocation);
					} else if(myCurrentView == MenuItemIdTSC.CLIMATE_CONTROL_VIEW){
						myJmainSplitPane.setDividerLocation(theMainSplitDivLocationForClimateView);
					} else if(myCurrentView == MenuItemIdTSC.COMMISSION_VIEW){
					myJmainSplitPane.setDividerLocation(theMainSplitDivLocationForCommissioningView);
					} else {
						myJmainSplitPane
								.setDividerLocation(theMainSplitDivLocationForOtherViews);
					}
				}
				validate();					
				repaint();
			}
		};

		myBuilder.invokeLater(doRun);

	}

	public void mouseClicked(MouseEvent event) {

	}

	public void mouseEntered(MouseEvent event) {

	}

	public void mouseExited(MouseEvent event) {

	}

	public void mousePressed(MouseEvent event) {

	}

	public void mouseReleased(MouseEvent event) {
		// This listener is registered only on the two split pane dividers. On release, both
		// current positions are saved into the static fields that component() reapplies, the main
		// one into the field for the current view. For example, dragging it to 500 in the
		// transmission view sets the shared value that tests, batch upload and BTS performance
		// also use.
		if (myCurrentView == MenuItemIdTSC.BS_VIEW) {
			theMainSplitDivLocation = myJmainSplitPane.getDividerLocation();
		} else if(myCurrentView == MenuItemIdTSC.CLIMATE_CONTROL_VIEW){
			theMainSplitDivLocationForClimateView = myJmainSplitPane.getDividerLocation();
		} else if(myCurrentView == MenuItemIdTSC.COMMISSION_VIEW){
			theMainSplitDivLocationForCommissioningView = myJmainSplitPane.getDividerLocation();
		} else {
			theMainSplitDivLocationForOtherViews = myJmainSplitPane
					.getDividerLocation();
		}

		myTopSplitDivLocation = myJTopSplitPane.getDividerLocation();
	}

	public void restoreDefaultWindowSize() {
		// Resets every stored divider position to the FIXED_ constants, not to the configured
		// values, and applies them on the calling thread rather than through component(). The
		// tests view controller is then asked to restore its own divider; if it is not registered
		// yet, the EMException is logged and ignored.
		theMainSplitDivLocation = EMUI.FIXED_MAIN_SPLIT_DIV_LOCATION;
		theMainSplitDivLocationForClimateView = EMUI.FIXED_CLIMATE_VIEW_DIV_LOCATION;
		theMainSplitDivLocationForCommissioningView = EMUI.FIXED_COMMISSIONING_VIEW_DIV_LOCATION;
		theMainSplitDivLocationForOtherViews = EMUI.FIXED_OTHER_VIEW_DIV_LOCATION;
		myTopSplitDivLocation = EMUI.FIXED_TOP_SPLIT_DIV_LOCATION;

		if (myCurrentView == MenuItemIdTSC.BS_VIEW) {
			myJmainSplitPane.setDividerLocation(theMainSplitDivLocation);

		} else if(myCurrentView == MenuItemIdTSC.CLIMATE_CONTROL_VIEW){
			myJmainSplitPane.setDividerLocation(theMainSplitDivLocationForClimateView);
			
		} 
		else if(myCurrentView == MenuItemIdTSC.COMMISSION_VIEW){
			myJmainSplitPane.setDividerLocation(theMainSplitDivLocationForCommissioningView);
			
		}
		else {
			myJmainSplitPane
					.setDividerLocation(theMainSplitDivLocationForOtherViews);
		}
		myJTopSplitPane.setDividerLocation(myTopSplitDivLocation);

		// Reset the divider location of Tests View if the Tests view is already
		// initialized.
		try {
			TestsMainUIController testCtrl = (TestsMainUIController) ControllerRepository
					.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
			testCtrl.restoreDividerLocation();
		}catch(EMException e)
		{
		    EMLogger.logError("Could not reset the divider locationas UI is not initialized.", e);
		}

	}

	public void setIsUIBlocking(boolean flag) {
		// Read by the task that changeStateViewSelectionBarButtons posts, which removeActivePanels
		// triggers in offline show mode.
		myBlockingUIFlag = flag;
	}

	public void setBtsConfigUpdateText() {
		// Shows the configuration update text with the connecting icon; updateConnectionStatus
		// hides it again on the offline, snapshot and connecting states.
		myPlatyBTSConfigUpdateLbl.setIcon(new EMImageIcon(
				ImagesPath.ATTEMPCONNECTENABLED_IMG));

		String text = myBuilder
				.getMessage(ResourceBundleType.BTS_CONFIG_UPDATE);

		myPlatyBTSConfigUpdateLbl.setText(text);
		myPlatyBTSConfigUpdateLbl.setVisible(true);
	}

	public void setBtsUncommisionedText() {
		// separate message for EP and ME/GF/FC BTS types
		LaunchingModeBTSType btsType = myControllerRef.getBTSParamInfoInterface().getLaunchingModeBTSType();
		myPlatyBTSConfigUpdateLbl.setIcon(new EMImageIcon(
				ImagesPath.BTSUNCOMMISSIONED_IMG));

		if (btsType == LaunchingModeBTSType.ME ||
				btsType == LaunchingModeBTSType.GF ||
				btsType == LaunchingModeBTSType.FC) {
			String text = myBuilder
			.getMessage(ResourceBundleType.BTS_UNCOMMISIONED_UPDATE_ME);

			myPlatyBTSConfigUpdateLbl.setText(text);
			myPlatyBTSConfigUpdateLbl.setVisible(true);

		} else {
			String text = myBuilder
			.getMessage(ResourceBundleType.BTS_UNCOMMISIONED_UPDATE_EP);

			myPlatyBTSConfigUpdateLbl.setText(text);
			myPlatyBTSConfigUpdateLbl.setVisible(true);
		}
	}

	public void setSWVersionMajorMismatchText() {
		// The major and minor variants differ only in the icon and in the log and
		// disabled-functionality texts, which are joined with ". " into the tooltip.
		swVersionMismatchLbl.setIcon(new EMImageIcon(
				ImagesPath.WARNING_RED_16_IMG));

		String text = myBuilder
				.getMessage(ResourceBundleType.EMUI_MIV_MISMATCH);
		swVersionMismatchLbl.setText(text);
		swVersionMismatchLbl
				.setAutoTooltipEnabled(false);
		swVersionMismatchLbl.setToolTipText(
				myBuilder.getMessage(ResourceBundleType.MAJOR_MISMATCH_LOG)
				+ ". "
				+ myBuilder	
				.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_DISABLED_FUNCTIONALITY));
		swVersionMismatchLbl.setVisible(true);
	}

	public void setSWVersionMinorMismatchText() {
		swVersionMismatchLbl
				.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));

		String text = myBuilder
				.getMessage(ResourceBundleType.EMUI_MIV_MISMATCH);
		swVersionMismatchLbl.setText(text);
		swVersionMismatchLbl
				.setAutoTooltipEnabled(false);
		swVersionMismatchLbl.setToolTipText(
				myBuilder.getMessage(ResourceBundleType.MINOR_MISMATCH_LOG) + ". "
				+ myBuilder.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_DISABLED_FUNCTIONALITY_MINOR));
		swVersionMismatchLbl.setVisible(true);
		
		
	}

	/**
	 * Displays information related to last successful acknowledged CSCI message
	 * sent to the BTS
	 * 
	 * @param sentCmd
	 */
	public void setLastUserActionText(String sentCmd, BTSObject btsObject) {
		// Shows "<ack text> <command> <of text> <object name>" and schedules a timer that hides it
		// again. A timer still pending from an earlier call is cancelled first, so only the newest
		// acknowledgement controls when the label disappears. The timeout comes from
		// ACK_RECEIVED_TIMEOUT. If reading it throws EMException, no timer is scheduled, and the
		// label stays until a later call's timer fires.
		myPlatyLastUserActionAckLbl.setIcon(new EMImageIcon(
				ImagesPath.INFO_IMG));

		String text = myBuilder
				.getMessage(ResourceBundleType.ACK_RECEIVED_FOR);

		text += " " + sentCmd + " " + myBuilder.getMessage(ResourceBundleType.OF) + " " + btsObject.getName();

		myPlatyLastUserActionAckLbl.setText(text);
		myPlatyLastUserActionAckLbl.setVisible(true);

		int timeoutValue = 5;
		try {
			timeoutValue = Integer.parseInt(myBuilder
					.getValueFromConfigUtil(ConfigUtilType.ACK_RECEIVED_TIMEOUT));
			if (myTimerFlag) {
				myBuilder.cancelTimerByTaskId(myTaskId);
            }
			myTaskId = EMTimer.scheduleTimer(this, timeoutValue);
			myTimerFlag = true;

		} catch (EMException e1) {
			EMLogger.logError(
					"Exception while canceling or scheduling  Timeout Value",
					e1);
		}
	}

	public void setBtsConfigUpdateLblInvisible() {
		myPlatyBTSConfigUpdateLbl.setVisible(false);
	}

	/**
	 * returns the reference of the label to show the BTS configuration
	 * information
	 * 
	 * @return
	 */
	public EMLabel getPlatyBTSCofigLblRef() {

		return myPlatyBTSConfigUpdateLbl;

	}

	public void handleTimeOut(TimeOutData timeOutData) {
		// Get the Reference number for which the timer is fired.
		short refNum = timeOutData.getRefNumber();

		// Only timeouts with the reference number DEFAULT_REF_NUMBER (-1) are handled: the timer
		// task is cancelled, the pending flag cleared and the acknowledgement label hidden. Other
		// timeouts are ignored.
		if (refNum == DEFAULT_REF_NUMBER) {
			// Timer for the acknowledgement label fired.
			int taskId = timeOutData.getTaskID();

			myBuilder.cancelTimerByTaskId(taskId);

			myTimerFlag = false;
			myPlatyLastUserActionAckLbl.setVisible(false);
        }
	}

	/**
	 * Method used to hide the BottomPanel
	 */
	public void disableBottomPanel() {
		// This method and enableBottomPanel need the placeholder to have been built by
		// getBottomSplitPane.
		myPlatyBottomPnl.setVisible(false);
	}

	/**
	 * Method used to show the BottomPanel
	 * 
	 * 
	 */
	public void enableBottomPanel() {
		myPlatyBottomPnl.setVisible(true);

	}

	private void changeBatchUploadState() {
		// Disables the batch upload view both as a navigation button and as a menu item; a menu
		// bar failure is logged.
		myPlatyBatchUploadViewBtn.setEnabled(false);
		
		try {
			setMenuEnable(MenuItemIdTSC.BATCH_UPLOAD_VIEW, false);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Set BTS Initialized SWDL progress panel visibility; the progress bar is
	 * reset when hidden
	 */
	public void setBTSInitSWDLProgressPanelVisibile(boolean state){
		// Hiding also resets the bar to 0%, so the next download starts from zero; showing leaves
		// the current value as it is.
		if(null!=btsInitSWDLPanel){
		btsInitSWDLPanel.setVisible(state);
		}
		if(!state){
			resetProgressBar();
		}
	}
	
	public void updateProgressBar(long uploadedFileSize, long totalFileSize){
		
		// Shows whole percents: 512 of 2048 bytes gives 512*100/2048 = 25 and the text "25%".
		// Integer division rounds down, so 999 of 1000 shows 99. totalFileSize must not be zero,
		// since the long division would then throw ArithmeticException.
		if(null!=progressBarForSWDL)
		{
			progressBarForSWDL.setMaximum(100);
	  		   
	  		long percentage = ((long)uploadedFileSize*100)/totalFileSize;
	  		String percentageInString = String.valueOf(percentage);
	  		progressBarForSWDL.setValue(Integer.valueOf(percentageInString).intValue());   
	  		
	  		progressBarForSWDL.setString(""+percentageInString+"%");
	  		
	  		progressBarForSWDL.repaint();
		}
	}
	
	private void resetProgressBar(){
		if(null!=progressBarForSWDL)
		{
		progressBarForSWDL.setValue(0);
		progressBarForSWDL.setString("0%");			
		}

	}
			
	/**
	 * Returns the external application link status label */	
	
	public EMLabel getExtConnStateLbl(){
		
		// Returns the label built by getStatusBarPnl, which starts hidden; only before the status
		// bar exists does it create a fresh label with the same text and icon.
		if (myPlatyExtAppStateLbl == null) {

			myPlatyExtAppStateLbl = EMLabel.getInstance();					
			myPlatyExtAppStateLbl.setName("main.ExtLinkStatusLbl");
			myPlatyExtAppStateLbl.setPreferredSize(new Dimension(190,20));
			myPlatyExtAppStateLbl.setFont(EpsilonTheme.getFontA());
			myPlatyExtAppStateLbl.setText(EMResourceBundle
					.getMessage(ResourceBundleType.EXT_CTR_STATUS_MESG));

			myPlatyExtAppStateLbl.setIcon(new EMImageIcon(
					ImagesPath.WARNING16_IMG));
			myPlatyExtAppStateLbl.setIconTextGap(8);
		}
	return myPlatyExtAppStateLbl;
	}

	public NavigationButton getTestViewButton(){
		return myPlatyTestsViewBtn;
	}
	
	private void removeBTSPerformanceButton(){
				
		// Runs on the event thread. With the feature supported, the performance button is made
		// visible. Otherwise the first navigation button whose text equals the performance label
		// is hidden. The panel is repainted and revalidated after either change.
		Runnable doRun = new Runnable() {
			public void run() {
				
				if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_PERFORMANCE)){					
					myPlatyBTSPerformanceViewBtn.setVisible(true);
					myPlatyViewSelectionPnl.repaint();
					myPlatyViewSelectionPnl.revalidate();
				}
				else{			
					if(null == myPlatyViewSelectionPnl){
						return;
					}
					ArrayList<NavigationButton> listOfButtons =(ArrayList<NavigationButton>)myPlatyViewSelectionPnl.getButtons();
					for(NavigationButton button: listOfButtons){
						if(myBuilder.getMessage(ResourceBundleType.EMUI_BTS_PERFORMANCE_LABEL).equals(button.getText()) ){
							button.setVisible(false);
							myPlatyViewSelectionPnl.repaint();
							myPlatyViewSelectionPnl.revalidate();
							break;
						}					
					}
				}					
			}
		};

		myBuilder.invokeLater(doRun);
	}

	public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
		// Only a "MIV" property change has an effect: it rechecks BTS performance support for the
		// navigation bar and the password menu state.
		String propertyName = propertyChangeEvent.getPropertyName();
		if("MIV".equals(propertyName)) {
			removeBTSPerformanceButton();
			enableBTSPasswordMenu();
		}
	}
}
