/*
 * Builds the Swing equipment view for a FIPA transmission unit in TDM mode. It places a fixed-size
 * graphic panel, holding two header labels and a T1 or E1 equipment picture, beside a navigation
 * bar. The constructors store the controller and the zoom updater before any layout is done,
 * because building the graphic panel may ask the controller for the interface mode and building
 * the navigation bar hands it the controller. The graphic panel's contents are added by runnables
 * passed to ViewFrameworkUtilities.useFramework, which then revalidate the whole view. The eight
 * interface panels, the PIU panel and the header panel are created on first request and cached in
 * fields. Zoom button events reach perform, become ZoomAction objects and go to the FIPATDMModel
 * instance, while the last built graphic panel sits in a static field that clearPanel empties.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fipa.tdm.e1.FIPATDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fipa.tdm.e1.FIPATDMModel;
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

/**
 * Class for representing Equipment view user interface.
 *
 */
public class TxFIPAPAoTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface,EquipmentViewUIInterface {
    private static final long serialVersionUID = -2700787484268471632L;

    /**
     * Main Transmission Controller.
     */
    private TransmissionBaseController myController = null;
    /**
     * Holds the interface 1 user interface.
     */
    private InterfaceUI myInterface1 = null;

    /**
     * Holds the interface 2 user interface.
     */
    private InterfaceUI myInterface2 = null;

    /**
     * Holds the interface 3 user interface.
     */
    private InterfaceUI myInterface3 = null;

    /**
     * Holds the interface 4 user interface.
     */
    private InterfaceUI myInterface4 = null;

    /**
     * Holds the interface 5 user interface.
     */
    private InterfaceUI myInterface5 = null;

    /**
     * Holds the interface 6 user interface.
     */
    private InterfaceUI myInterface6 = null;

    /**
     * Holds the interface 7 user interface.
     */
    private InterfaceUI myInterface7 = null;

    /**
     * Holds the interface 8 user interface.
     */
    private InterfaceUI myInterface8 = null;
    /**
     * Holds the main interface panel user interface.
     */
    private EMPanel myPlatyInterfacePnl = null;
    /**
     * Holds the myTransmissionPIUUI object.
     */
    private TransmissionPIUUI myTransmissionPIUUI = null;
    /**
     * Holds the navigation bar Panel object.
     */
    private TransmissionNavigationBarUI myNavigationBarUI = null;
    /**
     * Holds the Interface Mode.
     */
    private InterfaceModeType interfaceMode = null;
    /**
     * The ZoomActionUpdater is the interface to frameworks implementation. It all actions from the equipment view user interface are delegated to the frameworks
     * implementation.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
 /**
     * This panel holds the header labels shown above the equipment view.
     */
    protected EMPanel ZoomButtonpanel = null;
    /**
     * This panel holds the the main frame panel.
     */
    private static EMPanel graphicPanel;

    /**
     * Constructor.
     * 
     * @param ref
     *            parent
     * @param navigationBar
     *            parent TransmissionNavigationBarUI.
     * @param mySVGAdapter
     *            framework adapter         
     */
    public TxFIPAPAoTDMEquipmentViewUI(TransmissionBaseController ref, TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter) {
    	// The zoom updater is set first in every constructor so that perform has somewhere to
    	// forward zoom actions; performZoom throws if it is still null.
    	myZoomActionUpdater=FIPATDMModel.getInstance();
        myController = ref;
        myNavigationBarUI = navigationBar;
        // initialize must run after the assignments above: getSVGPanel reads myController, and
        // getNavigationBar keeps the bar stored here instead of building one, so a passed-in bar
        // is used without the sizing and TDM update that getNavigationBar gives bars it creates
        // itself.
        initialize(mySVGAdapter);
    }
    
    /**
     * Constructor.
     * 
     * @param ref
     *            parent
     * @param mySVGAdapter    
     *            framework adapter      
     */
    public TxFIPAPAoTDMEquipmentViewUI(TransmissionBaseController ref, EquipmentViewFrameworkAdapter mySVGAdapter) {
        myZoomActionUpdater=FIPATDMModel.getInstance();
        myController = ref;
        // No mode and no bar are given here, so getSVGPanel asks the controller for the selected
        // interface mode and getNavigationBar builds a fresh bar.
        initialize(mySVGAdapter);
    }

    /**
     * Constructor.
     * 
     * @param ref
     *            parent
     * @param mode
     *            InterfaceModeType object
     * @param mySVGAdapter    
     *            framework adapter            
     */
    public TxFIPAPAoTDMEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType mode, EquipmentViewFrameworkAdapter mySVGAdapter) {
    	myZoomActionUpdater=FIPATDMModel.getInstance();
        myController = ref;
        interfaceMode = mode;
        // The mode stored above takes precedence over the controller's selected mode when
        // getSVGPanel chooses between the T1 and E1 pictures.
        initialize(mySVGAdapter);
    }

    /**
     * {@inheritDoc}.
     */
    public InterfaceUI[] getAllInterfaceUIs() {
        // The array has sixteen slots but only indexes 0 to 7 are filled, with interfaces 1 to 8,
        // and indexes 8 to 15 stay null. The fields are set only by the getInterfaceN methods, so
        // before getInterfacesPnl has run every slot is null and callers must skip null entries.
        InterfaceUI[] allInterfaces = new InterfaceUI[16];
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
     * Initializes the interface objects.
     * @param mySVGAdapter    
     *            framework adapter   
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
        final GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
        final GridBagConstraints gridBagConstraints22 = new GridBagConstraints();

        setBackground(EpsilonTheme.getNewSecondary3());
        setLayout(new GridBagLayout());
        setSize(213, 460);
        setMinimumSize(new Dimension(393, 450));
        // The graphic panel goes in column 0, row 1 with zero vertical weight, so spare height is
        // given to the navigation bar column instead of this cell.
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.fill = GridBagConstraints.BOTH;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints22.anchor = GridBagConstraints.NORTH;
        gridBagConstraints22.weighty = 0.0;

        // The navigation bar spans rows 0 and 1 of column 1 and has vertical weight 1.0, so it
        // takes the spare height and is stretched vertically but not horizontally.
        gridBagConstraints23.gridx = 1;
        gridBagConstraints23.gridy = 0;
        gridBagConstraints23.gridheight = 2;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints23.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints23.anchor = GridBagConstraints.NORTH;
        gridBagConstraints23.weighty = 1.0;

        // Adding the graphic panel first runs getSVGPanel, which also resolves interfaceMode. The
        // navigation bar is added second and is built on demand if no bar came in through the
        // constructor.
        this.add(getSVGPanel(mySVGAdapter), gridBagConstraints22);
        this.add(getNavigationBar(), gridBagConstraints23);
    }

    /**
     * The method creates the panel contains the Flexi Multiradio image according to the Interface Mode.
     * @param mySVGAdapter    
     *            framework adapter    
     * @return EMPanel.
     */
    private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {
        // A new panel replaces the static graphicPanel on each call, and the field is shared by
        // every instance of this class, so it refers to the panel of whichever view was built
        // last.
        graphicPanel = EMPanel.getInstance();
        final EMPanel svgPanel = graphicPanel;
        graphicPanel.setLayout(new BorderLayout());
        graphicPanel.setAlignmentX(0.0f);
        graphicPanel.setAlignmentY(0.0f);
        // Maximum, preferred and minimum size are all 300 by 500, pinning the panel to that size
        // under layouts that honour these hints.
        graphicPanel.setMaximumSize(new Dimension(300, 500));
        graphicPanel.setPreferredSize(new Dimension(300, 500));
        graphicPanel.setMinimumSize(new Dimension(300, 500));
        // The controller is asked only when no mode came through the constructor, and its answer
        // is kept in the field for later use.
        if (interfaceMode == null) {
            interfaceMode = myController.getSelectedInterfaceMode();
        }
        // Only MODE_T1_100 selects the T1 picture. Any other mode, including a null mode returned
        // by the controller, falls to the E1 branch.
        if (interfaceMode == InterfaceModeType.MODE_T1_100) {
            // This runnable fills the panel made by this call, even if graphicPanel has since
            // been replaced or cleared.
            Runnable runnable = new Runnable() {
                @Override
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
                    
                    // The header panel sits on the north edge and the T1 equipment view fills the
                    // centre of the BorderLayout.
                    svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
                    svgPanel.add(FIPATDMFrameworkAdapter.getEquipmentT1View(),BorderLayout.CENTER);
                    // The outer view, not just svgPanel, is revalidated and repainted so that the
                    // components added here are laid out and drawn inside it.
                    TxFIPAPAoTDMEquipmentViewUI.this.revalidate();
                    TxFIPAPAoTDMEquipmentViewUI.this.repaint();
                }
            };
            // The children are added by the runnable handed to
            // ViewFrameworkUtilities.useFramework, not by this method itself.
            ViewFrameworkUtilities.useFramework(runnable, "FIPATDM T1 View");
        }
        else {
            Runnable runnable = new Runnable() {
                @Override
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
                    // Same arrangement as the T1 branch, with the E1 equipment view in the centre
                    // instead.
                    svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
                    svgPanel.add(FIPATDMFrameworkAdapter.getEquipmentE1View(),BorderLayout.CENTER);

                    TxFIPAPAoTDMEquipmentViewUI.this.revalidate();
                    TxFIPAPAoTDMEquipmentViewUI.this.repaint();

                }
            };
            ViewFrameworkUtilities.useFramework(runnable, "FIPATDME1 View");
        }
        // The panel returned may still be empty: its header and picture are added only when the
        // runnable passed to useFramework runs.
        return graphicPanel;
    }

    /**
     * The method creates the panel which contains the header labels of the equipment view.
     * 
     * @return EMPanel.
     */
    protected EMPanel getZoomButtonpanel() {
        // Built once per view and cached, so both runnable branches and any later call get the
        // same panel. Swing lets a component have only one parent, so adding it to a newer graphic
        // panel moves it there.
        if (ZoomButtonpanel == null) {
            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();

            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FIPA");
            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();

            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
            flexiMultiRadioLabel2.setText("CSN:Packet Abis mode");
            ZoomButtonpanel = EMPanel.getInstance();
            // With a null layout the labels are placed only by their setBounds rectangles. The
            // first starts at y 3 and the second at y 18, each 14 high, so the second ends at y
            // 32, exactly the panel's preferred height.
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
            ZoomButtonpanel.add(flexiMultiRadioLabel);
            ZoomButtonpanel.add(flexiMultiRadioLabel2);
        }
        return ZoomButtonpanel;
    }

    /**
     * {@inheritDoc}.
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Created once through TransmissionPIUFactory for PIUType.TYPE_E1T1 and cached, so later
        // calls return the same panel with the sizes set below.
        if (myTransmissionPIUUI == null) {
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
            myTransmissionPIUUI.setAlignmentY(0.0f);
            myTransmissionPIUUI.setMaximumSize(new Dimension(188, 77));
            myTransmissionPIUUI.setPreferredSize(new Dimension(191, 70));
            myTransmissionPIUUI.setMinimumSize(new Dimension(182, 79));

        }
        return myTransmissionPIUUI;
    }

    /**
     * This method sets the Text for the labels in the transmission PIU section.
     * 
     * @param piuType PIUType
     * @param interfaceMode InterfaceModeType
     */
    public void setHeadingTextForTransmissionPIUUI(PIUType piuType,
        InterfaceModeType interfaceMode) {
        // myTransmissionPIUUI is assigned only in getTransmissionPIUUI, so that method must have
        // been called before this one. The interfaceMode parameter, not the field of the same
        // name, picks the subheading.
        if (piuType == PIUType.TYPE_E1) {
            myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIEA) + " "
                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
            myTransmissionPIUUI.setTextForSubHeading("("
                + getMessageFromResourceBundle(ResourceBundleType.EIGHT_X_E1_ASSYMMETRICAL) + ")");
            myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1);
        }
        else if (piuType == PIUType.TYPE_E1T1) {
            // For an E1/T1 unit the heading joins the FIPA text and the transmission PIU text with
            // a space. The subheading follows the mode: MODE_T1_100, for example, gives the T1
            // symmetric text in parentheses.
            myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIPA) + " "
                + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
            // Any mode other than MODE_E1_120 or MODE_T1_100 leaves the subheading as it was,
            // while the heading and the PIU type are still updated.
            if (interfaceMode == InterfaceModeType.MODE_E1_120) {
                myTransmissionPIUUI.setTextForSubHeading("("
                    + getMessageFromResourceBundle(ResourceBundleType.E1_INTERFACE_SYMM) + ")");
            }
            else if (interfaceMode == InterfaceModeType.MODE_T1_100) {
                myTransmissionPIUUI.setTextForSubHeading("("
                    + getMessageFromResourceBundle(ResourceBundleType.T1_INTERFACE_SYMM) + ")");
            }
            myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1T1);
        }
        else {
            // Any other PIU type changes nothing on the panel and is only logged.
            EMLogger.logError("Unexpected PIU type");
        }
    }

    /**
     * This method retrieves the message corresponding to the resource bundle type provided.
     * 
     * @param bundleType
     *            Resource bundle type for which the message has to be retrieved.
     * @return String Returns the message corresponding to the input resource bundle argument.
     */
    private String getMessageFromResourceBundle(ResourceBundleType bundleType) {
        // A failed lookup returns this initial value rather than null, so the heading and
        // subheading concatenations still produce a string.
        String returnValue = "";

        try {
            returnValue = TransmissionUtilities.getMessage(bundleType);
        }
        catch (Exception e) {
            // Any exception from the lookup is logged and swallowed here, so callers never see it.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return returnValue;
    }

    /**
     * This method creates and initializes the NavigationBar Object and returns it to the parent panel.
     * 
     * @return TransmissionNavigationBarUI.
     */
    public TransmissionNavigationBarUI getNavigationBar() {
        // Built only when no bar came through the constructor. The new bar gets a fixed 78 by 450
        // preferred and minimum size and is switched to its TDM layout, which a passed-in bar does
        // not receive here.
        if (myNavigationBarUI == null) {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
            myNavigationBarUI.updateNavigationBarForTDMMode();
        }
        return myNavigationBarUI;
    }

    /**
     * This method creates and initializes the platy interface's panel and returns it to the parent panel.
     * 
     * @see EquipmentViewUIInterface#getInterfacesPnl()
     * @return EMPanel.
     */
    public EMPanel getInterfacesPnl() {
        // Built once per view. Each getInterfaceN call below also creates its interface panel, so
        // this is where the fields read by getAllInterfaceUIs get filled.
        if (myPlatyInterfacePnl == null) {

            final GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());

            myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));

            // The eight interfaces are stacked in column 0, rows 0 to 7, each with an 8 pixel left
            // inset. The first has an 11 pixel top inset and the last a 7 pixel bottom inset,
            // while the others use 3 above and 2 below.
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new Insets(11, 8, 3, 2);

            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(3, 8, 2, 2);

            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 2;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new Insets(3, 8, 2, 2);

            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 3;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(3, 8, 2, 2);

            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 4;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new Insets(3, 8, 2, 2);

            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 5;
            gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new Insets(3, 8, 2, 2);

            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 6;
            gridBagConstraints7.ipadx = 0;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.insets = new Insets(3, 8, 2, 2);

            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.gridy = 7;
            gridBagConstraints8.ipadx = 0;
            gridBagConstraints8.ipady = 0;
            gridBagConstraints8.insets = new Insets(3, 8, 7, 2);

            // Each interface is paired with the constraint object for its row, so Interface1 is at
            // the top and Interface8 at the bottom.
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
     * This method initializes interface1.
     * 
     * @return EMPanel.
     */
    private EMPanel getInterface1() {
        // Created once with the controller and its name, initialized before its id is set, and
        // given the controller as a mouse listener so mouse events on it reach the controller.
        // Interfaces 2 to 8 follow the same steps with their own number as id and name.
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
     * This method initializes interface2.
     * 
     * @return EMPanel.
     */
    private EMPanel getInterface2() {
        // Same steps as for interface 1, with id "2"; the instance is cached so repeated calls do
        // not add a second listener.
        if (myInterface2 == null) {
            myInterface2 = new InterfaceUI(myController, "Interface2");
            myInterface2.initialize();
            myInterface2.setInterfaceId("2");
            myInterface2.setName("Interface2");
            myInterface2.addMouseListener(myController);
        }
        return myInterface2;
    }

    /**
     * This method initializes interface3.
     * 
     * @return EMPanel.
     */
    private EMPanel getInterface3() {
        if (myInterface3 == null) {
            myInterface3 = new InterfaceUI(myController, "Interface3");
            myInterface3.initialize();
            myInterface3.setInterfaceId("3");
            myInterface3.setName("Interface3");
            myInterface3.addMouseListener(myController);
        }
        return myInterface3;
    }

    /**
     * This method initializes interface4.
     * 
     * @return EMPanel.
     */
    private EMPanel getInterface4() {
        if (myInterface4 == null) {
            myInterface4 = new InterfaceUI(myController, "Interface4");
            myInterface4.initialize();
            myInterface4.setInterfaceId("4");
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);
        }
        return myInterface4;
    }

    /**
     * This method initializes interface5.
     * 
     * @return EMPanel.
     */
    private EMPanel getInterface5() {
        if (myInterface5 == null) {
            myInterface5 = new InterfaceUI(myController, "Interface5");
            myInterface5.initialize();
            myInterface5.setInterfaceId("5");
            myInterface5.setName("Interface5");
            myInterface5.addMouseListener(myController);
        }
        return myInterface5;
    }

    /**
     * This method initializes interface6.
     * 
     * @return EMPanel.
     */
    private EMPanel getInterface6() {
        if (myInterface6 == null) {
            myInterface6 = new InterfaceUI(myController, "Interface6");
            myInterface6.initialize();
            myInterface6.setInterfaceId("6");
            myInterface6.setName("Interface6");
            myInterface6.addMouseListener(myController);
        }
        return myInterface6;
    }

    /**
     * This method initializes interface7.
     * 
     * @return EMPanel.
     */
    private EMPanel getInterface7() {
        if (myInterface7 == null) {
            myInterface7 = new InterfaceUI(myController, "Interface7");
            myInterface7.initialize();
            myInterface7.setInterfaceId("7");
            myInterface7.setName("Interface7");
            myInterface7.addMouseListener(myController);
        }
        return myInterface7;
    }

    /**
     * This method initializes interface8.
     * 
     * @return EMPanel.
     */
    private EMPanel getInterface8() {
        // Last of the eight; its id "8" matches the bottom row it takes in getInterfacesPnl.
        if (myInterface8 == null) {
            myInterface8 = new InterfaceUI(myController, "Interface8");
            myInterface8.initialize();
            myInterface8.setInterfaceId("8");
            myInterface8.setName("Interface8");
            myInterface8.addMouseListener(myController);
        }
        return myInterface8;
    }

    /**
     * @see com.nokia.ebts.eem.transmission.transmissionmain.EquipmentViewUIInterface#getAllE1InterfaceUIs()
     * 
     * @return InterfaceUI[] null.
     */
    public InterfaceUI[] getAllE1InterfaceUIs() {
        // Always returns null in this view, so callers of the interface method must handle a null
        // array.
        return null;
    }

    /**
     * @see com.nokia.ebts.eem.transmission.transmissionmain.EquipmentViewUIInterface#getE1InterfacesPnl()
     * 
     * @return EMPanel null.
     */
    public EMPanel getE1InterfacesPnl() {
        // Always returns null in this view, so callers must check before adding or using the
        // panel.
        return null;
    }

    /**
     * @see com.nokia.ebts.eem.transmission.transmissionmain.EquipmentViewUIInterface#getEthernetFEPanel()
     * 
     * @return EMPanel null.
     */
    public EMPanel getEthernetFEPanel() {
        // Always returns null in this view, so no Ethernet panel is offered and callers must check
        // for null.
        return null;
    }

    /**
     * This is the action event handler. The zoom actions are dispatched depending upon the TitleButtonEnum source of the event.
     */
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        // The event's source is compared with the string form of each TitleButtonEnum constant in
        // turn, and the first match chooses the action. Any exception from an action is logged
        // here and not passed on, so a failed zoom does not reach the caller.
        try {
            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
                zoomInAction();
            }
            else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
                zoomOutAction();
            }
            else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
                fitToScreenAction();
            }
            else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
                actualScreenSizeAction();
            }
            else {
                // An unmatched source is only logged, and no zoom action is sent.
                EMLogger.logError("Unknown source of event : event source - " + source);
            }
        }
        catch (Exception ex) {
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }
    }

    private void actualScreenSizeAction() throws EMException {
        // Actual size sends a centred zoom whose factor is the ZoomLevelEnum.THE_MIN_ZOOM value.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
            // The failure is logged here and rethrown, so perform logs it a second time before
            // swallowing it.
            EMLogger.logError("Can not perform actula screen size action", e);
            throw e;
        }
    }

    private void fitToScreenAction() throws EMException {
        // Only the zoom type is set; fit to screen gives neither a factor type nor a factor.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
            EMLogger.logError("Can not perform fit to screen action", e);
            throw e;
        }
    }

    private void zoomOutAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zoom out uses the same increment as zoom in with its sign flipped, so an increment of x
        // is sent as a factor of -x.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1.0;
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    private void zoomInAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zoom in sends the positive increment; the action type and centring are the same as for
        // zoom out, and only the sign of the factor differs.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    private void performZoom(ZoomAction zoomAction) throws EMException {
        // Every zoom action passes through this check. A null updater is logged and turned into an
        // EMException, which the action methods log and rethrow and perform finally catches.
        if (myZoomActionUpdater != null) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        }
        else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }
    
    /**
     * Method for clearing the Panel 
     */
    public static void clearPanel(){
    	// Only the static reference is dropped. The panel stays inside any view that already holds
    	// it, and the next getSVGPanel call creates a new one.
    	graphicPanel = null;
    }
}
