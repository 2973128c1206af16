/*
 * Builds a Swing equipment view panel: a GridBag layout puts an SVG graphic panel at column 0, row
 * 1 and a navigation bar at column 1 spanning two rows. The graphic panel's content is added later
 * by a Runnable handed to ViewFrameworkUtilities.useFramework, which picks the T1 or the E1
 * equipment view from the controller's selected interface mode. The Ethernet FE panel, the eight
 * PseudoWireUI panels, the four E1 InterfaceUI panels and the PIU panel are each built on the
 * first call to their getter and cached in fields. The arrays from getAllInterfaceUIs and
 * getAllE1InterfaceUIs therefore hold nulls until the panel getters have run. Zoom events arrive
 * through perform and become ZoomAction objects, which go to the FIQATDME1Model instance fetched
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1Model;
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
 * This class is Main Panel for FIYB platform.
 */
public class TxFIYBTDMSVGEquipmentViewUI extends EMPanel
   implements ZoomUINotificationInterface,EquipmentViewUIInterface
{
   private static final long     serialVersionUID    = 897957950551750882L;
   /**
     * Controller reference which helps to send messages to controller.
     */
   private TransmissionBaseController myController                = null;
   /**
    * The eight pseudo-wire panels stay null until getInterface1 to getInterface8 create them,
    * which getInterfacesPnl does for all eight at once.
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
    * Built once by getInterfacesPnl. It holds the Ethernet FE panel at the top and the eight
    * pseudo-wire panels below it.
    */
   private EMPanel myPlatyInterfacePnl = null;

   /**
    * Created once by getEthernetFEPanel and placed in row 0 of myPlatyInterfacePnl.
    */
   private EthernetFEPanel ethernetFEPanel = null;
   /**
    * Created once by getTransmissionPIUUI; no other code in this class creates it.
    */
   private TransmissionPIUUI myTransmissionPIUUI = null;
   /**
    * Either passed to the second constructor or created by getNavigationBar. Once it is non-null,
    * getNavigationBar returns it as it is.
    */
   private TransmissionNavigationBarUI myNavigationBarUI = null;
   /**
    * The constructor stores the caller's mode here, but getSVGPanel, which runs inside the
    * constructor, replaces it with the controller's selected mode.
    */
   private InterfaceModeType interfaceMode = null;
   
   /**
    * The four E1 panels stay null until getE1Interface1 to getE1Interface4 create them, which
    * getE1InterfacesPnl does for all four.
    */
   private InterfaceUI myE1Interface1 = null;
   private InterfaceUI myE1Interface2 = null;
   private InterfaceUI myE1Interface3 = null;
   private InterfaceUI myE1Interface4 = null;
   private EMPanel myE1PlatyInterfacePnl = null;
   /**
    * Both constructors fill this from FIQATDME1Model.getInstance(). performZoom throws an
    * EMException if it is null.
    */
   private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    /**
     * Built lazily by getZoomButtonpanel and added as the NORTH component of the SVG panel by
     * whichever Runnable getSVGPanel chose.
     */
    protected EMPanel ZoomButtonpanel = null;
   
   /**
    * Because the field is static, it always refers to the panel built by the most recent
    * getSVGPanel call on any instance. clearPanel resets it to null.
    */
   private static  EMPanel graphicPanel = null;
   /**
     * Constructor
     * 
     * @param ref
     */
   public TxFIYBTDMSVGEquipmentViewUI(TransmissionBaseController ref,InterfaceModeType interfaceMode , EquipmentViewFrameworkAdapter mySVGAdapter)
    {
      myController = ref;
      myZoomActionUpdater = FIQATDME1Model.getInstance();
      this.interfaceMode = interfaceMode;
      // initialize runs last because getSVGPanel reads myController and getNavigationBar reads
      // myNavigationBarUI, so both must be assigned first.
      initialize(mySVGAdapter);
    }
   
   /**
    * This constructor takes a ready-made navigation bar. Since the field is then non-null,
    * getNavigationBar skips its own sizing and its updateNavigationBarForPWEMode call.
    */
   public TxFIYBTDMSVGEquipmentViewUI(TransmissionBaseController ref,InterfaceModeType interfaceMode,TransmissionNavigationBarUI navigationBar ,EquipmentViewFrameworkAdapter mySVGAdapter)
   {
      myController = ref;
      myZoomActionUpdater = FIQATDME1Model.getInstance();
      this.interfaceMode = interfaceMode;
      myNavigationBarUI = navigationBar;
      initialize(mySVGAdapter);
   }
   /**
    *  Method to get the eight PseudoWire interfaces.
    * 
    * @return Array of InterfaceUI 
    */
   @Override
   public InterfaceUI[] getAllInterfaceUIs()
   {
      // Positions 0 to 7 hold interfaces 1 to 8. Each call fills a new array from the fields, so
      // an entry is null if that interface's getter has not run yet.
      InterfaceUI[] allInterfaces = new InterfaceUI[8];
      allInterfaces[0]=myInterface1;
      allInterfaces[1]=myInterface2;
      allInterfaces[2]=myInterface3;
      allInterfaces[3]=myInterface4;
      allInterfaces[4]=myInterface5;
      allInterfaces[5]=myInterface6;
      allInterfaces[6]=myInterface7;
      allInterfaces[7]=myInterface8;
     
      return allInterfaces;
   }
   /**
    * Works like getAllInterfaceUIs for the four E1 panels. Positions 0 to 3 hold E1 interfaces 1
    * to 3 and 4, and stay null until getE1InterfacesPnl has built them.
    */
   @Override
   public InterfaceUI[] getAllE1InterfaceUIs()
   {
      InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
      allE1Interfaces[0]=myE1Interface1;
      allE1Interfaces[1]=myE1Interface2;
      allE1Interfaces[2]=myE1Interface3;
      allE1Interfaces[3]=myE1Interface4;
     
      return allE1Interfaces;
   }

   /**
    * Creation of SVG Graphics
    * 
    */
   private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter)
    {
       GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
       GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
       
       this.setBackground(EpsilonTheme.getNewSecondary3());
       this.setLayout(new GridBagLayout());
       this.setSize(213, 460);
       this.setMinimumSize(new Dimension(393, 450));
       // The SVG panel goes in cell (0,1) and fills its cell both ways. Its weighty of 0 gives it
       // none of the extra height.
       gridBagConstraints22.gridx = 0;
       gridBagConstraints22.fill = GridBagConstraints.BOTH;
       gridBagConstraints22.gridy = 1;
       gridBagConstraints22.ipady = 0;
       gridBagConstraints22.insets = new Insets(0, 0, 0, 0);
       gridBagConstraints22.anchor = GridBagConstraints.NORTH;
       gridBagConstraints22.weighty = 0.0D;

       // The navigation bar spans rows 0 and 1 of column 1. As the only component with weighty
       // 1.0, it takes all extra vertical space and stretches to fill it because fill is VERTICAL.
       gridBagConstraints23.gridx = 1;
       gridBagConstraints23.gridy = 0;
       gridBagConstraints23.gridheight = 2;
       gridBagConstraints23.ipadx = 0;
       gridBagConstraints23.ipady = 0;
       gridBagConstraints23.insets = new Insets(0, 0, 0, 0);
       gridBagConstraints23.fill = GridBagConstraints.VERTICAL;
       gridBagConstraints23.anchor = GridBagConstraints.NORTH;
       gridBagConstraints23.weighty = 1.0D;

       // Cell (0,0) is left empty, so the SVG panel sits in row 1 beside the lower part of the
       // navigation bar.
       this.add(getSVGPanel(mySVGAdapter), gridBagConstraints22);
       this.add(getNavigationBar(), gridBagConstraints23);
     
    }// End of Initialize
   
   /**
    * Method to create EMPanel which holds the zoom button panel and the SVG equipment view
    * @return EMPanel instance
    */
     private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter)
     {
        // Each call creates a new panel and stores it in the static field before the Runnable
        // fills it.
        graphicPanel = EMPanel.getInstance();
        // The anonymous Runnables can only capture a final or effectively final local, so they use
        // this copy rather than the field.
        final EMPanel svgPanel = graphicPanel;
        graphicPanel.setLayout(new BorderLayout());
        graphicPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        graphicPanel.setAlignmentY(Component.TOP_ALIGNMENT);
        // Maximum, preferred and minimum sizes are all 300 by 500, which pins the panel to that
        // size under size-respecting layouts.
        graphicPanel.setMaximumSize(new Dimension(300, 500));
        graphicPanel.setPreferredSize(new Dimension(300, 500));
        graphicPanel.setMinimumSize(new Dimension(300, 500));
        
        // The mode read here, not the constructor argument, decides which equipment view is shown.
        interfaceMode = myController.getSelectedInterfaceMode();
        
        // The panel is held in a static field, so every instance shares it, and each call replaces
        // it with a new panel. The runnables below fill the panel this method returns, not the
        // field.
        if(interfaceMode == InterfaceModeType.MODE_T1_100)
        {
           // Adds the header panel at NORTH and the T1 equipment view at CENTER. It then
           // revalidates and repaints the outer panel so the layout takes in components added
           // after construction.
           Runnable sView = new Runnable()
           {
              @Override
              public void run()
              {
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
                  svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
                  svgPanel.add(FIQATDME1FrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
                  TxFIYBTDMSVGEquipmentViewUI.this.revalidate();
                  TxFIYBTDMSVGEquipmentViewUI.this.repaint();
              }          
           };
           // This method never calls run itself. The panel gets its content only when useFramework
           // runs the Runnable, and the string passed with it labels this T1 view.
           ViewFrameworkUtilities.useFramework(sView, "FIYBTDMT1 View");
        }
        else
        {
           // Any mode other than MODE_T1_100, including null, shows the E1 view.
           Runnable sView = new Runnable()
           {
              @Override
              public void run()
              {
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
                  svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
                  // Same steps as the T1 branch, but the CENTER component is the E1 equipment view
                  // from the same adapter.
                  svgPanel.add(FIQATDME1FrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);
                  TxFIYBTDMSVGEquipmentViewUI.this.revalidate();
                  TxFIYBTDMSVGEquipmentViewUI.this.repaint();
              }          
           };
           ViewFrameworkUtilities.useFramework(sView, "FIYBTDME1 View");
        }
        
       // At this point graphicPanel is the same object as svgPanel, the panel the Runnable will
       // fill.
       return graphicPanel;
     }
   
   /**
    * Method to get PIU Object for Platy
    * 
    * @return TransmissionPIUUI
    */
   @Override
   public TransmissionPIUUI getTransmissionPIUUI()
    {
      // The PIU panel is created and set up only once, then reused on every later call.
      if(myTransmissionPIUUI == null)
       {
         // The factory is asked for TYPE_PWE_E1T1. The cast further down requires its result to be
         // a PIURadioButtonUI, or a ClassCastException is thrown.
         myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
         myTransmissionPIUUI.setName("TransmissionPIUUI");
         myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
         myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
         myTransmissionPIUUI.setMaximumSize(new Dimension(220, 55));
         myTransmissionPIUUI.setPreferredSize(new Dimension(220, 55));
         myTransmissionPIUUI.setMinimumSize(new Dimension(220, 55));
         // The heading is the FIQB message, one space, then the TRANSMISSION_PIU message. If a
         // lookup fails, that part is an empty string, so two failed lookups leave the heading as
         // a single space.
         myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQB) + " " + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
         // The type set here replaces the TYPE_PWE_E1T1 the factory was given. The controller is
         // then registered as the panel's listener.
         myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1T1);
         ((PIURadioButtonUI)myTransmissionPIUUI).registerListeners(myController);
        
       }
       return myTransmissionPIUUI;
    }
   
   /**
     * Method to get the message from resource bundle.
     * 
     * @param bundleType :
     *           resource bundle type {@link ResourceBundleType}
     * @return the message corresponding to the key
     */
     private String getMessageFromResourceBundle(ResourceBundleType bundleType)
      {
        // Starts as the empty string so that any failed lookup still returns a non-null value.
        String returnValue = "";
        try
         {
           returnValue = TransmissionUtilities.getMessage(bundleType);
         }
        catch (Exception exception)
         {
           // The failure is logged and swallowed, so callers see an empty string and never an
           // exception.
           EMLogger.logError(exception.getStackTrace().toString(),exception);
         }
        return returnValue;
      }
   /**
    * Method to get TransmissionNavigationBarUI instance
    * 
    * @return TransmissionNavigationBarUI
    */
   public TransmissionNavigationBarUI getNavigationBar()
   {
      // The size and PWE-mode setup run only when this method creates the bar itself, not for a
      // bar passed to the constructor.
      if (null == myNavigationBarUI)
      {
         myNavigationBarUI = new TransmissionNavigationBarUI(myController);
         myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
         myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
         myNavigationBarUI.updateNavigationBarForPWEMode();
      }
      return myNavigationBarUI;
   }
   /**
    * Method to get EMPanel which holds all PseudoWire and EthernetFE
    * interface
    * 
    * @return EMPanel instance
    */
   @Override
   public EMPanel getInterfacesPnl()
    {
      // The panel is built once at a fixed 220 by 250 with an etched border, and later calls
      // return the same instance.
      if (null == myPlatyInterfacePnl)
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
         myPlatyInterfacePnl.setMaximumSize(new Dimension(220, 250));
         myPlatyInterfacePnl.setPreferredSize(new Dimension(220, 250));
         myPlatyInterfacePnl.setMinimumSize(new Dimension(220, 250));
         myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
         // Row 0, for the Ethernet FE panel, has top inset 0. Rows 1 to 7 use top 3 and bottom 1,
         // and row 8 ends with bottom 2 to leave a gap above the border.
         gridBagConstraints0.gridx = 0;
         gridBagConstraints0.gridy = 0;
         gridBagConstraints0.ipadx = 0;
         gridBagConstraints0.ipady = 0;
         gridBagConstraints0.insets = new Insets(0, 0, 1, 2);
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
         gridBagConstraints8.insets = new Insets(3, 0, 2, 2);
         
         // Each getInterfaceN call also creates and caches the PseudoWireUI field that
         // getAllInterfaceUIs reads.
         myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
         myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
         myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
         myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
         myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
         myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
         myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
         myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
         
         // The Ethernet FE panel is added last, but its gridy of 0 places it above interface 1.
         myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints0);
  
       }
      return myPlatyInterfacePnl;
    }
   /**
    * Method to get PseudoWireUI interface - 1
    * 
    * @return PseudoWireUI instance
    */
   private EMPanel getInterface1()
    {
      // initialize runs before the id and type are set. The controller is added as a mouse
      // listener so clicks on this interface reach it, which requires the controller to be a
      // MouseListener.
      if(myInterface1 == null)
       {
         myInterface1 = new PseudoWireUI(myController,"Interface1");
         myInterface1.initialize();
         myInterface1.setInterfaceId("1");
         myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
         myInterface1.setName("Interface1");
         myInterface1.addMouseListener(myController);
       }
      return myInterface1;
    }

   /**
    * Method to get PseudoWireUI interface - 2
    * 
    * @return PseudoWireUI instance
    */
   private EMPanel getInterface2()
    {
      if(myInterface2 == null)
       {
         // Same steps as getInterface1, with name "Interface2" and id "2".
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
    * Method to get PseudoWireUI interface - 3
    * 
    * @return PseudoWireUI instance
    */
   private EMPanel getInterface3()
    {
      if(myInterface3 == null)
       {
         // Same steps as getInterface1, with name "Interface3" and id "3".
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
    * Method to get PseudoWireUI interface - 4
    * 
    * @return PseudoWireUI instance
    */
   private EMPanel getInterface4()
    {
      if(myInterface4 == null)
       {
         // Same steps as getInterface1, with name "Interface4" and id "4".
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
    * Method to get PseudoWireUI interface - 5
    * 
    * @return PseudoWireUI instance
    */
   private EMPanel getInterface5()
    {
      if(myInterface5 == null)
       {
         // Same steps as getInterface1, with name "Interface5" and id "5".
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
    * Method to get PseudoWireUI interface - 6
    * 
    * @return PseudoWireUI instance
    */
   private EMPanel getInterface6()
    {
      if(myInterface6 == null)
       {
         // Same steps as getInterface1, with name "Interface6" and id "6".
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
    * Method to get PseudoWireUI interface - 7
    * 
    * @return PseudoWireUI instance
    */
   private EMPanel getInterface7()
    {
      if(myInterface7 == null)
       {
         // Same steps as getInterface1, with name "Interface7" and id "7".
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
    * Method to get PseudoWireUI interface - 8
    * 
    * @return PseudoWireUI instance
    */
   private EMPanel getInterface8()
    {
      if(myInterface8 == null)
       {
         // Same steps as getInterface1, with name "Interface8" and id "8".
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
    * Method to get EthernetFEPanel for Platy
    * 
    * @return EMPanel instance
    */
   @Override
   public EMPanel getEthernetFEPanel()
   {
    // Created once. The inner panel's bounds are set before initializeForTx and the outer bounds
    // after it.
    if(ethernetFEPanel == null)
     {
       ethernetFEPanel = new EthernetFEPanel(myController,TransmissionConstants.ETHERNET_FE_NAME);
       ethernetFEPanel.getInterfacePnl().setBounds(17, 0, 188, 23);
       ethernetFEPanel.initializeForTx();
       // Inside getInterfacesPnl, the GridBagLayout positions this panel and replaces these bounds
       // when it lays out its children.
       ethernetFEPanel.setBounds(0, 88, 210, 23);
       ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
     }
    return ethernetFEPanel;
   }
  
   /**
    * Method to get E1 interface - 1
    * 
    * @return InterfaceUI instance
    */
   private EMPanel getE1Interface1()
    {
      // Unlike the pseudo-wire panels, the E1 panels get a null controller and no mouse listener.
      // Each one starts with the INTERFACE_USAGE_NO icon.
      if(myE1Interface1 == null)
       {
         myE1Interface1 = new InterfaceUI(null,"Interface1");
         myE1Interface1.initializeForPWE();
         myE1Interface1.setInterfaceId("1");
         myE1Interface1.setInterfaceType("E1");
         myE1Interface1.setPreferredSize(new Dimension(200, 23));
         myE1Interface1.setBounds(0, 0,  200, 26); 
         // The inner PWE panel starts at x 15 and is 185 wide, so it ends at 200, the outer
         // panel's width.
         myE1Interface1.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
         myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
         myE1Interface1.setName("Interface1");
       }
      return myE1Interface1;
    }

   /**
    * Method to get E1 interface - 2
    * 
    * @return InterfaceUI instance
    */
   private EMPanel getE1Interface2()
    {
      if(myE1Interface2 == null)
       {
         // Same steps as getE1Interface1, with name "Interface2" and id "2".
         myE1Interface2 = new InterfaceUI(null,"Interface2");
         myE1Interface2.initializeForPWE();
         myE1Interface2.setInterfaceId("2");
         myE1Interface2.setInterfaceType("E1");
         myE1Interface2.setPreferredSize(new Dimension(200, 23));
         myE1Interface2.setBounds(0, 0, 200, 23);      
         myE1Interface2.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
         myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
         myE1Interface2.setName("Interface2");
       }
      return myE1Interface2;
    }
   /**
    * Method to get E1 interface - 3
    * 
    * @return InterfaceUI instance
    */
   private EMPanel getE1Interface3()
    {
      if(myE1Interface3 == null)
       {
         // Same steps as the other E1 getters, plus an explicit background colour taken from the
         // theme.
         myE1Interface3 = new InterfaceUI(null,"Interface3");
         myE1Interface3.initializeForPWE();
         myE1Interface3.setBackground(EpsilonTheme.getNewSecondary3());
         myE1Interface3.setPreferredSize(new Dimension(200, 23));
         myE1Interface3.setInterfaceId("3");
         myE1Interface3.setInterfaceType("E1");
         myE1Interface3.setBounds(0, 0, 200, 23);
         myE1Interface3.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
         myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
         myE1Interface3.setName("Interface3");
       }
      return myE1Interface3;
    }
   /**
    * Method to get E1 interface - 4
    * 
    * @return InterfaceUI instance
    */
   private EMPanel getE1Interface4()
    {
      if(myE1Interface4 == null)
       {
         // Same steps as getE1Interface1, with name "Interface4" and id "4".
         myE1Interface4 = new InterfaceUI(null,"Interface4");
         myE1Interface4.initializeForPWE();
         myE1Interface4.setInterfaceId("4");
         myE1Interface4.setInterfaceType("E1");
         myE1Interface4.setPreferredSize(new Dimension(200, 23));
         myE1Interface4.setBounds(0, 0,  200, 23);
         myE1Interface4.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
         myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
         myE1Interface4.setName("Interface4");
       }
      return myE1Interface4;
    }
   /**
    * Method to get EMPanel which holds all E1 
    * interfaces
    * 
    * @return EMPanel instance
    */
   @Override
   public EMPanel getE1InterfacesPnl()
    {
      // The panel is built once at a fixed 220 by 120 with an etched border, and later calls
      // return the same instance.
      if (null == myE1PlatyInterfacePnl)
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
         myE1PlatyInterfacePnl.setMaximumSize(new Dimension(220, 120));
         myE1PlatyInterfacePnl.setPreferredSize(new Dimension(220, 120));
         myE1PlatyInterfacePnl.setMinimumSize(new Dimension(220, 120));
         myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
         
         // Rows 1 to 4 hold E1 interfaces 1 to 4, each with insets of 3 top, 2 bottom and 2 right.
         // Row 0 stays empty.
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
      
         // These getter calls also create the fields that getAllE1InterfaceUIs reads.
         myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
         myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
         myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
         myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);
         
       }
      return myE1PlatyInterfacePnl;
    }
   protected EMPanel getZoomButtonpanel()
    {

        // Built once per instance. With a null layout the two labels are placed only by their
        // explicit bounds.
        if(ZoomButtonpanel == null)
        {
            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FIYB");
            
            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            // The second label starts at y 18 and is 14 high, so it ends at 32, which matches the
            // panel's preferred height of 32.
            flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
            flexiMultiRadioLabel2.setText("CSN:TDM mode");
        
            ZoomButtonpanel =  EMPanel.getInstance();
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
            
            ZoomButtonpanel.add(flexiMultiRadioLabel);
            ZoomButtonpanel.add(flexiMultiRadioLabel2);

        }
        return ZoomButtonpanel;
    }

    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source)
    {
        try
        {

            // The event source is compared with each TitleButtonEnum constant's toString, so only
            // a source equal to that string selects an action.
            if ( TitleButtonEnum.ZOOMIN.toString().equals( source.getSource() ) )
            {
                zoomInAction();
            }
            else if ( TitleButtonEnum.ZOOMOUT.toString().equals( source.getSource() ) )
            {
                zoomOutAction();
            }
            else if ( TitleButtonEnum.FITTOSCREEN.toString().equals( source.getSource() ) )
            {
                fitToScreenAction();
            }
            else if ( TitleButtonEnum.ACTUALSIZE.toString().equals( source.getSource() ) )
            {
                actualScreenSizeAction();
            }
            else
            {
                // An unmatched source is only logged, and nothing is zoomed.
                EMLogger.logError( "Unknown source of event : event source - " + source );
            }
        }
        catch ( Exception ex )
        {
            // Each action logs and rethrows its EMException, and this catch logs it again. No
            // Exception escapes perform.
            EMLogger.logError( "Error zooming :" + ex.getLocalizedMessage(), ex );
        }
    }
    
    private void actualScreenSizeAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();

        zoomAction.setZoomType( ZoomTypeEnum.ActualSize );
        zoomAction.setZoomFactorType( ZoomFactorTypeEnum.Center );
        // Sets the ActualSize type, a Center factor type and the THE_MIN_ZOOM value as the factor.
        zoomAction.setZoomFactor( ZoomLevelEnum.THE_MIN_ZOOM.getValue() );

        try
        {
            performZoom( zoomAction );
        }
        catch ( EMException e )
        {
            EMLogger.logError( "Can not perform actula screen size action", e );
            throw e;
        }
    }
    
    private void fitToScreenAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();

        // Only the zoom type is set; the factor type and the factor keep whatever ZoomAction gives
        // them by default.
        zoomAction.setZoomType( ZoomTypeEnum.FitToScreen );

        try
        {
            performZoom( zoomAction );
        }
        catch ( EMException e )
        {
            EMLogger.logError( "Can not perform fit to screen action", e );
            throw e;
        }
    }
    
    
    private void zoomOutAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();

        zoomAction.setZoomType( ZoomTypeEnum.Zoom );
        zoomAction.setZoomFactorType( ZoomFactorTypeEnum.Center );

        // Zoom out uses the increment factor negated. For example, if the increment were 0.5, zoom
        // out would send -0.5 and zoom in 0.5.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()*-1.0;
        zoomAction.setZoomFactor( zoomFactor );

        try
        {
            performZoom( zoomAction );
        }
        catch ( EMException e )
        {
            EMLogger.logError( "Can not perform zoom out action", e );
            throw e;
        }

    }
    private void zoomInAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();

        zoomAction.setZoomType( ZoomTypeEnum.Zoom );
        zoomAction.setZoomFactorType( ZoomFactorTypeEnum.Center );

        // Zoom in sends the increment factor unchanged, with a Center factor type, the mirror of
        // zoomOutAction.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor( zoomFactor );

        try
        {
            performZoom( zoomAction );
        }
        catch ( EMException e )
        {
            EMLogger.logError( "Can not perform zoom in action", e );
            throw e;
        }

    }
    
    private void performZoom( ZoomAction zoomAction ) throws EMException
    {
        // All four zoom actions end here. The ZoomAction is handed to the updater set in the
        // constructor.
        if ( null != myZoomActionUpdater )
        {
            myZoomActionUpdater.updateZoomAction( zoomAction );
        }
        else
        {
            EMLogger.logError( "ZoomActionUpdater instance is null :" );
            // The thrown EMException travels back through the calling action, which logs it and
            // rethrows, to perform, where it is caught.
            throw new EMException( "ZoomActionUpdater instance is null" );
        }
    }

	/**
	 * Clears only the shared static reference. Panels already added to existing instances stay
	 * where they are, and the next getSVGPanel call assigns a new panel.
	 */
	public static void clearPanel() {
		graphicPanel = null;

	}

}
