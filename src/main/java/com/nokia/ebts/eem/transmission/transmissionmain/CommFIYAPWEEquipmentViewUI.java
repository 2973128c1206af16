/*
 * Builds the commissioning-view side panel for the pseudo-wire E1 equipment view, and turns
 * title-bar zoom events into zoom requests. The constructor takes its zoom updater from the
 * FIQAPWEE1Model singleton and stores the controller, then initialize fixes the panel's size and
 * layout. It also hands a Runnable to ViewFrameworkUtilities.useFramework, which places a static,
 * class-wide graphic panel at the center and a two-label header at the north edge. The interface
 * panels (eight pseudo-wire rows plus an Ethernet FE row, and four E1 rows) and the PIU component
 * are built lazily by their public getters on first call and then cached in fields. perform maps
 * the event source to one of four zoom methods; each builds a ZoomAction and passes it through
 * performZoom to the updater.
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
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1Model;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;

/**
 * The View class to handle the responsibilities of fiya pwe e1mode
 */

public class CommFIYAPWEEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface
{

    private static final long serialVersionUID = 3596562904087719632L;

    /**
     * Controller shared with child rows: each pseudo-wire row and the Ethernet FE panel receive it
     * at construction, and pseudo-wire rows also register it as their mouse listener, so clicks on
     * those rows reach it; the E1 rows are built with null instead.
     */
    private TransmissionBaseController myController = null;
    /**
     * Pseudo-wire rows 1 to 8. They stay null until getInterfacesPnl first runs, because only that
     * method calls getInterface1 to getInterface8.
     */
    private PseudoWireUI myInterface1 = null;
    private PseudoWireUI myInterface2 = null;
    private PseudoWireUI myInterface3 = null;
    private PseudoWireUI myInterface4 = null;
    private PseudoWireUI myInterface5 = null;
    private PseudoWireUI myInterface6 = null;
    private PseudoWireUI myInterface7 = null;
    private PseudoWireUI myInterface8 = null;

    /**
     * E1 rows 1 to 4, created only through getE1InterfacesPnl, so they are null until that panel
     * has been requested.
     */
    private InterfaceUI myE1Interface1 = null;
    private InterfaceUI myE1Interface2 = null;
    private InterfaceUI myE1Interface3 = null;
    private InterfaceUI myE1Interface4 = null;

    /**
     * Containers cached after their first build; later getter calls return the same instances with
     * the rows already inside.
     */
    private EMPanel myPlatyInterfacePnl = null;
    private EMPanel myE1PlatyInterfacePnl = null;
    private TransmissionPIUUI myTransmissionPIUUI = null;
    private EthernetFEPanel ethernetFEPanel = null;
    private InterfaceModeType interfaceMode = null;

    // Zoom Menu

    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    /**
     * Header holding the two fixed labels; the framework runnable built in initialize places it at
     * the north edge.
     */
    protected EMPanel ZoomButtonpanel = null;

    /**
     * Static, so every instance of this class sees one graphic panel: the first runnable to run
     * fetches it and later ones reuse it until clearPanel sets it back to null.
     */
    private static EMPanel graphicPanel = null;

    /**
     * Creates the view and initializes it
     */
    public CommFIYAPWEEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode,
                                      EquipmentViewFrameworkAdapter mySVGAdapter)
    {
        // Taken before initialize so the zoom path has an updater however early perform is called;
        // if getInstance yields null, every zoom request ends in performZoom throwing EMException.
        myZoomActionUpdater = FIQAPWEE1Model.getInstance();
        this.myController = ref;
        this.interfaceMode = interfaceMode;
        // The constructor finishes before the panel has content, because initialize only schedules
        // the graphic and header through the framework.
        initialize(mySVGAdapter);

    }

    /**
     * Copies the current field values into a fresh eight-slot array, slot 0 holding row 1 and slot
     * 7 holding row 8. The array is new each call, but its elements are the live row components.
     * If getInterfacesPnl has not yet run, all eight slots are null. Storing PseudoWireUI values
     * here compiles only because PseudoWireUI is a subtype of InterfaceUI.
     */
    public InterfaceUI[] getAllInterfaceUIs()
    {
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
     * Created once through the factory for the PWE E1 PIU type and pinned to 195x45 by the
     * minimum, preferred and maximum sizes alike. Its bounds start at y=8, so it ends at y=53,
     * just above the interfaces panel, whose bounds start at y=60.
     */
    public TransmissionPIUUI getTransmissionPIUUI()
    {
        if(myTransmissionPIUUI == null)
        {
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
            myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
            myTransmissionPIUUI.setMaximumSize(new Dimension(195, 45));
            myTransmissionPIUUI.setPreferredSize(new Dimension(195, 45));
            myTransmissionPIUUI.setMinimumSize(new Dimension(195, 45));
            myTransmissionPIUUI.setBounds(5, 8, 195, 45);
        }
        return myTransmissionPIUUI;
    }

    /**
     * Builds a single-column GridBagLayout panel on first call. Row 0 is the Ethernet FE panel and
     * rows 1 to 8 are the pseudo-wire rows. Its bounds of (5, 60, 195, 260) run from y=60 to
     * y=320, leaving a 5-pixel gap above the E1 panel, which starts at y=325.
     */
    public EMPanel getInterfacesPnl()
    {
        if(myPlatyInterfacePnl == null)
        {
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints0 = new GridBagConstraints();

            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new Dimension(195, 260));
            myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            myPlatyInterfacePnl.setBounds(5, 60, 195, 260);

            // Row 0 has no top inset, while rows 1 to 8 get a 3-pixel top inset that spaces each
            // row from the one above it.
            gridBagConstraints0.gridx = 0;
            gridBagConstraints0.gridy = 0;
            gridBagConstraints0.ipadx = 0;
            gridBagConstraints0.ipady = 0;
            gridBagConstraints0.insets = new Insets(0, 0, 2, 2);

            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 5;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 6;
            gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 7;
            gridBagConstraints7.ipadx = 0;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.gridy = 8;
            gridBagConstraints8.ipadx = 0;
            gridBagConstraints8.ipady = 0;
            gridBagConstraints8.insets = new Insets(3, 0, 2, 2);

            // Each getInterfaceN call creates its row on first use, so the eight pseudo-wire rows
            // come into existence here and nowhere else.
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
            myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
            myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
            myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
            myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
            // Added after the pseudo-wire rows, yet shown at the top: GridBagLayout orders cells
            // by gridy, not by the order of the add calls.
            myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints0);

        }
        return myPlatyInterfacePnl;
    }

    /**
     * Builds the E1 panel once, with the four E1 rows stacked at gridy 1 to 4 in a single column.
     * Its bounds (5, 325, 195, 120) place it below the pseudo-wire panel and end at y=445, within
     * the 600-pixel height set in initialize.
     */
    public EMPanel getE1InterfacesPnl()
    {
        if(myE1PlatyInterfacePnl == null)
        {

            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints0 = new GridBagConstraints();

            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myE1PlatyInterfacePnl.setPreferredSize(new Dimension(195, 120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);

            gridBagConstraints0.gridx = 0;
            gridBagConstraints0.gridy = 0;
            gridBagConstraints0.ipadx = 0;
            gridBagConstraints0.ipady = 0;
            gridBagConstraints0.insets = new Insets(0, 0, 2, 2);

            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(3, 0, 2, 2);
            myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
            myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
            myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
            myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);

        }
        return myE1PlatyInterfacePnl;
    }

    /**
     * This method initializes interface 1
     * 
     * @return EMPanel
     */
    private EMPanel getInterface1()
    {
        // On first call the row is created with the shared controller, initialized for the
        // commissioning context, and given id "1", the pseudo-wire type and a component name. The
        // controller is then added as its mouse listener. The id and name are set after
        // initialize, so they are in place before any caller receives the row.
        if(myInterface1 == null)
        {
            myInterface1 = new PseudoWireUI(myController, "Interface1");
            myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;
    }

    /**
     * This method initializes interface 2
     * 
     * @return EMPanel
     */
    private EMPanel getInterface2()
    {
        // Same build sequence as row 1, with id "2" and name "Interface2".
        if(myInterface2 == null)
        {
            myInterface2 = new PseudoWireUI(myController, "Interface2");
            myInterface2.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface2.setInterfaceId("2");
            myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface2.setName("Interface2");
            myInterface2.addMouseListener(myController);
        }
        return myInterface2;
    }

    /**
     * This method initializes interface 3
     * 
     * @return EMPanel
     */
    private EMPanel getInterface3()
    {
        // Same build sequence as row 1, with id "3" and name "Interface3".
        if(myInterface3 == null)
        {
            myInterface3 = new PseudoWireUI(myController, "Interface3");
            myInterface3.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface3.setInterfaceId("3");
            myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface3.setName("Interface3");
            myInterface3.addMouseListener(myController);
        }
        return myInterface3;
    }

    /**
     * This method initializes interface 4
     * 
     * @return EMPanel
     */
    private EMPanel getInterface4()
    {
        // Same build sequence as row 1, with id "4" and name "Interface4".
        if(myInterface4 == null)
        {
            myInterface4 = new PseudoWireUI(myController, "Interface4");
            myInterface4.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface4.setInterfaceId("4");
            myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);
        }
        return myInterface4;
    }

    /**
     * This method initializes interface 5
     * 
     * @return EMPanel
     */
    private EMPanel getInterface5()
    {
        // Same build sequence as row 1, with id "5" and name "Interface5".
        if(myInterface5 == null)
        {
            myInterface5 = new PseudoWireUI(myController, "Interface5");
            myInterface5.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface5.setInterfaceId("5");
            myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface5.setName("Interface5");
            myInterface5.addMouseListener(myController);
        }
        return myInterface5;
    }

    /**
     * This method initializes interface 6
     * 
     * @return EMPanel
     */
    private EMPanel getInterface6()
    {
        // Same build sequence as row 1, with id "6" and name "Interface6".
        if(myInterface6 == null)
        {
            myInterface6 = new PseudoWireUI(myController, "Interface6");
            myInterface6.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface6.setInterfaceId("6");
            myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface6.setName("Interface6");
            myInterface6.addMouseListener(myController);
        }
        return myInterface6;
    }

    /**
     * This method initializes interface 7
     * 
     * @return EMPanel
     */
    private EMPanel getInterface7()
    {
        // Same build sequence as row 1, with id "7" and name "Interface7".
        if(myInterface7 == null)
        {
            myInterface7 = new PseudoWireUI(myController, "Interface7");
            myInterface7.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface7.setInterfaceId("7");
            myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface7.setName("Interface7");
            myInterface7.addMouseListener(myController);
        }
        return myInterface7;
    }

    /**
     * This method initializes interface 8
     * 
     * @return EMPanel
     */
    private EMPanel getInterface8()
    {
        // Same build sequence as row 1, with id "8" and name "Interface8".
        if(myInterface8 == null)
        {
            myInterface8 = new PseudoWireUI(myController, "Interface8");
            myInterface8.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface8.setInterfaceId("8");
            myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface8.setName("Interface8");
            myInterface8.addMouseListener(myController);
        }
        return myInterface8;
    }

    /**
     * Builds the header once: two dark blue, bold 10-point labels placed by explicit bounds. The
     * second label starts at y=18 and is 14 high, so it ends at y=32, exactly the panel's
     * preferred height of 32. The first label is only 24 pixels wide, so longer text in it would
     * be clipped.
     */
    protected EMPanel getZoomButtonpanel()
    {

        if(ZoomButtonpanel == null)
        {
            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FIYA");

            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
            flexiMultiRadioLabel2.setText("PSN:PWE mode");

            ZoomButtonpanel = EMPanel.getInstance();
            // A null layout is what makes the labels' setBounds calls decide their positions;
            // under a layout manager those bounds would be replaced.
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
            ZoomButtonpanel.add(flexiMultiRadioLabel);
            ZoomButtonpanel.add(flexiMultiRadioLabel2);
        }
        return ZoomButtonpanel;
    }

    /**
     * This method initializes this
     * 
     * @return void
     * @param mySVGAdapter
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter)
    {
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.insets = new Insets(0, 6, 19, 6);
        gridBagConstraints10.gridy = 1;
        gridBagConstraints10.gridx = 0;
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.insets = new Insets(20, 2, 55, 1);
        gridBagConstraints9.gridy = 2;
        gridBagConstraints9.gridx = 0;
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(10, 6, 0, 6);
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 0;
        // The panel itself uses BorderLayout at a fixed 210x600, with minimum, preferred and
        // current size all set. The GridBagConstraints built above are never handed to add here,
        // since this layout places children by BorderLayout region.
        this.setName("CommLeftPnl");
        this.setLayout(new BorderLayout());
        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setPreferredSize(new Dimension(210, 600));
        this.setSize(210, 600);
        this.setMinimumSize(new Dimension(210, 600));
        // All visible content is added inside this runnable, so the panel stays empty until
        // ViewFrameworkUtilities.useFramework runs it under the name given as its second argument.
        Runnable runnable = new Runnable()
        {

            public void run()
            {
                // Fetches the equipment graphic from the adapter only when no instance has fetched
                // it since the last clearPanel call.
                if (graphicPanel == null)
                {
                    graphicPanel = FIQAPWEE1FrameworkAdapter.getEquipmentE1View();
                }
                // Qualified with the outer class name because a bare this inside the anonymous
                // Runnable would refer to the Runnable, not the panel.
                CommFIYAPWEEquipmentViewUI.this.add(graphicPanel, BorderLayout.CENTER);
                CommFIYAPWEEquipmentViewUI.this.add(getZoomButtonpanel(), BorderLayout.NORTH);
                // The children are added after construction, possibly while the panel is already
                // shown, so revalidate is needed to lay them out and repaint to draw them.
                CommFIYAPWEEquipmentViewUI.this.revalidate();
                CommFIYAPWEEquipmentViewUI.this.repaint();
            }
        };
        ViewFrameworkUtilities.useFramework(runnable,"CommFIYAPWEEquipmentViewUI" );


    }

    /**
     * This method initializes ethernetFEPanel
     * 
     * @return EMPanel
     */
    public EMPanel getEthernetFEPanel()
    {
        // Created once with the controller and the Ethernet FE name. Its GridBagLayout is set
        // before initialize is called on it. When added to the interfaces panel, that panel's
        // GridBagLayout positions it at row 0.
        if(ethernetFEPanel == null)
        {
            ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
            ethernetFEPanel.setLayout(new GridBagLayout());
            ethernetFEPanel.initialize();
            ethernetFEPanel.setBounds(0, 88, 196, 23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }
        return ethernetFEPanel;
    }

    /**
     * Same contract as getAllInterfaceUIs, but with four slots for the E1 rows. All four are null
     * until getE1InterfacesPnl has been called.
     */
    public InterfaceUI[] getAllE1InterfaceUIs()
    {
        InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;
        return allE1Interfaces;
    }

    /**
     * This method initializes interface 1
     * 
     * @return EMPanel
     */
    private EMPanel getE1Interface1()
    {
        // Each E1 row is built with a null controller and gets no mouse listener, so it does not
        // route clicks to the controller. It is initialized for PWE use, typed as "E1", and shown
        // with the no-usage icon. This first row also gets explicit 160x23 bounds, which have
        // effect only under a null-layout parent.
        if(myE1Interface1 == null)
        {
            myE1Interface1 = new InterfaceUI(null, "Interface1");
            myE1Interface1.initializeForPWE();
            myE1Interface1.setBounds(0, 0, 160, 23);
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface1.setName("Interface1");
        }
        return myE1Interface1;
    }

    /**
     * This method initializes interface 2
     * 
     * @return EMPanel
     */
    private EMPanel getE1Interface2()
    {
        // Same build as E1 row 1 without explicit bounds, with id "2".
        if(myE1Interface2 == null)
        {
            myE1Interface2 = new InterfaceUI(null, "Interface2");
            myE1Interface2.initializeForPWE();
            myE1Interface2.setInterfaceId("2");
            myE1Interface2.setInterfaceType("E1");
            myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface2.setName("Interface2");
        }
        return myE1Interface2;
    }

    /**
     * This method initializes interface 3
     * 
     * @return EMPanel
     */
    private EMPanel getE1Interface3()
    {
        // Same build as E1 row 1 without explicit bounds, with id "3".
        if(myE1Interface3 == null)
        {
            myE1Interface3 = new InterfaceUI(null, "Interface3");
            myE1Interface3.initializeForPWE();
            myE1Interface3.setInterfaceId("3");
            myE1Interface3.setInterfaceType("E1");
            myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface3.setName("Interface3");
        }
        return myE1Interface3;
    }

    /**
     * This method initializes interface 4
     * 
     * @return EMPanel
     */
    private EMPanel getE1Interface4()
    {
        // Same build as E1 row 1 without explicit bounds, with id "4".
        if(myE1Interface4 == null)
        {
            myE1Interface4 = new InterfaceUI(null, "Interface4");
            myE1Interface4.initializeForPWE();
            myE1Interface4.setInterfaceId("4");
            myE1Interface4.setInterfaceType("E1");
            myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface4.setName("Interface4");
        }
        return myE1Interface4;
    }

    /**
     * Dispatches by comparing the string form of each title-button constant against the event
     * source; a source that matches none is only logged. Every exception from the chosen action,
     * including the EMException from a null updater, is caught and logged here. No zoom failure
     * therefore reaches the caller.
     */
    public void perform(ZoomUIListener.ZoomSourceEvent source)
    {
        try
        {
            if(TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()))
            {
                this.zoomInAction();
            }
            else if(TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource()))
            {
                this.zoomOutAction();
            }
            else if(TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource()))
            {
                this.fitToScreenAction();
            }
            else if(TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource()))
            {
                this.actualScreenSizeAction();
            }
            else
            {
                EMLogger.logError("Unknown source of event : event source - " + source);
            }
        }
        catch(Exception ex)
        {
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }
    }

    /**
     * Requests actual size centered, with the factor taken from the minimum zoom level's value. On
     * failure it logs and rethrows, so perform logs the same error a second time.
     */
    private void actualScreenSizeAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try
        {
            this.performZoom(zoomAction);
        }
        catch(EMException e)
        {
            EMLogger.logError("Can not perform actual screen size action", e);
            throw e;
        }
    }

    /**
     * Sets only the zoom type, so the factor and factor type stay whatever a new ZoomAction holds
     * by default.
     */
    private void fitToScreenAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        try
        {
            this.performZoom(zoomAction);
        }
        catch(EMException e)
        {
            EMLogger.logError("Can not perform fit to screen action", e);
            throw e;
        }
    }

    /**
     * Zoom out reuses the zoom-in increment with its sign flipped. For example, an increment of
     * 0.25 would be sent as a centered factor of -0.25.
     */
    private void zoomOutAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        Double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1.0;
        zoomAction.setZoomFactor(zoomFactor.doubleValue());
        try
        {
            this.performZoom(zoomAction);
        }
        catch(EMException e)
        {
            EMLogger.logError("Can not perform zoom out action", e);
            throw e;
        }
    }

    /**
     * Zoom in sends the increment unchanged as a centered factor, the positive counterpart of
     * zoomOutAction.
     */
    private void zoomInAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        Double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor(zoomFactor.doubleValue());
        try
        {
            this.performZoom(zoomAction);
        }
        catch(EMException e)
        {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /**
     * Method to perform the zoom action
     * 
     * @param zoomAction
     * @throws EMException
     */
    private void performZoom(ZoomAction zoomAction) throws EMException
    {
        // With no updater the request is not queued or retried: it logs and throws. The calling
        // action then logs and rethrows, and perform logs a third time, so one failure yields
        // three log entries.
        if(myZoomActionUpdater != null)
        {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        }
        else
        {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }

    /**
     * Only drops the static reference, so the next runnable to run fetches a fresh graphic from
     * the adapter. Panels that already hold the old graphic keep it.
     */
    public static void clearPanel()
    {
        graphicPanel = null;
    }
}
