/*
 * Builds a Swing panel for a transmission equipment view with two columns: on the left, a graphic
 * area holding a header strip and a T1 or E1 equipment view; on the right, a navigation bar. Both
 * constructors store the controller and a zoom updater taken from FIQAPWEE1Model, then call
 * initialize, which builds both columns at once. The getters build the interface row panels, the
 * PIU panel and the Ethernet panel on first call and cache each one in a field. The controller is
 * registered as mouse listener on every row. Zoom button events arrive through perform, become
 * ZoomAction objects and are handed to the zoom updater.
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
 * Both interfaces are implemented on the panel itself, so callers that look up rows or panels and
 * callers that send zoom events reach the same instance and its cached children.
 */
public class TxFIYAPAoPSNRelayEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface 
				,EquipmentViewUIInterface {
	
	private static final long serialVersionUID = -8872999634175967503L;
	
	/**
	 * Shared by the children built here: it is passed to the pseudo-wire rows, navigation bar,
	 * Ethernet panel and PIU listeners, and added as mouse listener on each row, so it must be set
	 * before initialize runs.
	 */
	private TransmissionBaseController myController = null;
	/**
	 * Pseudo-wire rows 1 to 8 stay null until getInterfacesPnl calls their getters;
	 * getAllInterfaceUIs returns them in this order at indices 0 to 7.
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
	 * Panel holding the Ethernet row and the eight pseudo-wire rows, built once by
	 * getInterfacesPnl.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	private EthernetFEPanel ethernetFEPanel = null;
	private TransmissionPIUUI myTransmissionPIUUI = null;
	private TransmissionNavigationBarUI myNavigationBarUI = null;
	/**
	 * Set from the constructor argument, then replaced in getSVGPanel by the controller's selected
	 * mode before anything reads it.
	 */
	private InterfaceModeType interfaceMode = null;
	/**
	 * E1 rows 1 to 4 stay null until getE1InterfacesPnl builds them; getAllE1InterfaceUIs returns
	 * them in this order.
	 */
	private InterfaceUI myE1Interface1 = null;
	private InterfaceUI myE1Interface2 = null;
	private InterfaceUI myE1Interface3 = null;
	private InterfaceUI myE1Interface4 = null;
	private EMPanel myE1PlatyInterfacePnl = null;
    /**
     * Receives each ZoomAction from performZoom; if it is null, every zoom request ends in an
     * EMException.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    /**
     * Header strip shown above the equipment view, built once by getZoomButtonpanel and reused
     * afterwards.
     */
    protected EMPanel ZoomButtonpanel = null;
    /**
     * This field is static, so every instance of this view shares one graphic panel. Each call to
     * getSVGPanel replaces it; each runnable adds to the panel that was current when it was
     * created.
     */
    private static EMPanel graphicPanel;


	/**
	 * This constructor is used to create instance of TxFIYAPAoPSNRelayEquipmentViewUI class
	 * 
	 * @param ref TransmissionBaseController
	 * @param interfaceMode InterfaceModeType
	 * @param mySVGAdapter EquipmentViewFrameworkAdapter
	 */
	public TxFIYAPAoPSNRelayEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{        
		// The controller is stored before initialize because getSVGPanel and getNavigationBar read
		// it.
		myController = ref;
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		this.interfaceMode = interfaceMode;
		initialize(mySVGAdapter);
	}
	
	/**
	 * This constructor is used to create instance of TxFIYAPAoPSNRelayEquipmentViewUI class
	 * 
	 * @param ref TransmissionBaseController
	 * @param interfaceMode InterfaceModeType
	 * @param navigationBar TransmissionNavigationBarUI
	 * @param mySVGAdapter EquipmentViewFrameworkAdapter
	 */
	public TxFIYAPAoPSNRelayEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter)
	{        
		myController = ref;
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		this.interfaceMode = interfaceMode;
		// Because this field is already set, getNavigationBar returns this bar unchanged and skips
		// its own sizing and mode update.
		myNavigationBarUI = navigationBar;
		initialize(mySVGAdapter);
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionmain.EquipmentViewUIInterface#getAllInterfaceUIs()
	 */
	@Override
	public InterfaceUI[] getAllInterfaceUIs()
	{
		// A new array is built on each call, so replacing its entries does not change the fields;
		// entries are null for rows that getInterfacesPnl has not yet created.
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
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionmain.EquipmentViewUIInterface#getAllE1InterfaceUIs()
	 */
	@Override
	public InterfaceUI[] getAllE1InterfaceUIs()
	{
		// A new array on each call; entries stay null until getE1InterfacesPnl has run.
		InterfaceUI[] allE1Interfaces = new InterfaceUI[4];
		allE1Interfaces[0] = myE1Interface1;
		allE1Interfaces[1] = myE1Interface2;
		allE1Interfaces[2] = myE1Interface3;
		allE1Interfaces[3] = myE1Interface4;
		return allE1Interfaces;
	}

	/**
	 * This method initializes this component.
	 * 
	 *  @param mySVGAdapter EquipmentViewFrameworkAdapter
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter)
	{        
		// constraints2 places the graphic column in cell (0,1) with weighty 0; constraints places
		// the navigation bar in column 1, spanning rows 0 and 1 with vertical fill and weighty
		// 1.0, so the bar takes the extra height.
		GridBagConstraints constraints = new GridBagConstraints();
		GridBagConstraints constraints2 = new GridBagConstraints();
        
		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setLayout(new GridBagLayout());
		// A parent's layout manager replaces the size set here when it lays this panel out; the
		// minimum size of 393 by 450 is what such layouts consult.
		this.setSize(213, 460);
		this.setMinimumSize(new Dimension(393, 450));

		constraints2.gridx = 0;
		constraints2.fill = GridBagConstraints.BOTH;
		constraints2.gridy = 1;
		constraints2.ipady = 0;
		constraints2.insets = new Insets(0, 0, 0, 0);
		constraints2.anchor = GridBagConstraints.NORTH;
		constraints2.weighty = 0.0;

		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.gridheight = 2;      
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.insets = new Insets(0, 0, 0, 0);
		constraints.fill = GridBagConstraints.VERTICAL;   
		constraints.anchor = GridBagConstraints.NORTH;
		constraints.weighty = 1.0;

		// getSVGPanel runs first and reads the controller's selected mode to choose between the T1
		// and E1 views.
		this.add(getSVGPanel(mySVGAdapter), constraints2);
		this.add(getNavigationBar(), constraints);
	}

	/**
	 * This method initializes SVG Panel.
	 * 
	 * @param mySVGAdapter EquipmentViewFrameworkAdapter
	 * 
	 * @return EMPanel
	 */
	private EMPanel getSVGPanel(final EquipmentViewFrameworkAdapter mySVGAdapter) 
	{
		// Replaces the static shared reference, so it always points at the panel of the latest
		// view built; an earlier view keeps the panel it was given as a child.
		graphicPanel = EMPanel.getInstance();
		graphicPanel.setLayout(new BorderLayout());
		graphicPanel.setAlignmentX((float) 0.0);
		graphicPanel.setAlignmentY((float) 0.0);
		// Maximum, preferred and minimum are all 300 by 500, so the graphic column asks for one
		// fixed size.
		graphicPanel.setMaximumSize(new Dimension(300, 500));
		graphicPanel.setPreferredSize(new Dimension(300, 500));
		graphicPanel.setMinimumSize(new Dimension(300, 500));
		// The runnables read this final local, not the static field, so a later clearPanel or a
		// new view does not change which panel a pending runnable fills.
		final EMPanel svgPanel = graphicPanel;
		
		// Get the selected interface mode (T1 or E1 view)
        interfaceMode = myController.getSelectedInterfaceMode();		
        
        // Only MODE_T1_100 selects the T1 view; every other mode, including null, takes the E1
        // branch.
        if(interfaceMode == InterfaceModeType.MODE_T1_100){
    		// The work is handed to ViewFrameworkUtilities.useFramework under the name FIQAPWE
    		// View, and the panel returned below gets its header and equipment view only when this
    		// runnable runs.
    		Runnable r = new Runnable() {
    			@Override
    			public void run() {
    				GridBagConstraints gbc_panel = new GridBagConstraints();
    		        gbc_panel.gridx = 0;
    		        gbc_panel.gridy = 1;
    		        gbc_panel.ipadx = 0;
    		        gbc_panel.ipady = 0;
    		        gbc_panel.insets = new Insets(45, 45, 0, 0);
    		        gbc_panel.anchor = GridBagConstraints.NORTH;
    		        
    		        
    		        GridBagConstraints constraints = new GridBagConstraints();
    		        constraints.gridx = 0;
    		        constraints.gridy = 0;
    		        constraints.ipadx = 0;
    		        constraints.ipady = 0;
    		        constraints.insets = new Insets(14, 43, 36, 44);
    		        constraints.anchor = GridBagConstraints.NORTH;
    		        

    		        // The header goes NORTH and the equipment view CENTER of the BorderLayout;
    		        // revalidate and repaint are called on the enclosing view so the new children
    		        // get laid out and drawn.
    		        svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
    				svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentT1View(), BorderLayout.CENTER);
    				revalidate();
    				repaint();
    			}
    		};
    		ViewFrameworkUtilities.useFramework(r, "FIQAPWE View");
        }
        else{
    		// Same steps as the T1 branch, except that the view comes from getEquipmentE1View.
    		Runnable r = new Runnable() {
    			@Override
    			public void run() {
    				GridBagConstraints gbc_panel = new GridBagConstraints();
    		        gbc_panel.gridx = 0;
    		        gbc_panel.gridy = 1;
    		        gbc_panel.ipadx = 0;
    		        gbc_panel.ipady = 0;
    		        gbc_panel.insets = new Insets(45, 45, 0, 0);
    		        gbc_panel.anchor = GridBagConstraints.NORTH;
    		        
    		        
    		        GridBagConstraints constraints = new GridBagConstraints();
    		        constraints.gridx = 0;
    		        constraints.gridy = 0;
    		        constraints.ipadx = 0;
    		        constraints.ipady = 0;
    		        constraints.insets = new Insets(14, 43, 36, 44);
    		        constraints.anchor = GridBagConstraints.NORTH;
    		        

    		        svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
    				svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentE1View(), BorderLayout.CENTER);
    				revalidate();
    				repaint();

    			}
    		};
    		ViewFrameworkUtilities.useFramework(r, "FIQAPWE View");
        }
        


		// Returned right away, before the runnable has necessarily added anything to it.
		return graphicPanel;
	}

	/**
	 * This method creates Transmission PIU Panel
	 * 
	 * @return TransmissionPIUUI
	 */
	@Override
	public TransmissionPIUUI getTransmissionPIUUI()
	{
		// Built only on the first call; later calls return the cached panel with its listeners
		// already registered.
		if (null == myTransmissionPIUUI)
		{
			// Created for PIUType.TYPE_PWE_E1, the same type that setPIUType applies below; the
			// cast after setup requires the factory result to be a PIURadioButtonUI.
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX((float) 0.5);
			myTransmissionPIUUI.setAlignmentY((float) 0.0);
			myTransmissionPIUUI.setMaximumSize(new Dimension(220, 80));
			myTransmissionPIUUI.setPreferredSize(new Dimension(220, 60));
			myTransmissionPIUUI.setMinimumSize(new Dimension(220, 80));
			
			// The heading joins two resource messages with a space; a failed lookup yields an
			// empty string, so if the first lookup fails the heading starts with a space.
			myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA) + " " + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1);
			((PIURadioButtonUI)myTransmissionPIUUI).registerListeners(myController);
		}
		return myTransmissionPIUUI;
	}
	
	
	
	/**
	 * Builds the header strip on first call only, so the two labels are created once per view.
	 */
	protected EMPanel getZoomButtonpanel() {
        if (ZoomButtonpanel == null) {
            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FIYA");
            
            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
            flexiMultiRadioLabel2.setText("PSN:Packet Abis relay mode");
            
            ZoomButtonpanel = EMPanel.getInstance();
            // With a null layout each label keeps the bounds set above: the second label spans y
            // 18 to 18 + 14 = 32, which matches the panel's preferred height of 32.
            ZoomButtonpanel.setLayout(null);

            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
            ZoomButtonpanel.add(flexiMultiRadioLabel);
    		ZoomButtonpanel.add(flexiMultiRadioLabel2);
            
        }
        return ZoomButtonpanel;
    }
	
	
	
		/**
	 * This method returns the message from Resource bundle.
	 * 
	 * @param resourceBundleType
	 *            ResourceBundleType
	 * 
	 * @return String
	 */
	private String getMessageFromResourceBundle(ResourceBundleType resourceBundleType)
	{
		// Starts empty so that a failed lookup still returns a non-null string.
		String returnValue = "";
		try
		{
			returnValue = TransmissionUtilities.getMessage(resourceBundleType);
		}
		catch (Exception exception)
		{
			// The exception is logged and swallowed, and callers get the empty string with no sign
			// of the failure.
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		return returnValue;
	}
	
	/**
	 * Returns the bar passed to the four-argument constructor, or builds one on first call; only a
	 * bar built here gets the 78 by 450 sizes and the updateNavigationBarForPAoPSNMode call.
	 */
	public TransmissionNavigationBarUI getNavigationBar()
	{
		if (null == myNavigationBarUI)
		{
			myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
			// Update Navigation Bar
			myNavigationBarUI.updateNavigationBarForPAoPSNMode();
			
		}
		return myNavigationBarUI;
	}

	/**
	 * This method initializes InterfacesPanel
	 * 
	 * @return EMPanel
	 */
	@Override
	public EMPanel getInterfacesPnl()
	{ 
		if (null == myPlatyInterfacePnl)
		{
			// Row layout: the Ethernet FE panel sits at gridy 0 with no top inset, and
			// pseudo-wires 1 to 8 sit at gridy 1 to 8 with a top inset of 3; only the last row has
			// a bottom inset of 2 instead of 1.
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 8;
			gridBagConstraints8.ipadx = 0;
			gridBagConstraints8.ipady = 0;
			gridBagConstraints8.insets = new Insets(3, 0, 2, 2);

			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 7;
			gridBagConstraints7.ipadx = 0;
			gridBagConstraints7.ipady = 0;
			gridBagConstraints7.insets = new Insets(3, 0, 1, 2);

			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 6;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.insets = new Insets(3, 0, 1, 2);

			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 5;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.insets = new Insets(3, 0, 1, 2);
			
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 4;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new Insets(3, 0, 1, 2);
			
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.insets = new Insets(3, 0, 1, 2);
			
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new Insets(3, 0, 1, 2);
			
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.insets = new Insets(3, 0, 1, 2);
			
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.ipady = 0;
			gridBagConstraints.insets = new Insets(0, 0, 1, 2);
			
			// All three sizes are fixed at 220 by 250, with a raised etched border around the
			// rows.
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setMaximumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setPreferredSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setMinimumSize(new Dimension(220, 250));
			myPlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        
			// These adds call the lazy getters, which is what creates the eight PseudoWireUI rows;
			// before this method runs, getAllInterfaceUIs holds only nulls.
			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
			myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
			myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
			myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
			myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
			
			// The Ethernet panel is added last but is placed in the top row by its gridy of 0.
			myPlatyInterfacePnl.add(getEthernetFEPanel(), gridBagConstraints);
		}
		return myPlatyInterfacePnl;
	}

	/**
	 * This method creates Interface1
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface1()
	{
		// All eight pseudo-wire getters follow the same steps and differ only in the id string and
		// name; initialize runs before the id and type are set.
		if (null == myInterface1)
		{
			myInterface1 = new PseudoWireUI(myController, "Interface1");
			
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface1.setName("Interface1");
			// The controller receives this row's mouse events.
			myInterface1.addMouseListener(myController);
		}
		return myInterface1;
	}
	
	/**
	 * This method creates Interface2
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface2()
	{
		// Same steps as getInterface1, with id 2.
		if (null == myInterface2)
		{
			myInterface2 = new PseudoWireUI(myController, "Interface2");
			
			myInterface2.initialize();
			myInterface2.setInterfaceId("2");
			myInterface2.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
		}
		return myInterface2;
	}
	
	/**
	 * This method creates Interface3
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface3()
	{
		// Same steps as getInterface1, with id 3.
		if (null == myInterface3)
		{
			myInterface3 = new PseudoWireUI(myController, "Interface3");
			
			myInterface3.initialize();
			myInterface3.setInterfaceId("3");
			myInterface3.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
		}
		return myInterface3;
	}

	/**
	 * This method creates Interface4
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface4()
	{
		// Same steps as getInterface1, with id 4.
		if (null == myInterface4)
		{
			myInterface4 = new PseudoWireUI(myController, "Interface4");
			
			myInterface4.initialize();
			myInterface4.setInterfaceId("4");
			myInterface4.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);
		}
		return myInterface4;
	}
	
	/**
	 * This method creates Interface5
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface5()
	{
		// Same steps as getInterface1, with id 5.
		if (null == myInterface5)
		{
			myInterface5 = new PseudoWireUI(myController, "Interface5");
			
			myInterface5.initialize();
			myInterface5.setInterfaceId("5");
			myInterface5.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface5.setName("Interface5");
			myInterface5.addMouseListener(myController);
		}
		return myInterface5;
	}
	
	/**
	 * This method creates Interface6
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface6()
	{
		// Same steps as getInterface1, with id 6.
		if (null == myInterface6)
		{
			myInterface6 = new PseudoWireUI(myController, "Interface6");
			
			myInterface6.initialize();
			myInterface6.setInterfaceId("6");
			myInterface6.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface6.setName("Interface6");
			myInterface6.addMouseListener(myController);
		}
		return myInterface6;
	}
	
	/**
	 * This method creates Interface7
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface7()
	{
		// Same steps as getInterface1, with id 7.
		if (null == myInterface7)
		{
			myInterface7 = new PseudoWireUI(myController, "Interface7");
			
			myInterface7.initialize();
			myInterface7.setInterfaceId("7");
			myInterface7.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface7.setName("Interface7");
			myInterface7.addMouseListener(myController);
		}
		return myInterface7;
	}
	
	/**
	 * This method creates Interface8
	 * 
	 * @return EMPanel
	 */
	private EMPanel getInterface8()
	{
		// Same steps as getInterface1, with id 8, the row at gridy 8 that has the larger bottom
		// inset.
		if (null == myInterface8)
		{
			myInterface8 = new PseudoWireUI(myController, "Interface8");
			
			myInterface8.initialize();
			myInterface8.setInterfaceId("8");
			myInterface8.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			myInterface8.setName("Interface8");
			myInterface8.addMouseListener(myController);
		}
		return myInterface8;
	}
	

	/**
	 * This method initializes Ethernet FE Panel.
	 * 
	 * @return EMPanel
	 */
	@Override
	public EMPanel getEthernetFEPanel()
	{
		// Built once; the inner interface panel gets its bounds before initializeForTx runs and
		// the outer panel gets its bounds after, though the GridBagLayout in getInterfacesPnl
		// recomputes the outer bounds when that panel is laid out.
		if (null == ethernetFEPanel)
		{
			ethernetFEPanel = new EthernetFEPanel(myController, TransmissionConstants.ETHERNET_FE_NAME);
			ethernetFEPanel.getInterfacePnl().setBounds(17, 0, 188, 23);
			ethernetFEPanel.initializeForTx();
			ethernetFEPanel.setBounds(0, 88, 210, 23);
			ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);
		}
		return ethernetFEPanel;
	}

	/**
	 * This method creates E1 Interface1
	 * 
	 * @return EMPanel
	 */
	private EMPanel getE1Interface1()
	{
		if (null == myE1Interface1)
		{
			// E1 rows are constructed with a null first argument, unlike the pseudo-wire rows, but
			// the controller is still added as their mouse listener below.
			myE1Interface1 = new InterfaceUI(null, "E1Interface1");
			
			myE1Interface1.initializeForPWE();
			myE1Interface1.setInterfaceId("1");
			myE1Interface1.setInterfaceType("E1");
			myE1Interface1.setPreferredSize(new Dimension(200, 23));
			myE1Interface1.setBounds(0, 0, 200, 26);
			// The PWE inner panel starts 15 pixels in and is 185 wide, so it ends at x 15 + 185 =
			// 200, the right edge of the 200-wide row.
			myE1Interface1.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface1.setName("E1Interface1");
			myE1Interface1.addMouseListener(myController);
		}
		return myE1Interface1;
	}
	
	/**
	 * This method creates E1 Interface2
	 * 
	 * @return EMPanel
	 */
	private EMPanel getE1Interface2()
	{
		// Same steps as getE1Interface1, with id 2.
		if (null == myE1Interface2)
		{
			myE1Interface2 = new InterfaceUI(null, "E1Interface2");
			
			myE1Interface2.initializeForPWE();
			myE1Interface2.setInterfaceId("2");
			myE1Interface2.setInterfaceType("E1");
			myE1Interface2.setPreferredSize(new Dimension(200, 23));
			myE1Interface2.setBounds(0, 0, 200, 23);
			myE1Interface2.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface2.setName("E1Interface2");
			myE1Interface2.addMouseListener(myController);
		}
		return myE1Interface2;
	}
	
	/**
	 * This method creates E1 Interface3
	 * 
	 * @return EMPanel
	 */
	private EMPanel getE1Interface3()
	{
		if (null == myE1Interface3)
		{
			myE1Interface3 = new InterfaceUI(null, "E1Interface3");
			
			myE1Interface3.initializeForPWE();
			// Of the four E1 rows, only row 3 sets its background here.
			myE1Interface3.setBackground(EpsilonTheme.getNewSecondary3());
			myE1Interface3.setPreferredSize(new Dimension(200, 23));
			myE1Interface3.setInterfaceId("3");
			myE1Interface3.setInterfaceType("E1");
			myE1Interface3.setBounds(0, 0, 200, 23);
			myE1Interface3.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface3.setName("E1Interface3");
			myE1Interface3.addMouseListener(myController);
		}
		return myE1Interface3;
	}
	
	/**
	 * This method creates E1 Interface4
	 * 
	 * @return EMPanel
	 */
	private EMPanel getE1Interface4()
	{
		// Same steps as getE1Interface1, with id 4.
		if (null == myE1Interface4)
		{
			myE1Interface4 = new InterfaceUI(null, "E1Interface4");
			
			myE1Interface4.initializeForPWE();
			myE1Interface4.setInterfaceId("4");
			myE1Interface4.setInterfaceType("E1");
			myE1Interface4.setPreferredSize(new Dimension(200, 23));
			myE1Interface4.setBounds(0, 0, 200, 23);
			myE1Interface4.getInterfacePnlPWE().setBounds(15, 0, 185, 23);
			myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			myE1Interface4.setName("E1Interface4");
			myE1Interface4.addMouseListener(myController);
		}
		return myE1Interface4;
	}

	
	/**
	 * This method initializes E1 InterfacesPanel
	 * 
	 * @return EMPanel
	 */
	@Override
	public EMPanel getE1InterfacesPnl()
	{
		if (null == myE1PlatyInterfacePnl)
		{
			// E1 rows 1 to 4 go to gridy 1 to 4, all with insets (3,0,2,2); nothing is placed at
			// gridy 0.
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 4;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new Insets(3, 0, 2, 2);
			
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.insets = new Insets(3, 0, 2, 2);
			
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new Insets(3, 0, 2, 2);
			
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.insets = new Insets(3, 0, 2, 2);
			
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			
			// All three sizes are fixed at 220 by 120, with the same raised etched border as the
			// pseudo-wire panel.
			myE1PlatyInterfacePnl = EMPanel.getInstance();
			myE1PlatyInterfacePnl.setName("InterfacesPanel1");
			myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
			myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myE1PlatyInterfacePnl.setMaximumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setPreferredSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setMinimumSize(new Dimension(220, 120));
			myE1PlatyInterfacePnl.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			
			// These adds call the lazy getters that create the four E1 rows.
			myE1PlatyInterfacePnl.add(getE1Interface1(), gridBagConstraints1);
			myE1PlatyInterfacePnl.add(getE1Interface2(), gridBagConstraints2);
			myE1PlatyInterfacePnl.add(getE1Interface3(), gridBagConstraints3);
			myE1PlatyInterfacePnl.add(getE1Interface4(), gridBagConstraints4);
		}
		return myE1PlatyInterfacePnl;
	}

    /**
     * Matches the event source against the toString of four TitleButtonEnum values; any exception
     * from a zoom action is caught and logged here, so none reaches the caller.
     */
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source)
    {
        try
        {
            // equals is called on the enum string, so a null source matches nothing and reaches
            // the unknown-source branch instead of throwing.
            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()))
                zoomInAction();
            else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource()))
                zoomOutAction();
            else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource()))
                fitToScreenAction();
            else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource()))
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
        // Actual size sends THE_MIN_ZOOM as the factor, centered.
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
            // The exception is rethrown after logging, so perform catches it and logs the same
            // failure a second time.
            throw e;
        }
    }

    private void fitToScreenAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();
        // Fit to screen sets only the type; the factor type and factor keep whatever a new
        // ZoomAction holds.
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
        // Negating the increment makes zoom out a step of the same size in the opposite direction;
        // an increment of 0.25 would be sent as -0.25.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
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

    private void zoomInAction() throws EMException
    {
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zoom in sends the increment unchanged, centered.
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
     * Every zoom path ends here; the updater is the FIQAPWEE1Model instance set in the
     * constructor.
     */
    private void performZoom(ZoomAction zoomAction) throws EMException
    {
        if (myZoomActionUpdater != null)
        {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        }
        else
        {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            // A missing updater is reported as an EMException, so callers handle it the same way
            // as a failed update.
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }
    /**
     * Only drops the static reference: views already built keep the panel as a child, and the next
     * getSVGPanel call assigns a new one.
     */
    public static void clearPanel() {
        graphicPanel = null;
    }
}
