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
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * This Class is used to facilitate the simulation of the 
 * Transmission card (FIQA)( PWE1T1) EquipmentView screen.  
 */

public class TxFIQAPAoPSNRelayEquipmentViewUI extends EMPanel 
implements ZoomUINotificationInterface, EquipmentViewUIInterface {

	
	/**
	 * Holds the serialVersionUID. 
	 */
	private static final long serialVersionUID = -6700156263583825594L;

    /**
     * Variable is for holding the value of instance of Transmission Controller.
     */

	private TransmissionBaseController myController = null;
	
	/**
	 * Variable is for holding the value of instance of Interface1.
	 */
	private PseudoWireUI myInterface1 = null;

	/**
	 * Variable is for holding the value of instance of Interface2.
	 */
	private PseudoWireUI myInterface2 = null;

	/**
	 * Variable is for holding the value of instance of Interface3.
	 */
	private PseudoWireUI myInterface3 = null;
	
	/**
	 * Variable is for holding the value of instance of Interface4.
	 */
	private PseudoWireUI myInterface4 = null;

	/**
	 * Variable is for holding the value of instance of Interface5.
	 */
	private PseudoWireUI myInterface5 = null;

	/**
	 * Variable is for holding the value of instance of Interface6.
	 */
	private PseudoWireUI myInterface6 = null;

	/**
	 * Variable is for holding the value of instance of Interface7.
	 */
	private PseudoWireUI myInterface7 = null;
	
	/**
	 * Variable is for holding the value of instance of Interface8.
	 */
	private PseudoWireUI myInterface8 = null;
	
	/**
	 * Variable is for holding the value of instance of InterfacesPanel.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	
	/**
	 * Variable is for holding the value of instance of EthernetFEPanel.
	 */
	private EthernetFEPanel ethernetFEPanel = null;
	
	/**
	 * Variable is for holding the value of instance of TransmissionPIUUI.
	 */	
	private TransmissionPIUUI myTransmissionPIUUI = null;
	
	/**
	 * Variable is for holding the value of instance of TransmissionNavigationBarUI.
	 */
	private TransmissionNavigationBarUI myNavigationBarUI = null;
	
	/**
	 * Variable is for holding the value of interface mode.
	 */
	private InterfaceModeType interfaceMode = null;
	
	/**
	 * Variable is for holding the value of instance of E1 Interface1.
	 */	
	private InterfaceUI myE1Interface1 = null;
	
	/**
	 * Variable is for holding the value of instance of E1 Interface2.
	 */
	private InterfaceUI myE1Interface2 = null;
	
	/**
	 * Variable is for holding the value of instance of E1 Interface3.
	 */

	private InterfaceUI myE1Interface3 = null;

	/**
	 * Variable is for holding the value of instance of E1 Interface4.
	 */
	private InterfaceUI myE1Interface4 = null;

	/**
	 * Variable is for holding the value of instance of InterfacesPanel.
	 */
	private 	EMPanel myE1PlatyInterfacePnl = null;

	/**
	 * Receives every zoom request made through perform. It is set in both constructors.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null; 
	
	/**
	 * Created lazily by getZoomButtonpanel and reused on later calls.
	 */
	protected EMPanel ZoomButtonpanel = null;
	
	/**
	 * Variable is for holding the value of instance of graphic panel.
	 */
	private static EMPanel graphicPanel;

	

	/**
	 * This constructor initiates the model. Constructs the contents.
	 * 
	 */
	public TxFIQAPAoPSNRelayEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) 
	{
		super();
		// Controller and mode are stored before initialize, which reads both while building the
		// graphic panel.
		myController = ref;
		// Every instance shares the updater from FIQAPWEE1Model.getInstance(), so zoom requests
		// from any of them go to that one object.
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		this.interfaceMode= interfaceMode;
		initialize(mySVGAdapter);
	}
	
	
	/**
	 * This constructor initiates the model. Constructs the contents.
	 *              
	 */
	public TxFIQAPAoPSNRelayEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter) 
	{
		super();
		myController = ref;
		myZoomActionUpdater = FIQAPWEE1Model.getInstance();
		this.interfaceMode= interfaceMode;
		// The bar must be set before initialize runs, because initialize calls getNavigationBar,
		// which builds a bar only while this field is null. A bar passed in here is used as it is,
		// without the size and PAoPSN update that getNavigationBar gives a bar it builds.
		this.myNavigationBarUI = navigationBar;
		initialize(mySVGAdapter);
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionmain.EquipmentViewUIInterface#getAllInterfaceUIs()
	 */
	public InterfaceUI[] getAllInterfaceUIs() 
    {
		// Slot i holds the pseudo wire with id i+1. These fields are filled only through
		// getInterfacesPnl, so before that panel is built every slot is null. A new array is
		// returned on each call.
		InterfaceUI [] allInterfaces= new InterfaceUI[8];
		allInterfaces[0]= myInterface1;
		allInterfaces[1]= myInterface2;
	    allInterfaces[2]= myInterface3;
	    allInterfaces[3]= myInterface4;
	    allInterfaces[4]= myInterface5;
	    allInterfaces[5]= myInterface6;
	    allInterfaces[6]= myInterface7;
	    allInterfaces[7]= myInterface8;
	    return allInterfaces;
    }
	
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.transmissionmain.EquipmentViewUIInterface#getAllE1InterfaceUIs()
	 */
	public InterfaceUI[] getAllE1InterfaceUIs() 
	{
		// Slot i holds the E1 interface with id i+1. All slots are null until getE1InterfacesPnl
		// has run.
		InterfaceUI [] allE1Interfaces= new InterfaceUI[4];
		allE1Interfaces[0]= myE1Interface1;
		allE1Interfaces[1]= myE1Interface2;
	    allE1Interfaces[2]= myE1Interface3;
	    allE1Interfaces[3]= myE1Interface4;
		return allE1Interfaces;	
	}
	/**
	 *  
	 * This method placed the transmission NavigationBar at proper place and createS the panel for 
	 * display the transmission Card GUI and creates a panel for display a label.  
	 *
	 */
	private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) 
	{
		GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();

		this.setBackground(EpsilonTheme.getNewSecondary3());
		
		this.setLayout(new GridBagLayout());
		this.setSize(213, 460);
		this.setMinimumSize(new java.awt.Dimension(393, 450) );

		// The graphic panel sits in column 0, row 1, and row 0 of that column is empty. With
		// weighty 0 it gets no extra height.
		gridBagConstraints22.gridx = 0;
		gridBagConstraints22.fill = GridBagConstraints.BOTH;
		gridBagConstraints22.gridy = 1;
		gridBagConstraints22.ipady = 0;
		gridBagConstraints22.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints22.anchor = GridBagConstraints.NORTH;
		gridBagConstraints22.weighty = 0;
		
		
		// The navigation bar spans rows 0 and 1 of column 1. Weighty 1 gives it all spare vertical
		// space, and VERTICAL fill stretches it to that height.
		gridBagConstraints23.gridx = 1;
		gridBagConstraints23.gridy = 0;
		gridBagConstraints23.gridheight = 2;
		gridBagConstraints23.ipadx = 0;
		gridBagConstraints23.ipady = 0;
		gridBagConstraints23.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints23.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints23.anchor = GridBagConstraints.NORTH;
		gridBagConstraints23.weighty = 1;	
		
		
		
		
			
		/**
		 * This method call the method which is responsible to create the panel for 
		 * display transmission card.
		 */
		this.add(getSVGPanel(mySVGAdapter), gridBagConstraints22);
		
		
		/**
		 *  This method call the method which is responsible for initialize the navigation Bar.
		 */
		this.add(getNavigationBar(), gridBagConstraints23);
		
	}
	
	private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		// Every call replaces the shared static panel with a new one. Equal minimum, preferred and
		// maximum sizes of 300 x 500 keep its size fixed under the outer GridBagLayout.
		graphicPanel =  EMPanel.getInstance();
		final EMPanel svgPanel = graphicPanel;
		graphicPanel.setLayout(new BorderLayout());
		graphicPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		graphicPanel.setAlignmentY(Component.TOP_ALIGNMENT);
		graphicPanel.setMaximumSize(new java.awt.Dimension(300, 500));
		graphicPanel.setPreferredSize(new java.awt.Dimension(300, 500));
		graphicPanel.setMinimumSize(new java.awt.Dimension(300, 500));

		
		// A mode given to the constructor wins. The controller's selection is read only when none
		// was given, and the resolved value stays in the field.
		if (null == interfaceMode)
		{
			interfaceMode= myController.getSelectedInterfaceMode();
		}
		
		// Only MODE_T1_100 selects the T1 view. Every other mode goes to the E1 view, including a
		// null still returned by the controller.
		if(interfaceMode == InterfaceModeType.MODE_T1_100)
		{
			Runnable runnable = new Runnable() 
			{
				public void run()
				{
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
		
				
					
					// This runnable fills the panel created by this call, captured when it is
					// built, so a later instance or clearPanel does not change which panel it
					// fills.
					svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
					svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentT1View(),BorderLayout.CENTER);

					// Components are added to a panel that may already be on screen, so the outer
					// panel is revalidated and repainted to lay them out and draw them.
					TxFIQAPAoPSNRelayEquipmentViewUI.this.revalidate();		
					TxFIQAPAoPSNRelayEquipmentViewUI.this.repaint();
		
				}
			};
		
			/**
			 * ViewFrameworkUtilities is for Call useFramework from ViewFrameworkUtilities class. 
			 */
		ViewFrameworkUtilities.useFramework(runnable,"FIQAPWET1View");
		}
		else
		{
			Runnable runnable = new Runnable() 
			{
				public void run()
				{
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
		
					svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
					svgPanel.add(FIQAPWEE1FrameworkAdapter.getEquipmentE1View(),BorderLayout.CENTER);

					TxFIQAPAoPSNRelayEquipmentViewUI.this.revalidate();		
					TxFIQAPAoPSNRelayEquipmentViewUI.this.repaint();
		
				}
			};
		
			/**
			 * ViewFrameworkUtilities is for Call useFramework from ViewFrameworkUtilities class. 
			 */
		ViewFrameworkUtilities.useFramework(runnable,"FIQAPWE E1 View");

		}

		 // The panel may still be empty here. Its header and equipment view are added only by the
		 // runnable handed to useFramework.
		 return graphicPanel;
		
	}		
		/**
	 * This methods initialize the transmission PIU panel.
	 * 
	 * @return myTransmissionPIUUI.
	 */
	
	public TransmissionPIUUI getTransmissionPIUUI() 
	{
	     if (myTransmissionPIUUI == null)
	     {
	    	 // The factory result is cast to TransmissionPIUUI here and to PIURadioButtonUI below
	    	 // it. For TYPE_PWE_E1T1 it must be both, or a ClassCastException is thrown.
	    	 myTransmissionPIUUI= (TransmissionPIUUI)TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
	    	 myTransmissionPIUUI.setName("TransmissionPIUUI");
	    	 myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
	    	 myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
	    	 myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(220,80));
	    	 myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(220,60));
	    	 myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(220,80));
	    	 // The heading joins two bundle lookups with a space. A failed lookup yields an empty
	    	 // string, so if both fail the heading is a single space.
	    	 myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA)+ " " + getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
	    	 myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
	    	 ((PIURadioButtonUI )myTransmissionPIUUI).registerListeners(myController);
	     }
	     return myTransmissionPIUUI;
	}

	/**
	 * This method builds the panel, which contains the Heading Label and the mode Label.
	 * 
	 * @return ZoomButtonpanel.
	 */

	protected EMPanel getZoomButtonpanel() 
	{
		// Built once and reused. A Swing component has only one parent, so adding this panel to a
		// fresh graphic panel moves it out of the previous one.
		if (ZoomButtonpanel == null)
		{		

			EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
			flexiMultiRadioLabel.setForeground(new java.awt.Color(0, 0, 102));
			flexiMultiRadioLabel.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.BOLD, 10));
			flexiMultiRadioLabel.setBounds(new java.awt.Rectangle(6, 3, 24, 14));
			flexiMultiRadioLabel.setText("FIQA");
			
			EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
			flexiMultiRadioLabel2.setForeground(new java.awt.Color(0, 0, 102));
			flexiMultiRadioLabel2.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.BOLD, 10));
			flexiMultiRadioLabel2.setBounds(new java.awt.Rectangle(6, 18, 200, 14));
			flexiMultiRadioLabel2.setText("PSN:Packet Abis relay mode");

			
			ZoomButtonpanel=  EMPanel.getInstance();
			// With a null layout the labels keep the bounds set above. The first spans y 3 to 17
			// and the second y 18 to 32, which is why the preferred height is 32. In the NORTH
			// slot of the graphic panel's BorderLayout, that preferred height is the height used.
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new java.awt.Dimension(100,32));
			
			ZoomButtonpanel.add(flexiMultiRadioLabel);
			ZoomButtonpanel.add(flexiMultiRadioLabel2);
		}	
		return ZoomButtonpanel; 
	}
	
	
	
    /**
     * This method is responsible to get the resource bundle Message From ResourceBundle.
     * 
     * @param type resource bundle type.
     * 
     * @return String
     */
    private String getMessageFromResourceBundle(ResourceBundleType type) 
    {	
		// On any exception the error is logged and the empty string is returned. Callers never get
		// null and never see the exception.
		String returnValue = ""; 
		try
		{
			returnValue = TransmissionUtilities.getMessage(type);
		}
		catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return returnValue;
	}	
	
	/**
	 * Method For initializing the Navigation Bar and return to 
	 * the panel.add(getNavigationBar(), gridBagConstraints23);.
	 * 
	 * @return myNavigationBarUI.
	 */
	public TransmissionNavigationBarUI getNavigationBar()
	{
		// Only a bar built here gets the 78 x 450 size and the PAoPSN mode update.
		if (myNavigationBarUI == null)
		{
			this.myNavigationBarUI = new TransmissionNavigationBarUI(myController);
			this.myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
			this.myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
			this.myNavigationBarUI.updateNavigationBarForPAoPSNMode();
		}
		return myNavigationBarUI;
	}
	

	
	/**
	 *  This method builds the interface panel with the Ethernet FE and pseudo wire interfaces.
	 *
	 * @return myPlatyInterfacePnl
	 */
	public 	EMPanel getInterfacesPnl()
	{
		 if(myPlatyInterfacePnl == null)
	      {
			 	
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

		        /**
			     * Here the maximum, preferred and minimum size set for the interfaces panel .
			     */ 
		        myPlatyInterfacePnl.setMaximumSize(new java.awt.Dimension(220,250));
		        myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(220,250));
		        myPlatyInterfacePnl.setMinimumSize(new java.awt.Dimension(220,250));
		       
		        myPlatyInterfacePnl.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));

		     
		        /**
		         * This Code block is for adding the interfaces 
		         * one above the other.
		         */
		        gridBagConstraints8.gridx = 0;
				// The Ethernet FE panel takes row 0 and the pseudo wires take rows 1 to 8 in id
				// order. Every row except 0 has a top inset of 3, and only row 8 has a bottom
				// inset of 2 instead of 1.
				gridBagConstraints8.gridy = 8;
				gridBagConstraints8.ipadx = 0;
				gridBagConstraints8.ipady = 0;
				gridBagConstraints8.insets = new java.awt.Insets(3, 0, 2, 2);
				
				gridBagConstraints7.gridx = 0;
				gridBagConstraints7.gridy = 7;
				gridBagConstraints7.ipadx = 0;
				gridBagConstraints7.ipady = 0;
				gridBagConstraints7.insets = new java.awt.Insets(3, 0, 1, 2);
				
				gridBagConstraints6.gridx = 0;
				gridBagConstraints6.gridy = 6;
				gridBagConstraints6.ipadx = 0;
				gridBagConstraints6.ipady = 0;
				gridBagConstraints6.insets = new java.awt.Insets(3, 0, 1, 2);
				
				gridBagConstraints5.gridx = 0;
				gridBagConstraints5.gridy = 5;
				gridBagConstraints5.ipadx = 0;
				gridBagConstraints5.ipady = 0;
				gridBagConstraints5.insets = new java.awt.Insets(3, 0, 1, 2);
				
				gridBagConstraints4.gridx = 0;
				gridBagConstraints4.gridy = 4;
				gridBagConstraints4.ipadx = 0;
				gridBagConstraints4.ipady = 0;
				gridBagConstraints4.insets = new java.awt.Insets(3, 0, 1, 2);
				
				gridBagConstraints3.gridx = 0;
				gridBagConstraints3.gridy = 3;
				gridBagConstraints3.ipadx = 0;
				gridBagConstraints3.ipady = 0;
				gridBagConstraints3.insets = new java.awt.Insets(3, 0, 1, 2);
				
				gridBagConstraints2.gridx = 0;
				gridBagConstraints2.gridy = 2;
				gridBagConstraints2.ipadx = 0;
				gridBagConstraints2.ipady = 0;
				gridBagConstraints2.insets = new java.awt.Insets(3, 0, 1, 2);
				
				gridBagConstraints1.gridx = 0;
				gridBagConstraints1.gridy = 1;
				gridBagConstraints1.ipadx = 0;
				gridBagConstraints1.ipady = 0;
				gridBagConstraints1.insets = new Insets(3, 0, 1, 2);
				
				gridBagConstraints0.gridx = 0;
				gridBagConstraints0.gridy = 0;
				gridBagConstraints0.ipadx = 0;
				gridBagConstraints0.ipady = 0;
				gridBagConstraints0.insets = new java.awt.Insets(0, 0, 1, 2);
				
				
				// The gridy of each constraint, not the order of these add calls, decides where
				// each panel appears.
				myPlatyInterfacePnl.add(this.getInterface1(), gridBagConstraints1);
				myPlatyInterfacePnl.add(this.getInterface2(), gridBagConstraints2);
				myPlatyInterfacePnl.add(this.getInterface3(), gridBagConstraints3);
				myPlatyInterfacePnl.add(this.getInterface4(), gridBagConstraints4);
				myPlatyInterfacePnl.add(this.getInterface5(), gridBagConstraints5);
				myPlatyInterfacePnl.add(this.getInterface6(), gridBagConstraints6);
				myPlatyInterfacePnl.add(this.getInterface7(), gridBagConstraints7);
				myPlatyInterfacePnl.add(this.getInterface8(), gridBagConstraints8);
				myPlatyInterfacePnl.add(this.getEthernetFEPanel(), gridBagConstraints0);
				
				
	      }
		 return myPlatyInterfacePnl;
	}
	
	
	
	/**
     *  This Method FIQAPWEE1 card initialize the Interface1 pseudo wire.
     *    
     * @return myInterface1
     */
	private EMPanel getInterface1()
	{
		  if (myInterface1 == null)
	      {
			  myInterface1 = new PseudoWireUI(myController,"Interface1");
			  myInterface1.initialize();
			  // The id string matches the number in the component name and the slot in
			  // getAllInterfaceUIs.
			  myInterface1.setInterfaceId("1");
			  myInterface1.setInterfaceType(TransmissionConstants.PSEUDO_WIRE_NAME);
			  myInterface1.setName("Interface1");
			  // Mouse events on the wire go to the controller, so the controller type must be a
			  // MouseListener.
			  myInterface1.addMouseListener(myController);
		    	
	      }
		  return myInterface1;
	}

	/**
     *  This Method FIQAPWEE1 card initialize the Interface2 pseudo wire.
     *    
     * @return myInterface2
     */
	private EMPanel getInterface2()
	{
		  if (myInterface2 == null)
	      {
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
     *  This Method FIQAPWEE1 card initialize the Interface3 pseudo wire.
     *    
     * @return myInterface3
     */
	private EMPanel getInterface3()
	{
		  if (myInterface3 == null)
	      {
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
     *  This Method FIQAPWEE1 card initialize the Interface4 pseudo wire.
     *    
     * @return myInterface4
     */
	private EMPanel getInterface4()
	{
		  if (myInterface4 == null)
	      {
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
     *  This Method FIQAPWEE1 card initialize the Interface5 pseudo wire.
     *    
     * @return myInterface5
     */
	private EMPanel getInterface5()
	{
		  if (myInterface5 == null)
	      {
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
     *  This Method FIQAPWEE1 card initialize the Interface6 pseudo wire.
     *    
     * @return myInterface6
     */
	private EMPanel getInterface6()
	{
		  if (myInterface6 == null)
	      {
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
     *  This Method FIQAPWEE1 card initialize the Interface7 pseudo wire.
     *    
     * @return myInterface7
     */
	private EMPanel getInterface7()
	{
		  if (myInterface7 == null)
	      {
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
     *  This Method FIQAPWEE1 card initialize the Interface8 pseudo wire.
     *    
     * @return myInterface8
     */
	private EMPanel getInterface8()
	{
		  if (myInterface8 == null)
	      {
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
	 *  This methods is for creating the Ethernet FE interface.
	 * 
	 * @return ethernetFEPanel .
	 */
	public  EMPanel getEthernetFEPanel()
	{
		if(ethernetFEPanel == null)
		{
			 ethernetFEPanel =  new EthernetFEPanel(myController,TransmissionConstants.ETHERNET_FE_NAME);
			 ethernetFEPanel.getInterfacePnl().setBounds(17,0,188,23);
			 ethernetFEPanel.initializeForTx();
			 // In getInterfacesPnl this panel sits in a GridBagLayout, which sets its bounds when
			 // it lays out. These bounds hold only until then.
			 ethernetFEPanel.setBounds(0,88,210,23);
			 ethernetFEPanel.setName(TransmissionConstants.ETHERNET_FE_NAME);	
		}
		return ethernetFEPanel;	
	}
	
	
	private EMPanel getE1Interface1()
	{
		  if (myE1Interface1 == null)
	      {
			  // The InterfaceUI is given no controller, but the controller still receives its
			  // mouse events through the listener added below.
			  myE1Interface1 = new InterfaceUI(null,"E1Interface1");
			  myE1Interface1.initializeForPWE();
			  myE1Interface1.setInterfaceId("1");
			  myE1Interface1.setInterfaceType("E1");
			 
			  myE1Interface1.setPreferredSize(new Dimension(200, 23));
			  // In getE1InterfacesPnl the GridBagLayout sets the bounds at layout time, so the
			  // preferred size set above is what counts there.
			  myE1Interface1.setBounds(0,0,200,26);
			  myE1Interface1.getInterfacePnlPWE().setBounds(15,0,185,23);
			  // Every E1 interface starts with the no-usage icon.
			  myE1Interface1.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			  myE1Interface1.setName("E1Interface1");
			  myE1Interface1.addMouseListener(myController);
				
	      }
		  return myE1Interface1;
	}
	
	private EMPanel getE1Interface2()
	{
		  if (myE1Interface2 == null)
	      {
			  myE1Interface2 = new InterfaceUI(null,"E1Interface2");
			  myE1Interface2.initializeForPWE();
			  
			  myE1Interface2.setInterfaceId("2");
			  myE1Interface2.setInterfaceType("E1");
			  
			  myE1Interface2.setPreferredSize(new Dimension(200, 23));
			  myE1Interface2.setBounds(0,0,200,23);
			  myE1Interface2.getInterfacePnlPWE().setBounds(15,0,185,23);
			  myE1Interface2.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			  myE1Interface2.setName("E1Interface2");
			  myE1Interface2.addMouseListener(myController);
				
	      }
		  return myE1Interface2;
	}
	
	private EMPanel getE1Interface3()
	{
		  if (myE1Interface3 == null)
	      {
			  
			  myE1Interface3 = new InterfaceUI(null,"E1Interface3");
			  myE1Interface3.initializeForPWE();
			  myE1Interface3.setBackground(EpsilonTheme.getNewSecondary3());
			  
			  myE1Interface3.setPreferredSize(new Dimension(200, 23));
			  myE1Interface3.setInterfaceId("3");
			  myE1Interface3.setInterfaceType("E1");
			 
			  myE1Interface3.setBounds(0,0,200,23);
			  myE1Interface3.getInterfacePnlPWE().setBounds(15,0,185,23);
			  myE1Interface3.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			  myE1Interface3.setName("E1Interface3");
			  myE1Interface3.addMouseListener(myController);
				
	      }
		  return myE1Interface3;
	}
	
	private EMPanel getE1Interface4()
	{
		  if (myE1Interface4 == null)
	      {
			  myE1Interface4 = new InterfaceUI(null,"E1Interface4");
			  myE1Interface4.initializeForPWE();
			  
			  myE1Interface4.setInterfaceId("4");
			  myE1Interface4.setInterfaceType("E1");
			 
			  myE1Interface4.setPreferredSize(new Dimension(200, 23));
			  myE1Interface4.setBounds(0,0,200,23);
			  myE1Interface4.getInterfacePnlPWE().setBounds(15,0,185,23);
			  myE1Interface4.setUsageIcon(InterfaceUsageType.INTERFACE_USAGE_NO);
			  myE1Interface4.setName("E1Interface4");
			  myE1Interface4.addMouseListener(myController);
				
				
	      }
		  return myE1Interface4;
	}
	
	
	
	
	
	
	/**
	 * This method build the E1 interface panel.
	 * 
	 * @return myE1PlatyInterfacePnl
	 */
	public 	EMPanel getE1InterfacesPnl()
	{
		 if(myE1PlatyInterfacePnl == null)
	      {
				GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
				myE1PlatyInterfacePnl = EMPanel.getInstance();
				
				myE1PlatyInterfacePnl.setName("InterfacesPanel1");
		        myE1PlatyInterfacePnl.setLayout(new GridBagLayout());
		        myE1PlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
		       
		        myE1PlatyInterfacePnl.setMaximumSize(new java.awt.Dimension(220,120));
		        myE1PlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(220,120));
		        myE1PlatyInterfacePnl.setMinimumSize(new java.awt.Dimension(220,120));
		       
		        myE1PlatyInterfacePnl.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));

		        
				
				// Row 0 is left unused, and GridBagLayout gives an empty row no height, so the E1
				// interfaces start at the top. Each row needs 23 plus insets of 3 and 2, so four
				// rows take 4 × 28 = 112 of the fixed 120 pixels.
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
				
				
				
				
				myE1PlatyInterfacePnl.add(this.getE1Interface1(), gridBagConstraints1);
				myE1PlatyInterfacePnl.add(this.getE1Interface2(), gridBagConstraints2);
				myE1PlatyInterfacePnl.add(this.getE1Interface3(), gridBagConstraints3);
				myE1PlatyInterfacePnl.add(this.getE1Interface4(), gridBagConstraints4);
	      }
		 return myE1PlatyInterfacePnl;
	}


	/**
	 *This method performs the zooming action based on the source<br>
	 *given as parameter to it.
	 */
	public void perform(ZoomUIListener.ZoomSourceEvent source) 
	{
	
		try 
		{
			// Each button is matched by comparing its enum name with the event source through
			// equals. A source that is not an equal String matches nothing and is only logged.
			if(TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()))
			{
				this.zoomInAction();
			}
			else if(TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource()))
			{
				this.zoomOutAction();
			}
			else if(TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource()))
			{
				this.fitToScreenAction();
			}
			else if(TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource()))
			{
				this.actualScreenSizeAction();
			}
			else
			{
				EMLogger.logError("Unknown source of event : event source - "+source);
			}
		} 
		catch (Exception ex) 
		{
			// Failures from the zoom actions, which log and rethrow, end here. They are logged
			// again and never leave perform.
			EMLogger.logError("Error zooming :"+ex.getLocalizedMessage(), ex);
		}
		
	}
	
	/**
	 * Performs the actual size action.
	 * @throws EMException EMException.
	 */
	private void actualScreenSizeAction() throws EMException
	{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Actual size is requested as a centered zoom at the minimum zoom level.
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		
		try 
		{
			this.performZoom(zoomAction);
		} 
		catch (EMException e) 
		{
			EMLogger.logError("Can not perform actual screen size action", e);
			throw e;
		}
	}
	
	/**
	 * Performs the fit to screen action.
	 * @throws EMException EMException.
	 */
	private void fitToScreenAction() throws EMException
	{
		ZoomAction zoomAction = new ZoomAction();
		// Fit to screen sets no factor type or factor, so the defaults of ZoomAction apply.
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
	
	/**
	 * Performs the zoom out action.
	 * @throws EMException EMException.
	 */
	private void zoomOutAction() throws EMException
	{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		
		// Zoom out reuses the zoom-in increment with its sign flipped. For example, an increment
		// of 0.25 would be sent as -0.25.
		zoomFactor *= -1;
		
		zoomAction.setZoomFactor(zoomFactor);
		
		try 
		{
			this.performZoom(zoomAction);
		} 
		catch (EMException e) 
		{
			EMLogger.logError("Can not perform zoom out action", e);
			throw e;
		}
	}
	
	/**
	 * Performs the zoom in action.
	 * @throws EMException EMException.
	 */
	private void zoomInAction() throws EMException
	{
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
	 * This method perform the zoom action. 
	 * @param zoomAction - ZoomAction.
	 * @throws EMException - EM Exception.
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException
	{
		// Both constructors set the updater, so this check fails only if
		// FIQAPWEE1Model.getInstance() returned null. The request then ends in an EMException.
		if(this.myZoomActionUpdater != null)
		{
			this.myZoomActionUpdater.updateZoomAction(zoomAction);
		}
		else
		{
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	
	/**
	 * Clears the graphic panel.
	 */
	public static void clearPanel()
	{
		// This clears the reference shared by all instances. A panel already added to a view stays
		// in that view, and the next getSVGPanel creates a new one.
		graphicPanel = null;
	}
   
}
