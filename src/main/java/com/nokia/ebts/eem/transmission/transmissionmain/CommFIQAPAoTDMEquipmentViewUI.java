/*
 * Builds a Swing panel that shows FIQA equipment in packet Abis mode: a header strip of two labels
 * on top and a graphic panel in the center, both added inside a runnable handed to
 * ViewFrameworkUtilities.useFramework. Four T1 interface panels and a PIU panel are built lazily
 * on first request and cached in fields, and each interface panel reports its mouse events to the
 * controller. Zoom button events reach perform, which matches the event source name, builds a
 * ZoomAction and passes it to the FIQATDME1Model singleton captured in the constructor. The
 * graphic panel sits in a static field, so every instance shares it until clearPanel resets it.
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
 * Equipment view panel for FIQA in Packet Abis mode.
 */
public class CommFIQAPAoTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {

    private static final long serialVersionUID = -9000796668236759123L;

    /**
     * Controller handed to each InterfaceUI constructor and also registered as the mouse listener
     * of every interface panel.
     */
    private TransmissionBaseController myController = null;

    /**
     * First of four interface panels; each stays null until its getter runs, which
     * getInterfacesPnl triggers for all four.
     */
    private InterfaceUI myInterface1 = null;

    private InterfaceUI myInterface2 = null;

    private InterfaceUI myInterface3 = null;

    private InterfaceUI myInterface4 = null;

    private EMPanel myPlatyInterfacePnl = null;

    private TransmissionPIUUI myTransmissionPIUUI = null;

    /**
     * Interface mode as passed to the constructor, kept as given; it is protected, so subclasses
     * can read it.
     */
    protected InterfaceModeType interfaceMode = null;

    /**
     * Receiver of every zoom action; the constructor always sets it to the FIQATDME1Model
     * singleton, and performZoom throws if it is null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;

    /**
     * Header strip holding the two text labels that initialize places at BorderLayout.NORTH; built
     * once, then reused.
     */
    protected EMPanel ZoomButtonpanel = null;

    /**
     * Static, so one graphic panel serves all instances: the first initialize run that finds it
     * null fetches it from the adapter, and later runs reuse it until clearPanel sets it back to
     * null.
     */
    private static EMPanel graphicPanel;

    /**
     * Creates the equipment view.
     * 
     * @param ref
     * @param mySVGAdapter
     */
    public CommFIQAPAoTDMEquipmentViewUI(TransmissionBaseController ref,
            InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
        super();
        myController = ref;
        // The controller and zoom updater are stored before initialize runs, so they are already
        // in place when the layout is built.
        myZoomActionUpdater = FIQATDME1Model.getInstance();
        this.interfaceMode = interfaceMode;
        initialize(mySVGAdapter);
    }

    /**
     * Returns a new four-slot array in interface order 1 to 4; a slot holds null for any interface
     * whose getter has not run yet, for example before getInterfacesPnl is first called.
     */
    public InterfaceUI[] getAllInterfaceUIs() {
        InterfaceUI[] allInterfaces = new InterfaceUI[4];
        allInterfaces[0] = myInterface1;
        allInterfaces[1] = myInterface2;
        allInterfaces[2] = myInterface3;
        allInterfaces[3] = myInterface4;
        return allInterfaces;
    }

    /**
     * This method initializes TransmissionPIUUI
     * 
     * @return javax.swing.JPanel
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Created once through the factory; every later call returns the same cached instance with
        // its name, alignment and sizes already set.
        if (myTransmissionPIUUI == null) {
            // The factory chooses the PIU UI for the PWE E1/T1 PIU type; this class sets no other
            // type.
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX((float) 0.5);
            myTransmissionPIUUI.setAlignmentY((float) 0.0);
            myTransmissionPIUUI.setMaximumSize(new Dimension(200, 77));
            myTransmissionPIUUI.setPreferredSize(new Dimension(200, 70));
            myTransmissionPIUUI.setMinimumSize(new Dimension(200, 79));
        }
        return myTransmissionPIUUI;
    }

    /**
     * This method initializes InterfacesPanel
     * 
     * @return javax.swing.JPanel
     */
    public EMPanel getInterfacesPnl() {
        // Built only on the first call; later calls return the cached panel without rebuilding or
        // re-adding the interfaces.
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

            // Every constraint uses column 0 with the same insets and a row equal to its number
            // minus one, so the interfaces stack vertically in order, e.g. constraint 3 puts
            // Interface3 in row 2.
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

            // Each get call here creates its interface on first use, so building this panel also
            // fills the four interface fields.
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
        }
        return myPlatyInterfacePnl;
    }

    /**
     * This method initializes Interface1
     * 
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface1() {
        // On first call the interface is created, initialized, and only then given id "1", type
        // "T1" and its name, with the controller added as its mouse listener.
        if (myInterface1 == null) {
            myInterface1 = new InterfaceUI(myController, "Interface1");
            myInterface1.initialize();
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType("T1");
            myInterface1.setName("Interface1");
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;
    }

    /**
     * This method initializes Interface2
     * 
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface2() {
        // Same steps as getInterface1, with id "2" and component name "Interface2".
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
     * This method initializes Interface3
     * 
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface3() {
        // Same steps as getInterface1, with id "3" and component name "Interface3".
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
     * This method initializes Interface4
     * 
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface4() {
        // Same steps as getInterface1, with id "4" and component name "Interface4".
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
     * This method initializes this.
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints21 = new GridBagConstraints();

        // The panel is fixed at 300 by 800 pixels as its preferred, current and minimum size, and
        // it uses BorderLayout for the header and graphic areas.
        setName("CommLeftPnl");
        setLayout(new BorderLayout());
        setBackground(EpsilonTheme.getNewSecondary3());
        setPreferredSize(new Dimension(300, 800));
        setSize(300, 800);
        setMinimumSize(new Dimension(300, 800));

        gridBagConstraints21.gridx = 0;
        gridBagConstraints21.gridy = 0;
        gridBagConstraints21.ipadx = -6;
        gridBagConstraints21.ipady = 7;
        gridBagConstraints21.insets = new Insets(14, 6, 14, 7);
        gridBagConstraints21.anchor = GridBagConstraints.NORTH;

        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.insets = new Insets(14, 1, 150, 10);
        gridBagConstraints22.anchor = GridBagConstraints.NORTH;
        gridBagConstraints22.weighty = (double) 0;

        // The content is added inside this runnable instead of directly, so it is built whenever
        // the view framework chooses to run it.
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                // The static panel is fetched from the adapter only when null; a second instance
                // reuses it, and because Swing lets a component have only one parent, adding it
                // here removes it from any earlier instance.
                if (getGraphicPanel() == null) {
                    setGraphicPanel(FIQATDME1FrameworkAdapter.getEquipmentE1View());
                }
                add(getGraphicPanel(), BorderLayout.CENTER);
                add(getZoomButtonpanel(), BorderLayout.NORTH);
                // Components may be added after the panel is already visible, so revalidate and
                // repaint make the new layout show on screen.
                revalidate();
                repaint();

            }
        };

        // The view framework receives the runnable together with this class name; useFramework
        // decides when the runnable executes.
        ViewFrameworkUtilities.useFramework(runnable, "CommFIQAPAoTDMEquipmentViewUI");
    }

    /**
     * Built once with a null layout, so the labels are placed by absolute bounds: "FIQA" spans y 3
     * to 17 and the mode text spans y 18 to 32, which exactly fills the 32 pixel preferred height.
     */
    protected EMPanel getZoomButtonpanel() {
        if (ZoomButtonpanel == null) {
            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FIQA");

            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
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

    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        // Any exception, including an EMException that an action method logs and rethrows, is
        // logged here and goes no further, so the caller never sees a zoom failure.
        try {
            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
                zoomInAction();
            } else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
                zoomOutAction();
            } else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
                fitToScreenAction(source.isSelected());
            } else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
                actualScreenSizeAction();
            } else {
                // A source that matches none of the four buttons is only logged, and no zoom
                // action is sent.
                EMLogger.logError("Unknown source of event : event source - " + source);
            }
        } catch (Exception ex) {
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }

    }

    /**
     * This method is performing the Actual Size View Action
     * 
     * @throws EMException
     */
    private void actualScreenSizeAction() throws EMException {
        // Actual size sends a centered ActualSize action whose factor is the value of
        // THE_MIN_ZOOM.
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
     * This method is performing the fit to screen action
     * 
     * 
     * @throws EMException
     */
    private void fitToScreenAction(boolean selected) throws EMException {
        // A selected button sends FitToScreen and a cleared one sends FitToScreenOff; neither
        // branch sets a factor type or a factor on the action.
        ZoomAction zoomAction = new ZoomAction();
        if (!selected) {
            zoomAction.setZoomType(ZoomTypeEnum.FitToScreenOff);
            try {
                performZoom(zoomAction);
            } catch (EMException e) {
                EMLogger.logError("Can not perform fit to screen action", e);
                throw e;
            }
        } else {
            zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);

            try {
                performZoom(zoomAction);
            } catch (EMException e) {
                EMLogger.logError("Can not perform fit to screen action", e);
                throw e;
            }
        }

    }

    /**
     * This method is performing the Zoom out Action for Equipment View
     * 
     * @throws EMException
     */
    private void zoomOutAction() throws EMException {
        // Zoom out uses the same increment as zoom in with its sign flipped, so the updater gets a
        // negative centered Zoom factor of the same size.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomFactor = zoomFactor * -1;
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /**
     * This method is performing the Zoom In Action for Equipment View
     * 
     * @throws EMException
     */
    private void zoomInAction() throws EMException {
        // Zoom in sends the increment value unchanged as a positive centered Zoom factor.
        ZoomAction zoomAction = new ZoomAction();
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

    /**
     * 
     * This method is used to set the zoom actions performed.
     */
    private void performZoom(ZoomAction zoomAction) throws EMException {
        // Every zoom path ends here; a null updater is logged and raised as an EMException, which
        // the calling action logs again and rethrows to perform.
        if (myZoomActionUpdater != null) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        } else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }

    }

    /**
     * Resetting the shared panel makes the next initialize run fetch a fresh one from
     * FIQATDME1FrameworkAdapter; instances that already added the old panel keep showing it.
     */
    public static void clearPanel() {
        setGraphicPanel(null);

    }

    protected static EMPanel getGraphicPanel() {
        return graphicPanel;
    }

    protected static void setGraphicPanel(EMPanel graphicPanel) {
        CommFIQAPAoTDMEquipmentViewUI.graphicPanel = graphicPanel;
    }
}
