/*
 * Builds a left-side panel for a four-interface TDM unit and turns title-bar zoom commands into
 * zoom requests. The constructor stores the controller, takes the zoom updater from
 * FIQATDME1Model, and then calls initialize. initialize hands a Runnable to
 * ViewFrameworkUtilities.useFramework, and that Runnable places a static, shared equipment graphic
 * in the center with a text header above it. The interface rows and the PIU widget are built
 * lazily by their getters and cached in fields. perform matches the event source against
 * TitleButtonEnum names, and each matching action builds a ZoomAction that performZoom passes to
 * the updater.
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1Model;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Acts as the Swing container that the view framework fills, and as the
 * ZoomUINotificationInterface target that receives zoom button events.
 */
public class CommFIYBPAoTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {

    private static final long  serialVersionUID = 4157366140631511302L;

    /**
     * The controller is handed to every InterfaceUI it creates and is registered as each one's
     * mouse listener, so clicks on an interface row reach it.
     */
    private TransmissionBaseController myController = null;

    /**
     * Each of the four interface fields stays null until its getter runs, which first happens when
     * getInterfacesPnl builds the panel.
     */
    private InterfaceUI               myInterface1  = null;
    private InterfaceUI               myInterface2  = null;
    private InterfaceUI               myInterface3  = null;
    private InterfaceUI               myInterface4  = null;
    private EMPanel                   myPlatyInterfacePnl = null;
    
    private TransmissionPIUUI myTransmissionPIUUI = null;
    private InterfaceModeType interfaceMode = null;
    
    /**
     * Assigned once in the constructor; performZoom refuses to work and throws when it is null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;
    /**
     * Despite its name, this panel holds only two text labels and no buttons; it is created on the
     * first call to getZoomButtonpanel.
     */
    protected EMPanel                         ZoomButtonpanel     = null;
    
    // Shared equipment view, kept across instances until clearPanel() is called
    private static EMPanel graphicPanel = null;
    
    

    /**
     * The fields are assigned before initialize runs, so everything that initialize schedules sees
     * the controller, updater and mode already set.
     */
    public CommFIYBPAoTDMEquipmentViewUI(TransmissionBaseController ref, 
    		InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
        myController = ref;
        myZoomActionUpdater = FIQATDME1Model.getInstance();
        this.interfaceMode = interfaceMode;
        initialize(mySVGAdapter);
    }

    /**
     * Returns a new four-slot array on every call, in the order 1 to 4; a slot is null if that
     * interface's getter has not run yet, for example before getInterfacesPnl has ever been
     * called.
     */
    public InterfaceUI[] getAllInterfaceUIs() {

        InterfaceUI allInterfaces[] = new InterfaceUI[4];
        allInterfaces[0] = myInterface1;
        allInterfaces[1] = myInterface2;
        allInterfaces[2] = myInterface3;
        allInterfaces[3] = myInterface4;

        return allInterfaces;
    }
    
    /**
     * Creates the widget through the factory for the PWE E1/T1 PIU type on the first call only;
     * later calls return the same instance with the sizes set here.
     */
    public TransmissionPIUUI getTransmissionPIUUI(){
    	if (myTransmissionPIUUI == null) {
    		myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);

    		myTransmissionPIUUI.setName("TransmissionPIUUI");
    		myTransmissionPIUUI.setAlignmentX((float) 0.5);
    		myTransmissionPIUUI.setAlignmentY((float) 0.0);
    		myTransmissionPIUUI.setMaximumSize(new Dimension(200,77));
    		myTransmissionPIUUI.setPreferredSize(new Dimension(200,70));
    		myTransmissionPIUUI.setMinimumSize(new Dimension(200,79));
    	}
    	return myTransmissionPIUUI;
    }

    /**
     * Built once and cached, so repeated calls return the same panel with the same four child
     * interfaces.
     */
    public EMPanel getInterfacesPnl() {
    	if (myPlatyInterfacePnl == null) 
    	{
    		GridBagConstraints InterfaceGridBagConstraints7 = new GridBagConstraints();
    		GridBagConstraints InterfaceGridBagConstraints6 = new GridBagConstraints();
    		GridBagConstraints InterfaceGridBagConstraints5 = new GridBagConstraints();
    		GridBagConstraints InterfaceGridBagConstraints4 = new GridBagConstraints();
    		GridBagConstraints InterfaceGridBagConstraints3 = new GridBagConstraints();
    		GridBagConstraints InterfaceGridBagConstraints2 = new GridBagConstraints();
    		GridBagConstraints InterfaceGridBagConstraints = new GridBagConstraints();
    		GridBagConstraints InterfaceGridBagConstraints1 = new GridBagConstraints();
    		
    		// The panel uses a GridBagLayout with a single column, so each constraint's gridy
    		// value alone decides the vertical order.
    		myPlatyInterfacePnl = EMPanel.getInstance();
    		myPlatyInterfacePnl.setName("InterfacesPanel");
    		myPlatyInterfacePnl.setLayout(new GridBagLayout());
    		myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
    		myPlatyInterfacePnl.setPreferredSize(new Dimension(200,250));
    		
    		// Each constraint places one cell in column 0 with no internal padding and insets of 3
    		// top, 3 left, 2 bottom and 2 right.
    		InterfaceGridBagConstraints.gridx = 0;
    		InterfaceGridBagConstraints.gridy = 0;
    		InterfaceGridBagConstraints.ipadx = 0;
    		InterfaceGridBagConstraints.ipady = 0;
    		InterfaceGridBagConstraints.insets = new Insets(3, 3, 2, 2);
    		
    		InterfaceGridBagConstraints1.gridx = 0;
    		InterfaceGridBagConstraints1.gridy = 1;
    		InterfaceGridBagConstraints1.ipadx = 0;
    		InterfaceGridBagConstraints1.ipady = 0;
    		InterfaceGridBagConstraints1.insets = new Insets(3, 3, 2, 2);
    		
    		InterfaceGridBagConstraints2.gridx = 0;
    		InterfaceGridBagConstraints2.gridy = 2;
    		InterfaceGridBagConstraints2.ipadx = 0;
    		InterfaceGridBagConstraints2.ipady = 0;
    		InterfaceGridBagConstraints2.insets = new Insets(3, 3, 2, 2);
    		
    		InterfaceGridBagConstraints3.gridx = 0;
    		InterfaceGridBagConstraints3.gridy = 3;
    		InterfaceGridBagConstraints3.ipadx = 0;
    		InterfaceGridBagConstraints3.ipady = 0;
    		InterfaceGridBagConstraints3.insets = new Insets(3, 3, 2, 2);
    		
    		InterfaceGridBagConstraints4.gridx = 0;
    		InterfaceGridBagConstraints4.gridy = 4;
    		InterfaceGridBagConstraints4.ipadx = 0;
    		InterfaceGridBagConstraints4.ipady = 0;
    		InterfaceGridBagConstraints4.insets = new Insets(3, 3, 2, 2);
    		
    		InterfaceGridBagConstraints5.gridx = 0;
    		InterfaceGridBagConstraints5.gridy = 5;
    		InterfaceGridBagConstraints5.ipadx = 0;
    		InterfaceGridBagConstraints5.ipady = 0;
    		InterfaceGridBagConstraints5.insets = new Insets(3, 3, 2, 2);
    		
    		InterfaceGridBagConstraints6.gridx = 0;
    		InterfaceGridBagConstraints6.gridy = 6;
    		InterfaceGridBagConstraints6.ipadx = 0;
    		InterfaceGridBagConstraints6.ipady = 0;
    		InterfaceGridBagConstraints6.insets = new Insets(3, 3, 2, 2);
    		
    		InterfaceGridBagConstraints7.gridx = 0;
    		InterfaceGridBagConstraints7.gridy = 7;
    		InterfaceGridBagConstraints7.ipadx = 0;
    		InterfaceGridBagConstraints7.ipady = 0;
    		InterfaceGridBagConstraints7.insets = new Insets(3, 3, 2, 2);
    		
    		// Each getInterfaceN call here creates its interface on first use, so after this block
    		// all four fields are non-null; interfaces 1 to 4 take rows 0 to 3.
    		myPlatyInterfacePnl.add(getInterface1(), InterfaceGridBagConstraints);
    		myPlatyInterfacePnl.add(getInterface2(), InterfaceGridBagConstraints1);
    		myPlatyInterfacePnl.add(getInterface3(), InterfaceGridBagConstraints2);
    		myPlatyInterfacePnl.add(getInterface4(), InterfaceGridBagConstraints3);

    	}
    	return myPlatyInterfacePnl;
    }

    /**
     * initialize is called on the new InterfaceUI before its id, type and name are set, and the
     * same steps repeat in getInterface2 to getInterface4, which differ only in the id and name.
     */
    private EMPanel getInterface1() {
    	if (myInterface1 == null) {
    		myInterface1 = new InterfaceUI(myController,"Interface1");
    		myInterface1.initialize();
    		myInterface1.setInterfaceId("1");
    		// All four interfaces receive the fixed type "T1" here, whatever interfaceMode holds.
    		myInterface1.setInterfaceType("T1");
    		myInterface1.setName("Interface1");
    		myInterface1.addMouseListener(myController);
    	}
    	return myInterface1;
    }

    private EMPanel getInterface2() {
    	if (myInterface2 == null) {
    		myInterface2 = new InterfaceUI(myController,"Interface2");
    		myInterface2.initialize();
    		myInterface2.setInterfaceId("2");
    		myInterface2.setInterfaceType("T1");
    		myInterface2.setName("Interface2");
    		myInterface2.addMouseListener(myController);
    	}
    	return myInterface2;
    }


    private EMPanel getInterface3() {
        if (myInterface3 == null) {
            myInterface3 = new InterfaceUI(myController,"Interface3");
            myInterface3.initialize();
            myInterface3.setInterfaceId("3");
            myInterface3.setInterfaceType("T1");
            myInterface3.setName("Interface3");
            myInterface3.addMouseListener(myController);
        }
        return myInterface3;
    }

    private EMPanel getInterface4() {
        if (myInterface4 == null) {
            myInterface4 = new InterfaceUI(myController,"Interface4");
            myInterface4.initialize();
            myInterface4.setInterfaceId("4");
            myInterface4.setInterfaceType("T1");
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);
        }
        return myInterface4;
    }

    /**
     * The size is fixed at 300 by 800 as preferred, current and minimum size, so a parent layout
     * cannot shrink this panel below that.
     */
    private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {
    	GridBagConstraints InterfaceGridBagConstraints = new GridBagConstraints();
    	GridBagConstraints ZoomButtonPanelGridBagConstraints = new GridBagConstraints();
    	
    	setName("CommLeftPnl");
    	// With BorderLayout, the header at NORTH keeps its preferred height of 32 and the graphic
    	// at CENTER takes all the remaining space.
    	setLayout(new BorderLayout());
    	setBackground(EpsilonTheme.getNewSecondary3());
    	setPreferredSize(new Dimension(300, 800));
    	setSize(300, 800);
    	setMinimumSize(new Dimension(300, 800));
    	
    	ZoomButtonPanelGridBagConstraints.gridx = 0;
    	ZoomButtonPanelGridBagConstraints.gridy = 0;
    	ZoomButtonPanelGridBagConstraints.ipadx = -6;
    	ZoomButtonPanelGridBagConstraints.ipady = 7;
    	ZoomButtonPanelGridBagConstraints.insets = new Insets(14, 6, 14, 7);
    	ZoomButtonPanelGridBagConstraints.anchor = GridBagConstraints.NORTH;
    	
    	InterfaceGridBagConstraints.gridx = 0;
    	InterfaceGridBagConstraints.gridy = 1;
    	InterfaceGridBagConstraints.ipady = 0;
    	InterfaceGridBagConstraints.insets = new Insets(14, 1, 150, 10);
    	InterfaceGridBagConstraints.anchor = GridBagConstraints.NORTH;
    	InterfaceGridBagConstraints.weighty = 0.0;
    	
    	// The components are added inside this Runnable, not directly, so they only appear once
    	// useFramework runs it.
    	Runnable runnable = new Runnable() {
    		public void run(){
    			
    			// The graphic is fetched from the adapter only while the static field is null, so
    			// every later instance reuses the same component until clearPanel resets it.
    			if (graphicPanel == null) {
    				graphicPanel = FIQATDME1FrameworkAdapter.getEquipmentE1View();				
    			}
    			// In AWT, adding a component that already has a parent first removes it from that
    			// parent, so the shared graphic moves to the most recently initialized view.
    			CommFIYBPAoTDMEquipmentViewUI.this.add(graphicPanel, BorderLayout.CENTER);
    			CommFIYBPAoTDMEquipmentViewUI.this.add(getZoomButtonpanel(), BorderLayout.NORTH);
    			// The panel may already be on screen when the Runnable runs, so revalidate and
    			// repaint make the new children lay out and show.
    			CommFIYBPAoTDMEquipmentViewUI.this.revalidate();
    			CommFIYBPAoTDMEquipmentViewUI.this.repaint();
    			
    		}
    	};
    	
    	ViewFrameworkUtilities.useFramework(runnable,"CommFIQATDMEquipmentViewUI" );
    	
    	
    }

    /**
     * The header uses a null layout, so each label is placed only by its bounds: "FIYB" starts at
     * y 3, and the mode text at y 18 with height 14 ends at y 32, which matches the preferred
     * height.
     */
    protected  EMPanel getZoomButtonpanel() {
		
		if (ZoomButtonpanel == null) 
		{
			EMLabel fiybLabel = EMLabel.getInstance();
			fiybLabel.setForeground(new Color(0, 0, 102));
			fiybLabel.setFont(new Font("Nokia Sans Wide",Font.BOLD, 10));
			fiybLabel.setBounds(new Rectangle(6, 3, 24, 14));
			fiybLabel.setText("FIYB");
			
			EMLabel modeLabel = EMLabel.getInstance();
			modeLabel.setForeground(new Color(0, 0, 102));
			modeLabel.setFont(new Font("Nokia Sans Wide",Font.BOLD, 10));
			modeLabel.setBounds(new Rectangle(6,18, 200, 14));
			// The mode text is fixed, whatever interfaceMode holds.
			modeLabel.setText("CSN:Packet Abis mode");
			
			ZoomButtonpanel = EMPanel.getInstance();
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			ZoomButtonpanel.add(fiybLabel);
			ZoomButtonpanel.add(modeLabel);
		}
		return ZoomButtonpanel;
	}
    
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
    	try{
			// The source is compared as a string against each enum constant's toString, so a
			// source that is not a String never matches and falls through to the error log.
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
     * Requests the actual size by sending the minimum zoom level as the factor, centered on the
     * view.
     */
    private void actualScreenSizeAction() throws EMException{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		
		try{
			performZoom(zoomAction);
		}catch(EMException e){
			// The error is logged and then rethrown, so perform logs it a second time before
			// swallowing it.
			EMLogger.logError("Can not perform actula screen size action",e);
			throw e;
		}
	}
	
	
	/**
	 * Sets only the zoom type; no factor or factor type is set here.
	 */
	private void fitToScreenAction() throws EMException{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
		
		try{
			performZoom(zoomAction);
		}catch(EMException e){
			EMLogger.logError("Can not perform fit to screen action",e);
			throw e;
		}
	}
	
	
	
	/**
	 * The increment is negated to zoom out: if the increment were 0.25, the factor sent would be
	 * -0.25, centered on the view.
	 */
	private void zoomOutAction() throws EMException{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
		zoomAction.setZoomFactor(zoomFactor);
		
		try{
			performZoom(zoomAction);
		}catch(EMException e){
			EMLogger.logError("Can not perform zoom in action",e);
			throw e;
		}
	}
	
	/**
	 * Sends the positive increment as the factor, the mirror image of zoomOutAction.
	 */
	private void zoomInAction() throws EMException{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		zoomAction.setZoomFactor(zoomFactor);
		
		try{
			performZoom(zoomAction);
		}catch(EMException e){
			EMLogger.logError("Can not perform zoom in action",e);
			throw e;
		}
	}
	
	/**
	 * Every zoom action funnels through here; when the updater is missing, the error is logged and
	 * an EMException is thrown, which the calling action logs and rethrows and perform finally
	 * catches.
	 */
	private void performZoom(ZoomAction zoomAction) throws EMException{
		if(myZoomActionUpdater != null){
			myZoomActionUpdater.updateZoomAction(zoomAction);
		}else{
			EMLogger.logError("ZoomActionUpdater instance is null :");
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	
	/**
	 * Clears only the static reference, so the next instance's Runnable fetches a fresh graphic
	 * from the adapter; a panel that already shows the old graphic keeps it.
	 */
	public static void clearPanel(){
		graphicPanel = null;
	}

   
}
