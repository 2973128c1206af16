/*
 * Builds a Swing panel that shows an equipment view for TDM mode, with a graphic panel in column 0
 * and a navigation bar in column 1 of a GridBagLayout. During construction the graphic panel is
 * created, and a runnable that fills it with a two-label header and either the T1 or the E1
 * equipment view is handed to ViewFrameworkUtilities.useFramework. Which view is used depends on
 * the interface mode passed in or read from the controller. The PIU panel, the navigation bar and
 * eight interface panels are built on first request and cached in fields. Zoom button events
 * arrive through perform, become ZoomAction objects and go to the updater taken from
 * FIIFTDMModel.getInstance().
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiif.tdm.e1.FIIFTDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiif.tdm.e1.FIIFTDMModel;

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
 * 
 * Equipment View UI for FIIF TDM Mode
 */
public class TxFIIFEquipmentViewUI extends EMPanel implements 
    ZoomUINotificationInterface, EquipmentViewUIInterface
{
	private static final long serialVersionUID = 3982746637628003410L;

	/**
	 * Controller used for three things: it supplies the interface mode when none was given, it is
	 * passed to a new navigation bar, and it is registered as mouse listener on every interface
	 * panel; it must be set before initialize runs.
	 */
	private TransmissionBaseController myController = null;

    /**
     * Eight interface panels, each created by its own getInterfaceN method and filled only when
     * getInterfacesPnl runs; until then they stay null, and getAllInterfaceUIs returns those
     * nulls.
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
     * Column of the eight interface panels, built once by getInterfacesPnl.
     */
    private EMPanel myPlatyInterfacePnl = null;
    private TransmissionPIUUI myTransmissionPIUUI = null;
    private TransmissionNavigationBarUI myNavigationBarUI = null;
    
    /**
     * Set only by the three-argument constructor; when it is null, getSVGPanel fills it from the
     * controller, so after construction it holds whichever mode picked the equipment view.
     */
    private InterfaceModeType interfaceMode = null;

    /**
     * Receives every ZoomAction built here; performZoom logs and throws EMException when it is
     * null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    
    /**
     * Header panel with two labels, created once by getZoomButtonpanel and added by the runnable
     * to the top of the graphic panel.
     */
    protected EMPanel ZoomButtonpanel = null; 

    public TxFIIFEquipmentViewUI(TransmissionBaseController ref,
            TransmissionNavigationBarUI navigationBar,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
    	// The updater and controller are assigned before initialize because getSVGPanel and
    	// getNavigationBar read myController while building the layout. When navigationBar is
    	// null, getNavigationBar creates its own bar.
    	this.myZoomActionUpdater = FIIFTDMModel.getInstance();
        this.myController = ref;
        this.myNavigationBarUI = navigationBar;
        initialize(mySVGAdapter);
    }
    
    /**
     * With no navigation bar given, getNavigationBar creates one, and with no mode given,
     * getSVGPanel asks the controller for the selected interface mode.
     */
    public TxFIIFEquipmentViewUI(TransmissionBaseController ref, EquipmentViewFrameworkAdapter mySVGAdapter) {
    	this.myZoomActionUpdater = FIIFTDMModel.getInstance();
    	this.myController = ref;
    	initialize(mySVGAdapter);
    }

    /**
     * A non-null mode here takes precedence over the controller's selected interface mode when the
     * equipment view is chosen.
     */
    public TxFIIFEquipmentViewUI(TransmissionBaseController controller, InterfaceModeType mode, EquipmentViewFrameworkAdapter mySVGAdapter) {
    	this.myZoomActionUpdater = FIIFTDMModel.getInstance();
    	this.myController = controller;
    	this.interfaceMode = mode;
    	initialize(mySVGAdapter);
	}

    /**
     * Returns a 16-slot array with slots 0 to 7 holding myInterface1 to myInterface8 and slots 8
     * to 15 left null; a slot is also null if getInterfacesPnl has not built that interface yet.
     */
    @Override
	public InterfaceUI[] getAllInterfaceUIs() {
        InterfaceUI[] allInterfaces = new InterfaceUI[16];

        allInterfaces[0] = this.myInterface1;
        allInterfaces[1] = this.myInterface2;
        allInterfaces[2] = this.myInterface3;
        allInterfaces[3] = this.myInterface4;
        allInterfaces[4] = this.myInterface5;
        allInterfaces[5] = this.myInterface6;
        allInterfaces[6] = this.myInterface7;
        allInterfaces[7] = this.myInterface8;

        return (allInterfaces);
    }

    /**
     * This method initializes this
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
        // gridBagCon places the navigation bar and SVGConstraint places the graphic panel.
        GridBagConstraints gridBagCon = new GridBagConstraints();
        GridBagConstraints SVGConstraint = new GridBagConstraints();

        this.setBackground(EpsilonTheme.getNewSecondary3());
        // The panel is sized 213 by 460, with a minimum size of 393 by 450 set separately; the
        // layout manager may use either value.
        this.setLayout(new GridBagLayout());
        this.setSize(213, 460);
        this.setMinimumSize(new Dimension(393, 450));

        // Graphic panel goes in column 0, row 1, filling its cell in both directions; with weighty
        // 0 it gets no extra vertical space.
        SVGConstraint.gridx = 0;
        SVGConstraint.fill = GridBagConstraints.BOTH;
        SVGConstraint.gridy = 1;
        SVGConstraint.ipady = 0;
        SVGConstraint.insets = new Insets(0, 0, 0, 0);
        SVGConstraint.anchor = GridBagConstraints.NORTH;
        SVGConstraint.weighty = 0;

        // Navigation bar goes in column 1, starts at row 0 and spans two rows, so it sits next to
        // the graphic panel at row 1. With weighty 1 and a vertical fill it takes any extra
        // height.
        gridBagCon.gridx = 1;
        gridBagCon.gridy = 0;
        gridBagCon.gridheight = 2;
        gridBagCon.ipadx = 0;
        gridBagCon.ipady = 0;
        gridBagCon.insets = new Insets(0, 0, 0, 0);
        gridBagCon.fill = GridBagConstraints.VERTICAL;
        gridBagCon.anchor = GridBagConstraints.NORTH;
        gridBagCon.weighty = 1;


        // getSVGPanel runs first because it may fill interfaceMode from the controller and it
        // starts the runnable that fills the graphic panel.
        this.add(getSVGPanel(mySVGAdapter), SVGConstraint);        
        this.add(getNavigationBar(), gridBagCon);
    }
    
    
    /**
     * Shared by every instance of this view. Each call to getSVGPanel replaces it, and clearPanel
     * sets it to null. The runnables below add to the panel made by their own call, not to this
     * field.
     */
    private static EMPanel graphicPanel;
    
    
    /**
     * Creates the graphic panel, stores it in the static field and also keeps it in the final
     * local svgPanel. The runnable adds to that local, so a later call or clearPanel replacing the
     * field does not change which panel this view fills. The panel is returned empty, and its
     * header and equipment view are added only when the runnable runs.
     */
    private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {
        graphicPanel = EMPanel.getInstance();
        final EMPanel svgPanel = graphicPanel;
        // BorderLayout puts the header in NORTH and the equipment view in CENTER; min, preferred
        // and max are all 300 by 500, which fixes the panel at that size.
        graphicPanel.setLayout(new BorderLayout());
        graphicPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
        graphicPanel.setAlignmentY(Component.TOP_ALIGNMENT);
        graphicPanel.setMaximumSize(new Dimension(300, 500));
        graphicPanel.setPreferredSize(new Dimension(300, 500));
        graphicPanel.setMinimumSize(new Dimension(300, 500)); 
        
        // Filled here only when no mode came from the constructor, so an explicit mode always
        // wins.
        if(interfaceMode == null)
        {
        	interfaceMode = myController.getSelectedInterfaceMode();
        }
        
        // Only MODE_T1_100 selects the T1 view; every other value, including a null returned by
        // the controller, falls through to the E1 view.
        if(interfaceMode == InterfaceModeType.MODE_T1_100)
        {
	        Runnable runnable = new Runnable()
	        {
	            @Override
				public void run()
	            {
	                // These two constraint objects are built, but the panel uses BorderLayout
	                // positions, so placement comes from NORTH and CENTER.
	                GridBagConstraints svgPanelConstr = new GridBagConstraints();
	                svgPanelConstr.gridx = 0;
	                svgPanelConstr.gridy = 1;
	                svgPanelConstr.ipadx = 0;
	                svgPanelConstr.ipady = 0;
	                svgPanelConstr.insets = new Insets(45, 45, 0, 0);
	                svgPanelConstr.anchor = GridBagConstraints.NORTH;
	                
	                GridBagConstraints zoomPanelConstr = new GridBagConstraints();
	                zoomPanelConstr.gridx = 0;
	                zoomPanelConstr.gridy = 0;
	                zoomPanelConstr.ipadx = 0;
	                zoomPanelConstr.ipady = 0;
	                zoomPanelConstr.insets = new Insets(14, 43, 36, 44);
	                zoomPanelConstr.anchor = GridBagConstraints.NORTH;       
	                // Adds the shared header and the T1 equipment view, then revalidates and
	                // repaints the whole view so the new children are laid out and shown.
	                svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);      
	                svgPanel.add(FIIFTDMFrameworkAdapter.getEquipmentT1View(),BorderLayout.CENTER);
	                TxFIIFEquipmentViewUI.this.revalidate();
	                TxFIIFEquipmentViewUI.this.repaint();
	            }
	        };
	        
	        // The label passed with the runnable tells apart the T1 view from the E1 view.
	        ViewFrameworkUtilities.useFramework(runnable, "FIIFTDM T1 View");
        }
        else
        {
	        Runnable runnable = new Runnable()
	        {
	            @Override
				public void run()
	            {
	                // As in the T1 branch, these constraints are built, but placement comes from
	                // the BorderLayout positions.
	                GridBagConstraints svgPanelConstr = new GridBagConstraints();
	                svgPanelConstr.gridx = 0;
	                svgPanelConstr.gridy = 1;
	                svgPanelConstr.ipadx = 0;
	                svgPanelConstr.ipady = 0;
	                svgPanelConstr.insets = new Insets(45, 45, 0, 0);
	                svgPanelConstr.anchor = GridBagConstraints.NORTH;
	                
	                GridBagConstraints zoomPanelConstr = new GridBagConstraints();
	                zoomPanelConstr.gridx = 0;
	                zoomPanelConstr.gridy = 0;
	                zoomPanelConstr.ipadx = 0;
	                zoomPanelConstr.ipady = 0;
	                zoomPanelConstr.insets = new Insets(14, 43, 36, 44);
	                zoomPanelConstr.anchor = GridBagConstraints.NORTH;       
	               
	                // Same steps as the T1 branch, except the CENTER child is the E1 equipment
	                // view.
	                svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);             
	                svgPanel.add(FIIFTDMFrameworkAdapter.getEquipmentE1View(),BorderLayout.CENTER);
	                TxFIIFEquipmentViewUI.this.revalidate();
	                TxFIIFEquipmentViewUI.this.repaint();
	            }
	        };
	        
	        ViewFrameworkUtilities.useFramework(runnable, "FIIFTDME1 View");
        }

        // Returns the static field as set at the start of this call, which is the same panel as
        // svgPanel unless another thread replaced it.
        return graphicPanel;
    }
    
    /**
     * Builds the header on first call and then returns the same panel, so both equipment views
     * share one header. The layout is null, so the labels are placed by their bounds: the first at
     * y 3 with height 14 and the second at y 18 with height 14, ending at 32, which matches the
     * preferred height.
     */
    protected EMPanel getZoomButtonpanel() {
        if (ZoomButtonpanel == null){
            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FIIF");

            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
            flexiMultiRadioLabel2.setText("CSN:TDM mode");

            ZoomButtonpanel = EMPanel.getInstance();
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));

            ZoomButtonpanel.add(flexiMultiRadioLabel);
            ZoomButtonpanel.add(flexiMultiRadioLabel2);
        }
        return ZoomButtonpanel;
    }

    /**
     * This method initializes myTransmissionPIUUI
     * 
     * @return com.nokia.ebts.eem.transmission.transmissionmain.TransmissionPIUUI
     */
    @Override
	public TransmissionPIUUI getTransmissionPIUUI() {
        // Created once through TransmissionPIUFactory for PIUType.TYPE_E1T1 and then reused. Later
        // calls return the same object and do not apply the sizes again.
        if (this.myTransmissionPIUUI == null) {
            this.myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_E1T1);
            this.myTransmissionPIUUI.setName("TransmissionPIUUI");
            this.myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
            this.myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
            this.myTransmissionPIUUI
                    .setMaximumSize(new Dimension(188, 77));
            this.myTransmissionPIUUI.setPreferredSize(new Dimension(191, 70));
            this.myTransmissionPIUUI.setMinimumSize(new Dimension(182, 79));
        }
        return this.myTransmissionPIUUI;
    }

    /**
     * Returns at once and ignores both arguments, so the PIU heading is never changed from here.
     */
    public void setHeadingTextForTransmissionPIUUI(PIUType selectedPIU, InterfaceModeType mode) {
    	return;
    }
    
    /**
     * This method initializes myNavigationBarUI
     * @return a TransmissionNavigationBarUI instance
     */
    public TransmissionNavigationBarUI getNavigationBar() {
        // A bar passed to the first constructor is returned as it is. Only a bar created here gets
        // the 78 by 450 sizes and the updateNavigationBarForTDMMode call.
        if (this.myNavigationBarUI == null) {
            this.myNavigationBarUI = new TransmissionNavigationBarUI(
                    myController);
            this.myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
            this.myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
            this.myNavigationBarUI.updateNavigationBarForTDMMode();
        }
        return myNavigationBarUI;
    }

    /**
     * This method initializes myPlatyInterfacePnl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    @Override
	public EMPanel getInterfacesPnl() {
        // Built on first call: the eight interface panels are stacked in column 0, rows 0 to 7, in
        // order, and are themselves created lazily through getInterface1 to getInterface8. This is
        // also the point at which the fields returned by getAllInterfaceUIs get filled.
        if (this.myPlatyInterfacePnl == null) {
            GridBagConstraints plint8Constr = new GridBagConstraints();
            GridBagConstraints plint7Constr = new GridBagConstraints();
            GridBagConstraints plint6Constr = new GridBagConstraints();
            GridBagConstraints plint5Constr = new GridBagConstraints();
            GridBagConstraints plint4Constr = new GridBagConstraints();
            GridBagConstraints plint3Constr = new GridBagConstraints();
            GridBagConstraints plint2Constr = new GridBagConstraints();
            GridBagConstraints plint1Constr = new GridBagConstraints();

            this.myPlatyInterfacePnl = EMPanel.getInstance();
            this.myPlatyInterfacePnl.setName("InterfacesPanel");
            this.myPlatyInterfacePnl.setLayout(new GridBagLayout());
            this.myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            this.myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));

            // Row 0 has a top inset of 11 and row 7 has a bottom inset of 7; the rows between use
            // 3 above and 2 below, with a left inset of 8 throughout.
            plint1Constr.gridx = 0;
            plint1Constr.gridy = 0;
            plint1Constr.ipadx = 0;
            plint1Constr.ipady = 0;
            plint1Constr.insets = new Insets(11, 8, 3, 2);

            plint2Constr.gridx = 0;
            plint2Constr.gridy = 1;
            plint2Constr.ipadx = 0;
            plint2Constr.ipady = 0;
            plint2Constr.insets = new Insets(3, 8, 2, 2);

            plint3Constr.gridx = 0;
            plint3Constr.gridy = 2;
            plint3Constr.ipadx = 0;
            plint3Constr.ipady = 0;
            plint3Constr.insets = new Insets(3, 8, 2, 2);

            plint4Constr.gridx = 0;
            plint4Constr.gridy = 3;
            plint4Constr.ipadx = 0;
            plint4Constr.ipady = 0;
            plint4Constr.insets = new Insets(3, 8, 2, 2);

            plint5Constr.gridx = 0;
            plint5Constr.gridy = 4;
            plint5Constr.ipadx = 0;
            plint5Constr.ipady = 0;
            plint5Constr.insets = new Insets(3, 8, 2, 2);

            plint6Constr.gridx = 0;
            plint6Constr.gridy = 5;
            plint6Constr.ipadx = 0;
            plint6Constr.ipady = 0;
            plint6Constr.insets = new Insets(3, 8, 2, 2);

            plint7Constr.gridx = 0;
            plint7Constr.gridy = 6;
            plint7Constr.ipadx = 0;
            plint7Constr.ipady = 0;
            plint7Constr.insets = new Insets(3, 8, 2, 2);

            plint8Constr.gridx = 0;
            plint8Constr.gridy = 7;
            plint8Constr.ipadx = 0;
            plint8Constr.ipady = 0;
            plint8Constr.insets = new Insets(3, 8, 7, 2);

            // The add order follows the rows, so interface 1 is at the top and interface 8 at the
            // bottom.
            this.myPlatyInterfacePnl.add(getInterface1(), plint1Constr);
            this.myPlatyInterfacePnl.add(getInterface2(), plint2Constr);
            this.myPlatyInterfacePnl.add(getInterface3(), plint3Constr);
            this.myPlatyInterfacePnl.add(getInterface4(), plint4Constr);
            this.myPlatyInterfacePnl.add(getInterface5(), plint5Constr);
            this.myPlatyInterfacePnl.add(getInterface6(), plint6Constr);
            this.myPlatyInterfacePnl.add(getInterface7(), plint7Constr);
            this.myPlatyInterfacePnl.add(getInterface8(), plint8Constr);
        }
        return myPlatyInterfacePnl;
    }

    /**
     * This method initializes myInterface1
     * 
     * @return com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI
     */
    private EMPanel getInterface1() {
        // The null check makes sure the InterfaceUI is created, initialized and given the
        // controller as mouse listener only once, so repeated calls do not register the listener
        // twice. The id "1" and the name "Interface1" are set after initialize has run.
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
     * This method initializes myInterface2
     * 
     * @return com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI
     */
    private EMPanel getInterface2() {
        // Same steps as getInterface1, for id "2" and name "Interface2".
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
     * This method initializes myInterface3
     * 
     * @return com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI
     */
    private EMPanel getInterface3() {
        // Same steps as getInterface1, for id "3".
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
     * This method initializes myInterface4
     * 
     * @return com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI
     */
    private EMPanel getInterface4() {
        // Same steps as getInterface1, for id "4".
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
     * This method initializes myInterface5
     * 
     * @return com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI
     */
    private EMPanel getInterface5() {
        // Same steps as getInterface1, for id "5".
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
     * This method initializes myInterface6
     * 
     * @return com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI
     */
    private EMPanel getInterface6() {
        // Same steps as getInterface1, for id "6".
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
     * This method initializes myInterface7
     * 
     * @return com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI
     */
    private EMPanel getInterface7() {
        // Same steps as getInterface1, for id "7".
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
     * This method initializes myInterface8
     * 
     * @return com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI
     */
    private EMPanel getInterface8() {
        // Same steps as getInterface1, for id "8", which getInterfacesPnl places in the last row.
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
	 * Always returns null in this view, so callers of the interface must handle null.
	 */
	@Override
	public EMPanel getEthernetFEPanel() {
		return null; 
	}

	/**
	 * Always returns null; the interface panels of this view come from getAllInterfaceUIs instead.
	 */
	@Override
	public InterfaceUI[] getAllE1InterfaceUIs() {
		return null;
	}

	/**
	 * Always returns null; the interface column of this view comes from getInterfacesPnl.
	 */
	@Override
	public EMPanel getE1InterfacesPnl() {
		return null;
	}
	
    /** Method to perform the actual zooming actions
     * 
     */
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source)
    {
    	// The event source string is matched against the toString of four TitleButtonEnum
    	// constants. A source that matches none is logged and ignored. Every exception, including
    	// the EMException rethrown by the action methods, is caught and logged here, so zoom
    	// failures never reach the caller.
    	try
        {
    		if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()))
    		{
    			this.zoomInAction();
    		}
    		else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource()))
    		{
    			this.zoomOutAction();
    		}
    		else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource()))
    		{
    			this.fitToScreenAction();
    		}
    		else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource()))
    		{
    			this.actualScreenSizeAction();
    		}
    		else
    		{
    			EMLogger.logError("Unknown source of event : event source - " + source);
    		}
        }
        catch (Exception ex)
        {
        	EMLogger.logError("Error zooming :" + ex.getLocalizedMessage() , ex);
        }
    }

    
    /** Does zoom action with actual size screen action
     * 
     */
    private void actualScreenSizeAction() throws EMException
    {
        // Actual size is a centered action with the minimum zoom level as its factor.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try
        {
            this.performZoom(zoomAction);
        }
        catch (EMException e)
        {
        	EMLogger.logError("Can not perform actula screen size action", e);
            throw e;
        }
    }

    /** Does zoom action with fit to screen size screen action
     * 
     */
    private void fitToScreenAction() throws EMException
    {
        // Fit to screen sets only the zoom type; no factor type or factor is given.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        try
        {
            this.performZoom(zoomAction);
        }
        catch (EMException e)
        {
        	EMLogger.logError("Can not perform fit to screen action", e);
            throw e;
        }
    }

    /** Does zoom action with zoom out action
     * 
     */
    private void zoomOutAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // The increment is negated, so if the increment were 0.25 the action would carry -0.25,
        // while zoomInAction sends the same value unnegated.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()
                * -1.0;
        zoomAction.setZoomFactor(zoomFactor); // negative value to make sure it is zoom out
        try
        {
            this.performZoom(zoomAction);
        }
        catch (EMException e)
        {
        	EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /** Does zoom action with zoom in action
     * 
     */
    private void zoomInAction() throws EMException
    {
        // A centered zoom by the positive increment factor.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor(zoomFactor);
        try
        {
            this.performZoom(zoomAction);
        }
        catch (EMException e)
        {
        	EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /**
     * Passes the zoom action to the zoom action updater.
     * @param zoomAction the zoom action to perform
     */
    private void performZoom(ZoomAction zoomAction) throws EMException
    {
        // Every action method ends here; the updater is the FIIFTDMModel instance set by the
        // constructors. When it is null, the error is logged and an EMException is thrown, which
        // the calling action logs again, rethrows, and perform finally catches.
        if (this.myZoomActionUpdater != null)
        {
            this.myZoomActionUpdater.updateZoomAction(zoomAction);
        }
        else
        {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException(
                    "ZoomActionUpdater instance is null");
        }
    }
    
    /**
     * Sets only the shared static field to null. Views already built keep the panel they added to
     * this view, because their runnable holds it in its own local.
     */
    public static void clearPanel() {
    	graphicPanel = null;
    }
}
