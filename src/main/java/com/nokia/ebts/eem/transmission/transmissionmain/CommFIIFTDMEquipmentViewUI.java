/*
 * Builds the left-hand equipment panel for a FIIF TDM unit. It has a title strip on top and an
 * equipment graphic in the centre, T1 or E1 according to the interface mode passed to the
 * constructor. Separate lazy getters build a plug-in unit panel and a one-column grid of eight
 * interface panels, which this class does not add to itself; getAllInterfaceUIs returns filled
 * entries only after getInterfacesPnl has run. Zoom button events arrive through perform, which
 * turns each button name into a ZoomAction and hands it to the zoom updater taken from the model
 * singleton. The graphic lives in a static field shared by every instance, and clearPanel discards
 * it so the next construction rebuilds it.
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

import java.awt.Component;
import java.awt.Dimension;

/**
 * Equipment view panel for the FIIF TDM unit.
 */
public class CommFIIFTDMEquipmentViewUI extends EMPanel implements
		ZoomUINotificationInterface
{
    private static final long  serialVersionUID = 8129504060416810460L;

    /**
     * Controller passed in by the constructor; each interface panel gets it both as a constructor
     * argument and as its mouse listener, so clicks on any of the eight interfaces reach this one
     * controller.
     */
    private TransmissionBaseController myController;
	
	// Panels for Interface
	private com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI myInterface1 = null;
	   
	/**
	 * This and the neighbouring interface fields stay null until getInterfacesPnl builds them
	 * through the private getInterfaceN getters; getAllInterfaceUIs returns them in slots 0 to 7.
	 */
	private com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI myInterface2 = null;
	
	private com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI myInterface3 = null;
	
	private com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI myInterface4 = null;
	
	private com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI myInterface5 = null;
	
	private com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI myInterface6 = null;
	
	private com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI myInterface7 = null;
	
	private com.nokia.ebts.eem.transmission.transmissionmain.InterfaceUI myInterface8 = null;
	
	/**
	 * Grid holding the eight interface panels, built once by getInterfacesPnl and then reused.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	
	/**
	 * Built once by getTransmissionPIUUI and reused on later calls.
	 */
	private TransmissionPIUUI myTransmissionPIUUI = null;
	
	/**
	 * Decides in initialize which graphic is shown: only MODE_T1_100 selects the T1 view, and
	 * every other value, null included, selects E1.
	 */
	private InterfaceModeType interfaceMode = null;
	
    /**
     * Receiver of every zoom action; set in the constructor and checked for null in performZoom.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    
    /**
     * Title strip placed at the north edge of this panel, built lazily by getZoomButtonpanel.
     */
    protected EMPanel ZoomButtonpanel = null;
    
    /**
     * Static, so one component is shared by all instances; a Swing component can have only one
     * parent, so adding it to a new instance takes it out of whichever instance held it before.
     */
    private static EMPanel graphicPanel = null;
    // True when graphicPanel holds the T1 graphic, false when it holds the E1 graphic.
    private static boolean graphicPanelIsT1;
	
	/**
	 *The default constructor.
	 *
	 */
	public CommFIIFTDMEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
	{
		super();
		// The updater must be in place before any zoom event, since performZoom throws when it is
		// null.
		this.myZoomActionUpdater = FIIFTDMModel.getInstance();
		myController = ref;
		this.interfaceMode = interfaceMode;
		// Called last so that the controller and the mode it reads are already set; initialize
		// branches on interfaceMode to pick the graphic.
		initialize(mySVGAdapter);
	}
	
	/**
	 * This method gets all interface UI instances from CommFIIFTDMEquipmentViewUI.
	 * Interface UIs are used for IP editing.
	 * @return InterfaceUI[] allInterfaces
	 */	
	public InterfaceUI[] getAllInterfaceUIs()
	{
		// A new array on each call, filled from the eight fields in order, so slot i holds
		// interface i+1; slots stay null until getInterfacesPnl has built the panels.
		InterfaceUI allInterfaces[] = new InterfaceUI[8];
		allInterfaces[0] = this.myInterface1;
		allInterfaces[1] = this.myInterface2;
		allInterfaces[2] = this.myInterface3;
		allInterfaces[3] = this.myInterface4;
		allInterfaces[4] = this.myInterface5;
		allInterfaces[5] = this.myInterface6;
		allInterfaces[6] = this.myInterface7;
		allInterfaces[7] = this.myInterface8;
		
		return allInterfaces;
	}
	
	/**
     * This method initializes myTransmissionPIUUI.  
     *
     * @return com.nokia.ebts.eem.transmission.transmissionmain.TransmissionPIUUI
     */    
    public TransmissionPIUUI getTransmissionPIUUI() 
    {
    	
        // Built only on the first call; later calls return the same component with its name,
        // alignment and sizes unchanged.
        if (myTransmissionPIUUI == null) 
        {
        	// The factory is asked for the PWE E1/T1 unit type whatever interfaceMode is.
        	myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
        	myTransmissionPIUUI.setName("TransmissionPIUUI");
        	myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
        	myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
        	myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(200,77));
        	myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(200,70));
        	myTransmissionPIUUI.setMinimumSize(new Dimension(200, 79));
        } 
        
        return myTransmissionPIUUI;
    }
    
    /**
     * This method initializes myPlatyInterfacePnl.  
     * Creates a grid layout for jPanel.
     *
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */    
	public EMPanel getInterfacesPnl() 
	{
	    // Instance of grid bag constraints.
		java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
		
		 // The grid is built only once; later calls return it as it is, so the interface panels
		 // are created and added only the first time.
		 if (myPlatyInterfacePnl == null) 
	     {
			myPlatyInterfacePnl = EMPanel.getInstance();
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new java.awt.GridBagLayout());
			myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			// Preferred size 180 by 250 for the eight stacked rows.
			myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(180,250));
			
			// Each constraint puts one interface in column 0 at row gridy, so interface n lands in
			// row n-1; for example gridBagConstraints5 with gridy 4 holds Interface5. Insets of 3
			// on top and 2 on the other sides space the rows apart.
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.insets = new java.awt.Insets(3,2,2,2);
			
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.insets = new java.awt.Insets(3,2,2,2);
			
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.insets = new java.awt.Insets(3,2,2,2);
			
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.ipady = 0;
			gridBagConstraints4.insets = new java.awt.Insets(3,2,2,2);
			
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 4;
			gridBagConstraints5.ipadx = 0;
			gridBagConstraints5.ipady = 0;
			gridBagConstraints5.insets = new java.awt.Insets(3,2,2,2);
			
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 5;
			gridBagConstraints6.ipadx = 0;
			gridBagConstraints6.ipady = 0;
			gridBagConstraints6.insets = new java.awt.Insets(3,2,2,2);
			
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 6;
			gridBagConstraints7.ipadx = 0;
			gridBagConstraints7.ipady = 0;
			gridBagConstraints7.insets = new java.awt.Insets(3,2,2,2);
			
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 7;
			gridBagConstraints8.ipadx = 0;
			gridBagConstraints8.ipady = 0;
			gridBagConstraints8.insets = new java.awt.Insets(3,2,2,2);
			
			
			
			// Added in order 1 to 8; each getInterfaceN creates its panel on first use, so this is
			// where all eight InterfaceUI fields get filled.
			myPlatyInterfacePnl.add(getInterface1(),gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(),gridBagConstraints2);
			myPlatyInterfacePnl.add(getInterface3(),gridBagConstraints3);
			myPlatyInterfacePnl.add(getInterface4(),gridBagConstraints4);
			myPlatyInterfacePnl.add(getInterface5(),gridBagConstraints5);
			myPlatyInterfacePnl.add(getInterface6(),gridBagConstraints6);
			myPlatyInterfacePnl.add(getInterface7(),gridBagConstraints7);
			myPlatyInterfacePnl.add(getInterface8(),gridBagConstraints8);
			
         }
         return myPlatyInterfacePnl;
      }
	
	/**
     * This method initializes Interface1 panel.Names Interface panel.
     *
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */                               
	private EMPanel getInterface1() 
	{
		// Created once: the panel is built with the controller and its name, initialized, given id
		// "1" and a component name matching the field, and the controller is registered as its
		// mouse listener.
		if (myInterface1 == null) 
	        {
	        	// initialize runs right after construction and before the id and type are set.
	        	myInterface1 = new InterfaceUI(myController, "Interface1");
	        	myInterface1.initialize();
	        	myInterface1.setInterfaceId("1");
	        	myInterface1.setInterfaceType("T1"); // Default Interface type upon plug-in
	        	myInterface1.setName("Interface1");
	        	myInterface1.addMouseListener(myController);
	        	
    		} 
	        return myInterface1;
	    }
	
	/**
     * This method initializes Interface2 panel.Names Interface panel.
     *
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */                               
    private EMPanel getInterface2() 
    {
    	// Same steps as getInterface1, with id "2" and the same default type.
    	if (myInterface2 == null) 
    	{
    		myInterface2 = new InterfaceUI(myController, "Interface2");
    		myInterface2.initialize();
    		myInterface2.setInterfaceId("2");
    		myInterface2.setInterfaceType("T1"); // Default Interface type upon plug-in
    		myInterface2.setName("Interface2");
    		myInterface2.addMouseListener(myController);
    	} 
    	return myInterface2;
    }
	
    /**
     * This method initializes Interface3 panel.Names Interface panel.
     *
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */                               
	private EMPanel getInterface3() 
	   {
		    // Same steps as getInterface1, with id "3"; this is the last interface given an
		    // explicit default type.
		    if (myInterface3 == null) 
	        {
		    	myInterface3 = new InterfaceUI(myController, "Interface3");
		    	myInterface3.initialize();
		    	myInterface3.setInterfaceId("3");
		    	myInterface3.setInterfaceType("T1"); // Default Interface type upon plug-in
		    	myInterface3.setName("Interface3");
		    	myInterface3.addMouseListener(myController);
	        }
	        return myInterface3;
	    }
	
	/**
     * This method initializes Interface4 panel.Names Interface panel.
     *
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */                               
    private EMPanel getInterface4() 
       {
            // Unlike interfaces 1 to 3, interfaces 4 to 8 get no setInterfaceType call, so their
            // type is whatever InterfaceUI sets up on its own.
            if (myInterface4 == null) 
            {
            	myInterface4 = new InterfaceUI(myController, "Interface4");
            	myInterface4.initialize();
            	myInterface4.setInterfaceId("4");
            	myInterface4.setName("Interface4");
            	myInterface4.addMouseListener(myController);
            } 
            return myInterface4;
        }
    
    /**
     * This method initializes Interface5 panel.Names Interface panel.
     *
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */                               
	private EMPanel getInterface5() 
	{
	        if (myInterface5 == null) 
	        {
	        	myInterface5 = new InterfaceUI(myController,"Interface5");
	        	myInterface5.initialize();
	        	myInterface5.setInterfaceId("5");
	        	myInterface5.setName("Interface5");
	        	myInterface5.addMouseListener(myController);
	        } 
	        return myInterface5;
	}
	
	/**
     * This method initializes Interface6 panel.Names Interface panel.
     *
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */                               
	private EMPanel getInterface6() 
	    {
            if (myInterface6 == null) 
            {
            	myInterface6 = new InterfaceUI(myController,"Interface6");
            	myInterface6.initialize();
            	myInterface6.setInterfaceId("6");
            	myInterface6.setName("Interface6");
            	myInterface6.addMouseListener(myController);
            } 
            return myInterface6;
	    }
	
	/**
     * This method initializes Interface7 panel.Names Interface panel.
     *
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */                               
    private EMPanel getInterface7() 
    {
            if (myInterface7 == null) 
            {
            	myInterface7 = new InterfaceUI(myController,"Interface7");
            	myInterface7.initialize();
            	myInterface7.setInterfaceId("7");
            	myInterface7.setName("Interface7");
            	myInterface7.addMouseListener(myController);
             } 
             return myInterface7;
    }
    
    /**
     * This method initializes Interface8 panel.Names Interface panel.
     *
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */                               
    private EMPanel getInterface8() 
    {
    	
    	// Last of the eight; getInterfacesPnl places it in row 7 of the grid.
    	if (myInterface8 == null) 
        {
    		myInterface8 = new InterfaceUI(myController,"Interface8");
    		myInterface8.initialize();
    		myInterface8.setInterfaceId("8");
    		myInterface8.setName("Interface8");
    		myInterface8.addMouseListener(myController);
        } 
        return myInterface8;
    }
	
    /**
	 * This method initializes FIIFTDM ui.
	 *   Adds the T1 or E1 equipment graphic and the title panel
	 *   through the view framework.
	 *
	 */
	private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter)
	{
	    // Instance of grid bag constraints.
		java.awt.GridBagConstraints gridBagConstraints22 = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints gridBagConstraints21 = new java.awt.GridBagConstraints();
		
		// Sets this panel up as a BorderLayout of 300 by 800, with the graphic going to the centre
		// and the title strip to the north.
		this.setName("CommLeftPnl");
		this.setLayout(new java.awt.BorderLayout());
		this.setBackground(EpsilonTheme.getNewSecondary3());
		this.setPreferredSize(new java.awt.Dimension(300,800));
		this.setSize(300, 800);
		this.setMinimumSize(new Dimension(300, 800));
		
		gridBagConstraints21.gridx = 0;
		gridBagConstraints21.gridy = 0;
		gridBagConstraints21.ipadx = -6;
		gridBagConstraints21.ipady = 7;
		gridBagConstraints21.insets = new java.awt.Insets(14,6,14,7);
		gridBagConstraints21.anchor = java.awt.GridBagConstraints.NORTH;
		
		gridBagConstraints22.gridx = 0;
		gridBagConstraints22.gridy = 1;
		gridBagConstraints22.ipady = 0;
		gridBagConstraints22.insets = new java.awt.Insets(14,1,150,10);
		gridBagConstraints22.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints22.weighty = 0.0;

		// Only MODE_T1_100 takes the T1 branch; any other mode, null included, falls to the E1
		// branch.
		if(interfaceMode==InterfaceModeType.MODE_T1_100)
        {
    		// The work is wrapped in a Runnable and handed to ViewFrameworkUtilities.useFramework
    		// under the name "FIIFTDMEquipmentViewUI", so the graphic is fetched and added when
    		// the framework runs it.
    		Runnable tRun = new Runnable(){
                public void run() 
                {
            		// graphicPanel is static, so every instance shares one equipment graphic. It
            		// is built when null or cached for the other mode, and otherwise reused until
            		// clearPanel() resets it.
            		if(CommFIIFTDMEquipmentViewUI.graphicPanel == null || !graphicPanelIsT1) CommFIIFTDMEquipmentViewUI.graphicPanel = FIIFTDMFrameworkAdapter.getEquipmentT1View();
            		graphicPanelIsT1 = true;
            		// Adding the shared graphic here detaches it from any earlier instance that
            		// was showing it.
            		CommFIIFTDMEquipmentViewUI.this.add(CommFIIFTDMEquipmentViewUI.graphicPanel, "Center");
            		CommFIIFTDMEquipmentViewUI.this.add(getZoomButtonpanel(),"North");
    				// revalidate and repaint are needed because children are added after the panel
    				// may already be laid out; without them the new graphic and title may not
    				// appear until the next layout pass.
    				CommFIIFTDMEquipmentViewUI.this.revalidate();
    				CommFIIFTDMEquipmentViewUI.this.repaint();
                }
    		};
    		
    		ViewFrameworkUtilities.useFramework(tRun, "FIIFTDMEquipmentViewUI");

        }else{
        	Runnable tRun = new Runnable(){
                public void run() 
                {
            		// This is the same shared-cache rule as the T1 branch.
            		if(CommFIIFTDMEquipmentViewUI.graphicPanel == null || graphicPanelIsT1) CommFIIFTDMEquipmentViewUI.graphicPanel = FIIFTDMFrameworkAdapter.getEquipmentE1View();
            		// The flag is updated on every run, even when the cached graphic is reused, so
            		// the next instance knows which view the cache holds.
            		graphicPanelIsT1 = false;
            		CommFIIFTDMEquipmentViewUI.this.add(CommFIIFTDMEquipmentViewUI.graphicPanel, "Center");
            		CommFIIFTDMEquipmentViewUI.this.add(getZoomButtonpanel(),"North");
    				CommFIIFTDMEquipmentViewUI.this.revalidate();
    				CommFIIFTDMEquipmentViewUI.this.repaint();
                }
    		};
    		// Uses the same framework name as the T1 branch; only the graphic and the flag value
    		// differ.
    		ViewFrameworkUtilities.useFramework(tRun, "FIIFTDMEquipmentViewUI");
        }
	}

	/**
	 * Return Zoom Button Panel.
	 *
	 * @return the title panel with the unit labels
	 */

	protected EMPanel getZoomButtonpanel() {

		// Built once; the two labels use absolute bounds because the layout is set to null below.
		if (ZoomButtonpanel == null)
        {
		    
		    EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
		    flexiMultiRadioLabel.setForeground(new java.awt.Color(0,0,102));
		    flexiMultiRadioLabel.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.BOLD, 10));
		    // The first label sits at x 6, y 3, in a 24 by 14 box.
		    flexiMultiRadioLabel.setBounds(new java.awt.Rectangle(6,3,24,14));
		    flexiMultiRadioLabel.setText("FIIF");
		    
		    EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
		    flexiMultiRadioLabel2.setForeground(new java.awt.Color(0,0,102));
		    flexiMultiRadioLabel2.setFont(new java.awt.Font("Nokia Sans Wide", java.awt.Font.BOLD, 10));
		    // The second label starts at y 18 and is 14 high, ending at 32, which matches the
		    // preferred height set below. It is 200 wide, wider than the 100 preferred width, but
		    // BorderLayout stretches a north child to the container width, 300 here.
		    flexiMultiRadioLabel2.setBounds(new java.awt.Rectangle(6,18,200,14));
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
     * Perform the zoom action. 
     * 
     * @param source
     *            - source component of event.
     */
	@Override
	public void perform(final ZoomUIListener.ZoomSourceEvent source) 
    {
		// Each branch compares the event's source with a TitleButtonEnum name as text, so only
		// those four buttons are acted on and anything else is logged. Exceptions from the
		// helpers, including EMException rethrown after logging, are caught and logged here, so no
		// failure reaches the caller.
		try 
        {
            // ZoomIn
            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) 
            {
                // Zoom in
                zoomInAction();
            }
            // ZoomOut
            else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) 
            {
                zoomOutAction();
            }
            // FitToScreen
            else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) 
            {
                // The button's selected state says whether fit-to-screen is being switched on or
                // off.
                fitToScreenAction(source.isSelected());
            }
            // Actual Screen
            else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) 
            {
                actualScreenSizeAction();
            } 
            else 
            {
                // This should not happen. Log this exception.
                EMLogger.logError("Unknown source of event : event source - " + source);
            }
        } 
        catch (Exception ex) 
        {
            // Handle any exception at here
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
        }
    }
	
	/**
     * Performing actual screen size action.
     * 
     * @throws EMException
     *             - generic exception.
     */
    private void actualScreenSizeAction() throws EMException 
    {
        // Create zoom action event.
        final ZoomAction zoomAction = new ZoomAction();
        // Actual size uses the minimum zoom level as its factor, centred on the view.
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);

        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());

        try 
        {
            performZoom(zoomAction);
        } 
        catch (EMException e) 
        {
            EMLogger.logError("Can not perform actula screen size action", e);
            throw e;
        }
    }

    /**
     * Performing fit to screen action.
     * 
     * @param selected
     *            - whether type is fit to screen.
     * @throws EMException
     *             - generic exception.
     */
    private void fitToScreenAction(final boolean selected) throws EMException 
    {
        final ZoomAction zoomAction = new ZoomAction();
        // When the button is deselected the action only turns fit-to-screen off; neither branch
        // sets a zoom factor or a factor type.
        if (!selected) 
        {
            zoomAction.setZoomType(ZoomTypeEnum.FitToScreenOff);
            
            try 
            {
                performZoom(zoomAction);
            } 
            catch (final EMException e) 
            {
                EMLogger.logError("Can not perform fit to screen action", e);
                throw e;
            }
        } 
        else 
        {
            // Create zoom action for switching on fit to screen.
            zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);

            try 
            {
                performZoom(zoomAction);
            } 
            catch (final EMException e) 
            {
                EMLogger.logError("Can not perform fit to screen action", e);
                throw e;
            }
        }
    }

    /**
     * Performing zoom out action.
     * 
     * @throws EMException
     *             - generic exception.
     */
    private void zoomOutAction() throws EMException 
    {
        final ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

        // Zoom out reuses the zoom-in increment with its sign flipped, so for an increment of 0.25
        // the factor sent would be -0.25.
        final double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
        zoomAction.setZoomFactor(zoomFactor);

        try 
        {
            performZoom(zoomAction);
        } 
        catch (final EMException e) 
        {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /**
     * Performing zoom in action.
     * 
     * @throws EMException
     *             - generic exception.
     */
    private void zoomInAction() throws EMException 
    {
        final ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

        // The positive increment zooms in around the centre; zoomOutAction sends the same value
        // negated.
        final double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
        zoomAction.setZoomFactor(zoomFactor);

        try 
        {
            performZoom(zoomAction);
        } 
        catch (final EMException e) 
        {
            EMLogger.logError("Can not perform zoom in action", e);
            throw e;
        }
    }

    /**
     * Perform zoom action.
     * 
     * @param zoomAction
     *            - zoom action.
     * @throws EMException
     *             - generic exception.
     */
    private void performZoom(final ZoomAction zoomAction) 
    	throws EMException 
    {
        // If the updater is null, the failure is logged and raised as an EMException, which the
        // calling helper logs again and rethrows to perform, where it ends.
        if (myZoomActionUpdater != null) 
        {
            // Update zoom action.
            myZoomActionUpdater.updateZoomAction(zoomAction);
        } 
        else 
        {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }
    
    /**
     * This drops the shared graphic so that the next instance rebuilds it for its own
     * interfaceMode.
     */
    public static void clearPanel() 
    {
    	// Only the static reference is cleared; a panel already showing the graphic keeps it.
    	// graphicPanelIsT1 is left unchanged, since a null graphic forces a rebuild in either
    	// branch of initialize.
    	CommFIIFTDMEquipmentViewUI.graphicPanel = null;
    }
}
