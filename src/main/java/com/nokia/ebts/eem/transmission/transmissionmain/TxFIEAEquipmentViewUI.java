/*
 * Builds a Swing equipment view: a graphic area, with a two-label header strip above an E1 or T1
 * equipment drawing, placed next to a navigation bar, plus sub-panels for a PIU box and a column
 * of eight interface panels. The constructors store the controller and the zoom updater, then lay
 * out the graphic in grid column 0 and the bar in column 1. The drawing shown depends on the
 * controller's selected interface mode at construction time. Sub-components are created on first
 * request and cached in fields, so repeated getter calls return the same objects. Zoom button
 * events arrive through perform, which turns each one into a ZoomAction for the zoom updater,
 * while the graphic panel lives in a static field shared by all instances that clearPanel resets.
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
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * TxFIEAEquipmentViewUI
 * This class holds the UI of FIEA Equipment view.
 
 */
public class TxFIEAEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface,
EquipmentViewUIInterface {
   
    private static final long serialVersionUID = 8779815065080419262L;

    /**
     * Read for the selected interface mode while the graphic is built, passed to the navigation
     * bar and to every interface panel, and registered as mouse listener on each interface panel;
     * it must be set before initialize runs.
     */
    private TransmissionBaseController myController = null;

    /**
     * Interface panels 1 to 8, each created on the first call of its getInterfaceN method and kept
     * afterwards; each stays null until getInterfacesPnl or that getter runs.
     */
    private InterfaceUI myInterface1 = null;
    private InterfaceUI myInterface2 = null;
    private InterfaceUI myInterface3 = null;
    private InterfaceUI myInterface4 = null;
    private InterfaceUI myInterface5 = null;
    private InterfaceUI myInterface6 = null;
    private InterfaceUI myInterface7 = null;
    private InterfaceUI myInterface8 = null;

    /**
     * Column holding the eight interface panels, built once by getInterfacesPnl.
     */
    private EMPanel myPlatyInterfacePnl = null;
      
    private TransmissionPIUUI myTransmissionPIUUI = null;      
    private TransmissionNavigationBarUI myNavigationBarUI = null; 
    /**
     * Mode read from the controller in getSVGPanel that selects the T1 or E1 drawing; the
     * parameter of the same name in setHeadingTextForTransmissionPIUUI hides this field and never
     * changes it.
     */
    private InterfaceModeType interfaceMode = null;
    /**
     * Receives every ZoomAction built by the zoom methods; set in both constructors from
     * FIPATDMModel.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    /**
     * Header strip with the two labels, built once per instance by getZoomButtonpanel and placed
     * at the top of the graphic panel.
     */
    protected EMPanel ZoomButtonpanel = null;
    /**
     * Static, so all instances share it: each getSVGPanel call replaces it with a new panel and
     * clearPanel sets it to null.
     */
    private static EMPanel graphicPanel;
    /**
     * Instantiates this view
     * @param ref
     * @param navigationBar
     * @param mySVGAdapter
     */
    public TxFIEAEquipmentViewUI(TransmissionBaseController ref, TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter) {
      // The updater and controller are assigned before initialize because getSVGPanel reads the
      // controller's mode at once; a null controller makes construction fail with a
      // NullPointerException.
      myZoomActionUpdater = FIPATDMModel.getInstance();
      myController = ref;
      // A bar passed here is used as it is; getNavigationBar builds, sizes and configures its own
      // bar only when this argument is null.
      myNavigationBarUI = navigationBar;
      initialize(mySVGAdapter);
    }
    
    /**
     * Instantiates this view
     * @param ref
     * @param mySVGAdapter
     */
    public TxFIEAEquipmentViewUI(TransmissionBaseController ref, EquipmentViewFrameworkAdapter mySVGAdapter) {
      // With no bar argument, getNavigationBar creates one from the controller and switches it to
      // TDM mode during initialize.
      myZoomActionUpdater = FIPATDMModel.getInstance();
      myController = ref;
      initialize(mySVGAdapter);
    }

    /**
     * @return an InterfaceUI array object, holding all eight Interface UI's
     */
    public InterfaceUI[] getAllInterfaceUIs(){
        // Index i holds the interface with id i+1 for i from 0 to 7; every other slot, and any
        // interface not yet built by getInterfacesPnl, is null, so callers must check entries.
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

    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
               
            // Two cells: the graphic at column 0, row 1, filling its cell both ways, and the
            // navigation bar at column 1, spanning rows 0 and 1 and filling vertically.
            GridBagConstraints navConstraints = new GridBagConstraints();
            GridBagConstraints svgConstraints = new GridBagConstraints();

            this.setBackground(EpsilonTheme.getNewSecondary3());
            this.setLayout(new GridBagLayout());
            this.setSize(213, 460);
            this.setMinimumSize(new Dimension(393, 450));
            svgConstraints.gridx = 0;
            svgConstraints.fill = GridBagConstraints.BOTH;
            svgConstraints.gridy = 1;
            svgConstraints.ipady = 0;
            svgConstraints.insets = new Insets(0, 0, 0, 0);
            svgConstraints.anchor = GridBagConstraints.NORTH;
            svgConstraints.weighty = 0.0d;
            navConstraints.gridx = 1;
            navConstraints.gridy = 0;
            navConstraints.gridheight = 2;
            navConstraints.ipadx = 0;
            navConstraints.ipady = 0;
            navConstraints.insets = new Insets(0, 0, 0, 0);
            navConstraints.fill = GridBagConstraints.VERTICAL;
            navConstraints.anchor = GridBagConstraints.NORTH;
            // Only the bar has weighty 1.0, so extra height goes to the rows it spans while the
            // graphic's weight stays 0.
            navConstraints.weighty = 1.0d;
        
            // The graphic is added before the bar; building it also fixes interfaceMode at this
            // point.
            add(getSVGPanel(mySVGAdapter), svgConstraints);
            add(getNavigationBar(), navConstraints);
           
        
    }
    
    private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {
        
        // A fresh panel replaces the shared static one on every call, with minimum, preferred and
        // maximum sizes all set to 300 by 500.
        graphicPanel = EMPanel.getInstance();
        graphicPanel.setLayout(new BorderLayout());  
        graphicPanel.setAlignmentX((float) 0.0);
        graphicPanel.setAlignmentY((float) 0.0);
        graphicPanel.setMaximumSize(new Dimension(300, 500));
        graphicPanel.setPreferredSize(new Dimension(300, 500));
        graphicPanel.setMinimumSize(new Dimension(300, 500));
        final EMPanel svgPanel = graphicPanel;
        // Any mode other than MODE_T1_100, including null, takes the E1 branch below.
        interfaceMode = myController.getSelectedInterfaceMode();

        if(interfaceMode == InterfaceModeType.MODE_T1_100){
            // The runnable adds to the panel built above, even if another instance or clearPanel()
            // changes the static field before it runs.
            Runnable runnable = new Runnable(){
                @Override
                public void run() {

                    GridBagConstraints firstConstraints = new GridBagConstraints();
                    firstConstraints.gridx = 0;
                    firstConstraints.gridy = 1;
                    firstConstraints.ipadx = 0;
                    firstConstraints.ipady = 0;
                    firstConstraints.insets = new Insets(45, 45, 0, 0);
                    firstConstraints.anchor = GridBagConstraints.NORTH;

                    GridBagConstraints secondConstraints = new GridBagConstraints();
                    secondConstraints.gridx = 0;
                    secondConstraints.gridy = 0;
                    secondConstraints.ipadx = 0;
                    secondConstraints.ipady = 0;
                    secondConstraints.insets = new Insets(14, 43, 36, 44);
                    secondConstraints.anchor = GridBagConstraints.NORTH;

                    // The header strip goes north and the drawing fills the center; revalidate and
                    // repaint here belong to the enclosing view, since a Runnable has no such
                    // methods, so the whole view is laid out again once the components are added.
                    svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
                    svgPanel.add(FIPATDMFrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
                    revalidate();
                    repaint();
                }                
            };
            // The runnable is handed to the view framework with a label; the method returns the
            // panel below without using any result from the runnable.
            ViewFrameworkUtilities.useFramework(runnable, "FIEATDM T1 View");
        }
        else{
            Runnable runnable = new Runnable(){
                @Override
                public void run() {

                    GridBagConstraints firstConstraints = new GridBagConstraints();
                    firstConstraints.gridx = 0;
                    firstConstraints.gridy = 1;
                    firstConstraints.ipadx = 0;
                    firstConstraints.ipady = 0;
                    firstConstraints.insets = new Insets(45, 45, 0, 0);
                    firstConstraints.anchor = GridBagConstraints.NORTH;

                    GridBagConstraints secondConstraints = new GridBagConstraints();
                    secondConstraints.gridx = 0;
                    secondConstraints.gridy = 0;
                    secondConstraints.ipadx = 0;
                    secondConstraints.ipady = 0;
                    secondConstraints.insets = new Insets(14, 43, 36, 44);
                    secondConstraints.anchor = GridBagConstraints.NORTH;

                    svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
                    // Same steps as the T1 branch, with the E1 drawing in the center.
                    svgPanel.add(FIPATDMFrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);
                    revalidate();
                    repaint();
                }                
            };
            ViewFrameworkUtilities.useFramework(runnable, "FIEATDME1 View");
            
        }
        return graphicPanel;
    }
    
    /**
     *  Creates the panel holding the header labels.
     *  
     *  @return A EMPanel
     */
    protected EMPanel getZoomButtonpanel() {
      // Built once per instance; later calls, including the one made by the runnable in
      // getSVGPanel, return the same panel.
      if (ZoomButtonpanel  == null) {
          
         EMLabel headerLabel = EMLabel.getInstance();
         headerLabel.setForeground(new Color(0, 0, 102));
         headerLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
         headerLabel.setBounds(new Rectangle(6, 3, 24, 14));
         headerLabel.setText("FIEA");
         
         EMLabel subHeaderLabel = EMLabel.getInstance();
         subHeaderLabel.setForeground(new Color(0, 0, 102));
         subHeaderLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
         subHeaderLabel.setBounds(new Rectangle(6, 18, 200, 14));
         subHeaderLabel.setText("CSN:TDM mode");
         
         // Panel to set the orientation of two labels in it
         ZoomButtonpanel = EMPanel.getInstance();
         // With a null layout the bounds set above place the labels: the subheader starts at y 18
         // and is 14 high, ending at 32, which is the panel's preferred height.
         ZoomButtonpanel.setLayout(null);
         ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
         ZoomButtonpanel.add(headerLabel);
         ZoomButtonpanel.add(subHeaderLabel);
      }
      return ZoomButtonpanel;
    }

    public TransmissionPIUUI getTransmissionPIUUI() {
        // Created once through the factory with TYPE_E1T1; setHeadingTextForTransmissionPIUUI
        // works on this field directly, so this getter must run before it or that method throws a
        // NullPointerException for E1 and E1T1 types.
        if(myTransmissionPIUUI == null){
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX((float) 0.5);
            myTransmissionPIUUI.setAlignmentY((float) 0.0);
            myTransmissionPIUUI.setMaximumSize(new Dimension(188, 77));
            myTransmissionPIUUI.setPreferredSize(new Dimension(191, 70));
            myTransmissionPIUUI.setMinimumSize(new Dimension(182, 79));
        }
        return myTransmissionPIUUI;
    }
    
    /**
     * set the heading & sub heading text as per PIU 
     */
    public void setHeadingTextForTransmissionPIUUI(PIUType piuType, InterfaceModeType interfaceMode){

        // if e1 piu is selected then setting the heading & sub heading with FIEA accordingly. 
        if(piuType == PIUType.TYPE_E1){
            // E1 case: the FIEA and transmission PIU texts are joined by one space, the subheading
            // is wrapped in parentheses, and the PIU type is changed on the existing component
            // rather than a new one being built.
            myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIEA)
                    + " " + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));

            myTransmissionPIUUI.setTextForSubHeading("(" + 
                    getMessageFromResourceBundle(ResourceBundleType.EIGHT_X_E1_ASSYMMETRICAL)
                    + ")");
            myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1);
        }
        
        // if PIU is E1/T1 then setting the heading & sub heading according to the interface mode. 
        else if(piuType == PIUType.TYPE_E1T1){
            // For TYPE_E1T1 with MODE_T1_100 the result is heading "<FIPA text> <TRANSMISSION_PIU
            // text>" and subheading "(<T1_INTERFACE_SYMM text>)"; for a mode other than E1_120 or
            // T1_100 the heading and type change while the subheading keeps its previous text.
            myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIPA)
                    + " " + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));

            // if interface mode is E1-120
            if(interfaceMode == InterfaceModeType.MODE_E1_120){
                myTransmissionPIUUI.setTextForSubHeading("(" + 
                        getMessageFromResourceBundle(ResourceBundleType.E1_INTERFACE_SYMM) 
                        + ")");
            }

            else if(interfaceMode == InterfaceModeType.MODE_T1_100){
                myTransmissionPIUUI.setTextForSubHeading("(" + 
                        getMessageFromResourceBundle(ResourceBundleType.T1_INTERFACE_SYMM) 
                        + ")");
            }
            myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1T1);
        }
        else{
            // Any other PIU type, null included, only logs and leaves the component unchanged.
            EMLogger.logError("Unexpected PIU type");
        }
    }        
    
    //This method is used to get the value according to the property file & key

    private String getMessageFromResourceBundle(ResourceBundleType type) {
        // Any lookup failure is logged and yields this empty string, so a heading whose two
        // lookups both fail becomes a single space and a subheading becomes "()".
        String returnValue = "";
        try {
            returnValue = TransmissionUtilities.getMessage(type);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return returnValue;
    }
    
    public TransmissionNavigationBarUI getNavigationBar() {
        // Only built here when no bar came through the constructor; the bar gets a fixed 78 by 450
        // size and is switched to TDM mode once.
        if(myNavigationBarUI == null){
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);   
            myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
            myNavigationBarUI.updateNavigationBarForTDMMode();
        }
        return myNavigationBarUI;
    }
    
    public EMPanel getInterfacesPnl() {
        if(myPlatyInterfacePnl == null){
            
            // The whole column is built on the first call only; later calls return the cached
            // panel even if interface fields were changed elsewhere.
            GridBagConstraints Interface8GridBagConstraints = new GridBagConstraints();
            GridBagConstraints Interface7GridBagConstraints = new GridBagConstraints();
            GridBagConstraints Interface6GridBagConstraints = new GridBagConstraints();
            GridBagConstraints Interface5GridBagConstraints = new GridBagConstraints();
            GridBagConstraints Interface4GridBagConstraints = new GridBagConstraints();
            GridBagConstraints Interface3GridBagConstraints = new GridBagConstraints();
            GridBagConstraints Interface2GridBagConstraints = new GridBagConstraints();
            GridBagConstraints Interface1GridBagConstraints = new GridBagConstraints();
            
            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));
            
            Interface1GridBagConstraints.gridx = 0;
            Interface1GridBagConstraints.gridy = 0;
            Interface1GridBagConstraints.ipadx = 0;
            Interface1GridBagConstraints.ipady = 0;
            // All eight sit in column 0, rows 0 to 7 in id order; the first gets a larger top
            // inset (11) and the last a larger bottom inset (7), while the rest use 3 above and 2
            // below.
            Interface1GridBagConstraints.insets = new Insets(11, 8, 3, 2);
            Interface2GridBagConstraints.gridx = 0;
            Interface2GridBagConstraints.gridy = 1;
            Interface2GridBagConstraints.ipadx = 0;
            Interface2GridBagConstraints.ipady = 0;
            Interface2GridBagConstraints.insets = new Insets(3, 8, 2, 2);
            Interface3GridBagConstraints.gridx = 0;
            Interface3GridBagConstraints.gridy = 2;
            Interface3GridBagConstraints.ipadx = 0;
            Interface3GridBagConstraints.ipady = 0;
            Interface3GridBagConstraints.insets = new Insets(3, 8, 2, 2);
            Interface4GridBagConstraints.gridx = 0;
            Interface4GridBagConstraints.gridy = 3;
            Interface4GridBagConstraints.ipadx = 0;
            Interface4GridBagConstraints.ipady = 0;
            Interface4GridBagConstraints.insets = new Insets(3, 8, 2, 2);
            Interface5GridBagConstraints.gridx = 0;
            Interface5GridBagConstraints.gridy = 4;
            Interface5GridBagConstraints.ipadx = 0;
            Interface5GridBagConstraints.ipady = 0;
            Interface5GridBagConstraints.insets = new Insets(3, 8, 2, 2);
            Interface6GridBagConstraints.gridx = 0;
            Interface6GridBagConstraints.gridy = 5;
            Interface6GridBagConstraints.ipadx = 0;
            Interface6GridBagConstraints.ipady = 0;
            Interface6GridBagConstraints.insets = new Insets(3, 8, 2, 2);
            Interface7GridBagConstraints.gridx = 0;
            Interface7GridBagConstraints.gridy = 6;
            Interface7GridBagConstraints.ipadx = 0;
            Interface7GridBagConstraints.ipady = 0;
            Interface7GridBagConstraints.insets = new Insets(3, 8, 2, 2);
            Interface8GridBagConstraints.gridx = 0;
            Interface8GridBagConstraints.gridy = 7;
            Interface8GridBagConstraints.ipadx = 0;
            Interface8GridBagConstraints.ipady = 0;
            Interface8GridBagConstraints.insets = new Insets(3, 8, 7, 2);
            
            // Each add calls a getInterfaceN method, so after this every interface field is
            // non-null and getAllInterfaceUIs returns all eight.
            myPlatyInterfacePnl.add(getInterface1(), Interface1GridBagConstraints);
            myPlatyInterfacePnl.add(getInterface2(), Interface2GridBagConstraints);
            myPlatyInterfacePnl.add(getInterface3(), Interface3GridBagConstraints);
            myPlatyInterfacePnl.add(getInterface4(), Interface4GridBagConstraints);
            myPlatyInterfacePnl.add(getInterface5(), Interface5GridBagConstraints);
            myPlatyInterfacePnl.add(getInterface6(), Interface6GridBagConstraints);
            myPlatyInterfacePnl.add(getInterface7(), Interface7GridBagConstraints);
            myPlatyInterfacePnl.add(getInterface8(), Interface8GridBagConstraints);
            
           }
        return myPlatyInterfacePnl;
    }
    
    /**
     * Initializes the Interface1 Panel.
     * 
     * @return the Interface1 panel
     */
    private EMPanel getInterface1() {
        // initialize runs before the id and name are set; because creation sits behind the null
        // check, the controller is added as mouse listener only once however often this is called.
        if (myInterface1 == null) {
            myInterface1 = new InterfaceUI(myController, "Interface1");
            myInterface1.initialize();
            myInterface1.setInterfaceId("1");
            myInterface1.setName("Interface1");     
            myInterface1.addMouseListener(myController);           
        }
        return myInterface1;
    }

    private EMPanel getInterface2() {
        // Same lazy pattern with id "2"; fills index 1 of getAllInterfaceUIs and row 1 of the
        // column.
        if (myInterface2 == null) {
            myInterface2 = new InterfaceUI(myController, "Interface2");
            myInterface2.initialize();
            myInterface2.setInterfaceId("2");
            myInterface2.setName("Interface2");
            myInterface2.addMouseListener(myController);
        }
        return myInterface2;
    }

    private EMPanel getInterface3() {
        // Same lazy pattern with id "3"; fills index 2 and row 2.
        if (myInterface3 == null) {
            myInterface3 = new InterfaceUI(myController, "Interface3");
            myInterface3.initialize();
            myInterface3.setInterfaceId("3");
            myInterface3.setName("Interface3");
            myInterface3.addMouseListener(myController);
        }
        return myInterface3;
    }

    private EMPanel getInterface4() {
        // Same lazy pattern with id "4"; fills index 3 and row 3.
        if (myInterface4 == null) {
            myInterface4 = new InterfaceUI(myController, "Interface4");
            myInterface4.initialize();
            myInterface4.setInterfaceId("4");
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);
        }
        return myInterface4;
    }

    private EMPanel getInterface5() {
        // Same lazy pattern with id "5"; fills index 4 and row 4.
        if (myInterface5 == null) {
            myInterface5 = new InterfaceUI(myController, "Interface5");
            myInterface5.initialize();
            myInterface5.setInterfaceId("5");
            myInterface5.setName("Interface5");
            myInterface5.addMouseListener(myController);
        }
        return myInterface5;
    }

    private EMPanel getInterface6() {
        // Same lazy pattern with id "6"; fills index 5 and row 5.
        if (myInterface6 == null) {
            myInterface6 = new InterfaceUI(myController, "Interface6");
            myInterface6.initialize();
            myInterface6.setInterfaceId("6");
            myInterface6.setName("Interface6");
            myInterface6.addMouseListener(myController);
        }
        return myInterface6;
    }

    private EMPanel getInterface7() {
        // Same lazy pattern with id "7"; fills index 6 and row 6.
        if (myInterface7 == null) {
            myInterface7 = new InterfaceUI(myController, "Interface7");
            myInterface7.initialize();
            myInterface7.setInterfaceId("7");
            myInterface7.setName("Interface7");
            myInterface7.addMouseListener(myController);
        }
        return myInterface7;
    }

    private EMPanel getInterface8() {
        // Same lazy pattern with id "8"; fills index 7 and the last row, which has the larger
        // bottom inset.
        if (myInterface8 == null) {
            myInterface8 = new InterfaceUI(myController, "Interface8");
            myInterface8.initialize();
            myInterface8.setInterfaceId("8");
            myInterface8.setName("Interface8");
            myInterface8.addMouseListener(myController);
        }
        return myInterface8;
    }
    public InterfaceUI[] getAllE1InterfaceUIs() {
        return null;
    }
    public EMPanel getE1InterfacesPnl() {
        return null;
    }
    public EMPanel getEthernetFEPanel() {
        return null;
    }
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
      try{
        // The source string is compared against each button's toString with the constant on the
        // left, so a null source falls through to the final branch and is logged instead of
        // throwing.
        if(TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
         zoomInAction();
        } else if(TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
          zoomOutAction();
        } else if(TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
          fitToScreenAction();
        } else if(TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
          actualScreenSizeAction(); 
        } else {
          EMLogger.logError("Unknown source of event : event source - " + source);
        }
      } catch(Exception ex) {
        // Every exception from the actions, including the EMException they rethrow after logging,
        // stops here, so a failed zoom is logged twice and never reaches the caller.
        EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
      }
    }
    /**
     * Function to perform ActualSize Screen Size zoom.
     * @throws EMException
     */	
    private void actualScreenSizeAction() throws EMException {
      // Centered request whose factor is the THE_MIN_ZOOM level value.
      ZoomAction zoomAction =  new ZoomAction();
      zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
      zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
      zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
      try{
      performZoom(zoomAction);
      }catch(EMException e){
        EMLogger.logError("Can not perform actula screen size action", e);
        throw e;
      }
    }
    
    /**
     * Function to perform FitToScreen zoom.
     * @throws EMException
     */	
    private void fitToScreenAction() throws EMException {
      // Only the zoom type is set; factor type and factor keep whatever defaults ZoomAction has.
      ZoomAction zoomAction =  new ZoomAction();
      zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
      try{
        performZoom(zoomAction);
      }catch(EMException e){
        EMLogger.logError("Can not perform fit to screen action", e);
        throw e;
      }
    }

    /**
     * Function to perform Zoom Out action.
     * @throws EMException
     */	
    private void zoomOutAction() throws EMException {
      ZoomAction zoomAction =  new ZoomAction();
      zoomAction.setZoomType(ZoomTypeEnum.Zoom);
      zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
      // Differs from zoomInAction only in the sign: the same increment value is multiplied by -1.
      double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
      zoomAction.setZoomFactor(zoomFactor);
      try{
        performZoom(zoomAction);
      }catch(EMException e){
        EMLogger.logError("Can not perform zoom in action", e);
        throw e;
      }
    }

    /**
     * Function to perform Zoom in action.
     * @throws EMException
     */	
    private void zoomInAction() throws EMException {
      ZoomAction zoomAction =  new ZoomAction();
      zoomAction.setZoomType(ZoomTypeEnum.Zoom);
      zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
      // Centered zoom by the positive THE_ZOOM_INCREMENT_FACTOR value.
      double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
      zoomAction.setZoomFactor(zoomFactor);
      try{
        performZoom(zoomAction);
      }catch(EMException e){
        EMLogger.logError("Can not perform zoom in action", e);
        throw e;
      }
    }
    

    /**
     * Function used to perform zooming.
     * @param zoomAction
     * @throws EMException
     */
    private void performZoom(ZoomAction zoomAction) throws EMException{
      // With no updater the request is logged and turned into an EMException, which the calling
      // action logs again and rethrows to perform.
      if(myZoomActionUpdater != null) {
        myZoomActionUpdater.updateZoomAction(zoomAction);
      } else {
        EMLogger.logError("ZoomActionUpdater instance is null :");
        throw new EMException("ZoomActionUpdater instance is null");
      }
    }
    
    /**
     * clearPanel
     * Function to clear graphic panel.
     * 
     */
    public static void clearPanel(){
        // Only drops the shared reference; panels already placed in a view stay there, and the
        // next getSVGPanel call creates a new one.
        graphicPanel = null;
    }
}
