/*
 * Builds a Swing panel for a transmission unit in TDM mode. On the left is a graphic area: a
 * header with two fixed labels above an E1 or T1 equipment view, chosen from the controller's
 * selected interface mode. A navigation bar sits to its right. On request it also lazily creates a
 * panel of four interface components and a transmission unit component, all wired to the shared
 * controller for mouse and selection events. Zoom requests arrive through perform, are turned into
 * ZoomAction objects and are handed to the zoom updater that the constructors take from the
 * model's singleton. The graphic panel is held in a static field shared by all instances, which
 * clearPanel resets to null.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.btsdisplay.TitleButtonEnum;
import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.ViewFrameworkUtilities;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.util.ZoomFactorTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomLevelEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomTypeEnum;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1Model;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/** This class acts as the UI for an FIYB PAo PIU in TDM mode (E1/T1)
  * Implement ZoomUINotificationInterface to provide Zoom functionalities 
 */ 
public class TxFIYBPAoTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface,EquipmentViewUIInterface{
    private static final long serialVersionUID = -6836571808003106305L;
    /**
     * Controller shared with the child components built here; it receives mouse events from the
     * interface panels and listener registration from the transmission unit component, and
     * supplies the selected interface mode.
     */
    private TransmissionBaseController myController = null;
    /**
     * The four interface components stay null until getInterfacesPnl creates them through
     * getInterface1 to getInterface4, so getAllInterfaceUIs returns nulls before that.
     */
    private InterfaceUI myInterface1 = null;
    private InterfaceUI myInterface2 = null;
    private InterfaceUI myInterface3 = null;
    private InterfaceUI myInterface4 = null;

    /**
     * Lazily built by getInterfacesPnl; initialize does not add it to this view.
     */
    private EMPanel myPlatyInterfacePnl = null;

    private TransmissionPIUUI myTransmissionPIUUI = null;
    /**
     * Either passed to the second constructor or created by getNavigationBar during initialize.
     */
    private TransmissionNavigationBarUI myNavigationBarUI = null;
    
    /**
     * Set by the constructors, but getSVGPanel overwrites it with the controller's selected mode
     * before it is read.
     */
    private InterfaceModeType interfaceMode = null;
    
    /**
     * Receiver of every zoom request; performZoom throws an EMException when it is null.
     */
    private ZoomActionUpdaterInterface  myZoomActionUpdater =null;
    /**
     * Built once per instance by getZoomButtonpanel and placed at the top of the graphic panel.
     */
    protected EMPanel ZoomButtonpanel = null;
    /**
     * Static, so each new instance replaces the panel an earlier one built; clearPanel sets it
     * back to null.
     */
    private static EMPanel graphicPanel;
    /**
     * Creates the view with a navigation bar built on demand
     */
    public TxFIYBPAoTDMEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter){
        super();
        // The zoom updater is assigned before initialize runs. The navigation bar is left null, so
        // getNavigationBar creates a TDM one.
        myZoomActionUpdater= FIQATDME1Model.getInstance();
        this.myController = ref;
        this.interfaceMode = interfaceMode;
        // initialize reads myController through getSVGPanel and getNavigationBar, so the fields
        // must be set before this call.
        initialize(mySVGAdapter);
    }
    
    public TxFIYBPAoTDMEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode,TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter){
        super();
        myZoomActionUpdater= FIQATDME1Model.getInstance();
        this.myController = ref;
        this.interfaceMode = interfaceMode;
        // A supplied navigation bar is used as is: because the field is no longer null,
        // getNavigationBar skips its own sizing and TDM update.
        this.myNavigationBarUI = navigationBar;
        initialize(mySVGAdapter);
    }
    /**
     * Provide the User Interface Objects of the Interfaces
     * @return array containing the references for corresponding InterfaceUI objects    
     */
    @Override
    public InterfaceUI[] getAllInterfaceUIs() {
        // Order matches interface ids 1 to 4; an entry is null for any interface not yet created.
        InterfaceUI[] allInterfaces = new InterfaceUI[4];
        allInterfaces[0] = myInterface1;
        allInterfaces[1] = myInterface2;
        allInterfaces[2] = myInterface3;
        allInterfaces[3] = myInterface4;
        
        return allInterfaces;
    }
    
 
    /**
     * This method initializes this
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        
        this.setBackground(EpsilonTheme.getNewSecondary3());
        // The graphic panel goes in column 0, row 1, filling both ways. The navigation bar starts
        // in column 1, row 0, spans two rows and stretches vertically with weighty 1.0. Nothing
        // occupies column 0, row 0.
        this.setLayout(new GridBagLayout());
        this.setSize(213, 460);
        this.setMinimumSize(new Dimension(393,450));
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.fill = GridBagConstraints.BOTH;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints3.anchor = GridBagConstraints.NORTH;
        gridBagConstraints3.weighty = 0;
        
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.gridheight = 2;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints2.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints2.anchor = GridBagConstraints.NORTH;
        gridBagConstraints2.weighty = 1.0;
        
        // The graphic panel is added before the navigation bar; both getters may build their
        // components during these calls.
        this.add(getSVGPanel(mySVGAdapter), gridBagConstraints3);
        this.add(getNavigationBar(),gridBagConstraints2);
    }
    
    private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter){
        // A fresh panel replaces whatever static panel an earlier instance left. svgPanel is a
        // final local copy, so the runnables below keep adding to this panel even if another
        // instance later replaces the static field.
        graphicPanel = EMPanel.getInstance();
        final EMPanel svgPanel = graphicPanel;
     
        graphicPanel.setLayout(new BorderLayout());
        graphicPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        graphicPanel.setAlignmentY(Component.TOP_ALIGNMENT);
        // Maximum, preferred and minimum are all 300 by 500, so the layout holds this panel at one
        // fixed size.
        graphicPanel.setMaximumSize(new Dimension(300,500));
        graphicPanel.setPreferredSize(new Dimension(300,500));
        graphicPanel.setMinimumSize(new Dimension(300,500));
        // The controller's current selection decides which view is shown, not the mode given to
        // the constructor.
        interfaceMode = myController.getSelectedInterfaceMode();
        
        
        // Only MODE_T1_100 gives the T1 view; every other mode, null included, falls to the E1
        // view in the else branch.
        if (interfaceMode == InterfaceModeType.MODE_T1_100){
    
            // Filling the panel is wrapped in a runnable and handed to the view framework utility
            // under a name, instead of adding the components directly here.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    GridBagConstraints labelConstraints = new GridBagConstraints();
                    labelConstraints.gridx = 0;
                    labelConstraints.gridy = 1;
                    labelConstraints.ipadx = 0;
                    labelConstraints.ipady = 0;
                    labelConstraints.insets = new Insets(45, 45, 0, 0);
                    labelConstraints.anchor = GridBagConstraints.NORTH;

                    GridBagConstraints viewConstraints = new GridBagConstraints();
                    viewConstraints.gridx = 0;
                    viewConstraints.gridy = 0;
                    viewConstraints.ipadx = 0;
                    viewConstraints.ipady = 0;
                    viewConstraints.insets = new Insets(14, 43, 36, 44);
                    viewConstraints.anchor = GridBagConstraints.NORTH;
                    // The header with the two labels goes to the top of the BorderLayout, and the
                    // equipment view fills the centre.
                    svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
                    svgPanel.add(FIQATDME1FrameworkAdapter.getEquipmentT1View(),BorderLayout.CENTER);
                    // This view is revalidated and repainted so that components added to the
                    // already placed panel get laid out and drawn.
                    TxFIYBPAoTDMEquipmentViewUI.this.revalidate();
                    TxFIYBPAoTDMEquipmentViewUI.this.repaint();

                }
            };
            ViewFrameworkUtilities.useFramework(runnable, "FIYBTDMT1 View");
        }else{
    
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    GridBagConstraints labelConstraints = new GridBagConstraints();
                    labelConstraints.gridx = 0;
                    labelConstraints.gridy = 1;
                    labelConstraints.ipadx = 0;
                    labelConstraints.ipady = 0;
                    labelConstraints.insets = new Insets(45, 45, 0, 0);
                    labelConstraints.anchor = GridBagConstraints.NORTH;

                    GridBagConstraints viewConstraints = new GridBagConstraints();
                    viewConstraints.gridx = 0;
                    viewConstraints.gridy = 0;
                    viewConstraints.ipadx = 0;
                    viewConstraints.ipady = 0;
                    viewConstraints.insets = new Insets(14, 43, 36, 44);
                    viewConstraints.anchor = GridBagConstraints.NORTH;
                    svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
                    // Same steps as the T1 branch, except that the E1 view is taken from the
                    // adapter class.
                    svgPanel.add(FIQATDME1FrameworkAdapter.getEquipmentE1View(),BorderLayout.CENTER);
                    TxFIYBPAoTDMEquipmentViewUI.this.revalidate();
                    TxFIYBPAoTDMEquipmentViewUI.this.repaint();

                }
            };
            ViewFrameworkUtilities.useFramework(runnable, "FIYBTDME1 View");
    
        }
        
        // The panel is returned at once; its contents come from the runnable.
        return graphicPanel;
        
    }
   protected EMPanel getZoomButtonpanel(){
        
        
        // Created only once per instance; later calls, from either branch of getSVGPanel, return
        // the same panel.
        if(ZoomButtonpanel==null){
            
            
            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            // setBounds fixes the label's place because the header panel has no layout manager.
            flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FIYB");
        
        
        
            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            // The second label sits at y 18, just under the first (y 3, height 14), and is 200
            // wide to fit the longer text.
            flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
            flexiMultiRadioLabel2.setText("CSN:Packet Abis mode");
           
        
        
            
            ZoomButtonpanel = EMPanel.getInstance();
            // With a null layout, the labels' bounds decide placement; the preferred height of 32
            // holds both rows, 3 to 17 and 18 to 32.
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new Dimension(100,32));
            ZoomButtonpanel.add(flexiMultiRadioLabel);
            ZoomButtonpanel.add(flexiMultiRadioLabel2);
        }
        return ZoomButtonpanel;
        
        
    }

    /**
     * Get transmission PIU UI for FW or TDM mode PIU
     * 
     * @return the myTransmissionPIUUI
     */
    @Override
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Built on the first call only; later calls return the same component with its listeners
        // already registered.
        if (myTransmissionPIUUI == null) {
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
            myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
            myTransmissionPIUUI.setMaximumSize(new Dimension(188, 77));
            myTransmissionPIUUI.setPreferredSize(new Dimension(191, 70));
            myTransmissionPIUUI.setMinimumSize(new Dimension(182, 79));
            // The heading joins two resource bundle texts with a space. A failed lookup yields an
            // empty string for its part, so the heading can come out as a single word or a lone
            // space.
            myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA)
                    + " " + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
            // The cast on the next line requires the factory to return a PIURadioButtonUI for this
            // type; otherwise a ClassCastException is thrown.
            myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
            ((PIURadioButtonUI) myTransmissionPIUUI).registerListeners(myController);
        }
        return myTransmissionPIUUI;
    }

    /**
     * get labels for Transmission PIU from resource bundle
     * 
     * @param rbt
     *            - resource bundle key
     */
    private String getMessageFromResourceBundle(ResourceBundleType rbt) {
        // Defaults to an empty string, so a failed lookup never reaches the caller as an
        // exception.
        String returnValue = "";
        try {
            returnValue = TransmissionUtilities.getMessage(rbt);
        } catch (Exception ex) {
            // Any exception from the lookup is logged and swallowed here.
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
        return returnValue;
    }
    /**
     * Get the navigation bar, creating it for TDM mode if none was supplied
     * @return reference for the navigation bar
     */
    public TransmissionNavigationBarUI getNavigationBar(){
        // Sizing and the TDM update are applied only to a bar created here, not to one passed to
        // the constructor.
        if(myNavigationBarUI == null ){
            myNavigationBarUI  = new TransmissionNavigationBarUI(myController);
            // The height of 450 matches this view's minimum height of 450.
            myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78,450));
            myNavigationBarUI.updateNavigationBarForTDMMode();
        }
        return myNavigationBarUI;
    }

    /**
     * This method initializes myPlatyInterfacePnl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    @Override
    public EMPanel getInterfacesPnl() {
        // Built once; repeated calls return the same panel holding the same four interface
        // components.
        if (myPlatyInterfacePnl == null) {
            GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
            
            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
                       
            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));
            gridBagConstraints11.gridx = 0;
            gridBagConstraints11.gridy = 0;
            gridBagConstraints11.ipadx = 0;
            gridBagConstraints11.ipady = 0;
            // The first row has a top inset of 11 and the later rows 3, so the first interface
            // sits slightly further from the panel's top edge.
            gridBagConstraints11.insets = new Insets(11, 8, 3, 2);
            gridBagConstraints12.gridx = 0;
            gridBagConstraints12.gridy = 1;
            gridBagConstraints12.ipadx = 0;
            gridBagConstraints12.ipady = 0;
            gridBagConstraints12.insets = new Insets(3, 8, 2, 2);
            gridBagConstraints13.gridx = 0;
            gridBagConstraints13.gridy = 2;
            gridBagConstraints13.ipadx = 0;
            gridBagConstraints13.ipady = 0;
            gridBagConstraints13.insets = new Insets(3, 8, 2, 2);
            gridBagConstraints14.gridx = 0;
            gridBagConstraints14.gridy = 3;
            gridBagConstraints14.ipadx = 0;
            gridBagConstraints14.ipady = 0;
            gridBagConstraints14.insets = new Insets(3, 8, 2, 2);
            gridBagConstraints15.gridx = 0;
            gridBagConstraints15.gridy = 4;
            gridBagConstraints15.ipadx = 0;
            gridBagConstraints15.ipady = 0;
            gridBagConstraints15.insets = new Insets(3, 8, 2, 2);
            gridBagConstraints16.gridx = 0;
            gridBagConstraints16.gridy = 5;
            gridBagConstraints16.ipadx = 0;
            gridBagConstraints16.ipady = 0;
            gridBagConstraints16.insets = new Insets(3, 8, 2, 2);
            gridBagConstraints17.gridx = 0;
            gridBagConstraints17.gridy = 6;
            gridBagConstraints17.ipadx = 0;
            gridBagConstraints17.ipady = 0;
            gridBagConstraints17.insets = new Insets(3, 8, 2, 2);
            gridBagConstraints18.gridx = 0;
            gridBagConstraints18.gridy = 7;
            gridBagConstraints18.ipadx = 0;
            gridBagConstraints18.ipady = 0;
            gridBagConstraints18.insets = new Insets(3, 8, 7, 2);
            
            // Interfaces 1 to 4 go into rows 0 to 3 of column 0, in id order.
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints11);
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints12);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints13);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints14);
            
            
        }
        return myPlatyInterfacePnl;
    }

    /**
     * This method initializes myInterface1
     * 
     * @return the interface panel
     */
    private EMPanel getInterface1() {
        // Created once. initialize is called before the id and name are set, and the controller is
        // added as a mouse listener so clicks on the interface reach it.
        if (myInterface1 == null) {
            myInterface1 = new InterfaceUI(myController, "Interface1");
            myInterface1.initialize();
            myInterface1.setInterfaceId("1");
            myInterface1.setName("Interface1");
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;
    }

    /**
     * This method initializes myInterface2
     * 
     * @return the interface panel
     */
    private EMPanel getInterface2() {
        if (myInterface2 == null) {
            // Same pattern as getInterface1, with id and name for interface 2.
            myInterface2 = new InterfaceUI(myController, "Interface2");
            myInterface2.initialize();
            myInterface2.setInterfaceId("2");
            myInterface2.setName("Interface2");
            myInterface2.addMouseListener(myController);
        }
        return myInterface2;
    }

    /**
     * This method initializes myInterface3
     * 
     * @return the interface panel
     */
    private EMPanel getInterface3() {
        if (myInterface3 == null) {
            // Same pattern as getInterface1, with id and name for interface 3.
            myInterface3 = new InterfaceUI(myController, "Interface3");
            myInterface3.initialize();
            myInterface3.setInterfaceId("3");
            myInterface3.setName("Interface3");
            myInterface3.addMouseListener(myController);
        }
        return myInterface3;
    }

    /**
     * This method initializes myInterface4
     * 
     * @return the interface panel
     */
    private EMPanel getInterface4() {
        if (myInterface4 == null) {
            // Same pattern as getInterface1, with id and name for interface 4.
            myInterface4 = new InterfaceUI(myController, "Interface4");
            myInterface4.initialize();
            myInterface4.setInterfaceId("4");
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);
        }
        return myInterface4;
    }
    /**
     * Overridden method perform() inherited from ZoomUINotificationInterface
     * Dispatches the zoom request matching the event source; errors are logged
     */
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        try{
            // The event source is compared with the string form of each title button constant; a
            // source that matches none of them is only logged.
            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
                this.zoomInAction();
            } else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
                this.zoomOutAction();
            } else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
                this.fitToScreenAction();
            } else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
                this.actualScreenSizeAction();
            } else {
                EMLogger.logError("Unknown source of event : event source - "+ source );
            }
        }catch (Exception ex) {
            EMLogger.logError("Error zooming :"+ex.getLocalizedMessage(),ex);
        }
        
        
    }

    /**
     * This method will perform 1:1 zoom action on the displayed equipment view 
     * @throws EMException
     */
    private void actualScreenSizeAction() throws EMException {
        // Actual size uses the minimum zoom level as its factor, centred.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try {
            performZoom(zoomAction);
        } catch (EMException zoomEx) {
            EMLogger.logError("Can not perform actula screen size action", zoomEx);
            // Logged and rethrown, so perform logs the same failure a second time.
            throw zoomEx;
        }

    }
    /**
     * This method will perform fit to screen zoom action on the displayed equipment view
     * @throws EMException
     */
    private void fitToScreenAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        // Fit to screen sets only the zoom type; no factor or factor type is set.
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        try {
            performZoom(zoomAction);
        } catch (EMException zoomEx) {
            EMLogger.logError("Can not perform fit to screen action", zoomEx);
            throw zoomEx;
        }

    }
    /**
     * This method will perform zoom out action on the displayed equipment view
     * @throws EMException
     */
    private void zoomOutAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zoom out uses the zoom-in increment negated: an increment of 0.25 would give -0.25. The
        // two actions differ only in this sign.
        double zoomFactor = (ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1);
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        } catch (EMException zoomEx) {
            EMLogger.logError("Can not perform zoom in action", zoomEx);
            throw zoomEx;
        }

    }
    /**
     * This method will perform the zoom in action on the displayed equipment view
     * @throws EMException
     */
    private void zoomInAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // The positive increment is used as is; zoomOutAction passes the same value negated.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        } catch (EMException zoomEx) {
            EMLogger.logError("Can not perform zoom in action", zoomEx);
            throw zoomEx;
        }
    }
    /**
     * This method serves as the bridge between controller and FIQATDM model and performs 
     * the zoom action.
     * @param zoomAction
     * @throws EMException
     */
    private void performZoom(ZoomAction zoomAction) throws EMException {
        // The updater comes from the model singleton at construction; if that call returned null,
        // every zoom request ends in the exception below.
        if (null != myZoomActionUpdater) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        } else {
            EMException groupAssignerException = null;
            groupAssignerException = new EMException(
                    "ZoomActionUpdater instance is null");
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw groupAssignerException;
        }
    }
    public static void clearPanel() {
        // Drops the shared static reference; the next getSVGPanel call assigns a new panel in any
        // case.
        TxFIYBPAoTDMEquipmentViewUI.graphicPanel = null;
        
    }
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.transmissionmain.EquipmentViewUIInterface#getAllE1InterfaceUIs()
     */
    @Override
    public InterfaceUI[] getAllE1InterfaceUIs() {
        // This TDM view keeps no separate E1 interface list, so callers get null.
        return null;
    }
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.transmissionmain.EquipmentViewUIInterface#getE1InterfacesPnl()
     */
    @Override
    public EMPanel getE1InterfacesPnl() {
        // No E1 interfaces panel exists in this view, so callers get null.
        return null;
    }
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.transmissionmain.EquipmentViewUIInterface#getEthernetFEPanel()
     */
    @Override
    public EMPanel getEthernetFEPanel() {
        // No Ethernet panel exists in this view, so callers get null.
        return null;
    }
    
}
