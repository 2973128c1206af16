/*
 * Builds the left-side equipment view panel for the FIYA unit in Packet Abis mode with TDM
 * traffic. The constructor stores the controller and mode, then runs initialize, which sizes the
 * panel and hands the view framework a Runnable that places the shared equipment graphic in the
 * center and the label panel on top. The interface panels, their container and the
 * TransmissionPIUUI are built lazily by their getters on first call and cached in fields, so later
 * calls return the same components. Zoom requests arrive through perform, which turns the source
 * string into a ZoomAction and routes it through performZoom to the updater taken from
 * FIQATDME1Model.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1Model;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * This class represents the UI for the Equipment view of the FIYA piu in the
 * Packet Abis mode with TDM traffic.
 */
public class CommFIYAPAoTDMEquipmentViewUI extends EMPanel
        implements ZoomUINotificationInterface {

    private static final long serialVersionUID = -9096805976732705844L;

    /*
     * Controller instance.
     */
    private TransmissionBaseController myController = null;

    /*
     * four instances of InterfaceUI panels
     */
    private InterfaceUI myInterface1 = null;

    /**
     * Like myInterface1, this stays null until its getter runs, which getInterfacesPnl does on its
     * first call.
     */
    private InterfaceUI myInterface2 = null;

    private InterfaceUI myInterface3 = null;

    private InterfaceUI myInterface4 = null;

    /*
     * EMPanel instance that will hold all four instances of InterfaceUI panels.
     */
    private EMPanel myPlatyInterfacePnl = null;

    /*
     * An instance of TransmissionPIUUI class.
     */
    private TransmissionPIUUI myTransmissionPIUUI = null;

    /*
     * Interface mode for the PIU.
     */
    private InterfaceModeType interfaceMode = null;

    /*
     * ZoomActionUpdater instance - classes which will use zoom functionality
     * should provide implementation and set the same
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;

    /*
     * panel which holds the PIU name and mode labels
     */
    protected EMPanel ZoomButtonpanel = null;

    /*
     * Equipment view panel, shared by all instances until cleared.
     */
    private static EMPanel graphicPanel;

    /**
     * The controller must be stored before any interface getter runs, because each getter passes
     * it to the new InterfaceUI and registers it as a mouse listener.
     */
    public CommFIYAPAoTDMEquipmentViewUI(TransmissionBaseController ref,
            InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
        myController = ref;
        this.interfaceMode = interfaceMode;
        // Runs last so the panel's own attributes are set by the time the framework is given the
        // Runnable that adds the child panels.
        initialize(mySVGAdapter);

    }

    /**
     * Returns the four interface panels.
     * 
     * @return array of the four interface panels
     */
    public InterfaceUI[] getAllInterfaceUIs() {

        // A fresh array is built on each call, so callers can change it without touching the
        // fields. An entry is null for any interface whose getter has not run yet, which holds for
        // all four until getInterfacesPnl has been called.
        InterfaceUI[] allInterfaces = new InterfaceUI[4];

        allInterfaces[0] = myInterface1;
        allInterfaces[1] = myInterface2;
        allInterfaces[2] = myInterface3;
        allInterfaces[3] = myInterface4;
        return allInterfaces;
    }

    /**
     * This method returns the instance of TransmissionPIUUI initialized and
     * with TYPE_PWE_E1T1 TransmissionPIUUI attributes.
     * 
     * @return
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Created once through the factory for TYPE_PWE_E1T1; the name, alignment and size hints
        // are applied only on that first creation, so later calls return the configured instance
        // unchanged.
        if (myTransmissionPIUUI == null) {
            myTransmissionPIUUI = TransmissionPIUFactory
                    .getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(0.5f);
            myTransmissionPIUUI.setAlignmentY(0.0f);
            myTransmissionPIUUI.setMaximumSize(new Dimension(200, 77));
            myTransmissionPIUUI.setPreferredSize(new Dimension(200, 70));
            myTransmissionPIUUI.setMinimumSize(new Dimension(200, 79));
        }

        return myTransmissionPIUUI;
    }

    /**
     * This method returns the instance of EMPanel which holds four Interfaces.
     * It initializes the panel with this containing instances and initializes
     * each Interface instance with this controller and interface id. Also
     * adds this controller as mouse listener to each Interface instance.
     * Layout for this is GridBagLayout.
     * 
     * @return EMPanel with interfaces.
     */
    public EMPanel getInterfacesPnl() {

        // The container is built only on the first call; later calls return the cached panel
        // without re-adding the interfaces.
        if (myPlatyInterfacePnl == null) {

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
            myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));

            // All constraints use column 0 with a different row, so the interfaces stack
            // vertically; the insets leave 3 pixels above and left and 2 below and right of each
            // one.
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new Insets(3, 3, 2, 2);

            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(3, 3, 2, 2);

            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 2;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new Insets(3, 3, 2, 2);

            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 3;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(3, 3, 2, 2);

            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 4;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new Insets(3, 3, 2, 2);

            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 5;
            gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new Insets(3, 3, 2, 2);

            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 6;
            gridBagConstraints7.ipadx = 0;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.insets = new Insets(3, 3, 2, 2);

            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.gridy = 7;
            gridBagConstraints8.ipadx = 0;
            gridBagConstraints8.ipady = 0;
            gridBagConstraints8.insets = new Insets(3, 3, 2, 2);

            // Adding interfaces 1 to 4 with rows 0 to 3 stacks them top to bottom, and each getter
            // creates its interface on first use.
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);

            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);

            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);

            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
        }
        return myPlatyInterfacePnl;
    }

    /**
     * This method returns the instance of the first Interface panel.
     * 
     * @return
     */
    private EMPanel getInterface1() {
        // initialize is called right after construction and before the id and type setters,
        // following the construct-then-initialize order that the interface panels document for
        // their inner components.
        if (myInterface1 == null) {
            myInterface1 = new InterfaceUI(myController, "Interface1");
            myInterface1.initialize();
            myInterface1.setInterfaceId("1");
            // All four interfaces on this unit are given the type "T1".
            myInterface1.setInterfaceType("T1");
            myInterface1.setName("Interface1");
            // The controller listens on the whole interface panel; inner labels may register it
            // separately for their own events.
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;
    }

    /**
     * This method returns the instance of the second Interface panel.
     * 
     * @return
     */
    private EMPanel getInterface2() {
        if (myInterface2 == null) {
            myInterface2 = new InterfaceUI(myController, "Interface2");
            myInterface2.initialize();
            myInterface2.setInterfaceId("2");
            myInterface2.setInterfaceType("T1");
            myInterface2.setName("Interface2");
            myInterface2.addMouseListener(myController);
        }
        return myInterface2;
    }

    /**
     * This method returns the instance of the third Interface panel.
     * 
     * @return
     */
    private EMPanel getInterface3() {
        if (myInterface3 == null) {
            myInterface3 = new InterfaceUI(myController, "Interface3");
            myInterface3.initialize();
            myInterface3.setInterfaceId("3");
            myInterface3.setInterfaceType("T1");
            myInterface3.setName("Interface3");
            myInterface3.addMouseListener(myController);
        }
        return myInterface3;
    }

    /**
     * This method returns the instance of the fourth Interface panel.
     * 
     * @return
     */
    private EMPanel getInterface4() {
        if (myInterface4 == null) {
            myInterface4 = new InterfaceUI(myController, "Interface4");
            myInterface4.initialize();
            myInterface4.setInterfaceId("4");
            myInterface4.setInterfaceType("T1");
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);
        }
        return myInterface4;
    }

    /**
     * This method initializes the entire panel. It sets attributes for this
     * panel and, through the view framework, adds the equipment view and the
     * label panel to it.
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
        // The FIQATDME1Model singleton is used as the zoom updater for this view, and performZoom
        // depends on it being non-null.
        myZoomActionUpdater = FIQATDME1Model.getInstance();

        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints21 = new GridBagConstraints();

        setName("CommLeftPnl");
        // BorderLayout lets the Runnable below place the equipment graphic in CENTER and the label
        // panel in NORTH.
        setLayout(new BorderLayout());
        setBackground(EpsilonTheme.getNewSecondary3());
        setPreferredSize(new Dimension(203, 450));
        setSize(203, 450);
        setMinimumSize(new Dimension(203, 450));

        gridBagConstraints21.gridx = 0;
        gridBagConstraints21.gridy = 0;
        gridBagConstraints21.ipadx = -6;
        gridBagConstraints21.ipady = 7;
        gridBagConstraints21.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints21.anchor = GridBagConstraints.NORTH;

        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints22.anchor = GridBagConstraints.NORTH;
        gridBagConstraints22.weighty = 0.0;

        // Children are added inside this Runnable, so revalidate and repaint are needed for the
        // layout to pick up components added after the panel may already be on screen.
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                // graphicPanel is static, so it is fetched from FIQATDME1FrameworkAdapter only
                // while it is null and every instance created before clearPanel shares it. Because
                // a Swing component has only one parent, adding it here removes it from any
                // earlier instance that held it.
                if (graphicPanel == null) {
                    graphicPanel = FIQATDME1FrameworkAdapter
                            .getEquipmentE1View();
                }
                add(graphicPanel, BorderLayout.CENTER);
                add(getZoomButtonpanel(), BorderLayout.NORTH);
                revalidate();
                repaint();

            }
        };

        // The name passed along with the Runnable identifies this view to the framework.
        ViewFrameworkUtilities.useFramework(runnable,
                "CommFIYATDMEquipmentViewUI");

    }

    /**
     * method used to get the panel with the PIU name and mode labels
     * 
     * @return
     */
    protected EMPanel getZoomButtonpanel() {
        // Built once; the null layout means each label's bounds are absolute. The second label
        // starts at y 18 with height 14, ending at 32, which matches the panel's preferred height
        // of 32.
        if (ZoomButtonpanel == null) {

            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide",
                    Font.BOLD, 10));
            flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));

            flexiMultiRadioLabel.setText("FIYA");
            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide",
                    Font.BOLD, 10));
            flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));

            flexiMultiRadioLabel2.setText("CSN:Packet Abis mode");

            ZoomButtonpanel = EMPanel.getInstance();
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));

            ZoomButtonpanel.add(flexiMultiRadioLabel);
            ZoomButtonpanel.add(flexiMultiRadioLabel2);
        }
        return ZoomButtonpanel;
    }

    /*
     * @see
     * com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface
     * #perform
     * (com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener.ZoomSourceEvent
     * )
     */
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        try {

            // The enum string is the receiver of equals, so a null source matches nothing and
            // falls through to the error log instead of throwing.
            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
                zoomInAction();
            } else if (TitleButtonEnum.ZOOMOUT.toString().equals(
                    source.getSource())) {
                zoomOutAction();
            } else if (TitleButtonEnum.FITTOSCREEN.toString().equals(
                    source.getSource())) {
                fitToScreenAction();
            } else if (TitleButtonEnum.ACTUALSIZE.toString().equals(
                    source.getSource())) {
                actualScreenSizeAction();
            } else {
                // Any source other than the four title button strings is only logged, and the view
                // is left unchanged.
                EMLogger.logError("Unknown source of event : event source - "
                        + source);
            }
        } catch (Exception ex) {
            // This catches the EMException rethrown by each action as well as any runtime failure,
            // so no exception leaves perform. A failed zoom is therefore logged twice: once in the
            // action and once here.
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }

    }

    /**
     * <p>
     * Resets the equipment view to its actual size.
     * </p>
     * 
     * @throws EMException
     */
    private void actualScreenSizeAction() throws EMException {
        // Actual size zooms about the center and uses the minimum zoom level value as its factor.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform actula screen size action", e);
            throw e;
        }
    }

    /**
     * <p>
     * Fits the equipment view to the screen.
     * </p>
     * 
     * @throws EMException
     */
    private void fitToScreenAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        // Only the zoom type is set here; the factor type and factor keep whatever defaults
        // ZoomAction has.
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform fit to screen action", e);
            throw e;
        }
    }

    /**
     * <p>
     * Zooms the equipment view out by one increment.
     * </p>
     * 
     * @throws EMException
     */
    private void zoomOutAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zoom out reuses the zoom-in increment with its sign flipped, so an increment of x is
        // sent as -x, and zoomInAction sends the same x unchanged.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /**
     * <p>
     * Zooms the equipment view in by one increment.
     * </p>
     * 
     * @throws EMException
     */
    private void zoomInAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        // Zoom in uses the same type and center anchor as zoomOutAction and differs only in the
        // sign of the factor.
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /*
     * this method is used to perform zoom
     */
    private void performZoom(ZoomAction zoomAction) throws EMException {
        // Every action passes through this method. A null updater is logged and turned into an
        // EMException, which the calling action logs and rethrows and perform then catches.
        if (myZoomActionUpdater != null) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        } else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }

    /**
     * Clears the cached equipment view panel.
     */
    public static void clearPanel() {
        // Resetting the static field makes the next instance's Runnable fetch a new view from the
        // adapter. It does not remove the old graphic from any instance that is already showing
        // it.
        graphicPanel = null;
    }
}
