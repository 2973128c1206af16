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
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn.FIQAPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn.FIQAPAoPSNModel;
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
 * <p>
 * This class is the main UI of Transmission package and shown as BTS Equipment View
 *  for Tx mode .
 * 
*/
public class TxFIYBPAoPSNSVGEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface, EquipmentViewUIInterface
{
    private static final long serialVersionUID = 1422874798774399835L;

    private TransmissionBaseController myController = null; 
    private PseudoWireUI myInterface1 = null;  //Pseudo Wire 1
    private PseudoWireUI myInterface2 = null;  //Pseudo Wire 2
    private PseudoWireUI myInterface3 = null;  //Pseudo Wire 3
    private PseudoWireUI myInterface4 = null;  //Pseudo Wire 4
    private PseudoWireUI myInterface5 = null;  //Pseudo Wire 5
    private PseudoWireUI myInterface6 = null;  //Pseudo Wire 6
    private PseudoWireUI myInterface7 = null;  //Pseudo Wire 7
    private PseudoWireUI myInterface8 = null;  //Pseudo Wire 8
    private EMPanel myPlatyInterfacePnl = null;
    private EthernetFEPanel ethernetFEPanel = null;
    private TransmissionPIUUI myTransmissionPIUUI = null;
    private TransmissionNavigationBarUI myNavigationBarUI = null;
    private InterfaceModeType interfaceMode = null;
    
    // E1 interfaces
    private InterfaceUI myE1Interface1 = null;
    private InterfaceUI myE1Interface2 = null;
    private InterfaceUI myE1Interface3 = null;
    private InterfaceUI myE1Interface4 = null;
    private EMPanel myE1PlatyInterfacePnl = null;
    
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
         
    protected EMPanel ZoomButtonpanel = null;
    /**
     * Static, so one panel is shared by every instance of this view. Swing lets a component have
     * only one parent, so adding it to a new view takes it out of the previous one. It stays built
     * until clearPanel() resets it.
     */
    private static EMPanel graphicPanel;
    
    /**
     * Returns a new array each call. Index 0 holds E1 interface 1 and index 3 holds interface 4.
     * Entries are null until getE1InterfacesPnl() has built the E1 panels.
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
     * <p>
     * Constructor for TxFIYBPAoPSNSVGEquipmentViewUI. Constructs the main UI frame.
     * 
     * params ref to the TransmissionController
     * params navigationBar the navigation bar for Transmission package
     * 
     */
    public TxFIYBPAoPSNSVGEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter)
    {
        super();
        // The fields are set before initialize() because it reads myController and
        // myNavigationBarUI.
        myController = ref; 
        // model receiving the zoom actions
         myZoomActionUpdater = FIQAPAoPSNModel.getInstance();
        this.interfaceMode = interfaceMode;
        myNavigationBarUI = navigationBar;
        initialize(mySVGAdapter);
    }

    /**
     * <p>
     * Constructor for TxFIYBPAoPSNSVGEquipmentViewUI. Constructs the main UI frame.
     * 
     * params ref to the TransmissionController
     * 
     */
    public TxFIYBPAoPSNSVGEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
    {
        super();
        myController = ref;
        // model receiving the zoom actions
        myZoomActionUpdater = FIQAPAoPSNModel.getInstance();
        this.interfaceMode =  interfaceMode;
        initialize(mySVGAdapter);
    }
    /**
     * 
     * <p> Method to get list of references of all UIs associated with interfaces supported by concerned PIU.
     * 
     * <p> All the interfaces for this PIU are handled through this API.

     *params none
     *return An array of all interface references of the PIU
     *
    */
    public InterfaceUI[] getAllInterfaceUIs()
    {
        //Make an array of InterfaceUI to return all the interface of the PIU.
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
     * <p>
     * This method initializes the UI frame with the SVG panel and the
     * navigation bar.
     * This method is called on the construction of UI.
     *  
     * @param mySVGAdapter the equipment view framework adapter
     * 
    */
    private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter)
    {
        // Grid: the SVG panel sits at column 0, row 1, and the navigation bar at column 1 spans
        // rows 0 and 1. Row 0 of column 0 stays empty.
        GridBagConstraints navigationBarUIConstraints = new GridBagConstraints();
        GridBagConstraints svgConstraints = new GridBagConstraints();
        setBackground(EpsilonTheme.getNewSecondary3());
        setLayout(new GridBagLayout());  
        // The GridBagLayout of any parent overrides this size. The minimum of 393x450 is what a
        // layout will respect.
        setSize(213, 460);
        setMinimumSize(new Dimension(393, 450)); 
           
        svgConstraints.gridx = 0;
        svgConstraints.fill = GridBagConstraints.BOTH;
        svgConstraints.gridy = 1;
        svgConstraints.ipady = 0;
        svgConstraints.insets = new Insets(0, 0, 0, 0);
        svgConstraints.anchor = GridBagConstraints.NORTH;
        svgConstraints.weighty = 0; 
            
        navigationBarUIConstraints.gridx = 1;
        navigationBarUIConstraints.gridy = 0;
        navigationBarUIConstraints.gridheight = 2;
        navigationBarUIConstraints.ipadx = 0;
        navigationBarUIConstraints.ipady = 0;
        navigationBarUIConstraints.insets = new Insets(0, 0, 0, 0);
        navigationBarUIConstraints.fill = GridBagConstraints.VERTICAL;
        navigationBarUIConstraints.anchor = GridBagConstraints.NORTH;
        // The bar is the only cell with a vertical weight, so it takes the extra height while the
        // SVG panel keeps its 500-pixel preferred height.
        navigationBarUIConstraints.weighty = 1; 
            
        add(getSVGPanel(mySVGAdapter), svgConstraints);
        
        add(getNavigationBar(), navigationBarUIConstraints); 
       
    } 
    
    /**
     * <p>
     * This method returns the shared graphic panel holding the label panel
     * and the equipment view. The panel content is added through the view framework.
     * 
     * @return Graphic panel representing the UI.
    */
    private EMPanel getSVGPanel(final EquipmentViewFrameworkAdapter mySVGAdapter) {

        // The panel and its content are built only on the first call after class load or
        // clearPanel(). Later instances get the same panel, and their adapter argument and the
        // controller's interface mode are not consulted again.
        if (null == graphicPanel) {

            graphicPanel = EMPanel.getInstance();
            final EMPanel svgPanel = graphicPanel;
            graphicPanel.setLayout(new BorderLayout());
            graphicPanel.setAlignmentX(0.0f);
            graphicPanel.setAlignmentY(0.0f);
            // Maximum, preferred and minimum are all 300x500, so layouts cannot stretch or shrink
            // the shared panel.
            graphicPanel.setMaximumSize(new Dimension(300, 500));
            graphicPanel.setPreferredSize(new Dimension(300, 500));
            graphicPanel.setMinimumSize(new Dimension(300, 500));
            
            // Get the interface mode from the controller.
            interfaceMode = myController.getSelectedInterfaceMode();
           
            // The panel content is added inside this runnable, which is handed to the view
            // framework. Until it runs, graphicPanel exists with a fixed size but holds neither
            // the label rows nor the equipment view.
            Runnable runnable = new Runnable() {
                public void run() {

                    GridBagConstraints zoomButtonPanelConstraints = new GridBagConstraints();
                    zoomButtonPanelConstraints.gridx = 0;
                    zoomButtonPanelConstraints.gridy = 1;
                    zoomButtonPanelConstraints.ipadx = 0;
                    zoomButtonPanelConstraints.ipady = 0;
                    zoomButtonPanelConstraints.insets = new Insets(45, 45, 0, 0);
                    zoomButtonPanelConstraints.anchor = GridBagConstraints.NORTH;

                    GridBagConstraints graphicPanelConstraints = new GridBagConstraints();

                    graphicPanelConstraints.gridx = 0;
                    graphicPanelConstraints.gridy = 0;
                    graphicPanelConstraints.ipadx = 0;
                    graphicPanelConstraints.ipady = 0;
                    graphicPanelConstraints.insets = new Insets(14, 43, 36, 44);
                    graphicPanelConstraints.anchor = GridBagConstraints.NORTH;
                    
                    // The BorderLayout places the label rows on top and the equipment view in the
                    // center. The GridBagConstraints built above are not passed to add here.
                    svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);

                    svgPanel.add(FIQAPAoPSNFrameworkAdapter.getEquipmentE1View(),BorderLayout.CENTER);
                   
                    // These calls revalidate and repaint this view, the instance that built the
                    // panel, not graphicPanel itself.
                    revalidate();
                    repaint();
                }
            };
            ViewFrameworkUtilities.useFramework(runnable,
                    "FIYBPAoPSN View");
        }

        return graphicPanel;
    }
    
    /**
     * <p>
     * This method creates the TransmissionPIUUI and returns the same.
     * 
     * @return Interface Panel representing the main UI.
     */
    public TransmissionPIUUI getTransmissionPIUUI()
    {
        if (myTransmissionPIUUI == null)
        {
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(0.5f);
            myTransmissionPIUUI.setAlignmentY(0.0f);
            myTransmissionPIUUI.setMaximumSize(new Dimension(220, 80));
            myTransmissionPIUUI.setPreferredSize(new Dimension(220, 60));
            myTransmissionPIUUI.setMinimumSize(new Dimension(220, 80));
            
            myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA) 
                    + " "
                    + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
            
            // call the method to select the PAoPSN mode TypRadio button
            myTransmissionPIUUI.setRadioBtnSelection(ModeType.PAoPSNMode);
            
            // call the method to select the TransmissionPIU
            myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
        }
        ((PIURadioButtonUI) myTransmissionPIUUI).registerListeners(myController);
        return myTransmissionPIUUI;
    }
    
    
    /**
	 * <p>This method returns the Localized message based on
	 * resource bundle type paramater passed to it</p>
	 * 
	 * @param resBundleType 
	 * 
	 * @return message
	 * @see TransmissionUtilities
	 * 
	 */
    private String getMessageFromResourceBundle(ResourceBundleType resBundleType)
    {
    	 // On a lookup failure the exception is logged and "" is returned. The PIU heading then
    	 // shows only the parts that resolved, joined by a space.
    	 String message = "";  
    	 
       	try 
    	{
    		message = TransmissionUtilities.getMessage(resBundleType);
    	} 
    	catch (Exception e)
    	{
    		EMLogger.logError(e.getStackTrace().toString(), e);
    	} 
        
        return message;
    } 
    
        
    /**
     * <p>
     * This method creates the Navigation bar and returns the same.
     * 
     * @return Interface Panel representing the UI.
     */
    private TransmissionNavigationBarUI getNavigationBar()
    {
        // The first constructor supplies the bar, so it is reused as is. The second leaves it
        // null, so a new bar bound to the controller is built here.
        if (myNavigationBarUI == null)
        {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78, 450));                      

        }
        return myNavigationBarUI;
    }

    /**
     * <p>
     * This method used to Set Naviagtion bar UI.
     * 
     * @return void
     */
    
    public void setNavigationBarUI(TransmissionNavigationBarUI trnsNavigationBarUI)
    {
        // Only replaces the field. A bar already added to the layout during construction stays on
        // screen. The new one is used only if getNavigationBar() runs again.
        myNavigationBarUI = trnsNavigationBarUI;
    }
    /**
     * <p>
     * This method returns the Interface panel.
     * 
     * @return Interface Panel representing the UI.
     */
    public EMPanel getInterfacesPnl()
    {
        // Build the Interfaces Panel
        if (myPlatyInterfacePnl == null)
        {
            // For interface1 to interface8
            GridBagConstraints interface8Constraints = new GridBagConstraints();
            GridBagConstraints interface7Constraints = new GridBagConstraints();
            GridBagConstraints interface6Constraints = new GridBagConstraints();
            GridBagConstraints interface5Constraints = new GridBagConstraints();
            GridBagConstraints interface4Constraints = new GridBagConstraints();
            GridBagConstraints interface3Constraints = new GridBagConstraints();
            GridBagConstraints interface2Constraints = new GridBagConstraints();
            GridBagConstraints interface1Constraints = new GridBagConstraints();
            
            // For Plati and interface panel
            GridBagConstraints ethernetFEConstraints = new GridBagConstraints();
            
            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            // Fixed at 220x250: nine rows of about 23 pixels plus the insets must fit inside this
            // height.
            myPlatyInterfacePnl.setMaximumSize(new Dimension(220,250));
            myPlatyInterfacePnl.setPreferredSize(new Dimension(220,250));
            myPlatyInterfacePnl.setMinimumSize(new Dimension(220,250));
            myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            
            // Platy and interface insets.
            ethernetFEConstraints.gridx  = 0;
            ethernetFEConstraints.gridy  = 0;
            ethernetFEConstraints.ipadx  = 0;
            ethernetFEConstraints.ipady  = 0;
            ethernetFEConstraints.insets = new Insets(0, 0, 1, 2);
            
            interface1Constraints.gridx  =0;
            interface1Constraints.gridy  =1;
            interface1Constraints.ipadx  =0;
            interface1Constraints.ipady  =0;
            interface1Constraints.insets = new Insets(3, 0,1, 2);
            
            interface2Constraints.gridx  =0;
            interface2Constraints.gridy  =2;
            interface2Constraints.ipadx  =0;
            interface2Constraints.ipady  =0;
            interface2Constraints.insets = new Insets(3, 0,1, 2);
            
            interface3Constraints.gridx  =0;
            interface3Constraints.gridy  =3;
            interface3Constraints.ipadx  =0;
            interface3Constraints.ipady  =0;
            interface3Constraints.insets = new Insets(3, 0,1, 2);
            
            interface4Constraints.gridx  =0;
            interface4Constraints.gridy  =4;
            interface4Constraints.ipadx  =0;
            interface4Constraints.ipady  =0;
            interface4Constraints.insets = new Insets(3, 0,1, 2);
            
            interface5Constraints.gridx  =0;
            interface5Constraints.gridy  =5;
            interface5Constraints.ipadx  =0;
            interface5Constraints.ipady  =0;
            interface5Constraints.insets = new Insets(3, 0,1, 2);
            
            interface6Constraints.gridx  =0;
            interface6Constraints.gridy  =6;
            interface6Constraints.ipadx  =0;
            interface6Constraints.ipady  =0;
            interface6Constraints.insets = new Insets(3, 0,1, 2);
     
            interface7Constraints.gridx  =0;
            interface7Constraints.gridy  =7;
            interface7Constraints.ipadx  =0;
            interface7Constraints.ipady  =0;
            interface7Constraints.insets = new Insets(3, 0,1, 2);
             
            interface8Constraints.gridx  =0;
            interface8Constraints.gridy  =8;
            interface8Constraints.ipadx  =0;
            interface8Constraints.ipady  =0;
            // The last row gets a bottom inset of 2 instead of 1, to leave space above the etched
            // border.
            interface8Constraints.insets = new Insets(3, 0, 2, 2);
            
            myPlatyInterfacePnl.add(getInterface1(), interface1Constraints);
            myPlatyInterfacePnl.add(getInterface2(), interface2Constraints);
            myPlatyInterfacePnl.add(getInterface3(), interface3Constraints);
            myPlatyInterfacePnl.add(getInterface4(), interface4Constraints);
            myPlatyInterfacePnl.add(getInterface5(), interface5Constraints);
            myPlatyInterfacePnl.add(getInterface6(), interface6Constraints);
            myPlatyInterfacePnl.add(getInterface7(), interface7Constraints);
            myPlatyInterfacePnl.add(getInterface8(), interface8Constraints);
            myPlatyInterfacePnl.add(getEthernetFEPanel(), ethernetFEConstraints);
        }
        return myPlatyInterfacePnl;
    }
    
    /********************Methods for PWN*********************************************/

    /**
     * <p>
     * This method returns the Interface 1 UI. This interface is used for
     * handling the Interface 1 related features.
     * 
     * @return Interface 1 panel representing the UI.
     */
    private EMPanel getInterface1()
    {
        // Each pseudo wire is built once. Its id "1" to "8" and its name "Interface1" to
        // "Interface8" follow the field number, and the controller gets its mouse events.
        if (myInterface1 == null)
        {
            myInterface1 = new PseudoWireUI(myController,"Interface1");
            // initialize() runs before the id, type and name are set on the new PseudoWireUI.
            myInterface1.initialize();
            
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;     
    }
    
    /**
     * <p>
     * This method returns the Interface 2 UI. This interface is used for
     * handling the Interface 2 related features.
     * 
     * @return Interface 2 panel representing the UI.
     */
    private EMPanel getInterface2()
    {
        if (myInterface2 == null)
        {
            myInterface2 = new PseudoWireUI(myController,"Interface2");
            myInterface2.initialize();
             
            myInterface2.setInterfaceId("2");
            myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface2.setName("Interface2");
            
            myInterface2.addMouseListener(myController);
        }
        return myInterface2;     
    }
    
    /**
     * <p>
     * This method returns the Interface 3 UI. This interface is used for
     * handling the Interface 3 related features.
     * 
     * @return Interface 3 UI panel representing the UI.
     */
    private EMPanel getInterface3()
    {
        if (myInterface3 == null)
        {
            myInterface3 = new PseudoWireUI(myController,"Interface3");
            myInterface3.initialize();
                        
            myInterface3.setInterfaceId("3");
            myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface3.setName("Interface3");
            
            myInterface3.addMouseListener(myController);
        }
        return myInterface3;     
    }
    
    /**
     * <p>
     * This method returns the Interface 4 UI. This interface is used for
     * handling the Interface 4 related features.
     * 
     * @return Interface 4 panel representing the UI.
     */
    private EMPanel getInterface4()
    {
        if (myInterface4 == null)
        {
            myInterface4 = new PseudoWireUI(myController,"Interface4");
            myInterface4.initialize();
                    
            myInterface4.setInterfaceId("4");
            myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface4.setName("Interface4");
            
            myInterface4.addMouseListener(myController);
        }
        return myInterface4;     
    }
    
    
    /**
     * <p>
     * This method returns the Interface 5 UI. This interface is used for
     * handling the Interface 5 related features.
     * 
     * @return Interface 5 panel representing the UI.
     */
    private EMPanel getInterface5()
    {
        if (myInterface5 == null)
        {
            myInterface5 = new PseudoWireUI(myController,"Interface5");
            myInterface5.initialize();

            myInterface5.setInterfaceId("5");
            myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface5.setName("Interface5");
            
            myInterface5.addMouseListener(myController);
        }
        return myInterface5;     
    }
   
    /**
     * <p>
     * This method returns the Interface 6 UI. This interface is used for
     * handling the Interface 6 related features.
     * 
     * @return Interface 6 panel representing the UI.
     */
    private EMPanel getInterface6()
    {
        if (myInterface6 == null)
        {
            myInterface6 = new PseudoWireUI(myController,"Interface6");
            myInterface6.initialize();

            myInterface6.setInterfaceId("6");
            myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface6.setName("Interface6");
            
            myInterface6.addMouseListener(myController);
        }
        return myInterface6;     
    }
    
    /**
     * <p>
     * This method returns the Interface 7 UI. This interface is used for
     * handling the Interface 7 related features.
     * 
     * @return Interface 7 panel representing the UI.
     */
    private EMPanel getInterface7()
    {
        if (myInterface7 == null)
        {
            myInterface7 = new PseudoWireUI(myController,"Interface7");
            myInterface7.initialize();
            
            myInterface7.setInterfaceId("7");
            myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface7.setName("Interface7");
            
            myInterface7.addMouseListener(myController);
        }
        return myInterface7;     
    }
    
    /**
     * <p>
     * This method returns the Interface 8 UI. This interface is used for
     * handling the Interface 8 related features.
     * 
     * @return Interface 8 panel representing the UI.
     */
    private EMPanel getInterface8()
    {
        if (myInterface8 == null)
        {
            myInterface8 = new PseudoWireUI(myController,"Interface8");
            myInterface8.initialize();
            
            myInterface8.setInterfaceId("8");
            myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface8.setName("Interface8");
   
            myInterface8.addMouseListener(myController); 
        }
        return myInterface8;     
    }


    /**
     * <p>
     * This method returns the Interface Panel for Plati UI.
     * 
     * @return Interface Panel representing the UI.
     */
    public EMPanel getEthernetFEPanel()
    {
        if (ethernetFEPanel == null)
        {
            ethernetFEPanel = new EthernetFEPanel(myController,TransmissionConstants.ETHERNET_FE_NAME);                    
            // Bounds only take effect where a null layout is used. Inside the interfaces panel,
            // GridBagLayout repositions this panel.
            ethernetFEPanel.getInterfacePnl().setBounds(17, 0, 188, 23);
            ethernetFEPanel.initializeForTx();
            ethernetFEPanel.setBounds(0, 88, 210, 23);
            
            //Set names of the component
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }    
        return ethernetFEPanel;
    }
    
    // E1 interface panels
    private EMPanel getE1Interface1()
    {
        if (myE1Interface1 == null)
        {
            // The E1 rows are built with a null controller and get no mouse listener, so they are
            // display only.
            myE1Interface1 = new InterfaceUI(null , "Interface1");
            myE1Interface1.initializeForPWE();
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setPreferredSize(new Dimension(200,23));
            myE1Interface1.setBounds(0, 0, 200, 26);
            myE1Interface1.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
            myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface1.setName("Interface1");
        }
        return myE1Interface1; 
    }
    
    private EMPanel getE1Interface2()
    {
        if (myE1Interface2 == null)
        {
            myE1Interface2 = new InterfaceUI(null , "Interface2");
            myE1Interface2.initializeForPWE();
            myE1Interface2.setInterfaceId("2");
            myE1Interface2.setInterfaceType("E1");
            myE1Interface2.setPreferredSize(new Dimension(200,23));
            myE1Interface2.setBounds(0, 0, 200, 23);
            myE1Interface2.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
            myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface2.setName("Interface2");
            
        }
        return myE1Interface2; 
    }
    
    private EMPanel getE1Interface3()
    {
        if (myE1Interface3 == null)
        {
            myE1Interface3 = new InterfaceUI(null , "Interface3");
            myE1Interface3.initializeForPWE();
            myE1Interface3.setBackground(EpsilonTheme.getNewSecondary3());
            
            myE1Interface3.setPreferredSize(new Dimension(200,23));
            
            myE1Interface3.setInterfaceId("3");
            myE1Interface3.setInterfaceType("E1");
            myE1Interface3.setBounds(0, 0, 200, 23);
            myE1Interface3.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
            myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface3.setName("Interface3");
        }
        return myE1Interface3; 
    }
    
    private EMPanel getE1Interface4()
    {
        if (myE1Interface4 == null)
        {
            myE1Interface4 = new InterfaceUI(null , "Interface4");
            myE1Interface4.initializeForPWE();
            myE1Interface4.setInterfaceId("4");
            myE1Interface4.setInterfaceType("E1");
            myE1Interface4.setPreferredSize(new Dimension(200,23));
            myE1Interface4.setBounds(0, 0, 200, 23);
            myE1Interface4.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
            myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface4.setName("Interface4");
        }
        return myE1Interface4; 
    }
    
    public EMPanel getE1InterfacesPnl()
    {
        // Build the E1 Interfaces Panel
        if (myE1PlatyInterfacePnl == null)
        {
            // For E1_Int1 to E1_Int4
            GridBagConstraints e1Interface1Constraints = new GridBagConstraints();
            GridBagConstraints e1Interface2Constraints  = new GridBagConstraints();
            GridBagConstraints e1Interface3Constraints  = new GridBagConstraints();
            GridBagConstraints e1Interface4Constraints  = new GridBagConstraints();
                        
            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            // Fixed at 220x120, enough for four rows of about 23 pixels plus 5 pixels of vertical
            // insets each: 4 × 28 = 112.
            myE1PlatyInterfacePnl.setMaximumSize(new Dimension(220,120));
            myE1PlatyInterfacePnl.setPreferredSize(new Dimension(220,120));
            myE1PlatyInterfacePnl.setMinimumSize(new Dimension(220,120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            
            // Platy and interface insets.
            e1Interface1Constraints.gridx  =0;
            e1Interface1Constraints.gridy  =1;
            e1Interface1Constraints.ipadx  =0;
            e1Interface1Constraints.ipady  =0;
            e1Interface1Constraints.insets = new Insets(3, 0,2, 2);
            
            e1Interface2Constraints.gridx  =0;
            e1Interface2Constraints.gridy  =2;
            e1Interface2Constraints.ipadx  =0;
            e1Interface2Constraints.ipady  =0;
            e1Interface2Constraints.insets = new Insets(3, 0,2, 2);                       
            
            e1Interface3Constraints.gridx  =0;
            e1Interface3Constraints.gridy  =3;
            e1Interface3Constraints.ipadx  =0;
            e1Interface3Constraints.ipady  =0;
            e1Interface3Constraints.insets = new Insets(3, 0,2, 2);
            
            e1Interface4Constraints.gridx  =0;
            e1Interface4Constraints.gridy  =4;
            e1Interface4Constraints.ipadx  =0;
            e1Interface4Constraints.ipady  =0;
            e1Interface4Constraints.insets = new Insets(3, 0,2, 2);
        

            myE1PlatyInterfacePnl.add(getE1Interface1(), e1Interface1Constraints);
            myE1PlatyInterfacePnl.add(getE1Interface2(), e1Interface2Constraints);
            myE1PlatyInterfacePnl.add(getE1Interface3(), e1Interface3Constraints);
            myE1PlatyInterfacePnl.add(getE1Interface4(), e1Interface4Constraints);
            
        }
        return myE1PlatyInterfacePnl;
    }
    
    /**
	 * <p> This method creates the panel with the PIU name and mode labels
	 * @return the label panel
	 */
	protected EMPanel getZoomButtonpanel() {
		
		// Built once and kept for this instance. Despite the field name, it holds only the two
		// label rows.
		if (ZoomButtonpanel == null) {

		    EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
		    flexiMultiRadioLabel.setForeground(new Color(0,0,102));
		    flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
		    flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
		    flexiMultiRadioLabel.setText("FIYB");
		    
		    EMLabel flexiMultiRadioLabel1 = EMLabel.getInstance();
		    flexiMultiRadioLabel1.setForeground(new Color(0,0,102));
		    flexiMultiRadioLabel1.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
		    flexiMultiRadioLabel1.setBounds(new Rectangle(6, 18, 200, 14));
		    flexiMultiRadioLabel1.setText("PSN:PAoPSN mode");
			
			ZoomButtonpanel = EMPanel.getInstance();
			// With a null layout the labels are placed by their bounds. The second label spans y
			// 18 to 32 (18 + 14), which matches the preferred height of 32.
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new java.awt.Dimension(100, 32));
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel1);
			
		}
		return ZoomButtonpanel;
		
	}


    /**
     * <p> This method is used to perform the zoom action requested by
     *     a ZoomUIListener event.
     * @param source the zoom source event
     */
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source)
    {
        try
        {
            // if source is Zoom In.
            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()))
            {
                zoomInAction();
            }
            // if source is Zoom Out.
            else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource()))
            {
                zoomOutAction();
            }   
            // if source is FitToScreen.
            else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource()))
            {
                fitToScreenAction();
            }   
            //if source is ActualSize.
            else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource()))
            {
                actualScreenSizeAction();
            }
            // log an unexpected event.
            else
            {
                EMLogger.logError("Unknown source of event : event source - " + source);
            }
        }
         catch (Exception ex)
        {
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }
    } 

    /**
	 * This method is used to perform actual screen size action
	 * 
	 * @throws EMException if the zoom cannot be performed
	 */
    private void actualScreenSizeAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Actual size is expressed as a centered zoom to the minimum zoom level.
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try
        {
            performZoom(zoomAction);
        }
        catch (EMException e)
        {
            EMLogger.logError("Can not perform actula screen size action", e);
            throw e;
        }        
    }

    /**
	 * This method is used to perform fit to screen size action
	 * 
	 * @throws EMException if the zoom cannot be performed
	 */
    private void fitToScreenAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();
        // No factor type or zoom factor is set, so the ZoomAction defaults are passed for fit to
        // screen.
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        try
        {
            performZoom(zoomAction);
        }
        catch (EMException e)
        {
            EMLogger.logError("Can not perform fit to screen action", e);
            throw e;
        }       
    }

    /**
	 * This method is used to perform ZoomOut action
	 * 
	 * @throws EMException if the zoom cannot be performed
	 */
    private void zoomOutAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        // Zoom out uses the same increment as zoom in with its sign flipped, so the updater tells
        // the direction from the sign. An increment of 0.25 becomes -0.25.
        zoomFactor = zoomFactor * -1;
        zoomAction.setZoomFactor(zoomFactor);
        
        try
        {
            performZoom(zoomAction);
        }
        catch (EMException e)
        {
            EMLogger.logError("Can not perform zoom out action", e);
            throw e;
        }    
        
    }

    /**
	 * This method is used to perform zoom in action
	 * 
	 * @throws EMException if the zoom cannot be performed
	 */
    private void zoomInAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor(zoomFactor);
        
        try
        {
            performZoom(zoomAction);
        }
        catch (EMException e)
        {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
        
    }

    /**
	 * This method is used to perform zoom action
	 * 
	 * @param zoomAction
	 * @throws EMException if no zoom action updater is available
	 */
    private void performZoom(ZoomAction zoomAction) throws EMException
    {
        // Only fails when the model singleton gave no instance. The error is logged, then thrown
        // to the action method, which logs it again.
        if (null != myZoomActionUpdater)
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
     * Static: after this call the next view built creates and fills a new shared panel. Views that
     * already hold the old panel keep it.
     */
    public static void clearPanel() {  
        graphicPanel = null;
    }
}
