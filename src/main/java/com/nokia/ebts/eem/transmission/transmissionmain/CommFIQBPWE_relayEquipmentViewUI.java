/*
 * Builds an EMPanel that shows an equipment graphic under a two-label header reading "FIQB" and
 * "PSN:PWE relay mode", choosing the T1 graphic for MODE_T1_100 and the E1 graphic for every other
 * mode. Lazy getters build the PIU widget, a panel of eight pseudo-wire rows under an Ethernet FE
 * row, and a panel of four E1 rows. Each is created on first call and cached in a field, and each
 * shares the controller given to the constructor. The graphic itself is held in a static cache
 * shared by all instances and reset by clearPanel(). Zoom events enter through perform(), become
 * ZoomAction objects, and go to the updater taken from FIQAPWEE1Model.getInstance().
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
import javax.swing.border.EtchedBorder;

/**
 * Extends EMPanel so it can sit directly in a Swing container, and implements
 * ZoomUINotificationInterface so title-bar zoom events reach perform().
 */
public class CommFIQBPWE_relayEquipmentViewUI extends EMPanel implements
		ZoomUINotificationInterface {

	private static final long serialVersionUID = 8478880305514881489L;
	/**
	 * Controller shared with every pseudo-wire row and the Ethernet FE panel, and added as mouse
	 * listener on the rows that match interfaceMode; it must be set before any lazy getter runs.
	 */
	private TransmissionBaseController myController = null;
	/**
	 * Pseudo-wire rows 1 to 8, each null until its getter runs; getInterfacesPnl() is what calls
	 * all eight getters.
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
	 * Cached result of getInterfacesPnl(), holding the Ethernet FE row above the eight pseudo-wire
	 * rows.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	private TransmissionPIUUI myTransmissionPIUUI = null;
	private EthernetFEPanel ethernetFEPanel = null;
	/**
	 * Fixed at construction: MODE_T1_100 selects the T1 graphic and any other value the E1
	 * graphic; MODE_PSEUDO_WIRE makes the pseudo-wire rows report mouse events to the controller,
	 * MODE_E1_120 does so for the E1 rows.
	 */
	private InterfaceModeType interfaceMode = null;
	/**
	 * E1 rows 1 to 4, created only by getE1InterfacesPnl() or their own getters, and null until
	 * then.
	 */
	private InterfaceUI myE1Interface1 = null;
	private InterfaceUI myE1Interface2 = null;
	private InterfaceUI myE1Interface3 = null;
	private InterfaceUI myE1Interface4 = null;
	private EMPanel myE1PlatyInterfacePnl = null;
	/**
	 * Receiver of every zoom request; performZoom() throws when it is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	
	/**
	 * Header strip, created once by getZoomButtonpanel(); protected so subclasses can reach it.
	 */
	protected EMPanel ZoomButtonpanel = null;
	

	/**
	 * Fields are assigned before initialize() because the runnable built there and every lazy
	 * getter read interfaceMode and myController.
	 */
	public CommFIQBPWE_relayEquipmentViewUI(TransmissionBaseController ref,
			InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		myController = ref;
		this.interfaceMode = interfaceMode;
		initialize(mySVGAdapter);
	}

	/**
	 * This method returns all the 8 PseudoWireUis as an Array.
	 */
	public InterfaceUI[] getAllInterfaceUIs() {
		// Index order matches interface ids: index 0 holds id "1", index 7 holds id "8". A new
		// array is built per call, so callers can change it without touching the fields; entries
		// are null for rows not yet built, as before getInterfacesPnl() has run.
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
	 * Built once through the factory with PIUType.TYPE_PWE_E1T1; minimum, preferred and maximum
	 * sizes are all 195 by 45, so a layout manager can neither stretch nor shrink it.
	 */
	public TransmissionPIUUI getTransmissionPIUUI() {
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			// Alignment 0.5 on x and 0.0 on y centres it horizontally and pins it to the top under
			// layouts that honour alignment, such as BoxLayout.
			myTransmissionPIUUI.setAlignmentX(0.5F);
			myTransmissionPIUUI.setAlignmentY(0.0F);
			myTransmissionPIUUI.setMaximumSize(new Dimension(195, 45));
			myTransmissionPIUUI.setPreferredSize(new Dimension(195, 45));
			myTransmissionPIUUI.setMinimumSize(new Dimension(195, 45));
			// Bounds place it at y 8; with height 45 it ends at 53, above the interfaces panel at
			// y 60 and the E1 panel at y 325, all three at x 5 and width 195.
			myTransmissionPIUUI.setBounds(5, 8, 195, 45);
		}
		return myTransmissionPIUUI;
	}

	/**
	 * This method initializes InterfacesPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	public EMPanel getInterfacesPnl() {
		// Built once; later calls return the same panel with the same children. Rows are placed by
		// gridy, not by add order: the Ethernet FE panel, added last, still sits at gridy 0 above
		// the pseudo-wire rows at gridy 1 to 8.
		if (myPlatyInterfacePnl == null) {
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints ethernetFEConstraints = new GridBagConstraints();

			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new Dimension(195, 260));

			myPlatyInterfacePnl.setBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED));
			// Bounds take effect only when the parent positions children absolutely; under a
			// layout manager the preferred size of 195 by 260 is what counts. At y 60 and height
			// 260 the panel ends at y 320.
			myPlatyInterfacePnl.setBounds(5, 60, 195, 260);
			ethernetFEConstraints.gridx = 0;
			ethernetFEConstraints.gridy = 0;
			ethernetFEConstraints.ipadx = 0;
			ethernetFEConstraints.ipady = 0;
			// The Ethernet FE row has no top inset, while each pseudo-wire row below it gets 3
			// pixels on top, spacing all nine rows in one column at gridx 0.
			ethernetFEConstraints.insets = new Insets(0, 0, 2, 2);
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
			// Calling the getters here is what creates the eight PseudoWireUI objects, so
			// getAllInterfaceUIs() returns real entries only after this panel is built.
			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
			myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
			myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
			myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
			myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
			myPlatyInterfacePnl.add(getEthernetFEPanel(), ethernetFEConstraints);
		}
		return myPlatyInterfacePnl;
	}
		
		
	/**
	 * All eight pseudo-wire getters follow the same steps: construct with the shared controller,
	 * initialize for LAUNCHED_IN_COMMISSIONING, then set the id ("1" to "8"), the PSEUDO_WIRE_NAME
	 * type and a component name equal to the constructor's label.
	 */
	private EMPanel getInterface1() {
		if (myInterface1 == null) {
			myInterface1 = new PseudoWireUI(myController, "Interface1");
			myInterface1.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface1.setName("Interface1");
			// The controller is added as mouse listener only in MODE_PSEUDO_WIRE; in other modes
			// this getter adds no listener.
			if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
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
			myInterface2 = new PseudoWireUI(myController, "Interface2");
			myInterface2.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface2.setInterfaceId("2");
			myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface2.setName("Interface2");
			if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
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
			myInterface3 = new PseudoWireUI(myController, "Interface3");
			myInterface3.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface3.setInterfaceId("3");
			myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface3.setName("Interface3");
			if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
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
			myInterface4 = new PseudoWireUI(myController, "Interface4");
			myInterface4.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface4.setInterfaceId("4");
			myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface4.setName("Interface4");
			if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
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
			myInterface5 = new PseudoWireUI(myController, "Interface5");
			myInterface5.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface5.setInterfaceId("5");
			myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface5.setName("Interface5");
			if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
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
			myInterface6 = new PseudoWireUI(myController, "Interface6");
			myInterface6.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface6.setInterfaceId("6");
			myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface6.setName("Interface6");
			if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
				myInterface6.addMouseListener(myController);
			}
		}
		return myInterface6;
	}

	/**
	 * This method initializes Interface7
	 * 
	 * @return javax.swing.JPanel
	 */
	private EMPanel getInterface7() {
		if (myInterface7 == null) {
			myInterface7 = new PseudoWireUI(myController, "Interface7");
			myInterface7.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface7.setInterfaceId("7");
			myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface7.setName("Interface7");
			if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
				myInterface7.addMouseListener(myController);
			}
		}
		return myInterface7;
	}

	/**
	 * This method initializes Interface8
	 * 
	 * @return javax.swing.JPanel
	 */
	private EMPanel getInterface8() {
		if (myInterface8 == null) {
			myInterface8 = new PseudoWireUI(myController, "Interface8");
			myInterface8.initialize(ContextType.LAUNCHED_IN_COMMISSIONING);
			myInterface8.setInterfaceId("8");
			myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface8.setName("Interface8");
			if (interfaceMode == InterfaceModeType.MODE_PSEUDO_WIRE) {
				myInterface8.addMouseListener(myController);
			}
		}
		return myInterface8;
	}

	/**
	 * Gives this panel a BorderLayout and a fixed size, then leaves filling it to a runnable that
	 * puts the header from getZoomButtonpanel() at NORTH and the cached graphic at CENTER.
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		
		GridBagConstraints gridBagConstraints3;
		GridBagConstraints gridBagConstraints2;
		GridBagConstraints gridBagConstraints1;

		gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.insets = new Insets(0, 6, 19, 6);
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.gridx = 0;

		gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.insets = new Insets(20, 2, 55, 1);
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.gridx = 0;

		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.insets = new Insets(10, 6, 0, 6);
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.gridx = 0;

		this.setName("CommLeftPnl");
		this.setLayout(new BorderLayout());
		this.setBackground(EpsilonTheme.getNewSecondary3());
		// Preferred, current and minimum size are all 210 by 600, so the panel does not shrink
		// below that.
		this.setPreferredSize(new Dimension(210, 600));
		this.setSize(210, 600);
		this.setMinimumSize(new Dimension(210, 600));		
		
		
		// Only MODE_T1_100 selects the T1 graphic; every other mode, null included, falls to the
		// E1 branch.
		if (interfaceMode == InterfaceModeType.MODE_T1_100) {
			
			// Because graphicPanel is static, this runnable reuses a view fetched by an earlier
			// instance when the kind matches. Adding it here moves it out of any earlier parent,
			// since an AWT component has at most one parent.
			Runnable runnable = new Runnable() {
				
			    public void run() {
			
					// The T1 view is fetched when nothing is cached or an E1 view was cached.
					if(graphicPanel == null || !graphicPanelIsT1){
						graphicPanel = FIQAPWEE1FrameworkAdapter.getEquipmentT1View();			
						graphicPanelIsT1 = true;
					}
					add(graphicPanel,
							BorderLayout.CENTER);
					add(getZoomButtonpanel(), BorderLayout.NORTH);
			
				    // Children are added after the panel may already be shown, so revalidate() and
				    // repaint() are needed for them to be laid out and drawn.
				    revalidate();
				    repaint();
			    }
			};
			
			// The panel stays empty until ViewFrameworkUtilities.useFramework runs this runnable,
			// which is handed over together with a name string.
			ViewFrameworkUtilities.useFramework(runnable, "CommFIQBPWErelayEquipmentViewUI");
		} else {
			Runnable runnable = new Runnable() {
				 
			    public void run() {
			
				    // The E1 view is fetched when nothing is cached or a T1 view was cached.
				    if(graphicPanel == null || graphicPanelIsT1){
						graphicPanel = FIQAPWEE1FrameworkAdapter.getEquipmentE1View();			
						graphicPanelIsT1 = false;
					}

					add(graphicPanel,
							BorderLayout.CENTER);		
					add(getZoomButtonpanel(), BorderLayout.NORTH);
			
				    revalidate();
				    repaint();
			    }
			};
			
			// Same hand-off as the T1 branch, so both modes share the static cache and its flag.
			ViewFrameworkUtilities.useFramework(runnable, "CommFIQBPWErelayEquipmentViewUI");	
		}
	}	
	/**
	 * This cache is static, so every instance shares one graphic panel. The view built is reused
	 * by later instances of the same interface mode, until clearPanel() resets it.
	 */
	private static EMPanel graphicPanel;
	/**
	 * True when graphicPanel holds the T1 view, false when it holds the E1 view.
	 */
	private static boolean graphicPanelIsT1;
	
	/**
	 * Built once with a null layout, so each label keeps the absolute bounds set on it, and the
	 * fixed preferred size of 100 by 32 sets the NORTH strip height. The second label starts at y
	 * 18 and is 14 high, ending exactly at 32.
	 */
	protected EMPanel getZoomButtonpanel() {
		if (ZoomButtonpanel == null) 
		{	
			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
			// If the named font is not installed, AWT substitutes a default family at the same
			// bold style and 10-point size.
			flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FIQB");
			
			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
			flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
			flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
			flexiMultiRadioLabel2.setText("PSN:PWE relay mode");
			
			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);		
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));	
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel2);
		}
		return ZoomButtonpanel;
	}	     

	/**
	 * This method initializes ethernetFE panel
	 * 
	 * @return javax.swing.JPanel
	 */

	public EMPanel getEthernetFEPanel() {
		// Built once with the shared controller and ETHERNET_FE_NAME as both constructor label and
		// component name; getInterfacesPnl() places it at gridy 0.
		if (ethernetFEPanel == null) {
			ethernetFEPanel = new EthernetFEPanel(myController,
					TransmissionConstants.ETHERNET_FE_NAME);
			ethernetFEPanel.initialize();
			ethernetFEPanel.setBounds(0, 88, 196, 23);
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
		}
		return ethernetFEPanel;
	}
	
	/**
	 * Each of the four E1 getters passes null in the first constructor argument, sets up the row
	 * through initializeForPWE_relay(), and gives it id "1" to "4" with type "E1".
	 */
	private EMPanel getE1Interface1() {
		if (myE1Interface1 == null) {
			myE1Interface1 = new InterfaceUI(null, "E1Interface1");
			myE1Interface1.initializeForPWE_relay();
			myE1Interface1.setBounds(0, 0, 165, 23);
			myE1Interface1.setInterfaceId("1");
			myE1Interface1.setInterfaceType("E1");
			myE1Interface1.setName("E1Interface1");
			// The controller is added as mouse listener only in MODE_E1_120, as the pseudo-wire
			// rows are only in MODE_PSEUDO_WIRE.
			if (interfaceMode == InterfaceModeType.MODE_E1_120) {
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
			myE1Interface2 = new InterfaceUI(null, "E1Interface2");
			myE1Interface2.initializeForPWE_relay();
			myE1Interface2.setInterfaceId("2");
			myE1Interface2.setInterfaceType("E1");
			myE1Interface2.setName("E1Interface2");
			if (interfaceMode == InterfaceModeType.MODE_E1_120) {
				myE1Interface2.addMouseListener(myController);
			}
		}
		return myE1Interface2;
	}

	/**
	 * This method returns all the 4 E1InterfaceUis as an array.
	 */
	public InterfaceUI[] getAllE1InterfaceUIs() {
		// Index i holds the E1 row with id i+1, from a new array built per call; entries are null
		// for rows not yet built, as before getE1InterfacesPnl() has run.
		InterfaceUI[] allE1Interfaces = new InterfaceUI[4];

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
			myE1Interface3 = new InterfaceUI(null, "E1Interface3");
			myE1Interface3.initializeForPWE_relay();
			myE1Interface3.setInterfaceId("3");
			myE1Interface3.setInterfaceType("E1");
			myE1Interface3.setName("E1Interface3");
			if (interfaceMode == InterfaceModeType.MODE_E1_120) {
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
			myE1Interface4 = new InterfaceUI(null, "E1Interface4");
			myE1Interface4.initializeForPWE_relay();
			myE1Interface4.setInterfaceId("4");
			myE1Interface4.setInterfaceType("E1");
			myE1Interface4.setName("E1Interface4");
			if (interfaceMode == InterfaceModeType.MODE_E1_120) {
				myE1Interface4.addMouseListener(myController);
			}
		}
		return myE1Interface4;
	}

	/**
	 * This method initializes 4*E1 InterfacesPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	public EMPanel getE1InterfacesPnl() {
		// Built once; the four E1 rows go at gridy 1 to 4 with a 3-pixel top inset each. Bounds at
		// y 325 with height 120 put it 5 pixels below the interfaces panel, which ends at y 320.
		if (myE1PlatyInterfacePnl == null) {
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();

			myE1PlatyInterfacePnl = EMPanel.getInstance();
			myE1PlatyInterfacePnl.setName("InterfacesPanel1");
			myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
			myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(195, 120));
			myE1PlatyInterfacePnl.setBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED));
			myE1PlatyInterfacePnl.setBounds(5, 325, 195, 120);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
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
			// These calls create the four E1 rows, so getAllE1InterfaceUIs() is filled only after
			// this panel is built.
			myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
			myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
			myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
			myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);

		}
		return myE1PlatyInterfacePnl;
	}

	/**
	 * Matches the event source against the string form of four TitleButtonEnum constants and runs
	 * one zoom action; any other source is only logged. Every exception, including the EMException
	 * the actions rethrow, is caught and logged here, so a failed zoom never reaches the caller.
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try
		{
			// equals is called on the constant's string, so a null getSource() value falls through
			// to the unknown-source log instead of throwing; a null source itself throws
			// NullPointerException, which the catch below logs.
			if ( TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()))
				zoomInAction();
			else if ( TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource()))
				zoomOutAction();
			else if ( TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource()))
				fitToScreenAction();
			else if ( TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource()))
				actualScreenSizeAction();
			else
			{
				EMLogger.logError("Unknown source of event : event source - " + source);
			}
		}
		catch( Exception ex )
		{
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}

	/**
	 * Requests actual size, centred, with the factor set to THE_MIN_ZOOM's value; a failure is
	 * logged here and rethrown for perform() to log again.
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
	 * Only the zoom type is set; factor and factor type keep whatever values ZoomAction's
	 * constructor gives them.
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

	/**
	 * Zoom out reuses the zoom-in increment with its sign flipped, so a factor f reaches the
	 * updater as -f; the sign alone tells it apart from zoom in.
	 */
	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		zoomFactor = -1 * zoomFactor;
		zoomAction.setZoomFactor(zoomFactor);
		try {
			performZoom(zoomAction);			
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}

	/**
	 * Same request as zoomOutAction(), centred, but with the positive increment.
	 */
	private void zoomInAction() throws EMException{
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
	 * Single route to the updater set in the constructor. A null updater is logged and turned into
	 * an EMException, so the calling action logs the failure again and perform() logs it a third
	 * time.
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {
		if( myZoomActionUpdater != null )
			myZoomActionUpdater.updateZoomAction(zoomAction);
		else
		{
			EMLogger.logError("ZoomActionUpdater instance is null :" );
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	
	/**
	 * Drops the shared graphic so the next instance fetches a new one from
	 * FIQAPWEE1FrameworkAdapter. graphicPanelIsT1 keeps its old value, which has no effect because
	 * both branches fetch whenever graphicPanel is null. Instances already showing the old view
	 * keep it.
	 */
	public static void clearPanel() {
		graphicPanel = null;		
	}
}
