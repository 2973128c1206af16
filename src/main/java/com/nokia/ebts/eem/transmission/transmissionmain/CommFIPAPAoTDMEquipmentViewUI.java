/*
 * Builds a Swing panel that shows a FIPA TDM equipment graphic in its T1 or E1 form, with a
 * two-label title strip above it, and turns title-button zoom events into ZoomAction requests. The
 * constructor stores the controller and the mode, then calls initialize. initialize hands a
 * Runnable to ViewFrameworkUtilities.useFramework, and that Runnable picks or creates the static
 * graphic panel that all instances share. The eight interface panels and the PIU panel are made
 * lazily by their getters and are not added by the constructor. perform maps each event to a zoom
 * method, and each of those builds a ZoomAction and sends it through performZoom to the model set
 * in the constructor.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.btsdisplay.TitleButtonEnum;
import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fipa.tdm.e1.FIPATDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fipa.tdm.e1.FIPATDMModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * The CommFIPAPAoTDMEquipmentViewUI class creates FIPA TDM base type equipment view with ports.
 * 
 */
public class CommFIPAPAoTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {

    private static final long serialVersionUID = 8129504060416810460L;
    /**
     * Passed to every InterfaceUI and also registered as the mouse listener on each one, so clicks
     * on any port reach this controller.
     */
    private TransmissionBaseController myController = null;

    /**
     * Interfaces 1 to 8 stay null until their getter runs, which getInterfacesPnl does for all
     * eight at once.
     */
    private InterfaceUI myInterface1 = null;
    private InterfaceUI myInterface2 = null;
    private InterfaceUI myInterface3 = null;
    private InterfaceUI myInterface4 = null;
    private InterfaceUI myInterface5 = null;
    private InterfaceUI myInterface6 = null;
    private InterfaceUI myInterface7 = null;
    private InterfaceUI myInterface8 = null;

    /**
     * Built once by getInterfacesPnl and reused on later calls.
     */
    private EMPanel myPlatyInterfacePnl = null;
    /**
     * Built once by getTransmissionPIUUI and reused on later calls.
     */
    private TransmissionPIUUI myTransmissionPIUUI = null;

    /** The interface mode, selects the T1 or E1 equipment view */
    private InterfaceModeType interfaceMode = null;

    /**
     * Receives every zoom action; if it is null, performZoom logs and throws instead of zooming.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    /**
     * Despite its name, getZoomButtonpanel fills this panel with two text labels only.
     */
    protected EMPanel ZoomButtonpanel = null;
    /**
     * Static, so every instance shares one equipment graphic. The view created, T1 or E1, is kept
     * for later instances of the same interfaceMode, until clearPanel() sets it back to null.
     */
    private static EMPanel graphicPanel;
    /**
     * True when graphicPanel holds the T1 graphic, false when it holds the E1 graphic.
     */
    private static boolean graphicPanelIsT1;

    /**
     * This constructor instantiates the base platy.
     */
    public CommFIPAPAoTDMEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        // The FIPATDMModel singleton is used as the target of all zoom requests from this view.
        myZoomActionUpdater = FIPATDMModel.getInstance();
        myController = ref;
        this.interfaceMode = interfaceMode;
        // interfaceMode must be assigned before this call, because initialize branches on it to
        // choose the T1 or E1 graphic.
        initialize(mySVGAdapter);
    }

    /**
     * This method returns all the Interface UI objects.
     * 
     * @return InterfaceUI[] An array of interface objects
     */
    public InterfaceUI[] getAllInterfaceUIs() {
        // Index i holds interface i+1. Any interface whose getter has not run yet is returned as
        // null, so callers that skip getInterfacesPnl get an array of eight nulls.
        InterfaceUI[] allInterfaces = new InterfaceUI[8];
        allInterfaces[0] = myInterface1;
        allInterfaces[1] = myInterface2;
        allInterfaces[2] = myInterface3;
        allInterfaces[3] = myInterface4;
        allInterfaces[4] = myInterface5;
        allInterfaces[5] = myInterface6;
        allInterfaces[6] = myInterface7;
        allInterfaces[7] = myInterface8;

        return allInterfaces;
    }

    /**
     * This method returns initialized <code>TransmissionPIUUI</code> object.
     * 
     * @return TransmissionPIUUI
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Created only on the first call; the PIU type is always TYPE_PWE_E1T1, whatever
        // interfaceMode is.
        if(myTransmissionPIUUI == null) {
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(0.5f);
            myTransmissionPIUUI.setAlignmentY(0.0f);
            // Every size hint fixes the width at 200.
            myTransmissionPIUUI.setMaximumSize(new Dimension(200, 77));
            myTransmissionPIUUI.setPreferredSize(new Dimension(200, 70));
            myTransmissionPIUUI.setMinimumSize(new Dimension(200, 79));
        }
        return myTransmissionPIUUI;
    }

    /**
     * Returns the panel holding the eight interfaces, creating it on first use.
     * 
     * @return EMPanel
     */
    public EMPanel getInterfacesPnl() {
        // The panel and its eight children are built only on the first call; later calls return
        // the same panel.
        if(myPlatyInterfacePnl == null) {
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new Dimension(180, 250));

            // Each constraint uses column 0, rows 0 to 7, with insets of 3 on top and 2 on the
            // other sides, so the interfaces stack in a single column in order 1 to 8.
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new Insets(3, 2, 2, 2);
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(3, 2, 2, 2);
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 2;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new Insets(3, 2, 2, 2);
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 3;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(3, 2, 2, 2);
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 4;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new Insets(3, 2, 2, 2);
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 5;
            gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new Insets(3, 2, 2, 2);
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 6;
            gridBagConstraints7.ipadx = 0;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.insets = new Insets(3, 2, 2, 2);
            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.gridy = 7;
            gridBagConstraints8.ipadx = 0;
            gridBagConstraints8.ipady = 0;
            gridBagConstraints8.insets = new Insets(3, 2, 2, 2);

            // Each getter creates its interface on demand here, so after this block all eight
            // interface fields are non-null.
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
            myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
            myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
            myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
            myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
        }
        return myPlatyInterfacePnl;
    }

    /**
     * Returns the EMPanel for interface1, creating and initializing it on first use.
     * 
     * @return EMPanel
     */
    private EMPanel getInterface1() {
        // The interface is created, initialized and configured once; later calls return the same
        // object.
        if(myInterface1 == null) {
            myInterface1 = new InterfaceUI(myController, "Interface1");
            myInterface1.initialize();
            myInterface1.setInterfaceId("1");
            // Only MODE_T1_100 gives "T1"; every other mode, including a null interfaceMode, gives
            // "E1".
            myInterface1.setInterfaceType(interfaceMode == InterfaceModeType.MODE_T1_100 ? "T1" : "E1");
            myInterface1.setName("Interface1");
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;

    }

    /**
     * Same lazy build as interface 1, with id "2" and the same T1/E1 choice.
     */
    private EMPanel getInterface2() {
        if(myInterface2 == null) {
            myInterface2 = new InterfaceUI(myController, "Interface2");
            myInterface2.initialize();
            myInterface2.setInterfaceId("2");
            myInterface2.setInterfaceType(interfaceMode == InterfaceModeType.MODE_T1_100 ? "T1" : "E1");

            myInterface2.setName("Interface2");
            myInterface2.addMouseListener(myController);
        }
        return myInterface2;

    }

    /**
     * Same lazy build as interface 1, with id "3" and the same T1/E1 choice.
     */
    private EMPanel getInterface3() {
        if(myInterface3 == null) {
            myInterface3 = new InterfaceUI(myController, "Interface3");
            myInterface3.initialize();

            myInterface3.setInterfaceId("3");
            myInterface3.setInterfaceType(interfaceMode == InterfaceModeType.MODE_T1_100 ? "T1" : "E1");
            myInterface3.setName("Interface3");
            myInterface3.addMouseListener(myController);
        }
        return myInterface3;

    }

    /**
     * Same lazy build as interface 1, with id "4" and the same T1/E1 choice.
     */
    private EMPanel getInterface4() {
        if(myInterface4 == null) {
            myInterface4 = new InterfaceUI(myController, "Interface4");
            myInterface4.initialize();

            myInterface4.setInterfaceId("4");
            myInterface4.setInterfaceType(interfaceMode == InterfaceModeType.MODE_T1_100 ? "T1" : "E1");
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);
        }
        return myInterface4;

    }

    /**
     * Unlike interfaces 1 to 4, interfaces 5 to 8 get no setInterfaceType call, so their type does
     * not follow interfaceMode.
     */
    private EMPanel getInterface5() {
        if(myInterface5 == null) {
            myInterface5 = new InterfaceUI(myController, "Interface5");
            myInterface5.initialize();
            myInterface5.setInterfaceId("5");
            myInterface5.setName("Interface5");
            myInterface5.addMouseListener(myController);
        }
        return myInterface5;

    }

    /**
     * Lazily builds interface 6 with id "6"; no interface type is set.
     */
    private EMPanel getInterface6() {
        if(myInterface6 == null) {
            myInterface6 = new InterfaceUI(myController, "Interface6");
            myInterface6.initialize();
            myInterface6.setInterfaceId("6");
            myInterface6.setName("Interface6");
            myInterface6.addMouseListener(myController);
        }
        return myInterface6;

    }

    /**
     * Lazily builds interface 7 with id "7"; no interface type is set.
     */
    private EMPanel getInterface7() {
        if(myInterface7 == null) {
            myInterface7 = new InterfaceUI(myController, "Interface7");
            myInterface7.initialize();
            myInterface7.setInterfaceId("7");
            myInterface7.setName("Interface7");
            myInterface7.addMouseListener(myController);
        }
        return myInterface7;
    }

    /**
     * Lazily builds interface 8 with id "8"; no interface type is set.
     */
    private EMPanel getInterface8() {
        if(myInterface8 == null) {
            myInterface8 = new InterfaceUI(myController, "Interface8");
            myInterface8.initialize();
            myInterface8.setInterfaceId("8");
            myInterface8.setName("Interface8");
            myInterface8.addMouseListener(myController);
        }
        return myInterface8;
    }

    /**
     * Initialize UI elements objects to take corresponding panel on screen.
     * 
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
        GridBagConstraints gridBagConstraints1 = null;
        GridBagConstraints gridBagConstraints = null;
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints = new GridBagConstraints();

        // This panel uses BorderLayout: the equipment graphic goes in CENTER and the title strip
        // goes in NORTH.
        setName("CommLeftPnl");
        setLayout(new BorderLayout());

        setBackground(EpsilonTheme.getNewSecondary3());
        // Preferred size, minimum size and initial size are all 300 by 800.
        setPreferredSize(new java.awt.Dimension(300, 800));
        setSize(300, 800);
        setMinimumSize(new java.awt.Dimension(300, 800));

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = -6;
        gridBagConstraints.ipady = 7;
        gridBagConstraints.insets = new Insets(14, 6, 14, 7);
        gridBagConstraints.anchor = GridBagConstraints.NORTH;

        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.insets = new Insets(14, 1, 150, 10);
        gridBagConstraints1.anchor = GridBagConstraints.NORTH;
        gridBagConstraints1.weighty = 0.0f;

        // MODE_T1_100 selects the T1 graphic; every other mode, including null, takes the E1
        // branch.
        if(interfaceMode == InterfaceModeType.MODE_T1_100) {
            final Runnable runnable = new Runnable() {

                @Override
                public void run() {
                    // The view is built when the shared panel is empty or holds the E1 graphic.
                    // Adding it here moves it out of any earlier view's container, because an AWT
                    // component has only one parent. So only the most recently built view shows
                    // the graphic.
                    if(graphicPanel == null || !graphicPanelIsT1) {
                        // The T1 graphic comes from FIPATDMFrameworkAdapter, and the flag is set
                        // with it so that the E1 branch knows to replace it.
                        graphicPanel = FIPATDMFrameworkAdapter.getEquipmentT1View();
                        graphicPanelIsT1 = true;
                    }
                    CommFIPAPAoTDMEquipmentViewUI.this.add(graphicPanel, BorderLayout.CENTER);
                    // getZoomButtonpanel returns the same instance on every call, so this adds
                    // this view's one title strip.
                    CommFIPAPAoTDMEquipmentViewUI.this.add(getZoomButtonpanel(), BorderLayout.NORTH);
                    // Components are added after the panel has been set up, so revalidate
                    // recomputes the layout and repaint shows the new children.
                    CommFIPAPAoTDMEquipmentViewUI.this.revalidate();
                    CommFIPAPAoTDMEquipmentViewUI.this.repaint();

                }
            };
            // The graphic and title strip are added only inside the runnable, so this panel stays
            // without them until useFramework runs it.
            ViewFrameworkUtilities.useFramework(runnable, "FIPAPAoTDMEquipmentViewUI");
        }
        else {
            final Runnable runnable = new Runnable() {

                @Override
                public void run() {
                    // Same shared-panel rule as the T1 branch. The E1 view is created only if no
                    // E1 graphic exists yet.
                    if(graphicPanel == null || graphicPanelIsT1) {
                        // Replaces any T1 graphic, or fills an empty slot, and records that the
                        // shared panel now holds E1.
                        graphicPanel = FIPATDMFrameworkAdapter.getEquipmentE1View();
                        graphicPanelIsT1 = false;
                    }
                    CommFIPAPAoTDMEquipmentViewUI.this.add(graphicPanel, BorderLayout.CENTER);
                    CommFIPAPAoTDMEquipmentViewUI.this.add(getZoomButtonpanel(), BorderLayout.NORTH);
                    CommFIPAPAoTDMEquipmentViewUI.this.revalidate();
                    CommFIPAPAoTDMEquipmentViewUI.this.repaint();

                }
            };
            // Same hand-off as the T1 branch, under a different name string.
            ViewFrameworkUtilities.useFramework(runnable, "FIPAPAoTDME1EquipmentViewUI");
        }
    }

    /**
     * Creates the title EMLabel
     * 
     * @return EMPanel
     */
    protected com.nokia.ebts.eem.common.emcomponents.EMPanel getZoomButtonpanel() {

        // Built on the first call. With a null layout, each label is placed by its own bounds.
        if(ZoomButtonpanel == null) {

            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            // "FIPA" sits at x 6, y 3, in a box 24 wide and 14 high.
            flexiMultiRadioLabel.setBounds(new java.awt.Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FIPA");

            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            // The second label starts at y 18 and is 14 high, so it ends at y 32, which matches
            // the strip's preferred height of 32.
            flexiMultiRadioLabel2.setBounds(new java.awt.Rectangle(6, 18, 200, 14));
            flexiMultiRadioLabel2.setText("CSN:Packet Abis mode");

            ZoomButtonpanel = EMPanel.getInstance();
            // A null layout means setBounds alone fixes where the two labels appear.
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new java.awt.Dimension(100, 32));
            ZoomButtonpanel.add(flexiMultiRadioLabel);
            ZoomButtonpanel.add(flexiMultiRadioLabel2);

        }
        return ZoomButtonpanel;
    }

    /**
     * The event source string is compared with each TitleButtonEnum name in turn, and the first
     * match picks the action. Any other source is only logged.
     */
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        try {
            if(TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
                zoomInAction();
            }
            else if(TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
                zoomOutAction();
            }
            else if(TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
                // The toggle's selected state chooses between turning fit-to-screen on and turning
                // it off.
                fitToScreenAction(source.isSelected());

            }
            else if(TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
                actualScreenSizeAction();
            }
            else {
                EMLogger.logError("Unknown source of event : event source - " + source);
            }
        }
        catch(Exception ex) {
            // Every exception is caught and logged here, so a failed zoom never propagates to the
            // caller of perform. The zoom methods log their own failures first, so one failure is
            // logged twice.
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Resets the view to actual size by asking for a centred zoom at the THE_MIN_ZOOM level.
     */
    private void actualScreenSizeAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());

        try {
            // Failures are logged here and rethrown, so perform's handler sees them as well.
            performZoom(zoomAction);
        }
        catch(EMException e) {
            EMLogger.logError("Can not perform actula screen size action", e);
            throw e;
        }
    }

    /**
     * Fit-to-screen sets only the zoom type; no zoom factor or factor type is set on the action.
     */
    private void fitToScreenAction(boolean selected) throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        // Unselected sends FitToScreenOff, selected sends FitToScreen. Both paths log and rethrow
        // on failure.
        if(!selected) {

            zoomAction.setZoomType(ZoomTypeEnum.FitToScreenOff);
            try {
                performZoom(zoomAction);
            }
            catch(EMException e) {
                EMLogger.logError("Can not perform fit to screen action", e);
                throw e;
            }
        }
        else {
            zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
            try {
                performZoom(zoomAction);
            }
            catch(EMException e) {
                EMLogger.logError("Can not perform fit to screen action", e);
                throw e;
            }
        }

    }

    /**
     * Zooms out around the centre by one increment step.
     */
    private void zoomOutAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

        // Negating the increment gives a step in the opposite direction to zoom in; for example,
        // an increment of 0.25 becomes -0.25.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1.0;
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        }
        catch(EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /**
     * Zooms in around the centre by one positive increment step, the mirror image of
     * zoomOutAction.
     */
    private void zoomInAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor(zoomFactor);

        try {
            performZoom(zoomAction);

        }
        catch(EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /**
     * Passes the zoom action to the zoom action updater.
     * 
     * @param zoomAction
     * @throws EMException if no zoom action updater is available
     */
    private void performZoom(ZoomAction zoomAction) throws EMException {
        // The null check turns a missing updater into an EMException, which the calling action
        // method logs and rethrows to perform.
        if(myZoomActionUpdater != null) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        }
        else
        {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }

    /**
     * Drops the shared equipment graphic so that it is created again the next time the view is built.
     */
    public static void clearPanel() {
        // Only the panel reference is cleared; graphicPanelIsT1 keeps its value. The null
        // reference alone makes the next view of either mode build a new graphic, and any view
        // already showing the old graphic keeps it.
        CommFIPAPAoTDMEquipmentViewUI.graphicPanel = null;

    }

}
