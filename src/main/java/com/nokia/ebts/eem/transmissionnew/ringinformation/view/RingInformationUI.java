/*
 * Builds and refreshes a Swing panel that shows a read-only Ethernet port table of ring
 * information, with auto-refresh controls and a refresh/apply-all action bar. The constructor
 * registers the panel as an observer of the StateQuery model and fills the table header. The
 * controller's listeners are then injected through setters, and initializeForTransmissionOnline
 * lazily builds the components, attaching whatever listeners are set at that moment. Each model
 * update carrying RingInfoData re-reads the model, swaps the row vector the anonymous table model
 * reads, and fires change events through the TableSorter. getUpdatedData writes the checkbox state
 * back into the model data, and the apply-all state passes through a user access level check.
 */
package com.nokia.ebts.eem.transmissionnew.ringinformation.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.TableSorter;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.util.AutoRefreshUsageTSC;
import com.nokia.ebts.eem.transmission.util.RingInfoTabNameTSC;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.RefreshAndApplyAllActionPanel;
import com.nokia.ebts.eem.transmissionnew.ringinformation.controller.RingInformationUIController;
import com.nokia.ebts.eem.transmissionnew.ringinformation.model.data.RingInfoData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 *
 * <h2>RingInformationMVU View Layer</h2>
 * <pre>
 * {@code RingInformation} provides the view component of its state for the MVU.
 *
 * </pre>
 */
public class RingInformationUI extends EMPanel implements Observer, ViewQuery<RingInfoData>{

    private EMPanel myPlatyEthernetPortPanel;       // Ethernet Port panel
    private EMPanel myPlatyOnlineETHPanel;          // Panel to hold components for online Ethernet Port view
    private EMLabel myPlatyETHRefreshIntLbl;        //Ethernet Port Refresh Int label
    private EMLabel myPlatyETHRefreshIntValLbl;     //Ethernet Port Refresh Interval value limit Label
    private EMScrollPane myPlatyEthernetPortTblScrollPane;  //EthernetPort Table Scroll Pane
    private EMTable myPlatyEthernetPortTable;       // Ethernet Port Table
    private EMCheckBox myPlatyETHAutoRefreshCheckBox;    //Ethernet Port CheckBox
    private EMPanel myPlatyHeaderPanel;             //Ring-Information Header panel
    private EMLabel myPlatyFuncIconLbl;             //Ring-Information Header Image
    private EMLabel myTitleLabel;                   //Ring-Information Label

    //Model Component
    StateQuery<RingInfoData> model;

    //Apply all and refresh button action listeners
    private ActionListener refreshActionListener;
    /**
     * Handed to the RefreshAndApplyAllActionPanel only when that panel is created, so both action
     * listeners must be set before initializeForTransmissionOnline runs.
     */
    private ActionListener applyAllActionListener;

    //ETH AutoRefresh CheckBox and spinner Action Listener
    private RingInformationUIController.ETHAutoRefreshCheckBoxActionListener ethAutoRefreshListener;
    /**
     * The getters attach these listeners only when they first build the checkbox or spinner. A
     * listener set after the component exists is never attached to it.
     */
    private RingInformationUIController.ETHAutoRefreshSpinnerActionListener ethAutoRefreshSpinnerListener;

    //Manual Refresh Button Action Listener
    public RingInformationUIController.RefreshETHBtnActionListener refreshETHBtnActionListener;

    public RingInformationUIController.RefreshSTPBtnActionListener refreshSTPBtnActionListener;

    //Ethernet Port Refresh Int Spinner
    private EMSpinner refreshETHIntSpinner = null;

    //Ethernet Port, table data vector and table header vector
    private Vector<Vector<String>> ethTableDataVec = new Vector<Vector<String>>();
    /**
     * Holds the four localized column names. The anonymous table model reads this vector and
     * ethTableDataVec live on every call, so replacing or refilling them changes what the table
     * shows without building a new model.
     */
    private Vector<String> ethTableHeader = new Vector<String> ();

    //Table Sorter for Ethernet Port Table
    private TableSorter ethTable = null;

    //Ethernet RefreshButton
    private EMButton refreshETHBtn;

    /**
     * Stays null until initializeForTransmissionOnline builds it, so getActionPanel and
     * setApplyAllButtonState depend on that call having run.
     */
    private RefreshAndApplyAllActionPanel actionPanel;

    private RingInformationUIComponentToUALCFeatureMapHandler myUALCHandler;//Object to hold the mapping of components in this class to specific UALCs

    /**
     * The panel registers with the model before any component exists. update can therefore be
     * called before the UI is built, and updateDataView then needs the table that initialize
     * creates.
     */
    public RingInformationUI(StateQuery<RingInfoData> modelQuery){
        model = modelQuery;
        model.register(this);
        // The header must be filled here because the table model takes its column count and names
        // from ethTableHeader.
        initialiseTableHeader(RingInfoTabNameTSC.MSTP);
        // Created after registration; it is needed only by setApplyAllButtonState.
        myUALCHandler= new RingInformationUIComponentToUALCFeatureMapHandler();
    }

    /**
     * Call order matters: the controller's listener setters must run first, because this method
     * builds every lazily created component and attaches the listener fields as they stand at this
     * moment.
     */
    public void initializeForTransmissionOnline(){
        initialize();
        // The panel was already built inside initialize, so this call returns the existing
        // instance rather than creating a new one.
        getMyPlatyOnlinePanel(RingInfoTabNameTSC.ETHERNET_PORT).setVisible(true); // Make the online Ethernet Port panel visible
        //Apply All button is hidden in this view
        actionPanel = new RefreshAndApplyAllActionPanel(refreshActionListener,applyAllActionListener);
        // Only the refresh button stays visible. setApplyAllButtonState can still change the
        // hidden button's enabled state.
        actionPanel.setApplyAllButtonVisibility(false);
        add(actionPanel, BorderLayout.SOUTH);
    }

    /**
     * Returns null if initializeForTransmissionOnline has not been called yet.
     */
    public RefreshAndApplyAllActionPanel getActionPanel() {
        return actionPanel;
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        // Setting the size
        this.setLayout(new BorderLayout());
        // Under a BorderLayout parent the preferred size, not this size, is what the layout
        // normally uses, so the two dimensions can differ without effect.
        this.setSize(new Dimension(512, 580));
        this.setBackground(EpsilonTheme.getNewUserBackground());
        this.setPreferredSize(new Dimension(758, 512));
        // Adding the header
         this.add(getMyPlatyTitlePanel(),BorderLayout.NORTH);
         // With no constraint, BorderLayout places the Ethernet port panel in CENTER, filling the
         // space left by the header and the action bar.
         this.add(getMyPlatyEthernetPortUIPanel(RingInfoTabNameTSC.ETHERNET_PORT));    // To add the Ethernet Port view
         // Runs after the table exists, so the first table fill and the sorter events have
         // components to act on.
         updateDataView();
    }

    /**
     * This method returns the Panel of {Title  }
     *
     */
    private EMPanel getMyPlatyTitlePanel(){
            // Built once and reused. The icon label is given empty text, so the header shows only
            // the localized title.
            if (myPlatyHeaderPanel == null) {
                GridBagConstraints gridBagConstraints;
                myPlatyHeaderPanel = EMPanel.getInstance();
                myPlatyHeaderPanel.setLayout(new GridBagLayout());

                myPlatyHeaderPanel.setSize(190, 39);
                myPlatyHeaderPanel.setBackground(EpsilonTheme.getNewUserBackground());
                myPlatyFuncIconLbl = EMLabel.getInstance();
                myPlatyFuncIconLbl.setText("");
                gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
                gridBagConstraints.insets = new Insets(20,20,20,0);
                GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
                gridBagConstraints1.gridx = 1;
                gridBagConstraints1.gridy = 0;
                // Both weights go to the title cell, so it takes the spare space and the icon and
                // title stay packed at the top left.
                gridBagConstraints1.weightx = 1.0D;
                // The negative left inset pulls the title 10 pixels back toward the icon cell.
                gridBagConstraints1.insets = new Insets(18,-10,00,0);
                gridBagConstraints1.weighty = 1.0D;
                gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
                myPlatyHeaderPanel.add(myPlatyFuncIconLbl,gridBagConstraints);
                myPlatyHeaderPanel.add(getMyPlatyTitleLabel(), gridBagConstraints1);
        }
        return myPlatyHeaderPanel;
    }

     /**
     * This method returns ETH Refresh Button
     * @return EMButton
     */
    private EMButton getETHRefreshBtn() {
        if(refreshETHBtn == null) {
            refreshETHBtn = EMButton.getInstance();
            refreshETHBtn.setFont(EpsilonTheme.getFontB());
            refreshETHBtn.setText("Refresh");
            refreshETHBtn.setLocation(new Point(360, 310));
            refreshETHBtn.setSize(new Dimension(80, 30));
            refreshETHBtn.setBackground(new Color(230, 230, 230));
            refreshETHBtn.setVisible(true);
            // Starts disabled because the auto-refresh checkbox starts selected. getUpdatedData
            // enables it only when auto refresh is switched off.
            refreshETHBtn.setEnabled(false);
            // Binds whatever refreshETHBtnActionListener holds at first build; this field is
            // public and can also be set by setETHAutoRefreshBtnActionListener.
            refreshETHBtn.addActionListener(refreshETHBtnActionListener);
        }
        return refreshETHBtn;
    }

    /**
     * This method returns the Title Label
     * @return EMLabel
     */
    private EMLabel getMyPlatyTitleLabel() {
        // Text and tooltip come from the resource bundle, so the shown title depends on the
        // bundle's locale data.
        if (myTitleLabel == null) {
            myTitleLabel = EMLabel.getInstance();
            myTitleLabel.setText(getMessageFromResourceBundle(ResourceBundleType.RING_INFO_TITLE));
            myTitleLabel.setToolTipText(getMessageFromResourceBundle(ResourceBundleType.RING_INFO_TITLE_TIP));
            myTitleLabel.setName("RING_INFO_TITLE");
            myTitleLabel.setSize(new Dimension(100, 20));
            myTitleLabel.setLocation(new Point(10, 5));
            myTitleLabel.setForeground(EpsilonTheme.getSystemText());
            myTitleLabel.setFont(EpsilonTheme.getFontC());
        }
        return myTitleLabel;
    }

    /**
     * System state changes do not affect this view.
     */
    public void setState(EMState myCurrentEMState) {
        //Do Nothing
    }

    /**
     * This method returns panel that contains all components of ETH Port View
     */
    private EMPanel getMyPlatyEthernetPortUIPanel(RingInfoTabNameTSC tableHeaderEnum) {
        // Uses a null layout, so every child is placed only by its own location and size.
        if (myPlatyEthernetPortPanel == null) {
            myPlatyEthernetPortPanel = EMPanel.getInstance();
            myPlatyEthernetPortPanel.setLayout(null);
            myPlatyEthernetPortPanel.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyEthernetPortPanel.setSize(new Dimension(512, 580));
            myPlatyEthernetPortPanel.setPreferredSize(new Dimension(500, 500));
            // The online panel built on the next line adds this same checkbox again. An AWT
            // component has only one parent, so that later add moves the checkbox into the online
            // panel.
            myPlatyEthernetPortPanel.add(getMyPlatyETHAutoRefreshCheckBox(), null);
            myPlatyEthernetPortPanel.add(getMyPlatyOnlinePanel(tableHeaderEnum),null);
        }
        return myPlatyEthernetPortPanel;
    }

    /**
     * This method  returns auto refresh checkbox for Ethernet Port panel
     */
    public EMCheckBox getMyPlatyETHAutoRefreshCheckBox(){
        if(myPlatyETHAutoRefreshCheckBox == null){
            myPlatyETHAutoRefreshCheckBox = EMCheckBox.getInstance();
            myPlatyETHAutoRefreshCheckBox.setFont(EpsilonTheme.getFontB());
            myPlatyETHAutoRefreshCheckBox.setText("Auto Refresh");
            myPlatyETHAutoRefreshCheckBox.setLocation(new Point(10, 310));
            myPlatyETHAutoRefreshCheckBox.setSize(new Dimension(100, 21));
            myPlatyETHAutoRefreshCheckBox.setBackground(new Color(230,230,230));
            // Auto refresh is on by default. updateDataView only ever sets the box to selected, so
            // only the user or getUpdatedData's caller turns it off.
            myPlatyETHAutoRefreshCheckBox.setSelected(true);
            myPlatyETHAutoRefreshCheckBox.addActionListener(ethAutoRefreshListener);
        }
        return myPlatyETHAutoRefreshCheckBox;
    }

    /**
     * This method returns the online panel of Ethernet Port; it is only built for ETHERNET_PORT
     */
   protected EMPanel getMyPlatyOnlinePanel(RingInfoTabNameTSC tableHeaderEnum) {
        // Builds only for ETHERNET_PORT. Any other value returns the existing panel if it is
        // already built, or null if it is not.
        if (tableHeaderEnum == RingInfoTabNameTSC.ETHERNET_PORT && myPlatyOnlineETHPanel == null) {
            myPlatyOnlineETHPanel = EMPanel.getInstance();
            myPlatyOnlineETHPanel.setLayout(null);
            myPlatyOnlineETHPanel.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyOnlineETHPanel.setSize(new Dimension(512, 580));
            // The 20-pixel offset leaves room at the top of the null-layout parent.
            myPlatyOnlineETHPanel.setLocation(new java.awt.Point(0,20));

            // add components to panel for online view
            myPlatyOnlineETHPanel.add(getMyPlatyEthernetPortTblScrollPane(), null);
            myPlatyOnlineETHPanel.add(getETHRefreshIntSpinner(),null);
            myPlatyOnlineETHPanel.add(getETHRefreshIntLbl(),null);
            myPlatyOnlineETHPanel.add(getETHRefreshIntValLbl(),null);
            // Re-adding the checkbox here is what leaves it inside this online panel.
            myPlatyOnlineETHPanel.add(getMyPlatyETHAutoRefreshCheckBox(),null);
            myPlatyOnlineETHPanel.add(getETHRefreshBtn(), null);
        }
        return myPlatyOnlineETHPanel;
    }

    /**
     * This method returns ETH Refresh Int Label
     * @return EMLabel
     */
    private EMLabel getETHRefreshIntLbl() {
            if(myPlatyETHRefreshIntLbl == null) {
                myPlatyETHRefreshIntLbl = EMLabel.getInstance();
                myPlatyETHRefreshIntLbl.setText("Refresh Interval");
                myPlatyETHRefreshIntLbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyETHRefreshIntLbl.setLocation(new Point(10, 350));
                myPlatyETHRefreshIntLbl.setSize(new Dimension(110, 21));
            }
            return myPlatyETHRefreshIntLbl;
        }

        /**
         * This method returns ETH Refresh Int Value Label
         * @return EMLabel
         */
        private EMLabel getETHRefreshIntValLbl() {
            if(myPlatyETHRefreshIntValLbl == null) {
                myPlatyETHRefreshIntValLbl = EMLabel.getInstance();
                // The fixed text matches the spinner's bounds of 1 and 60 set in
                // getETHRefreshIntSpinner.
                myPlatyETHRefreshIntValLbl.setText("(1-60)");
                myPlatyETHRefreshIntValLbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyETHRefreshIntValLbl.setLocation(new Point(175, 350));
                myPlatyETHRefreshIntValLbl.setSize(new Dimension(50, 21));
            }
            return myPlatyETHRefreshIntValLbl;
        }

    /**
     * This method returns the ETH refresh interval spinner
     */
    public EMSpinner getETHRefreshIntSpinner() {
        if(refreshETHIntSpinner == null) {
            // Starts at 5 within 1..60 in steps of 1. SpinnerNumberModel throws
            // IllegalArgumentException if the start value lies outside min..max, so these four
            // values must stay consistent.
            Integer value = 5;
            Integer min = 1;
            Integer max = 60;
            Integer step = 1;
            SpinnerNumberModel theModel = new SpinnerNumberModel(value, min, max, step);
            refreshETHIntSpinner = EMSpinner.getInstance(theModel);
            refreshETHIntSpinner.setBounds(new Rectangle(120, 350, 50, 18));
            // The controller's spinner listener is attached only if it was set before this first
            // build.
            refreshETHIntSpinner.addChangeListener(ethAutoRefreshSpinnerListener);
        }
        return refreshETHIntSpinner;
    }

    /**
     * This method initializes the scroll pane of the Ethernet Port table
     * @return EMScrollPane
     */
    private EMScrollPane getMyPlatyEthernetPortTblScrollPane() {
        if (myPlatyEthernetPortTblScrollPane == null) {
            myPlatyEthernetPortTblScrollPane = EMScrollPane.getInstance();
            myPlatyEthernetPortTblScrollPane.setLocation(new Point(12, 6));
            // The fixed size is required by the null-layout parent; rows beyond the visible height
            // scroll.
            myPlatyEthernetPortTblScrollPane.setSize(430, 85);
            myPlatyEthernetPortTblScrollPane.setViewportView(getMyPlatyEthernetPortTable());
        }
        return myPlatyEthernetPortTblScrollPane;
    }

    /**
     * This method initializes the Ethernet Port table
     * @return EMTable
     */
    private EMTable getMyPlatyEthernetPortTable() {
        if (myPlatyEthernetPortTable == null) {
            // The JTable sees the data only through the TableSorter wrapping the anonymous model,
            // so change events must be fired on ethTable, as updateDataView does.
            ethTable = new TableSorter(getETHRingInfoTableModel());
            ethTable.setOnlyForTransmissionView(true);
            myPlatyEthernetPortTable = EMTable.getInstance(ethTable);
            myPlatyEthernetPortTable.setSize(400, 20);
            myPlatyEthernetPortTable.setSurrendersFocusOnKeystroke(true);
            // The later call below replaces this mode, so the table ends with
            // AUTO_RESIZE_SUBSEQUENT_COLUMNS.
            myPlatyEthernetPortTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            myPlatyEthernetPortTable.setPreferredScrollableViewportSize(new Dimension(400, 20));
            myPlatyEthernetPortTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            myPlatyEthernetPortTable.setFont(EpsilonTheme.getFontA());
            myPlatyEthernetPortTable.setRowSelectionAllowed(true);
            myPlatyEthernetPortTable.setColumnSelectionAllowed(true);
            myPlatyEthernetPortTable.setShowHorizontalLines(true);
            myPlatyEthernetPortTable.setShowVerticalLines(true);
            myPlatyEthernetPortTable.setComponentOrientation(
                java.awt.ComponentOrientation.LEFT_TO_RIGHT);
            myPlatyEthernetPortTable.setShowGrid(true);
            myPlatyEthernetPortTable.setRowHeight(20);
            myPlatyEthernetPortTable.setBackground(EpsilonTheme.getNewUserBackground());
            // Column order and widths are fixed because the header cannot be dragged or resized.
            myPlatyEthernetPortTable.getTableHeader().setReorderingAllowed(false);
            myPlatyEthernetPortTable.getTableHeader().setResizingAllowed(false);
            myPlatyEthernetPortTable.addFocusListener(new FocusListener() {

                public void focusGained(FocusEvent evnt) {
                    // Redirects focus away from the table whenever it gains focus while holding
                    // exactly one row.
                    shiftFocusForETHTable(evnt);
                }

                public void focusLost(FocusEvent evnt) {
                }

            });
            myPlatyEthernetPortTable.setOpaque(true);
            // Header clicks go to the sorter's own mouse handler, and the sorter's header renderer
            // wraps a plain DefaultTableCellRenderer. setTableHeader then links the sorter to this
            // header.
            myPlatyEthernetPortTable.getTableHeader().addMouseListener(ethTable.new MouseHandler());
            DefaultTableCellRenderer myDefaultrenderer = new DefaultTableCellRenderer();
            myPlatyEthernetPortTable.getTableHeader().setDefaultRenderer(ethTable.new SortableHeaderRenderer(myDefaultrenderer));
            ethTable.setTableHeader(myPlatyEthernetPortTable.getTableHeader());
        }
        return myPlatyEthernetPortTable;
    }

     /**
     * This Method is used for shifting of focus to the other component if the Ethernet Port table has only one row.
     * @param evnt FocusEvent
     * @return void
     */
    private void shiftFocusForETHTable(FocusEvent evnt){

        // Uses the table's own traversal policy if it has one, otherwise the policy of its focus
        // cycle root.
        Container cycleRoot = myPlatyEthernetPortTable.getFocusCycleRootAncestor();
        FocusTraversalPolicy policy = myPlatyEthernetPortTable.getFocusTraversalPolicy();
        if (policy == null && cycleRoot != null) {
            policy = cycleRoot.getFocusTraversalPolicy();
        }

        // Example: with one row, tabbing forward into the table moves focus on to the component
        // after it. If focus came from that next component, as with a backward tab, target is
        // switched to the component before, so focus keeps moving backward instead of bouncing
        // back.
        if (myPlatyEthernetPortTable.getRowCount() == 1 && policy != null) {
            Component target = policy.getComponentAfter(cycleRoot, myPlatyEthernetPortTable);
            if (target != null && target == evnt.getOppositeComponent()){
                target = policy.getComponentBefore(cycleRoot, myPlatyEthernetPortTable) ;
            }
            if (target != null) {
                target.requestFocusInWindow();
            }
        }

    }
    /**
     * This method returns the table model of the Ethernet Port Table in online mode
     *
     * @return DefaultTableModel
     */
    private DefaultTableModel getETHRingInfoTableModel() {
            // All overrides read the outer fields at call time, so assigning a new vector to
            // ethTableDataVec is enough to change the shown rows once events are fired.
            DefaultTableModel ethShapingTableModel = new DefaultTableModel() {
                public boolean isCellEditable(int row, int column) {
                    // Every cell is read-only.
                    return false;
                }

                public int getColumnCount() {
                    // The column count comes from the header, which has four entries. Each row
                    // vector therefore needs at least four entries for getValueAt to succeed.
                    return ethTableHeader.size();
                }

                public int getRowCount() {
                    return ethTableDataVec.size();
                }

                public String getColumnName(int col) {
                    return ethTableHeader.get(col);
                }

                public Object getValueAt(int rowIndex, int columnIndex) {
                    return ethTableDataVec.get(rowIndex).get(columnIndex);
                }

                public Class<?> getColumnClass(int columnIndex) {
                    // The column class is taken from the first row's cell, so it is asked only
                    // when at least one row exists.
                    return (ethTableDataVec.get(0).get(columnIndex)).getClass();
                }

            };
            return ethShapingTableModel;
        }

    /*
    * This method is used to get the message from the resource bundle for the equivalent id received
    * @param ResourceBundleType bundleType
    * @return String
    */
    public String getMessageFromResourceBundle(ResourceBundleType bundleType){
        // Logs method entry on every call, including the four header lookups made in the
        // constructor.
        EMLogger.logMethodEntry();
        return EMResourceBundle.getMessage(bundleType);
    }

    /** ActionListener Setters */
    public void setETHAutoRefreshCheckBoxActionListener(RingInformationUIController.ETHAutoRefreshCheckBoxActionListener autoRefreshListener){
        // These setters only store the listener. It reaches a component only if that component is
        // built after the setter is called.
        ethAutoRefreshListener = autoRefreshListener;
    }

    public void setETHAutoRefreshSpinnerActionListener(RingInformationUIController.ETHAutoRefreshSpinnerActionListener autoRefreshSpinnerListener){
        ethAutoRefreshSpinnerListener = autoRefreshSpinnerListener;
    }

    public void setETHAutoRefreshBtnActionListener(RingInformationUIController.RefreshETHBtnActionListener refreshETHBtnActionListener){
        this.refreshETHBtnActionListener = refreshETHBtnActionListener;
    }

    /** refresh button action listener setter*/
    public void setRefreshActionListener(ActionListener refreshActionListener){
        this.refreshActionListener = refreshActionListener;
    }
    /** apply all button action listener setter*/
    public void setApplyAllActionListener(ActionListener applyAllActionListener) {
        this.applyAllActionListener = applyAllActionListener;
    }

    //Implementation for Observer Interface
    public void update(Observable obs, Object arg) {
        // Notifications with any other argument type are ignored.
        if(arg instanceof RingInfoData){
            updateDataView();
        }
    }

    /*
   * This method updates the model data
   */
    public RingInfoData getUpdatedData(Field field){
        // The object returned by model.get() is changed in place and returned, so the caller
        // receives the same instance the model handed out.
        RingInfoData ringInfoData = model.get();
        // Only field id 0 is handled. Any other id returns the model data unchanged.
        switch(field.getId()){
            case 0: // Ethernet Port auto refresh
                // The checkbox and the manual refresh button are kept opposite: selected stores
                // AUTO_REFRESH_USAGE_YES and disables the button; cleared stores
                // AUTO_REFRESH_USAGE_NO and enables it.
                if(getMyPlatyETHAutoRefreshCheckBox().isSelected()){
                    ringInfoData.setAutoRefreshUsageMap(RingInfoTabNameTSC.ETHERNET_PORT, AutoRefreshUsageTSC.AUTO_REFRESH_USAGE_YES);
                    getETHRefreshBtn().setEnabled(false);
                }else{
                    ringInfoData.setAutoRefreshUsageMap(RingInfoTabNameTSC.ETHERNET_PORT, AutoRefreshUsageTSC.AUTO_REFRESH_USAGE_NO);
                    getETHRefreshBtn().setEnabled(true);
                }
                break;

        }
        return ringInfoData;
    }
    /*
     * This method updates all the data views
     */
    private void updateDataView(){

        final RingInfoData myRingInfoData = model.get();

        // This only selects the box when the map says YES. A NO value leaves the checkbox as it
        // is.
        if(myRingInfoData != null && myRingInfoData.getAutoRefreshUsageMap() != null){
            if(myRingInfoData.getAutoRefreshUsageTSC(RingInfoTabNameTSC.ETHERNET_PORT)== AutoRefreshUsageTSC.AUTO_REFRESH_USAGE_YES) {
                getMyPlatyETHAutoRefreshCheckBox().setSelected(true);
            }
        }

        // Nothing happens when the model is null or has no table data map, so the table keeps its
        // previous rows.
        if (myRingInfoData != null && myRingInfoData.getRingInfoTableDataMap() != null) {
            Runnable runnableObj = new Runnable() {
                public void run() {
                    //updating the ethernet port table view
                    updateRuleInfoTable(myRingInfoData);
                }
            };
            // The data vector is swapped through TransmissionUtilities.invokeAndWait, which blocks
            // until the runnable finishes, so the events fired below see the new rows.
            TransmissionUtilities.invokeAndWait(runnableObj);

            myPlatyEthernetPortTable.repaint();
            // Both events go through the sorter so it rebuilds its view of the wrapped model. The
            // structure event also makes the table reread its columns from the header.
            ethTable.fireTableDataChanged();
            ethTable.fireTableStructureChanged();
        }
    }

    /**
     * This method updates the Ethernet Port table data
     *
     */
    private void updateRuleInfoTable(RingInfoData myRingInfoData) {

        // A null Ethernet port entry keeps the old rows rather than clearing the table.
        if(myRingInfoData.getRingInfoTableData(RingInfoTabNameTSC.ETHERNET_PORT) != null){
            ethTableDataVec = myRingInfoData.getRingInfoTableData(RingInfoTabNameTSC.ETHERNET_PORT);
        }
    }

    /**
     * It initialises the Ethernet Port table header; the given tab is not used.
     */
    private void initialiseTableHeader(RingInfoTabNameTSC ringInfoTabNameTSC) {

            // Clearing first keeps a repeated call from adding the four headers a second time.
            ethTableHeader.removeAllElements();

            ethTableHeader.add(getMessageFromResourceBundle(ResourceBundleType.ETHERNET_PORT_HEADER));
            ethTableHeader.add(getMessageFromResourceBundle(ResourceBundleType.ETHERNET_PORT_ROLE_HEADER));
            ethTableHeader.add(getMessageFromResourceBundle(ResourceBundleType.ETHERNET_PORT_STATE_HEADER));
            ethTableHeader.add(getMessageFromResourceBundle(ResourceBundleType.PORT_PATH_COST_HEADER));
    }

    /**
     * It as per given status enables or disables the apply all.
     */
    public void setApplyAllButtonState(boolean status) {
        // A requested false always disables. A requested true is passed through the access check
        // and stays true only for Read_Write access.
        actionPanel.setApplyAllButtonState( myUALCHandler.getComponentState( EMSecurityConstants.UIComponentCode.EMUI_RING_INFO_UI_APPLY_ALL, status));
    }

     /**
     * This method is used to define the component to UALC feature map (that is which key maps to which UALC)
     */
     private class RingInformationUIComponentToUALCFeatureMapHandler{
        /**
         * Maps UI component codes to the feature whose access level governs them. It holds a
         * single entry, for the apply-all button.
         */
        private HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;

        public RingInformationUIComponentToUALCFeatureMapHandler(){
            myComponentToFeatureMap = new HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC>(1);
            myComponentToFeatureMap.put( EMSecurityConstants.UIComponentCode.EMUI_RING_INFO_UI_APPLY_ALL, EMSecurityConstants.FeatureUnderUALC.RING_INFORMATION);
        }

        /**
         * Method to get the status of the UI component based on the user access
         * level of the feature mapped to the component.
         */
        public boolean getComponentState( EMSecurityConstants.UIComponentCode componentID, boolean desiredValue){
            EMLogger.logMethodEntry();
            // False passes straight through without an access check, so a disable request is never
            // overridden.
            if( !desiredValue){
                return desiredValue;
            }
            EMSecurityConstants.FeatureUnderUALC featureName = myComponentToFeatureMap.get( componentID);
            EMSecurityConstants.UserAccessLevels accessLevel = getAccessLevel( featureName);
            // At this point desiredValue is true, so Read_Write returns true, while Read_Only and
            // any other level both return false.
            if( accessLevel == EMSecurityConstants.UserAccessLevels.Read_Write){
                EMLogger.logMethodEntry();
                return desiredValue;
            }else if( accessLevel == EMSecurityConstants.UserAccessLevels.Read_Only){
                EMLogger.logMethodEntry();
                return !desiredValue;
            }else{
                EMLogger.logMethodEntry();
                return !desiredValue;
            }
        }
    }

    /**
     * Method to get the access level for a particular UALC(given by then name of feature)
     */
    public EMSecurityConstants.UserAccessLevels getAccessLevel(EMSecurityConstants.FeatureUnderUALC featureName){
        // Asks the security controller's UALC handler, so the result follows the current user's
        // access rights at the time of the call.
        return EMSecurityController.getUALCHandler().getFeatureAccessLevel( featureName);
    }

    /**
     * Returns the field itself, so changes to the returned vector affect what the table shows.
     */
    public Vector<Vector<String>> getEthTableDataVec() {
       return this.ethTableDataVec;
    }

    /**
     * Replaces the row vector the table model reads, but fires no table events. The sorter and
     * table see the new data only after the next change event or repaint.
     */
    public void setEthTableDataVec(Vector<Vector<String>> ethTableDataVec) {
       EMLogger.logMethodEntry();
       this.ethTableDataVec = ethTableDataVec;
       EMLogger.logMethodExit();
    }

  }
