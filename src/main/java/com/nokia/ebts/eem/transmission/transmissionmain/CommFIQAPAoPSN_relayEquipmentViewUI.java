/*
 * Builds a fixed-size 210 by 600 side panel that shows an equipment graphic, a two-line title and,
 * through separate getters, a PIU widget, an Ethernet row with eight pseudo-wire rows, and four E1
 * rows. The constructor stores the controller and interface mode, then initialize hands a runnable
 * to ViewFrameworkUtilities.useFramework. When that runnable runs, it puts a T1 or E1 graphic in
 * the centre and the title in the north. Each row and sub-panel is built lazily on its first
 * getter call and reused afterwards. The controller receives mouse events only from the rows that
 * match the interface mode. Zoom button events arrive through perform, become ZoomAction objects
 * and go to the model's zoom updater, while the graphic itself lives in static fields shared by
 * all instances until clearPanel drops it.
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

/**
 * perform is the only ZoomUINotificationInterface entry point, and the component getters are lazy,
 * so repeated calls return the same component.
 */
public class CommFIQAPAoPSN_relayEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface{


private static final long serialVersionUID = 6197522273899529692L;

/**
 * Passed to every pseudo-wire row and to the Ethernet row, and added as a mouse listener to the
 * rows that match interfaceMode, which requires its type to implement MouseListener.
 */
private TransmissionBaseController myController=null;

/**
 * Pseudo-wire rows 1 to 8 are created by getInterface1 to getInterface8 and stay null until
 * getInterfacesPnl runs; getAllInterfaceUIs returns them in this order.
 */
private PseudoWireUI myInterface1=null;

private PseudoWireUI myInterface2=null;

private PseudoWireUI myInterface3=null;

private PseudoWireUI myInterface4=null;

private PseudoWireUI myInterface5=null;

private PseudoWireUI myInterface6=null;

private PseudoWireUI myInterface7=null;

private PseudoWireUI myInterface8=null;

/**
 * Holds the Ethernet row and the eight pseudo-wire rows; null until getInterfacesPnl is first
 * called.
 */
private EMPanel myPlatyInterfacePnl=null;

/**
 * Null until getTransmissionPIUUI asks the factory for it.
 */
private TransmissionPIUUI myTransmissionPIUUI=null;

private EthernetFEPanel ethernetFEPanel=null;

/**
 * Set once in the constructor; it picks the T1 or E1 graphic and decides which group of rows
 * forwards mouse events to the controller.
 */
private InterfaceModeType interfaceMode=null;


/** The E1 Interface 1 */
private InterfaceUI myE1Interface1 = null;

/** The E1 Interface 2 */
private InterfaceUI myE1Interface2 = null;

/** The E1 Interface 3 */
private InterfaceUI myE1Interface3 = null;

/** The E1 Interface 4 */
private InterfaceUI myE1Interface4 = null;

/** Title Panel for E1 Interfaces */
private EMPanel myE1PlatyInterfacePnl = null;

/**
 * Update zoom action information to model
 */
private ZoomActionUpdaterInterface myZoomActionUpdater = null;

/**
 * Title panel shown above the equipment view
 */
protected EMPanel ZoomButtonpanel;


/**
 * Static, so it is shared by every instance. The first instance whose runnable runs builds it, and
 * later instances of the same view reuse it until clearPanel() sets it back to null. Swing lets a component have
 * only one parent, so adding it to a new instance removes it from the previous one.
 */
private static EMPanel graphicPanel;

/** True when graphicPanel holds the T1 view, false when it holds the E1 view. */
private static boolean graphicPanelIsT1;

/**
 *  Constructor for the equipment view panel
 *
 *  @param ref the transmission controller
 */
public CommFIQAPAoPSN_relayEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
	this.ZoomButtonpanel = null;
	//Update zoom action information to model
	this.myZoomActionUpdater = FIQAPWEE1Model.getInstance();
    myController=ref;
    this.interfaceMode=interfaceMode;
    // The controller and mode are stored before initialize because initialize branches on
    // interfaceMode, and the row getters read both fields later.
    initialize(mySVGAdapter);
}

/**
 * Purpose         : To get all the PseudoWire Interface UI panels.
 *
 * @return Array of InterfaceUI components
 */
public InterfaceUI[] getAllInterfaceUIs(){
    // A fresh array is built on each call, so writing into it leaves the fields unchanged; entries
    // are null for rows whose getter has not run yet.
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
 * This method initializes TransmissionPIUUI
 *
 * @return TransmissionPIUUI
 */
public TransmissionPIUUI getTransmissionPIUUI() {
    // On the first call the factory supplies the TYPE_PWE_E1T1 widget and its size is fixed here;
    // later calls return that same instance.
    if(myTransmissionPIUUI == null){

       myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
       myTransmissionPIUUI.setName("TransmissionPIUUI");
       myTransmissionPIUUI.setAlignmentX(0.5F);
       myTransmissionPIUUI.setAlignmentY(0.0F);
       // Minimum, preferred and maximum size are all 195 by 45, so a layout manager cannot stretch
       // or shrink it. setBounds(5, 8, ...) only applies in a parent without a layout manager,
       // where the widget ends at y 53 (8 + 45), seven pixels above the interfaces panel at y 60.
       myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(195,45));
       myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(195,45));
       myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(195,45));
       myTransmissionPIUUI.setBounds(5, 8,195, 45);

    }

    return myTransmissionPIUUI;
}

/**
 * This method initializes interfacesPnl
 *
 * @return  EMPanel
 */
public  EMPanel getInterfacesPnl() {
    // Built once; the first call also creates the Ethernet row and all eight pseudo-wire rows
    // through their getters.
    if (myPlatyInterfacePnl == null) {
        myPlatyInterfacePnl = EMPanel.getInstance();

        GridBagConstraints interface1Constraints = new GridBagConstraints();
        interface1Constraints.gridx = 0;
        interface1Constraints.gridy = 1;
        interface1Constraints.ipadx = 0;
        interface1Constraints.ipady = 0;
        interface1Constraints.insets = new Insets(3, 0, 2, 2);


        GridBagConstraints interface2Constraints = new GridBagConstraints();
        interface2Constraints.gridx = 0;
        interface2Constraints.gridy = 2;
        interface2Constraints.ipadx = 0;
        interface2Constraints.ipady = 0;
        interface2Constraints.insets = new Insets(3, 0, 2, 2);


        GridBagConstraints interface3Constraints = new GridBagConstraints();
        interface3Constraints.gridx = 0;
        interface3Constraints.gridy = 3;
        interface3Constraints.ipadx = 0;
        interface3Constraints.ipady = 0;
        interface3Constraints.insets = new Insets(3, 0, 2, 2);


        GridBagConstraints interface4Constraints = new GridBagConstraints();
        interface4Constraints.gridx = 0;
        interface4Constraints.gridy = 4;
        interface4Constraints.ipadx = 0;
        interface4Constraints.ipady = 0;
        interface4Constraints.insets = new Insets(3, 0, 2, 2);


        GridBagConstraints interface5Constraints = new GridBagConstraints();
        interface5Constraints.gridx = 0;
        interface5Constraints.gridy = 5;
        interface5Constraints.ipadx = 0;
        interface5Constraints.ipady = 0;
        interface5Constraints.insets = new Insets(3, 0, 2, 2);


        GridBagConstraints interface6Constraints = new GridBagConstraints();
        interface6Constraints.gridx = 0;
        interface6Constraints.gridy = 6;
        interface6Constraints.ipadx = 0;
        interface6Constraints.ipady = 0;
        interface6Constraints.insets = new Insets(3, 0, 2, 2);


        GridBagConstraints interface7Constraints = new GridBagConstraints();
        interface7Constraints.gridx = 0;
        interface7Constraints.gridy = 7;
        interface7Constraints.ipadx = 0;
        interface7Constraints.ipady = 0;
        interface7Constraints.insets = new Insets(3, 0, 2, 2);


        GridBagConstraints interface8Constraints = new GridBagConstraints();
        interface8Constraints.gridx = 0;
        interface8Constraints.gridy = 8;
        interface8Constraints.ipadx = 0;
        interface8Constraints.ipady = 0;
        interface8Constraints.insets = new Insets(3, 0, 2, 2);

        // The Ethernet row uses gridy 0 and the pseudo-wire rows use gridy 1 to 8, all in gridx 0,
        // so the panel is a single column with Ethernet on top and row N directly under row N-1.
        // Its top inset is 0, against 3 for the rows.
        GridBagConstraints ethernetConstraints = new GridBagConstraints();
        ethernetConstraints.gridx = 0;
        ethernetConstraints.gridy = 0;
        ethernetConstraints.ipadx = 0;
        ethernetConstraints.ipady = 0;
        ethernetConstraints.insets = new Insets(0, 0, 2, 2);

        myPlatyInterfacePnl.setName("InterfacesPanel");
        myPlatyInterfacePnl.setLayout(new GridBagLayout());
        myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
        myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(195,260));
        myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(0));
        // These bounds matter only in a parent with a null layout. There the panel spans y 60 to
        // 320, below the PIU widget, and five pixels above the E1 panel, which starts at y 325.
        myPlatyInterfacePnl.setBounds(5, 60, 195, 260);
        // Each getInterfaceN call creates its row if needed, so this method is what fills the
        // fields that getAllInterfaceUIs reports.
        myPlatyInterfacePnl.add(getInterface1(), interface1Constraints);
        myPlatyInterfacePnl.add(getInterface2(), interface2Constraints);
        myPlatyInterfacePnl.add(getInterface3(), interface3Constraints);
        myPlatyInterfacePnl.add(getInterface4(), interface4Constraints);
        myPlatyInterfacePnl.add(getInterface5(), interface5Constraints);
        myPlatyInterfacePnl.add(getInterface6(), interface6Constraints);
        myPlatyInterfacePnl.add(getInterface7(), interface7Constraints);
        myPlatyInterfacePnl.add(getInterface8(), interface8Constraints);
        myPlatyInterfacePnl.add(getEthernetFEPanel(), ethernetConstraints);
    }

    return myPlatyInterfacePnl;
}

/**
 * This method initializes myInterface1
 *
 * @return PseudoWireUI
 */
private EMPanel getInterface1() {

    // Created once: initialize runs with the commissioning context before the id, type and name
    // are set. The id string "1" matches the row's grid position.
    if (myInterface1 == null) {
        myInterface1 = new PseudoWireUI(myController, "Interface1");
        myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
        myInterface1.setInterfaceId("1");
        myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
        myInterface1.setName("Interface1");
        // A click on this row reaches the controller only in MODE_PSEUDO_WIRE; in any other mode
        // the row is still shown but has no controller listener. getInterface2 to getInterface8
        // follow the same rule.
        if(interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
            myInterface1.addMouseListener(myController);
        }
    }

    return myInterface1;
}

/**
 * This method initializes myInterface2
 *
 * @return PseudoWireUI
 */
private EMPanel getInterface2() {
    // Same steps as getInterface1, with id "2" placed at gridy 2.
    if (myInterface2 == null) {
        myInterface2 = new PseudoWireUI(myController, "Interface2");
        myInterface2.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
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
 * This method initializes myInterface3
 *
 * @return PseudoWireUI
 */
private EMPanel getInterface3() {
    if (myInterface3 == null) {
        myInterface3 = new PseudoWireUI(myController, "Interface3");
        myInterface3.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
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
 * This method initializes myInterface4
 *
 * @return PseudoWireUI
 */
private EMPanel getInterface4() {
    if (myInterface4 == null) {
        myInterface4 = new PseudoWireUI(myController, "Interface4");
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
 * This method initializes myInterface5
 *
 * @return PseudoWireUI
 */
private EMPanel getInterface5() {
    // Same steps as getInterface1, with id "5" placed at gridy 5.
    if (myInterface5 == null) {
        myInterface5 = new PseudoWireUI(myController, "Interface5");
        myInterface5.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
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
 * This method initializes myInterface6
 *
 * @return PseudoWireUI
 */
private EMPanel getInterface6() {
    if (myInterface6 == null) {
        myInterface6 = new PseudoWireUI(myController, "Interface6");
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
 * This method initializes myInterface7
 *
 * @return PseudoWireUI
 */
private EMPanel getInterface7() {
    if (myInterface7 == null) {
        myInterface7 = new PseudoWireUI(myController, "Interface7");
        myInterface7.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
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
 * This method initializes myInterface8
 *
 * @return PseudoWireUI
 */
private EMPanel getInterface8() {
    // Last pseudo-wire row, id "8", at gridy 8, the bottom of the column.
    if (myInterface8 == null) {
        myInterface8 = new PseudoWireUI(myController, "Interface8");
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
 * This method initializes this panel and loads the equipment view
 *
 */
private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
	GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
	GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
	GridBagConstraints gridBagConstraints4 = new GridBagConstraints();

	gridBagConstraints4.insets = new Insets(0, 6, 19, 6);
	gridBagConstraints4.gridy = 1;
	gridBagConstraints4.gridx = 0;

	gridBagConstraints3.insets = new Insets(20, 2, 55, 1);
	gridBagConstraints3.gridy = 2;
	gridBagConstraints3.gridx = 0;

	gridBagConstraints2.insets = new Insets(10, 6, 0, 6);
	gridBagConstraints2.gridy = 0;
	gridBagConstraints2.gridx = 0;

	this.setName("CommLeftPnl");
	// BorderLayout gives the graphic in CENTER whatever space the title in NORTH leaves. With a
	// 600-pixel height and the title's preferred height of 32, the graphic gets 568.
	this.setLayout(new BorderLayout());
	this.setBackground(EpsilonTheme.getNewSecondary3());
	// Preferred, minimum and current size are all set to 210 by 600.
	this.setPreferredSize(new Dimension(210, 600));
	this.setSize(210, 600);
	this.setMinimumSize(new Dimension(210, 600));
	// Only MODE_T1_100 selects the T1 view; every other mode, including null, selects the E1 view.
	// Because graphicPanel is static, an existing panel is reused only when it holds the same
	// view.
	if(interfaceMode == InterfaceModeType.MODE_T1_100) {
		// Nothing is added to this panel until ViewFrameworkUtilities.useFramework runs this
		// runnable under the given name; until then the panel has no children.
		Runnable runnable = new Runnable() {
			public void run() {
				// The T1 graphic is rebuilt when nothing is cached or the cache holds the E1 view,
				// and reused otherwise. For example, an E1 instance followed by a T1 instance
				// rebuilds it, while a second T1 instance reuses it and takes it from the first.
				if(graphicPanel == null || !graphicPanelIsT1) {
					graphicPanel = FIQAPWEE1FrameworkAdapter.getEquipmentT1View();
					graphicPanelIsT1 = true;
				}
				// revalidate and repaint follow the adds so that children added to a panel that
				// may already be on screen are laid out and drawn.
				add(graphicPanel, BorderLayout.CENTER);
				add(getZoomButtonpanel(), BorderLayout.NORTH);
				revalidate();
				repaint();
			}
		};
		ViewFrameworkUtilities.useFramework(runnable, "CommFIQAPAoPSNrelayT1EquipmentViewUI");
	} else {
		Runnable runnable = new Runnable() {
			public void run() {
				// Mirror of the T1 branch: the E1 graphic is rebuilt when nothing is cached or the
				// cache holds the T1 view.
				if(graphicPanel == null || graphicPanelIsT1) {
					graphicPanel = FIQAPWEE1FrameworkAdapter.getEquipmentE1View();
					graphicPanelIsT1 = false;
				}
				add(graphicPanel, BorderLayout.CENTER);
				add(getZoomButtonpanel(), BorderLayout.NORTH);
				revalidate();
				repaint();
			}
		};
		ViewFrameworkUtilities.useFramework(runnable, "CommFIQAPAoPSNrelayE1EquipmentViewUI");
	}
}

/**
 * Method to return the title panel shown above the equipment view
 *
 * @return Zoom button panel
 */
protected EMPanel getZoomButtonpanel() {
	// Built once with a null layout, so the labels sit at their explicit bounds. The title spans y
	// 3 to 17 and the subtitle y 18 to 32, which matches the preferred height of 32. In
	// BorderLayout NORTH the panel is stretched to the parent's 210-pixel width, so the 200-pixel
	// subtitle fits.
	if (ZoomButtonpanel == null) {
		EMLabel titleLabel = EMLabel.getInstance();
		titleLabel.setForeground(new Color(0, 0, 102));
		titleLabel.setFont(new Font("Nokia Sans Wide",  Font.BOLD, 10));
		titleLabel.setBounds(new Rectangle(6, 3, 24, 14));
		titleLabel.setText("FIQA");

		EMLabel subtitleLabel = EMLabel.getInstance();
		subtitleLabel.setForeground(new Color(0, 0, 102));
		subtitleLabel.setFont(new Font("Nokia Sans Wide",  Font.BOLD, 10));
		subtitleLabel.setBounds(new Rectangle(6, 18, 200, 14));
		subtitleLabel.setText("PSN:Packet Abis relay mode");

		ZoomButtonpanel = EMPanel.getInstance();
		ZoomButtonpanel.setLayout(null);
		ZoomButtonpanel.setPreferredSize(new Dimension(100,32));
		ZoomButtonpanel.add(titleLabel);
		ZoomButtonpanel.add(subtitleLabel);
	}
	return ZoomButtonpanel;
}

/**
 * This method initializes ethernetFEPanel
 *
 * @return  EMPanel
 */

public  EMPanel getEthernetFEPanel() {
    // Built once; the constant ETHERNET_FE_NAME serves as both the constructor's name argument and
    // the component name. Its bounds are overridden when getInterfacesPnl adds it under
    // GridBagLayout.
    if (ethernetFEPanel == null) {
    	ethernetFEPanel = new EthernetFEPanel(myController,TransmissionConstants.ETHERNET_FE_NAME);
    	ethernetFEPanel.initialize();
    	ethernetFEPanel.setBounds(0,88,196,23);
    	ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
    }

    return ethernetFEPanel;
}

/**
 * This method initializes myE1Interface1
 *
 * @return InterfaceUI
 */
private EMPanel getE1Interface1() {

    // E1 rows are built with null as the first constructor argument instead of the controller and
    // are set up with initializeForPWE_relay. Bounds set here have no effect once the row is
    // placed in the E1 panel's GridBagLayout.
    if (myE1Interface1 == null) {
        myE1Interface1 = new InterfaceUI(null, "E1Interface1");
        myE1Interface1.initializeForPWE_relay();
        myE1Interface1.setBounds(0,0,165,23);
        myE1Interface1.setInterfaceId("1");
        myE1Interface1.setInterfaceType("E1");
        myE1Interface1.setName("E1Interface1");
        // E1 rows send clicks to the controller only in MODE_E1_120, a different mode from the one
        // that wires the pseudo-wire rows.
        if(interfaceMode == InterfaceModeType.MODE_E1_120) {
        	myE1Interface1.addMouseListener(myController);
        }
    }

    return myE1Interface1;
}

/**
 * This method initializes myE1Interface2
 *
 * @return InterfaceUI
 */
private EMPanel getE1Interface2() {
    // Same steps as getE1Interface1 for id "2", without explicit bounds.
    if (myE1Interface2 == null) {
        myE1Interface2 = new InterfaceUI(null, "E1Interface2");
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
 * Purpose         : To get all the E1 Interface UI panels.
 *
 * @return Array of InterfaceUI components
 */
public InterfaceUI[] getAllE1InterfaceUIs(){
    // The array is new on each call; its entries stay null until getE1InterfacesPnl has created
    // the rows.
    InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
    allE1Interfaces[0] = myE1Interface1;
    allE1Interfaces[1] = myE1Interface2;
    allE1Interfaces[2] = myE1Interface3;
    allE1Interfaces[3] = myE1Interface4;

    return allE1Interfaces;
}

/**
 * This method initializes myE1Interface3
 *
 * @return InterfaceUI
 */
private EMPanel getE1Interface3() {

    if (myE1Interface3 == null) {
        myE1Interface3 = new InterfaceUI(null, "E1Interface3");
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
 * This method initializes myE1Interface4
 *
 * @return InterfaceUI
 */
private EMPanel getE1Interface4() {

    if (myE1Interface4 == null) {
        myE1Interface4 = new InterfaceUI(null, "E1Interface4");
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
 * This method initializes the E1 interfaces panel
 *
 * @return  EMPanel
 */
public  EMPanel getE1InterfacesPnl() {
    // Built once with the four E1 rows at gridy 1 to 4 in a single column. Its bounds (5, 325,
    // 195, 120) place it from y 325 to 445 in a null-layout parent.
    if (myE1PlatyInterfacePnl == null) {
        myE1PlatyInterfacePnl = EMPanel.getInstance();

        GridBagConstraints interface1Constraints = new GridBagConstraints();
        interface1Constraints.gridx = 0;
        interface1Constraints.gridy = 1;
        interface1Constraints.ipadx = 0;
        interface1Constraints.ipady = 0;
        interface1Constraints.insets = new Insets(3, 0, 2, 2);


        GridBagConstraints interface2Constraints = new GridBagConstraints();
        interface2Constraints.gridx = 0;
        interface2Constraints.gridy = 2;
        interface2Constraints.ipadx = 0;
        interface2Constraints.ipady = 0;
        interface2Constraints.insets = new Insets(3, 0, 2, 2);


        GridBagConstraints interface3Constraints = new GridBagConstraints();
        interface3Constraints.gridx = 0;
        interface3Constraints.gridy = 3;
        interface3Constraints.ipadx = 0;
        interface3Constraints.ipady = 0;
        interface3Constraints.insets = new Insets(3, 0, 2, 2);

        GridBagConstraints interface4Constraints = new GridBagConstraints();
        interface4Constraints.gridx = 0;
        interface4Constraints.gridy = 4;
        interface4Constraints.ipadx = 0;
        interface4Constraints.ipady = 0;
        interface4Constraints.insets = new Insets(3, 0, 2, 2);

        GridBagConstraints ethernetConstraints = new GridBagConstraints();
        ethernetConstraints.gridx = 0;
        ethernetConstraints.gridy = 0;
        ethernetConstraints.ipadx = 0;
        ethernetConstraints.ipady = 0;
        ethernetConstraints.insets = new Insets(0, 0, 2, 2);

        myE1PlatyInterfacePnl.setName("InterfacesPanel1");
        myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
        myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
        myE1PlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(195,120));
        myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(0));
        myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);
        // Calling these getters here is what fills the fields returned by getAllE1InterfaceUIs.
        myE1PlatyInterfacePnl.add(getE1Interface1(), interface1Constraints);
        myE1PlatyInterfacePnl.add(getE1Interface2(), interface2Constraints);
        myE1PlatyInterfacePnl.add(getE1Interface3(), interface3Constraints);
        myE1PlatyInterfacePnl.add(getE1Interface4(), interface4Constraints);
    }

    return myE1PlatyInterfacePnl;
}

/**
 * This method will be called from ZoomUIListener
 *
 * @param source Enum value of requested action event<br>
 * Enum Used - {@link TitleButtonEnum}
 */
public void perform( ZoomUIListener.ZoomSourceEvent source ) {
	try {
		// The enum string is on the left of each equals, so a null event string fails every test
		// and reaches the log branch. Any exception, including one from a null source or an
		// EMException the helpers rethrow, is logged by the catch below, so nothing escapes
		// perform.
		if( TitleButtonEnum.ZOOMIN.toString().equals( source.getSource() ) ) {
			zoomInAction();
		} else if( TitleButtonEnum.ZOOMOUT.toString().equals( source.getSource() ) ){
			zoomOutAction();
		} else if( TitleButtonEnum.FITTOSCREEN.toString().equals( source.getSource() ) ){
			// isSelected carries the toggle state of the fit-to-screen button into
			// fitToScreenAction.
			fitToScreenAction( source.isSelected() );
		} else if( TitleButtonEnum.ACTUALSIZE.toString().equals( source.getSource() ) ){
			actualScreenSizeAction();
		} else {
			EMLogger.logError( "Unknown source of event : event source - " + source );
		}
	} catch( Exception ex ) {
		EMLogger.logError( "Error zooming :"+ex.getLocalizedMessage(),ex );
	}
}

/**
 * Routine for actual screen size action.
 */
private void actualScreenSizeAction() throws EMException {
	ZoomAction zoomAction = new ZoomAction();
	zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
	zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
	// Actual size is sent as a Center zoom whose factor is the THE_MIN_ZOOM level value.
	zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());

	try {
		performZoom(zoomAction);
	} catch (EMException e) {
		EMLogger.logError("Can not perform actual screen size action", e);
		throw e;
	}
}

/**
 * Routine for fit to screen action.
 */
private void fitToScreenAction( boolean selected ) throws EMException {
	ZoomAction zoomAction = new ZoomAction();
	// A selected button sends FitToScreen and an unselected one sends FitToScreenOff. Neither sets
	// a factor type or factor, so ZoomAction's own defaults go to the model.
	if( !selected ) {
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreenOff);
		try {
			performZoom( zoomAction );
		} catch (EMException e) {
			EMLogger.logError("Can not perform fit to screen action", e);
			throw e;
		}
	} else {
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
		try {
			performZoom( zoomAction );
		} catch (EMException e) {
			EMLogger.logError("Can not perform fit to screen action", e);
			throw e;
		}
	}
}

/**
 * Routine for zoom out action.
 */
private void zoomOutAction() throws EMException {
	ZoomAction zoomAction = new ZoomAction();
	zoomAction.setZoomType(ZoomTypeEnum.Zoom);
	zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
	// Zoom out sends the same increment as zoom in with the opposite sign, so an increment of f
	// becomes -f, still a Center zoom.
	double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()*(-1.0);
	zoomAction.setZoomFactor(zoomFactor);

	try {
		performZoom(zoomAction);
	} catch (EMException e) {
		EMLogger.logError("Can not perform zoom in action", e);
		throw e;
	}
}

/**
 * Routine for zoom in action.
 */
private void zoomInAction() throws EMException {
	ZoomAction zoomAction = new ZoomAction();
	zoomAction.setZoomType(ZoomTypeEnum.Zoom);
	zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
	// Zoom in uses the increment factor unchanged, with a positive sign.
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
 * Method to perform zoom by notifying to runtime components.
 *
 * @param zoomAction Object of type {@link ZoomAction}
 */
private void performZoom(ZoomAction zoomAction) throws EMException {
	//Update zoom action information to model
	if(myZoomActionUpdater != null) {
	    // The updater comes from FIQAPWEE1Model in the constructor. If it is null, this method
	    // logs and throws, the calling helper logs and rethrows, and perform logs once more, so
	    // one failure yields three log entries.
	    myZoomActionUpdater.updateZoomAction(zoomAction);
	} else {
		EMLogger.logError("ZoomActionUpdater instance is null :");
		throw new EMException("ZoomActionUpdater instance is null");
	}
}
/**
 * Dropping the shared graphic makes the next runnable of either mode rebuild it, because both
 * branches test for null first; graphicPanelIsT1 keeps its value but is not consulted then. A
 * graphic already added to an instance stays in that instance, since clearing the field does not
 * remove it from its parent.
 */
public static void clearPanel() {
	graphicPanel = null;
}
}
