/*
 * Builds a Swing panel for a TDM-mode unit's equipment view. On the left is a graphic panel
 * holding a title header and an E1 or T1 view, picked from the controller's selected interface
 * mode; on the right is a navigation bar spanning both grid rows. The graphic content is added
 * inside a Runnable handed to ViewFrameworkUtilities.useFramework, which then revalidates and
 * repaints this panel. Sub-panels are created on first getter call and cached in fields, and the
 * graphic panel reference is static, so all instances share it until clearPanel resets it. Zoom
 * events reaching perform become ZoomAction objects passed to the FIQATDME1Model singleton fetched
 * at construction.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1Model;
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
 * Equipment view of the FIYA unit in Packet Abis over TDM mode.
 */

public class TxFIYAPAoTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface,
								       EquipmentViewUIInterface{

	private static final long serialVersionUID = -3425705019749075154L;
	
	/**
	 * Supplies the selected interface mode and is registered as listener on the PIU radio buttons,
	 * each interface panel and the navigation bar it builds.
	 */
	private TransmissionBaseController myController = null;
	/**
	 * The four interface fields stay null until getInterfacesPnl (or the matching getInterfaceN)
	 * runs, and each is then created once.
	 */
	private InterfaceUI myInterface1 = null;
	private InterfaceUI myInterface2 = null;
	private InterfaceUI myInterface3 = null;
	private InterfaceUI myInterface4 = null;
	private EMPanel myPlatyInterfacePnl = null;
	private TransmissionPIUUI myTransmissionPIUUI = null;
	private TransmissionNavigationBarUI myNavigationBarUI = null;
    /**
     * Set by the constructor but overwritten in getSVGPanel with the controller's current mode, so
     * the constructor value does not pick the view.
     */
    private InterfaceModeType interfaceMode = null;
    /**
     * Assigned the FIQATDME1Model singleton by both constructors; performZoom throws EMException
     * if it is null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	/**
	 * Header panel with two labels, built on the first getZoomButtonpanel call and reused by both
	 * view branches.
	 */
	protected EMPanel ZoomButtonpanel = null;
	/**
	 * Static, so it holds the panel from the most recent getSVGPanel call of any instance;
	 * clearPanel sets it back to null.
	 */
	private static EMPanel graphicPanel;

    /**
     * With no navigation bar passed in, initialize makes one through getNavigationBar, which sizes
     * it and switches it to TDM mode.
     */
    public TxFIYAPAoTDMEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter){
    	// Fields must be set before initialize, because getSVGPanel reads myController and
    	// getNavigationBar builds with it.
    	myZoomActionUpdater = FIQATDME1Model.getInstance();
    	myController = ref;
        this.interfaceMode = interfaceMode;  
        initialize(mySVGAdapter);
         
    }
    
    /**
     * The supplied bar is stored before initialize, so getNavigationBar returns it untouched: its
     * size and TDM-mode update are left as the caller set them.
     */
    public TxFIYAPAoTDMEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, 
    								   TransmissionNavigationBarUI navigationBar, EquipmentViewFrameworkAdapter mySVGAdapter){
    	myZoomActionUpdater = FIQATDME1Model.getInstance();
    	myController = ref;
        this.interfaceMode = interfaceMode;
        myNavigationBarUI = navigationBar;
        initialize(mySVGAdapter);
     }
    
    /**
     * Returns a new array in order 1 to 4 each call; entries are null if the interface panels have
     * not been built yet.
     */
    public InterfaceUI[] getAllInterfaceUIs(){
    	InterfaceUI[] allInterfaces = new InterfaceUI[4];
    	
    	allInterfaces[0] = myInterface1;
    	allInterfaces[1] = myInterface2;
    	allInterfaces[2] = myInterface3;
    	allInterfaces[3] = myInterface4;
    	
    	return allInterfaces;
    }

    /**
     * This method initializes this
     *
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter) {
		// Graphic panel sits at column 0, row 1; the navigation bar takes column 1 across rows 0
		// and 1 with weighty 1, so it takes the extra vertical space while the graphic panel keeps
		// its fixed height.
		GridBagConstraints navigationBarConstraints = new GridBagConstraints();
		GridBagConstraints svgPanelConstraints = new GridBagConstraints();
		
        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setLayout(new GridBagLayout());
        this.setSize(213, 460);
        this.setMinimumSize(new Dimension(393, 450));
        
        svgPanelConstraints.gridx = 0;
        svgPanelConstraints.fill = GridBagConstraints.BOTH;
        svgPanelConstraints.gridy = 1;
        svgPanelConstraints.ipady = 0;
        svgPanelConstraints.insets = new Insets(0, 0, 0, 0);
        svgPanelConstraints.anchor = GridBagConstraints.NORTH;
        svgPanelConstraints.weighty = 0.0d;
        
        navigationBarConstraints.gridx = 1;
        navigationBarConstraints.gridy = 0;
        navigationBarConstraints.gridheight = 2;
        navigationBarConstraints.ipadx = 0;
        navigationBarConstraints.ipady = 0;
        navigationBarConstraints.insets = new Insets(0, 0, 0, 0);
        navigationBarConstraints.fill = GridBagConstraints.VERTICAL;
        navigationBarConstraints.anchor = GridBagConstraints.NORTH;
        navigationBarConstraints.weighty = 1.0d;
        this.add(getSVGPanel(mySVGAdapter),svgPanelConstraints);
        this.add(getNavigationBar(),navigationBarConstraints);
    }
    
    /**
     * Replaces the static graphicPanel with a new 300x500 panel (minimum, preferred and maximum
     * all equal) and returns it at once; its header and view are added only when useFramework runs
     * the Runnable.
     */
    private EMPanel getSVGPanel(final EquipmentViewFrameworkAdapter mySVGAdapter) {
    	graphicPanel = EMPanel.getInstance();
    	// Final local copy lets the anonymous Runnable capture this exact panel, so it fills the
    	// right panel even if clearPanel or another instance later replaces the static field.
    	final EMPanel svgPanel = graphicPanel;
		graphicPanel.setLayout(new BorderLayout());
	    graphicPanel.setAlignmentX(0);
	    graphicPanel.setAlignmentY(0);
	    graphicPanel.setMaximumSize(new Dimension(300, 500));
	    graphicPanel.setPreferredSize(new Dimension(300, 500));
	    graphicPanel.setMinimumSize(new Dimension(300, 500));
	        	
		// Only MODE_T1_100 selects the T1 view; any other mode, null included, falls to the E1
		// branch.
		interfaceMode = myController.getSelectedInterfaceMode();
        if (interfaceMode == InterfaceModeType.MODE_T1_100) {
       		Runnable runnable = new Runnable() {
    			public void run(){
    				GridBagConstraints centerViewConstraints = new GridBagConstraints();
    				centerViewConstraints.gridx = 0;
    				centerViewConstraints.gridy = 1;
    				centerViewConstraints.ipadx = 0;
    				centerViewConstraints.ipady = 0;
    				centerViewConstraints.insets = new Insets(45, 45, 0, 0);
    				centerViewConstraints.anchor = GridBagConstraints.NORTH;
            		
    				GridBagConstraints northZoomConstraints = new GridBagConstraints();
    				northZoomConstraints.gridx = 0;
    				northZoomConstraints.gridy = 0;
    				northZoomConstraints.ipadx = 0;
    				northZoomConstraints.ipady = 0;
    				northZoomConstraints.insets = new Insets(14, 43, 36, 44);
    				northZoomConstraints.anchor = GridBagConstraints.NORTH;
            		
    				// Header goes to BorderLayout.NORTH and the equipment view to CENTER;
    				// revalidate and repaint on the outer panel make the layout include components
    				// added after it was shown.
    				svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
    				svgPanel.add(FIQATDME1FrameworkAdapter.getEquipmentT1View(),BorderLayout.CENTER);
    				TxFIYAPAoTDMEquipmentViewUI.this.revalidate();
    				TxFIYAPAoTDMEquipmentViewUI.this.repaint();
    			}
    		};
       		ViewFrameworkUtilities.useFramework(runnable, "FIQATDMT1 View");
        }else {
        	// Same steps as the T1 branch, except the E1 view is placed in the center.
        	Runnable runnable = new Runnable() {
    			public void run(){
    				GridBagConstraints centerViewConstraints = new GridBagConstraints();
    				centerViewConstraints.gridx = 0;
    				centerViewConstraints.gridy = 1;
    				centerViewConstraints.ipadx = 0;
    				centerViewConstraints.ipady = 0;
    				centerViewConstraints.insets = new Insets(45, 45, 0, 0);
    				centerViewConstraints.anchor = GridBagConstraints.NORTH;
            		
    				GridBagConstraints northZoomConstraints = new GridBagConstraints();
    				northZoomConstraints.gridx = 0;
    				northZoomConstraints.gridy = 0;
    				northZoomConstraints.ipadx = 0;
    				northZoomConstraints.ipady = 0;
    				northZoomConstraints.insets = new Insets(14, 43, 36, 44);
    				northZoomConstraints.anchor = GridBagConstraints.NORTH;            		
    				svgPanel.add(getZoomButtonpanel(),BorderLayout.NORTH);
    				svgPanel.add(FIQATDME1FrameworkAdapter.getEquipmentE1View(),BorderLayout.CENTER);
    				TxFIYAPAoTDMEquipmentViewUI.this.revalidate();
    				TxFIYAPAoTDMEquipmentViewUI.this.repaint();
    			}
    		};
        	ViewFrameworkUtilities.useFramework(runnable, "FIQATDME1 View");
        }
		return graphicPanel;
    }
   
	/**
	 * Uses a null layout, so each label is placed by its bounds: title at y 3 to 17, subtitle at y
	 * 18 to 32, which fits the preferred height of 32 that BorderLayout.NORTH gives this panel.
	 */
	protected EMPanel getZoomButtonpanel() {
		if(ZoomButtonpanel == null)
		{
			EMLabel titleLabel  = EMLabel.getInstance();
			titleLabel.setForeground(new Color(0, 0, 102));
			titleLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			titleLabel.setBounds(new Rectangle(6, 3, 24, 14));
			titleLabel.setText("FIYA");
			
			EMLabel subtitleLabel  = EMLabel.getInstance();
			subtitleLabel.setForeground(new Color(0, 0, 102));
			subtitleLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			subtitleLabel.setBounds(new Rectangle(6, 18, 200, 14));
			subtitleLabel.setText("CSN:Packet Abis mode");
			
			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32)); 
			ZoomButtonpanel.add(titleLabel);
			ZoomButtonpanel.add(subtitleLabel);
		}
		return ZoomButtonpanel;
	}
    
    /**
     * 
     * This method initializes myTransmissionPIUUI	
     * 	
     * @return TransmissionPIUUI	
     */
    public TransmissionPIUUI getTransmissionPIUUI(){
        // Built once; the cast before registering listeners requires the factory to return a
        // PIURadioButtonUI for TYPE_PWE_E1T1, otherwise a ClassCastException is thrown here.
        if(myTransmissionPIUUI == null){
        	myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
        	myTransmissionPIUUI.setName("TransmissionPIUUI");
			myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
			myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
			myTransmissionPIUUI.setMaximumSize(new Dimension(188, 77));
			myTransmissionPIUUI.setPreferredSize(new Dimension(191, 70));
			myTransmissionPIUUI.setMinimumSize(new Dimension(182, 79));
			// Heading joins two resource messages with a space; a failed lookup yields an empty
			// string, so the heading degrades to the other part or a lone space.
			myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIQA)+" "+getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_PIU));
			myTransmissionPIUUI.setPIUType(PIUType.TYPE_PWE_E1T1);
			((PIURadioButtonUI)myTransmissionPIUUI).registerListeners(myController);
        }
        return myTransmissionPIUUI;
    }
    
	/**
	 * Any exception from the lookup is logged and swallowed, returning the empty string, so
	 * callers building labels never see a failure.
	 */
	private String getMessageFromResourceBundle(ResourceBundleType type) {
	    String returnValue = "";
	    try{
	    	returnValue = TransmissionUtilities.getMessage(type);
	    }catch(Exception e){EMLogger.logError(e.getStackTrace().toString(), e);}
	    return returnValue;
	}
	 
    /**
     * This method initializes myNavigationBarUI	
     * 	
     * @return TransmissionNavigationBarUI	
     */
    public TransmissionNavigationBarUI getNavigationBar() {
        // Created only if neither constructor supplied a bar; 78x450 matches the 450 minimum
        // height set on this panel in initialize.
        if(myNavigationBarUI == null){
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
            myNavigationBarUI.updateNavigationBarForTDMMode();
        }
        return myNavigationBarUI;
    }

	/**
	 * Built once; interfaces 1 to 4 go in rows 0 to 3 of column 0, the first with an 11-pixel top
	 * inset and the rest with 3, so the stack starts lower than the gaps between rows.
	 */
	public EMPanel getInterfacesPnl() {
		if(myPlatyInterfacePnl == null){
	    	GridBagConstraints spareRow8Constraints = new GridBagConstraints();
	    	GridBagConstraints spareRow7Constraints = new GridBagConstraints();
	    	GridBagConstraints spareRow6Constraints = new GridBagConstraints();
	    	
	    	GridBagConstraints spareRow5Constraints = new GridBagConstraints();
	    	GridBagConstraints interface4Constraints = new GridBagConstraints();
	    	GridBagConstraints interface3Constraints = new GridBagConstraints();
	    	GridBagConstraints interface2Constraints = new GridBagConstraints();
	    	GridBagConstraints interface1Constraints = new GridBagConstraints();
	    	
	    	
	    	myPlatyInterfacePnl = EMPanel.getInstance();
	    	myPlatyInterfacePnl.setName("InterfacesPanel");
	    	myPlatyInterfacePnl.setLayout(new GridBagLayout());
	    	myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
	    	myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));
	    	 
	    	interface1Constraints.gridx = 0;
	    	interface1Constraints.gridy = 0;
	    	interface1Constraints.ipadx = 0;
	    	interface1Constraints.ipady = 0;
	    	interface1Constraints.insets = new Insets(11, 8, 3, 2);
	    
	    	interface2Constraints.gridx = 0;
	    	interface2Constraints.gridy = 1;
	    	interface2Constraints.ipadx = 0;
	    	interface2Constraints.ipady = 0;
	    	interface2Constraints.insets = new Insets(3, 8, 2, 2);
	    	
	    	interface3Constraints.gridx = 0;
	    	interface3Constraints.gridy = 2;
	    	interface3Constraints.ipadx = 0;
	    	interface3Constraints.ipady = 0;
	    	interface3Constraints.insets = new Insets(3, 8, 2, 2);
	    	
	    	interface4Constraints.gridx = 0;
	    	interface4Constraints.gridy = 3;
	    	interface4Constraints.ipadx = 0;
	    	interface4Constraints.ipady = 0;
	    	interface4Constraints.insets = new Insets(3, 8, 2, 2);
	    	
	    	spareRow5Constraints.gridx = 0;
	    	spareRow5Constraints.gridy = 4;
	    	spareRow5Constraints.ipadx = 0;
	    	spareRow5Constraints.ipady = 0;
	    	spareRow5Constraints.insets = new Insets(3, 8, 2, 2);
	    	
	    	spareRow6Constraints.gridx = 0;
	    	spareRow6Constraints.gridy = 5;
	    	spareRow6Constraints.ipadx = 0;
	    	spareRow6Constraints.ipady = 0;
	    	spareRow6Constraints.insets = new Insets(3, 8, 2, 2);
	    	
	    	spareRow7Constraints.gridx = 0;
	    	spareRow7Constraints.gridy = 6;
	    	spareRow7Constraints.ipadx = 0;
	    	spareRow7Constraints.ipady = 0;
	    	spareRow7Constraints.insets = new Insets(3, 8, 2, 2);
	    	
	    	spareRow8Constraints.gridx = 0;
	    	spareRow8Constraints.gridy = 7;
	    	spareRow8Constraints.ipadx = 0;
	    	spareRow8Constraints.ipady = 0;
	    	spareRow8Constraints.insets = new Insets(3, 8, 7, 2);
	    	
	    	myPlatyInterfacePnl.add(getInterface1(),interface1Constraints);
	    	myPlatyInterfacePnl.add(getInterface2(),interface2Constraints);
	    	myPlatyInterfacePnl.add(getInterface3(),interface3Constraints);
	    	myPlatyInterfacePnl.add(getInterface4(),interface4Constraints);
	
		}
		return myPlatyInterfacePnl;
    }
	
    
    /**
     * 
     * This method initializes myInterface1	
     * 	
     * @return the InterfaceUI of interface 1	
     */
    private EMPanel getInterface1(){
    	// Created, initialized, given id "1" and the controller as mouse listener once only, so
    	// repeated calls do not register the listener twice.
    	if(myInterface1 == null){
    		myInterface1 = new InterfaceUI(myController, "Interface1");
    		myInterface1.initialize();
    		myInterface1.setInterfaceId("1");
    		myInterface1.setName("Interface1");
    		myInterface1.addMouseListener(myController);
    	}
       return myInterface1;
    }
    
    /**
     * 
     * This method initializes myInterface2	
     * 	
     * @return the InterfaceUI of interface 2	
     */
	private EMPanel getInterface2(){
       // Same steps as getInterface1 with id and name for interface 2.
       if(myInterface2 == null){
    	   myInterface2 = new InterfaceUI(myController, "Interface2");
    	   myInterface2.initialize();
    	   myInterface2.setInterfaceId("2");
    	   myInterface2.setName("Interface2");
    	   myInterface2.addMouseListener(myController);
       }
       return myInterface2;
    }
	
    /**
     * 
     * This method initializes myInterface3	
     * 	
     * @return the InterfaceUI of interface 3	
     */
	private EMPanel getInterface3(){
       // Same steps as getInterface1 with id and name for interface 3.
       if(myInterface3 == null){
    	   myInterface3 = new InterfaceUI(myController, "Interface3");
    	   myInterface3.initialize();
    	   myInterface3.setInterfaceId("3");
    	   myInterface3.setName("Interface3");
    	   myInterface3.addMouseListener(myController);
       }
       return myInterface3;
    }
	
    /**
     * 
     * This method initializes myInterface4	
     * 	
     * @return the InterfaceUI of interface 4	
     */
	private EMPanel getInterface4(){
       // Same steps as getInterface1 with id and name for interface 4.
       if(myInterface4 == null){
    	   myInterface4 = new InterfaceUI(myController, "Interface4");
    	   myInterface4.initialize();
    	   myInterface4.setInterfaceId("4");
    	   myInterface4.setName("Interface4");
    	   myInterface4.addMouseListener(myController);
       }
       return myInterface4;
    }
	/**
	 * 
	 * Notifies the user interface to update as per the zoom event
	 * @param source
	 */
	public void perform(final ZoomUIListener.ZoomSourceEvent source) {
		// Matches the event source against the TitleButtonEnum names by string equality;
		// exceptions from the actions, including the EMException they rethrow, are logged here and
		// never leave this method.
		try {
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {				
				zoomInAction();
			
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {				
				zoomOutAction();
			
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {				
				fitToScreenAction();
			
			} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {				
				actualScreenSizeAction();
			} else {
				// An unmatched source, null included, only logs and performs no zoom.
				EMLogger.logError("Unknown source of event : event source - " + source);
			}
		} catch (Exception ex) {
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}
    
	/**
	 * Requests actual size centered, with the factor set to THE_MIN_ZOOM's value.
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
	
	/**
	 * Sets only the zoom type; factor type and factor keep whatever defaults ZoomAction has.
	 */
	private void fitToScreenAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
				
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform fit to screen action", e);

			throw e;
		}
	}
	
	/**
	 * Zoom out at center
	 * @throws EMException
	 */
	private void zoomOutAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();

		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

		// Same increment as zoom in with its sign flipped, so an increment of x is sent as -x and
		// the updater reads it as a step out.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * (-1F);			
		zoomAction.setZoomFactor(zoomFactor);
		
		try {
			performZoom(zoomAction);
		} catch (EMException e) {
			EMLogger.logError("Can not perform zoom in action", e);

			throw e;
		}
	}
	/**
	 * Zoom in at center
	 * @throws EMException
	 */
	private void zoomInAction() throws EMException {
		ZoomAction zoomAction = new ZoomAction();

		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);

		// Positive increment, centered, for one zoom-in step.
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
	 * Single path to the updater for all four actions; a missing updater is logged and raised as
	 * EMException, which the action method logs again and rethrows to perform.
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
	 * Drops only the shared static reference; panels already added to a parent stay there.
	 */
	public static void clearPanel() {
		graphicPanel = null;
	}
	
	public InterfaceUI[] getAllE1InterfaceUIs() {
		return null;
	}

	public EMPanel getE1InterfacesPnl() {
		return null;
	}

	public EMPanel getEthernetFEPanel() {
		return null;
	}
}
