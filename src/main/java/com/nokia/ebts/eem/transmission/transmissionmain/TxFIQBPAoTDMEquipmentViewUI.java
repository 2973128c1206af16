/*
 * Builds a Swing panel for a transmission equipment view that shows either a T1 or an E1 graphic,
 * chosen by the interface mode, beside a navigation bar, and turns zoom button events into zoom
 * actions. The constructors store the controller, the mode and an optional navigation bar, then
 * call initialize, which lays out the graphic panel and the navigation bar. The graphic is added
 * later by a runnable handed to ViewFrameworkUtilities.useFramework. The interface panels, PIU
 * panel, navigation bar and header panel are created on first request and reused after that. The
 * graphic panel sits in a static field shared by all instances, which clearPanel resets.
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
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Implements the zoom notification and equipment view interfaces; the E1 interface, E1 panel and
 * Ethernet panel getters of the latter return null in this view.
 */
public class TxFIQBPAoTDMEquipmentViewUI extends EMPanel implements
        ZoomUINotificationInterface, EquipmentViewUIInterface {

    private static final long serialVersionUID = -6836571808003106305L;

    /**
     * Controller used to look up the interface mode, to build the navigation bar, and as the
     * listener for the interface panels and the PIU panel.
     */
    private TransmissionBaseController myController = null;

    private InterfaceUI myInterface1 = null;

    private InterfaceUI myInterface2 = null;

    private InterfaceUI myInterface3 = null;

    private InterfaceUI myInterface4 = null;

    /**
     * Panel built by getInterfacesPnl; null until that method is first called.
     */
    private EMPanel myPlatyInterfacePnl = null;

    private TransmissionPIUUI myTransmissionPIUUI = null;

    private TransmissionNavigationBarUI myNavigationBarUI = null;

    /**
     * May be null after construction; getSVGPanel then fills it from the controller, so it holds a
     * mode from initialize on.
     */
    private InterfaceModeType interfaceMode = null;

    /**
     * Receives every ZoomAction built by the zoom methods; performZoom throws if it is null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;

    /**
     * Header panel shown above the equipment graphic, created once by getZoomButtonpanel.
     */
    protected EMPanel ZoomButtonpanel = null;
    /**
     * Static, so all instances share it: each getSVGPanel call replaces it with a new panel, and
     * clearPanel sets it to null.
     */
    private static EMPanel graphicPanel;

	/**
     * This is the TxFIQBPAoTDMEquipmentViewUI constructor
     * 
     * @param ref
     * @param interfaceMode 
     */
    public TxFIQBPAoTDMEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, final EquipmentViewFrameworkAdapter mySVGAdapter) {
    	// All fields are set before initialize runs, because getSVGPanel reads interfaceMode and
    	// myController, and getNavigationBar reads myController.
    	this.myZoomActionUpdater=FIQATDME1Model.getInstance();
        this.myController = ref;
        this.interfaceMode = interfaceMode;
        // build the layout
        initialize(mySVGAdapter);
    }

    /**
     * Constructor
     * 
     * @param ref
     * @param interfaceMode
     */
    public TxFIQBPAoTDMEquipmentViewUI(TransmissionBaseController ref,
            InterfaceModeType interfaceMode, TransmissionNavigationBarUI navigationBar, final EquipmentViewFrameworkAdapter mySVGAdapter) {
    	this.myZoomActionUpdater=FIQATDME1Model.getInstance();
        this.myController = ref;
        this.interfaceMode = interfaceMode;
        // A non-null bar given here is used as it is: getNavigationBar then skips its own sizing
        // and its TDM mode update. A null bar makes getNavigationBar build one.
        this.myNavigationBarUI = navigationBar;
        // build the layout
        initialize(mySVGAdapter);
    }

    /**
     * Returns the four interface panels in id order 1 to 4. Entries stay null until
     * getInterfacesPnl has created them, and initialize does not call it, so callers must allow
     * null entries.
     */
    public InterfaceUI[] getAllInterfaceUIs() {
        InterfaceUI[] allInterfaces = new InterfaceUI[4];
        allInterfaces[0] = this.myInterface1;
        allInterfaces[1] = this.myInterface2;
        allInterfaces[2] = this.myInterface3;
        allInterfaces[3] = this.myInterface4;
        return allInterfaces;
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {
        // The SVG panel goes in column 0, row 1 and fills both ways; the navigation bar goes in
        // column 1, spans rows 0 and 1, fills vertically and takes all extra height through
        // weighty 1.
        GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setLayout(new GridBagLayout());
        this.setSize(213, 460);

        this.setMinimumSize(new Dimension(393, 450));
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.fill = GridBagConstraints.BOTH;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints22.anchor = GridBagConstraints.NORTH;
        gridBagConstraints22.weighty = 0.0D;
        gridBagConstraints23.gridx = 1;
        gridBagConstraints23.gridy = 0;
        gridBagConstraints23.gridheight = 2;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints23.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints23.anchor = GridBagConstraints.NORTH;
        gridBagConstraints23.weighty = 1.0D;
        // The SVG panel is added before the navigation bar, so the interface mode is resolved here
        // first.
        this.add(getSVGPanel(mySVGAdapter), gridBagConstraints22);
        this.add(getNavigationBar(), gridBagConstraints23);
    }

    private EMPanel getSVGPanel(final EquipmentViewFrameworkAdapter mySVGAdapter) {

    	// A new panel replaces the shared static field on every call, so the field always points
    	// to the panel of the most recently built view.
    	graphicPanel = EMPanel.getInstance();
    	// A final local copy is captured by the runnables below, so they fill this call's panel
    	// and not whatever the static field later holds.
    	final EMPanel svgPanel = graphicPanel;
        graphicPanel.setLayout(new BorderLayout());
        graphicPanel.setAlignmentX(0.0f);
        graphicPanel.setAlignmentY(0.0f);
        // Maximum, preferred and minimum are all 300 by 500, so layouts cannot stretch or shrink
        // the graphic area.
        graphicPanel.setMaximumSize(new Dimension(300, 500));
        graphicPanel.setPreferredSize(new Dimension(300, 500));
        graphicPanel.setMinimumSize(new Dimension(300, 500));
        // With no mode given to the constructor, the controller's selected mode is used and kept
        // in the field.
        if (null == interfaceMode) {
            interfaceMode = myController.getSelectedInterfaceMode();
        }
        // Only MODE_T1_100 gets the T1 graphic; any other mode, for example an E1 mode, falls to
        // the else branch and gets the E1 graphic.
        if (interfaceMode == InterfaceModeType.MODE_T1_100) {

	        final Runnable runnable = new Runnable() {
	            public void run() {
	                GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
	                gridBagConstraints21.gridx = 0;
	                gridBagConstraints21.gridy = 1;
	                gridBagConstraints21.ipadx = 0;
	                gridBagConstraints21.ipady = 0;
	                gridBagConstraints21.insets = new Insets(45, 45, 0, 0);
	                gridBagConstraints21.anchor = GridBagConstraints.NORTH;
	                GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
	                gridBagConstraints22.gridx = 0;
	                gridBagConstraints22.gridy = 0;
	                gridBagConstraints22.ipadx = 0;
	                gridBagConstraints22.ipady = 0;
	                gridBagConstraints22.insets = new Insets(14, 43, 36, 44);
	                gridBagConstraints22.anchor = GridBagConstraints.NORTH;
	                // The header goes in the NORTH slot and the equipment graphic in CENTER;
	                // getZoomButtonpanel returns the same header panel on every call.
	                svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
	                svgPanel.add(FIQATDME1FrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
	                // Runnable has no revalidate or repaint, so these calls go to the enclosing
	                // view, which lays out again now that the children are present.
	                revalidate();
	                repaint();
	            }

	        };
	        // Children are added only when this runnable runs. run() adds them to the panel made by
	        // this call, even if graphicPanel has since been replaced or cleared.
	        ViewFrameworkUtilities.useFramework(runnable, "FIQBPaoTDMT1 View");

	    } else {
	        final Runnable runnable = new Runnable() {
	            public void run() {
	                GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
	                gridBagConstraints21.gridx = 0;
	                gridBagConstraints21.gridy = 1;
	                gridBagConstraints21.ipadx = 0;
	                gridBagConstraints21.ipady = 0;
	                gridBagConstraints21.insets = new Insets(45, 45, 0, 0);
	                gridBagConstraints21.anchor = GridBagConstraints.NORTH;
	                GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
	                gridBagConstraints22.gridx = 0;
	                gridBagConstraints22.gridy = 0;
	                gridBagConstraints22.ipadx = 0;
	                gridBagConstraints22.ipady = 0;
	                gridBagConstraints22.insets = new Insets(14, 43, 36, 44);
	                gridBagConstraints22.anchor = GridBagConstraints.NORTH;
	                svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
	                svgPanel.add(FIQATDME1FrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);
	               
	                revalidate();
	                repaint();
	            }

	        };
	        // Same steps as the T1 branch, but it shows the E1 graphic, and useFramework is given
	        // a different label.
	        ViewFrameworkUtilities.useFramework(runnable, "FIQBPAoTDME1 View");
	    }
        
        return graphicPanel;
    }

    protected EMPanel getZoomButtonpanel() {
        // Built once; later calls return the same panel with its two labels.
        if (ZoomButtonpanel == null) {
            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide",
                    Font.BOLD, 10));
            // The first label sits at x 6, y 3 with height 14, and the second starts at y 18, just
            // below it.
            flexiMultiRadioLabel.setBounds(new java.awt.Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FIQB");

            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide",
            		Font.BOLD, 10));
            flexiMultiRadioLabel2.setBounds(new java.awt.Rectangle(6, 18, 200, 14));
            
            flexiMultiRadioLabel2.setText("CSN:Packet Abis mode");      
            ZoomButtonpanel = EMPanel.getInstance();
            // With no layout manager, the labels appear only at the bounds set on them above.
            ZoomButtonpanel.setLayout(null);
            // A preferred height of 32 leaves room for both 14 pixel labels in the NORTH slot of
            // the BorderLayout.
            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
            ZoomButtonpanel.add(flexiMultiRadioLabel);
            ZoomButtonpanel.add(flexiMultiRadioLabel2);
           
        }
        return ZoomButtonpanel;
    }

    public TransmissionPIUUI getTransmissionPIUUI() {
        // Created on first call from the factory for PIUType.TYPE_PWE_E1T1; later calls return the
        // same object.
        if (this.myTransmissionPIUUI == null) {
            this.myTransmissionPIUUI = TransmissionPIUFactory
                    .getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            this.myTransmissionPIUUI.setName("TransmissionPIUUI");
            this.myTransmissionPIUUI.setAlignmentX(0.5F);
            this.myTransmissionPIUUI.setAlignmentY(0.0F);
            this.myTransmissionPIUUI.setMaximumSize(new Dimension(188, 77));
            this.myTransmissionPIUUI.setPreferredSize(new Dimension(191, 70));
            this.myTransmissionPIUUI.setMinimumSize(new Dimension(182, 79));
            // The heading joins two resource texts with a space; if both lookups fail, each gives
            // an empty string and the heading is a single space.
            this
                    .myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA)
                            + " "
                            + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
            // The cast below needs the factory result to be a PIURadioButtonUI, or it throws
            // ClassCastException. Because of the null check above, the controller is registered as
            // its listener only once.
            this.myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
            ((PIURadioButtonUI) this.myTransmissionPIUUI)
                    .registerListeners(this.myController);
        }
        return this.myTransmissionPIUUI;
    }

    private String getMessageFromResourceBundle(ResourceBundleType type) {
        // Stays empty when the lookup throws, so callers always get a non-null string.
        String returnValue = "";
        try {
            returnValue = TransmissionUtilities.getMessage(type);

        } catch (Exception e) {
            // The failure is logged and not rethrown, so a missing resource does not stop the
            // panel from being built.
            EMLogger.logError(e.getStackTrace()
                    .toString(), e);
        }
        return returnValue;
    }

    public TransmissionNavigationBarUI getNavigationBar() {

        // Only a bar built here gets its sizes and updateNavigationBarForTDMMode; a bar passed to
        // the constructor is returned as it was given.
        if (myNavigationBarUI == null) {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            // Width 78 with height 450 matches the height of the view's 393 by 450 minimum size.
            myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
            myNavigationBarUI.updateNavigationBarForTDMMode();
        }
        return myNavigationBarUI;
    }

    /**
     * @return interfaces panel.
     */
    public EMPanel getInterfacesPnl() {
        // Built on first call; the four interface panels go in a single column, rows 0 to 3, each
        // created through its getInterface method.
        if (this.myPlatyInterfacePnl == null) {
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

            this.myPlatyInterfacePnl = EMPanel.getInstance();
            this.myPlatyInterfacePnl.setName("InterfacesPanel");
            this.myPlatyInterfacePnl.setLayout(new GridBagLayout());
            this.myPlatyInterfacePnl.setBackground(EpsilonTheme
                    .getNewSecondary3());
            this.myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(
                    200, 250));

            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            // The first row has a top inset of 11 where the later rows use 3, which sets the
            // interfaces apart from the panel's top edge.
            gridBagConstraints1.insets = new java.awt.Insets(11, 8, 3, 2);

            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new java.awt.Insets(3, 8, 2, 2);

            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 2;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new java.awt.Insets(3, 8, 2, 2);

            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 3;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new java.awt.Insets(3, 8, 2, 2);

            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 4;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new java.awt.Insets(3, 8, 2, 2);

            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 5;
            gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new java.awt.Insets(3, 8, 2, 2);

            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 6;
            gridBagConstraints7.ipadx = 0;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.insets = new java.awt.Insets(3, 8, 2, 2);

            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.gridy = 7;
            gridBagConstraints8.ipadx = 0;
            gridBagConstraints8.ipady = 0;
            gridBagConstraints8.insets = new java.awt.Insets(3, 8, 7, 2);

            // Calling the getInterface methods here is what creates the interface panels, and so
            // fills the array from getAllInterfaceUIs.
            this.myPlatyInterfacePnl.add(this.getInterface1(),
                    gridBagConstraints1);
            this.myPlatyInterfacePnl.add(this.getInterface2(),
                    gridBagConstraints2);
            this.myPlatyInterfacePnl.add(this.getInterface3(),
                    gridBagConstraints3);
            this.myPlatyInterfacePnl.add(this.getInterface4(),
                    gridBagConstraints4);
            
        }
        return this.myPlatyInterfacePnl;
    }

    /**
     * This method initializes getInterface1
     * 
     * @return EMPanel
     */
    private EMPanel getInterface1() {
        // Created on first call with id "1"; the null check keeps the controller from being added
        // as a mouse listener more than once.
        if (this.myInterface1 == null) {
            this.myInterface1 = new InterfaceUI(myController, "Interface1");
            this.myInterface1.initialize();
            this.myInterface1.setInterfaceId("1");
            this.myInterface1.setName("Interface1");
            // The controller receives mouse events from this interface panel.
            this.myInterface1.addMouseListener(this.myController);
        }
        return this.myInterface1;
    }

    /**
     * This method initializes getInterface2
     * 
     * @return EMPanel
     */
    private EMPanel getInterface2() {
        // Same as getInterface1 with id and name "2".
        if (this.myInterface2 == null) {
            this.myInterface2 = new InterfaceUI(myController, "Interface2");
            this.myInterface2.initialize();
            this.myInterface2.setInterfaceId("2");
            this.myInterface2.setName("Interface2");
            this.myInterface2.addMouseListener(this.myController);
        }
        return this.myInterface2;
    }

    /**
     * This method initializes getInterface3
     * 
     * @return EMPanel
     */
    private EMPanel getInterface3() {
        // Same as getInterface1 with id and name "3".
        if (this.myInterface3 == null) {
            this.myInterface3 = new InterfaceUI(myController, "Interface3");
            this.myInterface3.initialize();
            this.myInterface3.setInterfaceId("3");
            this.myInterface3.setName("Interface3");
            this.myInterface3.addMouseListener(this.myController);
        }
        return this.myInterface3;
    }

    /**
     * This method initializes getInterface4
     * 
     * @return EMPanel
     */
    private EMPanel getInterface4() {
        // Same as getInterface1 with id and name "4".
        if (this.myInterface4 == null) {
            this.myInterface4 = new InterfaceUI(myController, "Interface4");
            this.myInterface4.initialize();
            this.myInterface4.setInterfaceId("4");
            this.myInterface4.setName("Interface4");
            this.myInterface4.addMouseListener(this.myController);
        }
        return this.myInterface4;
    }

    /**
     * Matches the event source against each title button name, compared as strings, and runs the
     * matching zoom action.
     */
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        try {

            if (TitleButtonEnum.ZOOMIN.toString()
                    .equals(source.getSource())) {
                zoomInAction();
            } else if (TitleButtonEnum.ZOOMOUT.toString()
                    .equals(source.getSource())) {
                zoomOutAction();
            } else if (TitleButtonEnum.FITTOSCREEN.toString()
                    .equals(source.getSource())) {
                fitToScreenAction();
            } else if (TitleButtonEnum.ACTUALSIZE.toString()
                    .equals(source.getSource())) {
                actualScreenSizeAction();
            } else {

                // An unrecognised source is only logged, and no zoom action is sent.
                EMLogger.logError("Unknown source of event : event source - "
                        + source);
            }
        } catch (Exception ex) {
            // Every exception ends here, so none reaches the caller. An EMException from
            // performZoom is logged once by the action method and again here.
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * @throws EMException
     * 
     */
    private void actualScreenSizeAction() throws EMException {
        // Asks for the actual size, centred, with the zoom factor set to the minimum zoom value.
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
     * @throws EMException
     * 
     */
    private void fitToScreenAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        // Only the zoom type is set here; the factor type and factor keep the ZoomAction defaults.
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);

        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform fit to screen action", e);
            throw e;

        }

    }

    /**
     * @throws EMException
     * 
     */
    private void zoomOutAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

        // Zooming out sends the increment with its sign flipped: for an increment value v the
        // factor is minus v, while zoomInAction sends plus v.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * (-1);
        zoomAction.setZoomFactor(zoomFactor);

        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom out action", e);
            throw e;

        }

    }

    /**
     * @throws EMException
     * 
     */
    private void zoomInAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

        // The increment is sent unchanged, so one zoom in and one zoom out give factors of equal
        // size and opposite sign.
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
     * @param zoomAction
     * @throws EMException
     */
    private void performZoom(ZoomAction zoomAction) throws EMException {

        // The updater comes from FIQATDME1Model.getInstance() in the constructor; if it is null,
        // the action is not applied and the EMException reaches the calling zoom method.
        if (null != myZoomActionUpdater) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        } else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }
    
    /**
     * Drops the shared static reference to the graphic panel for every instance; getSVGPanel
     * creates a new panel the next time a view is built.
     */
    public static void clearPanel() {
    	graphicPanel = null;
    }
    
	/**
	 * Returns null; callers must handle null.
	 */
	public InterfaceUI[] getAllE1InterfaceUIs() {
		return null;
	}

	/**
	 * Returns null; callers must handle null.
	 */
	public EMPanel getE1InterfacesPnl() {
		return null;
	}
	
	/**
	 * Returns null; callers must handle null.
	 */
	public EMPanel getEthernetFEPanel() {
		return null;
	}
}
