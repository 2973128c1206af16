/*
 * Builds the equipment view for a transmission card in PSN:PWE mode, with a fixed-size graphic
 * panel on the left and a navigation bar on the right. Both constructors store the controller, the
 * zoom updater taken from FIQAPWEE1Model and the mode, then call initialize, which builds the
 * graphic panel and the navigation bar. The graphic panel re-reads the interface mode from the
 * controller and gives the framework a runnable that adds a header plus either the T1 or the E1
 * equipment view. The interface panels, PIU panel and navigation bar are built on first request
 * and cached in fields, so callers always get the same objects back. Zoom button events reach
 * perform, which turns each one into a ZoomAction and passes it to the zoom updater.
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
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1Model;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;

/**
 * Serves EquipmentViewUIInterface through the getters for interface arrays and panels, and
 * ZoomUINotificationInterface through perform. Every sub-panel is created at most once per
 * instance, the first time its getter runs.
 */
public class TxFIYAPWEEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface, EquipmentViewUIInterface
{

    /**
     * Reference to the parent controller instance
     */
    private TransmissionBaseController myController = null;

    /**
     * Reference to the 1st PseudoWireUI.
     */
    private PseudoWireUI myInterface1 = null;

    /**
     * Reference to the 2nd PseudoWireUI.
     */
    private PseudoWireUI myInterface2 = null;

    /**
     * Reference to the 3rd PseudoWireUI.
     */
    private PseudoWireUI myInterface3 = null;

    /**
     * Reference to the 4th PseudoWireUI.
     */
    private PseudoWireUI myInterface4 = null;

    /**
     * Reference to the 5th PseudoWireUI.
     */
    private PseudoWireUI myInterface5 = null;

    /**
     * Reference to the 6th PseudoWireUI.
     */
    private PseudoWireUI myInterface6 = null;

    /**
     * Reference to the 7th PseudoWireUI.
     */
    private PseudoWireUI myInterface7 = null;

    /**
     * Reference to the 8th PseudoWireUI.
     */
    private PseudoWireUI myInterface8 = null;

    /**
     * Main panel, which will hold the 8 pseudowire interface objects
     */
    private EMPanel myPlatyInterfacePnl = null;

    /**
     * Reference to the EthernetFEPanel.
     */
    private EthernetFEPanel ethernetFEPanel = null;

    /**
     * Reference to the PIU UI object
     */
    private TransmissionPIUUI myTransmissionPIUUI = null;

    /**
     * Either injected by the second constructor or created by getNavigationBar. An injected bar is
     * used as given: getNavigationBar then skips the sizing and the PWE-mode update.
     */
    private TransmissionNavigationBarUI myNavigationBarUI = null;
    
    /**
     * The constructor stores its argument here, but getSVGPanel overwrites it with the
     * controller's selected mode while initialize is still running. After construction it
     * therefore holds the controller's value.
     */
    private InterfaceModeType interfaceMode = null;

    /**
     * The four E1 rows are built by getE1Interface1 to getE1Interface4 and stay null until
     * getE1InterfacesPnl has run.
     */
    private InterfaceUI myE1Interface1 = null;
	
	private InterfaceUI myE1Interface2 = null;
	
	private InterfaceUI myE1Interface3 = null;
	
	private InterfaceUI myE1Interface4 = null;
	
	/**
	 * Holds the four E1 rows. It is created by getE1InterfacesPnl and cached.
	 */
	private EMPanel     myE1PlatyInterfacePnl = null;
	
	/**
	 * Set in both constructors. performZoom throws EMException when it is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	/**
	 * Header strip placed at the top of the graphic panel. It is created on the first
	 * getZoomButtonpanel call and reused afterwards.
	 */
	protected EMPanel ZoomButtonpanel = null;
    

    /**
     * Constructor
     *
     * @param ref reference of the Controls layer
     * @param interfaceMode interface mode
     * @param mySVGAdapter SVG adapter object
     */
    public TxFIYAPWEEquipmentViewUI(TransmissionBaseController ref, 
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter)
    {
        // The controller must be stored before initialize, because getSVGPanel asks it for the
        // selected mode and getNavigationBar passes it on to a new bar.
        this.myController = ref;
        this.myZoomActionUpdater = FIQAPWEE1Model.getInstance();
        this.interfaceMode = interfaceMode;
        initialize(mySVGAdapter);
    }

    /**
     * Constructor for setting the navigation bar reference
     *
     * @param ref reference of the Controls layer
     * @param interfaceMode interface mode
     * @param navigationBar navigation bar object
     * @param mySVGAdapter SVG adapter object
     */
    public TxFIYAPWEEquipmentViewUI(TransmissionBaseController ref, 
            InterfaceModeType interfaceMode,
            TransmissionNavigationBarUI navigationBar,
            EquipmentViewFrameworkAdapter mySVGAdapter)
    {
        this.myController = ref;
        this.myZoomActionUpdater = FIQAPWEE1Model.getInstance();
        this.interfaceMode = interfaceMode;
        // Stored before initialize so that getNavigationBar finds it and does not create its own
        // bar.
        this.myNavigationBarUI = navigationBar;
        initialize(mySVGAdapter);
    }

    /**
     *
     * @return reference to 8 pseudowire interface objects
     */
    @Override
    public InterfaceUI[] getAllInterfaceUIs()
    {
        // Index i holds the pseudowire with id i+1. The entries are null until getInterfacesPnl
        // has created the rows, since nothing else builds them.
        InterfaceUI[] allInterfaces = new InterfaceUI[8];
        allInterfaces[0] = this.myInterface1;
        allInterfaces[1] = this.myInterface2;
        allInterfaces[2] = this.myInterface3;
        allInterfaces[3] = this.myInterface4;
        allInterfaces[4] = this.myInterface5;
        allInterfaces[5] = this.myInterface6;
        allInterfaces[6] = this.myInterface7;
        allInterfaces[7] = this.myInterface8;
        return allInterfaces;
    }
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.transmissionmain.EquipmentViewUIInterface#getAllE1InterfaceUIs()
     */
    @Override
    public InterfaceUI[] getAllE1InterfaceUIs(){
        // Index i holds the E1 row with id i+1. All entries are null until getE1InterfacesPnl has
        // run.
        InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;
        return allE1Interfaces;
    }


    /**
     * This method initializes itself
     * @param mySVGAdapter 
     *
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter)
    {
        GridBagConstraints navConstraints = new GridBagConstraints();
        GridBagConstraints svgConstraints = new GridBagConstraints();

        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setLayout(new GridBagLayout());
        this.setSize(
                new java.awt.Dimension(213, 460));
        this.setMinimumSize(new java.awt.Dimension(393, 450));

        // The graphic panel goes in column 0, row 1 and fills its cell. Row 0 of column 0 is left
        // empty.
        svgConstraints.gridx = 0;
        svgConstraints.fill = GridBagConstraints.BOTH;
        svgConstraints.gridy = 1;
        svgConstraints.ipady = 0;
        svgConstraints.insets = new Insets(0, 0, 0, 0);
        svgConstraints.anchor = GridBagConstraints.NORTH;
        svgConstraints.weighty = 0.0;

        // The navigation bar spans both rows of column 1. Its weighty of 1.0 gives it the extra
        // vertical space, while the graphic panel's weighty of 0.0 keeps it at its own height.
        navConstraints.gridx = 1;
        navConstraints.gridy = 0;
        navConstraints.gridheight = 2;
        navConstraints.ipadx = 0;
        navConstraints.ipady = 0;
        navConstraints.insets = new Insets(0, 0, 0, 0);
        navConstraints.fill = GridBagConstraints.VERTICAL;
        navConstraints.anchor = GridBagConstraints.NORTH;
        navConstraints.weighty = 1.0;

        this.add(getSVGPanel(mySVGAdapter), svgConstraints);
        this.add(getNavigationBar(), navConstraints);
    }

    /**
     * Static, so all instances share one panel. Every getSVGPanel call replaces it. The
     * runnables below fill the panel made by their own call, not this field.
     */
    private static EMPanel graphicPanel;

    /**
     * This method initializes SVGPanel
     * @param mySVGAdapter
     * @return EMPanel
     */
    private EMPanel getSVGPanel(final EquipmentViewFrameworkAdapter mySVGAdapter)
    {
    	// A new panel is created on every call. The runnable captures the local svgPanel, so it
    	// still fills this panel even if the static field is later replaced or cleared.
    	graphicPanel = EMPanel.getInstance();
    	final EMPanel svgPanel = graphicPanel;
        // BorderLayout places the header in NORTH at its preferred height and the equipment view
        // in CENTER with the remaining space.
        graphicPanel.setLayout(new BorderLayout());
        graphicPanel.setAlignmentX((float) 0.0);
        graphicPanel.setAlignmentY((float) 0.0);
        // Equal maximum, preferred and minimum sizes pin the panel at 300x500 whatever the layout
        // offers.
        graphicPanel.setMaximumSize(
                new java.awt.Dimension(300, 500));
        graphicPanel.setPreferredSize(
                new java.awt.Dimension(300, 500));
        graphicPanel.setMinimumSize(
                new java.awt.Dimension(300, 500));
        
        // Only MODE_T1_100 selects the T1 view. Any other mode, including null, falls through to
        // the E1 branch.
        interfaceMode = myController.getSelectedInterfaceMode();
        
        if(interfaceMode == InterfaceModeType.MODE_T1_100)
        {
        	Runnable graphicView = new Runnable()
            {
				@Override
				public void run()
	            {
					GridBagConstraints mainConstraints = new GridBagConstraints();
					mainConstraints.gridx =     0;
					mainConstraints.gridy =     1;  
					mainConstraints.ipadx =     0;
					mainConstraints.ipady =     0;
					mainConstraints.insets =    new Insets(45, 45, 00, 00);
					mainConstraints.anchor =    GridBagConstraints.NORTH;
					
					GridBagConstraints zoompanelConstraints = new GridBagConstraints();
					zoompanelConstraints.gridx =     0;
					zoompanelConstraints.gridy =     0;  
					zoompanelConstraints.ipadx =     0;
					zoompanelConstraints.ipady =     0;
					zoompanelConstraints.insets =    new Insets(14,43,36,44);
					zoompanelConstraints.anchor =    GridBagConstraints.NORTH;
					
					// The children are added inside the runnable, after this panel has already
					// been placed by initialize. revalidate and repaint on the outer view make the
					// layout take them in.
					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
					svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
					TxFIYAPWEEquipmentViewUI.this.revalidate();
					TxFIYAPWEEquipmentViewUI.this.repaint(); 
	            }
            };
            // The runnable's body runs whenever the framework invokes it. Until then the returned
            // panel is empty.
            ViewFrameworkUtilities.useFramework(graphicView,"FIYAPWE View");
        }
        else
        {
        	Runnable graphicView = new Runnable()
            {
				@Override
				public void run()
	            {
					GridBagConstraints mainConstraints = new GridBagConstraints();
					mainConstraints.gridx =     0;
					mainConstraints.gridy =     1;  
					mainConstraints.ipadx =     0;
					mainConstraints.ipady =     0;
					mainConstraints.insets =    new Insets(45, 45, 00, 00);
					mainConstraints.anchor =    GridBagConstraints.NORTH;
					
					GridBagConstraints zoompanelConstraints = new GridBagConstraints();
					zoompanelConstraints.gridx =     0;
					zoompanelConstraints.gridy =     0;  
					zoompanelConstraints.ipadx =     0;
					zoompanelConstraints.ipady =     0;
					zoompanelConstraints.insets =    new Insets(14,43,36,44);
					zoompanelConstraints.anchor =    GridBagConstraints.NORTH;
					
					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
					// Same as the T1 branch, except that the centre holds the E1 equipment view.
					svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);
					TxFIYAPWEEquipmentViewUI.this.revalidate();
					TxFIYAPWEEquipmentViewUI.this.repaint(); 
	            }
            };
            ViewFrameworkUtilities.useFramework(graphicView,"FIYAPWE View");
        }
        
        return graphicPanel;
    }
    
    
    protected EMPanel getZoomButtonpanel()
    {
      
    	 // The header is cached per instance, so a later getSVGPanel call adds the same component
    	 // again. Swing removes a component from its old parent when it is added to a new one.
    	 if (ZoomButtonpanel == null)
         {
             EMLabel Fiyalabel = EMLabel.getInstance();
             Fiyalabel.setForeground(new Color(0, 0, 102));
             Fiyalabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
             // Absolute bounds apply because of the null layout. The first label covers y 3 to 17
             // and the second y 18 to 32, which matches the preferred height of 32. In the NORTH
             // slot BorderLayout stretches the width to the container, so the preferred width of
             // 100 does not clip the 200-wide mode label.
             Fiyalabel.setBounds(new Rectangle(6, 3, 24, 14));
             Fiyalabel.setText("FIYA");
             EMLabel modeLabel = EMLabel.getInstance();
             modeLabel.setForeground(new Color(0, 0, 102));
             modeLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
             modeLabel.setBounds(new Rectangle(6, 18, 200, 14));
             modeLabel.setText("PSN:PWE mode");
        
            ZoomButtonpanel = EMPanel.getInstance();
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
            ZoomButtonpanel.add(Fiyalabel);
            ZoomButtonpanel.add(modeLabel);
        }
      return ZoomButtonpanel;
    }


    /**
     * This method returns the PIU UI object
     *
     * @return TransmissionPIUUI
     */
    @Override
    public TransmissionPIUUI getTransmissionPIUUI()
    {
        // Created once by the factory for TYPE_PWE_E1 and fixed at 220x80.
        if (myTransmissionPIUUI == null)
        {
            //Initialize the PSN PIU object
            myTransmissionPIUUI =
                    TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX((float) 0.5);
            myTransmissionPIUUI.setAlignmentY((float) 0.0);
            myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(220,
                    80));
            myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(220,
                    80));
            myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(220,
                    80));

            // The heading joins two resource bundle texts with a space. If a lookup fails, that
            // part becomes an empty string, so the heading can shrink to a single space.
            myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIYA)
                    + " "
                    + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));

            myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1);
            ((PIURadioButtonUI)myTransmissionPIUUI).registerListeners(this.myController);
        }

        return myTransmissionPIUUI;
    }

    /**
    *
    * @param type - type of resource bundle.
    * @return String
    *
    */
    private String getMessageFromResourceBundle(ResourceBundleType type)
    {
        // Any exception from the lookup is logged and swallowed, so callers always get a String,
        // possibly empty.
        String returnValue = "";

        try
        {
            returnValue = TransmissionUtilities.getMessage(type);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return returnValue;
    }

    /**
     * This method initializes TransmissionNavigationBarUI
     *
     * @return com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI
     */
    public TransmissionNavigationBarUI getNavigationBar()
    {
        // Only reached when no bar was injected. The new bar is sized to 78x450 and switched to
        // its PWE-mode layout.
        if (myNavigationBarUI == null)
        {
            myNavigationBarUI = new TransmissionNavigationBarUI(this.myController);
            myNavigationBarUI.setPreferredSize(new java.awt.Dimension(
                    78,
                    450));
            myNavigationBarUI.setMinimumSize(new java.awt.Dimension(
                    78,
                    450));
            myNavigationBarUI.updateNavigationBarForPWEMode();
        }
        return myNavigationBarUI;
    }

    /**
     * This method initializes the interfaces panel
     *
     * @return EMPanel
     */
    @Override
    public EMPanel getInterfacesPnl()
    {
        if (myPlatyInterfacePnl == null)
        {
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints = new GridBagConstraints();

            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setMaximumSize(new Dimension(220,
                    250));
            myPlatyInterfacePnl.setPreferredSize(new Dimension(
                    220,
                    250));
            myPlatyInterfacePnl.setMinimumSize(new Dimension(
                    220,
                    250));
            myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

            // Row 0 holds the Ethernet FE panel with no top inset. The pseudowires take rows 1 to
            // 8 with a 3-pixel top gap, and every row has a 1-pixel bottom and 2-pixel right
            // inset.
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;
            gridBagConstraints.insets = new Insets(0, 0, 1, 2);

            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;

            gridBagConstraints1.insets = new Insets(3, 0, 1, 2);

            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(3, 0, 1, 2);

            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
            gridBagConstraints3.insets = new Insets(3, 0, 1, 2);

            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(3, 0, 1, 2);

            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 5;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new Insets(3, 0, 1, 2);

            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 6;
            gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new Insets(3, 0, 1, 2);

            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 7;
            gridBagConstraints7.ipadx = 0;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.insets = new Insets(3, 0, 1, 2);

            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.gridy = 8;
            gridBagConstraints8.ipadx = 0;
            gridBagConstraints8.ipady = 0;
            gridBagConstraints8.insets = new Insets(3, 0, 1, 2);

            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
            myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
            myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
            myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
            myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
            // GridBagLayout places components by gridy, not by the order they are added, so the
            // Ethernet FE panel added last still appears at the top, in row 0.
            myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints);
        }
        return myPlatyInterfacePnl;
    }

    /**
     * This method initializes the Interface1
     *
     * @return EMPanel
     */
    private EMPanel getInterface1()
    {
        if (myInterface1 == null)
        {
            // initialize runs before the id, type and name are set on the new pseudowire.
            myInterface1 = new PseudoWireUI(this.myController,"Interface1");
            myInterface1.initialize();
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            // Registering the controller sends mouse clicks on this row to it. This compiles only
            // because TransmissionBaseController is a MouseListener.
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;
    }

    /**
     * This method initializes the Interface2
     *
     * @return EMPanel
     */
    private EMPanel getInterface2()
    {
        if (myInterface2 == null)
        {
            // Same steps as getInterface1, with id and name for the second pseudowire.
            myInterface2 = new PseudoWireUI(this.myController,"Interface2");
            myInterface2.initialize();
            myInterface2.setInterfaceId("2");
            myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface2.setName("Interface2");
            myInterface2.addMouseListener(myController);
        }

        return myInterface2;
    }

    /**
     * This method initializes the Interface3
     *
     * @return EMPanel
     */
    private EMPanel getInterface3()
    {
        if (myInterface3 == null)
        {
            // Same steps as getInterface1, for the third pseudowire.
            myInterface3 = new PseudoWireUI(this.myController,"Interface3");
            myInterface3.initialize();
            myInterface3.setInterfaceId("3");
            myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface3.setName("Interface3");
            myInterface3.addMouseListener(myController);
        }

        return myInterface3;
    }

    /**
     * This method initializes the Interface4
     *
     * @return EMPanel
     */
    private EMPanel getInterface4()
    {
        if (myInterface4 == null)
        {
            // Same steps as getInterface1, for the fourth pseudowire.
            myInterface4 = new PseudoWireUI(this.myController,"Interface4");
            myInterface4.initialize();
            myInterface4.setInterfaceId("4");
            myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);
        }
        return myInterface4;
    }

    /**
     * This method initializes the Interface5
     *
     * @return EMPanel
     */
    private EMPanel getInterface5()
    {
        if (myInterface5 == null)
        {
            // Same steps as getInterface1, for the fifth pseudowire.
            myInterface5 = new PseudoWireUI(this.myController,"Interface5");
            myInterface5.initialize();
            myInterface5.setInterfaceId("5");
            myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface5.setName("Interface5");
            myInterface5.addMouseListener(myController);
        }

        return myInterface5;
    }

    /**
     * This method initializes the Interface6
     *
     * @return EMPanel
     */
    private EMPanel getInterface6()
    {
        if (myInterface6 == null)
        {
            // Same steps as getInterface1, for the sixth pseudowire.
            myInterface6 = new PseudoWireUI(this.myController,"Interface6");
            myInterface6.initialize();
            myInterface6.setInterfaceId("6");
            myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface6.setName("Interface6");
            myInterface6.addMouseListener(myController);
        }

        return myInterface6;
    }

    /**
     * This method initializes the Interface7
     *
     * @return EMPanel(PseudoWireUI)
     */
    private EMPanel getInterface7()
    {
        if (myInterface7 == null)
        {
            // Same steps as getInterface1, for the seventh pseudowire.
            myInterface7 = new PseudoWireUI(this.myController,"Interface7");
            myInterface7.initialize();
            myInterface7.setInterfaceId("7");
            myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface7.setName("Interface7");
            myInterface7.addMouseListener(myController);
        }

        return myInterface7;
    }

    /**
         * This method initializes the Interface8
         *
         * @return EMPanel(PseudoWireUI)
         */
    private EMPanel getInterface8()
    {
        if (myInterface8 == null)
        {
            // Same steps as getInterface1, for the eighth pseudowire. It becomes row 8 of the
            // interfaces panel.
            myInterface8 = new PseudoWireUI(this.myController,"Interface8");
            myInterface8.initialize();
            myInterface8.setInterfaceId("8");
            myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface8.setName("Interface8");
            myInterface8.addMouseListener(myController);
        }

        return myInterface8;
    }

    /**
     * This method initializes EthernetFEPanel
     *
     * @return EMPanel
     */
    @Override
    public EMPanel getEthernetFEPanel()
    {

        if (ethernetFEPanel == null)
        {
            ethernetFEPanel = new EthernetFEPanel(this.myController,
                    TransmissionConstants.ETHERNET_FE_NAME);

            // The inner row is set before initializeForTx runs. It starts at x 17 and is 188 wide,
            // ending at 205 within the 210-wide outer bounds set below.
            ethernetFEPanel.getInterfacePnl().setBounds(17, 0,188,
            		23);
            ethernetFEPanel.initializeForTx();
            ethernetFEPanel.setBounds(0, 88,210,
            		23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);

        }

        return ethernetFEPanel;
    }
    
    private EMPanel getE1Interface1()
	{
    	if( null == myE1Interface1 )
    	{
    		// E1 rows get a null controller and, unlike the pseudowires, no mouse listener, so
    		// clicks on them reach no controller from here.
    		myE1Interface1 = new InterfaceUI( null, "Interface1" );
    		myE1Interface1.initializeForPWE();
    		myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setPreferredSize(new Dimension(200,
            		23));
            myE1Interface1.setBounds(0, 0,200,
            		23);
            // Offset 15 plus width 185 gives 200, so the inner PWE panel ends exactly at the row's
            // 200-pixel width.
            myE1Interface1.getInterfacePnlPWE().setBounds(15, 0,185,
            		23);
            // Every E1 row starts with the "no usage" icon.
            myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface1.setName("Interface1");
    	}
    	return myE1Interface1;
	}
	
	private EMPanel getE1Interface2()
	{
		 if( null == myE1Interface2 )
	     {
			 // Same steps as getE1Interface1, with id and name 2.
			 myE1Interface2 = new InterfaceUI( null, "Interface2" );
			 myE1Interface2.initializeForPWE();
			 myE1Interface2.setInterfaceId("2");
			 myE1Interface2.setInterfaceType("E1");
			 myE1Interface2.setPreferredSize(new Dimension(200,
	            		23));
			 myE1Interface2.setBounds(0, 0,200,
						23);
			 myE1Interface2.getInterfacePnlPWE().setBounds(15, 0,185,
						23);
			 myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			 myE1Interface2.setName("Interface2");
		 }
		
		return myE1Interface2;
	}
	
	private EMPanel getE1Interface3()
	{
	    if( null == myE1Interface3 )
	    {
	    	// Same steps as getE1Interface1, with id and name 3.
	    	myE1Interface3 = new InterfaceUI( null, "Interface3" );
	    	myE1Interface3.initializeForPWE();
	    	myE1Interface3.setInterfaceId("3");
	    	myE1Interface3.setInterfaceType("E1");
	    	myE1Interface3.setPreferredSize(new Dimension(200,
	            		23));
	    	myE1Interface3.setBounds(0, 0,200,
						23);
	    	myE1Interface3.getInterfacePnlPWE().setBounds(15, 0,185,
						23);
	    	myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
	    	myE1Interface3.setName("Interface3");
	    }
		
		return myE1Interface3;
	}
	
	private EMPanel getE1Interface4()
	{
		 if( null == myE1Interface4 )
	     {
			 // Same steps as getE1Interface1, with id and name 4.
			 myE1Interface4 = new InterfaceUI( null, "Interface4" );
			 myE1Interface4.initializeForPWE();
			 myE1Interface4.setInterfaceId("4");
			 myE1Interface4.setInterfaceType("E1");
			 myE1Interface4.setPreferredSize(new Dimension(200,
	            		23));
			 myE1Interface4.setBounds(0, 0,200,
						23);
			 myE1Interface4.getInterfacePnlPWE().setBounds(15, 0,185,
						23);
			 myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			 myE1Interface4.setName("Interface4");
		 }
		
		return myE1Interface4;
	}
    
    @Override
    public EMPanel getE1InterfacesPnl()
	{
		 if ( null == myE1PlatyInterfacePnl )
	        {
	          GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
	          GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
	          GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
	          GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
	          GridBagConstraints gridBagConstraints = new GridBagConstraints();
	          
	          myE1PlatyInterfacePnl = EMPanel.getInstance();
	          myE1PlatyInterfacePnl.setName("InterfacesPanel1");
	          myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
	          myE1PlatyInterfacePnl.setBackground( EpsilonTheme.getNewSecondary3());
	          // The panel is pinned at 220x120. With each row's preferred height of 23 plus 3 top
	          // and 1 bottom inset, four rows take 108 pixels.
	          myE1PlatyInterfacePnl.setMaximumSize(
	        		  new java.awt.Dimension( 220,
	        				  120));
	          myE1PlatyInterfacePnl.setPreferredSize(
	        		  new java.awt.Dimension( 220,
	        				  120));
	          myE1PlatyInterfacePnl.setMinimumSize(
	        		  new java.awt.Dimension( 220,
	        				  120));

	          myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
	          
	          // The E1 rows start at gridy 1. Row 0 holds nothing, so GridBag gives it no height.
	          gridBagConstraints1.gridx = 0;
	          gridBagConstraints1.gridy = 1;
	          gridBagConstraints1.ipadx = 0;
	          gridBagConstraints1.ipady = 0;
	          gridBagConstraints1.insets = new Insets(3,0,1,2);
	          
	          gridBagConstraints2.gridx = 0;
	          gridBagConstraints2.gridy = 2;
	          gridBagConstraints2.ipadx = 0;
	          gridBagConstraints2.ipady = 0;
	          gridBagConstraints2.insets = new Insets(3,0,1,2);
	          
	          gridBagConstraints3.gridx = 0;
	          gridBagConstraints3.gridy = 3;
	          gridBagConstraints3.ipadx = 0;
	          gridBagConstraints3.ipady = 0;
	          gridBagConstraints3.insets = new Insets(3,0,1,2);
	          
	          gridBagConstraints4.gridx = 0;
	          gridBagConstraints4.gridy = 4;
	          gridBagConstraints4.ipadx = 0;
	          gridBagConstraints4.ipady = 0;
	          gridBagConstraints4.insets = new Insets(3,0,1,2);
	          
	          myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
	          myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
	          myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
	          myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);
	         
	        }
		return myE1PlatyInterfacePnl;
	}
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source)
   
    {
        try
        {
            // The event source is matched against each TitleButtonEnum name by string equality. A
            // source that matches none is only logged.
            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()))
            {
                this.zoomInAction();
            }
            else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource()))
            {
                this.zoomOutAction();
            }
            else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource()))
            {
                this.fitToScreenAction();
            }
            else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource()))
            {
                this.actualScreenSizeAction();
            }
            else
            {
                EMLogger.logError("Unknown source of event : event source - " + source);
            }

        }
        catch (Exception ex)
        {
            // EMException rethrown by the zoom actions is caught and logged here, so no zoom
            // failure propagates out of perform.
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }

    }

    private void actualScreenSizeAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();
        // Asks for actual size centred on the view, with the factor taken from
        // ZoomLevelEnum.THE_MIN_ZOOM.
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try
        {
            this.performZoom(zoomAction);
        }
        catch (EMException e)
        {
            EMLogger.logError("Can not perform actual screen size action", e);
            throw e;
        }
    }

    private void fitToScreenAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();
        // Only the zoom type is set here; no factor type or factor is given.
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        try
        {
            this.performZoom(zoomAction);
        }
        catch (EMException e)
        {
            EMLogger.logError("Can not perform fit to screen action", e);
            throw e;
        }
    }

    private void zoomOutAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

        // Zoom out uses the same increment as zoom in with its sign flipped, so one zoom out
        // undoes one zoom in by the same amount.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * (-1.0);

        zoomAction.setZoomFactor(zoomFactor);

        try
        {
            this.performZoom(zoomAction);
        }
        catch (EMException e)
        {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    private void zoomInAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();

        zoomAction.setZoomFactor(zoomFactor);
        try
        {
            this.performZoom(zoomAction);
        }
        catch (EMException e)
        {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    private void performZoom(ZoomAction zoomAction) throws EMException
    {
        // The updater comes from FIQAPWEE1Model.getInstance() in the constructor, so this branch
        // is taken only if that call returned null.
        if (myZoomActionUpdater != null)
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
	 * getSVGPanel assigns a new panel on every call, so this only drops the shared reference held
	 * between calls. A runnable from getSVGPanel that runs after this still fills its own panel.
	 */
	public static void clearPanel() {
		// The field is static, so this affects every instance of the view.
		graphicPanel = null;
	}
}
