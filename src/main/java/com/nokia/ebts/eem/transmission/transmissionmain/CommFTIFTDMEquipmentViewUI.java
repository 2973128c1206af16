/*
 * Builds the left panel of the TDM equipment view. The constructor stores the controller and the
 * mode, then initialize() sets a BorderLayout and, through ViewFrameworkUtilities.useFramework,
 * puts a T1 or E1 equipment graphic in the center and a two-label header in the north. The graphic
 * is held in static fields, so every instance of the same mode reuses one panel until clearPanel()
 * drops it. Zoom button events arrive through perform(), which turns each one into a ZoomAction
 * and passes it to the model singleton fetched in the constructor. Eight lazily built interface
 * blocks and a PIU panel are exposed through getters for callers to place.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ftif.tdm.e1.FTIFTDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ftif.tdm.e1.FTIFTDMModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * 
 *  TDM equipment View UI
 */
public class CommFTIFTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {

	private static final long serialVersionUID = 8129504060416810460L;

    // Controller
	private TransmissionBaseController myController = null;

	//Interface  Blocks
	private InterfaceUI myInterface1 = null;
	/**
	 * Each of these stays null until its getInterfaceN() runs, which first happens when
	 * getInterfacesPnl() builds the panel, so getAllInterfaceUIs() can return null entries before
	 * that.
	 */
	private InterfaceUI myInterface2 = null;
	private InterfaceUI myInterface3 = null;
	private InterfaceUI myInterface4 = null;
	private InterfaceUI myInterface5 = null;
	private InterfaceUI myInterface6 = null;
	private InterfaceUI myInterface7 = null;
	private InterfaceUI myInterface8 = null;
    
	/**
	 * Built once by getInterfacesPnl(); later calls return the same panel with the same eight
	 * children.
	 */
	private EMPanel myPlatyInterfacePnl = null;
	/**
	 * Created on first call to getTransmissionPIUUI() and cached afterwards.
	 */
	private TransmissionPIUUI myTransmissionPIUUI = null; 
	/**
	 * Read by initialize() to pick the graphic: only MODE_T1_100 selects T1, and any other value,
	 * including null, selects E1.
	 */
	private InterfaceModeType interfaceMode = null; 
	/**
	 * Set in the constructor to the FTIFTDMModel singleton; performZoom() throws an EMException if
	 * it is null.
	 */
	private ZoomActionUpdaterInterface  myZoomActionUpdater = null;
    /**
     * Header built once by getZoomButtonpanel() and placed in the NORTH region by initialize().
     */
    protected EMPanel ZoomButtonpanel = null;
    /**
     * Static, so every instance shares one equipment graphic. It stays cached across instances
     * of the same mode until clearPanel() resets it.
     */
    private static EMPanel graphicPanel;
    /**
     * True when graphicPanel holds the T1 graphic, false when it holds the E1 graphic.
     */
    private static boolean graphicPanelIsT1;

	/**
	 * CommFTIFTDMEquipmentViewUI.
	 *
	 * @param controller {@link TransmissionBaseController}
	 * @param interfaceMode {@link InterfaceModeType}
	 */
	public CommFTIFTDMEquipmentViewUI(TransmissionBaseController controller,InterfaceModeType interfaceMode,EquipmentViewFrameworkAdapter singletonSVGEquipmentViewAdapter){
		// Zoom actions are sent to this model singleton rather than applied to the graphic panel
		// directly.
		myZoomActionUpdater = FTIFTDMModel.getInstance();
		myController = controller;
		// Must be stored before initialize() runs, because initialize() reads it to choose between
		// the T1 and E1 graphics.
		this.interfaceMode = interfaceMode;
		initialize(singletonSVGEquipmentViewAdapter);
	}

	/**
	 * getAllInterfaceUIs.
	 *
	 * @return {@link InterfaceUI}[]
	 */
    public InterfaceUI[] getAllInterfaceUIs(){
        // Index 0 holds interface 1 and index 7 holds interface 8; an entry is null if
        // getInterfacesPnl() has not yet created that block.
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
    };

    
    /**
     * getTransmissionPIUUI.
     *
     * @return {@link TransmissionPIUUI}
     */
    public TransmissionPIUUI getTransmissionPIUUI()
	{
		// Built only on the first call, from the factory for the PWE E1/T1 PIU type; later calls
		// return the cached instance without reapplying names or sizes.
		if (myTransmissionPIUUI == null) 
		{
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX((float) 0.5);
			myTransmissionPIUUI.setAlignmentY(0.0F);
			myTransmissionPIUUI.setMaximumSize(new Dimension(200, 77));
			myTransmissionPIUUI.setPreferredSize(new Dimension(200, 70));
			myTransmissionPIUUI.setMinimumSize(new Dimension(200, 79));
		}
		return myTransmissionPIUUI;
	}
	
	/**
	 * InterfaceUIs
	 *
	 * @return {@link EMPanel}
	 */
	public EMPanel getInterfacesPnl()
	{
		if (myPlatyInterfacePnl == null)
		{ 
			// One constraint per block: all sit in column 0 in rows 0 to 7 from top to bottom,
			// with a 3 px top inset and 2 px on the other sides.
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			
			myPlatyInterfacePnl = EMPanel.getInstance();
			 myPlatyInterfacePnl.setName("InterfacesPanel");
			 myPlatyInterfacePnl.setLayout(new GridBagLayout());
			 myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			 myPlatyInterfacePnl.setPreferredSize(new Dimension(180, 250)); 
			 
			 gridBagConstraints1.gridx = 0;
			 gridBagConstraints1.gridy = 0;
			 gridBagConstraints1.ipadx = 0;
			 gridBagConstraints1.ipady = 0;
			 gridBagConstraints1.insets = new Insets(3, 2, 2, 2);
			 
			 
			 gridBagConstraints2.gridx = 0;
			 gridBagConstraints2.gridy = 1;
			 gridBagConstraints2.ipadx = 0;
			 gridBagConstraints2.ipady = 0;
			 gridBagConstraints2.insets = new Insets(3, 2, 2, 2);
			 
			 gridBagConstraints3.gridx = 0;
			 gridBagConstraints3.gridy = 2;
			 gridBagConstraints3.ipadx = 0;
			 gridBagConstraints3.ipady = 0;
			 gridBagConstraints3.insets = new Insets(3, 2, 2, 2);
			 
			 gridBagConstraints4.gridx = 0;
			 gridBagConstraints4.gridy = 3;
			 gridBagConstraints4.ipadx = 0;
			 gridBagConstraints4.ipady = 0;
			 gridBagConstraints4.insets = new Insets(3, 2, 2, 2);
			 
			 gridBagConstraints5.gridx = 0;
			 gridBagConstraints5.gridy = 4;
			 gridBagConstraints5.ipadx = 0;
			 gridBagConstraints5.ipady = 0;
			 gridBagConstraints5.insets = new Insets(3, 2, 2, 2);
			 
			 gridBagConstraints6.gridx = 0;
			 gridBagConstraints6.gridy = 5;
			 gridBagConstraints6.ipadx = 0;
			 gridBagConstraints6.ipady = 0;
			 gridBagConstraints6.insets = new Insets(3, 2, 2, 2);
			 
			 gridBagConstraints7.gridx = 0;
			 gridBagConstraints7.gridy = 6;
			 gridBagConstraints7.ipadx = 0;
			 gridBagConstraints7.ipady = 0;
			 gridBagConstraints7.insets = new Insets(3, 2, 2, 2);
			 
			 gridBagConstraints8.gridx = 0;
			 gridBagConstraints8.gridy = 7;
			 gridBagConstraints8.ipadx = 0;
			 gridBagConstraints8.ipady = 0;
			 gridBagConstraints8.insets = new Insets(3, 2, 2, 2);		 

			
			// Adds the blocks in row order; each getInterfaceN() call also creates its block on
			// first use, so this loop of calls fills every interface field.
			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
			myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
			myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
			myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
			myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
			myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
		}
		return myPlatyInterfacePnl;
	}

	private EMPanel getInterface1()
	{
		if (myInterface1 == null) 
		{
			// All eight getters follow the same order of construction, initialize(), id, name and
			// listener; they differ only in the id, the name and whether a type is set.
			myInterface1 = new InterfaceUI(myController,"Interface1");
			myInterface1.initialize();
			myInterface1.setInterfaceId("1");
			// Only interfaces 1 to 3 are given the "T1" type here; getInterface4() to
			// getInterface8() never call setInterfaceType.
			myInterface1.setInterfaceType("T1");
			myInterface1.setName("Interface1");
			// The controller is registered as mouse listener, so clicks on any interface block
			// reach it directly.
			myInterface1.addMouseListener(myController);
		}
		return myInterface1 ;
	}
	private EMPanel getInterface2()
	{
		if (myInterface2 == null) 
		{
			myInterface2 = new InterfaceUI(myController,"Interface2");
			myInterface2.initialize();
			myInterface2.setInterfaceId("2");
			myInterface2.setInterfaceType("T1");
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
		}
		return myInterface2 ;
	}
	private EMPanel getInterface3()
	{
		if (myInterface3 == null) 
		{
			myInterface3 = new InterfaceUI(myController,"Interface3");
			myInterface3.initialize();
			myInterface3.setInterfaceId("3");
			myInterface3.setInterfaceType("T1");
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
		}
		return myInterface3;
	}
	private EMPanel getInterface4()
	{
		if (myInterface4 == null) 
		{
			// Same steps as getInterface1() but without setInterfaceType.
			myInterface4= new InterfaceUI(myController,"Interface4");
			myInterface4.initialize();
			myInterface4.setInterfaceId("4");
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);
		}
		return myInterface4 ;
	}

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
		return myInterface5 ;
	}

	private EMPanel getInterface6()
	{
		if (myInterface6 == null) 
		{
			myInterface6= new InterfaceUI(myController,"Interface6");
			myInterface6.initialize();
			myInterface6.setInterfaceId("6");
			myInterface6.setName("Interface6");
			myInterface6.addMouseListener(myController);
		}
		return myInterface6 ;
	}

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

	private EMPanel getInterface8()
	{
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
     * initialize.
     * inner Graphic frame initialization
     */
  private void initialize(EquipmentViewFrameworkAdapter singletonSVGEquipmentViewAdapter) {
	  
	    GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
	    GridBagConstraints gridBagConstraints22 = new GridBagConstraints();


        // The same fixed 300 x 800 size is set as preferred, current and minimum size.
        this.setName("CommLeftPnl");
        this.setLayout(new BorderLayout());
        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setPreferredSize(new Dimension(300,800));
        this.setSize(300,800);
        this.setMinimumSize(new Dimension(300, 800));

        gridBagConstraints21.gridx = 0;
        gridBagConstraints21.gridy = 0;
        gridBagConstraints21.ipadx = -6;
        gridBagConstraints21.ipady = 7;
        gridBagConstraints21.insets = new Insets(14, 6, 14, 7);
        gridBagConstraints21.anchor = GridBagConstraints.NORTH;
       
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.anchor = GridBagConstraints.NORTH;
        gridBagConstraints22.ipady =  0;
        gridBagConstraints22.insets = new Insets(14, 1, 150, 10);
        gridBagConstraints22.weighty = 0.0; 

		
        // Only MODE_T1_100 takes the T1 branch; every other mode falls through to the E1 branch.
        if(interfaceMode == InterfaceModeType.MODE_T1_100){
    	    // The panel contents are added inside this Runnable, which
    	    // ViewFrameworkUtilities.useFramework receives under the name
    	    // "FTIFTDMEquipmentViewUI", so the graphic appears only once the runnable has run.
    	    ViewFrameworkUtilities.useFramework(new Runnable() {
    	        @Override
    	        public void run() {
    	        			
    		        // The view is built when the shared field is null or holds the E1 view.
    		        // clearPanel() forces a rebuild.
    		        if (graphicPanel == null || !graphicPanelIsT1) {
    		        	// The shared panel and its flag are replaced together, keeping the flag in
    		        	// step with what graphicPanel holds.
    		        	graphicPanel = FTIFTDMFrameworkAdapter.getEquipmentT1View();
    		        	graphicPanelIsT1 = true;
    	            
    		        }
    	       
    	       // Adding the shared panel here detaches it from any earlier instance's container,
    	       // because a Swing component can have only one parent.
    	       add(graphicPanel, BorderLayout.CENTER);
    	       add(getZoomButtonpanel(),BorderLayout.NORTH);
    	        // revalidate and repaint are needed so the children added after construction are
    	        // laid out and drawn.
    	        revalidate();  
    	        repaint(); 
    	        
            } 
    	    }, "FTIFTDMEquipmentViewUI");
        }else { 
        	ViewFrameworkUtilities.useFramework(new Runnable() {
    	        @Override
    	        public void run() {
    	        			
    		        // Rebuilds when the cache is empty or holds the T1 graphic; for example,
    		        // opening an E1 view after a T1 view loads getEquipmentE1View() and clears the
    		        // flag.
    		        if (graphicPanel == null || graphicPanelIsT1) {
    		        	graphicPanel = FTIFTDMFrameworkAdapter.getEquipmentE1View();
    		        	graphicPanelIsT1 = false;
    		           
    		        }
    		        add(graphicPanel, BorderLayout.CENTER);
    		        add(getZoomButtonpanel(),BorderLayout.NORTH);
    	        revalidate();  
    	        repaint(); 
    	        
            } 
    	    }, "FTIFTDMEquipmentViewUI");
        }
	  
  }
  /**
   * Header panel with the FTIF and CSN:TDM mode labels
   * @return {@link EMPanel}
   */
  protected EMPanel getZoomButtonpanel() {
	  
	  
	  // Built only once; the labels use absolute bounds because the layout is null, with FTIF at y
	  // 3 and the mode text at y 18, whose 14 px height ends exactly at the panel's 32 px height.
	  if (ZoomButtonpanel == null) { 
		  
		  EMLabel FTIFlbl = EMLabel.getInstance();
			  FTIFlbl.setForeground(new Color(0, 0, 102));
			  FTIFlbl.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			  FTIFlbl.setBounds(new Rectangle(6, 3, 24, 14));
			  FTIFlbl.setText("FTIF");
			  
		  EMLabel CSNTDMmode = EMLabel.getInstance();
			  CSNTDMmode.setForeground(new Color(0, 0, 102));
			  CSNTDMmode.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			  CSNTDMmode.setBounds(new Rectangle(6, 18, 200, 14));
			  CSNTDMmode.setText("CSN:TDM mode");

		  ZoomButtonpanel = EMPanel.getInstance();
		  ZoomButtonpanel.setLayout(null);
		  ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
		  ZoomButtonpanel.add(FTIFlbl);
		  ZoomButtonpanel.add(CSNTDMmode);
	  }
	
	  
	  
	return ZoomButtonpanel;
}
  /**
   * Matches the event source against the string form of each title button. Unknown sources are
   * only logged, and any exception thrown by a zoom action is logged here rather than passed to
   * the caller.
   */
  @Override
	public void perform(ZoomUIListener.ZoomSourceEvent e) {
		try {
			if (TitleButtonEnum.ZOOMIN.toString().equals(e.getSource())) {
				zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(e.getSource())) {
				zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(e.getSource())) {
				// The event's selected flag decides whether fit-to-screen is switched on or off.
				fitToScreenAction(e.isSelected());
			} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(e.getSource())) {
				actualScreenSizeAction();
			} else {
				EMLogger.logError("Unknown source of event : event source - " + e);
			}
		} catch (Exception ex) {
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
			
		}

	}

	/**
	 * Actual size is a centred action whose factor is the minimum zoom level.
	 */
	private void actualScreenSizeAction() throws EMException {
    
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

	private void fitToScreenAction(boolean selected) throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		
		// The off and on cases differ only in the zoom type; neither sets a zoom factor or a
		// factor type.
		if(!selected){
			zoomAction.setZoomType(ZoomTypeEnum.FitToScreenOff);
			try {
				performZoom(zoomAction);
			} catch (EMException e) {
				EMLogger.logError("Can not perform fit to screen action", e);
				throw e;
			}
		}else{
			zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
			
			try {
				performZoom(zoomAction);
			} catch (EMException e) {
				EMLogger.logError("Can not perform fit to screen action", e);
				throw e;

			}
		}
	   
	}

	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out reuses the zoom-in increment negated, so an increment of 0.25 would produce a
		// factor of -0.25.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1.0;
		zoomAction.setZoomFactor(zoomFactor);
	    
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}

	private void zoomInAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom in uses the positive increment, centred, mirroring zoomOutAction().
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		zoomAction.setZoomFactor(zoomFactor);
		
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}

	// Sends the zoom action through the ZoomActionUpdater interface
	private void performZoom(ZoomAction zoomAction) throws EMException {
		// A missing updater is logged and raised as an EMException, which the calling zoom method
		// logs again and rethrows to perform().
		if (myZoomActionUpdater != null) {
			myZoomActionUpdater.updateZoomAction(zoomAction);
		} else {
			String error = "ZoomActionUpdater instance is null :";
			EMLogger.logError(error);
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	
	
	/**
	 * Dropping the shared graphic makes the next constructor fetch a fresh one from
	 * FTIFTDMFrameworkAdapter; graphicPanelIsT1 keeps its old value, but the null test is checked
	 * first, so the stale flag does not matter.
	 */
	public static void clearPanel(){
		graphicPanel = null;
	}
}
