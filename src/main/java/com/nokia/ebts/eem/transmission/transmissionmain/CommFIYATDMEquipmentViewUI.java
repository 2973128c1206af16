/*
 * Builds a Swing panel that shows a TDM equipment view. A header strip with two fixed labels sits
 * at the top, and a shared graphic panel fills the centre; both are added through the view
 * framework inside a Runnable. Zoom title-button events arrive at perform, become ZoomAction
 * objects and go to the updater that the constructor takes from FIQATDME1Model. Four interface
 * panels and a PIU panel are built lazily by their getters and cached in fields. The graphic panel
 * is static, so it is shared by every instance until clearPanel drops it and the next construction
 * fetches a new one.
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

import javax.swing.JComponent;

/**
 * Implements ZoomUINotificationInterface so that zoom title-button events are delivered to
 * perform.
 */
public class CommFIYATDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface {


	private static final long serialVersionUID = -1002405211842164601L;

	/**
	 * Controller passed to each InterfaceUI and registered as its mouse listener, so it must
	 * implement MouseListener.
	 */
	private TransmissionBaseController myController = null;
	
	//interfaces
	private InterfaceUI myInterface1 = null;
	private InterfaceUI myInterface2 = null;
	private InterfaceUI myInterface3 = null;
	private InterfaceUI myInterface4 = null;
	
	//panel to store interfaces
	private EMPanel myPlatyInterfacePnl = null;
	
	//PIUUI instance
	private TransmissionPIUUI myTransmissionPIUUI = null;
	private InterfaceModeType interfaceMode = null;
	/**
	 * Every zoom request is routed through this updater, and performZoom throws when it is null.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null ;
    /**
     * Created once by getZoomButtonpanel and then reused; it holds only the two header labels.
     */
    protected EMPanel ZoomButtonpanel = null;

    // shared equipment view, created once and reused until clearPanel() is called
    private static EMPanel graphicPanel;
	
	public CommFIYATDMEquipmentViewUI(final TransmissionBaseController ref, final InterfaceModeType interfaceMode,
			final EquipmentViewFrameworkAdapter mySVGAdapter) {
        // A singleton is fetched here; if it were null, no zoom would work, and each request would
        // be logged and rethrown as EMException.
        myZoomActionUpdater = FIQATDME1Model.getInstance(); 
		myController = ref;
		this.interfaceMode = interfaceMode;
		initialize(mySVGAdapter);
	}
	
	
	/**
	 * @return InterfaceUI[]
	 */
	public InterfaceUI[] getAllInterfaceUIs() {
		// Always length four, in interface order 1 to 4; an entry is null until its getter has
		// run, which getInterfacesPnl triggers.
		InterfaceUI[] allInterfaces = new InterfaceUI[4];
		allInterfaces[0] = myInterface1;
		allInterfaces[1] = myInterface2;
		allInterfaces[2] = myInterface3;
		allInterfaces[3] = myInterface4;
		return allInterfaces;
		
	}
	
	public TransmissionPIUUI getTransmissionPIUUI() {
		
		// Built on the first call only, so later calls return the same component with the sizes
		// set below.
		if (myTransmissionPIUUI == null) {
			// The PIU type passed to the factory decides which PIU panel is produced.
			myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
			myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(JComponent.CENTER_ALIGNMENT);
            myTransmissionPIUUI.setAlignmentY(JComponent.TOP_ALIGNMENT);
            myTransmissionPIUUI.setMaximumSize(new java.awt.Dimension(200,77));
            myTransmissionPIUUI.setPreferredSize(new java.awt.Dimension(200,70));
            myTransmissionPIUUI.setMinimumSize(new java.awt.Dimension(200,79));

		}
		return myTransmissionPIUUI;
	}
	
	/**
	 *  Creates the EMPanel containing the array of Interfaces - 
	 *  sets the Layout Manager to GridBagLayout. 
	 * @return EMPanel
	 */
	public EMPanel getInterfacesPnl() {
		// Built only once, so the four interfaces are added to the panel a single time however
		// often this is called.
		if(myPlatyInterfacePnl == null) {
			final GridBagConstraints gridBagConstraints8  = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints7  = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints6  = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints5  = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints4  = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints3  = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints2  = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

			myPlatyInterfacePnl = EMPanel.getInstance(); 
			myPlatyInterfacePnl.setName("InterfacesPanel");
			myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyInterfacePnl.setPreferredSize(new java.awt.Dimension(200, 250));
			

			// Each constraint places one component in column 0 of its own row, with insets top 3,
			// left 3, bottom 2, right 2; the four interfaces therefore stack vertically in rows 0
			// to 3.
			gridBagConstraints1.gridx = 0; gridBagConstraints1.gridy = 0; 
			gridBagConstraints1.ipadx = 0; gridBagConstraints1.ipady = 0; 
			gridBagConstraints1.insets = new Insets(3, 3, 2, 2);
			
			gridBagConstraints2.gridx = 0; gridBagConstraints2.gridy = 1; 
			gridBagConstraints2.ipadx = 0; gridBagConstraints2.ipady = 0; 
			gridBagConstraints2.insets = new Insets(3, 3, 2, 2);
			
			gridBagConstraints3.gridx = 0; gridBagConstraints3.gridy = 2; 
			gridBagConstraints3.ipadx = 0; gridBagConstraints3.ipady = 0; 
			gridBagConstraints3.insets = new Insets(3, 3, 2, 2);
			
            gridBagConstraints4.gridx = 0;
            gridBagConstraints4.gridy = 3;
            gridBagConstraints4.ipadx = 0;
            gridBagConstraints4.ipady = 0;
            gridBagConstraints4.insets = new Insets(3, 3, 2, 2);

			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 4;
			gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new Insets(3, 3, 2, 2);

			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 5;
			gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new Insets(3, 3, 2, 2);
			
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 6;
			gridBagConstraints7.ipadx = 0;
            gridBagConstraints7.ipady = 0;
            gridBagConstraints7.insets = new Insets(3, 3, 2, 2);
			
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 7;
			gridBagConstraints8.ipadx = 0;
            gridBagConstraints8.ipady = 0;
            gridBagConstraints8.insets = new Insets(3, 3, 2, 2);
			
			// Calling the getters here is what creates the interface panels the first time.
			myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
			myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
			myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
		}
		return myPlatyInterfacePnl;
	}
	
	/**
	 * This method initializes Interface1		
	 * @return EMPanel	
	 */
	private EMPanel getInterface1() {
		if(myInterface1 == null) {
			// initialize is called on the new InterfaceUI before its id, type and name are set;
			// every one of the four interfaces gets type "T1", and only the id differs.
			myInterface1 = new InterfaceUI(myController, "Interface1");
			myInterface1.initialize(); 
			myInterface1.setInterfaceId("1");
			myInterface1.setInterfaceType("T1");
			myInterface1.setName("Interface1");
			// Lets the controller receive mouse clicks made on this interface panel.
			myInterface1.addMouseListener(myController);
		}
		
		
		return myInterface1;
	}

	/**
	 * This method initializes Interface2		
	 * @return EMPanel	
	 */
	private EMPanel getInterface2() {
		if(myInterface2 == null) {
			// Same setup as Interface1, with id "2".
			myInterface2 = new InterfaceUI(myController, "Interface2");
			myInterface2.initialize(); 
			myInterface2.setInterfaceId("2");
			myInterface2.setInterfaceType("T1");
			myInterface2.setName("Interface2");
			myInterface2.addMouseListener(myController);
		}
		
		return myInterface2;
	}
	
	/**
	 * This method initializes Interface3		
	 * @return EMPanel	
	 */
	private EMPanel getInterface3() {
		if(myInterface3 == null) {
			// Same setup as Interface1, with id "3".
			myInterface3 = new InterfaceUI(myController, "Interface3");
			myInterface3.initialize(); 
			myInterface3.setInterfaceId("3");
			myInterface3.setInterfaceType("T1");
			myInterface3.setName("Interface3");
			myInterface3.addMouseListener(myController);
		}
		
		return myInterface3;
	}
	
	/**
	 * This method initializes Interface4		
	 * @return EMPanel	
	 */
	private EMPanel getInterface4() {
		if(myInterface4 == null) {
			// Same setup as Interface1, with id "4".
			myInterface4 = new InterfaceUI(myController, "Interface4");
			myInterface4.initialize(); 
			myInterface4.setInterfaceId("4");
			myInterface4.setInterfaceType("T1");
			myInterface4.setName("Interface4");
			myInterface4.addMouseListener(myController);
		}
		
		return myInterface4;
	}

	/** 
	 * Sets up this panel and adds the equipment view and title panel through the view framework
	 */
	private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter) {
		final GridBagConstraints gridBagConstraints22  = new GridBagConstraints();
		final GridBagConstraints gridBagConstraints21  = new GridBagConstraints();
		this.setName("CommLeftPnl");
        // BorderLayout places the graphic panel in CENTER and the header strip in NORTH; the
        // GridBag constraints above do not apply to this layout.
        this.setLayout(new BorderLayout());
        this.setBackground(EpsilonTheme.getNewSecondary3());
		// Preferred, current and minimum sizes are all 203 by 450, so the layout cannot shrink
		// this panel below that.
		this.setPreferredSize(new java.awt.Dimension(203, 450));
		this.setSize(203, 450);
	
		this.setMinimumSize(new java.awt.Dimension(203, 450));
		
		

		gridBagConstraints21.gridx = 0;
		gridBagConstraints21.gridy = 0;
		gridBagConstraints21.ipadx = -6;
		gridBagConstraints21.ipady = 7;
        gridBagConstraints21.insets = new  Insets(0, 0, 0, 0);
        gridBagConstraints21.anchor = GridBagConstraints.NORTH;

		gridBagConstraints22.gridx = 0;
		gridBagConstraints22.gridy = 1;
		gridBagConstraints22.ipady = 0;
		gridBagConstraints22.insets = new  Insets(0, 0, 0, 0);
		gridBagConstraints22.anchor = GridBagConstraints.NORTH;
        gridBagConstraints22.weighty = 0.0D;

	
		// The children are added inside this Runnable, which is passed with this class's name to
		// ViewFrameworkUtilities.useFramework rather than running directly in the constructor.
		Runnable runnable = new Runnable()
		{
			@Override
			public void run()
			{
			    // Only the first instance, or the first one after clearPanel, asks the adapter for
			    // the view; later instances reuse the cached panel.
			    if (graphicPanel == null)
			    {
	                graphicPanel = FIQATDME1FrameworkAdapter.getEquipmentE1View();
			    }
			    add(graphicPanel, BorderLayout.CENTER);
	            add(getZoomButtonpanel(), BorderLayout.NORTH);
	            // Children are added after the panel's size has been set, so revalidate and
	            // repaint are needed for the layout and display to pick them up.
	            revalidate();
	            repaint();
			}	        	
	    };
	    ViewFrameworkUtilities.useFramework(runnable, "CommFIYATDMEquipmentViewUI");
		
	}
	
    /**
     * Builds the header strip lazily and caches it in ZoomButtonpanel.
     */
    protected EMPanel getZoomButtonpanel() {

        if (ZoomButtonpanel == null) {            
            
            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            // The null layout below means each label shows only inside its explicit bounds; this
            // one starts at x 6, y 3 and is 24 by 14.
            flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));
            flexiMultiRadioLabel.setText("FIYA");

            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            // The second label starts at y 18, so it ends at 18 + 14 = 32, which matches the
            // panel's preferred height of 32.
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
    
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface#perform(com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener.ZoomSourceEvent)
     */
    @Override
    public void perform(ZoomUIListener.ZoomSourceEvent source) {
        try {
            // The source is compared with each enum's string form, calling equals on the constant,
            // so a null source falls through to the error branch instead of throwing.
            if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource())) {
                zoomInAction();            
            } else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource())) {
                zoomOutAction();            
            } else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource())) {
                fitToScreenAction();            
            } else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource())) {
                actualScreenSizeAction();
            } else {                
                // Unrecognised sources are logged and ignored, and no zoom is applied.
                EMLogger.logError("Unknown source of event : event source - " + source);
            }
        }catch(Exception ex) {
            EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(),ex);
        }
    }
    
    /**
     * Method to handle actual screen size action
     * @throws EMException
     */
    private void actualScreenSizeAction() throws EMException {
        
        // Actual size uses the minimum zoom value as its factor and zooms about the centre.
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
     * Method to handle fit to screen action
     * @throws EMException
     */
    private void fitToScreenAction() throws EMException {
        
        ZoomAction zoomAction = new ZoomAction();
        // Only the zoom type is set for fit to screen; the factor and factor type keep whatever
        // defaults ZoomAction has.
        zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
        
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform fit to screen action",e);
            throw e;
        }
    }

    /**
     * Method to handle zoom out action
     * @throws EMException
     */
    private void zoomOutAction() throws EMException {
        
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // Zoom out uses the same type and centre as zoom in, and only the sign of the factor
        // differs; an increment of v is sent as -v.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()*(-1);
        zoomAction.setZoomFactor(zoomFactor);
        
        try {
            performZoom(zoomAction);
        } catch (EMException e) {
            EMLogger.logError("Can not perform zoom in action",e);
            throw e;
        }
    }
    
    /**
     * Method to handle zoom in action
     * @throws EMException
     */
    private void zoomInAction() throws EMException {
        
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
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
     * Method to perform zoom operation
     * @param zoomAction
     * @throws EMException
     */
    private void performZoom(ZoomAction zoomAction) throws EMException {
        
        // A missing updater is reported both by a log entry and by an EMException, which the
        // action method logs again and rethrows to perform.
        if(myZoomActionUpdater != null) {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        } else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }

    /**
     * Static, so it affects every instance; panels already showing the old view keep it, and only
     * the next construction fetches a fresh one from the adapter.
     */
    public static void clearPanel() {
        
        graphicPanel = null;
    }

}
