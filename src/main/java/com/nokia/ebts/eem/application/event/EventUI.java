/*
 * Builds the non-modal Events dialog: a sortable event table between a header with save, print and
 * clear buttons and a footer with help, refresh, auto-refresh and close controls. Construction
 * looks up the event controller, takes its table model and builds the scroll pane and table; most
 * other components are built on the first call to their getter and kept in fields.
 * invokeEventPopup assembles the dialog, sizes columns from the controller's longest event text
 * and row heights from the controller's list, then shows it. Closing sets the dialog field to
 * null, so the next popup builds a new dialog around the same kept panels. Save, print, clear and
 * help clicks go to one shared EventUIActionListener, while refresh, auto-refresh and interval
 * changes go straight to the controller.
 */
package com.nokia.ebts.eem.application.event;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMHorizontalLayout;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.TableSorter;
import com.jalsalor.laf.NetTableHeaderRenderer;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.table.TableColumn;

/**
 * This class contains all the methods and data necessary to describe the view of events. 
 * 
 */
public class EventUI extends EMPanel implements ComponentListener{
	
    /**
     * Help button
     */
    private EMHelpButton myHelpBtn = null;
    
    /**
     * width for column zero of eventUI table
     */
    private static final int WIDTH_COL0 = 150;
    
    /**
     * Minimum width for eventUI table
     */
    private static final int MIN_WIDTH = 15;
    
    /**
     * Panel holding the scroll pane for event table
     */
    private EMPanel myEventScrollPanel = null;
        
    /**
     * Preferred width of the description column
     */
    private int myPrefDescWidth = 246;

    /**
     * Action listener object for EventsUI
     */
    private EventUIActionListener myEventActionListener = null;
    
    /**
     * Table Model for EventsUI table
     */
    private EventTableModel myEventModel = null;

    /**
     * Event UI controller
     */
    private EventUIController myEventUIController = null;
    
    /**
     * Scroll pane for event dialog
     */
    private EMScrollPane myJEventScrlPane = null;

    /**
     * Platy Clear button
     */
    private EMButton myPlatyClearBtn = null;

    /**
     * Refresh Button
     */
    private EMButton myRefreshBtn = null;

    /**
     * Auto Refresh Check box
     */
    private EMCheckBox myRefreshChekBox = null;

    /**
     * Number spinner
     */
    private EMSpinner myRefreshSpinner = null;

    /**
     * Label of Number spinner
     */
    private EMLabel myRefreshSpinnerLabel = null;

    /**
     * Table for EventsUI
     */
    private CustomTable myPlatyEventTbl = null;

    /**
     * Platy Print button
     */
    private EMButton myPlatyPrintBtn = null;
    
    /**
     * Platy Save button
     */
    private EMButton myPlatySaveBtn = null;
        
    /**
     * Supplies the localized texts of the Event UI
     */
    private EventUIBuilder myBuilder = null;

    /**
     * Button Panel for Platy SaveBtn,printBtn,Clear Btn etc
     */
    private EMPanel myJBtnPanel = null;
    
    
    /**
     * Panel to add south and north panel panel in Event dialog
     */
    private EMPanel myEventPanel = null;
    
    /**
     * Empty spacer panel on the west side
     */
    private EMPanel myJWestSidePanel = null;
    
    /**
     * Empty spacer panel on the east side
     */
    private EMPanel myJEastSidePanel = null;

    /**
     * Object to create Table Sorter
     */
    private TableSorter mySorter = null;
    
    /**
     * Close button
     */
    private EMButton myCloseBtn = null;
    
    /**
     * Object of event dailog
     */
    private EMDialogEDT myJEventDlg = null ;
    
    /**
     * Glass pane of the event dialog
     */
    private BlockingGlassPane blockingPane = null;
    
    /**
     * South panel of the dialog with the refresh controls and the close button, built once by
     * getBtnContainerPnl.
     */
    private EMPanel myBtnContainerPanel = null;
    
    /**
     * Component names given through setName to the save, print and clear buttons, the scroll pane
     * and the table, so these components can be found by name.
     */
    private String saveButtonname="Event_myPlatySaveBtn";
    private String printButtonname="Event_myPlatyPrintBtn";
    private String clearButtonname="Event_myPlatyClearBtn";
    private String eventScrollPanName="Event_myJEventScrlPane";
    private String eventTableName="Event_myPlatyEventTbl";
    
    /**
     * Starting value of the refresh spinner model, whose range is 1 to 60 in steps of 1.
     */
    private static final int DEFAULT_REFRESH_INTERVAL =5;
    
    /**
     * Width of the event dialog, recorded by invokeEventPopup right after the dialog is shown.
     */
    private int origX;
    
    /**
     * Height of the event dialog, recorded by invokeEventPopup right after the dialog is shown.
     */
    private int origY;
    
    /**
     * X position of the event dialog, recorded by invokeEventPopup right after the dialog is
     * shown.
     */
    private int origInitialX;
    
    /**
     * Y position of the event dialog, recorded by invokeEventPopup right after the dialog is
     * shown.
     */
    private int origInitialY;
    /**
     * Source of every label and tooltip text in this panel; it passes the resource type to
     * EMResourceBundle, and a subclass can override getMessage to supply other texts.
     */
    protected class EventUIBuilder{
        public EventUIBuilder(){
        }
        
        public String getMessage(ResourceBundleType resourceType)
        {
            return EMResourceBundle.getMessage(resourceType);
        }
    }
    
    /**
     * Uses the caller's builder for all texts; otherwise the same as the no-argument constructor.
     */
    public EventUI(EventUIBuilder eventUIBuilder){
        try {
            // If the lookup throws, the error is logged and the controller stays null; the check
            // below then skips all setup, leaving the model, builder, scroll pane and table null.
            myEventUIController = (EventUIController) ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }catch (EMException e) {
            EMLogger.logError("Instance not received  EventUIController from ControllerRepository " + e.getMessage(), e);
        }
        // Model, builder and table are set up only when a controller was found, so every later
        // getter assumes this branch ran.
        if(myEventUIController!=null){
        myEventModel = myEventUIController.getEventModel();
        myBuilder = eventUIBuilder;
        initialize();
        }
    }
    
    public EventUI(){
        try {
            myEventUIController = (EventUIController) ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
        }catch (EMException e) {
            EMLogger.logError("Instance not received  EventUIController from ControllerRepository " + e.getMessage(), e);
        }
        if(myEventUIController!=null){
        myEventModel = myEventUIController.getEventModel();
        // Default builder, reading texts straight from EMResourceBundle.
        myBuilder = new EventUIBuilder();
        initialize();
        }
    }

    /**
     * @return the myEventUIController
     */
    EventUIController getEventUIController() {
        return myEventUIController;
    }

    /**
     * @return the myEventModel
     */
    EventTableModel getEventTableModel() {
        return myEventModel;
    }

    /**
     * Creates the listener on first use and returns the same instance afterwards, so save, print,
     * clear and help share one listener that holds both the controller and this panel.
     */
    public EventUIActionListener getEventActionListener(){
        if (myEventActionListener == null){
            myEventActionListener = new EventUIActionListener(this.getEventUIController(), this);
        }
        return myEventActionListener;
    }
    
	/**
	 * This function handles the creation of event table
	 */
    public EMTable getEventTable(){
        // Builds the table only on the first call; later calls return the same table, so the setup
        // below runs once.
        EMLogger.logMethodEntry();
        if(myPlatyEventTbl==null){
            // The sorter wraps the controller's model and PTableModelSorter wraps the sorter; the
            // table gets both this sorted view and the plain model. getSorter returns null until
            // this line has run.
            mySorter = new TableSorter(myEventUIController.getEventModel());
            final PTableModelSorter myTableModelSorter = new PTableModelSorter(mySorter);
            // Swing components must be created on the event dispatch thread. Off that thread,
            // creation goes through invokeAndWait, which blocks until the table exists so the
            // lines below can use it; on that thread the table is created directly, since
            // invokeAndWait may not be called from the dispatch thread.
            if (!EventQueue.isDispatchThread()) {
                try {
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            //Create event table
                            myPlatyEventTbl = new CustomTable(myTableModelSorter, myEventModel);
                        }
                    });
                } catch (InterruptedException e) {
                    // An interrupted wait or an exception thrown during creation is only logged
                    // here.
                    EMLogger.logError(e.getMessage(), e);
                } catch (InvocationTargetException e) {
                    EMLogger.logError(e.getMessage(), e);
                }
            } else{
                //Create event table
            	myPlatyEventTbl = new CustomTable(myTableModelSorter, myEventModel);
            }
            myPlatyEventTbl.setAutoCreateColumnsFromModel(true);
            // Starts with auto resizing off so columns keep the widths set by resizeTableColumn;
            // resetScroll switches the mode later as the viewport changes.
            myPlatyEventTbl.setAutoResizeMode(EMTable.AUTO_RESIZE_OFF);
            myPlatyEventTbl.setFont(EpsilonTheme.getFontA());
            myPlatyEventTbl.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
            myPlatyEventTbl.setBorder(EpsilonTheme.getEmptyBorder());
        	myPlatyEventTbl.setRowSelectionAllowed(true);
        	// Column reordering is disabled so view columns 0 and 1 stay the ones that
        	// resizeTableColumn and setPreferredColWidth size by position.
        	myPlatyEventTbl.getTableHeader().setReorderingAllowed(false);
            ((NetTableHeaderRenderer) myPlatyEventTbl.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.LEFT);
            myPlatyEventTbl.setVisible(true);
            myPlatyEventTbl.setName(eventTableName);
            // Needs the table to have at least two columns, since resizeTableColumn fetches
            // columns 0 and 1.
            resizeTableColumn();
         final    TableFocusListenerUtility focusListener=
                new TableFocusListenerUtility(myPlatyEventTbl);
            myPlatyEventTbl.addFocusListener(focusListener);
            
        }
            
         
        EMLogger.logMethodExit();
        return myPlatyEventTbl;
    }
    /**
     * Lets the table fill the viewport when it is narrower than the viewport,
     * otherwise switches column auto resizing off
     */
    private void resetScroll(){
        try{
        // Viewport border bounds are the area inside the scroll pane's border, which is the width
        // the table could fill.
        final Rectangle scrollDim = myJEventScrlPane.getViewportBorderBounds();
        final Dimension tableDim = myPlatyEventTbl.getPreferredSize();
        // Example: a 560-pixel viewport and a 460-pixel table make the last column stretch to fill
        // the gap; a 700-pixel table turns auto resizing off so the horizontal scroll bar appears
        // instead.
        if (scrollDim.width > tableDim.width)
        {
            myPlatyEventTbl.setAutoResizeMode(EMTable.AUTO_RESIZE_LAST_COLUMN);
        }
        else
        {
            myPlatyEventTbl.setAutoResizeMode(EMTable.AUTO_RESIZE_OFF);
        }
        }catch (Exception e) {
            // Any exception, for example from a scroll pane or table not yet built, is logged and
            // the resize mode is left as it was.
            EMLogger.logError("Reset scroll failed" + e,e);
        }
    }
    /**
     * This class extends ComponentAdapter and listens to resizes of the event scroll pane
     */
    public class EventUIComponentAdaptor extends ComponentAdapter{
        /**
         * calls reset scroll from when resize event occurs.
         */
        public void componentResized(ComponentEvent e){
                   // Each resize of the scroll pane decides again whether the table should fill
                   // the viewport or scroll.
                   resetScroll();
        }
    }
    
    /**
     *This function resizes the column in eventUI
     */
    public void resizeTableColumn(){
        // Equal minimum and maximum widths pin column 0 at 150 pixels against both user dragging
        // and auto resizing.
        final TableColumn colTime = myPlatyEventTbl.getColumnModel().getColumn(0);
        colTime.setMinWidth(WIDTH_COL0);
        colTime.setMaxWidth(WIDTH_COL0);
        
        final TableColumn colDescp = myPlatyEventTbl.getColumnModel().getColumn(1);
         // The 10 by 10 image only supplies a Graphics2D with antialiasing turned on, whose font
         // render context is used for measuring text; the image size does not affect the result.
         final BufferedImage image=new BufferedImage(10,10,BufferedImage.TYPE_INT_ARGB);
         final Graphics2D g2=(Graphics2D) image.getGraphics();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,  RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setFont(myPlatyEventTbl.getFont());
        
        final FontRenderContext frc = g2.getFontRenderContext();
        final Font f = myPlatyEventTbl.getFont();
        // Measures the controller's longest event text in the table font to find the width the
        // description column needs.
        final Rectangle2D stringBounds = f.getStringBounds(myEventUIController.getLongestEventLength(), frc);
        final float widthOfSecondCol= (float)stringBounds.getWidth();
        // Example: text measuring 300.7 pixels is cut to 300 and gets 10 pixels of margin, giving
        // a minimum width of 310.
        colDescp.setMinWidth((int)widthOfSecondCol+10);
        
          // Minimum table width is the measured text width without the margin; the height of 518
          // matches the dialog's minimum height set in invokeEventPopup.
          final Dimension dm=new Dimension((int)widthOfSecondCol,518);
          myPlatyEventTbl.setMinimumSize(dm);
    }
    
    /**
     * This function sets Preferred colum width
     */
    public void setPreferredColWidth(){
        // Lowers both column minimums to MIN_WIDTH and makes both columns resizable. Column 0
        // keeps the 150-pixel maximum from resizeTableColumn, so it can range from 15 to 150
        // pixels, and the next resizeTableColumn call, for example through callRepaint, restores
        // the larger minimums.
        final TableColumn colTime = myPlatyEventTbl.getColumnModel().getColumn(0);
        colTime.setResizable(true);
        colTime.setMinWidth(0);
        colTime.setMinWidth(MIN_WIDTH);
        final TableColumn colDescp = myPlatyEventTbl.getColumnModel().getColumn(1);
        colDescp.setMinWidth(0);
        colDescp.setResizable(true);
        colDescp.setMinWidth(MIN_WIDTH);
    }
	
	/**
	 * This function creates the save button and attaches action listener.
     */
    public EMButton getSaveBtn(){
        
                
        // Built once; every setting below applies to the single save button instance.
        if (myPlatySaveBtn == null){
            myPlatySaveBtn = EMButton.getInstance();
            
            myPlatySaveBtn.setIcon(new EMImageIcon(ImagesPath.SAVEENABLED20_IMG));
            myPlatySaveBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.EVENTUI_SAVE_TIP));
            // Equal preferred, minimum and maximum sizes of 24 by 24 keep the layout from
            // stretching or shrinking the icon button.
            myPlatySaveBtn.setPreferredSize(new Dimension(24,24));
            myPlatySaveBtn.setFont(EpsilonTheme.getFontA());
            myPlatySaveBtn.setBorder(EpsilonTheme.getEmptyBorder());
            myPlatySaveBtn.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
            myPlatySaveBtn.setPressedIcon(new EMImageIcon(ImagesPath.SAVE_PRESSED));
            myPlatySaveBtn.setMaximumSize(new Dimension(24, 24));
            myPlatySaveBtn.setMinimumSize(new Dimension(24, 24));
            myPlatySaveBtn.addActionListener(this.getEventActionListener());
            myPlatySaveBtn.setName(saveButtonname );
            // Non-opaque so the header background shows around the icon.
            myPlatySaveBtn.setOpaque(false);
        }
        return myPlatySaveBtn;
    }
    
    /**
     * This function generates the various components of UI.
     */
    
    public void initialize(){
        //create Scroll Pnel
        getEventScrlPane();
    }

    /**
	 * This function creates the header panel containing the title label and the save, print and clear buttons.
     */
    public EMPanel getBtnPanelheader()
        {
            // Unlike the other getters, each call builds new header panels, but getBtnPanel
            // returns its kept panel; a second call would move that button panel into the new
            // header, since a Swing component has only one parent. getMyEventpanel keeps its
            // result, so it calls this only once.
            final EMPanel eventHeaderPanel = EMPanel.getInstance();
            final EMPanel headerPanel = EMPanel.getInstance();
            final GridBagConstraints gbHeadingPanel = new GridBagConstraints();
            // The title sits in column 0 with no weight and keeps its preferred width, while
            // column 1 takes all extra space.
            gbHeadingPanel.gridx = 0;
            gbHeadingPanel.gridy = 0;
            gbHeadingPanel.weightx = 0;
            gbHeadingPanel.weighty = 0;
            gbHeadingPanel.insets = new Insets(0, 0, 0, 0);            
            
            final GridBagConstraints gbEventHeaderPanel = new GridBagConstraints();
            gbEventHeaderPanel.gridx = 1;
            gbEventHeaderPanel.gridy = 0;
            gbEventHeaderPanel.weightx = 1;
            gbEventHeaderPanel.weighty = 1;
            gbEventHeaderPanel.fill = GridBagConstraints.BOTH;
            // The 12-pixel right inset keeps the buttons off the dialog edge.
            gbEventHeaderPanel.insets = new Insets(0, 0, 0, 12);
            
            //Create label for header
            final JLabel eventLabel =  new JLabel(myBuilder.getMessage(ResourceBundleType.EVENT_UI));
            final EMPanel headingPanel = EMPanel.getInstance();
            
            eventLabel.setForeground(EpsilonTheme.getSystemText());
            eventLabel.setFont(EpsilonTheme.getFontC());
            
            eventHeaderPanel.setLayout(new BorderLayout());
            eventHeaderPanel.setPreferredSize(new Dimension(568, 50));
            // Placed at EAST, the button panel stays at the right edge however wide the header
            // grows.
            eventHeaderPanel.add(getBtnPanel(), BorderLayout.EAST );
            
            headingPanel.setLayout(EMVerticalLayout.getInstance());
            headingPanel.add(eventLabel);
                                    
            headerPanel.setLayout(new GridBagLayout());
            headerPanel.setBackground(EpsilonTheme.getNewUserBackground());
            headerPanel.add(headingPanel,gbHeadingPanel);
            headerPanel.add(eventHeaderPanel,gbEventHeaderPanel);
           
            return headerPanel;
        }
    
    /**
     * Create and return Event Scroll Pane for Event UI
     * 
     * @return EMScrollPane
     */
    public EMScrollPane getEventScrlPane(){
        // initialize calls this from the constructor, so the scroll pane normally exists before
        // any other method; addListener and resetScroll rely on that.
        if (myJEventScrlPane == null){
            myJEventScrlPane = EMScrollPane.getInstance();
            myJEventScrlPane.setViewportView(this.getEventTable());
            myJEventScrlPane.setName(eventScrollPanName);
            // Lets each resize of the scroll pane recompute the table's auto-resize mode through
            // resetScroll.
            myJEventScrlPane.addComponentListener(new EventUIComponentAdaptor());
        }
        return myJEventScrlPane;
    }
    
    /**
     * Create and return the panel holding the Event Scroll Pane for Event UI
     * 
     * @return EMPanel
     */
    public EMPanel getEventScrollEMPanel(){
        if (myEventScrollPanel == null){
            myEventScrollPanel = EMPanel.getInstance();
            myEventScrollPanel.setLayout(new GridBagLayout());
            final GridBagConstraints gb = new GridBagConstraints();
            gb.gridx = 0;
            gb.gridy = 0;
            gb.weightx = 1;
            gb.weighty = 1;
            gb.fill = GridBagConstraints.BOTH;
            // 12 pixels of space on the left, right and bottom and none at the top, where the
            // header already ends.
            gb.insets = new Insets(0, 12,12,12 );
            myEventScrollPanel.add(this.getEventScrlPane(), gb );
        }
        return myEventScrollPanel;
    }
    
    /**
     * Create and return ClearBtn for Event UI
     * 
     * @return EMButton
     */
    public EMButton getClearBtn(){
        // Built once, with the same fixed 24 by 24 size and non-opaque look as the save and print
        // buttons.
        if (myPlatyClearBtn == null){
            myPlatyClearBtn = EMButton.getInstance();
            myPlatyClearBtn.setIcon(new EMImageIcon(ImagesPath.DELETECELL_ENABLED20_IMG));
            myPlatyClearBtn.addActionListener(this.getEventActionListener());
            myPlatyClearBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.EVENTUI_ClEAR_TIP));
            myPlatyClearBtn.setFont(EpsilonTheme.getFontA());
            myPlatyClearBtn.setBorder(EpsilonTheme.getEmptyBorder());
            myPlatyClearBtn.setPreferredSize(new Dimension(24, 24));
            myPlatyClearBtn.setRolloverIcon(new EMImageIcon(ImagesPath.DELETECELL_ROLLOVER20_IMG));
            myPlatyClearBtn.setPressedIcon(new EMImageIcon(ImagesPath.DELETECELL_PRESSED20_IMG));
            myPlatyClearBtn.setMaximumSize(new Dimension(24, 24));
            myPlatyClearBtn.setMinimumSize(new Dimension(24, 24));
            myPlatyClearBtn.setName(clearButtonname);
            myPlatyClearBtn.setOpaque(false);
        }
        return myPlatyClearBtn;
    }
    
    /**
     * Create and return PrintBtn for Event UI
     * 
     * @return EMButton
     */
    public EMButton getPrintBtn(){
        // Built once; sizes are fixed at 24 by 24 and clicks go to the shared action listener.
        if (myPlatyPrintBtn == null){
            myPlatyPrintBtn = EMButton.getInstance();
            myPlatyPrintBtn.setMaximumSize(new Dimension(24, 24));
            myPlatyPrintBtn.setMinimumSize(new Dimension(24, 24));
            myPlatyPrintBtn.setPreferredSize(new Dimension(24, 24));
            myPlatyPrintBtn.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
            myPlatyPrintBtn.setFont(EpsilonTheme.getFontA());
            myPlatyPrintBtn.setBorder(EpsilonTheme.getEmptyBorder());
            myPlatyPrintBtn.setName(printButtonname);
            myPlatyPrintBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.EVENTUI_PRINT_TIP));
            myPlatyPrintBtn.setPressedIcon(new EMImageIcon(ImagesPath.PRINT_PRESSED));
            myPlatyPrintBtn.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
            myPlatyPrintBtn.addActionListener(this.getEventActionListener());
            myPlatyPrintBtn.setOpaque(false);
        }
        return myPlatyPrintBtn;
    }
    
    /**
	 * This function generate event UI panel containing save, print and clear buttons
     */ 
    private EMPanel getBtnPanel(){
        // Built once; the buttons sit left to right in the order save, print, clear.
        if (myJBtnPanel == null){
            myJBtnPanel = EMPanel.getInstance();
            myJBtnPanel.setBackground(EpsilonTheme.getNewUserBackground());
            myJBtnPanel.setLayout(new EMHorizontalLayout());
            myJBtnPanel.add(getSaveBtn());
            myJBtnPanel.add(getPrintBtn());
            myJBtnPanel.add(getClearBtn());
        }
        return myJBtnPanel;
    }
    
    /**
	 * This function generates the empty west side spacer panel
     */ 
    private EMPanel getWestSidePanel(){
        // Built once as an empty 12 by 6 panel with the header background.
        if (myJWestSidePanel == null){
            myJWestSidePanel = EMPanel.getInstance();
            myJWestSidePanel.setBackground(EpsilonTheme.getNewUserBackground());
            myJWestSidePanel.setLayout(new EMHorizontalLayout());
            myJWestSidePanel.setPreferredSize(new Dimension(12, 6));
        }
        return myJWestSidePanel;
    }
    
    /**
	 * This function generates the empty east side spacer panel
     */ 
    private EMPanel getEastSidePanel(){
        // Built once as an empty 12 by 6 panel with the header background.
        if (myJEastSidePanel == null){
            myJEastSidePanel = EMPanel.getInstance();
            myJEastSidePanel.setBackground(EpsilonTheme.getNewUserBackground());
            myJEastSidePanel.setLayout(new EMHorizontalLayout());
            myJEastSidePanel.setPreferredSize(new Dimension(12, 6));
        }
        return myJEastSidePanel;
    }
    
   
    /**
	 * This function relays the table sorter object.
     */
    public TableSorter getSorter(){
        // Null until getEventTable has built the table.
        return mySorter;
    }

	/**
	 * This function sets the listener for adjustment of scrollpane.  
	 * @param adjustmentListener
     */
    public void addListener(AdjustmentListener adjustmentListener) {
        // Requires the scroll pane built during construction; the same listener receives
        // adjustments from both scroll bars.
        myJEventScrlPane.getVerticalScrollBar().addAdjustmentListener(adjustmentListener);
        myJEventScrlPane.getHorizontalScrollBar().addAdjustmentListener(adjustmentListener);
    }

    /**
     * This method shows the event dialog with the event table
     * 
     * @param compRef
     */
    public  void invokeEventPopup(JComponent[] compRef){
        // getMyJEventDlg creates the dialog if none exists, so this also opens a new dialog after
        // an earlier one was closed.
        getMyJEventDlg().getContentPane().setLayout(new BorderLayout());
        getMyJEventDlg().setContentPane(getMyEventpanel());
        // The dialog exists at this point, so callRepaint sizes the columns and picks the resize
        // mode before the rows are sized.
        callRepaint();
        
        final ArrayList<Integer> list = myEventUIController.getList();
        
        for(int i=list.size()-1;i>=0;i--){
        	// Rows are filled in reverse list order, each list unit adding 18 pixels. Example:
        	// list [1, 3, 2] gives row 2 18 pixels from entry 0, row 1 54 pixels from entry 1 and
        	// row 0 36 pixels from entry 2.
        	myPlatyEventTbl.setRowHeight(i, (list.get(list.size()-i-1))*18);
        }
                
        myJEventDlg.setSize(586,618);
        myJEventDlg.setMinimumSize(new Dimension(486,518));
        // getMyJEventDlg creates the dialog as modal; it is made non-modal here before being
        // shown.
        myJEventDlg.setModal(false);
        myJEventDlg.setResizable(true);
        myJEventDlg.setVisible(true);
        myJEventDlg.validate();
        myJEventDlg.repaint();
        
        origX = myJEventDlg.getSize().width;
        origY = myJEventDlg.getSize().height;
        origInitialX = myJEventDlg.getX();
        origInitialY = myJEventDlg.getY();
        // From here on, resizes of the dialog reach componentResized of this panel.
        myJEventDlg.addComponentListener(this);

        myJEventDlg.addWindowListener(new WindowAdapter() {
                                    public void windowClosing(WindowEvent we){
                                        // Clearing the field makes the next invokeEventPopup build
                                        // a new dialog, and callRepaint does nothing until then.
                                        myJEventDlg = null;
                                    }
        });
    }
    
    /**
     * Returns the content panel of the event dialog
     * 
     * @return Container
     */
    private Container getMyEventpanel(){
        // Built once, so a dialog created after a close shows the same header, table and footer
        // panels.
        if(myEventPanel == null ){
            myEventPanel = EMPanel.getInstance();
            myEventPanel.setLayout(new BorderLayout());
            myEventPanel.add(getBtnPanelheader(),BorderLayout.NORTH );
            myEventPanel.add(getEventScrollEMPanel(),BorderLayout.CENTER);
            myEventPanel.add(getBtnContainerPnl(),BorderLayout.SOUTH);
        }
        return myEventPanel;
    }
    /**
     * This method is used to call the repaint of the event dialog
     */
    public void callRepaint(){
        // Does nothing while no dialog exists. Columns are sized before resetScroll because
        // resetScroll compares the table's preferred width, which depends on those column widths.
        if(null != myJEventDlg){
            resizeTableColumn();
            resetScroll();
            myJEventDlg.repaint();
        }
    }
    /**
     * This method returns the event dialog
     * 
     * @return EMDialogEDT
     */
    public EMDialogEDT getMyJEventDlg()  {
        // On the first call, and after each close, builds a new dialog over the main frame.
        if (myJEventDlg == null) {
            
            GUIServicesInterface appIf = null;
            try {
                appIf = (GUIServicesInterface) ControllerRepository
                        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            } catch (EMException e) {
                // When the main controller cannot be found, the error is logged and null is
                // returned without creating a dialog.
                EMLogger.logError("Unable to get reference of EM Parent Frame", e);
                return null;
            }
            final EMFrame parent = appIf.getEMUIReference();
            // Created with the literal title "Events" rather than a localized text.
            myJEventDlg = new EMDialog(parent,"Events",true);
            myJEventDlg.setResizable(true);
            myJEventDlg.pack();
            final Rectangle bounds = parent.getBounds();
            // Centers a 448 by 450 area on the parent. Example: parent at (100, 50) sized 1248 by
            // 850 gives x = 100 + (1248 - 448) / 2 = 500 and y = 50 + (850 - 450) / 2 = 250.
            myJEventDlg.setLocation(bounds.x + (bounds.width - 448) / 2,
                    bounds.y + (bounds.height - 450) / 2);
            blockingPane = new BlockingGlassPane(true);
            myJEventDlg.setGlassPane(blockingPane);
            myJEventDlg.setLayout(new GridBagLayout());
       }
         
        
        return myJEventDlg;
    }
    /**
     * 
     * @return the South Panel containing the refresh controls and the close button
     */
    public EMPanel getBtnContainerPnl() {
        // Built once; holds the refresh controls on the left and the close button on the right.
        if(null==myBtnContainerPanel)
        {
            myBtnContainerPanel = EMPanel.getInstance();

            //set the Panel Layout
            final EMRowAlignLayout buttonLayout = EMRowAlignLayout.getInstance();
            buttonLayout.setVMargin(12);
            buttonLayout.setHMargin(12);
            buttonLayout.setGap(3);
            buttonLayout.setComponentScaled(false);
            // The preferred width of 586 matches the dialog width set in invokeEventPopup.
            myBtnContainerPanel.setPreferredSize(new Dimension(586,94));
            myBtnContainerPanel.setLayout(buttonLayout);
            myBtnContainerPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            
            //create Functional Button Panel
            final EMPanel functionalButtonPanel = EMPanel.getInstance();
            functionalButtonPanel.setPreferredSize(new Dimension(299, 25));
            functionalButtonPanel.setBackground(EpsilonTheme.getNewSecondary3());
            final EMHorizontalLayout fbHorizontalLayout = EMHorizontalLayout.getInstance();
            fbHorizontalLayout.setHGap(10);
            functionalButtonPanel.setLayout(fbHorizontalLayout);
            functionalButtonPanel.add(this.getHelpButton());
            functionalButtonPanel.add(this.getRefreshButton());
            functionalButtonPanel.add(this.getRefreshChekBox());
            
             // Second row of the refresh area, holding the interval label and spinner.
             EMPanel SpinnerPanel =EMPanel.getInstance();
            SpinnerPanel.setPreferredSize(new Dimension(299,25));
            SpinnerPanel.setBackground(EpsilonTheme.getNewSecondary3());
            final EMHorizontalLayout emHorizontalLayout = EMHorizontalLayout.getInstance();
            emHorizontalLayout.setHGap(6);
            // An empty 152-pixel panel in front of the label pushes the label and spinner to the
            // right within their row.
            EMPanel subComponent=EMPanel.getInstance();
            subComponent.setBackground(EpsilonTheme.getNewSecondary3());
            subComponent.setPreferredSize(new Dimension(152,25));
            SpinnerPanel.setLayout(emHorizontalLayout);
            SpinnerPanel.add(subComponent);
            SpinnerPanel.add(getRefreshSpinnerLabel());
            SpinnerPanel.add(getRefreshSpinner());
            //create auto refresh panel
            EMPanel autoRefreshPanel =EMPanel.getInstance();
            autoRefreshPanel.setPreferredSize(new Dimension(339,64));
            autoRefreshPanel.setBackground(EpsilonTheme.getNewSecondary3());
             EMVerticalLayout emVerticalLayout =EMVerticalLayout.getInstance();
             // Stacks the button row above the spinner row with a 2-pixel gap.
             emVerticalLayout.setVgap(2);
            autoRefreshPanel.setLayout(emVerticalLayout);
            autoRefreshPanel.add(functionalButtonPanel);
            autoRefreshPanel.add(SpinnerPanel);
            // The BorderLayout constraint strings are handed to the EMRowAlignLayout set on this
            // panel, not to a BorderLayout.
            myBtnContainerPanel.add(autoRefreshPanel,BorderLayout.WEST);
            
            EMPanel closePanel =EMPanel.getInstance();
            closePanel.setPreferredSize(new Dimension(95,64));
            closePanel.setBackground(EpsilonTheme.getNewSecondary3());
           final  EMVerticalLayout closeVerticalLayout =EMVerticalLayout.getInstance();
           // 12-pixel vertical margin around the close button within its 95 by 64 panel.
           closeVerticalLayout.setVMargin(12);
            closePanel.setLayout(closeVerticalLayout);
            closePanel.add(getCloseButton());
            myBtnContainerPanel.add(closePanel,BorderLayout.EAST);
            
        }
        return myBtnContainerPanel;
    }
    
    /**
     * Create and return the Help button of Event UI
     * 
     * @return EMHelpButton
     */
    public EMHelpButton getHelpButton()
    {
        // Built once; clicks go to the shared action listener.
        if(null == myHelpBtn)
        {
            myHelpBtn = EMHelpButton.getInstance();
            myHelpBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myHelpBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.EVENT_UI_HELP));
            myHelpBtn.addActionListener(getEventActionListener());
            myHelpBtn.setPreferredSize(new Dimension(20,20));
        }
        return myHelpBtn;
    }
    /**
     * Create and return the Close button of Event UI
     * 
     * @return EMButton
     */
    public  EMButton getCloseButton()
    {
        if(null == myCloseBtn)
        {
            myCloseBtn= EMButton.getInstance();
            myCloseBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myCloseBtn.setFont(EpsilonTheme.getFontA());
            myCloseBtn.setEnabled(true);
            String label = myBuilder.getMessage(ResourceBundleType.CLOSE_BTN);
            myCloseBtn.setText(label);
            // The mnemonic is the first character of the localized label; an empty label would
            // throw StringIndexOutOfBoundsException here.
            myCloseBtn.setMnemonic(label.charAt(0));
            // MyAction disposes of the dialog and clears the field so the next popup rebuilds it.
            myCloseBtn.addActionListener(new MyAction());
            myCloseBtn.setPreferredSize(new Dimension(95,25));
        }
        return myCloseBtn;
    }
    
    public EMButton getRefreshButton(){
        if(null==myRefreshBtn){
            myRefreshBtn= EMButton.getInstance();
            myRefreshBtn.setBackground(EpsilonTheme.getNewSecondary3());
            myRefreshBtn.setFont(EpsilonTheme.getFontA());
            myRefreshBtn.setEnabled(true);
            myRefreshBtn.setText(myBuilder.getMessage(ResourceBundleType.REFRESH));
            // The controller itself receives refresh clicks as an ActionListener.
            myRefreshBtn.addActionListener(this.myEventUIController);
            myRefreshBtn.setPreferredSize(new Dimension(95,25));
        }
        return myRefreshBtn;
    }
    
    public EMCheckBox getRefreshChekBox(){
        if(null==myRefreshChekBox){
            myRefreshChekBox= EMCheckBox.getInstance();
            myRefreshChekBox.setBackground(EpsilonTheme.getNewSecondary3());
            myRefreshChekBox.setFont(EpsilonTheme.getFontA());
            myRefreshChekBox.setEnabled(true);
            // Auto refresh starts unchecked; state changes go straight to the controller as an
            // ItemListener.
            myRefreshChekBox.setSelected(false);
            myRefreshChekBox.setText(myBuilder.getMessage(ResourceBundleType.AUTO_REFRESH));
            myRefreshChekBox.addItemListener(this.myEventUIController);
            myRefreshChekBox.setPreferredSize(new Dimension(95,25));
        }
        return myRefreshChekBox;
    }
    
    public EMSpinner getRefreshSpinner(){
        if(null==myRefreshSpinner){
            myRefreshSpinner= EMSpinner.getInstance();
            myRefreshSpinner.setBackground(EpsilonTheme.getNewSecondary3());
            myRefreshSpinner.setFont(EpsilonTheme.getFontA());
            // Starts disabled, as does its label.
            myRefreshSpinner.setEnabled(false);
            myRefreshSpinner.addChangeListener(myEventUIController);
            myRefreshSpinner.setSize(new Dimension(45,19));
            // Interval values run from 1 to 60 in steps of 1, starting at
            // DEFAULT_REFRESH_INTERVAL.
            myRefreshSpinner.setModel(new SpinnerNumberModel(DEFAULT_REFRESH_INTERVAL,1,60,1));
        }
        return myRefreshSpinner;
    }
    
    public EMLabel getRefreshSpinnerLabel(){
        if(null==myRefreshSpinnerLabel){
            myRefreshSpinnerLabel= EMLabel.getInstance();
            myRefreshSpinnerLabel.setBackground(EpsilonTheme.getNewSecondary3());
            myRefreshSpinnerLabel.setFont(EpsilonTheme.getFontA());
            // Starts disabled, matching the spinner.
            myRefreshSpinnerLabel.setEnabled(false);
            myRefreshSpinnerLabel.setPreferredSize(new Dimension(45,19));
            myRefreshSpinnerLabel.setText(myBuilder.getMessage(ResourceBundleType.AUTO_REFRESH_INTERVAL));
        }
        return myRefreshSpinnerLabel;
    }
    public class MyAction implements ActionListener{

        /**
         * Disposes of the dialog and sets the field to null, so callRepaint stops working on it
         * and the next invokeEventPopup builds a new one.
         */
        public void actionPerformed(ActionEvent e) {
            myJEventDlg.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            myJEventDlg.dispose();

            myJEventDlg = null;
       }
    }
    /* (non-Javadoc)
     * @see java.awt.event.ComponentListener#componentHidden(java.awt.event.ComponentEvent)
     */
    public void componentHidden(ComponentEvent arg0) {
    }

    /* (non-Javadoc)
     * @see java.awt.event.ComponentListener#componentMoved(java.awt.event.ComponentEvent)
     */
    public void componentMoved(ComponentEvent arg0) {
    }

    /* (non-Javadoc)
     * @see java.awt.event.ComponentListener#componentResized(java.awt.event.ComponentEvent)
     * Keeps the event dialog at least 160 pixels wide
     */
    public void componentResized(ComponentEvent arg0) {
        // Only the width is clamped: position and height are read first and put back unchanged.
        // Example: a dialog dragged to 120 pixels wide is set back to 160.
        final int preInitialX = myJEventDlg.getX();
        final int preInitialY = myJEventDlg.getY();
        int presentX = myJEventDlg.getSize().width;
        final int presentY = myJEventDlg.getSize().height;
       if(presentX<160){
           presentX = 160;
       }
        myJEventDlg.setSize(presentX, presentY);
        myJEventDlg.setLocation(preInitialX, preInitialY);
        myJEventDlg.repaint();
    }

    /* (non-Javadoc)
     * @see java.awt.event.ComponentListener#componentShown(java.awt.event.ComponentEvent)
     */
    public void componentShown(ComponentEvent arg0) {
    }
}
