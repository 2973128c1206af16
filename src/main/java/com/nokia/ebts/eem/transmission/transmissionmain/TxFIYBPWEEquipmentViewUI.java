/*
 * Builds a Swing panel for a transmission equipment view in pseudowire mode: column 0 holds a
 * graphic panel, column 1 a navigation bar. The graphic panel's content is added later, by a
 * runnable handed to ViewFrameworkUtilities.useFramework. That content is a header of two labels
 * above an equipment view, and the controller's selected interface mode picks the view. The panel
 * of eight pseudowire rows plus an Ethernet FE row, and the panel of four E1 rows, are built
 * lazily by their getters rather than by the constructors. Zoom requests come in through perform,
 * become ZoomAction objects and go to the zoom updater taken from FIQAPWEE1Model. The graphic
 * panel is held in a static field, so all instances share it until clearPanel resets it.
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
 * Acts as the view for equipment-view code through EquipmentViewUIInterface, and receives zoom
 * button events through ZoomUINotificationInterface.perform.
 */
public class TxFIYBPWEEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface,EquipmentViewUIInterface {
	/**
	 * Controller passed to both constructors. It supplies the selected interface mode, owns the
	 * navigation bar and PIU listeners, and is registered as the mouse listener of every
	 * pseudowire row.
	 */
	private TransmissionBaseController myController = null;
	/**
	 * Pseudowire rows 1 to 8, each created on first call of its getInterfaceN method. They stay
	 * null until getInterfacesPnl runs, because neither constructor nor initialize calls it.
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
	 * Holds the nine-row pseudowire panel once getInterfacesPnl has built it; later calls return
	 * this same panel.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	private EthernetFEPanel ethernetFEPanel = null;
	/**
	 * Built on first call of getTransmissionPIUUI, with PIU type TYPE_PWE_B_E1.
	 */
	private TransmissionPIUUI myTransmissionPIUUI=null;
	/**
	 * Set by the second constructor; otherwise created by getNavigationBar the first time
	 * initialize asks for it.
	 */
	private TransmissionNavigationBarUI myNavigationBarUI=null;
	/**
	 * Set from the constructor argument, then replaced inside getSVGPanel by the controller's
	 * selected mode before it is used to pick the equipment view.
	 */
	private InterfaceModeType interfaceMode = null;
	/**
	 * E1 rows 1 to 4, created by getE1InterfacesPnl through the getE1InterfaceN methods, and null
	 * until then.
	 */
	private InterfaceUI myE1Interface1=null;
	private InterfaceUI myE1Interface2=null;
	private InterfaceUI myE1Interface3=null;
	private InterfaceUI myE1Interface4=null;
	private EMPanel myE1PlatyInterfacePnl=null;
	/**
	 * Target of every zoom request; performZoom throws EMException if it is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	/**
	 * Header panel built once per instance by getZoomButtonpanel and added to the top of the
	 * graphic panel.
	 */
	protected EMPanel ZoomButtonpanel = null;
	/**
	 * Static, so every instance of this view shares one graphic panel. Each getSVGPanel call
	 * replaces it, and clearPanel sets it to null. The runnables in getSVGPanel keep the panel
	 * that this field held when they were built, and add to that panel.
	 */
	private static EMPanel graphicPanel;

	
	/**
	 *  Creates the view with a navigation bar of its own
	 *  @param ref
	 *  @param mode
	 */
	public TxFIYBPWEEquipmentViewUI (TransmissionBaseController ref,InterfaceModeType mode, EquipmentViewFrameworkAdapter mySVGAdapter){
		// The controller has to be stored before initialize, because getSVGPanel reads the
		// selected mode from it and getNavigationBar passes it to the new bar.
		myController = ref;
        myZoomActionUpdater = FIQAPWEE1Model.getInstance();

		// This value is overwritten in getSVGPanel by myController.getSelectedInterfaceMode(), so
		// the argument does not choose the equipment view.
		interfaceMode = mode;
		initialize(mySVGAdapter);
	}
	/**
	 * Creates the view using the given navigation bar
	 * @param ref
	 * @param mode
	 * @param navigationBar
	 */
	public TxFIYBPWEEquipmentViewUI (TransmissionBaseController ref,InterfaceModeType mode,TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter){
		myController = ref;
        myZoomActionUpdater = FIQAPWEE1Model.getInstance();

		interfaceMode = mode;
		// The bar is stored before initialize, so getNavigationBar returns it as given: it gets
		// none of the sizing and none of the updateNavigationBarForPWEMode call that a bar built
		// there would get.
		myNavigationBarUI=navigationBar;
		initialize(mySVGAdapter);
	}
	/**
	 * Returns a new array of 8 entries in row order, index 0 being row 1. An entry is null if
	 * getInterfacesPnl has not built that row yet.
	 */
	public InterfaceUI[] getAllInterfaceUIs() {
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
		 * Returns a new array of 4 E1 rows in order. Entries are null until getE1InterfacesPnl has
		 * run.
		 */
		public InterfaceUI[] getAllE1InterfaceUIs() {
			InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
			allE1Interfaces[0]=myE1Interface1;
			allE1Interfaces[1]=myE1Interface2;
			allE1Interfaces[2]=myE1Interface3;
			allE1Interfaces[3]=myE1Interface4;
			return allE1Interfaces;
		}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		// Sets up a two-column grid: the graphic panel goes in column 0, row 1, and the navigation
		// bar goes in column 1, spanning rows 0 and 1. Row 0 of column 0 stays empty.
		GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setLayout(new GridBagLayout());
		// The set size (213x460) is smaller than the minimum set on the next line (393x450).
		this.setSize(213, 460);
		this.setMinimumSize(new Dimension(393,450));
		gridBagConstraints22.gridx = 0;
		gridBagConstraints22.fill = GridBagConstraints.BOTH;
		gridBagConstraints22.gridy = 1;
		gridBagConstraints22.ipady = 0;
		gridBagConstraints22.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints22.anchor = GridBagConstraints.NORTH;
		// With weighty 0, the graphic cell takes no extra height. The bar's cell has weighty 1, so
		// it takes any extra vertical space and stretches to it because its fill is VERTICAL.
		gridBagConstraints22.weighty = 0;

		gridBagConstraints23.gridx = 1;
		gridBagConstraints23.gridy = 0;
		gridBagConstraints23.gridheight = 2;
		gridBagConstraints23.ipadx = 0;
		gridBagConstraints23.ipady = 0;
		gridBagConstraints23.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints23.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints23.anchor = GridBagConstraints.NORTH;
		gridBagConstraints23.weighty = 1;

		
		// getSVGPanel must run first here, since it also refreshes interfaceMode, which the rest
		// of the layout does not use.
		this.add(getSVGPanel(mySVGAdapter), gridBagConstraints22);
		this.add(getNavigationBar(), gridBagConstraints23);	
	
	}
	/**
	 * Creates a new shared panel with a fixed 300x500 size and a BorderLayout, and returns it at
	 * once, while still empty. The zoom header and the equipment view are added only when
	 * ViewFrameworkUtilities runs the runnable built below.
	 */
	private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter){
		graphicPanel = EMPanel.getInstance(); 
		// The runnables capture this local rather than reading the static field. A later
		// getSVGPanel or clearPanel call therefore does not change the panel they fill.
		final EMPanel svgPanel = graphicPanel;
		graphicPanel.setLayout(new BorderLayout());
		graphicPanel.setAlignmentX(0);
		graphicPanel.setAlignmentY(0);
		graphicPanel.setMaximumSize(new Dimension(300,500));
		graphicPanel.setPreferredSize(new Dimension(300,500));
		graphicPanel.setMinimumSize(new Dimension(300,500));	
		
		// Any mode other than MODE_T1_100, including null, falls to the E1 branch.
		interfaceMode = myController.getSelectedInterfaceMode();
		
		if(interfaceMode==InterfaceModeType.MODE_T1_100)
		{
			Runnable runnable = new Runnable() {
			      @Override
			      public void run() {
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

					// NORTH holds the header from getZoomButtonpanel and CENTER holds the T1
					// equipment view. revalidate and repaint are called on this view, so the
					// layout of the whole view is recomputed once the children are in.
					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
					svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
					revalidate();
					repaint();  
			      }
		    };
		    // The name passed with each branch's runnable differs: this one is used for the T1
		    // view.
		    ViewFrameworkUtilities.useFramework(runnable, "FIYBPWE View");	

			
		}else{
			Runnable runnable = new Runnable() {
			      @Override
			      public void run() {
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

					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
					// Same steps as the T1 branch, but the CENTER is filled with the E1 equipment
					// view.
					svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);
					revalidate();
					repaint();  
			      }
		    };
		    ViewFrameworkUtilities.useFramework(runnable, "FIYAPWE View");	

			
		}
		return graphicPanel;
	}

	
	/**
	 * Creates the header once per instance and reuses it, so each run of a getSVGPanel runnable
	 * adds this same panel. Its null layout places the labels by absolute bounds: the second label
	 * starts at y 18 with height 14 and ends at 32, which is why the preferred height is 32.
	 */
	protected EMPanel getZoomButtonpanel() {
		if (ZoomButtonpanel == null){
			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new Color(0,0,102));
			flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FIYB");
			
			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
			flexiMultiRadioLabel2.setForeground(new Color(0,0,102));
			flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
			flexiMultiRadioLabel2.setText("PSN:PWE mode");
			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new java.awt.Dimension(100,32));
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel2);
        }
		return ZoomButtonpanel;
	}
	

	/**
	 * This method initializes transmissionPIUUI	
	 * 	
	 * @return TransmissionPIUUI	
	 */
	public TransmissionPIUUI getTransmissionPIUUI(){
		// Lazily builds the PIU selector through TransmissionPIUFactory. The instance returned
		// must be a PIURadioButtonUI, because it is cast to that type to register the controller's
		// listeners.
		if(myTransmissionPIUUI==null){
			myTransmissionPIUUI=TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_B_E1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX((float) 0.5);
			myTransmissionPIUUI.setAlignmentY(0);
			myTransmissionPIUUI.setMaximumSize(new Dimension(220,80));
			myTransmissionPIUUI.setPreferredSize(new Dimension(220,80));
			myTransmissionPIUUI.setMinimumSize(new Dimension(220,80));
			// The heading joins two resource texts with a space between them. If either lookup
			// fails, that part is the empty string, so a double failure leaves a single space.
			myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIYB)+" "+getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_B_E1);
			((PIURadioButtonUI)myTransmissionPIUUI).registerListeners(myController);
			
		}
		return myTransmissionPIUUI;
	}

	/**
	 * This method retrieves the message corresponding to the type from the resource bundle
	 * @param type
	 * @return String message
	 */
	private String getMessageFromResourceBundle(ResourceBundleType type) {
		// An empty string is returned when TransmissionUtilities.getMessage throws any Exception.
		// The error is logged and not passed on, so callers always get a non-null String unless
		// getMessage itself returns null.
		String returnValue = "";
		try {
			returnValue = TransmissionUtilities
					.getMessage(type);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return returnValue;
	}


	/**
	 * This method initializes myNavigationBarUI
	 * 	
	 * @return com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI	
	 */
	public TransmissionNavigationBarUI getNavigationBar() {
		// Only a bar created here is fixed at 78x450 and switched to PWE mode by
		// updateNavigationBarForPWEMode. A bar supplied to the constructor is returned without
		// either step.
		if (myNavigationBarUI == null) {
			myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78,450));
			myNavigationBarUI.setMinimumSize(new Dimension(78,450));
			myNavigationBarUI.updateNavigationBarForPWEMode();
		}
		return myNavigationBarUI;
	}

	/**
	 * This method initializes platyInterfacePnl	
	 * 	
	 * @return EMPanel	
	 */
	public EMPanel getInterfacesPnl() {
		// Builds a single-column grid of nine rows: the Ethernet FE panel in row 0, then
		// pseudowire rows 1 to 8 below it. Because GridBagLayout places components by gridy, the
		// Ethernet panel is at the top even though it is added last.
		if (myPlatyInterfacePnl == null) {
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
			// Minimum, preferred and maximum sizes are all 220x250, so layout managers that
			// respect these sizes keep the panel at exactly that size.
			myPlatyInterfacePnl.setMaximumSize(new Dimension(220,250));
			myPlatyInterfacePnl.setPreferredSize(new Dimension(220,250));
			myPlatyInterfacePnl.setMinimumSize(new Dimension(220,250));
			myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			gridBagConstraints0.gridx = 0;
			gridBagConstraints0.gridy = 0;
			gridBagConstraints0.ipadx = 0;
			gridBagConstraints0.ipady = 0;
			// Row 0 has no top inset. Rows 1 to 7 use a 3-pixel top inset, and row 8 adds a
			// 2-pixel bottom inset instead of 1, which sets the spacing at the end of the list.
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
			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
			myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
			myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
			myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
			myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
			myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints0);
		}
		return myPlatyInterfacePnl;
	}

	/**
	 * This method initializes platyInterface1	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getInterface1() {
		// Calls initialize on the new row before setting its id, type and name. It also registers
		// the controller as its mouse listener, so clicks on the row reach the controller.
		if (myInterface1 == null) {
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
	 * This method initializes platyInterface2	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getInterface2() {
		// Same steps as row 1, with id "2" and name "Interface2". The other pseudowire getters
		// follow this pattern up to row 8.
		if (myInterface2 == null) {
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
	 * This method initializes platyInterface3	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getInterface3() {
		if (myInterface3 == null) {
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
	 * This method initializes platyInterface4	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getInterface4() {
		if (myInterface4 == null) {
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
	 * This method initializes platyInterface5	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getInterface5() {
		if (myInterface5 == null) {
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
	 * This method initializes platyInterface6	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getInterface6() {
		if (myInterface6 == null) {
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
	 * This method initializes platyInterface7	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getInterface7() {
		if (myInterface7 == null) {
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
	 * This method initializes platyInterface8	
	 * 	
	 * @return EMPanel	
	 */
	private EMPanel getInterface8() {
		// Last pseudowire row. It goes in grid row 8, which has the larger bottom inset.
		if (myInterface8 == null) {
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
	 * This method initializes ethernetFEPanel	
	 * 	
	 * @return EMPanel	
	 */
	public EMPanel getEthernetFEPanel() {
		// Created on first call with the controller and the ETHERNET_FE_NAME constant. The inner
		// interface panel is sized to 188x23 at x 17 before initializeForTx runs, and the
		// component is named with the same constant.
		if (ethernetFEPanel == null) {
			ethernetFEPanel = new EthernetFEPanel(myController,TransmissionConstants.ETHERNET_FE_NAME);			
			ethernetFEPanel.getInterfacePnl().setBounds(17, 0, 188, 23);
			ethernetFEPanel.initializeForTx();
			ethernetFEPanel.setBounds(0, 88, 210, 23);
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
		}
		return ethernetFEPanel;
	}

	private EMPanel getE1Interface1() {
		if (myE1Interface1 == null) {
			// E1 rows are given a null controller and get no mouse listener, unlike the pseudowire
			// rows. Each is set up by initializeForPWE and shows the INTERFACE_USAGE_NO usage
			// icon.
			myE1Interface1 = new InterfaceUI(null,"Interface1");
			myE1Interface1.initializeForPWE();
			myE1Interface1.setInterfaceId("1");
			myE1Interface1.setInterfaceType("E1");
			myE1Interface1.setPreferredSize(new Dimension(200, 23));
			myE1Interface1.setBounds(0, 0, 200, 26);
			// The inner PWE panel starts 15 pixels in and is 185 wide, so it ends at 200, the
			// width of the row.
			myE1Interface1.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface1.setName("Interface1");
		}
		return myE1Interface1;
	}

	private EMPanel getE1Interface2() {
		if (myE1Interface2 == null) {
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

	private EMPanel getE1Interface3() {
		if (myE1Interface3 == null) {
			myE1Interface3 = new InterfaceUI(null,"Interface3");
			myE1Interface3.initializeForPWE();
			// Only this E1 row sets its background to the theme colour. It also sets its preferred
			// size before its id and type, where the other E1 rows set the size after them.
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

	private EMPanel getE1Interface4() {
		if (myE1Interface4 == null) {
			myE1Interface4 = new InterfaceUI(null,"Interface4");
			myE1Interface4.initializeForPWE();
			myE1Interface4.setInterfaceId("4");
			myE1Interface4.setInterfaceType("E1");
			myE1Interface4.setPreferredSize(new Dimension(200, 23));
			myE1Interface4.setBounds(0, 0, 200, 23);
			myE1Interface4.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface4.setName("Interface4");
			
		}
		return myE1Interface4;
	}
	
	/**
	 * Builds a grid of the four E1 rows in grid rows 1 to 4, leaving row 0 empty. The panel is
	 * fixed at 220x120 and reused after the first call.
	 */
	public EMPanel getE1InterfacesPnl() {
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
			myE1PlatyInterfacePnl.setMaximumSize(new Dimension(220,120));
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(220,120));
			myE1PlatyInterfacePnl.setMinimumSize(new Dimension(220,120));
			myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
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
	 * Matches the event source against the string forms of the four title-button values and runs
	 * the matching zoom. An unmatched source is only logged. All exceptions are caught and logged
	 * here, so a failed zoom never reaches the caller, although the lower methods have already
	 * logged it too.
	 */
	public void perform(ZoomUIListener.ZoomSourceEvent source)
	{
		try 
		{
			if(TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()))
				zoomInAction();		
			else if(TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource()))
				zoomOutAction();
			else if(TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource()))
				fitToScreenAction();
			else if(TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource()))
				actualScreenSizeAction();
			else
				EMLogger.logError("Unknown source of event : event source - " + source);
		} 
		catch (Exception ex)
		{
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}
          
	private void actualScreenSizeAction() throws EMException
	{
		// Actual size is sent as an ActualSize zoom centred on the view, with the factor set to
		// THE_MIN_ZOOM's value.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		try
		{ 
			performZoom(zoomAction);		
		}
		catch (EMException e)
		{
			EMLogger.logError("Can not perform actual screen size action", e);
			throw e;
		}		
	}
	
	private void fitToScreenAction() throws EMException
	{
		// Fit-to-screen sets only the zoom type; no factor type or factor is given.
		ZoomAction zoomAction = new ZoomAction(); 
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
	
	
	private void zoomOutAction() throws EMException
	{
		ZoomAction zoomAction = new ZoomAction(); 
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out sends the increment factor with its sign flipped. For an increment f, the
		// action carries -f, while zoomInAction sends +f.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1.0;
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
	 * Passes the action to the updater from FIQAPWEE1Model. Both constructors set that field, so
	 * it is null only if getInstance returned null. In that case the failure is logged here,
	 * logged again by the calling zoom method, which rethrows it, and logged a third time by
	 * perform.
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException
	{		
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
	 * Clears the shared panel for all instances. A getSVGPanel runnable that runs after this call
	 * still adds to the panel it was built with.
	 */
	public static void clearPanel() {
		graphicPanel = null;
	}
}
