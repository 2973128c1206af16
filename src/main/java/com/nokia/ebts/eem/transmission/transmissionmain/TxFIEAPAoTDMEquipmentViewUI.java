/*
 * Builds a Swing equipment view for the FIEA/FIPA TDM transmission unit. It has a graphic panel in
 * the left column, whose E1 or T1 picture is chosen from the controller's selected interface mode,
 * and a navigation bar in the right column spanning both rows. The constructors call initialize,
 * which builds those two parts; the PIU UI, the zoom header and the panel of eight interface cells
 * are created lazily on first request and then reused. Zoom commands arrive through perform,
 * become ZoomAction objects and go to the FIPATDMModel singleton captured in the constructor. The
 * graphic panel lives in a static field shared by every instance, which clearPanel resets.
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
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * TxFIEAPAoTDMEquipmentViewUI class extends EMPanel and it's having SVGPanel for FIEAPA based on
 * InterfaceType, plus a panel holding eight interface UIs (interface1, interface2 and so on).
 */
public class TxFIEAPAoTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface, EquipmentViewUIInterface {
	private static final long serialVersionUID = -1294282946510468097L;

	// Reference to TransmissionController
	private TransmissionBaseController myController = null;
	/**
	 * Eight interface cells, each built once by its own getInterfaceN method and returned in order
	 * by getAllInterfaceUIs.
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
	 * Column of the eight interface cells, built lazily by getInterfacesPnl.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	/**
	 * PIU UI built lazily by getTransmissionPIUUI; setHeadingTextForTransmissionPIUUI writes to it
	 * without creating it.
	 */
	private TransmissionPIUUI myTransmissionPIUUI = null;

	/**
	 * Navigation bar UI of Transmission Environment
	 */
	private TransmissionNavigationBarUI myNavigationBarUI = null;

	/**
	 * Interface Mode
	 */
	private InterfaceModeType interfaceMode = null;

	/**
	 * Receives every ZoomAction from performZoom; both constructors set it from the FIPATDMModel
	 * singleton.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	/**
	 * Header with two labels placed at the top of the graphic panel, built once by
	 * getZoomButtonpanel.
	 */
	protected EMPanel ZoomButtonpanel=null;
	/**
	 * Static, so every instance shares it: each getSVGPanel call replaces it and clearPanel sets
	 * it to null.
	 */
	private static EMPanel graphicPanel;

	/**
	 * Constructor - Sets the TransmissionController reference
	 * 
	 * @param ref
	 *            TransmissionBaseController
	 */
	public TxFIEAPAoTDMEquipmentViewUI(TransmissionBaseController ref, TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter) {
		// Both constructors take the zoom updater from the FIPATDMModel singleton before
		// initialize, so zoom commands route to that model from the start.
		myZoomActionUpdater = FIPATDMModel.getInstance();
		myController = ref;
		myNavigationBarUI = navigationBar;
		// myController must be set before initialize, because getSVGPanel reads the selected
		// interface mode from it, and the navigation bar and interface cells are built with it.
		initialize(mySVGAdapter);
	}

	/**
	 * Constructor - Sets the TransmissionController reference
	 * 
	 * @param ref
	 *            TransmissionBaseController
	 */
	public TxFIEAPAoTDMEquipmentViewUI(TransmissionBaseController ref, EquipmentViewFrameworkAdapter mySVGAdapter) {
		myZoomActionUpdater = FIPATDMModel.getInstance();
		myController = ref;
		// myNavigationBarUI stays null here, so getNavigationBar, called from initialize, creates
		// a new bar for this controller.
		initialize(mySVGAdapter);
	}

	/**
	 * Returns all InterfaceUI
	 */
	@Override
	public InterfaceUI[] getAllInterfaceUIs() {
		// The array has sixteen slots but only indices 0 to 7 are filled, so slots 8 to 15 are
		// null and callers must skip null entries.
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

	private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {
		// The navigation bar is the only component with vertical weight and it fills vertically,
		// so it absorbs extra height; the graphic panel keeps its own size and is anchored north
		// in column 0, row 1.
		GridBagConstraints constraintsNavigationBar = new GridBagConstraints();
		GridBagConstraints constraintssvgPanel = new GridBagConstraints();
		this.setBackground(EpsilonTheme.getNewSecondary3());
		setLayout(new GridBagLayout());
		setSize(213, 460);
		setMinimumSize(new Dimension(393, 450));
		constraintssvgPanel.gridx = 0;
		constraintssvgPanel.fill = GridBagConstraints.BOTH;
		constraintssvgPanel.gridy = 1;
		constraintssvgPanel.ipady = 0;
		constraintssvgPanel.insets = new Insets(0, 0, 0, 0);
		constraintssvgPanel.anchor = GridBagConstraints.NORTH;
		constraintssvgPanel.weighty = 0.0;
		constraintsNavigationBar.gridx = 1;
		constraintsNavigationBar.gridy = 0;
		constraintsNavigationBar.gridheight = 2;
		constraintsNavigationBar.ipadx = 0;
		constraintsNavigationBar.ipady = 0;
		constraintsNavigationBar.insets = new Insets(0, 0, 0, 0);
		constraintsNavigationBar.fill = GridBagConstraints.VERTICAL;
		constraintsNavigationBar.anchor = GridBagConstraints.NORTH;
		constraintsNavigationBar.weighty = 1.0;

		// The graphic panel is added before the navigation bar; getSVGPanel dereferences
		// myController, so a null controller fails here.
		add(this.getSVGPanel(mySVGAdapter), constraintssvgPanel);
		add(this.getNavigationBar(), constraintsNavigationBar);
	}

	/**
	 * Returns SVG Panel for FIPA based on the selected interface mode
	 * 
	 * @param mySVGAdapter
	 *            EquipmentViewFrameworkAdapter
	 * @return EMPanel
	 */
	private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {
		// A new panel replaces the shared static field on each call; its minimum, preferred and
		// maximum sizes are all 300x500, so layouts cannot resize it, and its BorderLayout takes
		// the header at NORTH and the equipment picture at CENTER.
		graphicPanel = EMPanel.getInstance();
		// The runnables capture this final local instead of the static field, so they add to the
		// panel created in this call even if graphicPanel is reassigned or cleared before they
		// run.
		final EMPanel svgPanel = graphicPanel;
		graphicPanel.setLayout(new BorderLayout());
		graphicPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		graphicPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		graphicPanel.setMaximumSize(new Dimension(300, 500));
		graphicPanel.setPreferredSize(new Dimension(300, 500));
		graphicPanel.setMinimumSize(new Dimension(300, 500));
		// Select based on INTERFACE MODE selection
		interfaceMode = myController.getSelectedInterfaceMode();
		if (interfaceMode == InterfaceModeType.MODE_T1_100) {
			Runnable	T1PropertiesTab = new	Runnable() {
				@Override
				public void	run() {

					GridBagConstraints constraintsgraphicPanel = new GridBagConstraints();
					constraintsgraphicPanel.gridx = 0;
					constraintsgraphicPanel.gridy = 1;
					constraintsgraphicPanel.ipadx = 0;
					constraintsgraphicPanel.ipady = 0;
					constraintsgraphicPanel.insets = new Insets(45, 45, 0, 0);
					constraintsgraphicPanel.anchor = GridBagConstraints.NORTH;

					GridBagConstraints constraintsequipementviewPanel = new GridBagConstraints();
					constraintsequipementviewPanel.gridx = 0;
					constraintsequipementviewPanel.gridy = 0;
					constraintsequipementviewPanel.ipadx = 0;
					constraintsequipementviewPanel.ipady = 0;
					constraintsequipementviewPanel.insets = new Insets(14, 43, 36, 44);
					constraintsequipementviewPanel.anchor = GridBagConstraints.NORTH;

					// getZoomButtonpanel returns the same header instance on every call, so all
					// panels built by this view share one header component.
					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
					svgPanel.add(FIPATDMFrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);

					// Revalidating and repainting this view after adding the children makes the
					// layout pick them up and size them.
					TxFIEAPAoTDMEquipmentViewUI.this.revalidate();
					TxFIEAPAoTDMEquipmentViewUI.this.repaint();
				}
			};
			// The children are added only when ViewFrameworkUtilities.useFramework runs this
			// runnable, so whether the returned panel already holds them depends on that utility.
			ViewFrameworkUtilities.useFramework(T1PropertiesTab,"FIEAPAoTDM T1 View");

		} else {
			Runnable	E1PropertiesTab = new	Runnable() {
				@Override
				public void	run() {
					GridBagConstraints constraintsgraphicPanel = new GridBagConstraints();
					constraintsgraphicPanel.gridx = 0;
					constraintsgraphicPanel.gridy = 1;
					constraintsgraphicPanel.ipadx = 0;
					constraintsgraphicPanel.ipady = 0;
					constraintsgraphicPanel.insets = new Insets(45, 45, 0, 0);
					constraintsgraphicPanel.anchor = GridBagConstraints.NORTH;

					GridBagConstraints constraintsequipementviewPanel = new GridBagConstraints();
					constraintsequipementviewPanel.gridx = 0;
					constraintsequipementviewPanel.gridy = 0;
					constraintsequipementviewPanel.ipadx = 0;
					constraintsequipementviewPanel.ipady = 0;
					constraintsequipementviewPanel.insets = new Insets(14, 43, 36, 44);
					constraintsequipementviewPanel.anchor = GridBagConstraints.NORTH;
					svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
					// Same steps as the T1 branch, but with the E1 equipment picture in the
					// centre.
					svgPanel.add(FIPATDMFrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);

					TxFIEAPAoTDMEquipmentViewUI.this.revalidate();
					TxFIEAPAoTDMEquipmentViewUI.this.repaint();
				}
			};
			ViewFrameworkUtilities.useFramework(E1PropertiesTab,"FIEAPAoTDME1 View");
		}
		return graphicPanel;
	}


	 protected EMPanel getZoomButtonpanel()
		{
			// Built only once; later calls return the same panel with its two labels.
			if(ZoomButtonpanel==null){

		 	    EMLabel FIEALabel = EMLabel.getInstance();
				FIEALabel.setForeground(new Color(0, 0, 102));//Dark Blue Color
				FIEALabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
				FIEALabel.setBounds(new Rectangle(6, 3, 24, 14));
				FIEALabel.setText("FIEA");
				EMLabel CSNTxtLabel = EMLabel.getInstance();
				CSNTxtLabel.setForeground(new Color(0, 0, 102));//Dark Blue Color
				CSNTxtLabel.setFont(new Font("Nokia Sans Wide",Font.BOLD,10));
				CSNTxtLabel.setBounds(new Rectangle(6, 18, 200, 14));

				CSNTxtLabel.setText("CSN:Packet Abis mode");

				ZoomButtonpanel=EMPanel.getInstance();
				// With a null layout the labels keep the bounds set above: the first at y 3 with
				// height 14 ends at y 17, and the second at y 18 with height 14 ends at y 32,
				// which matches the header's preferred height of 32.
				ZoomButtonpanel.setLayout(null);
				ZoomButtonpanel.setPreferredSize(new Dimension(100,32));
				ZoomButtonpanel.add(FIEALabel);
				ZoomButtonpanel.add(CSNTxtLabel);

			}
			return ZoomButtonpanel;
		}
	/**
	 * Returns the E1/T1 TransmissionPIUUI, creating it on first use
	 * @return TransmissionPIUUI
	 */
	@Override
	public TransmissionPIUUI getTransmissionPIUUI() {
		if (myTransmissionPIUUI == null) {
			// The factory is always asked for TYPE_E1T1 here; setHeadingTextForTransmissionPIUUI
			// can later switch the PIU type to TYPE_E1.
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
			myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
			myTransmissionPIUUI.setMaximumSize(new Dimension(188, 77));
			myTransmissionPIUUI.setPreferredSize(new Dimension(191, 70));
			myTransmissionPIUUI.setMinimumSize(new Dimension(182, 79));
		}
		return myTransmissionPIUUI;
	}

	/**
	 * This method sets the heading text and sub-heading text ui of PIUUI
	 * based on PIU type and interfacemode
	 * @param piuType PIUType
	 * @param interfaceMode InterfaceModeType
	 */
	public void setHeadingTextForTransmissionPIUUI(PIUType piuType,
												   InterfaceModeType interfaceMode){

		// Writes straight to myTransmissionPIUUI, so getTransmissionPIUUI must have run first. The
		// interfaceMode parameter shadows the field of the same name, so the mode read by
		// getSVGPanel is not consulted here.
		String typeText = "";
		String subTypeText = "";

		// TYPE_E1 gets a FIEA heading and a fixed sub-heading whatever the mode. TYPE_E1T1 gets a
		// FIPA heading, with a sub-heading only for MODE_E1_120 or MODE_T1_100. Any other type,
		// null included, is only logged.
		if(piuType == PIUType.TYPE_E1){
			typeText =  getMessageFromResourceBundle(ResourceBundleType.FIEA) + " " + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU);
			myTransmissionPIUUI.setTextForHeading(typeText);
			subTypeText = "(" + getMessageFromResourceBundle(ResourceBundleType.EIGHT_X_E1_ASSYMMETRICAL) + ")";
			myTransmissionPIUUI.setTextForSubHeading(subTypeText);
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1);
		}
		else if(piuType == PIUType.TYPE_E1T1){
			typeText = getMessageFromResourceBundle(ResourceBundleType.FIPA) + " " + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU);
			myTransmissionPIUUI.setTextForHeading(typeText);
			if(interfaceMode == InterfaceModeType.MODE_E1_120){
				subTypeText = "(" + getMessageFromResourceBundle(ResourceBundleType.E1_INTERFACE_SYMM) + ")";
				myTransmissionPIUUI.setTextForSubHeading(subTypeText);
			}
			else if(interfaceMode == InterfaceModeType.MODE_T1_100){
				subTypeText = "(" + getMessageFromResourceBundle(ResourceBundleType.T1_INTERFACE_SYMM) + ")";
				myTransmissionPIUUI.setTextForSubHeading(subTypeText);
			}
			// The PIU type is set even when neither mode matched, in which case the sub-heading
			// keeps whatever text it had before.
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1T1);
		}
		else{
			//Unexpected PIU type
			EMLogger.logError("Unexpected PIU type");
		}
	}

	/**
	 * This method returns the string for the specified ResourceBundleType
	 * @param type ResourceBundleType
	 * @return String
	 */
	private String getMessageFromResourceBundle(ResourceBundleType type){
		// Falls back to an empty string, so a failed lookup leaves a blank part in the heading
		// instead of throwing.
		String returnValue = "";
		try {
			returnValue = TransmissionUtilities.getMessage(type);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);

		}
		return returnValue;
	}

	public TransmissionNavigationBarUI getNavigationBar() {
		// Created only when the constructor was not given a bar. Its 450-pixel height matches the
		// view's minimum height, and it is switched to TDM mode once, right after creation.
		if(myNavigationBarUI == null) {			
			myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));			
			// Update the Navigation bar based on the Transmission Mode
			myNavigationBarUI.updateNavigationBarForTDMMode();
		}
		return myNavigationBarUI;
	}

		/**
		 * Returns the panel holding the eight interface UIs, creating it on first use
		 * 
		 * @return EMPanel
		 */
		@Override
		public EMPanel getInterfacesPnl() {
			// Built once: the eight cells sit in a single column, rows 0 to 7, on the theme
			// background.
			if (myPlatyInterfacePnl == null) {
				GridBagConstraints constraintsInterface8 = new GridBagConstraints();
				GridBagConstraints constraintsInterface7 = new GridBagConstraints();
				GridBagConstraints constraintsInterface6 = new GridBagConstraints();
				GridBagConstraints constraintsInterface5 = new GridBagConstraints();
				GridBagConstraints constraintsInterface4 = new GridBagConstraints();
				GridBagConstraints constraintsInterface3 = new GridBagConstraints();
				GridBagConstraints constraintsInterface2 = new GridBagConstraints();
				GridBagConstraints constraintsInterface1 = new GridBagConstraints();
				myPlatyInterfacePnl = EMPanel.getInstance();
				myPlatyInterfacePnl.setName("InterfacesPanel");
				myPlatyInterfacePnl.setLayout(new GridBagLayout());
				myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
				myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));

				constraintsInterface1.gridx = 0;
				constraintsInterface1.gridy = 0;
				constraintsInterface1.ipadx = 0;
				constraintsInterface1.ipady = 0;
				// The first cell has an 11-pixel top inset and the last a 7-pixel bottom inset;
				// between neighbours the gap is 2 below plus 3 above, so 5 pixels.
				constraintsInterface1.insets = new Insets(11, 8, 3, 2);
				constraintsInterface2.gridx = 0;
				constraintsInterface2.gridy = 1;
				constraintsInterface2.ipadx = 0;
				constraintsInterface2.ipady = 0;
				constraintsInterface2.insets = new Insets(3, 8, 2, 2);
				constraintsInterface3.gridx = 0;
				constraintsInterface3.gridy = 2;
				constraintsInterface3.ipadx = 0;
				constraintsInterface3.ipady = 0;
				constraintsInterface3.insets = new Insets(3, 8, 2, 2);
				constraintsInterface4.gridx = 0;
				constraintsInterface4.gridy = 3;
				constraintsInterface4.ipadx = 0;
				constraintsInterface4.ipady = 0;
				constraintsInterface4.insets = new Insets(3, 8, 2, 2);
				constraintsInterface5.gridx = 0;
				constraintsInterface5.gridy = 4;
				constraintsInterface5.ipadx = 0;
				constraintsInterface5.ipady = 0;
				constraintsInterface5.insets = new Insets(3, 8, 2, 2);
				constraintsInterface6.gridx = 0;
				constraintsInterface6.gridy = 5;
				constraintsInterface6.ipadx = 0;
				constraintsInterface6.ipady = 0;
				constraintsInterface6.insets = new Insets(3, 8, 2, 2);
				constraintsInterface7.gridx = 0;
				constraintsInterface7.gridy = 6;
				constraintsInterface7.ipadx = 0;
				constraintsInterface7.ipady = 0;
				constraintsInterface7.insets = new Insets(3, 8, 2, 2);
				constraintsInterface8.gridx = 0;
				constraintsInterface8.gridy = 7;
				constraintsInterface8.ipadx = 0;
				constraintsInterface8.ipady = 0;
				constraintsInterface8.insets = new Insets(3, 8, 7, 2);
				// Each getter creates its cell on first call, so adding in order 1 to 8 also
				// builds the cells in that order.
				myPlatyInterfacePnl.add(getInterface1(), constraintsInterface1);
				myPlatyInterfacePnl.add(getInterface2(), constraintsInterface2);
				myPlatyInterfacePnl.add(getInterface3(), constraintsInterface3);
				myPlatyInterfacePnl.add(getInterface4(), constraintsInterface4);
				myPlatyInterfacePnl.add(getInterface5(), constraintsInterface5);
				myPlatyInterfacePnl.add(getInterface6(), constraintsInterface6);
				myPlatyInterfacePnl.add(getInterface7(), constraintsInterface7);
				myPlatyInterfacePnl.add(getInterface8(), constraintsInterface8);
			}
			return myPlatyInterfacePnl;
		}

		/**
		 * This method returns EMPanel for Interface1.
		 * 
		 * @return EMPanel
		 */
		private EMPanel getInterface1() {
			// Created once: the cell is initialised, given the id "1" and a component name, and
			// myController is registered as its mouse listener so clicks on the cell reach the
			// controller.
			if (myInterface1 == null) {
				myInterface1 = new InterfaceUI(myController, "Interface1");
				myInterface1.initialize();
				myInterface1.setInterfaceId("1");
				myInterface1.setName("Interface1");
				myInterface1.addMouseListener(myController);
			}
			return myInterface1;
		}

		/**
		 * This method returns EMPanel for Interface2.
		 * 
		 * @return EMPanel
		 */
		private EMPanel getInterface2() {
			if (myInterface2 == null) {
				myInterface2 = new InterfaceUI(myController, "Interface2");
				myInterface2.initialize();
				myInterface2.setInterfaceId("2");
				myInterface2.setName("Interface2");
				myInterface2.addMouseListener(myController);
			}
			return myInterface2;
		}

		/**
		 * This method returns EMPanel for Interface3.
		 * 
		 * @return EMPanel
		 */
		private EMPanel getInterface3() {
			// Same lazy steps as Interface1, with id "3".
			if (myInterface3 == null) {
				myInterface3 = new InterfaceUI(myController, "Interface3");
				myInterface3.initialize();
				myInterface3.setInterfaceId("3");
				myInterface3.setName("Interface3");
				myInterface3.addMouseListener(myController);
			}
			return myInterface3;
		}

		/**
		 * This method returns EMPanel for Interface4.
		 * 
		 * @return EMPanel
		 */
		private EMPanel getInterface4() {
			if (myInterface4 == null) {
				myInterface4 = new InterfaceUI(myController, "Interface4");
				myInterface4.initialize();
				myInterface4.setInterfaceId("4");
				myInterface4.setName("Interface4");
				myInterface4.addMouseListener(myController);
			}
			return myInterface4;
		}

		/**
		 * This method returns EMPanel for Interface5.
		 * 
		 * @return EMPanel
		 */
		private EMPanel getInterface5() {
			// Same lazy steps as Interface1, with id "5".
			if (myInterface5 == null) {
				myInterface5 = new InterfaceUI(myController, "Interface5");
				myInterface5.initialize();
				myInterface5.setInterfaceId("5");
				myInterface5.setName("Interface5");
				myInterface5.addMouseListener(myController);
			}
			return myInterface5;
		}

		/**
		 * This method returns EMPanel for Interface6.
		 * 
		 * @return EMPanel
		 */
		private EMPanel getInterface6() {
			if (myInterface6 == null) {
				myInterface6 = new InterfaceUI(myController, "Interface6");
				myInterface6.initialize();
				myInterface6.setInterfaceId("6");
				myInterface6.setName("Interface6");
				myInterface6.addMouseListener(myController);
			}
			return myInterface6;
		}

		/**
		 * This method returns EMPanel for Interface7.
		 * 
		 * @return EMPanel
		 */
		private EMPanel getInterface7() {
			if (myInterface7 == null) {
				myInterface7 = new InterfaceUI(myController, "Interface7");
				myInterface7.initialize();
				myInterface7.setInterfaceId("7");
				myInterface7.setName("Interface7");
				myInterface7.addMouseListener(myController);
			}
			return myInterface7;
		}

		/**
		 * This method returns EMPanel for Interface8.
		 * 
		 * @return EMPanel
		 */
		private EMPanel getInterface8() {
			// The last cell, placed in grid row 7 with the larger bottom inset of the column.
			if (myInterface8 == null) {
				myInterface8 = new InterfaceUI(myController, "Interface8");
				myInterface8.initialize();
				myInterface8.setInterfaceId("8");
				myInterface8.setName("Interface8");
				myInterface8.addMouseListener(myController);
			}
			return myInterface8;
		}

		/**
		 * Returns null rather than an empty array, so callers must check before iterating.
		 */
		@Override
		public InterfaceUI[] getAllE1InterfaceUIs() {
			//Empty Implementation
			return null;
		}

		/**
		 * Returns null; this view has no separate E1 interface panel.
		 */
		@Override
		public EMPanel getE1InterfacesPnl() {
			return null;
		}

		/**
		 * Returns null; this view has no Ethernet panel.
		 */
		@Override
		public EMPanel getEthernetFEPanel() {
			return null;
		}

		@Override
		public void perform(ZoomUIListener.ZoomSourceEvent source) {
			// Matches the event source against the string form of each TitleButtonEnum zoom
			// constant; an unmatched source is only logged.
			try{
				if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
					zoomInAction();
				}else if(TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())){
					zoomOutAction();
				}else if(TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())){
					fitToScreenAction();
				}else if(TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
					actualScreenSizeAction();
				}else{
					EMLogger.logError("Unknown source of event : event source - " + source);
				}
			}catch(Exception ex){
				EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(),ex);
			}
			
		}

		/**
		 * Actual size uses the THE_MIN_ZOOM value as its factor, centred.
		 */
		private void actualScreenSizeAction() throws EMException {
			ZoomAction zoomAction = new ZoomAction();
			zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
			zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
			zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
			try {
				performZoom(zoomAction);
			} catch (EMException e) {
				EMLogger.logError("Can not perform actula screen size action",e);
				throw e;
			}
		}


		/**
		 * Fit to screen sets only the zoom type; factor and factor type keep whatever defaults
		 * ZoomAction has.
		 */
		private void fitToScreenAction() throws EMException {
			ZoomAction zoomAction = new ZoomAction();
			zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
			try {
				performZoom(zoomAction);
			} catch (EMException e) {
				EMLogger.logError("Can not perform fit to screen action",e);
				throw e;
			}
		}


		private void zoomOutAction() throws EMException {
			ZoomAction zoomAction = new ZoomAction();
			zoomAction.setZoomType(ZoomTypeEnum.Zoom);
			zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
			// Zoom out negates the increment: an increment f becomes a factor of -f, applied about
			// the centre.
			double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()*-1;
			zoomAction.setZoomFactor(zoomFactor);
			try {
				performZoom(zoomAction);
			} catch (EMException e) {
				EMLogger.logError("Can not perform zoom in action",e);
				throw e;
			}
		}


		private void zoomInAction() throws EMException {
			ZoomAction zoomAction = new ZoomAction();
			zoomAction.setZoomType(ZoomTypeEnum.Zoom);
			zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
			// Zoom in uses the increment unchanged, so one zoom in followed by one zoom out
			// applies +f and then -f.
			double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
			zoomAction.setZoomFactor(zoomFactor);
			try {
				performZoom(zoomAction);
			} catch (EMException e) {
				EMLogger.logError("Can not perform zoom in action",e);
				throw e;
			}
		}


		/**
		 * Sends the action to the updater captured in the constructor; if it is null the error is
		 * logged and an EMException is thrown, which the calling action method logs again and
		 * rethrows to perform.
		 */
		private void performZoom(ZoomAction zoomAction) throws EMException {
			if(myZoomActionUpdater!=null){
				myZoomActionUpdater.updateZoomAction(zoomAction);
			}else{
				EMLogger.logError("ZoomActionUpdater instance is null :");
				throw new EMException("ZoomActionUpdater instance is null");
			}
		}
		/**
		 * Only drops the shared static reference; panels already added to a view stay in place,
		 * and the next getSVGPanel call creates a fresh one.
		 */
		public static void clearPanel()
		{
			graphicPanel=null;
		}
}
