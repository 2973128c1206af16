/*
 * Builds a transmission equipment view made of two parts: on the left, a graphic panel holding a
 * title strip and an equipment view supplied by a framework adapter; on the right, a navigation
 * bar. Most sub-panels are created on the first call to their getter and then kept in a field, so
 * later calls return the same instance. The graphic panel is the exception: it is held in a static
 * field, so all instances share it until clearPanel resets it. Callers build the pseudo-wire rows
 * through getInterfacesPnl and the E1 rows through getE1InterfacesPnl, and read them back as
 * arrays. Zoom events arrive through perform, become ZoomAction objects and are passed to the
 * updater obtained from FSI_EthE1T1_PAoPSN_E1Model.getInstance().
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.fsi.paopsn.e1.FSI_EthE1T1_PAoPSN_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.fsi.paopsn.e1.FSI_EthE1T1_PAoPSN_E1Model;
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
 * Panel that lays out the equipment view and also receives zoom notifications from the view
 * framework. Through its interface it hands the interface rows and panels to the surrounding
 * transmission code.
 */
public class TxETH_E1T1_PAoPSN_FSIEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface,EquipmentViewUIInterface{

	private static final long serialVersionUID = 5718256953195965664L;

	/**
	 * Controller passed to every pseudo-wire row and to the Ethernet FE panel. It is also
	 * registered as the mouse listener of each pseudo-wire row, and it supplies the selected
	 * interface mode when the graphic panel is first built.
	 */
	private TransmissionBaseController myController = null;
	/**
	 * Eight pseudo-wire rows, created by getInterface1 to getInterface8. They stay null until
	 * getInterfacesPnl runs.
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
	 * Bordered container for the Ethernet FE row and the eight pseudo-wire rows, built once by
	 * getInterfacesPnl.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	private EthernetFEPanel ethernetFEPanel = null;
	private TransmissionPIUUI myTransmissionPIUUI = null;
	private TransmissionNavigationBarUI myNavigationBarUI = null;
	/**
	 * Set from the constructor argument, then overwritten with the controller's selected mode if
	 * this instance is the one that builds the shared graphic panel.
	 */
	private InterfaceModeType interfaceMode = null;
	
	/**
	 * Four E1 rows created by getE1Interface1 to getE1Interface4. Unlike the pseudo-wire rows,
	 * they get no controller and no mouse listener.
	 */
	private InterfaceUI myE1Interface1 = null;
	private InterfaceUI myE1Interface2 = null;
	private InterfaceUI myE1Interface3 = null;
	private InterfaceUI myE1Interface4 = null;
	private EMPanel myE1PlatyInterfacePnl = null;

	// for zooming 
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	/**
	 * Title strip placed at the top of the graphic panel, built once by getZoomButtonpanel.
	 */
	protected EMPanel ZoomButtonpanel = null;  

	/**
	 * @param ref
	 * @param interfaceMode
	 * @param navigationBar
	 * @param mySVGAdapter
	 */
	public TxETH_E1T1_PAoPSN_FSIEquipmentViewUI(TransmissionBaseController ref,
			                 InterfaceModeType interfaceMode,
			                 TransmissionNavigationBarUI navigationBar,
					         EquipmentViewFrameworkAdapter mySVGAdapter) {
		// This constructor takes the navigation bar from the caller, so getNavigationBar returns
		// it instead of building one. Assigning the fields before initialize matters, because
		// initialize reads them through getSVGPanel and getNavigationBar.
		super();

		myController = ref;
		// Both constructors take the same updater, so performZoom fails only if getInstance itself
		// returns null.
		this.myZoomActionUpdater = FSI_EthE1T1_PAoPSN_E1Model.getInstance();
		this.interfaceMode = interfaceMode;
		myNavigationBarUI = navigationBar;
		initialize(mySVGAdapter);

	}
	/**
	 * 
	 * method to get all the interfaces. if you are adding interface
	 * then add and if you are removing don't forget to remove here also
	 * @return
	 */
	@Override
	public InterfaceUI[] getAllInterfaceUIs(){
		// Index i holds the row with interface id i+1. If getInterfacesPnl has not run yet, every
		// entry is null, so callers must check for null.
		InterfaceUI[] allInterfaces =new InterfaceUI[8];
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
	 * Creates the view without an external navigation bar; one is created on demand.
	 */
	public TxETH_E1T1_PAoPSN_FSIEquipmentViewUI(TransmissionBaseController ref, 
							 InterfaceModeType interfaceMode,
		                     EquipmentViewFrameworkAdapter mySVGAdapter) {
		// Same as the other constructor, except that myNavigationBarUI stays null here, so
		// initialize makes getNavigationBar create a new bar tied to the controller.
		super();

		myController = ref;
		this.myZoomActionUpdater = FSI_EthE1T1_PAoPSN_E1Model.getInstance();
		this.interfaceMode = interfaceMode;
		initialize(mySVGAdapter);                                                 

	}
	
	@Override
	public InterfaceUI[] getAllE1InterfaceUIs(){
		// Index i holds the E1 row with interface id i+1. All entries are null until
		// getE1InterfacesPnl has built the rows.
		InterfaceUI[] allE1Interfaces =new InterfaceUI[4];
		allE1Interfaces[0]=myE1Interface1;
		allE1Interfaces[1]=myE1Interface2;
		allE1Interfaces[2]=myE1Interface3;
		allE1Interfaces[3]=myE1Interface4;

		return allE1Interfaces;
	}
	/**
	 * This method initializes this
	 * 
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {

		// These constraints place the two children of this view; the interface panels are not
		// added here.
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();   //  @jve:decl-index=0:
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();   //  @jve:decl-index=0:
		
		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setLayout(new GridBagLayout());
		// Size 213x460 is set while the minimum is 393x450, so a parent layout that honours
		// minimum sizes will give this view at least 393 pixels of width.
		this.setSize(new Dimension(213, 460));
		this.setMinimumSize(new Dimension(393, 450));
		// Graphic panel: column 0, row 1, filling both directions, with weighty 0 so it does not
		// take extra height.
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.fill = GridBagConstraints.BOTH;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints2.anchor = GridBagConstraints.NORTH;
		gridBagConstraints2.weighty = 0.0D;

		// Navigation bar: column 1, spanning rows 0 and 1. With weighty 1 it absorbs spare height
		// and stretches vertically, anchored at the top.
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.gridheight=2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints1.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints1.anchor = GridBagConstraints.NORTH;
		gridBagConstraints1.weighty = 1D;

		// Order matters: getSVGPanel may overwrite interfaceMode from the controller before the
		// navigation bar is created.
		this.add(getSVGPanel(mySVGAdapter), gridBagConstraints2);
		this.add(getNavigationBar(), gridBagConstraints1);
		
	}

	
	/**
	 * This method initializes SVGPanel	
	 * 	
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel	
	 */
	static	private EMPanel graphicPanel= null;
	/**
	 * The graphic panel is static, so only the first call after clearPanel builds it. Later calls,
	 * from this or any other instance, return the existing panel unchanged and skip both the
	 * interface-mode refresh and the runnable.
	 */
	private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {

		if(null == graphicPanel){
			// A fixed 300x500 is set as minimum, preferred and maximum, so layouts that respect
			// these hints keep the graphic area at that size.
			graphicPanel= EMPanel.getInstance();
			// A final local copy lets the anonymous runnable reach the panel being built. The
			// static field could be cleared or replaced before the runnable runs.
			final EMPanel svgPanel = graphicPanel;
			graphicPanel.setLayout(new BorderLayout());
			graphicPanel.setAlignmentX(0.0F);
			graphicPanel.setAlignmentY(0.0F);
			graphicPanel.setMaximumSize(new Dimension(300, 500));
			graphicPanel.setPreferredSize(new Dimension(300, 500));
			graphicPanel.setMinimumSize(new Dimension(300, 500));

			this.interfaceMode = myController.getSelectedInterfaceMode();

			// The title strip and the equipment view are added inside this runnable, which is
			// handed to ViewFrameworkUtilities.useFramework instead of being run directly. The
			// returned panel may therefore still be empty when getSVGPanel returns.
			Runnable runnable = new Runnable(){

				@Override
				public void run() {

					// gridBagConstraints5 and gridBagConstraints4 are filled in here, but the add
					// calls below use BorderLayout position names, so they do not take part in
					// placement.
					GridBagConstraints gridBagConstraints5 = new GridBagConstraints();   //  @jve:decl-index=0:
					gridBagConstraints5.gridx = 0;
					gridBagConstraints5.gridy = 1;
					gridBagConstraints5.ipadx = 0;
					gridBagConstraints5.ipady = 0;
					gridBagConstraints5.insets = new Insets(45, 45, 0, 0);
					gridBagConstraints5.anchor = GridBagConstraints.NORTH;

					GridBagConstraints gridBagConstraints4 = new GridBagConstraints();   //  @jve:decl-index=0:
					gridBagConstraints4.gridx = 0;
					gridBagConstraints4.gridy = 0;
					gridBagConstraints4.ipadx = 0;
					gridBagConstraints4.ipady = 0;
					gridBagConstraints4.insets = new Insets(14, 43, 36, 44);
					gridBagConstraints4.anchor = GridBagConstraints.NORTH;

					// SET THE EQUIPMENT VIEW  TITLE 
					svgPanel.add(getZoomButtonpanel(),"North");

					// SET THE ACTUAL EQUIPMENT VIEW AS SVG
					svgPanel.add(FSI_EthE1T1_PAoPSN_E1FrameworkAdapter.getEquipmentE1View(),"Center");
					// The revalidate and repaint apply to the view instance that created the
					// runnable. They make the children just added to the shared panel get laid out
					// and drawn.
					TxETH_E1T1_PAoPSN_FSIEquipmentViewUI.this.revalidate();
					TxETH_E1T1_PAoPSN_FSIEquipmentViewUI.this.repaint();

				}
			};		
			ViewFrameworkUtilities.useFramework(runnable,"FSI ETHE1T1 PAoPSN View");
		}

		return graphicPanel;
	}



	/**
	 * This method initializes transmissionPIUUI	
	 * 	
	 * @return com.nokia.ebts.eem.transmission.transmissionmain.TransmissionPIUUI	
	 */
	@Override
	public TransmissionPIUUI getTransmissionPIUUI() {
		// Built once from the factory for PIUType.TYPE_ETH_E1T1. The result is sized here, but
		// this class does not add it to any of its own panels; it is only returned to callers.
		if(myTransmissionPIUUI ==null){

			myTransmissionPIUUI = 
				TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_ETH_E1T1);

			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX((float) 0.5);
			myTransmissionPIUUI.setAlignmentY(0);
			// Maximum and minimum heights are 80 while the preferred height is 60, so the height
			// used depends on which hint the parent layout applies.
			myTransmissionPIUUI.setMaximumSize(new Dimension(220,80));
			myTransmissionPIUUI.setPreferredSize(new Dimension(220,60));
			myTransmissionPIUUI.setMinimumSize(new Dimension(220,80));
		}
		return myTransmissionPIUUI;
	}

	/**
	 * This method initializes NavigationBar	
	 * 	
	 * @return com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI	
	 */
	private TransmissionNavigationBarUI getNavigationBar() {

		// Creates a bar only when no bar was passed in through the constructor or set through
		// setNavigationBarUI beforehand.
		if(myNavigationBarUI ==null){
			myNavigationBarUI= new TransmissionNavigationBarUI(myController);
			// Width 78 with height 450 matches this view's minimum height of 450.
			myNavigationBarUI.setPreferredSize(new Dimension(78,450));
			myNavigationBarUI.setMinimumSize(new Dimension(78,450));
		}
		return myNavigationBarUI;
	}
	/**
	 * Only the field changes. A bar already added to this view in initialize stays in the layout,
	 * so this setter takes visible effect only if it is called before getNavigationBar runs.
	 */
	public void setNavigationBarUI(TransmissionNavigationBarUI navigationBarUI){
		myNavigationBarUI=navigationBarUI;
		
	}

	

	@Override
	public EMPanel getInterfacesPnl() {
			
		// The container and its nine rows are built on the first call. Later calls return the same
		// panel and do not rebuild the rows.
		if(myPlatyInterfacePnl==null) {

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();  //  @jve:decl-index=0:
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();  //  @jve:decl-index=0:
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();  //  @jve:decl-index=0:
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();  //  @jve:decl-index=0:
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();  //  @jve:decl-index=0:
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();  //  @jve:decl-index=0:
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();  //  @jve:decl-index=0:
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();  //  @jve:decl-index=0:
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();  //  @jve:decl-index=0:

			// Width is fixed at 220 for minimum, preferred and maximum, and height at 250.
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setMaximumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setPreferredSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setMinimumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			
			// Row 0 holds the Ethernet FE panel. It has no top inset, unlike the pseudo-wire rows
			// below it.
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.ipadx = 0;
			gridBagConstraints9.ipady = 0;
			gridBagConstraints9.insets = new Insets(0, 0, 1, 2);

			
			// Rows 1 to 8 hold pseudo-wire interfaces 1 to 8 in one column, each with a top inset
			// of 3 to separate it from the row above.
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.insets = new Insets(3, 0, 1,2);			
			
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new Insets(3, 0, 1,2);

			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.insets = new Insets(3, 0, 1,2);


			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 4;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new Insets(3, 0, 1,2);


			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 5;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.insets = new Insets(3, 0, 1,2);

			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 6;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.insets = new Insets(3, 0, 1,2);


			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 7;
			gridBagConstraints7.ipadx = 0;
			gridBagConstraints7.ipady = 0;
			gridBagConstraints7.insets = new Insets(3, 0, 1,2);


			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 8;
			gridBagConstraints8.ipadx = 0;
			gridBagConstraints8.ipady = 0;
			// The last row has a bottom inset of 2 instead of 1, leaving slightly more space
			// before the panel border.
			gridBagConstraints8.insets = new Insets(3, 0, 2,2);

			// Adding the rows also creates them, because each getInterfaceN builds its row on
			// first call. After this block, getAllInterfaceUIs returns eight non-null entries.
			myPlatyInterfacePnl.add(getInterface1(),gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
			myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
			myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
			myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
			myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
			myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints9);

		}
		return myPlatyInterfacePnl;
	}

	/**
	 * This method initializes myInterface1	
	 * 	
	 * @return com.nokia.ebts.eem.transmission.transmissionmain.PseudoWireUI	
	 */
	private EMPanel getInterface1() {
		// Builds the row once. initialize runs before the id, type and name are set, then the
		// controller is added as a mouse listener, so clicks on the row reach the controller.
		if(null == myInterface1) {
			myInterface1 = new PseudoWireUI(myController,"Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType(
					TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface1.setName("Interface1");
			myInterface1.addMouseListener(myController);
		}

		return myInterface1;

	}
	
	/**
	 * This method initializes myInterface2	
	 * 	
	 * @return com.nokia.ebts.eem.transmission.transmissionmain.PseudoWireUI	
	 */
	private EMPanel getInterface2() {
		// Same sequence as getInterface1, with id "2" and name "Interface2".
		if(null == myInterface2) {
			myInterface2 = new PseudoWireUI(myController,"Interface2");
			myInterface2.initialize();
			myInterface2.setInterfaceId("2");
			myInterface2.setInterfaceType(
					TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);

		}

		return myInterface2;

	}
	
	/**
	 * This method initializes myInterface3	
	 * 	
	 * @return com.nokia.ebts.eem.transmission.transmissionmain.PseudoWireUI	
	 */
	private EMPanel getInterface3() {
		// Same sequence as getInterface1, with id "3" and name "Interface3".
		if(null == myInterface3) {
			myInterface3 = new PseudoWireUI(myController,"Interface3");
			myInterface3.initialize();
			myInterface3.setInterfaceId("3");
			myInterface3.setInterfaceType(
					TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);

		}

		return myInterface3;

	}
	
	/**
	 * This method initializes myInterface4	
	 * 	
	 * @return com.nokia.ebts.eem.transmission.transmissionmain.PseudoWireUI	
	 */
	private EMPanel getInterface4() {
		// Same sequence as getInterface1, with id "4" and name "Interface4".
		if(null == myInterface4) {
			myInterface4 = new PseudoWireUI(myController,"Interface4");
			myInterface4.initialize();
			myInterface4.setInterfaceId("4");
			myInterface4.setInterfaceType(
					TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);

		}

		return myInterface4;

	}
	
	/**
	 * This method initializes myInterface5	
	 * 	
	 * @return com.nokia.ebts.eem.transmission.transmissionmain.PseudoWireUI	
	 */
	private EMPanel getInterface5() {
		// Same sequence as getInterface1, with id "5" and name "Interface5".
		if(null == myInterface5) {
			myInterface5 = new PseudoWireUI(myController,"Interface5");
			myInterface5.initialize();
			myInterface5.setInterfaceId("5");
			myInterface5.setInterfaceType(
					TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface5.setName("Interface5");
			myInterface5.addMouseListener(myController);

		}

		return myInterface5;

	}
	
	/**
	 * This method initializes myInterface6	
	 * 	
	 * @return com.nokia.ebts.eem.transmission.transmissionmain.PseudoWireUI	
	 */
	private EMPanel getInterface6() {
		// Same sequence as getInterface1, with id "6" and name "Interface6".
		if(null == myInterface6) {
			myInterface6 = new PseudoWireUI(myController,"Interface6");
			myInterface6.initialize();
			myInterface6.setInterfaceId("6");
			myInterface6.setInterfaceType(
					TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface6.setName("Interface6");
			myInterface6.addMouseListener(myController);

		}

		return myInterface6;

	}
	
	/**
	 * This method initializes myInterface7	
	 * 	
	 * @return com.nokia.ebts.eem.transmission.transmissionmain.PseudoWireUI	
	 */
	private EMPanel getInterface7() {
		// Same sequence as getInterface1, with id "7" and name "Interface7".
		if(null == myInterface7) {
			myInterface7 = new PseudoWireUI(myController,"Interface7");
			myInterface7.initialize();
			myInterface7.setInterfaceId("7");
			myInterface7.setInterfaceType(
					TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface7.setName("Interface7");
			myInterface7.addMouseListener(myController);

		}

		return myInterface7;

	}
	
	/**
	 * This method initializes myInterface8	
	 * 	
	 * @return com.nokia.ebts.eem.transmission.transmissionmain.PseudoWireUI	
	 */
	private EMPanel getInterface8() {
		// Same sequence as getInterface1, with id "8" and name "Interface8".
		if(null == myInterface8) {
			myInterface8 = new PseudoWireUI(myController,"Interface8");
			myInterface8.initialize();
			myInterface8.setInterfaceId("8");
			myInterface8.setInterfaceType(
					TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);

		}

		return myInterface8;

	}

	/**
	 * This method initializes ethernetFEPanel	
	 *  
	 * @return com.nokia.ebts.eem.transmission.transmissionmain.EthernetFEPanel	
	 */
	@Override
	public EMPanel getEthernetFEPanel(){
		if (ethernetFEPanel == null){
			ethernetFEPanel = new EthernetFEPanel(myController,TransmissionConstants.ETHERNET_FE_NAME);
			ethernetFEPanel.getInterfacePnl().setBounds(17, 0,188,23);

			ethernetFEPanel.initializeForTx();
			// These absolute bounds are set on the panel, but its container uses GridBagLayout,
			// which sets each child's bounds during layout.
			ethernetFEPanel.setBounds(0, 88,210,23);
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);

		}

		return ethernetFEPanel;
	}	

	/**
	 * This method initializes myE1Interface1.  
	 * 
	 * @return com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI
	 */
	private EMPanel getE1Interface1() {
		// E1 rows use the PWE initialisation, are built without a controller, and start with the
		// usage icon INTERFACE_USAGE_NO.
		if(myE1Interface1 == null) {
			myE1Interface1 = new InterfaceUI(null,"Interface1");
			myE1Interface1.initializeForPWE();
			myE1Interface1.setInterfaceId("1");
			myE1Interface1.setInterfaceType("E1");
			myE1Interface1.setPreferredSize(new Dimension(200,23));
			// Height 26 is used here, while the other three E1 rows use 23. The inner PWE panel
			// still uses 23.
			myE1Interface1.setBounds(0, 0,200,26);
			myE1Interface1.getInterfacePnlPWE().setBounds(15, 0,185,23);
			myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface1.setName("Interface1");
		}

		return myE1Interface1;
	}

	/**
	 * This method initializes myE1Interface2.  
	 * 
	 * @return com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI
	 */
	private EMPanel getE1Interface2() {
		// Same setup as getE1Interface1, with id "2" and a row height of 23.
		if(myE1Interface2 == null) {
			myE1Interface2 = new InterfaceUI(null,"Interface2");
			myE1Interface2.initializeForPWE();
			myE1Interface2.setInterfaceId("2");
			myE1Interface2.setInterfaceType("E1");
			myE1Interface2.setPreferredSize(new Dimension(200,23));
			myE1Interface2.setBounds(0, 0,200,23);
	        myE1Interface2.getInterfacePnlPWE().setBounds(15, 0,185,23);
	        myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface2.setName("Interface2");
		}

		return myE1Interface2;
	}

	/**
	 * This method initializes myE1Interface3.  
	 * 
	 * @return com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI
	 */
	private EMPanel getE1Interface3() {
		// Same setup as getE1Interface1, with id "3". This is the only E1 row that also sets its
		// background to the theme colour.
		if(myE1Interface3 == null) {
			myE1Interface3 = new InterfaceUI(null,"Interface3");
			myE1Interface3.initializeForPWE();
			myE1Interface3.setBackground(EpsilonTheme.getNewSecondary3());
			myE1Interface3.setPreferredSize(new Dimension(200,23));
			myE1Interface3.setInterfaceId("3");
			myE1Interface3.setInterfaceType("E1");
			myE1Interface3.setBounds(0, 0,200,23);
			myE1Interface3.getInterfacePnlPWE().setBounds(15, 0,185,23);
	        myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
	        myE1Interface3.setName("Interface3");
		}

		return myE1Interface3;
	}

	/**
	 * This method initializes myE1Interface4.  
	 * 
	 * @return com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI
	 */
	private EMPanel getE1Interface4() {
		// Same setup as getE1Interface1, with id "4" and a row height of 23.
		if(myE1Interface4 == null) {
			myE1Interface4 = new InterfaceUI(null,"Interface4");
			myE1Interface4.initializeForPWE();
			myE1Interface4.setInterfaceId("4");
			myE1Interface4.setInterfaceType("E1");
			myE1Interface4.setPreferredSize(new Dimension(200,23));
			myE1Interface4.setBounds(0, 0,200,23);
			myE1Interface4.getInterfacePnlPWE().setBounds(15, 0,185,23);
	        myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
	        myE1Interface4.setName("Interface4");

		}

		return myE1Interface4;
	}

	/**
	 * This method initializes myE1PlatyInterfacePnl.  
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	@Override
	public EMPanel getE1InterfacesPnl() {
		
		// Built once: a 220x120 bordered container holding E1 rows 1 to 4 in rows 1 to 4 of a
		// single column.
		if(myE1PlatyInterfacePnl==null) {

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();  //  @jve:decl-index=0:
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();  //  @jve:decl-index=0:
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();  //  @jve:decl-index=0:
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();  //  @jve:decl-index=0:
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();  //  @jve:decl-index=0:
			myE1PlatyInterfacePnl = EMPanel.getInstance();
			myE1PlatyInterfacePnl.setName("InterfacesPanel1");
			myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
			myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myE1PlatyInterfacePnl.setMaximumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setMinimumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

			// Row 0 is left empty, so the first E1 row is placed in row 1. All four E1 rows share
			// the insets 3, 0, 2, 2.
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.insets = new Insets(3, 0, 2,2);			
			
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new Insets(3, 0, 2,2);
			
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.insets = new Insets(3, 0, 2,2);


			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 4;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new Insets(3, 0, 2,2);



			// Adding the rows also creates them. After this block, getAllE1InterfaceUIs returns
			// four non-null entries.
			myE1PlatyInterfacePnl.add(getE1Interface1(),gridBagConstraints1);
			myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
			myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
			myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);


		}
		return myE1PlatyInterfacePnl;
	}


	
	protected EMPanel  getZoomButtonpanel(){

		// Built once. The panel uses a null layout, so each label is placed only by the rectangle
		// given to it.
		if(this.ZoomButtonpanel == null){ 

			//SET THE TITLE
			EMLabel titleLabel = EMLabel.getInstance();
			titleLabel.setForeground(new Color(0, 0, 102));
			titleLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			// The title sits at x 6, y 3 and is 24 wide, which fits the short text "FSI" in a
			// 10-point bold font.
			titleLabel.setBounds(new Rectangle(6, 3, 24, 14));
			titleLabel.setText("FSI");

			//SET THE SUBTITLE
			EMLabel subtitleLabel = EMLabel.getInstance();
			subtitleLabel.setForeground(new Color(0, 0, 102));
			subtitleLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			// The subtitle starts at y 18 with height 14, so it ends at y 32, exactly the
			// preferred panel height set below.
			subtitleLabel.setBounds(new Rectangle(6, 18, 200, 14));
			subtitleLabel.setText("PSN:Packet Abis mode");

			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			// In the BorderLayout north slot only the preferred height of 32 is used; the width
			// stretches to the graphic panel's width.
			ZoomButtonpanel.setPreferredSize(new Dimension(100,32));
			ZoomButtonpanel.add(titleLabel);
			ZoomButtonpanel.add(subtitleLabel);
		}
		return ZoomButtonpanel;
	}
	
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {

		// The event source is compared with the string form of each TitleButtonEnum constant, in
		// the order zoom in, zoom out, fit to screen, actual size. A source matching none of them
		// is only logged.
		try{
			if(TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())){
				zoomInAction();
			}else if(TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())){
				zoomOutAction();
			}else if(TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())){
				fitToScreenAction();
			}else if(TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())){
				actualScreenSizeAction();
			}else{
				EMLogger.logError("Unknown source of event : event source - "+source);
			}
		}catch(Exception ex){
			EMLogger.logError("Error zooming :"+ex.getLocalizedMessage(),ex);
		}
	}	

	/**
	 * To perform the zoom action
	 * 
	 * @throws EMException 
	 */
	private void actualScreenSizeAction() throws EMException {

		// Actual size zooms around the centre, with the factor set to the THE_MIN_ZOOM level
		// value.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());

		// perform the zoom
		try{
			performZoom(zoomAction);
		}catch(EMException e){
			EMLogger.logError("Can not perform actula screen size action",e);
			// The exception is rethrown after logging so that perform's catch block also handles
			// it.
			throw e;
		}
	}

	/**
	 * To perform the zoom action
	 * @throws EMException 
	 */
	private void fitToScreenAction() throws EMException {

		// Only the zoom type is set here. The factor type and factor keep whatever values a fresh
		// ZoomAction starts with.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);

		// perform the zoom
		try{
			performZoom(zoomAction);
		}catch(EMException e){
			EMLogger.logError("Can not perform fit to screen action",e);
			throw e;
		}
	}

	/**
	 * To perform the zoom action
	 * @throws EMException 
	 */
	private void zoomOutAction() throws EMException {

		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

		// Zoom out uses the same increment as zoom in, negated. For example, an increment of 0.5
		// gives a factor of -0.5, while zoom in would pass 0.5.
		double zoomFactor = (ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1) ;

		zoomAction.setZoomFactor(zoomFactor);

		// perform the zoom
		try{
			performZoom(zoomAction);
		}catch(EMException e){
			EMLogger.logError("Can not perform zoom out action",e);
			throw e;
		}

	}

	/**
	 * To perform the zoom action
	 * @throws EMException 
	 */
	private void zoomInAction() throws EMException {

		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

		// The positive increment is applied around the centre, mirroring zoomOutAction.
		double zoomFactor = (ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()) ;

		zoomAction.setZoomFactor(zoomFactor);

		// perform the zoom
		try{
			performZoom(zoomAction);
		}catch(EMException e){
			EMLogger.logError("Can not perform zoom in action",e);
			throw e;
		}
	}
	
	private void performZoom(ZoomAction zoomAction) throws EMException{

		// All four actions pass through here. Without an updater, nothing is applied: the method
		// logs and throws an EMException, which the calling action logs and rethrows to perform.
		if(myZoomActionUpdater != null){
			myZoomActionUpdater.updateZoomAction(zoomAction);
		}else{
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}

	}

	/**
	 * Clears only the shared static reference, so the next getSVGPanel call builds a new graphic
	 * panel with a fresh title strip and equipment view. Any view that already added the old panel
	 * keeps it.
	 */
	public static void  clearPanel() {
		 graphicPanel = null;
	}

}
