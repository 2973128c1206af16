/*
 * Builds the left-hand commissioning panel for a PSN:PWE relay configuration and sends title-bar
 * zoom commands to a shared zoom model. The constructor stores the controller and interface mode,
 * takes the zoom updater from FIQAPWEE1Model, then initialize places a shared equipment graphic in
 * the centre and a title strip on top through ViewFrameworkUtilities. Separate lazy getters build
 * a PIU header, an Ethernet-plus-eight-pseudo-wire interface panel and a four-row E1 panel, each
 * created once and cached in a field; getAllInterfaceUIs and getAllE1InterfaceUIs see rows only
 * after the matching panel getter has run. The interface mode chosen at construction decides
 * whether the controller hears mouse clicks on the pseudo-wire rows or on the E1 rows. perform
 * maps each zoom button name to a ZoomAction and hands it to the updater, logging failures rather
 * than passing them on.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1Model;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.EtchedBorder;

/**
 * FIYB PSN:PWE relay mode equipment view panel.
 */
public class CommFIYBPWE_relayEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {
    
	private static final long serialVersionUID = 5119096958522355905L;
	
	/**
	 * Passed into each pseudo-wire row and the Ethernet row, and registered as mouse listener on
	 * the rows that match interfaceMode, so its type must implement MouseListener; it is set once
	 * in the constructor.
	 */
	private TransmissionBaseController myController = null;

    /**
     * One field per pseudo-wire row; each stays null until its private getter runs, and in this
     * class those getters are called only from getInterfacesPnl.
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
     * Cache for the Ethernet-plus-pseudo-wire panel; once built, later calls to getInterfacesPnl
     * return the same instance with the same rows.
     */
    private EMPanel myPlatyInterfacePnl = null;
    
    private TransmissionPIUUI myTransmissionPIUUI = null;
    
    private EthernetFEPanel ethernetFEPanel = null;
    
    /**
     * Fixed at construction and checked only when each row is first built: MODE_PSEUDO_WIRE wires
     * clicks on pseudo-wire rows, MODE_E1_120 on E1 rows, and any other mode on neither.
     */
    private InterfaceModeType interfaceMode = null;
    
    /**
     * E1 rows, null until getE1InterfacesPnl builds them; they are never given the controller at
     * construction.
     */
    private InterfaceUI myE1Interface1 = null;
    
    private InterfaceUI myE1Interface2 = null;
 
    private InterfaceUI myE1Interface3 = null;
    
    private InterfaceUI myE1Interface4 = null;

    private EMPanel myE1PlatyInterfacePnl = null;
    
    /**
     * Target of every zoom action; performZoom refuses to run while this is null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    
    /**
     * Title strip shown in the north slot; protected so a subclass can reach it, and built lazily
     * by getZoomButtonpanel.
     */
    protected EMPanel ZoomButtonpanel = null;
    
    /**
     * Static, so every instance shares one graphic panel; since a Swing component has a single
     * parent, adding it in a second instance's initialize moves it out of the first.
     */
    private static EMPanel graphicPanel ;
    
    /**
     * Constructs the equipment view panel and initializes it.
     * 
     * @param ref the transmission controller
     * @param interfaceMode the interface mode
     * @param mySVGAdapter the equipment view framework adapter
     */
    public CommFIYBPWE_relayEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode,EquipmentViewFrameworkAdapter mySVGAdapter) {
        // The zoom target is the FIQAPWEE1Model singleton, not anything passed in, so all
        // instances drive the same model.
        myZoomActionUpdater = FIQAPWEE1Model.getInstance();
        this.myController = ref;
        this.interfaceMode = interfaceMode;
        // initialize adds only the graphic and the title strip; the PIU header and both interface
        // panels are built when their public getters are called by other code.
        initialize(mySVGAdapter);
    }

    /**
     * Returns a new eight-element array in row order, index 0 holding interface "1"; entries are
     * null for rows getInterfacesPnl has not yet created, while the non-null elements are the live
     * row components.
     */
    public InterfaceUI[] getAllInterfaceUIs() {
        InterfaceUI [] allInterfaces = new InterfaceUI[8];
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
     * @return Returns the myTransmissionPIUUI.
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Built once through the factory for PIUType.TYPE_PWE_E1T1; later calls return the cached
        // header.
        if(myTransmissionPIUUI == null) {
        	myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
        	myTransmissionPIUUI.setName("TransmissionPIUUI");
        	myTransmissionPIUUI.setAlignmentX(JComponent.CENTER_ALIGNMENT);
        	myTransmissionPIUUI.setAlignmentY(JComponent.TOP_ALIGNMENT);
        	// Minimum, preferred and maximum are all 195x45, so a layout manager that honours
        	// these sizes cannot stretch or shrink the header.
        	myTransmissionPIUUI.setMaximumSize(new Dimension(195, 45));
        	myTransmissionPIUUI.setPreferredSize(new Dimension(195, 45));
        	myTransmissionPIUUI.setMinimumSize(new Dimension(195, 45));
        	// The bounds stack with the other panels: this header spans y 8 to 53, the interfaces
        	// panel starts at 60 and ends at 320, and the E1 panel starts at 325, all 5 pixels
        	// from the left; they take effect only in a parent without a layout manager.
        	myTransmissionPIUUI.setBounds(new Rectangle(5, 8, 195, 45));
        }
        return myTransmissionPIUUI;
    }
    
    /**
     * This method initializes InterfacesPnl
     * 
     * @return javax.swing.JPanel
     */
    public EMPanel getInterfacesPnl() {
        // Built once; repeated calls return the same panel and do not add the rows again.
        if (myPlatyInterfacePnl == null) {
            // One constraint object per row, all in column 0, so the rows stack in a single column
            // ordered by gridy.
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
            myPlatyInterfacePnl.setBounds(new Rectangle(5, 60, 195, 260));
            gridBagConstraints0.gridx = 0;
            gridBagConstraints0.gridy = 0;
            gridBagConstraints0.ipadx = 0;
            gridBagConstraints0.ipady = 0;
            // Row 0 has no top inset while rows 1 to 8 have 3, so consecutive pseudo-wire rows are
            // 2 + 3 = 5 pixels apart (bottom inset of the upper row plus top inset of the lower
            // one).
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
            // Pseudo-wire interface N lands at gridy N; being added before the Ethernet panel does
            // not change placement, because GridBagLayout positions by gridy, not by add order.
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
            myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
            myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
            myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
            myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
            // The Ethernet row takes gridy 0 and therefore appears above all eight pseudo-wire
            // rows.
            myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints0);
        }
        return myPlatyInterfacePnl;
    }

    /**
     * This method initializes Interface1
     * 
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface1() {
        if (myInterface1 == null) {
            // Each row gets the shared controller and a label string that matches its component
            // name.
            myInterface1 = new PseudoWireUI(myController,"Interface1");
            // All pseudo-wire rows use the commissioning context, and initialize runs before the
            // id and type are assigned.
            myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface1.setName("Interface1");
            // Only in pseudo-wire mode does the controller receive this row's mouse events; the
            // check is made once, when the row is created.
            if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface1.addMouseListener(myController);
            }
        }
        return myInterface1;
    }

    /**
     * This method initializes Interface2
     * 
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface2() {
        if (myInterface2 == null) {
            myInterface2 = new PseudoWireUI(myController,"Interface2");
            myInterface2.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            // The id is the string "2", matching the digit in the component name;
            // getAllInterfaceUIs returns this row at index 1.
            myInterface2.setInterfaceId("2");
            myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface2.setName("Interface2");
            if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface2.addMouseListener(myController);
            }
        }
        return myInterface2;
    }

    /**
     * This method initializes Interface3
     * 
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface3() {
        if (myInterface3 == null) {
            myInterface3 = new PseudoWireUI(myController,"Interface3");
            myInterface3.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            // getInterfacesPnl places this row at gridy 3, directly below interface 2.
            myInterface3.setInterfaceId("3");
            myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface3.setName("Interface3");
            if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface3.addMouseListener(myController);
            }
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
            myInterface4 = new PseudoWireUI(myController,"Interface4");
            myInterface4.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface4.setInterfaceId("4");
            myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface4.setName("Interface4");
            if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface4.addMouseListener(myController);
            }
        }
        return myInterface4;
    }

    /**
     * This method initializes Interface5
     * 
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface5() {
        if (myInterface5 == null) {
            myInterface5 = new PseudoWireUI(myController,"Interface5");
            myInterface5.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            // Ids run "1" to "8" across the getters, so each row's id equals its gridy in the
            // interfaces panel.
            myInterface5.setInterfaceId("5");
            myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface5.setName("Interface5");
            if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface5.addMouseListener(myController);
            }
        }
        return myInterface5;
    }

    /**
     * This method initializes Interface6
     * 
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface6() {
        if (myInterface6 == null) {
            myInterface6 = new PseudoWireUI(myController,"Interface6");
            myInterface6.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface6.setInterfaceId("6");
            myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface6.setName("Interface6");
            if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface6.addMouseListener(myController);
            }
        }
        return myInterface6;
    }

    /**
     * @return Returns the myInterface7.
     */
    private EMPanel getInterface7() {
        if (myInterface7 == null) {
            myInterface7 = new PseudoWireUI(myController,"Interface7");
            myInterface7.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            // Rows 7 and 8 repeat the setup of rows 1 to 6; a change to one row's setup has to be
            // copied into all eight getters to keep the rows consistent.
            myInterface7.setInterfaceId("7");
            myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface7.setName("Interface7");
            if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface7.addMouseListener(myController);
            }
        }
        return myInterface7;
    }

    /**
     * @return Returns the myInterface8.
     */
    private EMPanel getInterface8() {
        if (myInterface8 == null) {
            myInterface8 = new PseudoWireUI(myController,"Interface8");
            myInterface8.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
            myInterface8.setInterfaceId("8");
            myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
            myInterface8.setName("Interface8");
            if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
                myInterface8.addMouseListener(myController);
            }
        }
        return myInterface8;
    }
    
    /**
     * This method initializes this panel
     * 
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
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
        // With BorderLayout and fixed 210x600 preferred and minimum sizes, the graphic in the
        // centre gets what the north strip leaves: with 600 pixels of height and a 32-pixel strip,
        // 568.
        this.setName("CommLeftPnl");
        this.setLayout(new BorderLayout());
        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setPreferredSize(new Dimension(210, 600));
        this.setSize(210, 600);
        this.setMinimumSize(new Dimension(210, 600));
        // The shared graphic panel is created once and reused until clearPanel() is called
        Runnable runnable = new Runnable(){
        	// Runs the graphic lookup and both add calls together, so the graphic and the title
        	// strip appear at the same time.
        	public void run(){
        		if( graphicPanel == null)
        		graphicPanel  = FIQAPWEE1FrameworkAdapter.getEquipmentE1View();
        		// Placed in CENTER so it takes all space left after the north title strip.
        		CommFIYBPWE_relayEquipmentViewUI.this.add(graphicPanel , BorderLayout.CENTER);
        		CommFIYBPWE_relayEquipmentViewUI.this.add( getZoomButtonpanel(), BorderLayout.NORTH);
               	// revalidate and repaint are needed because children are added after the panel may
               	// already be displayed; without them the new components would not be laid out or
               	// drawn until some other change.
               	CommFIYBPWE_relayEquipmentViewUI.this.revalidate();
            	CommFIYBPWE_relayEquipmentViewUI.this.repaint();
                   
               }
        };
        // Nothing is added to the panel directly in initialize; the graphic and title strip appear
        // only when useFramework runs the Runnable.
        ViewFrameworkUtilities.useFramework(runnable, "CommFIQAPWErelayEquipmentViewUI");
    }
    
    protected EMPanel getZoomButtonpanel() {
		if( ZoomButtonpanel == null){
   		EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
        flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
        flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
        flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
        flexiMultiRadioLabel.setText("FIYB");
        
        EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
        flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
        flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
        flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
        flexiMultiRadioLabel2.setText("PSN:PWE relay mode");
        
		ZoomButtonpanel = EMPanel.getInstance();
		// With a null layout the labels keep the bounds set above: the mode label starts at y 18
		// and is 14 high, ending at y 32, which matches the preferred height of 32.
		ZoomButtonpanel.setLayout(null);
		ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
		ZoomButtonpanel.add(flexiMultiRadioLabel2);

		}  
		return ZoomButtonpanel;
	}
    /**
     * This method initializes ethernetFEPanel
     * 
     * @return ethernetFEPanel
     */
    public EMPanel getEthernetFEPanel() {
        // Built once with the controller; ETHERNET_FE_NAME serves as both its constructor label
        // and its component name.
        if (ethernetFEPanel == null) {
            ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
            // initialize runs before bounds and name are set, as with the pseudo-wire rows.
            ethernetFEPanel.initialize();
            ethernetFEPanel.setBounds(new Rectangle(0, 88, 196, 23));
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }
        return ethernetFEPanel;
    }
    
   /**
    * E1 rows are built with a null controller and initializeForPWE_relay, unlike the pseudo-wire
    * rows, which use the controller and the commissioning initialize.
    */
   private EMPanel getE1Interface1() {
    if (myE1Interface1 == null) {
        myE1Interface1 = new InterfaceUI(null,"E1Interface1");
        myE1Interface1.initializeForPWE_relay();
        myE1Interface1.setBounds(new Rectangle(0, 0, 165, 23));
        myE1Interface1.setInterfaceId("1");
        myE1Interface1.setInterfaceType("E1");
        myE1Interface1.setName("E1Interface1");
        // Clicks reach the controller only in MODE_E1_120, so in pseudo-wire mode these rows
        // forward no mouse events and the pseudo-wire rows do instead.
        if(interfaceMode == InterfaceModeType.MODE_E1_120) {
            myE1Interface1.addMouseListener(myController);
        }
    }
    return myE1Interface1;
    }

    /**
     * This method initializes E1Interface2
     * 
     * @return javax.swing.JPanel
     */
    private EMPanel getE1Interface2() {
        if (myE1Interface2 == null) {
            myE1Interface2 = new InterfaceUI(null,"E1Interface2");
            myE1Interface2.initializeForPWE_relay();
            myE1Interface2.setInterfaceId("2");
            myE1Interface2.setInterfaceType("E1");
            myE1Interface2.setName("E1Interface2");
            if(interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface2.addMouseListener(myController);
            }
        }
        return myE1Interface2;
    }
    /**
     * @return Returns all E1 interface UIs.
     */
    public InterfaceUI[] getAllE1InterfaceUIs() {
        // Same contract as getAllInterfaceUIs: four entries in id order, null until
        // getE1InterfacesPnl has built them.
        InterfaceUI [] allE1Interfaces = new InterfaceUI[4];
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;
        return allE1Interfaces;
    }
    /**
     * This method initializes E1Interface3
     * 
     * @return javax.swing.JPanel
     */
    private EMPanel getE1Interface3() {
        if (myE1Interface3 == null) {
            myE1Interface3 = new InterfaceUI(null,"E1Interface3");
            myE1Interface3.initializeForPWE_relay();
            myE1Interface3.setInterfaceId("3");
            myE1Interface3.setInterfaceType("E1");
            myE1Interface3.setName("E1Interface3");
            if(interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface3.addMouseListener(myController);
            }
        }
        return myE1Interface3;
    }
    /**
     * This method initializes E1Interface4
     * 
     * @return javax.swing.JPanel
     */
    private EMPanel getE1Interface4() {
        if (myE1Interface4 == null) {
            myE1Interface4 = new InterfaceUI(null,"E1Interface4");
            myE1Interface4.initializeForPWE_relay();
            myE1Interface4.setInterfaceId("4");
            myE1Interface4.setInterfaceType("E1");
            myE1Interface4.setName("E1Interface4");
            if(interfaceMode == InterfaceModeType.MODE_E1_120) {
                myE1Interface4.addMouseListener(myController);
            }
        }
        return myE1Interface4;
    }
    /**
     * This method initializes E1InterfacesPnl
     * 
     * @return javax.swing.JPanel
     */
    public EMPanel getE1InterfacesPnl() {
        // Built once; its layout mirrors getInterfacesPnl, with four rows instead of nine.
        if (myE1PlatyInterfacePnl == null) {
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
            myE1PlatyInterfacePnl = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            // Same 195 width as the interfaces panel above it so the two line up; height 120
            // instead of 260 to hold four rows.
            myE1PlatyInterfacePnl.setPreferredSize(new Dimension(195, 120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            myE1PlatyInterfacePnl.setBounds(new Rectangle(5, 325, 195, 120));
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
            // E1 interface N is placed at gridy N, matching the numbering used in the pseudo-wire
            // panel.
            myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
            myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
            myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
            myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);
        }
        return myE1PlatyInterfacePnl;
    }
	
	
	
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try {
			// Dispatch compares the event source with each enum constant's toString, so the source
			// must equal that text exactly; any other value is only logged.
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
				zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
				zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
				fitToScreenAction();
			} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
				actualScreenSizeAction();
			} else {
				EMLogger.logError("Unknown source of event : event source - "
						+ source);
			}
		} catch (Exception ex) {
			EMLogger.logError("Error zooming :"
					+ ex.getLocalizedMessage(), ex);
		}
	}
	
	/**
	 * Resets to a fixed level rather than stepping: the factor is THE_MIN_ZOOM's value, centred.
	 */
	private void actualScreenSizeAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform actual screen size action", e);
			throw e;
		}
	}
	
	/**
	 * Only the zoom type is set; factor type and factor keep whatever defaults ZoomAction gives
	 * them.
	 */
	private void fitToScreenAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform fit to screen action", e);
			throw e;
		}
	}

	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom-out reuses the zoom-in increment with its sign flipped; for example, an increment
		// of 0.25 would be sent as -0.25, so the direction is carried by the sign alone.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
		zoomAction.setZoomFactor(zoomFactor);
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}

	private void zoomInAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Same centred step as zoom-out but with a positive factor.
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
	 * All four actions end here; the updater comes from the constructor and is never reassigned,
	 * so if it is null it stays null for the panel's lifetime.
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {
		if (myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			// The failure is logged here, again by the calling action, and once more in perform,
			// giving three log entries for one failure.
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
    /**
     * Static, so it drops the shared graphic for every instance without removing it from any panel
     * that holds it; the next initialize then fetches a new view from FIQAPWEE1FrameworkAdapter.
     */
    public static void clearPanel(){
    	graphicPanel = null;
    }
 
}
