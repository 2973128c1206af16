/*
 * Builds a Swing panel with a text header above a T1 or E1 equipment view on the left, and a
 * navigation bar on the right. The constructors store the controller, interface mode, optional
 * navigation bar and zoom updater, then call initialize, which lays out the two parts. The left
 * panel is a static field, so every instance shares it until clearPanel resets it. It is built
 * once, and a Runnable passed to ViewFrameworkUtilities fills it later. Other lazily built panels
 * are created only when their getters run: eight pseudo-wire rows plus an Ethernet FE row, four E1
 * rows, and a PIU radio panel. Zoom events reach perform, which maps each title-button name to a
 * ZoomAction and passes it to the updater taken from FIQAPAoPSNModel.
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
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn.FIQAPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn.FIQAPAoPSNModel;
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
  * This class is used to laysout the UI for the EEM specific view; in this case
  * BTSMT
  * 
  * Packet Abis over PSN - equipment View
  * 
  */
public class TxFIQBPAoPSNSVGEquipmentViewUI extends EMPanel implements
        ZoomUINotificationInterface, EquipmentViewUIInterface {

    /**
     * Default Serial Id
     */
    private static final long serialVersionUID = -2321501936143150983L;

    /**
     * BTSMT base Controller to initialize and hold
     */
    private TransmissionBaseController myController = null;
    
    /**
     * Pseudo wire Interface UI to initialize
     */
    private PseudoWireUI myInterface1 = null;
    /**
     * Like myInterface1, each of these stays null until its getInterfaceN runs, which happens
     * inside getInterfacesPnl.
     */
    private PseudoWireUI myInterface2 = null;
    private PseudoWireUI myInterface3 = null;
    private PseudoWireUI myInterface4 = null;
    private PseudoWireUI myInterface5 = null;
    private PseudoWireUI myInterface6 = null;
    private PseudoWireUI myInterface7 = null;
    private PseudoWireUI myInterface8 = null;
    
    /**
     * Left UI panel to initialize
     */
    private EMPanel myPlatyInterfacePnl = null;
    /**
     * Built lazily by getEthernetFEPanel and placed in row 0 of the pseudo-wire interfaces panel.
     */
    private EthernetFEPanel ethernetFEPanel = null;
    
    /**
     * Radio Button panel to initialize
     */
    private TransmissionPIUUI myTransmissionPIUUI = null;

    /**
     * Navigation bar panel to initialize
     */
    private TransmissionNavigationBarUI myNavigationBarUI = null;
    /**
     * May be null when a constructor receives null; getSVGPanel then fills it from the controller.
     * It decides only which equipment view the shared graphic panel receives, and only for the
     * instance that first builds that panel.
     */
    private InterfaceModeType interfaceMode = null;
    
    /**
     * E1 interfaces
     */
    private InterfaceUI myE1Interface1 = null;
    private InterfaceUI myE1Interface2 = null;
    private InterfaceUI myE1Interface3 = null;
    private InterfaceUI myE1Interface4 = null;
    /**
     * Holds the four E1 rows; built on first call to getE1InterfacesPnl.
     */
    private EMPanel myE1PlatyInterfacePnl = null;
    /**
     * Set in both constructors; performZoom logs and throws an EMException when it is null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    
    
    /**
     * Zooming Buttons
     */
    protected EMPanel ZoomButtonpanel = null;

    //Graphics panel to hold the SVG image
    private static EMPanel graphicPanel;
    
    
    /**
     * Ctor - Initialize the data members and the UI for the class
     * 
     * @param btsMTController - Transmission Controller
     */
    public TxFIQBPAoPSNSVGEquipmentViewUI(
            TransmissionBaseController btsMTController, InterfaceModeType interfaceMode, TransmissionNavigationBarUI navigationBar,EquipmentViewFrameworkAdapter mySVGAdapter) {
        // The fields must be assigned before initialize runs, because initialize reads
        // myController and interfaceMode through getSVGPanel and myNavigationBarUI through
        // getNavigationBar.
        myController = btsMTController;
        myZoomActionUpdater = FIQAPAoPSNModel.getInstance();
        this.interfaceMode = interfaceMode;
        // A navigation bar passed in here is used as it is: getNavigationBar skips its own setup,
        // including updateNavigationBarForPAoPSNMode, when this field is already set.
        myNavigationBarUI = navigationBar;
        initialize(mySVGAdapter);
    }

    /**
     * Ctor - Initialize the data members and the UI for the class for any other view.
     * 
     * @param btsMTController - Transmission Controller
     */
    public TxFIQBPAoPSNSVGEquipmentViewUI(
            TransmissionBaseController btsMTController, InterfaceModeType interfaceMode,EquipmentViewFrameworkAdapter mySVGAdapter) {
        // myNavigationBarUI stays null here, so initialize makes getNavigationBar build and
        // configure a new bar.
        myController = btsMTController;
        myZoomActionUpdater = FIQAPAoPSNModel.getInstance();
        this.interfaceMode = interfaceMode;
        initialize(mySVGAdapter);
    }

    /**
     * 
     * @return InterfaceUI[]
     */
    public InterfaceUI[] getAllInterfaceUIs() {
        // A new array is built on each call. Index 0..7 holds the rows with ids "1".."8", and
        // entries are null until getInterfacesPnl has created them.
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
     * 
     * @return InterfaceUI[]
     */
    public InterfaceUI[] getAllE1InterfaceUIs() {
        // A new four-entry array on each call; all entries are null until getE1InterfacesPnl has
        // run.
        InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
        allE1Interfaces[0] = myE1Interface1;
        allE1Interfaces[1] = myE1Interface2;
        allE1Interfaces[2] = myE1Interface3;
        allE1Interfaces[3] = myE1Interface4;
        return allE1Interfaces;
    }

    /**
     * Initialize the UI to be displayed on the panel
     * @param mySVGAdapter 
     * 
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
        GridBagConstraints svgPanelConstraints = new GridBagConstraints();
        GridBagConstraints navigationBarConstraints = new GridBagConstraints();
        // This view uses a two-column GridBagLayout: the graphic panel on the left and the
        // navigation bar on the right.
        setBackground(EpsilonTheme.getNewSecondary3());
        this.setLayout(new GridBagLayout());
        this.setSize(213, 460);
        this.setMinimumSize(new Dimension(393, 450));
        //defining constraints for svg panel
        svgPanelConstraints.gridx = 0;
        // The graphic panel sits in column 0, row 1, and row 0 of that column holds nothing. Its
        // weighty of 0 leaves extra height to the navigation bar's weighty of 1.
        svgPanelConstraints.fill = GridBagConstraints.BOTH;
        svgPanelConstraints.gridy = 1;
        svgPanelConstraints.ipady = 0; // reset to default
        svgPanelConstraints.insets = new Insets(0,0,0, 0);
        svgPanelConstraints.anchor = GridBagConstraints.NORTH;
        svgPanelConstraints.weighty = 0.0;

        
        // defining constraints for navigation bar panel
        navigationBarConstraints.gridx = 1;
        // The bar spans rows 0 and 1 in column 1 (gridheight 2), so with vertical fill it runs the
        // full height beside the graphic panel.
        navigationBarConstraints.gridy = 0;
        navigationBarConstraints.gridheight = 2;
        navigationBarConstraints.ipadx = 0; // reset to default
        navigationBarConstraints.ipady = 0; // reset to default
        navigationBarConstraints.insets = new Insets(0,0,0, 0);
        navigationBarConstraints.fill = GridBagConstraints.VERTICAL;
        navigationBarConstraints.anchor = GridBagConstraints.NORTH;
        navigationBarConstraints.weighty = 1.0;
        
        // getSVGPanel can return a panel already shown by an earlier instance. Swing's add takes a
        // component out of its old parent, so the shared panel moves into this view.
        add(getSVGPanel(mySVGAdapter), svgPanelConstraints); 
        add(getNavigationBar(), navigationBarConstraints);
    }

	/**
	 * Returns the static graphic panel. Only the first call after class load or after clearPanel
	 * builds it and picks the T1 or E1 view; later calls return it unchanged whatever this
	 * instance's mode is.
	 */
	private EMPanel getSVGPanel(final EquipmentViewFrameworkAdapter mySVGAdapter) {
	    
		if(null == graphicPanel) {
			graphicPanel = EMPanel.getInstance();
			// The Runnable captures this local rather than the static field, so it still fills the
			// panel built here even if clearPanel resets graphicPanel before the Runnable runs.
			final EMPanel svgPanel = graphicPanel;
			graphicPanel.setLayout( new BorderLayout() );
			graphicPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
			graphicPanel.setAlignmentY(Component.TOP_ALIGNMENT);
			// The minimum, preferred and maximum sizes are all 300 by 500, so layouts keep this
			// panel at that size.
			graphicPanel.setMaximumSize(new Dimension(300, 500));
			graphicPanel.setPreferredSize(new Dimension(300, 500));
			graphicPanel.setMinimumSize(new Dimension(300, 500));
			// A null mode is resolved once from the controller and stored in the field.
			if(null == interfaceMode){
			    interfaceMode = myController.getSelectedInterfaceMode();
			}
			// Only MODE_T1_100 selects the T1 view. Any other mode, including a null one returned
			// by the controller, falls to the E1 branch.
			if(interfaceMode == InterfaceModeType.MODE_T1_100){
		
			final Runnable runnable = new Runnable() {
				@Override
				public void run(){
					GridBagConstraints interfaceRightPanelConstraints = new GridBagConstraints();
					interfaceRightPanelConstraints.gridx = 0;
					interfaceRightPanelConstraints.gridy = 1;
					interfaceRightPanelConstraints.ipadx = 0; // reset to default
					interfaceRightPanelConstraints.ipady = 0; // reset to default
					interfaceRightPanelConstraints.insets = new Insets(45,45, 0, 0);
					interfaceRightPanelConstraints.anchor = GridBagConstraints.NORTH;
					GridBagConstraints ZoomButtonpanelConstraints = new GridBagConstraints();
					ZoomButtonpanelConstraints.gridx = 0;
					ZoomButtonpanelConstraints.gridy = 0;
					ZoomButtonpanelConstraints.ipadx = 0; // reset to default
					ZoomButtonpanelConstraints.ipady = 0; // reset to default
					ZoomButtonpanelConstraints.insets = new Insets(14, 43,36, 44);
					ZoomButtonpanelConstraints.anchor = GridBagConstraints.NORTH;
					//add
					svgPanel.add( getZoomButtonpanel() , BorderLayout.NORTH);
				    // In the BorderLayout the 32-pixel-high header from getZoomButtonpanel takes
				    // the top, and the equipment view takes the rest of the 300 by 500 area.
				    svgPanel.add(FIQAPAoPSNFrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
				    // Components are added after the panel may already be inside this view, so the
				    // view is revalidated and repainted to show them.
				    TxFIQBPAoPSNSVGEquipmentViewUI.this.revalidate();
				    TxFIQBPAoPSNSVGEquipmentViewUI.this.repaint();
				}
			};
			
			// The Runnable and a label go to ViewFrameworkUtilities, which decides when the
			// Runnable runs. Until then the panel stays empty.
			ViewFrameworkUtilities.useFramework(runnable, "FIQBPAoPSN View");
			}else{
				final Runnable runnable = new Runnable() {
					@Override
					public void run(){
						GridBagConstraints interfaceRightPanelConstraints = new GridBagConstraints();
						interfaceRightPanelConstraints.gridx = 0;
						interfaceRightPanelConstraints.gridy = 1;
						interfaceRightPanelConstraints.ipadx = 0; // reset to default
						interfaceRightPanelConstraints.ipady = 0; // reset to default
						interfaceRightPanelConstraints.insets = new Insets(45,45, 0, 0);
						interfaceRightPanelConstraints.anchor = GridBagConstraints.NORTH;
						GridBagConstraints ZoomButtonpanelConstraints = new GridBagConstraints();
						ZoomButtonpanelConstraints.gridx = 0;
						ZoomButtonpanelConstraints.gridy = 0;
						ZoomButtonpanelConstraints.ipadx = 0; // reset to default
						ZoomButtonpanelConstraints.ipady = 0; // reset to default
						ZoomButtonpanelConstraints.insets = new Insets(14, 43,36, 44);
						ZoomButtonpanelConstraints.anchor = GridBagConstraints.NORTH;
						//add
						svgPanel.add( getZoomButtonpanel() , BorderLayout.NORTH);
					    // Same steps as the T1 branch, except the center holds the E1 equipment
					    // view.
					    svgPanel.add(FIQAPAoPSNFrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);
					    TxFIQBPAoPSNSVGEquipmentViewUI.this.revalidate();
					    TxFIQBPAoPSNSVGEquipmentViewUI.this.repaint();
					}
				};
				
				ViewFrameworkUtilities.useFramework(runnable, "FIQBPAoPSN View");
				}
		}
	
		// On a later call, this may be a panel whose view was chosen by another instance's
		// interface mode.
		return graphicPanel;
	}

    /**
     * Used to get TransmissionPIUUI instance
     *
     * @return Transmission PIU UI
     */
    public TransmissionPIUUI getTransmissionPIUUI() {
        // Built and configured only once. The heading text and the radio selection are fixed at
        // that time.
        if(myTransmissionPIUUI == null) {
            // The factory is asked for the PWE E1/T1 type, and setPIUType sets the same type again
            // after configuration.
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
            myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
            myTransmissionPIUUI.setMaximumSize(new Dimension(220, 80));
            myTransmissionPIUUI.setPreferredSize(new Dimension(220, 60));
            myTransmissionPIUUI.setMinimumSize(new Dimension(220, 80));
            // The heading joins the FIQA and TRANSMISSION_PIU messages with a space. If a lookup
            // fails it yields "", so the heading may be just the other message with a leading or
            // trailing space.
            myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(
                    				ResourceBundleType.FIQA)
                                    + " "
                                    + getMessageFromResourceBundle(
                                    		ResourceBundleType.TRANSMISSION_PIU)
                                    );
            // The radio button starts on PAoPSNMode.
            myTransmissionPIUUI.setRadioBtnSelection(ModeType.PAoPSNMode);
            myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
        }
        ((PIURadioButtonUI)myTransmissionPIUUI).registerListeners(myController);
        return myTransmissionPIUUI;
    }

    private String getMessageFromResourceBundle(ResourceBundleType type) {
        // Any exception from the lookup is logged, and the empty default is returned, so callers
        // never see a failure.
        String returnValue = "";
        try {            
            returnValue = TransmissionUtilities.getMessage(type);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return returnValue;
    }

    /**
     * Creates the panel with navigation bar
     * 
     * @return the navigation bar
     */
    public TransmissionNavigationBarUI getNavigationBar() {
        // Only a bar created here gets the fixed 78 by 450 size and the PAoPSN navigation setup; a
        // bar supplied through a constructor or setNavigationBarUI is returned untouched.
        if(myNavigationBarUI == null) {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
            myNavigationBarUI.updateNavigationBarForPAoPSNMode();
        }
        return myNavigationBarUI;
    }

    /**
     * 
     * @param navigationBarUI
     */
    public void setNavigationBarUI(TransmissionNavigationBarUI navigationBarUI) {
        // This only replaces the field. The bar that initialize already added to this view stays
        // in the layout, so later getNavigationBar calls may return a bar that is not the one
        // displayed.
        myNavigationBarUI = navigationBarUI;
    }
    
    
    /**
     * Used to get the Interfaces Panel
     *
     * @return Interfaces Panel
     */
    public EMPanel getInterfacesPnl() {
        // Built once. It holds nine rows in one column: the Ethernet FE panel in row 0 and
        // pseudo-wire interfaces 1..8 in rows 1..8.
        if(myPlatyInterfacePnl == null) {
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints = new GridBagConstraints();

            // All three sizes are 220 by 250, so the nine rows must fit that fixed area.
            myPlatyInterfacePnl  = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setMaximumSize(new Dimension(220, 250));
            myPlatyInterfacePnl.setPreferredSize(new Dimension(220, 250));
            myPlatyInterfacePnl.setMinimumSize(new Dimension(220, 250));
            myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(
                    EtchedBorder.RAISED));
            
            //Defining constraints for ethernet FE panel in interfaces panel
            gridBagConstraints.gridx = 0;
            // Row 0 has no top inset, so the FE row sits against the border.
            gridBagConstraints.gridy = 0;
            gridBagConstraints.ipadx = 0; // reset to default
            gridBagConstraints.ipady = 0; // reset to default
            gridBagConstraints.insets = new Insets(0, 0, 1, 2);
            
            // Each interface row gets 3 pixels above and 1 below. Row 8 uses a 2-pixel bottom
            // inset to leave a gap before the lower border.
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0; // reset to default
            gridBagConstraints1.ipady = 0; // reset to default
            gridBagConstraints1.insets = new Insets(3, 0, 1, 2);
            
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0; // reset to default
            gridBagConstraints2.ipady = 0; // reset to default
            gridBagConstraints2.insets = new Insets(3, 0, 1, 2);
            
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0; // reset to default
            gridBagConstraints3.ipady = 0; // reset to default
            gridBagConstraints3.insets = new Insets(3, 0, 1, 2);
            
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0; // reset to default
            gridBagConstraints4.ipady = 0; // reset to default
            gridBagConstraints4.insets = new Insets(3, 0, 1, 2);
            
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 5;
            gridBagConstraints5.ipadx = 0; // reset to default
            gridBagConstraints5.ipady = 0; // reset to default
            gridBagConstraints5.insets = new Insets(3, 0, 1, 2);
            
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.gridy = 6;
            gridBagConstraints6.ipadx = 0; // reset to default
            gridBagConstraints6.ipady = 0; // reset to default
            gridBagConstraints6.insets = new Insets(3, 0, 1, 2);
            
            gridBagConstraints7.gridx = 0;
            gridBagConstraints7.gridy = 7;
            gridBagConstraints7.ipadx = 0; // reset to default
            gridBagConstraints7.ipady = 0; // reset to default
            gridBagConstraints7.insets = new Insets(3, 0, 1, 2);
            
            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.gridy = 8;
            gridBagConstraints8.ipadx = 0; // reset to default
            gridBagConstraints8.ipady = 0; // reset to default
            gridBagConstraints8.insets = new Insets(3, 0, 2, 2);
            
            // GridBagLayout places each component by its gridy, not by the order of the add calls,
            // so the FE panel added last still appears at the top.
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
            myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
            myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
            myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
            myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
            myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints);
        }
        
        return myPlatyInterfacePnl;
    }
    
    /**
     * Used to get the interface 1
     *
     * 
     * @return EMPanel
     */
    private EMPanel getInterface1() {
        // Created once. initialize runs before the id, type and name are set, and the controller
        // is then registered as this row's mouse listener, so the controller must be a
        // MouseListener.
        if(myInterface1 == null) {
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
     * Used to get the interface 2
     *
     * 
     * @return EMPanel
     */
    private EMPanel getInterface2() {
        // Same construction as interface 1, with id "2" and name "Interface2".
        if(myInterface2 == null) {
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
     * Used to get the interface 3
     *
     * 
     * @return EMPanel
     */
    private EMPanel getInterface3() {
        // Same construction as interface 1, with id "3" and name "Interface3".
        if(myInterface3 == null) {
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
     * Used to get the interface 4
     *
     * 
     * @return EMPanel
     */
    private EMPanel getInterface4() {
        // Same construction as interface 1, with id "4" and name "Interface4".
        if(myInterface4 == null) {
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
     * Used to get the interface 5
     *
     * 
     * @return EMPanel
     */
    private EMPanel getInterface5() {
        // Same construction as interface 1, with id "5" and name "Interface5".
        if(myInterface5 == null) {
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
     * Used to get the interface 6
     *
     * 
     * @return EMPanel
     */
    private EMPanel getInterface6() {
        // Same construction as interface 1, with id "6" and name "Interface6".
        if(myInterface6 == null) {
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
     * Used to get the interface 7
     *
     * @return EMPanel
     */
    private EMPanel getInterface7() {
        // Same construction as interface 1, with id "7" and name "Interface7".
        if(myInterface7 == null) {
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
     * Used to get the interface 8
     *
     * @return EMPanel
     */
    private EMPanel getInterface8() {
        // Same construction as interface 1, with id "8" and name "Interface8".
        if(myInterface8 == null) {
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
     * Returns an ethernet fe panel
     * @return EMPanel
     */
    public EMPanel getEthernetFEPanel() {
        // Created once with the controller. The inner panel's bounds are set before
        // initializeForTx runs.
        if(ethernetFEPanel == null) {
            ethernetFEPanel = new EthernetFEPanel(myController,
                                TransmissionConstants.ETHERNET_FE_NAME);
            ethernetFEPanel.getInterfacePnl().setBounds(17, 0, 188, 23);
            ethernetFEPanel.initializeForTx();
            // These bounds (y 88, 210 by 23) hold only until a layout manager runs. Inside the
            // GridBagLayout of the interfaces panel, position and size come from the grid
            // constraints.
            ethernetFEPanel.setBounds(0, 88, 210,
            		23);
            ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
        }
        return ethernetFEPanel;
    }
    //****************************code for E1 panel**************************************
    
    /**
     * Used to get the E1 interface 1
     *
     * @return EMPanel
     */
    private EMPanel getE1Interface1() {
        // E1 rows get a null controller and no mouse listener, so they only display and do not
        // send clicks to the controller.
        if(myE1Interface1 == null) {
            myE1Interface1 = new InterfaceUI(null ,"Interface1");
            myE1Interface1.initializeForPWE();
            myE1Interface1.setInterfaceId("1");
            myE1Interface1.setInterfaceType("E1");
            myE1Interface1.setPreferredSize(
                                    new Dimension(200,23));
            myE1Interface1.setBounds(0, 0, 200, 26);
            myE1Interface1.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
            // Each E1 row starts with the no-usage icon.
            myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface1.setName("Interface1");
        }
        return myE1Interface1;
    }
    
    /**
     * Used to get the E1 interface 2
     *
     * @return EMPanel
     */
    private EMPanel getE1Interface2() {
        // Same steps as E1 interface 1, with id "2" and name "Interface2".
        if(myE1Interface2 == null) {
            myE1Interface2 = new InterfaceUI(null ,"Interface2");
            myE1Interface2.initializeForPWE();
            myE1Interface2.setInterfaceId("2");
            myE1Interface2.setInterfaceType("E1");
            myE1Interface2.setPreferredSize(
                                    new Dimension(200,23));
            myE1Interface2.setBounds(0, 0, 200, 23);
            myE1Interface2.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
            myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface2.setName("Interface2");
        }
        return myE1Interface2;
    }
    
    /**
     * Used to get the E1 interface 3
     *
     * @return EMPanel
     */
    private EMPanel getE1Interface3() {
        // Same steps as E1 interface 1, with id "3" and name "Interface3", plus the theme
        // background.
        if(myE1Interface3 == null) {
            myE1Interface3 = new InterfaceUI(null ,"Interface3");
            myE1Interface3.initializeForPWE();
            myE1Interface3.setBackground(EpsilonTheme.getNewSecondary3());
            myE1Interface3.setPreferredSize(
                                    new Dimension(200,23));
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
     * Used to get the E1 interface 4
     *
     * @return EMPanel
     */
    private EMPanel getE1Interface4() {
        // Same steps as E1 interface 1, with id "4" and name "Interface4".
        if(myE1Interface4 == null) {
            myE1Interface4 = new InterfaceUI(null ,"Interface4");
            myE1Interface4.initializeForPWE();
            myE1Interface4.setInterfaceId("4");
            myE1Interface4.setInterfaceType("E1");
            myE1Interface4.setPreferredSize(
                                    new Dimension(200,23));
            myE1Interface4.setBounds(0, 0, 200, 23);
            myE1Interface4.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
            myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
            myE1Interface4.setName("Interface4");
        }
        return myE1Interface4;
    }
    
    
    /**
     * Used to get the E1 Interfaces Panel
     *
     * @return Interfaces Panel
     */
    public EMPanel getE1InterfacesPnl() {
        // Built once. It uses a fixed 220 by 120 panel with the four E1 rows in rows 1..4 of one
        // column.
        if(myE1PlatyInterfacePnl == null) {
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints = new GridBagConstraints();

            // The name "InterfacesPanel1" keeps it apart from the pseudo-wire panel named
            // "InterfacesPanel".
            myE1PlatyInterfacePnl  = EMPanel.getInstance();
            myE1PlatyInterfacePnl.setName("InterfacesPanel1");
            myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
            myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myE1PlatyInterfacePnl.setMaximumSize(new Dimension(220, 120));
            myE1PlatyInterfacePnl.setPreferredSize(new Dimension(220, 120));
            myE1PlatyInterfacePnl.setMinimumSize(new Dimension(220, 120));
            myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(
                    EtchedBorder.RAISED));
            
            //Defining constraints for the E1 interfaces in interfaces panel

            gridBagConstraints1.gridx = 0;
            // Row 0 holds nothing, so E1 interface 1 is the top row. Every E1 row gets 3 pixels
            // above and 2 below.
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.ipadx = 0; // reset to default
            gridBagConstraints1.ipady = 0; // reset to default
            gridBagConstraints1.insets = new Insets(3, 0, 2, 2);
            
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 2;
            gridBagConstraints2.ipadx = 0; // reset to default
            gridBagConstraints2.ipady = 0; // reset to default
            gridBagConstraints2.insets = new Insets(3, 0, 2, 2);
            
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.ipadx = 0; // reset to default
            gridBagConstraints3.ipady = 0; // reset to default
            gridBagConstraints3.insets = new Insets(3, 0, 2, 2);
            
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 4;
            gridBagConstraints4.ipadx = 0; // reset to default
            gridBagConstraints4.ipady = 0; // reset to default
            gridBagConstraints4.insets = new Insets(3, 0, 2, 2);
            
            
            // Rows are created lazily through their getters, so calling getAllE1InterfaceUIs after
            // this returns all four non-null.
            myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
            myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
            myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
            myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);
            
        }
        
        return myE1PlatyInterfacePnl;
    }
    
    //**************************************************************************************
    /**
     * This method is used to get the  panel which holds the zoom buttons and text
     * 
     * @return the panel which holds the zoom buttons and text
     */

    protected  EMPanel getZoomButtonpanel() {
        // Built once and cached in the field, so every later call returns the same header with two
        // text labels and no buttons.
        if (ZoomButtonpanel == null) { 
            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            // The first label spans y 3 to 17 (3 + 14), and the second starts at y 18, just below
            // it.
            flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FIQB");
            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            // The second label ends at y 32 (18 + 14), which is where the panel's preferred height
            // of 32 comes from.
            flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
            flexiMultiRadioLabel2.setText("PSN:Packet Abis mode");
            //Actual code for zoom button panel
          
            ZoomButtonpanel = EMPanel.getInstance();
            // A null layout is used so the labels keep the exact bounds set above.
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
            //Adding the text to the panel
            ZoomButtonpanel.add(flexiMultiRadioLabel);
            ZoomButtonpanel.add(flexiMultiRadioLabel2);
        }
        
        return ZoomButtonpanel;
    }

    /**
     * Dispatches a zoom event to the matching zoom action
     */
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        // Every exception from the zoom actions is caught, logged and not rethrown. Callers of
        // perform never see a failure, and an EMException is logged twice, first by the action
        // method and then here.
        try {
            // Matching is by the title-button enum's string form against the event's source,
            // checked in the order zoom in, zoom out, fit to screen, actual size.
            if(TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
                zoomInAction();
            } else if(TitleButtonEnum.ZOOMOUT.toString().equals(
            		source.getSource())) {
                zoomOutAction();
            } else if(TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
            	fitToScreenAction();
            } else if(TitleButtonEnum.ACTUALSIZE.toString().equals(
                    source.getSource())) {
            	actualScreenSizeAction();
            } else {
    			// Any other source is only logged, and no zoom is performed.
    			EMLogger.logError("Unknown source of event : event source - "
                    + source);
            }
        } catch (Exception ex) {
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }
    }
    
    /**
     * Perform Actual size action
     * @throws EMException Exception
     */
    private void actualScreenSizeAction() throws EMException {
        // Actual size is centred and sets the factor to the THE_MIN_ZOOM level value.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
          EMLogger.logError("Can not perform actula screen size action", e);
          throw e;
        }
    }

   /**
    * Perform Fit to Screen action
    * @throws EMException Exception
    */
    private void fitToScreenAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        // Fit to screen sets only the zoom type. Factor type and factor stay at whatever
        // ZoomAction starts with.
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform fit to screen action", e);
            throw e;
        }
    }

    /**
     * Perform Zoom out action
     * @throws EMException Exception
     */
    private void zoomOutAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zoom out reuses the zoom-in increment with its sign flipped; an increment of 0.25, for
        // example, becomes -0.25.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR
                .getValue() * (-1);
        zoomAction.setZoomFactor(zoomFactor);
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /**
     * Perform Zoom in action
     * @throws EMException Exception
     */
    private void zoomInAction() throws EMException {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zoom in passes the increment as it is, centred on the view.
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
     * Common method to update ZoomAction via ZoomActionUpdater instance 
     * @param zoomAction
     * @throws EMException
     */
    private void performZoom(ZoomAction zoomAction) throws EMException {
        // This is the only path from the zoom handlers to the updater.
        if (myZoomActionUpdater != null) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        } else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            // Throwing here lets each action method log and rethrow, and perform then catches the
            // exception.
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }
    
    public static void clearPanel() {
    	// The next instance built after this makes a new graphic panel and picks the T1 or E1 view
    	// again. Instances already built keep the old panel in their layouts.
    	graphicPanel = null;
    }
    
}
