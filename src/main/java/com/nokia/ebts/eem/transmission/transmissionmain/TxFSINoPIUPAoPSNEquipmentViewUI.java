/*
 * Builds a Swing panel for an equipment view with two columns: a fixed-size graphic panel on the
 * left and a navigation bar on the right. The graphic panel is filled by a runnable handed to
 * ViewFrameworkUtilities.useFramework; the runnable adds a two-label header and the view supplied
 * by FSIPAoPSNFrameworkAdapter. Interface panels are built lazily and cached in fields the first
 * time their getters run: five pseudo-wire rows with an Ethernet FE row, and four E1 rows. Zoom
 * events arrive through perform, become ZoomAction objects, and go to the model singleton fetched
 * in the constructor.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsi.paopsn.FSIPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsi.paopsn.FSIPAoPSNModel;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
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

import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;

/**
 * Implementing ZoomUINotificationInterface routes zoom buttons to perform; the
 * EquipmentViewUIInterface overrides hand out the lazily built panels and interface rows.
 */
public class TxFSINoPIUPAoPSNEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface, EquipmentViewUIInterface {

    private static final long serialVersionUID = 5182591533229893L;
    private TransmissionBaseController myController = null;
    /**
     * Pseudo-wire rows are created on demand by getInterface1 to getInterface5, and
     * getAllInterfaceUIs returns the first five of these fields.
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
     * Cached by getInterfacesPnl, so every later call returns the same panel with the same rows.
     */
    private EMPanel myPlatyInterfacePnl = null;
    private EthernetFEPanel ethernetFEPanel = null;
    private TransmissionPIUUI myTransmissionPIUUI = null;
    private TransmissionNavigationBarUI myNavigationBarUI = null;
    /**
     * Starts as the constructor argument, but getSVGPanel replaces it with the controller's
     * selected mode during construction.
     */
    private InterfaceModeType interfaceMode = null;
    /**
     * E1 rows are built by the getE1Interface getters with a null controller, so unlike the
     * pseudo-wire rows no mouse listener is attached.
     */
    private InterfaceUI myE1Interface1 = null;
    private InterfaceUI myE1Interface2 = null;
    private InterfaceUI myE1Interface3 = null;
    private InterfaceUI myE1Interface4 = null;
    private EMPanel myE1PlatyInterfacePnl = null;
    /**
     * Both constructors set this to the FSIPAoPSNModel singleton; performZoom throws an
     * EMException if it is null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    /**
     * Built once by getZoomButtonpanel; it holds the two header labels and sits at the top of the
     * graphic panel.
     */
    protected EMPanel ZoomButtonpanel = null;
    /**
     * Shared by every instance of this class: each construction replaces it, and clearPanel sets
     * it to null. The runnable in getSVGPanel uses the panel that its own call created, not this
     * field.
     */
    private static EMPanel graphicPanel;

    /**
     * Constructor
     *
     * @param ref
     */
    public TxFSINoPIUPAoPSNEquipmentViewUI( TransmissionBaseController ref, InterfaceModeType interfaceMode,
                                            TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter){
        

        // The fields must be set before initialize runs. getSVGPanel reads myController, and
        // getNavigationBar reuses the bar passed here rather than creating a new one.
        myController = ref;
        myZoomActionUpdater = FSIPAoPSNModel.getInstance();
        this.interfaceMode = interfaceMode;
        myNavigationBarUI = navigationBar;        
        initialize( mySVGAdapter);
    }

    /**
     * Constructor without a navigation bar
     * @param ref
     */

    public TxFSINoPIUPAoPSNEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode,
                                           EquipmentViewFrameworkAdapter mySVGAdapter){
        

        // myNavigationBarUI stays null here, so getNavigationBar inside initialize builds a new
        // TransmissionNavigationBarUI from the controller.
        myController = ref;
        myZoomActionUpdater = FSIPAoPSNModel.getInstance();
        this.interfaceMode = interfaceMode;
        initialize( mySVGAdapter);
    }

    @Override
    public InterfaceUI[] getAllInterfaceUIs() {
    	// Entries stay null until getInterfacesPnl has run, because only that method calls the
    	// private getInterface getters.
    	InterfaceUI[] allInterfaces = new InterfaceUI[5];
    	allInterfaces[0] = myInterface1;
    	allInterfaces[1] = myInterface2;
    	allInterfaces[2] = myInterface3;
    	allInterfaces[3] = myInterface4;
    	allInterfaces[4] = myInterface5;
    	return allInterfaces;
    }
    @Override
    public InterfaceUI[] getAllE1InterfaceUIs() {
    	// Entries stay null until getE1InterfacesPnl has run, since that is the only caller of the
    	// getE1Interface getters.
    	InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
    	allE1Interfaces[0] = myE1Interface1;
    	allE1Interfaces[1] = myE1Interface2;
    	allE1Interfaces[2] = myE1Interface3;
    	allE1Interfaces[3] = myE1Interface4;
    	return allE1Interfaces;
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize( EquipmentViewFrameworkAdapter mySVGAdapter){

        // gridBagConstraints places the graphic panel at column 0, row 1; gridBagConstraints3
        // places the navigation bar in column 1, spanning rows 0 and 1.
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        setBackground(EpsilonTheme.getNewSecondary3());
        setLayout(new GridBagLayout());
        setSize(213, 460);
        setMinimumSize(new Dimension(393, 450));
        

        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipady = 0 ;
        gridBagConstraints.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        // With weighty 0 the graphic panel asks for no extra height, while the navigation bar's
        // constraints below carry weighty 1.
        gridBagConstraints.weighty = 0 ;


        gridBagConstraints3.gridx = 1;
        gridBagConstraints3.gridy = 0;
        // A height of 2 covers rows 0 and 1, so the bar runs beside the graphic panel, which
        // occupies row 1 only.
        gridBagConstraints3.gridheight = 2;

        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.insets = new Insets(0, 0, 0, 0);
        // VERTICAL fill stretches the bar to the height of its cells while keeping its preferred
        // width of 78.
        gridBagConstraints3.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints3.anchor = GridBagConstraints.NORTH;
        gridBagConstraints3.weighty = 1 ;


        // The graphic panel is added here whether or not the runnable has filled it yet; the
        // runnable revalidates this panel when it adds content.
        this.add(getSVGPanel(mySVGAdapter), gridBagConstraints);
        this.add(getNavigationBar(), gridBagConstraints3);
        

    }
    /**
     * Returns the panel to be used for show the SVG view.
     * 
     * @return EMPanel
     */
    private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {

        // A final local is needed so the anonymous runnable captures this call's panel; the static
        // field can be replaced by a later construction.
        final EMPanel svgPanel = EMPanel.getInstance();
        graphicPanel = svgPanel;
        graphicPanel.setLayout(new BorderLayout());
        graphicPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        graphicPanel.setAlignmentY(Component.TOP_ALIGNMENT);
        // Setting the minimum, preferred and maximum sizes all to 300 by 500 pins the panel to
        // that size under any layout that honours them.
        graphicPanel.setMaximumSize(new Dimension(300, 500));
        graphicPanel.setPreferredSize(new Dimension(300, 500));
        graphicPanel.setMinimumSize(new Dimension(300, 500));

        // Overwrites the constructor's interfaceMode with the controller's current selection, so
        // myController must be non-null by this point.
        interfaceMode = myController.getSelectedInterfaceMode();

    	final Runnable runnable = new Runnable()
    	{
           @Override
           public void run()
           {

        	        GridBagConstraints panelConstraint = new GridBagConstraints();
        	        GridBagConstraints svgConstraint = new GridBagConstraints();

        	        
        	        panelConstraint.gridx = 0;
        	        panelConstraint.gridy = 1;
        	        panelConstraint.ipadx = 0;
        	        panelConstraint.ipady = 0;
        	        panelConstraint.insets = new Insets(45, 45, 0, 0);
        	        panelConstraint.anchor = GridBagConstraints.NORTH;

        	        svgConstraint.gridx = 0;
        	        svgConstraint.gridy = 0;
        	        svgConstraint.ipadx = 0;
        	        svgConstraint.ipady = 0;
        	        svgConstraint.insets = new Insets(14, 43, 36, 44);
        	        svgConstraint.anchor = GridBagConstraints.NORTH;
        	         // Under BorderLayout the header takes only its preferred height of 32 at
        	         // NORTH, and the equipment view fills the rest at CENTER.
        	         svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
        	        svgPanel.add(FSIPAoPSNFrameworkAdapter.getEquipmentFSINOPIUView(), BorderLayout.CENTER);
        	        // The qualified this refers to the enclosing view rather than the runnable, so
        	        // the whole view is laid out again once the children are added.
        	        TxFSINoPIUPAoPSNEquipmentViewUI.this.revalidate();
        	        TxFSINoPIUPAoPSNEquipmentViewUI.this.repaint();

           }
    	};

    	// Passes the runnable to the framework under a name string; when and on which thread it
    	// runs is decided by ViewFrameworkUtilities.
    	ViewFrameworkUtilities.useFramework(runnable,"FSINOPIUPAoPSNEquipmentViewUI");

        // graphicPanel was set to svgPanel above, so this returns the same panel the runnable
        // fills.
        return graphicPanel;
    }

    /**
     * This method initializes myTransmissionPIUUI
     *
     * @return com.nokia.ebts.eem.transmission.transmissionmain.TransmissionPIUUI
     */    

    @Override
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Lazy creation: the first call builds the no-PIU box from the factory and later calls
        // return that same instance.
        if (myTransmissionPIUUI == null) {

            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_NOPIU );
            

            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
            myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
            myTransmissionPIUUI.setMaximumSize(new Dimension(195, 45));
            myTransmissionPIUUI.setPreferredSize(new Dimension(195, 45));
            myTransmissionPIUUI.setMinimumSize(new Dimension(195, 45));
            // Bounds and the three sizes all use 195 by 45, so the box keeps that size whether its
            // parent places it by layout or by absolute bounds.
            myTransmissionPIUUI.setBounds(5, 8, 195, 45);
            
        }
                
        return myTransmissionPIUUI;
    }

    /**
     * Returns the message for the given bundle type, or an empty string after logging if the
     * lookup throws any exception.
     */
    private String getMessageFromResourceBundle (ResourceBundleType type){
        String returnValue = "";
        try {
            returnValue = TransmissionUtilities.getMessage(type);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return returnValue ;
    }
    /**
     * Method to get the object for Navigation bar
     *
     * @return
     */
    private TransmissionNavigationBarUI getNavigationBar(){

        // Reached with a null field only through the constructor without a bar, or when null was
        // passed as the bar.
        if( myNavigationBarUI == null )
        {
            
            myNavigationBarUI = new TransmissionNavigationBarUI( myController );
            myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
            
            
        }
        return myNavigationBarUI;
    }
    /**
     * The setter method for the navigation panel
     * @param navigationBarUI
     * @return void
     */
    public void setNavigationBarUI(TransmissionNavigationBarUI navigationBarUI) {
        // Only the field changes; the bar added to the layout during initialize stays on screen.
        this.myNavigationBarUI = navigationBarUI;
    }
    /**
     * This method initializes the interfaces panel
     *
     * @return EMPanel
     */
    @Override
    public EMPanel getInterfacesPnl() {

        // Built once. The Ethernet FE row goes in grid row 0 and pseudo-wire rows 1 to 5 go in
        // grid rows 1 to 5; every row after the first gets a top inset of 3.
        if (myPlatyInterfacePnl == null) {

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
            myPlatyInterfacePnl.setPreferredSize(new Dimension(195, 260));
            myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(
                    javax.swing.border.EtchedBorder.RAISED));
            // The y of 60 leaves a 7-pixel gap below the PIU box, which starts at y 8 and is 45
            // high (8 + 45 = 53).
            myPlatyInterfacePnl.setBounds(5, 60, 195, 260);
            
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.ipady = 0;
            // The first row has no top inset, so the Ethernet FE row sits flush against the
            // panel's border.
            gridBagConstraints.insets = new Insets(0, 0, 2, 2);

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

            
            // Position comes from gridy, not from add order, so the Ethernet FE panel added last
            // still appears at the top.
            myPlatyInterfacePnl.add(getInterface1() , gridBagConstraints1);
            myPlatyInterfacePnl.add(getInterface2() , gridBagConstraints2);
            myPlatyInterfacePnl.add(getInterface3() , gridBagConstraints3);
            myPlatyInterfacePnl.add(getInterface4() , gridBagConstraints4);
            myPlatyInterfacePnl.add(getInterface5() , gridBagConstraints5);
            myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints);

       }
        return myPlatyInterfacePnl;
    }

    /**
     * This method initializes name Interface1
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface1() {

        // Each pseudo-wire row is created once with the commissioning context, an id string from 1
        // to 5, the pseudo-wire type and the controller as mouse listener.
        if (myInterface1 == null) {

            myInterface1 = new PseudoWireUI( myController , "Interface1" );
            myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            // Registering the controller here requires TransmissionBaseController to be a
            // MouseListener, and clicks on the row reach the controller.
            myInterface1.addMouseListener(myController);

        }
        return myInterface1;
    }


    /**
     * This method initializes name Interface2
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface2() {

        if (myInterface2 == null) {

            myInterface2 = new PseudoWireUI( myController , "Interface2" );
            myInterface2.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface2.setInterfaceId("2");
            myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface2.setName("Interface2");
            myInterface2.addMouseListener(myController);

        }
        return myInterface2;
    }


    /**
     * This method initializes name Interface3
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface3() {

        if (myInterface3 == null) {

            myInterface3 = new PseudoWireUI( myController , "Interface3"  );
            myInterface3.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface3.setInterfaceId("3");
            myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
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

        if (myInterface4 == null) {

            myInterface4 = new PseudoWireUI( myController , "Interface4"  );
            myInterface4.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface4.setInterfaceId("4");
            myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);

        }
        return myInterface4;
    }

    /**
     * This method initializes Interface5
     *
     * @return to javax.swing.JPanel
     */
    private EMPanel getInterface5() {

        if (myInterface5 == null) {

            myInterface5 = new PseudoWireUI( myController , "Interface5"  );
            myInterface5.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface5.setInterfaceId("5");
            myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface5.setName("Interface5");
            myInterface5.addMouseListener(myController);
        }
        return myInterface5;
    }

     /**
     * This method initializes EthernetFEPanel.EthernetFEPanel is the panel which holds the ethernet FE interface.
     *
     * @return to javax.swing.JPanel
     */
    @Override
    public EMPanel getEthernetFEPanel() {

        // Created once; the type name constant is used both as the constructor label and as the
        // component name.
        if (ethernetFEPanel == null) {

            ethernetFEPanel = new EthernetFEPanel( myController, TransmissionConstants.ETHERNET_FE_NAME );
            ethernetFEPanel.initialize();
            // Inside getInterfacesPnl the GridBagLayout sets this component's bounds at layout
            // time, overriding these values.
            ethernetFEPanel.setBounds(0,88,196,23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
            
        }

        return ethernetFEPanel;
    }

    /**
     * This method initializes  Interface1
     *
     * @return to javax.swing.JPanel
     */
    private EMPanel getE1Interface1() {
        if (myE1Interface1 == null) {
            // Built with a null controller and set to show the no-usage icon; only this first E1
            // row also gets explicit bounds of 165 by 23.
            myE1Interface1 = new InterfaceUI(null, "Interface1");
            myE1Interface1.initializeForPWE();
            myE1Interface1.setBounds(0, 0, 165, 23);
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface1.setName("Interface1");
        }
        return myE1Interface1;
    }

    /**
     * This method initializes  Interface2
     *
     * @return to javax.swing.JPanel
     */
    private EMPanel getE1Interface2() {
        if (myE1Interface2 == null) {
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
     * This method initializes  Interface3
     *
     * @return to javax.swing.JPanel
     */
    private EMPanel getE1Interface3() {
        if (myE1Interface3 == null) {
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
     * This method initializes  Interface4
     *
     * @return to javax.swing.JPanel
     */
    private EMPanel getE1Interface4() {
        if (myE1Interface4 == null) {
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
     * This method initializes the E1 interfaces panel
     *
     * @return to javax.swing.JPanel
     */
    @Override
    public EMPanel getE1InterfacesPnl() {
    	// Built once. The four E1 rows use grid rows 1 to 4, and because nothing is placed in row
    	// 0, GridBagLayout gives that row no height.
    	if (myE1PlatyInterfacePnl == null) {
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4= new GridBagConstraints();
            
            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myE1PlatyInterfacePnl.setPreferredSize(new Dimension(195, 120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(
                    EtchedBorder.RAISED));
            // The y of 325 equals the interfaces panel's y of 60 plus its height of 260 plus 5, so
            // the E1 panel sits 5 pixels below it.
            myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);


            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 0;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(0, 0, 2, 2);

            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 1;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 2;
            gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 3;
            gridBagConstraints7.ipadx = 0;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.insets = new Insets(3, 0, 2, 2);

            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.gridy = 4;
            gridBagConstraints8.ipadx = 0;
            gridBagConstraints8.ipady = 0;
            gridBagConstraints8.insets = new Insets(3, 0, 2, 2);


            myE1PlatyInterfacePnl.add(getE1Interface1() , gridBagConstraints5);
            myE1PlatyInterfacePnl.add(getE1Interface2() , gridBagConstraints6);
            myE1PlatyInterfacePnl.add(getE1Interface3() , gridBagConstraints7);
            myE1PlatyInterfacePnl.add(getE1Interface4() , gridBagConstraints8);
        }
        return myE1PlatyInterfacePnl;
    }
    
    /**
     * Returns the header panel with the FSI and PSN mode labels
     *
     * @return EMPanel
     */
    protected EMPanel getZoomButtonpanel() {

        // The labels are placed by absolute bounds, since this panel uses a null layout.
        if (ZoomButtonpanel == null) {
        	EMLabel fsiLabel = EMLabel.getInstance();
        	fsiLabel.setForeground(new Color(0, 0, 102));
        	// The font is looked up by family name; Java substitutes a default family if that
        	// family is not installed.
        	fsiLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
        	fsiLabel.setBounds(new Rectangle(6, 3, 24, 14));
        	fsiLabel.setText("FSI");

        	EMLabel psnLabel = EMLabel.getInstance();
        	psnLabel.setForeground(new Color(0, 0, 102));
        	psnLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
        	// The second label starts at y 18 and is 14 high, ending at 32, which matches the
        	// panel's preferred height of 32.
        	psnLabel.setBounds(new Rectangle(6, 18, 200, 14));
        	psnLabel.setText("PSN:Packet Abis mode");

            ZoomButtonpanel = EMPanel.getInstance();
            // With a null layout, the preferred size set below is the only size hint the parent
            // BorderLayout receives.
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new Dimension(100,32));
            ZoomButtonpanel.add(fsiLabel);
            ZoomButtonpanel.add(psnLabel);
        }
        return ZoomButtonpanel;
    }     
    
    
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source ) {
        // Each branch compares the source with an enum's toString, so only an equal string selects
        // an action; any exception is logged here and never reaches the caller.
        try {

            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()) ){

                zoomInAction();

            } else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource()) ){

                zoomOutAction();

            } else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource()) ){

                fitToScreenAction();

            }
            else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource()) ){

                actualScreenSizeAction();

            }
            else {

                // No branch matched, so nothing is zoomed and only the event is logged.
                EMLogger.logError("Unknown source of event : event source - " + source);

            }
        }
        catch (Exception ex) {

            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);

        }
    }
    /**
     * Actual Screen Size Action
     */
    private void actualScreenSizeAction() throws EMException {

        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Actual size sends a centred zoom with THE_MIN_ZOOM's value as the factor.
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());

        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
           // After logging, the exception is rethrown, and perform logs it a second time in its
           // own catch.
           EMLogger.logError("Can not perform actula screen size action" , e );
           throw e;
        }

    }

    /**
     * Fit to Screen Action
     */
    private void fitToScreenAction() throws EMException {

        // Only the zoom type is set here; the factor and factor type keep whatever defaults
        // ZoomAction gives them.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);

        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
           EMLogger.logError("Can not perform fit to screen action" , e );
           throw e;
        }
    }

    /**
     * Zoom out Action
     */
    private void zoomOutAction()throws EMException {

        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zoom out reuses the zoom-in increment with the sign flipped, so an increment of x
        // becomes a factor of -x.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
        zoomAction.setZoomFactor(zoomFactor);

        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
           EMLogger.logError("Can not perform zoom out action" , e );
           throw e;
        }
    }

    /**
     * Zoom In action
     */
    private void zoomInAction()throws EMException {

        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // The same increment, unsigned, is used for zoom in, so one zoom in followed by one zoom
        // out sends equal and opposite factors.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor(zoomFactor);

        try {
            performZoom(zoomAction);
        }
        catch (EMException e) {
           EMLogger.logError("Can not perform zoom in action" , e );
           throw e;
        }
    }

    /**
     * Perform the zoom Action
     *
     * @param zoomAction
     */
    private void performZoom( ZoomAction zoomAction )throws EMException{

        // The else branch is reached only if FSIPAoPSNModel.getInstance returned null in the
        // constructor.
        if(null != myZoomActionUpdater ){

            myZoomActionUpdater.updateZoomAction(zoomAction);

        }
        else {
           
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException ("ZoomActionUpdater instance is null");
        }

    }
    /**
     * Only the static reference is cleared; a panel already added to a view stays inside that
     * view.
     */
    public static void clearPanel(){
        
        
        graphicPanel = null;

    }
   

}
