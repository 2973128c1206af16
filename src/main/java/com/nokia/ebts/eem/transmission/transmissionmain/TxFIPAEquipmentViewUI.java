/*
 * Builds a Swing panel that shows a transmission unit's equipment view in TDM mode, with a graphic
 * area on the left and a navigation bar on the right in a GridBagLayout. Every constructor takes
 * the FIPATDMModel singleton as its zoom target, stores the controller and then calls initialize.
 * Based on the interface mode, initialize picks a T1 or an E1 graphic and passes the filling of
 * the graphic panel to ViewFrameworkUtilities as a Runnable. Zoom events that reach perform become
 * ZoomAction objects sent to that model. The interface panels, PIU panel and navigation bar are
 * built lazily on first request and cached in fields, while the graphic panel sits in a static
 * field that clearPanel resets.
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
 * Equipment view panel for the FIPA transmission PIU in TDM mode
 * 
 * 
 */
public class TxFIPAEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface, EquipmentViewUIInterface {

	/**
	 * Generated serial version ID
	 */
	private static final long serialVersionUID = 3982746637628003410L;

	/**
	 * Used when the caller already owns a navigation bar. Storing it before initialize means
	 * getNavigationBar finds the field non-null and reuses that bar instead of building one.
	 * interfaceMode stays null, so getSVGPanel asks the controller for the selected mode.
	 */
	public TxFIPAEquipmentViewUI(TransmissionBaseController ref,
			TransmissionNavigationBarUI navigationBar,
			EquipmentViewFrameworkAdapter mySVGAdapter) {
		super();
		myZoomActionUpdater = FIPATDMModel.getInstance();		
		myController = ref;
		myNavigationBarUI = navigationBar;
		// Must run last, because getSVGPanel reads interfaceMode and myController and
		// getNavigationBar reads myNavigationBarUI and myController, all of which are assigned
		// above.
		initialize(mySVGAdapter);
	}

	/** The my controller. */
	private TransmissionBaseController myController = null;
	/** The my interface1. */
	private InterfaceUI myInterface1 = null;
	/** The my interface2. */
	private InterfaceUI myInterface2 = null;
	/** The my interface3. */
	private InterfaceUI myInterface3 = null;
	/** The my interface4. */
	private InterfaceUI myInterface4 = null;
	/** The my interface5. */
	private InterfaceUI myInterface5 = null;
	/** The my interface6. */
	private InterfaceUI myInterface6 = null;
	/** The my interface7. */
	private InterfaceUI myInterface7 = null;
	/** The my interface8. */
	private InterfaceUI myInterface8 = null;
	/** The my platy interface pnl. */
	private EMPanel myPlatyInterfacePnl = null;
	/** The my Transmission PIUUI. */
	private TransmissionPIUUI myTransmissionPIUUI = null;
	/** The my navigation bar UI. */
	private TransmissionNavigationBarUI myNavigationBarUI = null;

	/**
	 * Null until a constructor sets it, and getSVGPanel fills it from the controller when it is
	 * still null. MODE_T1_100 selects the T1 graphic; any other value, including MODE_E1_120,
	 * selects the E1 graphic.
	 */
	private InterfaceModeType interfaceMode = null;

	/**
	 * Receives every zoom request. Each constructor assigns it; if it were null, performZoom would
	 * throw EMException instead of zooming.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;

	/** The zoom button panel. */
	protected EMPanel ZoomButtonpanel = null;

	/**
	 * Constructor which initilizes the class with TransmissionBaseController
	 * reference
	 * 
	 * @param controller
	 *            TransmissionBaseController
	 */
	public TxFIPAEquipmentViewUI(TransmissionBaseController controller,
			EquipmentViewFrameworkAdapter mySVGAdapter) {
		// No navigation bar is passed, so getNavigationBar builds a new one, and the interface
		// mode is later read from the controller.
		super();
		myZoomActionUpdater = FIPATDMModel.getInstance();
		myController = controller;
		initialize(mySVGAdapter);
	}

	/**
	 * Parameterized Constructor
	 * 
	 * @param controller
	 * @param intfLineMode
	 */
	public TxFIPAEquipmentViewUI(TransmissionBaseController controller,
			InterfaceModeType intfLineMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
	    	// The mode is given explicitly, so getSVGPanel skips the controller lookup and uses
	    	// intfLineMode to choose between the T1 and E1 graphic.
	    	super();
	    	myZoomActionUpdater=FIPATDMModel.getInstance();
	    	myController = controller;
	    	interfaceMode = intfLineMode;
	    	initialize(mySVGAdapter);
	}
	
        /**
	 * Get the interface UI components.
	 * 
	 * @return the interface UI components.
	 */
	@Override
	public InterfaceUI[] getAllInterfaceUIs() {
	    	// The array has 16 slots but only indexes 0 to 7 are filled, so indexes 8 to 15 are
	    	// always null. Slots 0 to 7 are also null until getInterfacesPnl has created the
	    	// interfaces, so callers must check every entry for null.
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

	/** The graphic panel. */
	private static EMPanel graphicPanel;
	
	/**
	 * This method initializes this
	 * 
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		GridBagConstraints SVGPanelConstraint = new GridBagConstraints();
		GridBagConstraints NavigationBarConstraint = new GridBagConstraints();
		GridBagConstraints svgConstraint = new GridBagConstraints();
		// The background matches the one set on the interfaces panel in getInterfacesPnl, so both
		// areas share one theme colour.
		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setLayout(new GridBagLayout());
		// setSize only has an effect until a parent layout manager sizes this panel; the minimum
		// size is what a GridBagLayout parent respects.
		this.setSize(213, 460);
		this.setMinimumSize(new Dimension(393, 450));

		// The graphic panel takes column 0, row 1 and does not grow vertically (weighty 0). The
		// navigation bar takes column 1 across rows 0 and 1 (gridheight 2) with weighty 1.0, so it
		// takes all extra height.
		SVGPanelConstraint.gridx = 0;
		SVGPanelConstraint.fill = GridBagConstraints.BOTH;
		SVGPanelConstraint.gridy = 1;
		SVGPanelConstraint.ipady = 0;		
		SVGPanelConstraint.insets = new Insets(0, 0, 0, 0);
		SVGPanelConstraint.anchor = GridBagConstraints.NORTH;
		SVGPanelConstraint.weighty = 0.0;		
		NavigationBarConstraint.gridx = 1;
		NavigationBarConstraint.gridy = 0;
		NavigationBarConstraint.gridheight = 2;
		NavigationBarConstraint.ipadx = 0;
		NavigationBarConstraint.ipady = 0;
		NavigationBarConstraint.insets = new Insets(0, 0, 0, 0);
		NavigationBarConstraint.fill = GridBagConstraints.VERTICAL;
		NavigationBarConstraint.anchor = GridBagConstraints.NORTH;
		NavigationBarConstraint.weighty = 1.0;
	        // The graphic panel is built first because getSVGPanel may fill interfaceMode from the
	        // controller. The navigation bar does not depend on that value.
	        this.add(getSVGPanel(mySVGAdapter), SVGPanelConstraint);
	        this.add(getNavigationBar(), NavigationBarConstraint);

	}

	/**
	 * Gets the SVG panel.
	 * 
	 * @return the SVG panel
	 */
	private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {
        // Each call replaces the static field with a new panel, so the most recently built view
        // owns it until clearPanel sets it to null. Minimum, preferred and maximum sizes are all
        // 300x500, which keeps the graphic area at that size.
        graphicPanel = EMPanel.getInstance();
        graphicPanel.setLayout(new BorderLayout());
        graphicPanel.setAlignmentX(0.0F);
        graphicPanel.setAlignmentY(0.0F);
        graphicPanel.setMaximumSize(new Dimension(300, 500));
        graphicPanel.setPreferredSize(new Dimension(300, 500));
        graphicPanel.setMinimumSize(new Dimension(300, 500));
        // Anonymous Runnable classes can only capture final locals, so the panel is copied into
        // one here.
        final EMPanel svgPanel = graphicPanel;
        
    	// A mode passed to the third constructor takes priority; otherwise the controller's
    	// current selection decides which graphic is shown.
    	if(interfaceMode == null)
    	{
    	    interfaceMode = myController.getSelectedInterfaceMode();
    	}
    	// Enum identity comparison. Only MODE_T1_100 takes this branch, and every other mode,
    	// including null from the controller, falls through to the E1 branch.
    	if(interfaceMode==InterfaceModeType.MODE_T1_100)
    	{
        	// Adds the text header at NORTH and the T1 graphic at CENTER of the captured panel.
        	// ViewFrameworkUtilities.useFramework decides when this code runs, so the panel can be
        	// returned empty and filled later.
        	Runnable displayCode = new Runnable() {
                    @Override
                    public void run() {
                        GridBagConstraints svgConstraint = new GridBagConstraints();
                        svgConstraint.gridx = 0;
			svgConstraint.gridy = 1;
			svgConstraint.ipadx = 0;
			svgConstraint.ipady = 0;
			svgConstraint.insets = new Insets(45, 45, 0, 0);
			svgConstraint.anchor = GridBagConstraints.NORTH;
			GridBagConstraints panelConstraint = new GridBagConstraints();
			panelConstraint.gridx = 0;
			panelConstraint.gridy = 0;
			panelConstraint.ipadx = 0;
			panelConstraint.ipady = 0;
			panelConstraint.insets = new Insets(14, 43, 36, 44);
			panelConstraint.anchor = GridBagConstraints.NORTH;
			// The runnable adds to the panel created for this view, whatever the static
			// graphicPanel field holds when it runs.
			svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
                        svgPanel.add(FIPATDMFrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
			// Children are added after initialize may already have laid this view out, so
			// revalidate forces a new layout pass and repaint shows the added graphic.
			TxFIPAEquipmentViewUI.this.revalidate(); 
			TxFIPAEquipmentViewUI.this.repaint();
                    }
                };
            // The string labels this display task for the framework, and only the code it runs
            // differs between the T1 and E1 branches.
            ViewFrameworkUtilities.useFramework(displayCode,
                    "FIPATDM T1 View");
    	}
    	else
    	{
        	// Same steps as the T1 Runnable, except that the CENTER component is the E1 graphic
        	// from FIPATDMFrameworkAdapter.
        	Runnable displayCode = new Runnable() {
                    @Override
                                  public void run() {
                        GridBagConstraints svgConstraint = new GridBagConstraints();
                        svgConstraint.gridx = 0;
                        svgConstraint.gridy = 1;
                        svgConstraint.ipadx = 0;
                        svgConstraint.ipady = 0;
                        svgConstraint.insets = new Insets(45, 45, 0, 0);
                        svgConstraint.anchor = GridBagConstraints.NORTH;
                        GridBagConstraints panelConstraint = new GridBagConstraints();
                        panelConstraint.gridx = 0;
                        panelConstraint.gridy = 0;
                        panelConstraint.ipadx = 0;
                        panelConstraint.ipady = 0;
                        panelConstraint.insets = new Insets(14, 43, 36, 44);
                        panelConstraint.anchor = GridBagConstraints.NORTH;
                        // The header comes from a per-instance cache, so a second call on the same
                        // view adds the same component again; Swing moves a component that already
                        // has a parent rather than duplicating it.
                        svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
                        svgPanel.add(FIPATDMFrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);
                        TxFIPAEquipmentViewUI.this.revalidate();
                        TxFIPAEquipmentViewUI.this.repaint();                        
                    }
                };
            ViewFrameworkUtilities.useFramework(displayCode,
                                                "FIPATDME1 View");
    	}        
        // Returns the static field, which at this point still refers to the panel created above;
        // its children may not be present yet if the Runnable is deferred.
        return graphicPanel;
	}

    /**
     * Built once and cached in a protected field. The null layout places the two labels by
     * absolute bounds: the heading at y 3 with height 14, and the subheading at y 18 with height
     * 14, which ends at 18 + 14 = 32, the panel's preferred height. The panel holds only these two
     * text labels.
     */
    protected EMPanel getZoomButtonpanel() {
        if (ZoomButtonpanel == null) {
            EMLabel heading = EMLabel.getInstance();
            heading.setForeground(new Color(0, 0, 102));
            heading.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            heading.setBounds(new Rectangle(6, 3, 24, 14));
            heading.setText("FIPA");
            EMLabel subHeading = EMLabel.getInstance();
            subHeading.setForeground(new Color(0, 0, 102));
            subHeading.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            subHeading.setBounds(new Rectangle(6, 18, 200, 14));
            subHeading.setText("CSN:TDM mode");
            ZoomButtonpanel = EMPanel.getInstance();
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
            ZoomButtonpanel.add(heading);
            ZoomButtonpanel.add(subHeading);
        }
        return ZoomButtonpanel;
    }
	
	/**
	 * This method initializes myTransmissionPIUUI
	 * 
	 * @return TransmissionPIUUI
	 */
	@Override
	public TransmissionPIUUI getTransmissionPIUUI() {
		// Created on first call through the factory for the TYPE_E1T1 variant, then cached, so
		// later calls return the same instance.
		if (myTransmissionPIUUI == null) {
			myTransmissionPIUUI = TransmissionPIUFactory
					.getTransmissionPIUUI(PIUType.TYPE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(0.5F);
			myTransmissionPIUUI.setAlignmentY(0.0F);
			myTransmissionPIUUI.setMaximumSize(new Dimension(188, 77));
			myTransmissionPIUUI.setPreferredSize(new Dimension(191, 70));
			myTransmissionPIUUI.setMinimumSize(new Dimension(182, 79));
		}
		return myTransmissionPIUUI;
	}

	/**
	 * Sets the Header and subheading to Transmission PIU based on PIUType
	 * 
	 * @param piuType
	 *            - type of the PIU i.e.,E1 or E1/T1
	 * @param intfLineMode
	 *            - the interface mode i.e., E1 or T1
	 */
	public void setHeadingTextForTransmissionPIUUI(PIUType piuType,
			InterfaceModeType intfLineMode) {
		// Writes to myTransmissionPIUUI directly, so getTransmissionPIUUI must have been called
		// before this method or the field is still null. For example, TYPE_E1T1 with MODE_T1_100
		// gives a heading of the FIPA text, a space and the transmission PIU text, and a
		// subheading of the T1 text in parentheses.
		if (piuType == PIUType.TYPE_E1) {
			// In case of E1 type PIU, Heading displays the text as
			// "FIEA" and subheading as "Eight x E1 Assymetrical"
			myTransmissionPIUUI.setTextForHeading(
					getMessageFromResourceBundle(ResourceBundleType.FIEA)
							+ " "
							+ getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
			myTransmissionPIUUI
					.setTextForSubHeading("("
							+ getMessageFromResourceBundle(ResourceBundleType.EIGHT_X_E1_ASSYMMETRICAL)
							+ ")");
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1);
		} else if (piuType == PIUType.TYPE_E1T1) {
			// In case of E1/T1 type , Heading displays the text as
			// "FIPA" and subheading based on the interface mode selected
			myTransmissionPIUUI.setTextForHeading(
					getMessageFromResourceBundle(ResourceBundleType.FIPA)
							+ " "
							+ getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
			// If the mode is neither MODE_E1_120 nor MODE_T1_100, the subheading keeps its
			// previous text while the heading and PIU type are still updated.
			if (intfLineMode == InterfaceModeType.MODE_E1_120) {
				myTransmissionPIUUI
						.setTextForSubHeading("("
								+ getMessageFromResourceBundle(ResourceBundleType.E1_INTERFACE_SYMM)
								+ ")");
			} else if (intfLineMode == InterfaceModeType.MODE_T1_100) {
				myTransmissionPIUUI
						.setTextForSubHeading("("
								+ getMessageFromResourceBundle(ResourceBundleType.T1_INTERFACE_SYMM)
								+ ")");
			}
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1T1);
		} else {
			// For any other PIU type, only an error is logged and the PIU panel keeps its current
			// texts and type.
			EMLogger.logError("Unexpected PIU type");
		}
	}

	/**
	 * Gets the Message from resource bundle for the given key
	 * 
	 * @param key
	 *            - the key for which the message is needed
	 * @return the String message for the given key. If the message cannot be
	 *         read it returns an empty string and the exception is logged.
	 */
	private String getMessageFromResourceBundle(ResourceBundleType key) {
		// A failed lookup yields an empty string rather than an exception, so a failure only
		// blanks that piece of text. If both heading lookups fail, the heading becomes a single
		// space.
		String returnValue = "";
		try {
			returnValue = TransmissionUtilities.getMessage(key);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return returnValue;
	}

	/**
	 * This method initializes myNavigationBarUI
	 * 
	 * @return TransmissionNavigationBarUI
	 */
	public TransmissionNavigationBarUI getNavigationBar() {
		// Built here only when no bar was injected by the first constructor. The TDM-mode update
		// is applied only to bars created here, so an injected bar is used exactly as passed.
		if (myNavigationBarUI == null) {
			myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
			myNavigationBarUI.updateNavigationBarForTDMMode();
		}
		return myNavigationBarUI;
	}

	/**
	 * This method initializes InterfacesPanel
	 * 
	 * @return EMPanel
	 */
	@Override
	public EMPanel getInterfacesPnl() {
		// Built once into a single-column grid, with interfaces 1 to 8 in rows 0 to 7. The first
		// row has a top inset of 11 and the last a bottom inset of 7, while the rows between use 3
		// and 2, which adds margin at the top and bottom of the column.
		if (myPlatyInterfacePnl == null) {
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.insets = new Insets(11, 8, 3, 2);
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.ipadx = 0;
			gridBagConstraints9.ipady = 0;
			gridBagConstraints9.insets = new Insets(3, 8, 2, 2);
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.gridy = 2;
			gridBagConstraints10.ipadx = 0;
			gridBagConstraints10.ipady = 0;
			gridBagConstraints10.insets = new Insets(3, 8, 2, 2);
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.gridy = 3;
			gridBagConstraints11.ipadx = 0;
			gridBagConstraints11.ipady = 0;
			gridBagConstraints11.insets = new Insets(3, 8, 2, 2);
			gridBagConstraints12.gridx = 0;
			gridBagConstraints12.gridy = 4;
			gridBagConstraints12.ipadx = 0;
			gridBagConstraints12.ipady = 0;
			gridBagConstraints12.insets = new Insets(3, 8, 2, 2);
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.gridy = 5;
			gridBagConstraints13.ipadx = 0;
			gridBagConstraints13.ipady = 0;
			gridBagConstraints13.insets = new Insets(3, 8, 2, 2);
			gridBagConstraints14.gridx = 0;
			gridBagConstraints14.gridy = 6;
			gridBagConstraints14.ipadx = 0;
			gridBagConstraints14.ipady = 0;
			gridBagConstraints14.insets = new Insets(3, 8, 2, 2);
			gridBagConstraints15.gridx = 0;
			gridBagConstraints15.gridy = 7;
			gridBagConstraints15.ipadx = 0;
			gridBagConstraints15.ipady = 0;
			gridBagConstraints15.insets = new Insets(3, 8, 7, 2);

			// Each add triggers the lazy creation of its interface. Until this runs,
			// getAllInterfaceUIs returns null in every slot.
			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints9);
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints10);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints11);
			myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints12);
			myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints13);
			myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints14);
			myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints15);
		}
		return myPlatyInterfacePnl;
	}

	/**
	 * This method initializes Interface1
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface1() {
		// Each interface is created with the controller, and initialize runs before the id and
		// name are set. The controller is added as a mouse listener so clicks on the interface
		// reach it. The id "1" matches index 0 in getAllInterfaceUIs and row 0 in
		// getInterfacesPnl.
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
	 * This method initializes Interface2
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface2() {
		// Same pattern as getInterface1, with id "2" for index 1 and grid row 1.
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
	 * This method initializes Interface3
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface3() {
		// Same pattern, with id "3" for index 2 and grid row 2.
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
	 * This method initializes Interface4
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface4() {
		// Same pattern, with id "4" for index 3 and grid row 3.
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
	 * This method initializes Interface5
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface5() {
		// Same pattern, with id "5" for index 4 and grid row 4.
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
	 * This method initializes Interface6
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface6() {
		// Same pattern, with id "6" for index 5 and grid row 5.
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
	 * This method initializes Interface7
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface7() {
		// Same pattern, with id "7" for index 6 and grid row 6.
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
	 * This method initializes Interface8
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface8() {
		// Same pattern, with id "8" for index 7 and the last grid row, which has the larger bottom
		// inset.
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
	 * Matches the event source against the string form of four TitleButtonEnum constants. Calling
	 * equals on the constant means a null source reaches the else branch and is logged instead of
	 * throwing.
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source) {
		try {
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
				zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
				zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString()
					.equals(source.getSource())) {
				fitToScreenAction();
			} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(
					source.getSource())) {
				actualScreenSizeAction();
			} else {
				EMLogger.logError("Unknown source of event : event source - "
						+ source);
			}
		} catch (Exception ex) {
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
		
	}

	/**
	 * Requests the actual-size view centred, with the factor set to the THE_MIN_ZOOM value.
	 */
	private void actualScreenSizeAction() throws EMException{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		
		
		try{
			performZoom(zoomAction);
		}catch ( EMException e ) {
			EMLogger.logError("Can not perform actula screen size action",e);
			// Rethrown after logging so perform also sees the failure.
			throw e;
		}
	}

	/**
	 * Only the zoom type is set; the factor type and factor keep whatever defaults ZoomAction has.
	 */
	private void fitToScreenAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
		
		try{
			performZoom(zoomAction);
		} catch ( EMException e ) {
			EMLogger.logError("Can not perform fit to screen action",e);
			throw e;
		}
	}

	/**
	 * Uses the same increment as zoomInAction but negated: if the increment value is v, the factor
	 * passed on is -v. The sign is the only difference between the two actions.
	 */
	private void zoomOutAction()  throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		zoomFactor *= -1;
		zoomAction.setZoomFactor(zoomFactor);
		
		try{
			performZoom(zoomAction);
		} catch ( EMException e ){
			EMLogger.logError("Can not perform zoom in action",e);
			throw e;
		}
	}

	private void zoomInAction() throws EMException{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		zoomAction.setZoomFactor(zoomFactor);
		try{
			performZoom(zoomAction);
		} catch ( EMException e ){
			EMLogger.logError("Can not perform zoom in action",e);
			throw e;
		}
	}

	/**
	 * The single point where zoom requests reach the updater. A null updater is turned into an
	 * EMException, which the calling helper logs and rethrows and perform logs again.
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException {
		if (myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}		
	}
	
	
	/**
	 * Only drops the static reference. Panels already added to a view stay in place, and the next
	 * getSVGPanel call stores a new panel.
	 */
	public static void clearPanel(){
		graphicPanel = null;
	}

        @Override
        public EMPanel getEthernetFEPanel() {
            // This view has no Ethernet panel, so callers of this interface method must handle
            // null.
            return null;
        }

	@Override
	public EMPanel getE1InterfacesPnl() {
		// This view exposes no separate E1 interfaces panel; its interfaces are reached through
		// getInterfacesPnl.
		return null;
	}

	@Override
	public InterfaceUI[] getAllE1InterfaceUIs() {
		// Returns null rather than an empty array, so callers must check for null before
		// iterating.
		return null;
	}
}
