/*
 * Builds and holds the alarm view: a scroll pane whose viewport is a split pane. The left side
 * holds a filter toolbar above the alarm table; the right side holds an alarm details area above a
 * Show Source button. Most widgets are created lazily by their getters on first call and cached in
 * fields, so initialize builds the whole tree once a controller has been found. It does this by
 * calling getAlarmTblPnl and getPlatypusPanel. Rows come from the controller's AlarmTableModel,
 * wrapped in a PTableModelSorter. All buttons share one AlarmUIActionListener, row selection feeds
 * one SelectionListener, and most text is fetched through the AlarmUIBuilder, which must be set
 * before any getter runs.
 */
package com.nokia.ebts.eem.application.alarm;

import com.nokia.ebts.eem.common.constants.AlarmSeverityType;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSplitPane;
import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.MultilineRenderer;
import com.nokia.ebts.eem.common.guiutil.SeverityRenderer;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.Comparators;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMPrintableTable;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.help.TheHelp;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * Extends EMScrollPane so the whole view scrolls as one unit once initialize has put the split
 * pane, with its preferred size of 905 by 75, into the viewport; when the controller lookup fails
 * the viewport stays empty.
 */
public class AlarmUI extends  EMScrollPane {

	/** The number of characters per line in the description column */
	private static final int NUM_CHARS_PER_DESC_LINE = 45;
	
	/** The panel on which the labels and filter buttons are placed */
	 private EMPanel myPlatyAlarmTblPnl = null;  
	 
	 /** The panel on which the Alarm details are displayed */
	 private EMPanel myPlatyAlarmDetailsPnl = null;
	  
	 /** The table which gives total view of alarms **/
	 private EMPrintableTable myPlatyAlarmTbl = null; 
	/** The button to initiate printing */
	 private EMButton myPlatyPrintBtn = null; 
	 
	 /** The button to save the alarm history */
	 private EMButton myPlatySaveBtn = null;                 
	 
	 /** The button to filter out the TRX alarms */
	 private EMToggleButton myJTRXBtn = null;
	 
	 /** The button to filter out the BCF alarms */
	 private EMToggleButton myJBCFBtn = null;
	 
	 /** The button to filter out the TRE alarms */
	 private EMToggleButton myJTREBtn = null;
			                                      
	 /**
	  * Toggle for the Critical severity filter; created selected by getCriticalFilterBtn and
	  * placed at grid column 8 of the toolbar row.
	  */
	 private EMToggleButton myJCriticalBtn = null; 
	 
	 /**
	  * Toggle for the Major severity filter; created selected and placed at grid column 9.
	  */
	 private EMToggleButton myJMajorBtn = null;              
	 
	 /**
	  * Toggle for the Sector filter; created selected and placed at grid column 5, between the BCF
	  * and TRX toggles.
	  */
	 private EMToggleButton myJSectorBtn = null;             
	 
	 /**
	  * Toggle for the Minor severity filter; created selected and placed at grid column 10.
	  */
	 private EMToggleButton myJMinorBtn = null; 
	 
	 /** The warning button */ 
	 private EMToggleButton myJWarningBtn = null;
	
	 /** The history button */
	 private EMToggleButton myJHistoryBtn = null;
	 
	 /**
	  * Shows the active alarm count. It is created directly in getAlarmTblPnl rather than by a
	  * lazy getter, so it stays null until that panel has been built.
	  */
	 private EMLabel myPlatyActiveAlarmsLbl = null;
	 
	 /**
	  * Model taken from the controller in the constructor; it stays null when the controller
	  * lookup fails, and in that case initialize never runs. resizeTableColumn and
	  * enableShowSourceButton read it without a null check.
	  */
	 private AlarmTableModel myAlarmModel = null; 
	 
	 /**
	  * Looked up from ControllerRepository in the constructor; if the lookup throws, the error is
	  * logged and this stays null, leaving the pane without content.
	  */
	 private AlarmUIController myAlarmUIController = null;
	 
	 /**
	  * Created once by getSelectionListener with this view and attached to the table's selection
	  * model, so every row selection change reaches it.
	  */
	 private SelectionListener mySelctionListener = null;
	 
	 /**
	  * One listener shared by every button and toggle in the view; created lazily by
	  * getAlarmActionListener from the controller, this view and the builder.
	  */
	 private AlarmUIActionListener myAlarmActionListener = null;
	 // the scroll pane for the alarms table
	 private EMScrollPane myJAlarmScrPane = null; 
	 // the scroll pane for the alarm details
	 private EMScrollPane myJAlarmDetailScrPane = null; 
	 
	 /**
	  * Holds the alarm table panel on the left and the details and Show Source column on the
	  * right; it is set as the viewport view of this scroll pane.
	  */
	 private EMSplitPane splitPane = null;
	 
	// The Label for Filter
	 private EMLabel myPlatyFilterAlarmLbl = null; 
	 
	 /**
	  * Heading label at grid column 0 of the toolbar row, drawn in font C like the details
	  * heading.
	  */
	 private EMLabel myPlatyAlarmLbl = null;
	 
	 /**
	  * Caption for the alarm code row of the details panel, at column 0 of row 1.
	  */
	 private EMLabel myPlatyAlarmCodeLbl = null;
	 
	 /**
	  * Value label for the alarm code at column 1 of row 1; its text comes only from
	  * setAlarmCodeLblText.
	  */
	 private EMLabel myPlatyAlarmCodeTextLbl = null;
	 
	 /**
	  * Caption for the digital info row; it starts hidden, together with its value label.
	  */
	 private EMLabel myPlatyDigInfoLbl = null;
	 
	 /**
	  * Value label for digital info at column 1 of row 3; starts hidden like its caption.
	  */
	 private EMLabel myPlatyDigInfoTextLbl = null;
	 
	 /**
	  * Caption for the alarm state row, at column 0 of row 2.
	  */
	 private EMLabel myPlatyAlarmStateLbl = null;
	 
	 /**
	  * Value label for the alarm state at column 1 of row 2; its text comes from
	  * setAlarmStateLblText.
	  */
	 private EMLabel myPlatyAlarmStateTextLbl = null;
	 
	 /**
	  * Heading shown on row 0 of the details panel.
	  */
	 private EMLabel myPlatyAlarmDetailsLbl = null;
	 
	 /**
	  * Source of captions, tooltips and help. It must be assigned before any getter runs, because
	  * the getters read their text through it; this is why the first constructor creates it before
	  * calling initialize.
	  */
	 private AlarmUIBuilder myBuilder = null;
	 
	/**
	 * Count of alarms hidden by filtering; created in getAlarmTblPnl and placed at grid column 13,
	 * so it is null until that panel exists.
	 */
	private EMLabel myPlatyHiddenCountLbl  = null;
	 
	 /**
	  * Label with a warning icon at grid column 2; it is created hidden and shown or hidden again
	  * through setNewAlarmLabelVisible.
	  */
	 private EMLabel myPlatyNewAlarmLbl = null;
	 
	 /**
	  * Right side of the split pane, holding the details scroll pane above the Show Source panel.
	  */
	 private EMPanel myPlatyAlarmViewOnRightPnl = null;
	 
	 /**
	  * Bordered panel holding the Show Source button and its help button side by side.
	  */
	 private EMPanel myPlatyShowSourcePnl = null;
	 
	 /**
	  * Starts disabled. enableShowSourceButton only computes whether a source is available; it
	  * does not change this button's state itself.
	  */
	 private EMButton myPlatyShowSourceBtn = null;
	 
	 /**
	  * Help button placed next to Show Source and wired to the shared action listener.
	  */
	 private EMHelpButton myPlatyShowSourceHelpBtn = null;
	 
	 /**
	  * Object string of the alarm the view was opened from; its setter and getter store and return
	  * it unchanged, and it is null until set.
	  */
	 private String myAlarmObjClicked = null;
	 
	 /**
	  * Alarm code string stored by setAlarmCodeClicked; null until set.
	  */
	 private String myAlarmCodeClicked = null;
	 /**
	  * Side length in pixels of every square toolbar button: the filter toggles, print, save,
	  * history and transient.
	  */
	 private static final int FILTER_BUTTON_SIZE = 24;
	 /**
	  * Width of the two heading labels; their height is LABEL_SIZE_Y1.
	  */
	 private static final int LABEL_SIZE_X1 = 78;
	 /**
	  * Width of the Filter caption label, used for both its preferred and minimum size.
	  */
	 private static final int LABEL_SIZE_X5 = 37;
	 /**
	  * Column widths used by resizeTableColumn and setMinColoumnWidth. Columns 0 to 4 add up to 53
	  * + 156 + 58 + 335 + 150 = 752 pixels, which is just under the 760-pixel table panel.
	  */
	 private static final int SEVERITY_WIDTH = 53;
	 private static final int TIME_WIDTH = 156;
	 private static final int EVENT_WIDTH = 58;
	 private static final int DES_WIDTH = 335;
	 private static final int OBJ_WIDTH = 150;
	 /**
	  * Height shared by the heading labels and the Filter caption.
	  */
	 private static final int LABEL_SIZE_Y1 = 13;
	 

	 /** The index of the column which displays severity */
     private static final int SEVERITY_COL = 0;
     /** The index of the column which displays alarmed time */
     private static final int TIME_COL = 1;
     /** The index of the column to display alarmed event */
     private static final int EVENT_COL = 2;
     /** The index of the column to display the description */
     private static final int DESC_COL = 3;
     /** The index of the column to display the alarm object */
     private static final int OBJ_COL = 4;
     /** The index of the column to display the alarm code */
     private static final int CODE_COL = 5;
     /** The index of the column to display alarm state */
     private static final int STATE_COL = 6;
     /** The index of the column to display digital information */
     private static final int DIG_INFO_COL = 7;
	 
	 /** The transient alarm filter button */
     private EMToggleButton myTransientAlarmBtn = null;
	 
	
	 /**
	  * Sorting wrapper around the controller's model. It is created in getAlarmTbl and is null
	  * until then, so getPTableModelSorter returns null before the table exists.
	  */
	 private PTableModelSorter myTableSorterModel = null;
	 
	 /**
	  * Resize weight of the split pane; the value 1.0 hands all extra width to the left, alarm
	  * table side when the view grows, and takes it from there when the view shrinks.
	  */
	 private static double ALARM_WEIGHT = 1.0;
	 
	 /**
	  * Routes resource bundle lookups and help calls through instance methods. A subclass passed
	  * to AlarmUI(AlarmUIBuilder) can therefore change where text and help come from without
	  * touching the view code.
	  */
	 protected class AlarmUIBuilder{
			// Constructor
		 public AlarmUIBuilder(){};
		 /**
		  * Returns the localized message for the key; every caption and tooltip built by the
		  * getters goes through here.
		  */
		 public String getMessageFromResourceBundle(ResourceBundleType paramName)
		 {
			 return EMResourceBundle.getMessage(paramName);
		 }
		 /**
		  * Returns the shared help object from TheHelp; any EMException passes through to the
		  * caller.
		  */
		 public TheHelp getTheHelp() throws EMException
		 {
			return TheHelp.getTheHelp();       
		 }
		 /**
		  * Opens the help topic for the given constant on the given help object; failures
		  * propagate as EMException.
		  */
		 public void invokeHelp(TheHelp help,EMHelpConstants helpConst) throws EMException
		 {
			help.invokeHelp(helpConst);
		 }
	 }
	 
	 /**
	  * Constructor
	  */
	 public AlarmUI() {                     

	  // The controller must come first: the model and, through initialize, every widget depend on
	  // it. A failed lookup is only logged, so the caller gets an empty pane instead of an
	  // exception.
	  try {
		  myAlarmUIController = (AlarmUIController)ControllerRepository.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);	 
	  } 
	  catch (EMException ex) {
		  EMLogger.logError("Error in getting instance of AlarmUIController from ControllerRepository "+ex.getMessage(), ex);
	  }
	  // Get alarm table model from alarm controller.
	  if(myAlarmUIController !=null){
		// The builder is created before initialize because the getters that initialize triggers
		// read their captions and tooltips through myBuilder.
		myAlarmModel =  myAlarmUIController.getAlarmModel();
		myBuilder = new AlarmUIBuilder();
		initialize();
	  }
	 }
	 
	 /**
	  * Variant that takes its builder from the caller. The builder must be non-null whenever the
	  * controller is found, since initialize reads every caption through it.
	  */
	 public AlarmUI(AlarmUIBuilder builder){
		 // UIManager.put changes look-and-feel defaults for the whole application, not just this
		 // view, and affects components created afterwards. Copying ToggleButton.background into
		 // ToggleButton.select gives selected toggles the same fill as unselected ones.
		 UIManager.put("EMToggleButton.background",new Color(245,245,245));    
		 UIManager.put("ToggleButton.select",UIManager.get("ToggleButton.background"));

		 // Assigned before the controller lookup and initialize, so the getters have their text
		 // source when they run.
		 this.myBuilder = builder;
		 // Same lookup as the default constructor; on failure the error is logged and the pane
		 // stays empty.
		 try {
			 myAlarmUIController = (AlarmUIController)ControllerRepository.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);	 
		 } 
		 catch (EMException ex) {
			 EMLogger.logError("Error in getting instance of AlarmUIController from ControllerRepository "+ex.getMessage(), ex);
		 }

		 if(myAlarmUIController !=null){
			 myAlarmModel =  myAlarmUIController.getAlarmModel();
			 initialize();
		 }
	 }
	 
	 /**
	  * Gives classes in this package direct access to the model that the view was built from.
	  */
	 AlarmTableModel getAlarmTableModel(){
		 return this.myAlarmModel;
	 }
	 
	 /**
	  * Null until getAlarmTbl has created the table and its sorter.
	  */
	 public PTableModelSorter getPTableModelSorter() {
		 return this.myTableSorterModel;
	 }
	 
	 /**
	  * @return the myAlarmUIController
	  */
	  protected AlarmUIController getAlarmUIController() { 
		  // Also passed into the shared action listener when getAlarmActionListener first runs.
		  return myAlarmUIController;
	  }

	  /**
	   * This method returns the print button on the Alarmpanel.
	   * @return EMButton -Print button instance variable.
	   */
	  public EMButton getPrintBtn() {
		  // Built once; later calls return the same button, so the action listener is registered a
		  // single time.
		  if (myPlatyPrintBtn == null) {
			  myPlatyPrintBtn = EMButton.getInstance();
			  // Unlike the filter toggles, print and save carry pressed and rollover icons and are
			  // non-opaque; print also gets the theme's blue button border.
			  myPlatyPrintBtn.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
			  myPlatyPrintBtn.setPressedIcon(new EMImageIcon(ImagesPath.PRINT_PRESSED));
			  myPlatyPrintBtn.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
			  myPlatyPrintBtn.setBackground(EpsilonTheme.getNewUserBackground());
			  // Keeps the button from becoming a root pane's default button, which Enter would
			  // otherwise trigger.
			  myPlatyPrintBtn.setDefaultCapable(false);
			  myPlatyPrintBtn.setName("Alarm_myPlatyPrintBtn");
			  myPlatyPrintBtn.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			  myPlatyPrintBtn.setToolTipText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARM_TOOLTIP_PRINT));
			  myPlatyPrintBtn.setPreferredSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
			  myPlatyPrintBtn.setFocusPainted(false);
			  // First use creates the shared listener, which needs myAlarmUIController and
			  // myBuilder to be set already.
			  myPlatyPrintBtn.addActionListener(this.getAlarmActionListener());
			  myPlatyPrintBtn.setOpaque(false);
		  }
		  return myPlatyPrintBtn;
	  }


	  /**
	   * This method returns the save history button on the Alarm panel.
	   * @return EMButton - Save Alarm History button instance variable.
	   */

	  public EMButton getSaveBtn() {
		  // Built once like the print button. Save gets an empty zero-width border instead of the
		  // theme border used by print.
		  if (myPlatySaveBtn == null) {
			  myPlatySaveBtn = EMButton.getInstance();
			  myPlatySaveBtn.setIcon(new EMImageIcon(ImagesPath.SAVEENABLED20_IMG));
			  myPlatySaveBtn.setPressedIcon(new EMImageIcon(ImagesPath.SAVE_PRESSED));
			  myPlatySaveBtn.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
			  myPlatySaveBtn.setDefaultCapable(false);
			  myPlatySaveBtn.setName("Alarm_myPlatySaveBtn");
			  myPlatySaveBtn.setBorder(javax.swing.BorderFactory.createEmptyBorder(0,0,0,0));
			  myPlatySaveBtn.setToolTipText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARM_TOOLTIP_SAVE));
			  myPlatySaveBtn.setPreferredSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
			  myPlatySaveBtn.setFocusPainted(false);
			  myPlatySaveBtn.addActionListener(this.getAlarmActionListener());
			  myPlatySaveBtn.setOpaque(false);
		  }
		  return myPlatySaveBtn;
	  }

	  /**
	   * This method sets the active alarms label text.
	   * @param String - the label text to be set.
	   * @return void.
	   */
	  public void setActiveAlarmsLableText(String lblText){
		  // Relies on getAlarmTblPnl having created the label; before initialize has run, or when
		  // the controller was missing, the field is null.
		  getActiveAlarmsLabel().setText(lblText); 
	  }


	  /*
	   * This method sets the hidden alarms label text.
	   * @param String - the label text to be set.
	   * @return void.
	   */
	  public void setHiddenAlarmsLabelText(String lblText){
		  // Same precondition as the active label: the hidden-count label exists only after
		  // getAlarmTblPnl has run.
		  getHiddenAlarmsLabel().setText(lblText);
	  }

	  /**
	   * This method returns the TRX filter button on the Alarm panel.
	   * @return EMToggleButton - TRX Filter button instance variable.
	   */

	  public EMToggleButton getTRXFilterBtn() {
		  // Created selected, like the other filter toggles. Preferred, minimum and maximum sizes
		  // are all 24 by 24, so GridBagLayout keeps the button square.
		  if (myJTRXBtn == null) {
			  myJTRXBtn = EMToggleButton.getInstance();
			  myJTRXBtn.setIcon(new EMImageIcon(ImagesPath.TRX_FILTER_IMG));
			  myJTRXBtn.setPreferredSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE));
			  myJTRXBtn.setName("Alarm_myJTRXBtn");
			  myJTRXBtn.setFocusPainted(false);
			  // Starting selected puts each filter toggle in the same initial state; all of them
			  // report clicks to the one shared listener.
			  myJTRXBtn.setSelected(true);
			  myJTRXBtn.addActionListener(this.getAlarmActionListener());
			  myJTRXBtn.setToolTipText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARM_TOOLTIP_TRX_FILTER));
			  myJTRXBtn.setMaximumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
			  myJTRXBtn.setMinimumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
		  }
		  return myJTRXBtn;
	  }


	  /**
	   * This method returns the BCF filter button on Alarm panel.
	   * @return EMToggleButton -BCF filter button instance variable.
	   */

	  public EMToggleButton getBCFFilterBtn() {
		  // Built like the TRX toggle but with the adjacency-inactive image as its icon; it sits
		  // at grid column 4, first of the filters.
		  if (myJBCFBtn == null) {
			  myJBCFBtn = EMToggleButton.getInstance();
			  myJBCFBtn.setIcon(new EMImageIcon(ImagesPath.ADJACENCY_INACTIVE_IMG));
			  myJBCFBtn.setPreferredSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE));
			  myJBCFBtn.setName("Alarm_myJBCFBtn");
			  myJBCFBtn.setFocusPainted(false);
			  myJBCFBtn.setSelected(true);
			  myJBCFBtn.addActionListener(this.getAlarmActionListener());
			  myJBCFBtn.setToolTipText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARM_TOOLTIP_BCF_FILTER));
			  myJBCFBtn.setMaximumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
			  myJBCFBtn.setMinimumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
		  }
		  return myJBCFBtn;
	  }


	  /**
	   * This method returns the TRE filter button on Alarm panel.
	   * @return EMToggleButton - TRE filter button instance variable.
	   */

	  public EMToggleButton getTREFilterBtn() {
		  // TRE filter toggle at grid column 7. Its right inset of 6 pixels separates it from the
		  // severity group that follows.
		  if (myJTREBtn == null) {
			  myJTREBtn = EMToggleButton.getInstance();
			  myJTREBtn.setIcon(new EMImageIcon(ImagesPath.TREICON_IMG));
			  myJTREBtn.setPreferredSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE));
			  myJTREBtn.setName("Alarm_myJTREBtn");
			  myJTREBtn.setFocusPainted(false);
			  myJTREBtn.setSelected(true);
			  myJTREBtn.addActionListener(this.getAlarmActionListener());
			  myJTREBtn.setToolTipText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARM_TOOLTIP_TRE_FILTER));
			  myJTREBtn.setMaximumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
			  myJTREBtn.setMinimumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
		  }
		  return myJTREBtn;
	  }

	  /**
	   * This method returns the Critical alarm filter button as EMToggleButton.
	   * @return EMToggleButton = Critical alarm filter button.
	   */
	  public EMToggleButton getCriticalFilterBtn() {
		  // Critical toggle, first of the severity group at column 8. It sets the preferred size
		  // before the icon, which makes no difference to the result.
		  if (myJCriticalBtn == null) {
			  myJCriticalBtn = EMToggleButton.getInstance();
			  myJCriticalBtn.setPreferredSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE));
			  myJCriticalBtn.setIcon(new EMImageIcon(ImagesPath.CRITICAL_ALARM_IMG));
			  myJCriticalBtn.setName("Alarm_myJCriticalBtn");
			  myJCriticalBtn.setFocusPainted(false);
			  myJCriticalBtn.setSelected(true);
			  myJCriticalBtn.addActionListener(this.getAlarmActionListener());
			  myJCriticalBtn.setToolTipText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARM_TOOLTIP_CRITICAL_FILTER));
			  myJCriticalBtn.setMaximumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
			  myJCriticalBtn.setMinimumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
		  }
		  return myJCriticalBtn;
	  }

	  /**
	   * This method returns the Major alarm filter button as EMToggleButton.
	   * @return EMToggleButton = Major Alarm filter button.
	   */
	  public EMToggleButton getMajorFilterBtn() {
		  // Major severity toggle at grid column 9, built the same way as the other filters.
		  if (myJMajorBtn == null) {
			  myJMajorBtn = EMToggleButton.getInstance();
			  myJMajorBtn.setPreferredSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE));
			  myJMajorBtn.setIcon(new EMImageIcon(ImagesPath.MAJOR_ALARM_IMG));
			  myJMajorBtn.setName("Alarm_myJMajorBtn");
			  myJMajorBtn.setFocusPainted(false);
			  myJMajorBtn.setSelected(true);
			  myJMajorBtn.addActionListener(this.getAlarmActionListener());
			  myJMajorBtn.setToolTipText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARM_TOOLTIP_MAJOR_FILTER));
			  myJMajorBtn.setMaximumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
			  myJMajorBtn.setMinimumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
		  }
		  return myJMajorBtn;
	  }

	  /**
	   * This method returns the Sector alarm filter button as EMToggleButton.
	   * @return EMToggleButton = Sector Alarm filter button.
	   */
	  public EMToggleButton getSectorFilterBtn() {
		  // Sector toggle at grid column 5, between BCF and TRX.
		  if (myJSectorBtn == null) {
			  myJSectorBtn = EMToggleButton.getInstance();
			  myJSectorBtn.setPreferredSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE));
			  myJSectorBtn.setIcon(new EMImageIcon(ImagesPath.SECTOR_FILTER_IMG));
			  myJSectorBtn.setName("Alarm_myJSectorBtn");
			  myJSectorBtn.setFocusPainted(false);
			  myJSectorBtn.setSelected(true);
			  myJSectorBtn.addActionListener(this.getAlarmActionListener());
			  myJSectorBtn.setToolTipText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARM_TOOLTIP_SECTOR_FILTER));
			  myJSectorBtn.setMaximumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
			  myJSectorBtn.setMinimumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
		  }
		  return myJSectorBtn;
	  }

	  /**
	   * This method returns the Minor alarm filter button as EMToggleButton.
	   * @return EMToggleButton - Minor alarm filter button.
	   */
	  public EMToggleButton getMinorFilterBtn() {
		  // Minor severity toggle at grid column 10.
		  if (myJMinorBtn == null) {
			  myJMinorBtn = EMToggleButton.getInstance();
			  myJMinorBtn.setIcon(new EMImageIcon(ImagesPath.MINOR_ALARM_IMG));
			  myJMinorBtn.setPreferredSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE));
			  myJMinorBtn.setName("Alarm_myJMinorBtn");
			  myJMinorBtn.setFocusPainted(false);
			  myJMinorBtn.setSelected(true);
			  myJMinorBtn.addActionListener(this.getAlarmActionListener());
			  myJMinorBtn.setToolTipText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARM_TOOLTIP_MINOR_FILTER));
			  myJMinorBtn.setMaximumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE));
			  myJMinorBtn.setMinimumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE));
		  }
		  return myJMinorBtn;
	  }


	  /**
	   * This method returns the warning alarm filter button as EMToggleButton
	   * @return EMToggleButton - Warning alarm filter button.
	   */
	  public EMToggleButton getWarningFilterBtn() {
		  // Warning toggle at grid column 11; its right inset of 6 pixels separates it from the
		  // transient toggle.
		  if (myJWarningBtn == null) {
			  myJWarningBtn = EMToggleButton.getInstance();
			  myJWarningBtn.setPreferredSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE));
			  myJWarningBtn.setIcon(new EMImageIcon(ImagesPath.WARNING_IMG));
			  myJWarningBtn.setName("Alarm_myJWarningBtn");
			  myJWarningBtn.setFocusPainted(false);
			  myJWarningBtn.setSelected(true);
			  myJWarningBtn.addActionListener(this.getAlarmActionListener());
			  myJWarningBtn.setToolTipText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARM_TOOLTIP_WARNING_FILTER));
			  myJWarningBtn.setMaximumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
			  myJWarningBtn.setMinimumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
		  }
		  return myJWarningBtn;
	  }

	  /**
	   * This method gets the label instance to display active alarms count.
	   * @return EMLabel.
	   */

	  private EMLabel  getActiveAlarmsLabel(){
		  // Plain accessor with no lazy creation, so it can return null when the table panel has
		  // not been built.
		  return myPlatyActiveAlarmsLbl;
	  }
	  /**
	   * This method gets the label instance to display number of alarms hidden by filtering
	   * @return EMLabel.
	   */
	  private EMLabel  getHiddenAlarmsLabel(){
		  // Plain accessor with no lazy creation, like the active label accessor.
		  return myPlatyHiddenCountLbl;   
	  }    


	  /**
	   * This method returns the History button on Alarm panel.
	   * @return EMToggleButton - History filter button instance variable.
	   */

	  public EMToggleButton getHistoryBtn() {
		  // Unlike the filters, the history button is a toggle that is not set selected at start.
		  // It has disabled, pressed and rollover icons and no painted border.
		  if (myJHistoryBtn == null) {
			  myJHistoryBtn = EMToggleButton.getInstance();
			  myJHistoryBtn.setIcon(new EMImageIcon(ImagesPath.ALARM_HISTORY_ENABLED20_IMG));
			  myJHistoryBtn.setDisabledIcon(new EMImageIcon(ImagesPath.ALARM_HISTORY_DISABLED20_IMG));
			  myJHistoryBtn.setPressedIcon(new EMImageIcon(ImagesPath.ALARM_HISTORY_PRESSED20_IMG));
			  myJHistoryBtn.setRolloverIcon(new EMImageIcon(ImagesPath.ALARM_HISTORY_ROLLOVER20_IMG));
			  myJHistoryBtn.setName("Alarm_myJHistoryBtn");
			  myJHistoryBtn.addActionListener(this.getAlarmActionListener());
			  myJHistoryBtn.setPreferredSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE));
			  myJHistoryBtn.setFocusPainted(false);
			  myJHistoryBtn.setBorderPainted(false);
			  myJHistoryBtn.setToolTipText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARM_TOOLTIP_HISTORY));
			  myJHistoryBtn.setMaximumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE));
			  myJHistoryBtn.setMinimumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE));
		  }
		  return myJHistoryBtn;
	  }

	  /**
	   * The alarm table panel and the alarm details panel are added to the split pane,
	   * which is shown in this scroll pane.
	   */ 
	  private void initialize() {   
		  // The null check makes initialize idempotent: the split pane and everything under it are
		  // built at most once.
		  if( splitPane == null){
			  splitPane = EMSplitPane.getInstance();
			  // The split pane's preferred and minimum size are both 905 by 75. The divider starts
			  // at 760, which matches the minimum width of the left panel.
			  splitPane.setPreferredSize(new Dimension(905,75));

			  splitPane.setMinimumSize(new Dimension(905,75));
			  // A weight of 1.0 gives the left side all extra space when the split pane is
			  // resized.
			  splitPane.setResizeWeight(ALARM_WEIGHT);
			  splitPane.setDividerLocation(760);
			  // The one-touch arrows let the user collapse either side with a single click.
			  splitPane.setOneTouchExpandable(true);
			  // Building the left panel creates the whole toolbar and, through getAlarmScrPane,
			  // the table and its sorter.
			  splitPane.setLeftComponent(this.getAlarmTblPnl());
			  // Building the right panel creates the details area and the Show Source panel.
			  splitPane.setRightComponent(this.getPlatypusPanel()); 
			  splitPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0,0,0,0));
			  // Makes the split pane the content that this scroll pane shows.
			  this.setViewportView(splitPane);
		  }        
	  }
	   
	  /** 
	   * This method initializes myPlatyAlarmTblPnl     
	   *  
	   * @return EMPanel    
	   */    
	  private EMPanel getAlarmTblPnl() {
		  // Lays the toolbar out on grid row 0 and the table's scroll pane on row 1, which spans
		  // 17 columns.
		  if (myPlatyAlarmTblPnl == null) {
			  GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			  myPlatyNewAlarmLbl = EMLabel.getInstance();
			  myPlatyHiddenCountLbl = EMLabel.getInstance();
			  GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints11 = new GridBagConstraints(); 
			  GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
			  // The two count labels and the new-alarm label are created here rather than by
			  // getters, so their fields stay null until this panel is built.
			  myPlatyActiveAlarmsLbl = EMLabel.getInstance();
			  myPlatyAlarmTblPnl = EMPanel.getInstance();
			  myPlatyAlarmTblPnl.setLayout(new GridBagLayout());
			  myPlatyAlarmTblPnl.setMinimumSize(new java.awt.Dimension(760,75)); 
			  myPlatyAlarmTblPnl.setName("Alarm_myPlatyAlarmTblPnl");
			  
			  String activeAlarmLblText = myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_ACTIVE_LBL);
			  // Initial text wraps a zero count in parentheses: with bundle text T, the label
			  // reads "(0 T)".
			  myPlatyActiveAlarmsLbl.setText("(0 "+activeAlarmLblText+")");
			  myPlatyActiveAlarmsLbl.setFont(EpsilonTheme.getFontA());
			  myPlatyActiveAlarmsLbl.setPreferredSize(new java.awt.Dimension(82,12));
			  myPlatyActiveAlarmsLbl.setMinimumSize(new java.awt.Dimension(82,12));
			  
			  // Column 0 holds the heading label, anchored west with a 12-pixel left margin.
			  gridBagConstraints.gridx = 0;   
			  gridBagConstraints.gridy = 0;
			  gridBagConstraints.insets = new java.awt.Insets(5,12,5,1);
			  gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			  
			  
			  // Column 3 holds the Filter caption. Its weightx of 1 makes this cell take the spare
			  // row width, and the EAST anchor places the caption next to the buttons that follow.
			  gridBagConstraints14.gridx = 3;   
			  gridBagConstraints14.gridy = 0;
			  gridBagConstraints14.insets = new java.awt.Insets(5,15,5,1);
			  gridBagConstraints14.anchor = java.awt.GridBagConstraints.EAST;
			  gridBagConstraints14.weightx = 1;
			  
			  
			  // Column 14 holds the save button; the history button shares this cell and is offset
			  // by its own insets.
			  gridBagConstraints13.gridx = 14;   
			  gridBagConstraints13.gridy = 0;
			  gridBagConstraints13.insets = new java.awt.Insets(5,35,5,2);
			  gridBagConstraints13.anchor = java.awt.GridBagConstraints.EAST;
			  
			  
			  // Column 15 holds the print button, the last item on the toolbar row.
			  gridBagConstraints12.gridx = 15;   
			  gridBagConstraints12.gridy = 0;
			  gridBagConstraints12.insets = new java.awt.Insets(5,3,5,2);
			  gridBagConstraints12.anchor = java.awt.GridBagConstraints.EAST;
			  
			  
			  gridBagConstraints11.gridx = 16;   
			  gridBagConstraints11.gridy = 0;
			  gridBagConstraints11.insets = new java.awt.Insets(5,3,5,5);
			  gridBagConstraints11.anchor = java.awt.GridBagConstraints.EAST;
			 
			  
			  // Row 1 holds the table's scroll pane, spanning all 17 columns and taking all spare
			  // width and height.
			  gridBagConstraints10.gridx = 0;   
			  gridBagConstraints10.gridy = 1;
			  gridBagConstraints10.gridwidth = 17;   
			  gridBagConstraints10.weightx = 1;
			  gridBagConstraints10.weighty = 1;    
			  gridBagConstraints10.fill = java.awt.GridBagConstraints.BOTH;
			  gridBagConstraints10.insets = new java.awt.Insets(0,0,0,0);    
			  
			  
			  // Columns 4 to 12 hold the filter toggles in this order: BCF, Sector, TRX, TRE,
			  // Critical, Major, Minor, Warning, Transient.
			  gridBagConstraints9.gridx = 6;   
			  gridBagConstraints9.gridy = 0;
			  gridBagConstraints9.insets = new java.awt.Insets(5,3,5,2);
			  gridBagConstraints9.anchor = java.awt.GridBagConstraints.EAST;
			  
			  
			  gridBagConstraints6.gridx = 4;   
			  gridBagConstraints6.gridy = 0;
			  gridBagConstraints6.insets = new java.awt.Insets(5,1,5,2);    
			  gridBagConstraints6.anchor = java.awt.GridBagConstraints.EAST;
			  
			  
			  gridBagConstraints1.gridx = 7;   
			  gridBagConstraints1.gridy = 0;
			  // A right inset of 6 after TRE and a left inset of 6 before Critical leave a wider
			  // gap between the object filters and the severity filters.
			  gridBagConstraints1.insets = new java.awt.Insets(5,3,5,6);    
			  gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
			  
			  
			  gridBagConstraints8.gridx = 8;   
			  gridBagConstraints8.gridy = 0;
			  gridBagConstraints8.insets = new java.awt.Insets(5,6,5,2);    
			  gridBagConstraints8.anchor = java.awt.GridBagConstraints.EAST;
			  
			  
			  gridBagConstraints2.gridx = 9;   
			  gridBagConstraints2.gridy = 0;
			  gridBagConstraints2.insets = new java.awt.Insets(5,3,5,2);
			  gridBagConstraints2.anchor = java.awt.GridBagConstraints.EAST;
			  
			  
			  gridBagConstraints17.gridx = 5;   
			  gridBagConstraints17.gridy = 0;
			  gridBagConstraints17.insets = new java.awt.Insets(5,3,5,2);    
			  gridBagConstraints17.anchor = java.awt.GridBagConstraints.EAST;
			  
			  
			  
			  gridBagConstraints27.gridx = 10;   
			  gridBagConstraints27.gridy = 0;
			  gridBagConstraints27.insets = new java.awt.Insets(5,3,5,2);    
			  gridBagConstraints27.anchor = java.awt.GridBagConstraints.EAST;
			  
			  
			  
			  gridBagConstraints29.gridx = 11;   
			  gridBagConstraints29.gridy = 0;
			  gridBagConstraints29.insets = new java.awt.Insets(5,3,5,6);    
			  gridBagConstraints29.anchor = java.awt.GridBagConstraints.EAST;
			  
			  
			  // History shares column 14 with save. Its left inset of -35 and right inset of 40
			  // shift it against save, whose left inset is 35.
			  gridBagConstraints37.gridx = 14;   
			  gridBagConstraints37.gridy = 0;
			  gridBagConstraints37.insets = new java.awt.Insets(5,-35,5,40);    
			  gridBagConstraints37.anchor = java.awt.GridBagConstraints.EAST;
			  
			  
			  gridBagConstraints38.gridx = 2;   
			  gridBagConstraints38.gridy = 0; 
			  gridBagConstraints38.insets = new java.awt.Insets(14,3,11,13);
			  
			  // Column 1 holds the active count, directly after the heading.
			  gridBagConstraints3.gridx = 1;   
			  gridBagConstraints3.gridy = 0;
			  gridBagConstraints3.insets = new java.awt.Insets(5,1,5,2);    
			  gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
			  
			  
			  // Column 13 holds the hidden-count label, with no horizontal insets.
			  gridBagConstraints16.gridx = 13;   
			  gridBagConstraints16.gridy = 0;
			  gridBagConstraints16.anchor = java.awt.GridBagConstraints.EAST;
			  gridBagConstraints16.insets = new java.awt.Insets(5, 0, 5, 0);
			  gridBagConstraints16.gridwidth = 1;
			  
			  
			  // Starts with a zero count, in the same "(0 text)" form as the active label.
			  myPlatyHiddenCountLbl.setText("(0 "+myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_HIDDEN_LBL)+")");
			  myPlatyHiddenCountLbl.setFont(EpsilonTheme.getFontA());
			  myPlatyAlarmTblPnl.setPreferredSize(new java.awt.Dimension(760,75));
			  myPlatyHiddenCountLbl.setForeground(EpsilonTheme.getSystemText());
			  myPlatyHiddenCountLbl.setMinimumSize(new java.awt.Dimension(82,12));
			  myPlatyHiddenCountLbl.setPreferredSize(new java.awt.Dimension(82,12));
			    
			    
			  // Column 2 holds the new-alarm label, stretched horizontally within its cell.
			  gridBagConstraints4.gridx = 2;   
			  gridBagConstraints4.gridy = 0;
			  gridBagConstraints4.insets = new java.awt.Insets(5,3,5,2);
			  gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
			  
			  // Starts hidden; setNewAlarmLabelVisible shows or hides it later.
			  myPlatyNewAlarmLbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_NEW_ALARM_LBL));
			  myPlatyNewAlarmLbl.setVisible(false);
			  myPlatyNewAlarmLbl.setFont(EpsilonTheme.getFontA());
			  myPlatyNewAlarmLbl.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
			  myPlatyNewAlarmLbl.setPreferredSize(new java.awt.Dimension(81,15));
			  myPlatyNewAlarmLbl.setForeground(EpsilonTheme.getSystemText());
			  myPlatyNewAlarmLbl.setMinimumSize(new java.awt.Dimension(81,15));
			  // The maximum size of 16 by 12 is smaller than the preferred 81 by 15 set above.
			  myPlatyNewAlarmLbl.setMaximumSize(new java.awt.Dimension(16,12));
			    
			  // Constraints for the transient alarms button
			  
			  gridBagConstraints5.gridx = 12;   
			  gridBagConstraints5.gridy = 0;
			  gridBagConstraints5.insets = new java.awt.Insets(5,6,5,5);
			  gridBagConstraints5.anchor = GridBagConstraints.EAST;
			  
			 
			  // Adding calls the lazy getters, so every button and the table are created here if
			  // nothing created them earlier.
			  myPlatyAlarmTblPnl.add(this.getAlarmLbl(), gridBagConstraints);
			  myPlatyAlarmTblPnl.add(this.getWarningFilterBtn(), gridBagConstraints29);
			  myPlatyAlarmTblPnl.add(this.getFilterAlarmLbl(), gridBagConstraints14);
			  myPlatyAlarmTblPnl.add(this.getSaveBtn(), gridBagConstraints13);
			  myPlatyAlarmTblPnl.add(myPlatyActiveAlarmsLbl,gridBagConstraints3);
			  myPlatyAlarmTblPnl.add(this.getPrintBtn(),gridBagConstraints12);   
			  myPlatyAlarmTblPnl.add(this.getAlarmScrPane(), gridBagConstraints10);  
			  myPlatyAlarmTblPnl.add(this.getTRXFilterBtn(),gridBagConstraints9);   
			  myPlatyAlarmTblPnl.add(this.getBCFFilterBtn(),gridBagConstraints6);   
			  myPlatyAlarmTblPnl.add(this.getTREFilterBtn(),gridBagConstraints1);   
			  myPlatyAlarmTblPnl.add(this.getCriticalFilterBtn(),gridBagConstraints8);   
			  myPlatyAlarmTblPnl.add(this.getMajorFilterBtn(),gridBagConstraints2);   
			  myPlatyAlarmTblPnl.add(this.getSectorFilterBtn(),gridBagConstraints17);   
			  myPlatyAlarmTblPnl.add(this.getMinorFilterBtn(),gridBagConstraints27);   
			  myPlatyAlarmTblPnl.add(this.getHistoryBtn(),gridBagConstraints37);
			  myPlatyAlarmTblPnl.add(myPlatyHiddenCountLbl,gridBagConstraints16);
			  myPlatyAlarmTblPnl.add(myPlatyNewAlarmLbl,gridBagConstraints4);
			  myPlatyAlarmTblPnl.add(getTransientAlarmBtn(),gridBagConstraints5);
			}
			return myPlatyAlarmTblPnl;
	}
	  
	  /**
	   * Two-column grid with captions in column 0 and values in column 1: row 0 holds the heading,
	   * row 1 the code, row 2 the state and row 3 the digital info.
	   */
	  private EMPanel getAlarmDetailsPnl() {
		  if (myPlatyAlarmDetailsPnl == null) {
			  GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints21 = new GridBagConstraints();   
			  GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			  GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			  
			  myPlatyAlarmDetailsPnl = EMPanel.getInstance();
			  myPlatyAlarmDetailsPnl.setLayout(new GridBagLayout());
			  myPlatyAlarmDetailsPnl.setName("Alarm_myPlatyAlarmDetailsPnl");
			  myPlatyAlarmDetailsPnl.setPreferredSize(new java.awt.Dimension(250,52));
			  myPlatyAlarmDetailsPnl.setMinimumSize(new java.awt.Dimension(250,52));

			  gridBagConstraints20.gridx = 0;   
			  gridBagConstraints20.gridy = 1;
			  gridBagConstraints20.insets = new java.awt.Insets(3,17,2,5);
			  
			  
			  gridBagConstraints19.gridx = 0;   
			  gridBagConstraints19.gridy = 2;
			  gridBagConstraints19.insets = new java.awt.Insets(3,17,5,5);    
			  
			  gridBagConstraints18.ipadx = 0;
			  gridBagConstraints18.insets = new java.awt.Insets(5,2,6,12);    
			  gridBagConstraints18.fill = java.awt.GridBagConstraints.EAST;
			  gridBagConstraints18.gridx = 0;
			  gridBagConstraints18.gridy = 0;  
			  
			  gridBagConstraints22.gridx = 1;   
			  gridBagConstraints22.gridy = 1;
			  // A negative left inset of -6 pulls the code and state values toward their captions;
			  // the digital info value uses +7 instead.
			  gridBagConstraints22.insets = new java.awt.Insets(3,-6,2,12);
			  
			  gridBagConstraints21.gridx = 1;   
			  gridBagConstraints21.gridy = 2;
			  gridBagConstraints21.insets = new java.awt.Insets(3,-6,5,12);  
			  
			  
			  
			  gridBagConstraints24.gridx = 0;    
			  gridBagConstraints24.gridy = 3;
			  gridBagConstraints24.insets = new java.awt.Insets(3,17,2,5);
			  
			  gridBagConstraints23.gridx = 1;   
			  gridBagConstraints23.gridy = 3;
			  gridBagConstraints23.insets = new java.awt.Insets(3,7,2,12);  
			  
			  myPlatyAlarmDetailsPnl.add(this.getAlarmCodeLbl(), gridBagConstraints20);
			  myPlatyAlarmDetailsPnl.add(this.getAlarmStateLbl(), gridBagConstraints19);
			  myPlatyAlarmDetailsPnl.add(this.getAlarmDetailsLbl(), gridBagConstraints18);
			  myPlatyAlarmDetailsPnl.add(this.getAlarmCodeTextLbl(), gridBagConstraints22);
			  myPlatyAlarmDetailsPnl.add(this.getAlarmStateTextLbl(), gridBagConstraints21);
			  myPlatyAlarmDetailsPnl.add(this.getDigInfoLbl(), gridBagConstraints24);
			  myPlatyAlarmDetailsPnl.add(this.getDigInfoTextLbl(), gridBagConstraints23);
	 
		  }    
		    
		  return myPlatyAlarmDetailsPnl;
	  }
	  
	  private EMLabel getAlarmDetailsLbl() {        
		  if (myPlatyAlarmDetailsLbl == null) {    
			  // Heading of the details panel, drawn in font C with text leading.
			  myPlatyAlarmDetailsLbl = EMLabel.getInstance();
			  myPlatyAlarmDetailsLbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_ALARM_DETAILS_LABEL));
			  myPlatyAlarmDetailsLbl.setFont(EpsilonTheme.getFontC());
			  myPlatyAlarmDetailsLbl.setForeground(EpsilonTheme.getSystemText());   
			  myPlatyAlarmDetailsLbl.setPreferredSize(new java.awt.Dimension(LABEL_SIZE_X1,LABEL_SIZE_Y1));  
			  myPlatyAlarmDetailsLbl.setHorizontalAlignment(SwingConstants.LEADING);  
			  myPlatyAlarmDetailsLbl.setHorizontalTextPosition(SwingConstants.LEADING);  
			  myPlatyAlarmDetailsLbl.setMinimumSize(new java.awt.Dimension(LABEL_SIZE_X1,LABEL_SIZE_Y1));  
		  }
		  return myPlatyAlarmDetailsLbl;
	  }   
	  
	  /** This method returns the label to display "Alarm Code"
	   * @return an instance of EMLabel holding the text "Alarm Code"
	  */
	  public EMLabel getAlarmCodeLbl() {
		  if (myPlatyAlarmCodeLbl == null) {
			  // Caption for the code row at 90 by 13, leading-aligned so it lines up with the
			  // other captions.
			  myPlatyAlarmCodeLbl = EMLabel.getInstance();
			  myPlatyAlarmCodeLbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_CODE_LABEL));
			  myPlatyAlarmCodeLbl.setFont(EpsilonTheme.getFontA());
			  myPlatyAlarmCodeLbl.setForeground(EpsilonTheme.getSystemText());
			  myPlatyAlarmCodeLbl.setPreferredSize(new Dimension(90,13));
			  myPlatyAlarmCodeLbl.setHorizontalTextPosition(SwingConstants.LEADING);
			  myPlatyAlarmCodeLbl.setHorizontalAlignment(SwingConstants.LEADING);
			  myPlatyAlarmCodeLbl.setMinimumSize(new Dimension(90,13));
		  }
		  return myPlatyAlarmCodeLbl;
	  }
	  
	  
	  /**
	   * This method returns the Digital Info Label.
	   * @return EMLabel - instance variable of Digital info label.
	   */
	  public EMLabel getDigInfoLbl() {
		  if (myPlatyDigInfoLbl == null) {
			  // Created hidden, as is its value label, so the digital info row takes no visible
			  // room until code elsewhere shows them.
			  myPlatyDigInfoLbl = EMLabel.getInstance();
			  myPlatyDigInfoLbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_DIG_INFO_LABEL));
			  myPlatyDigInfoLbl.setFont(EpsilonTheme.getFontA());
			  myPlatyDigInfoLbl.setForeground(EpsilonTheme.getSystemText());
			  myPlatyDigInfoLbl.setPreferredSize(new Dimension(90,13));           
			  myPlatyDigInfoLbl.setHorizontalTextPosition(SwingConstants.LEADING);
			  myPlatyDigInfoLbl.setVisible(false);
			  myPlatyDigInfoLbl.setHorizontalAlignment(SwingConstants.LEADING);  
			  myPlatyDigInfoLbl.setMinimumSize(new Dimension(90,13));
		  }
		  return myPlatyDigInfoLbl;
	  }
	  
	  /**
	   * This method returns the Alarm Code Text Lable on the Alarm panel.
	   * @return EMLabel - Alarm Code Label instance variable.
	   */

	  public EMLabel getAlarmCodeTextLbl() {
		  if (myPlatyAlarmCodeTextLbl == null) {
			  // Has no text until setAlarmCodeLblText is called.
			  myPlatyAlarmCodeTextLbl = EMLabel.getInstance();
			  myPlatyAlarmCodeTextLbl.setPreferredSize(new Dimension(90,13));
			  myPlatyAlarmCodeTextLbl.setFont(EpsilonTheme.getFontA());
			  myPlatyAlarmCodeTextLbl.setHorizontalTextPosition(SwingConstants.LEADING);
			  myPlatyAlarmCodeTextLbl.setHorizontalAlignment(SwingConstants.LEADING);
			  myPlatyAlarmCodeTextLbl.setName("Alarm_myPlatyAlarmCodeTextLbl");
			  myPlatyAlarmCodeTextLbl.setMinimumSize(new Dimension(90,13));
		  }
		  return myPlatyAlarmCodeTextLbl;
	  }
	
	  
	  /**
	   * This method returns the Digital Info field on the Alarm panel.
	   * @return EMLabel - Digital Info Label instance variable.
	   */
	  public EMLabel getDigInfoTextLbl() {
		  if (myPlatyDigInfoTextLbl == null) {
			  // At 105 pixels, the digital info value label is wider than the 90-pixel code and
			  // state value labels; it starts hidden.
			  myPlatyDigInfoTextLbl = EMLabel.getInstance();
			  myPlatyDigInfoTextLbl.setPreferredSize(new Dimension(105,13));
			  myPlatyDigInfoTextLbl.setFont(EpsilonTheme.getFontA());
			  myPlatyDigInfoTextLbl.setHorizontalTextPosition(SwingConstants.LEADING);
			  myPlatyDigInfoTextLbl.setHorizontalAlignment(SwingConstants.LEADING);
			  myPlatyDigInfoTextLbl.setName("Alarm_myPlatyDigInfoTextLbl");
			  myPlatyDigInfoTextLbl.setVisible(false);
			  myPlatyDigInfoTextLbl.setMinimumSize(new Dimension(105,13));
		  }
		  return myPlatyDigInfoTextLbl;
	  }
	
	  /**
	   * This method sets the text for alarm code in the alarm details panel
	   * @param myAlarmCodeText - a string containing the alarm code text.
	   */
		public void setAlarmCodeLblText(String myAlarmCodeText) {               
		  	// Goes through the getter, so the label exists even when the details panel has not
		  	// been built yet.
		  	getAlarmCodeTextLbl().setText(myAlarmCodeText);
		}	
	
		/**
		 * Needs the table and the model to exist; getAlarmTbl calls it right after building the
		 * table.
		 */
		public void resizeTableColumn() {
			  // With AUTO_RESIZE_SUBSEQUENT_COLUMNS, dragging a column edge resizes the columns to
			  // its right so that the total width stays the same.
			  myPlatyAlarmTbl.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			// Get the column model associated with the table.
			  TableColumnModel tableColumnModel = myPlatyAlarmTbl.getColumnModel();

			  // Each of columns 0 to 4 gets equal minimum and preferred widths; for example the
			  // description column gets 335 pixels.
			  tableColumnModel.getColumn(SEVERITY_COL).setMinWidth(SEVERITY_WIDTH);
			  tableColumnModel.getColumn(SEVERITY_COL).setPreferredWidth(SEVERITY_WIDTH);

			  tableColumnModel.getColumn(TIME_COL).setMinWidth(TIME_WIDTH);
			  tableColumnModel.getColumn(TIME_COL).setPreferredWidth(TIME_WIDTH);
			  
			  tableColumnModel.getColumn(EVENT_COL).setMinWidth(EVENT_WIDTH);
			  tableColumnModel.getColumn(EVENT_COL).setPreferredWidth(EVENT_WIDTH);

			  tableColumnModel.getColumn(DESC_COL).setMinWidth(DES_WIDTH);
			  tableColumnModel.getColumn(DESC_COL).setPreferredWidth(DES_WIDTH);
			  
			  tableColumnModel.getColumn(OBJ_COL).setMinWidth(OBJ_WIDTH);
			  tableColumnModel.getColumn(OBJ_COL).setPreferredWidth(OBJ_WIDTH);
				  
			  // Only while the model reports printing are the code, state and digital info columns
			  // sized, each to 58 pixels. This adds 174 pixels to the 752 of the first five
			  // columns, for 926 in total.
			  if (myAlarmModel.isPrinting()) {
				  tableColumnModel.getColumn(CODE_COL).setMinWidth(EVENT_WIDTH);
				  tableColumnModel.getColumn(CODE_COL).setPreferredWidth(EVENT_WIDTH);

				  tableColumnModel.getColumn(STATE_COL).setMinWidth(EVENT_WIDTH);
				  tableColumnModel.getColumn(STATE_COL).setPreferredWidth(EVENT_WIDTH);

				  
				  tableColumnModel.getColumn(DIG_INFO_COL).setMinWidth(EVENT_WIDTH);
				  tableColumnModel.getColumn(DIG_INFO_COL).setPreferredWidth(EVENT_WIDTH);
			  }

		  }	  
	   
	  /**
	   * this method returns the constructed Alarm State label
	   * @return the instance of EMLabel that contains the text "Alarm State"
	   */
	  public EMLabel getAlarmStateLbl() {
		  if (myPlatyAlarmStateLbl == null) {
			  // Caption for the state row at 90 by 13, the same size as the code caption.
			  myPlatyAlarmStateLbl = EMLabel.getInstance();
			  myPlatyAlarmStateLbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_STATE_LABEL));
			  myPlatyAlarmStateLbl.setFont(EpsilonTheme.getFontA());
			  myPlatyAlarmStateLbl.setForeground(EpsilonTheme.getSystemText());
			  myPlatyAlarmStateLbl.setPreferredSize(new Dimension(90,13));           
			  myPlatyAlarmStateLbl.setHorizontalTextPosition(SwingConstants.LEADING);
			  myPlatyAlarmStateLbl.setMinimumSize(new Dimension(90,13));
		  }
		  return myPlatyAlarmStateLbl;
	  }   
	  
	    /**
	     * This method returns the Alarm State field on the Alarm panel.
	     * @return EMLabel - Alarm State Text Label instance variable.
	     */

	 public EMLabel getAlarmStateTextLbl() {    
		 // Only creation, size and name are guarded. Font, alignment and minimum size are
		 // reapplied on every call, including each call from setAlarmStateLblText.
		 if (myPlatyAlarmStateTextLbl == null) {
			 myPlatyAlarmStateTextLbl = EMLabel.getInstance();
			 myPlatyAlarmStateTextLbl.setPreferredSize(new Dimension(90,13));
			 myPlatyAlarmStateTextLbl.setName("Alarm_myPlatyAlarmStateTextLbl");
		  }
		 myPlatyAlarmStateTextLbl.setFont(EpsilonTheme.getFontA());
		 myPlatyAlarmStateTextLbl.setHorizontalTextPosition(SwingConstants.LEADING);
		 myPlatyAlarmStateTextLbl.setHorizontalAlignment(SwingConstants.LEADING);
		 myPlatyAlarmStateTextLbl.setMinimumSize(new Dimension(90,13));
		 return myPlatyAlarmStateTextLbl;
	 }
	
	// This method sets the text for Alarm State in the alarm details panel
	 public void setAlarmStateLblText(String myAlarmStateText) {  
		 // Goes through the getter, which creates the label if needed and reapplies its styling
		 // before the text is set.
		 getAlarmStateTextLbl().setText(myAlarmStateText);
	 	}
	 
	 /**
	  * This method constructs the alarms label instance specific to Alarm panel
	  * @return EMLabel - The reference is returned to its caller
	  */
	 public EMLabel getAlarmLbl() {
		 	// The heading label is built once with a fixed width of 78 pixels.
		 	if (myPlatyAlarmLbl == null) {
		 		myPlatyAlarmLbl = EMLabel.getInstance();
		 		myPlatyAlarmLbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_ALARMS_LABEL));
		 		myPlatyAlarmLbl.setPreferredSize(new Dimension(LABEL_SIZE_X1,LABEL_SIZE_Y1)); 
		 		myPlatyAlarmLbl.setFont(EpsilonTheme.getFontC());
		 		myPlatyAlarmLbl.setForeground(EpsilonTheme.getSystemText()); 
		 		myPlatyAlarmLbl.setMinimumSize(new Dimension(LABEL_SIZE_X1,LABEL_SIZE_Y1)); 
		 		myPlatyAlarmLbl.setFont(EpsilonTheme.getFontC());
		  }
		 	return myPlatyAlarmLbl;
		}
	
	 /** This method sets the preferred size and constructs the Filter lable 
	     * for the alarms panel.
	     * @return EMLabel
	  */      
	 public EMLabel getFilterAlarmLbl(){    
		 // Text and colour are set once. Font and sizes are reapplied on every call, including the
		 // call from getAlarmTblPnl.
		 if (myPlatyFilterAlarmLbl == null) {
			 myPlatyFilterAlarmLbl = EMLabel.getInstance();
			 myPlatyFilterAlarmLbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_FILTER_LABEL));
			 myPlatyFilterAlarmLbl.setForeground(EpsilonTheme.getSystemText());
		  }
		 myPlatyFilterAlarmLbl.setFont(EpsilonTheme.getFontA());
		 myPlatyFilterAlarmLbl.setPreferredSize(new java.awt.Dimension(LABEL_SIZE_X5,LABEL_SIZE_Y1));
		 myPlatyFilterAlarmLbl.setMinimumSize(new java.awt.Dimension(LABEL_SIZE_X5,LABEL_SIZE_Y1));
		 return myPlatyFilterAlarmLbl;
	 }  
	/**
	 * This method sets the preferred size and constructs a scrollpane
	 * to display the Alarm table.
	 * @return EMScrollPane
	 */
	private EMScrollPane getAlarmScrPane(){
		// Creating scrollpane for the alarm table.
		if (myJAlarmScrPane == null) {
			// Creating the pane calls getAlarmTbl, so the table, the sorter and the listeners come
			// into being here on first build.
			myJAlarmScrPane = EMScrollPane.getInstance();
			myJAlarmScrPane.setViewportView(this.getAlarmTbl());
			// 760 by 42, matching the table panel's width; the horizontal bar appears only when
			// the columns are wider than the view.
			myJAlarmScrPane.setPreferredSize(new java.awt.Dimension(760,42));
			myJAlarmScrPane.setHorizontalScrollBarPolicy(EMScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			myJAlarmScrPane.setMinimumSize(new java.awt.Dimension(760,42));
		  }
		  return myJAlarmScrPane;    
	}    
	  
	  /**
	   * This method sets the preferred size and constructs a scrollpane 
	   * to display the Alarm details.
	   * @return EMScrollPane
	   */
	  private EMScrollPane getAlarmDetailsScrPane(){
		  // Creating scrollpane for the alarm details.
		  if (myJAlarmDetailScrPane== null) {
			  // Wraps the details panel at 250 by 52 so the details can scroll when the right side
			  // is narrow.
			  myJAlarmDetailScrPane = EMScrollPane.getInstance();
			  myJAlarmDetailScrPane.setViewportView(this.getAlarmDetailsPnl());
			  myJAlarmDetailScrPane.setPreferredSize(new java.awt.Dimension(250,52));
			  myJAlarmDetailScrPane.setHorizontalScrollBarPolicy(EMScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			  myJAlarmDetailScrPane.setMinimumSize(new java.awt.Dimension(250,52));
		  }
		  return myJAlarmDetailScrPane;    
	  }
	
	  /**
	   * This method checks whether the first uncleared alarm of the given object
	   * has a detected alarm object, to enable the Show Source Button
	   * @param alarmObject
	   * @return boolean- true if the alarm object is detected
	   */
	  public boolean enableShowSourceButton(String alarmObject){
		  // Walks the model's uncleared alarms in order and stops at the first one whose object
		  // name, with any bracketed detail removed, equals alarmObject ignoring case and
		  // surrounding spaces. The result is that alarm's detected flag. No match or an empty
		  // list gives false. For example, "BCF-1 (TRX-2)" reduces to "BCF-1", which matches "
		  // bcf-1". alarmObject must be non-null because it is trimmed.
		  EMLogger.logMethodEntry();
		  boolean enableShowSourceButton =false;
	 	  Alarm tempAlarmObj = null;
		  String detailedAlarmObjectString = null;
		  Vector unclearedAlarmData = myAlarmModel.getUncleredAlarmData();
		  String alarmObjectString = null;
		  for(Iterator it = unclearedAlarmData.iterator(); it.hasNext();) {
			  tempAlarmObj = (Alarm)it.next();
			  detailedAlarmObjectString = tempAlarmObj.getAlarmObject();
		      alarmObjectString = getAlarmObjectFromDetailedAlarmObject(detailedAlarmObjectString);
		      // The loop breaks after the first match even when that alarm is not detected, so
		      // later alarms for the same object are never checked.
		      if(alarmObjectString.trim().equalsIgnoreCase(alarmObject.trim())){
	    		  if(tempAlarmObj.isAlarmObjectDetected() == true){
				 	  enableShowSourceButton = true;
				  }
		    	  break;
			  }
	      }      
		  EMLogger.logMethodExit();
		  return enableShowSourceButton;
	  }
	  
    
	  /**
	   * This method constructs a table which displays the Alarms.
	   * @return EMPrintableTable. 
	   */  
	  public EMPrintableTable getAlarmTbl(){
		  // Built once. Every later call returns the cached table, or null if the build on the
		  // event thread failed.
		  EMLogger.logMethodEntry();        
		  if (myPlatyAlarmTbl== null) {
			  // sorted by Severity, Time, and object number
			  myTableSorterModel = new PTableModelSorter(myAlarmUIController.getAlarmModel());
			  Comparators comparators = new Comparators();
			  // Sort comparators are registered for column 0 (severity), column 1 (time) and
			  // column 4 (object strings ending in a number).
			  myTableSorterModel.addSortColumn(0, comparators.getAlarmSeverityComparator());
			  myTableSorterModel.addSortColumn(1, comparators.getDateComparator());
			  myTableSorterModel.addSortColumn(4, comparators.getStringEndingWithIntegerComparator());
			  
			  // Swing components belong on the event dispatch thread. When already on it, the
			  // table is built inline; otherwise the same construction runs there through
			  // invokeAndWait, which blocks the calling thread until it is done.
			  if (SwingUtilities.isEventDispatchThread() ) {
			  myPlatyAlarmTbl = new EMPrintableTable(myTableSorterModel){              

				  // Column indexes here are view indexes. Header reordering is disabled below,
				  // which keeps them aligned with SEVERITY_COL and DESC_COL. A new renderer object
				  // is returned on each call.
				  @SuppressWarnings("unchecked")
				  public TableCellRenderer getCellRenderer(int row, int column){
					  if (column == SEVERITY_COL){
						  return new SeverityRenderer();    
					  }
					  else if (column == DESC_COL){
						  // Description cells wrap at 45 characters per line; the severity column
						  // gets SeverityRenderer and every other column gets Renderer.
						  return new MultilineRenderer(NUM_CHARS_PER_DESC_LINE);
					  }
					  else{
						  return new Renderer();    
					  }
				  }
				  
		        // The tooltip depends on the type of the cell value. Strings are shown with line
		        // breaks replaced by spaces, so "a\nb" becomes "a b". Severities map to a
		        // localized name, and any other value gives an empty tooltip.
		        public String getToolTipText(MouseEvent e) {
		    		java.awt.Point p = e.getPoint();
		    		int rowIndex = rowAtPoint(p);
		    		int colIndex = columnAtPoint(p);
		    		String toolTip = "";
		    		
		    		if(getValueAt(rowIndex,colIndex) instanceof String){
		    			String tempToolTip = (String)getValueAt(rowIndex,colIndex);
		    			toolTip = tempToolTip.replace("\n", " ");
		    		}else if(getValueAt(rowIndex,colIndex) instanceof AlarmSeverityType){
		    			AlarmSeverityType severity = (AlarmSeverityType)getValueAt(rowIndex,colIndex);
			    	    // Compared by identity against the AlarmSeverityType constants. The
			    	    // default and indeterminate values both give the unknown-alarm text, and
			    	    // any other value is logged and leaves the tooltip empty.
			    	    if(severity== AlarmSeverityType.DEFAULT_STR){
			    	    	toolTip = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN_ALARM);
				    	}else if(severity== AlarmSeverityType.SEVERITY_CRITICAL_STR){
				    		toolTip = EMResourceBundle.getMessage(ResourceBundleType.CRITICAL_ALARM);
				    	}else if(severity== AlarmSeverityType.SEVERITY_INDETERMINATE_STR){
				    		toolTip = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN_ALARM);
				    	}else if(severity== AlarmSeverityType.SEVERITY_MAJOR_STR){
				    		toolTip = EMResourceBundle.getMessage(ResourceBundleType.MAJOR_ALARM);
				    	}else if(severity == AlarmSeverityType.SEVERITY_MINOR_STR ){
				    		toolTip = EMResourceBundle.getMessage(ResourceBundleType.MINOR_ALARM);
				    	}else if(severity == AlarmSeverityType.SEVERITY_WARNING_STR){
				    		toolTip = EMResourceBundle.getMessage(ResourceBundleType.WARNING_ALARM);
				    	}else{
				    		EMLogger.logInfo("Alarm string object is not of any AlarmSeverityType and severity is " + severity);
				    	}
			    	    
			    	    // For severity cells, the event column of the same row is also read. When
			    	    // it equals the bundle's cancel text, the cancelled text is appended after
			    	    // a space, so a cancelled major alarm shows the major text followed by the
			    	    // cancelled text.
			    	    String alarmEvent = (String) getValueAt(rowIndex,EVENT_COL);
			    	    if (alarmEvent.equals(EMResourceBundle.getMessage(ResourceBundleType.ALARM_EVENT_CANCEL_STR))) {
			    	    	toolTip = toolTip + " " + EMResourceBundle.getMessage(ResourceBundleType.ALARM_CANCELLED);
			    	    }
		    		}else{
		    			EMLogger.logInfo("Alarm toolTip is assigned with empty string");
		    		}
		    		
		    		// Each tooltip query also gives the table focus and revalidates and repaints
		    		// it before returning the text.
		    		myPlatyAlarmTbl.requestFocus();
		    		myPlatyAlarmTbl.revalidate();
		    		myPlatyAlarmTbl.repaint();
		    		return toolTip;
		    	 }		
			
		        // Places the tooltip 10 pixels right of and 20 pixels below the mouse: a hover at
		        // (100, 40) gives (110, 60). When the point is outside any cell, the base is (0,
		        // 0) and the result is (10, 20).
		        public Point getToolTipLocation(MouseEvent e){
		    		java.awt.Point originalPoint = e.getPoint();
		    		int rowIndex = rowAtPoint(originalPoint);
		    		int colIndex = columnAtPoint(originalPoint);
		    		int x = 0;
		    		int y = 0;
		    		if(rowIndex!= -1 && colIndex!= -1){
		    			x = (int) originalPoint.getX();
		    			y = (int) originalPoint.getY();
		    		}
		    		return new Point(x+10,y+20);
		    	}           
			  };
			  
			  // Selection changes go to the shared SelectionListener created by
			  // getSelectionListener.
			  myPlatyAlarmTbl.getSelectionModel().addListSelectionListener(this.getSelectionListener());	
			  // Disabling reordering keeps view column indexes equal to the column constants used
			  // by the renderers and the sizing code.
			  myPlatyAlarmTbl.getTableHeader().setReorderingAllowed(false);
			  myPlatyAlarmTbl.setFont(EpsilonTheme.getFontA());     
			  
			  myPlatyAlarmTbl.setModel(myTableSorterModel);
			  // Single-row selection with column selection off means the selection listener sees
			  // at most one selected alarm row.
			  myPlatyAlarmTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			  myPlatyAlarmTbl.setColumnSelectionAllowed(false); 
			  myPlatyAlarmTbl.setName("Alarm_myPlatyAlarmTbl");
			  // The focus listener utility is constructed with this table and then attached to it.
			  TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myPlatyAlarmTbl);
			  myPlatyAlarmTbl.addFocusListener(focusListener);
			  // Column sizing runs last, once the table has its model and therefore its column
			  // model.
			  resizeTableColumn();
			  }
			  else {
				  try {
					// Runs the same construction as the branch above on the event thread; this
					// thread waits until the runnable finishes.
					SwingUtilities.invokeAndWait(
							  new Runnable() {
							  public void run() {
								  // Assigns the outer field from inside the runnable; once
								  // invokeAndWait returns, the caller reads the finished table
								  // from that field.
								  myPlatyAlarmTbl = new EMPrintableTable(myTableSorterModel){              

									  @SuppressWarnings("unchecked")
									  public TableCellRenderer getCellRenderer(int row, int column){
										  if (column == SEVERITY_COL){
											  return new SeverityRenderer();    
										  }
										  else if (column == DESC_COL){
											  return new MultilineRenderer(NUM_CHARS_PER_DESC_LINE);
										  }
										  else{
											  return new Renderer();    
										  }
									  }
									  
								       public String getToolTipText(MouseEvent e) {
								     		java.awt.Point p = e.getPoint();
								     		int rowIndex = rowAtPoint(p);
								     		int colIndex = columnAtPoint(p);
								     		String toolTip = "";
								     		
								     		if(getValueAt(rowIndex,colIndex) instanceof String){
								     			String tempToolTip = (String)getValueAt(rowIndex,colIndex);
								     			toolTip = tempToolTip.replace("\n", " ");
								     		}else if(getValueAt(rowIndex,colIndex) instanceof AlarmSeverityType){
								     			AlarmSeverityType severity = (AlarmSeverityType)getValueAt(rowIndex,colIndex);
									    	    if(severity== AlarmSeverityType.DEFAULT_STR){
									    	    	toolTip = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN_ALARM);
										    	}else if(severity== AlarmSeverityType.SEVERITY_CRITICAL_STR){
										    		toolTip = EMResourceBundle.getMessage(ResourceBundleType.CRITICAL_ALARM);
										    	}else if(severity== AlarmSeverityType.SEVERITY_INDETERMINATE_STR){
										    		toolTip = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN_ALARM);
										    	}else if(severity== AlarmSeverityType.SEVERITY_MAJOR_STR){
										    		toolTip = EMResourceBundle.getMessage(ResourceBundleType.MAJOR_ALARM);
										    	}else if(severity == AlarmSeverityType.SEVERITY_MINOR_STR ){
										    		toolTip = EMResourceBundle.getMessage(ResourceBundleType.MINOR_ALARM);
										    	}else if(severity == AlarmSeverityType.SEVERITY_WARNING_STR){
										    		toolTip = EMResourceBundle.getMessage(ResourceBundleType.WARNING_ALARM);
										    	}else{
										    		EMLogger.logInfo("Alarm string object is not of any AlarmSeverityType and severity is " + severity);
										    	}
									    	    
									    	    String alarmEvent = (String) getValueAt(rowIndex,EVENT_COL);
									    	    if (alarmEvent.equals(EMResourceBundle.getMessage(ResourceBundleType.ALARM_EVENT_CANCEL_STR))) {
									    	    	toolTip = toolTip + " " + EMResourceBundle.getMessage(ResourceBundleType.ALARM_CANCELLED);
									    	    }
								     		}else{
								     			EMLogger.logInfo("Alarm toolTip is assigned with empty string");
								     		}
								     		
								     		myPlatyAlarmTbl.requestFocus();
								     		myPlatyAlarmTbl.revalidate();
								     		myPlatyAlarmTbl.repaint();
								     		return toolTip;
								     	 }		
									
								       public Point getToolTipLocation(MouseEvent e){
								     		java.awt.Point originalPoint = e.getPoint();
								     		int rowIndex = rowAtPoint(originalPoint);
								     		int colIndex = columnAtPoint(originalPoint);
								     		int x = 0;
								     		int y = 0;
								     		if(rowIndex!= -1 && colIndex!= -1){
								     			x = (int) originalPoint.getX();
								     			y = (int) originalPoint.getY();
								     		}
								     		return new Point(x+10,y+20);
								     	}           
								  };
								  
								  // Same listener wiring and settings as the inline branch,
								  // applied on the event thread.
								  myPlatyAlarmTbl.getSelectionModel().addListSelectionListener(getSelectionListener());	
								  myPlatyAlarmTbl.getTableHeader().setReorderingAllowed(false);
								  myPlatyAlarmTbl.setFont(EpsilonTheme.getFontA());     
								  
								  myPlatyAlarmTbl.setModel(myTableSorterModel);
								  myPlatyAlarmTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
								  myPlatyAlarmTbl.setColumnSelectionAllowed(false); 
								  myPlatyAlarmTbl.setName("Alarm_myPlatyAlarmTbl");
								  TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myPlatyAlarmTbl);
								  myPlatyAlarmTbl.addFocusListener(focusListener);
								  // Column sizing here also runs on the event thread, after the
								  // model is set.
								  resizeTableColumn();
								  }
								  });
				} catch (InterruptedException e) {
					// An interruption, or an exception thrown inside the runnable, is only logged.
					// The method then returns whatever the field holds, which may be null.
					EMLogger.logError(e.getStackTrace().toString(), e);
				} catch (InvocationTargetException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}							 
				
			  }
		  }
		  EMLogger.logMethodExit();
		  return myPlatyAlarmTbl;
	  }
	  
	  /** 
	     * This method sets the minimum witdh of the each column of alarm table.
	     */        
	  public void setMinColoumnWidth(){
		  // Sets only the minimum widths of columns 0 to 4, with the same values as
		  // resizeTableColumn; preferred widths and the resize mode are left as they are.
		  myPlatyAlarmTbl.getColumnModel().getColumn(0).setMinWidth(SEVERITY_WIDTH);
		  myPlatyAlarmTbl.getColumnModel().getColumn(1).setMinWidth(TIME_WIDTH);
		  myPlatyAlarmTbl.getColumnModel().getColumn(2).setMinWidth(EVENT_WIDTH);
		  myPlatyAlarmTbl.getColumnModel().getColumn(3).setMinWidth(DES_WIDTH);
		  myPlatyAlarmTbl.getColumnModel().getColumn(4).setMinWidth(OBJ_WIDTH);
	  }
	  
	  /**
	   * This method is called for constructing an instance of 
	   * AlarmUIActionListener.
	   * @return an instance of actionListener 
	   */  
	  public AlarmUIActionListener getAlarmActionListener(){
		  // Created lazily and shared by every button. It is built from the controller field as it
		  // stands at that moment, so it needs the constructor's lookup to have run first.
		  if (myAlarmActionListener == null) {
			  myAlarmActionListener = new AlarmUIActionListener(this.getAlarmUIController(),this,myBuilder);
		  }
		  return myAlarmActionListener;
	  }
	  
	  /**
	   * This method is called for constructing an instance of SelectionListener
	   * @return an instance of Selectionlistener 
	   */
	  public SelectionListener getSelectionListener(){
		  if (mySelctionListener == null) {
			  // One listener per view, built with this view, so the table's selection events can
			  // reach the details labels and the Show Source button.
			  mySelctionListener = new SelectionListener(this);
		  }
		  return mySelctionListener;
	  }

	  /**
	   * This method returns the panel on the right side of the Alarms view. 
	   * @return EMPanel - right side panel instance variable.
	   */
	  private EMPanel getPlatypusPanel() {
		  // Row 0 holds the details scroll pane, which grows in both directions and has a 10-pixel
		  // top inset. Row 2 holds the Show Source panel, which fills horizontally only.
		  if (myPlatyAlarmViewOnRightPnl == null) 
		  {
			  myPlatyAlarmViewOnRightPnl  = EMPanel.getInstance();
			  myPlatyAlarmViewOnRightPnl .setLayout(new GridBagLayout());      
			  myPlatyAlarmViewOnRightPnl .setPreferredSize(new java.awt.Dimension(245,75));
			  myPlatyAlarmViewOnRightPnl .setMinimumSize(new java.awt.Dimension(245,75));
			  
			  GridBagConstraints gridBagConstraints_vert_horzspacer = new GridBagConstraints();
			  
			  gridBagConstraints_vert_horzspacer.gridy = 0;
			  gridBagConstraints_vert_horzspacer.gridx = 0;
			  gridBagConstraints_vert_horzspacer.weightx = 1.0;
			  gridBagConstraints_vert_horzspacer.weighty = 1.0;
			  gridBagConstraints_vert_horzspacer.fill = GridBagConstraints.BOTH;
			  gridBagConstraints_vert_horzspacer.anchor = GridBagConstraints.NORTHWEST;
			  gridBagConstraints_vert_horzspacer.insets = new java.awt.Insets(10,0,0,0);
			     
			  GridBagConstraints gridBagConstraintsHoriSpacer = new GridBagConstraints();
			  
			  gridBagConstraintsHoriSpacer.gridy = 2;
			  gridBagConstraintsHoriSpacer.gridx = 0;
			  gridBagConstraintsHoriSpacer.fill = GridBagConstraints.HORIZONTAL;
			  gridBagConstraintsHoriSpacer.anchor = GridBagConstraints.NORTHWEST;
			  gridBagConstraintsHoriSpacer.insets = new java.awt.Insets(0,0,0,0);
			     
			  myPlatyAlarmViewOnRightPnl.add(getAlarmDetailsScrPane(),gridBagConstraints_vert_horzspacer);
			  myPlatyAlarmViewOnRightPnl.add(getPlatypusPanel1(),gridBagConstraintsHoriSpacer);
		  }
		  return myPlatyAlarmViewOnRightPnl ;
	  }
	  
	  /**
	   * This method constructs the Show Source panel.
	   * @return EMPanel - Show Source instance.
	   */

	 private EMPanel getPlatypusPanel1() {  
		 // Fixed 142 by 35 panel with the blue theme border. The Show Source button sits in column
		 // 0 and its help button in column 1, both centred with 12-pixel vertical insets.
		 if (myPlatyShowSourcePnl == null) 
		 {     
			 //set Show Source Panel
			 myPlatyShowSourcePnl  = EMPanel.getInstance();
			 GridBagConstraints gridBagConstraintsShowSourceBtn = new GridBagConstraints();
			 GridBagConstraints gridBagConstraintsShowSourceHelpBtn = new GridBagConstraints();
			 myPlatyShowSourcePnl.setLayout(new GridBagLayout());      
			 myPlatyShowSourcePnl.setPreferredSize(new java.awt.Dimension(142,35));
			 myPlatyShowSourcePnl.setMinimumSize(new java.awt.Dimension(142,35));
			 myPlatyShowSourcePnl.setMaximumSize(new java.awt.Dimension(142,35));
			 
			gridBagConstraintsShowSourceBtn.gridx = 0;   
			gridBagConstraintsShowSourceBtn.gridy = 0; 
			gridBagConstraintsShowSourceBtn.insets = new java.awt.Insets(12,5,12,2);
			gridBagConstraintsShowSourceBtn.anchor = java.awt.GridBagConstraints.CENTER;
			
			gridBagConstraintsShowSourceHelpBtn.gridx = 1;   
			gridBagConstraintsShowSourceHelpBtn.gridy = 0; 
			gridBagConstraintsShowSourceHelpBtn.insets = new java.awt.Insets(12,3,12,5);
			gridBagConstraintsShowSourceHelpBtn.anchor = java.awt.GridBagConstraints.CENTER;
			
			myPlatyShowSourcePnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());  		 
			myPlatyShowSourcePnl.add(getShowSourceBtn(), gridBagConstraintsShowSourceBtn);
			myPlatyShowSourcePnl.add(getShowSourceHelpBtn(), gridBagConstraintsShowSourceHelpBtn);
		 }
		 return myPlatyShowSourcePnl;
	 }	 
	 
	  /**
	   * This method returns the Show Source button.
	   * @return EMButton - Show Source instance variable.
	   */

	 public EMButton getShowSourceBtn() {    
		 if (myPlatyShowSourceBtn== null) {      
			 myPlatyShowSourceBtn = EMButton.getInstance();
			 // The same bundle message is used for both the text and the tooltip. The button
			 // starts disabled, so Show Source cannot be clicked until code elsewhere enables it.
			 myPlatyShowSourceBtn.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_SHOW_SOURCE));
			 myPlatyShowSourceBtn.setName("Alarm_myPlatyShowSourceBtn");
			 myPlatyShowSourceBtn.setPreferredSize(new Dimension(105,22));
			 myPlatyShowSourceBtn.setMinimumSize(new Dimension(105,22));
			 myPlatyShowSourceBtn.setFont(EpsilonTheme.getFontA());
			 myPlatyShowSourceBtn.setEnabled(false);
			 myPlatyShowSourceBtn.setToolTipText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_SHOW_SOURCE));
			 myPlatyShowSourceBtn.addActionListener(this.getAlarmActionListener());
		  }
		  return myPlatyShowSourceBtn;    
	  } 
	 
	 /**
	   * This method returns the Show Source help button.
	   * @return EMHelpButton - Show Source help button instance variable.
	   */
	  public EMHelpButton getShowSourceHelpBtn() {    
		  if (myPlatyShowSourceHelpBtn== null) {      
			  // Square 22 by 22 help button. Its clicks also go to the shared action listener.
			  myPlatyShowSourceHelpBtn = EMHelpButton.getInstance();
			  myPlatyShowSourceHelpBtn.setName("Alarm_myPlatyShowSourceHelpBtn");
			  myPlatyShowSourceHelpBtn.setPreferredSize(new Dimension(22,22));
			  myPlatyShowSourceHelpBtn.setMinimumSize(new Dimension(22,22));
			  myPlatyShowSourceHelpBtn.setToolTipText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARMUI_HELP));
			  myPlatyShowSourceHelpBtn.addActionListener(this.getAlarmActionListener());
		  }
		  return myPlatyShowSourceHelpBtn;    
	  } 
	 /**
	  * This method sets BTS object from which Acvite Alarm has been initiated.
	  * @param btsObject
	  */
	  public void setAlarmObjClicked(String btsObject){
		  // Stores the string as given, with no check; null is accepted.
		  this.myAlarmObjClicked = btsObject;
	  }
	 
	  /**
	   * This method sets Acvite Alarm severity from which Acvite Alarm has been initiated.
	   * @param alarmSeverity
	   */
	  public void setAlarmCodeClicked(String alarmSeverity){
		  // Stores the given string as the clicked alarm code, with no check.
		  this.myAlarmCodeClicked = alarmSeverity;
	  }
	  
	  /**
	   * This method gets BTS object from which Acvite Alarm has been initiated
	   * @return string.
	   */
	  public String getAlarmObjClicked(){
		  // Returns exactly what setAlarmObjClicked stored, or null if it was never called.
		  return myAlarmObjClicked;
	  }
	  /**
	   * This method gets Acvite Alarm severity from which Alarm Manager has been initiated.
	   * @return string.
	   */
	  public String getAlarmCodeClicked(){
		  // Returns exactly what setAlarmCodeClicked stored, or null if it was never called.
		  return myAlarmCodeClicked;
	  }
	  
		/**
		 *This method is used for setting the visible/hidden property for the NewAlarmlabel
		 * @param setValue - false: setVisible(false)
		 *					 true: setVisible(true)    
		 * @return void.
		 */
	  public void setNewAlarmLabelVisible(boolean setValue) {
		
		  // The label exists only after getAlarmTblPnl has run; this call assumes that it has.
		  myPlatyNewAlarmLbl.setVisible(setValue);
	  }
	  /**
	   * This method returns the transient alarm filter button
	   * @return EMToggleButton - Transient alarm filter button

	   */
	  public EMToggleButton getTransientAlarmBtn() {
	   if(myTransientAlarmBtn == null) {
	    // Transient filter toggle at grid column 12, created selected like the other filters, with
	    // the same 24 by 24 size.
	    myTransientAlarmBtn = EMToggleButton.getInstance();
	    myTransientAlarmBtn.setPreferredSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE));    
	    myTransientAlarmBtn.setIcon(new EMImageIcon(ImagesPath.TRANSIENT_IMG));
	    myTransientAlarmBtn.setName("TransientAlarm_myJWarningBtn");
	    myTransientAlarmBtn.setFocusPainted(false);
	    myTransientAlarmBtn.setSelected(true);
	    myTransientAlarmBtn.addActionListener(this.getAlarmActionListener());
	    myTransientAlarmBtn.setToolTipText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.ALARM_TOOLTIP_TRANSIENT_FILTER));
	    myTransientAlarmBtn.setMaximumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
	    myTransientAlarmBtn.setMinimumSize(new Dimension(FILTER_BUTTON_SIZE,FILTER_BUTTON_SIZE)); 
	   }
	   return myTransientAlarmBtn;
	  }

	  /**
	   * This method extracts only the object name from the detailed alarm object string
	   * @param detailedAlarm object string
	   * @return String
	   */
	    
	  private String getAlarmObjectFromDetailedAlarmObject(String detailedAlarmObjectString){
		  // Cuts the string before the first '(' and also drops the one character in front of it.
		  // For "BCF-1 (TRX-2)", '(' is at index 6 and substring(0, 5) gives "BCF-1". A string
		  // without '(' is returned whole.
		  EMLogger.logMethodEntry();
		  String alarmObjectStr = null;
		  int indexOfDetailedAlarmObject = detailedAlarmObjectString.indexOf('(');
		  
		  
		  if (-1 != indexOfDetailedAlarmObject) {
			  alarmObjectStr = detailedAlarmObjectString.substring(0, indexOfDetailedAlarmObject - 1);
		  }else{
			  alarmObjectStr = detailedAlarmObjectString;
		  }
		  
		  EMLogger.logMethodExit();
		 
		  return alarmObjectStr;
	  }


}
