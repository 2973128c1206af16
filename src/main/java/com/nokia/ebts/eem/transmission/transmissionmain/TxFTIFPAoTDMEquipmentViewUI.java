/*
 * Builds a Swing view of an FTIF board's interfaces in packet-over-TDM mode, showing a T1 or E1
 * equipment drawing beside a navigation bar. Each constructor stores the controller (plus an
 * optional navigation bar or interface mode), takes the zoom updater from the FTIFTDMModel
 * singleton, and then calls initialize. initialize lays out the drawing panel and the navigation
 * bar. The drawing panel's contents are added by a runnable handed to
 * ViewFrameworkUtilities.useFramework. A separate panel of eight InterfaceUI rows is built on
 * demand for callers. Zoom button events enter through perform, become ZoomAction objects and are
 * passed to the updater; one drawing panel is shared through a static field.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ftif.tdm.e1.FTIFTDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ftif.tdm.e1.FTIFTDMModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Equipment view of the Flexi Transmission board (FTIF) interfaces
 * in Packet Abis over TDM mode.
 */

public class TxFTIFPAoTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface, EquipmentViewUIInterface {
    /**
     * Fixed serialization id, since the panel is a Serializable Swing component.
     */
    private static final long serialVersionUID = -2700787484268471632L;

    /**
     * Passed to every InterfaceUI and to a navigation bar created here, registered as each row's
     * mouse listener, and asked for the interface mode when none was given.
     */
    private TransmissionBaseController myController = null;
    
    // Consists of up to 8 ports
    private InterfaceUI myInterface1 = null;
    /**
     * Each interface field stays null until its getInterfaceN getter runs, and those getters are
     * only called from getInterfacesPnl, so callers reading these fields earlier see nulls.
     */
    private InterfaceUI myInterface2 = null;
    private InterfaceUI myInterface3 = null;
    private InterfaceUI myInterface4 = null;
    private InterfaceUI myInterface5 = null;
    private InterfaceUI myInterface6 = null;
    private InterfaceUI myInterface7 = null;
    private InterfaceUI myInterface8 = null;
    
    /**
     * Built once by getInterfacesPnl; initialize never adds it to this view, so it appears only
     * where a caller places the returned panel.
     */
    private EMPanel myPlatyInterfacePnl = null;
    /**
     * Created lazily by getTransmissionPIUUI and not added to this view's own layout.
     */
    private TransmissionPIUUI myTransmissionPIUUI = null;
    /**
     * Set only by the first constructor; otherwise getNavigationBar creates one during initialize.
     */
    private TransmissionNavigationBarUI myNavigationBarUI = null;
    /**
     * Set only by the third constructor; when it is still null, getSVGPanel fills it from the
     * controller and keeps it, so it decides between the T1 and E1 drawing.
     */
    private InterfaceModeType interfaceMode = null;
    /**
     * Every constructor assigns this from FTIFTDMModel.getInstance before initialize; performZoom
     * throws if it is null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    /**
     * Holds the two header labels rather than buttons; built once by getZoomButtonpanel and placed
     * north of the drawing by the framework runnable.
     */
    protected EMPanel ZoomButtonpanel = null;

    /**
     * Shared by every instance of this view, not held per view. Each construction replaces it in
     * getSVGPanel, and clearPanel sets it back to null. The runnables in getSVGPanel fill the
     * panel made by their own call, not this field.
     */
    private static EMPanel graphicPanel;

    /**
     * Constructor of the TxFTIFPAoTDMEquipmentViewUI.
     * @param ref Reference to the TransmissionController object
     * @param  navigationBar  TransmissionNavigationBarUI object.
     */
    public TxFTIFPAoTDMEquipmentViewUI(final TransmissionBaseController ref,
            final TransmissionNavigationBarUI navigationBar,
            final EquipmentViewFrameworkAdapter mySVGAdapter) {

        // Fields are assigned before initialize because initialize reads the controller, the
        // navigation bar and the mode. A bar passed in here is used as it is, without the sizing
        // or TDM update that getNavigationBar applies to a bar it creates.
        myZoomActionUpdater = FTIFTDMModel.getInstance();
        myController = ref;
        myNavigationBarUI = navigationBar;
        initialize(mySVGAdapter);
    }

    /**
     * Constructor of the TxFTIFPAoTDMEquipmentViewUI.
     * @param ref Reference to the TransmissionController object
     */
    public TxFTIFPAoTDMEquipmentViewUI(final TransmissionBaseController ref,
            final EquipmentViewFrameworkAdapter mySVGAdapter) {

        // With no navigation bar given, getNavigationBar builds one from the controller. The mode
        // stays null, so the controller supplies it.
        myZoomActionUpdater = FTIFTDMModel.getInstance();
        myController = ref;
        initialize(mySVGAdapter);
    }

    /**
     * The mode given here takes the place of the controller's selected mode; passing null falls
     * back to the controller lookup in getSVGPanel.
     */
    public TxFTIFPAoTDMEquipmentViewUI(final TransmissionBaseController ref, InterfaceModeType mode,
            final EquipmentViewFrameworkAdapter mySVGAdapter) {

        myZoomActionUpdater = FTIFTDMModel.getInstance();
        myController = ref;
        interfaceMode = mode;
        initialize(mySVGAdapter);
    }

   
    /**
     * This method will return all of InterfaceUI objects for TDM A-bis Mode
     * in the Interface panel.
     * @return A InterfaceUI array.
     */
    @Override
    public InterfaceUI[] getAllInterfaceUIs() {
        // The array has sixteen slots, but only indices 0 to 7 receive interface fields, so slots
        // 8 to 15 are always null. Slots 0 to 7 are also null until getInterfacesPnl has created
        // the rows.
        InterfaceUI[] allInterfaces = new InterfaceUI[8 + 8];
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
     * Lays out the equipment view panel and the navigation bar.
     */
    private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {

        GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();

        // The background colour is the same theme colour used for the interfaces panel, so the two
        // blend.
        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setLayout(new GridBagLayout());
        this.setSize(213, 460);
        this.setMinimumSize(new java.awt.Dimension(393, 450));

        // The drawing panel goes in column 0, row 1, filling its cell. Its weighty of 0 leaves
        // spare height to the navigation bar's rows.
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.fill = GridBagConstraints.BOTH;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints22.anchor = GridBagConstraints.NORTH;
        gridBagConstraints22.weighty = 0.0;

        // The navigation bar sits in column 1 and spans rows 0 and 1 (gridheight 2). Its weighty
        // of 1.0 and vertical fill let it take and stretch over any spare height.
        gridBagConstraints23.gridx = 1;
        gridBagConstraints23.gridy = 0;
        gridBagConstraints23.gridheight = 2;
        gridBagConstraints23.ipadx = 0;
        gridBagConstraints23.ipady = 0;
        gridBagConstraints23.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints23.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints23.anchor = GridBagConstraints.NORTH;
        gridBagConstraints23.weighty = 1.0;

        // The drawing panel is built first; the navigation bar does not depend on the mode that
        // getSVGPanel resolves.
        this.add(getSVGPanel(mySVGAdapter), gridBagConstraints22);
        this.add(getNavigationBar(), gridBagConstraints23);

    }

    /**
     * This method will return the updated SVG panel for depiction of the inserted
     * FTIF/FTIFA board and its interfaces.
     * @return SVG panel
     */
    private EMPanel getSVGPanel(final EquipmentViewFrameworkAdapter mySVGAdapter) {

        // The panel is stored in the shared static field and also in a final local, which is what
        // the anonymous runnables capture.
        graphicPanel = EMPanel.getInstance();
        final EMPanel svgPanel = graphicPanel;

        // Equal minimum, preferred and maximum sizes of 300x500 stop the enclosing layouts from
        // resizing the drawing.
        graphicPanel.setLayout(new BorderLayout());
        graphicPanel.setAlignmentX(0.0F);
        graphicPanel.setAlignmentY(0.0F);
        graphicPanel.setMaximumSize(new Dimension(300, 500));
        graphicPanel.setPreferredSize(new Dimension(300, 500));
        graphicPanel.setMinimumSize(new Dimension(300, 500));

        // The controller's mode is stored in the field, so any later call reuses it instead of
        // asking again.
        if (interfaceMode == null) {
            interfaceMode = myController.getSelectedInterfaceMode();
        }
        // Only MODE_T1_100 gets the T1 drawing; every other value, including a null returned by
        // the controller, takes the E1 branch.
        if (interfaceMode == InterfaceModeType.MODE_T1_100) {
            // Make framework call
            final Runnable runnable = new Runnable() {
                public void run() {

                    GridBagConstraints gridBagConstraints22 = new GridBagConstraints();

                    gridBagConstraints22.gridx = 0;
                    gridBagConstraints22.gridy = 1;
                    gridBagConstraints22.ipadx = 0;
                    gridBagConstraints22.ipady = 0;
                    gridBagConstraints22.insets = new Insets(45, 45, 0, 0);
                    gridBagConstraints22.anchor = GridBagConstraints.NORTH;

                    GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
                    gridBagConstraints23.gridx = 0;
                    gridBagConstraints23.gridy = 0;
                    gridBagConstraints23.ipadx = 0;
                    gridBagConstraints23.ipady = 0;
                    gridBagConstraints23.insets = new Insets(14, 43, 36, 44);
                    gridBagConstraints23.anchor = GridBagConstraints.NORTH;
                    // The header labels go in the BorderLayout's north and the T1 equipment
                    // drawing fills the centre.
                    svgPanel.add(getZoomButtonpanel(), "North");
                    svgPanel.add(FTIFTDMFrameworkAdapter.getEquipmentT1View(),
                                     "Center");
                    // Inside the anonymous Runnable, revalidate and repaint resolve to this outer
                    // view, not to svgPanel, so the whole view is laid out again after the drawing
                    // is added.
                    revalidate();
                    repaint();
                }
            };
            // When and on which thread the runnable runs is decided by
            // ViewFrameworkUtilities.useFramework; the string only labels this use.
            ViewFrameworkUtilities.useFramework(runnable, "FTIFTDM T1 View");
        } else {
            // Make framework call
            final Runnable runnable = new Runnable() {
                public void run() {
                    GridBagConstraints gridBagConstraints22 = new GridBagConstraints();

                    gridBagConstraints22.gridx = 0;
                    gridBagConstraints22.gridy = 1;
                    gridBagConstraints22.ipadx = 0;
                    gridBagConstraints22.ipady = 0;
                    gridBagConstraints22.insets = new Insets(45, 45, 0, 0);
                    gridBagConstraints22.anchor = GridBagConstraints.NORTH;

                    GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
                    gridBagConstraints23.gridx = 0;
                    gridBagConstraints23.gridy = 0;
                    gridBagConstraints23.ipadx = 0;
                    gridBagConstraints23.ipady = 0;
                    gridBagConstraints23.insets = new Insets(14, 43, 36, 44);
                    gridBagConstraints23.anchor = GridBagConstraints.NORTH;
                    svgPanel.add(getZoomButtonpanel(), "North");
                    // Same as the T1 branch, except that the centre holds the E1 equipment
                    // drawing.
                    svgPanel.add(FTIFTDMFrameworkAdapter.getEquipmentE1View(),
                                     "Center");
                    revalidate();
                    repaint();
                }
            };
            ViewFrameworkUtilities.useFramework(runnable, "FTIFTDME1 View");
        }

        return graphicPanel;
    }

    /**
     * This method will get the header panel with the board name and mode labels.
     */
    protected EMPanel getZoomButtonpanel() {
        // Built on first use and then reused, so repeated framework runs add the same header
        // instance rather than new ones.
        if (ZoomButtonpanel == null) {
            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new java.awt.Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new java.awt.Font("Nokia Sans Wide", 1,
                                                        10));
            // Font style 1 is Font.BOLD. With a null layout, setBounds is what places each label:
            // this one at x 6, y 3, 24 pixels wide and 14 high.
            flexiMultiRadioLabel.setBounds(new java.awt.Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FTIF");

            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new java.awt.Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new java.awt.Font("Nokia Sans Wide", 1,
                                                         10));
            // The second label starts at y 18, under the first one, and ends at 18 + 14 = 32,
            // which matches the panel's preferred height of 32.
            flexiMultiRadioLabel2.setBounds(new java.awt.Rectangle(6, 18, 200, 14));
            flexiMultiRadioLabel2.setText("CSN:Packet Abis mode");

            ZoomButtonpanel = EMPanel.getInstance();
            // Absolute positioning is used, so the labels keep exactly the bounds set above and do
            // not follow any layout manager.
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new java.awt.Dimension(100, 32));
            ZoomButtonpanel.add(flexiMultiRadioLabel);
            ZoomButtonpanel.add(flexiMultiRadioLabel2);
        }
        return ZoomButtonpanel;
    }
    /**
     * This method will return the TransmissionPIUUI component.
     * @return TransmissionPIUUI
     */
    @Override
    public TransmissionPIUUI getTransmissionPIUUI() {
        if (myTransmissionPIUUI == null) {

            // Created once from the factory as the TYPE_E1T1 PIU kind, then named and sized; later
            // calls return the same instance.
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(0.5f);
            myTransmissionPIUUI.setAlignmentY(0.0f);
            myTransmissionPIUUI.setMaximumSize(new Dimension(188, 77));
            myTransmissionPIUUI.setPreferredSize(new Dimension(191, 70));
            myTransmissionPIUUI.setMinimumSize(new Dimension(182, 79));
        }
        return myTransmissionPIUUI;
    }

    public void setHeadingTextForTransmissionPIUUI(final PIUType piuType, final InterfaceModeType interfaceMode) {
    }

    /**
     * This method will return the Transmission navigation bar that is just to
     * the right of the equipment view panel.
     * @return TransmissionNavigationBarUI
     */
    public TransmissionNavigationBarUI getNavigationBar() {
        // A bar is created only when no constructor supplied one; the created bar is given a fixed
        // 78-pixel width and switched to its TDM layout.
        if (myNavigationBarUI == null) {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
            myNavigationBarUI.updateNavigationBarForTDMMode();
        }
        return myNavigationBarUI;
    }
    
    /**
     * This view has no E1 interfaces, so returns null.
     */
    @Override   
    public InterfaceUI[] getAllE1InterfaceUIs() {
        return null;
    }
    /**
     * This view has no E1 interface panel, so returns null.
     */
    @Override   
    public EMPanel getE1InterfacesPnl() {
        return null;
    }

    /**
     * This view has no ethernet interfaces panel.
     * @return Returns null
     */
    @Override
    public EMPanel getEthernetFEPanel() {
        return null;
    }
    /**
     * This method will return the panel holding the eight interfaces.
     * @return EMPanel
     */
    @Override
    public EMPanel getInterfacesPnl() {

        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

        // The panel and its rows are built only on the first call. The constraint objects above
        // are still allocated on every call.
        if (myPlatyInterfacePnl == null) {
            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(200, 250));
            
           
            // Every row after the first uses a top inset of 3. The first row uses 11 to leave
            // space above the list, and the last row uses a bottom inset of 7 instead of 2.
            int ypadding=3;
            int cellcount = 0;
          
            gridBagConstraints1.gridx = 0;
            // The post-increment gives each constraint the next row. gridBagConstraints1 gets
            // gridy 0, and so on up to gridBagConstraints8, which gets gridy 7, stacking the eight
            // interfaces in one column.
            gridBagConstraints1.gridy = cellcount++;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new Insets(11, 8, 3, 2);

            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = cellcount++;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(ypadding, 8, 2, 2);

            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = cellcount++;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new Insets(ypadding, 8, 2, 2);

            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = cellcount++;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(ypadding, 8, 2, 2);

            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = cellcount++;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new Insets(ypadding, 8, 2, 2);

            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = cellcount++;
            gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new Insets(ypadding, 8, 2, 2);

            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = cellcount++;
            gridBagConstraints7.ipadx = 0;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.insets = new Insets(ypadding, 8, 2, 2);

            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.gridy = cellcount++;
            gridBagConstraints8.ipadx = 0;
            gridBagConstraints8.ipady = 0;
            gridBagConstraints8.insets = new Insets(ypadding, 8, 7, 2);
      
            // Each getInterfaceN call creates its InterfaceUI on first use, so this block is where
            // the eight interface fields are first filled.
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
     * This method will return the InterfaceUI component of the Interface1
     * @return JPanel
     */
    private EMPanel getInterface1() {
        // Each interface row is created with the controller and its name, initialised, and given
        // its interface id. The id and name share the same number, 1 here.
        if (myInterface1 == null) {
            myInterface1 = new InterfaceUI(myController, "Interface1");
            myInterface1.initialize();
            myInterface1.setInterfaceId("1");
            myInterface1.setName("Interface1");
            // Registering the controller as mouse listener sends clicks on the row to the
            // controller; addMouseListener accepting it shows the controller is a MouseListener.
            myInterface1.addMouseListener(myController);

        }
        return myInterface1;
    }

    /**
     * This method will return the InterfaceUI component of the Interface2
     * @return JPanel
     */
    private EMPanel getInterface2() {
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
     * This method will return the InterfaceUI component of the Interface3
     * @return JPanel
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
     * This method will return the InterfaceUI component of the Interface4
     * @return JPanel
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
     * This method will return the InterfaceUI component of the Interface5
     * @return JPanel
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
     * This method will return the InterfaceUI component of the Interface6
     * @return JPanel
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
     * This method will return the InterfaceUI component of the Interface7
     * @return JPanel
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
     * This method will return the InterfaceUI component of the Interface8
     * @return JPanel
     */
    private EMPanel getInterface8() {
        if (myInterface8 == null) {
            // The last row follows the same pattern with id "8"; getInterfacesPnl places it in
            // grid row 7.
            myInterface8 = new InterfaceUI(myController, "Interface8");
            myInterface8.initialize();
            myInterface8.setInterfaceId("8");
            myInterface8.setName("Interface8");
            myInterface8.addMouseListener(myController);

        }
        return myInterface8;
    }
    /**
     * This method perfoms zoom operation .
     * @param source Button name source .
     */
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        // The event source string is compared with the enum names in turn, so exactly one zoom
        // action runs per event. An unmatched source is only logged. Any exception from an action
        // is logged and swallowed here, so the caller never sees a failure, and failed actions
        // appear in the log twice because each action also logs before rethrowing.
        try {
            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) zoomInAction(); else if (
                TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) zoomOutAction(); else if (
                TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) fitToScreenAction(); else if (
                TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) actualScreenSizeAction(); else
                EMLogger.logError("Unknown source of event : event source - " + source);
        } catch (Exception ex) {
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(),
                             ex);
        }
    }

    /**
     * Zooms the view to its actual size.
     * @throws EMException
     */
    private void actualScreenSizeAction() throws EMException {
        // Actual size is requested as a centred zoom to the minimum zoom level value.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform actula screen size action",
                             e);
            throw e;
        }
    }
    /**
     * Fits the view to the screen.
     * @throws EMException
     */
    private void fitToScreenAction() throws EMException {
        // Only the zoom type is set here; the factor type and factor keep whatever defaults
        // ZoomAction has.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform fit to screen action", e);
            throw e;
        }
    }
    /**
     * Zooms the view out by one increment.
     * @throws EMException
     */
    private void zoomOutAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zooming out reuses the zoom-in step, negated: an increment value v becomes -v, so both
        // directions move by the same amount around the centre.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() *
            -1;
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }
    /**
     * Zooms the view in by one increment.
     * @throws EMException
     */
    private void zoomInAction() throws EMException {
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
     *  This method updates Zoom action
     * @throws EMException
     */
    private void performZoom(final ZoomAction zoomAction) throws EMException {
        // Every constructor sets the updater from FTIFTDMModel.getInstance, so this branch is
        // reached only if that call returned null; it logs and throws, and perform then catches
        // the exception.
        if (myZoomActionUpdater != null)
            myZoomActionUpdater.updateZoomAction(zoomAction);
        else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }

    }
    
    /**
     * Static, so it resets the panel shared by all instances. Panels already added to views stay
     * in place, and getSVGPanel overwrites the field without reading it, so the next construction
     * is unaffected.
     */
    public static void clearPanel() {
    	graphicPanel = null;
    }

}
