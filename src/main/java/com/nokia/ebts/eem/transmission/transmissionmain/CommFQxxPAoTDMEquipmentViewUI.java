/*
 * Builds a fixed-size side panel for one unit: an equipment graphic in the centre and a two-line
 * header above it, with zoom commands forwarded to a model. The constructor stores the controller,
 * the zoom updater and the interface mode, then calls initialize. initialize hands
 * ViewFrameworkUtilities.useFramework a Runnable that picks the T1 or E1 view by mode, keeps it in
 * a static field shared by every instance, and adds it together with the header. perform turns
 * zoom button events into ZoomAction objects for the updater. The four interface panels and the
 * PIU panel are built lazily by public getters and are not added to this panel here.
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
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCTDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1Model;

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
 * The Class CommFQxxPAoTDMEquipmentViewUI.
 */
public class CommFQxxPAoTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface
{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 518778508921432411L;

    /**
     * Common Controller object.
     */
    private TransmissionBaseController myController = null;

    /**
     * First InterfaceUI.
     */
    private InterfaceUI myInterface1 = null;

    /**
     * Second InterfaceUI.
     */
    private InterfaceUI myInterface2 = null;

    /**
     * Third InterfaceUI.
     */
    private InterfaceUI myInterface3 = null;

    /**
     * Fourth InterfaceUI.
     */
    private InterfaceUI myInterface4 = null;

    /**
     * Container for all Interface UI.
     */
    private EMPanel myPlatyInterfacePnl = null;

    /**
     * Transmission PIU UI.
     */
    private TransmissionPIUUI myTransmissionPIUUI = null;
    
    /**
     * Read by initialize to choose the view: MODE_T1_100 selects the T1 view, and any other value,
     * null included, selects the E1 view.
     */
    private InterfaceModeType interfaceMode = null;
    
	/**
	 * Target of every zoom request; if it is null, performZoom logs and throws instead of zooming.
	 */
	private ZoomActionUpdaterInterface myZoomActionUpdater = null;
	
	/**
	 * Header panel built once per instance by getZoomButtonpanel; it is protected so that a
	 * subclass overriding that method can fill the same field.
	 */
	protected EMPanel zoomButtonPanel = null;
	
	/**
	 * Static, so one graphic panel is shared by all instances of this class and its subclasses
	 * until clearPanel resets it; because a Swing component has only one parent, adding it to a
	 * second instance takes it away from the first.
	 */
	private static  EMPanel graphicPanel;

    /**
     * Constructor to initialize CommFQxxPAoTDMEquipmentViewUI.
     * @param ref
     *            {@link TransmissionBaseController} object
     * @param interfaceMode {@link InterfaceModeType} object
     * @param mySVGAdapter 
     */
    public CommFQxxPAoTDMEquipmentViewUI(final TransmissionBaseController ref,InterfaceModeType interfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter)
    {
    	myController = ref;
    	myZoomActionUpdater = FIQATDME1Model.getInstance();
    	// Must be assigned before initialize, because the view choice in initialize reads this
    	// field.
    	this.interfaceMode = interfaceMode;
        initialize(mySVGAdapter);
    }
    
    /**
     * Returns all four {@link InterfaceUI}'s
     * @return interfaceUIs {@link InterfaceUI}[] 
     */
    public InterfaceUI[] getAllInterfaceUIs()
    {
    	// Index 0 to 3 holds interface 1 to 4; the entries stay null until getInterfacesPnl has
    	// run, since only that method calls the private getters that create them.
    	InterfaceUI[] allInterfaces = new InterfaceUI[4];
    	allInterfaces[0] = myInterface1;
    	allInterfaces[1] = myInterface2;
    	allInterfaces[2] = myInterface3;
    	allInterfaces[3] = myInterface4;
    	
    	return allInterfaces;
    }
    
	/**
	 * This method initializes TransmissionPIUUI
	 * 
	 * @return TransmissionPIUUI
	 */
	public TransmissionPIUUI getTransmissionPIUUI()
	{
		// Created on the first call only; later calls return the same instance with its sizes
		// already set.
		if (myTransmissionPIUUI == null)
		{
		    // The PIU type is fixed to PWE E1/T1, whatever the interface mode is.
		    myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_PWE_E1T1);
		    myTransmissionPIUUI.setName("TransmissionPIUUI");
		    myTransmissionPIUUI.setAlignmentX(Component.CENTER_ALIGNMENT);
		    myTransmissionPIUUI.setAlignmentY(Component.TOP_ALIGNMENT);
		    myTransmissionPIUUI.setMaximumSize(new Dimension(200, 77));
		    myTransmissionPIUUI.setPreferredSize(new Dimension(200, 70));
		    myTransmissionPIUUI.setMinimumSize(new Dimension(200, 79));
		}
		return myTransmissionPIUUI;
	}
	
    /**
     * This method initializes the panel holding the interfaces.
     * 
     * @return EMPanel
     */
    public EMPanel getInterfacesPnl()
    {
        // Built on the first call only, so the four interfaces are added just once even if the
        // getter is called again.
        if (myPlatyInterfacePnl == null)
        {
            GridBagConstraints rowConstraints1 = new GridBagConstraints();
            GridBagConstraints rowConstraints2 = new GridBagConstraints();
            GridBagConstraints rowConstraints3 = new GridBagConstraints();
            GridBagConstraints rowConstraints4 = new GridBagConstraints();
            GridBagConstraints rowConstraints5 = new GridBagConstraints();
            GridBagConstraints rowConstraints6 = new GridBagConstraints();
            GridBagConstraints rowConstraints7 = new GridBagConstraints();
            GridBagConstraints rowConstraints8 = new GridBagConstraints();

            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));

            // Each constraint places its row in column 0 at row gridy, with 3 pixels of inset
            // above and to the left and 2 below and to the right.
            rowConstraints1.gridx = 0;
            rowConstraints1.gridy = 0;
            rowConstraints1.ipadx = 0;
            rowConstraints1.ipady = 0;
            rowConstraints1.insets = new Insets(3, 3, 2, 2);

            rowConstraints2.gridx = 0;
            rowConstraints2.gridy = 1;
            rowConstraints2.ipadx = 0;
            rowConstraints2.ipady = 0;
            rowConstraints2.insets = new Insets(3, 3, 2, 2);

            rowConstraints3.gridx = 0;
            rowConstraints3.gridy = 2;
            rowConstraints3.ipadx = 0;
            rowConstraints3.ipady = 0;
            rowConstraints3.insets = new Insets(3, 3, 2, 2);

            rowConstraints4.gridx = 0;
            rowConstraints4.gridy = 3;
            rowConstraints4.ipadx = 0;
            rowConstraints4.ipady = 0;
            rowConstraints4.insets = new Insets(3, 3, 2, 2);

            rowConstraints5.gridx = 0;
            rowConstraints5.gridy = 4;
            rowConstraints5.ipadx = 0;
            rowConstraints5.ipady = 0;
            rowConstraints5.insets = new Insets(3, 3, 2, 2);

            rowConstraints6.gridx = 0;
            rowConstraints6.gridy = 5;
            rowConstraints6.ipadx = 0;
            rowConstraints6.ipady = 0;
            rowConstraints6.insets = new Insets(3, 3, 2, 2);

            rowConstraints7.gridx = 0;
            rowConstraints7.gridy = 6;
            rowConstraints7.ipadx = 0;
            rowConstraints7.ipady = 0;
            rowConstraints7.insets = new Insets(3, 3, 2, 2);

            rowConstraints8.gridx = 0;
            rowConstraints8.gridy = 7;
            rowConstraints8.ipadx = 0;
            rowConstraints8.ipady = 0;
            rowConstraints8.insets = new Insets(3, 3, 2, 2);

            // Calling the getters here creates each InterfaceUI on demand, and the rows 0 to 3
            // stack interfaces 1 to 4 from top to bottom.
            myPlatyInterfacePnl.add(getInterface1(), rowConstraints1);
            myPlatyInterfacePnl.add(getInterface2(), rowConstraints2);
            myPlatyInterfacePnl.add(getInterface3(), rowConstraints3);
            myPlatyInterfacePnl.add(getInterface4(), rowConstraints4);
        }
        return myPlatyInterfacePnl;
    }

    /**
     * This method initializes InterfaceUI.
     * 
     * @return InterfaceUI
     */
    private EMPanel getInterface1()
    {
        if (myInterface1 == null)
        {
            // Each interface is created, initialized, then given its id and a T1 type; the
            // controller is registered as mouse listener, so clicks on the interface reach it.
            myInterface1 = new InterfaceUI(myController, "Interface1");
            myInterface1.initialize();
            myInterface1.setInterfaceId("1");
            myInterface1.setInterfaceType("T1");
            myInterface1.setName("Interface1");
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;
    }

    /**
     * This method initializes InterfaceUI.
     * 
     * @return InterfaceUI
     */
    private EMPanel getInterface2()
    {
        if (myInterface2 == null)
        {
            // Same steps as interface 1, with id 2.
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
     * This method initializes InterfaceUI.
     * 
     * @return InterfaceUI
     */
    private EMPanel getInterface3()
    {
        if (myInterface3 == null)
        {
            // Same steps as interface 1, with id 3.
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
     * This method initializes InterfaceUI.
     * 
     * @return InterfaceUI
     */
    private EMPanel getInterface4()
    {
        if (myInterface4 == null)
        {
            // Same steps as interface 1, with id 4.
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
     * Initializes this panel.
     * @param mySVGAdapter 
     */
    private void initialize(final EquipmentViewFrameworkAdapter mySVGAdapter)
    {
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        this.setName("CommLeftPnl");
        // BorderLayout holds the graphic in CENTER and the header in NORTH, both added inside the
        // Runnable below.
        this.setLayout(new BorderLayout());
        this.setBackground(EpsilonTheme.getNewSecondary3());
        // Width is fixed at 203 and height at 800 through the preferred size, the current size and
        // the minimum size.
        this.setPreferredSize(new Dimension(203, 800));
        this.setSize(203, 800);
        this.setMinimumSize(new Dimension(203, 800));
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = -6;
        gridBagConstraints1.ipady = 7;
        gridBagConstraints1.insets = new Insets(14, 6, 14, 7);
        gridBagConstraints1.anchor = GridBagConstraints.NORTH;
        
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.insets = new Insets(14, 1, 150, 10);
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weighty = 0;

        // The shared graphic panel shows the T1 or E1 equipment view depending on the interface mode
        if(interfaceMode == InterfaceModeType.MODE_T1_100){
        	// The components are added only inside this Runnable, which is handed to useFramework
        	// instead of being run directly here.
        	final Runnable runnable = new Runnable()
        	{
        		public void run()
        		{
        			// A view is created only while the shared field is empty. For example, if a
        			// first instance in MODE_T1_100 creates the T1 view, a later instance in
        			// another mode finds the field set and shows that T1 view until clearPanel is
        			// called.
        			if(getGraphicPanel() == null)
        			{
        				setGraphicPanel(FCTDMFrameworkAdapter.getEquipmentT1View());
        			}
        			// getZoomButtonpanel is dispatched virtually, so a subclass override supplies
        			// its own header here.
        			CommFQxxPAoTDMEquipmentViewUI.this.add(getGraphicPanel(), BorderLayout.CENTER);
        			CommFQxxPAoTDMEquipmentViewUI.this.add(getZoomButtonpanel(), BorderLayout.NORTH);
        			// revalidate and repaint make the layout and the display show the components
        			// just added.
        			CommFQxxPAoTDMEquipmentViewUI.this.revalidate();
        			CommFQxxPAoTDMEquipmentViewUI.this.repaint();
        		}
        	};
        	ViewFrameworkUtilities.useFramework(runnable, "CommFQxxPAoTDMEquipmentViewUI"); // $NON-NLS-1$
        } else {
        	// Same steps as the T1 branch, but an empty shared field is filled with the E1 view.
        	final Runnable runnable = new Runnable()
        	{
        		public void run()
        		{
        			if(getGraphicPanel() == null)
        			{
        				setGraphicPanel(FCTDMFrameworkAdapter.getEquipmentE1View());
        			}
        			CommFQxxPAoTDMEquipmentViewUI.this.add(getGraphicPanel(), BorderLayout.CENTER);
        			CommFQxxPAoTDMEquipmentViewUI.this.add(getZoomButtonpanel(), BorderLayout.NORTH);
        			CommFQxxPAoTDMEquipmentViewUI.this.revalidate();
        			CommFQxxPAoTDMEquipmentViewUI.this.repaint();
        		}
        	};
        	ViewFrameworkUtilities.useFramework(runnable, "CommFQxxPAoTDMEquipmentViewUI");
        }
    }
    
	/**
	 * Builds the header panel showing the unit name and mode.
	 * 
	 * @return EMPanel
	 */
	protected EMPanel getZoomButtonpanel()
	{
		// Built once per instance. The null layout places the labels by their bounds: the unit
		// label at (6,3), 30 by 14, and the mode label at (6,18), 200 by 14, so it ends at 18 + 14
		// = 32, the preferred height.
		if(zoomButtonPanel == null)
		{
			final EMLabel unitLabel = EMLabel.getInstance();
			unitLabel.setForeground(new Color(0, 0, 102));
			unitLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			unitLabel.setBounds(new Rectangle(6, 3, 30, 14));
			unitLabel.setText("FQxx");
			final EMLabel modeLabel = EMLabel.getInstance();
			modeLabel.setForeground(new Color(0, 0, 102));
			modeLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
			modeLabel.setBounds(new Rectangle(6, 18, 200, 14));
			modeLabel.setText("CSN:Packet Abis mode");
			zoomButtonPanel = EMPanel.getInstance();
			zoomButtonPanel.setLayout(null);
			zoomButtonPanel.setPreferredSize(new Dimension(100, 32));
			zoomButtonPanel.add(unitLabel, null);
			zoomButtonPanel.add(modeLabel, null);
		}
		return zoomButtonPanel;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.nokia.ebts.eem.common.viewframework.util.ZoomUINotificationInterface
	 * #perform
	 * (com.nokia.ebts.eem.common.viewframework.util.ZoomUIListener.ZoomSourceEvent
	 * )
	 */
	public void perform(final ZoomUIListener.ZoomSourceEvent source)
	{
		try
		{
			// The event source is compared with each button's enum name as a string; a source that
			// matches none of the four is only logged.
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()))
			{
				zoomInAction();
			} else if (TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource()))
			{
				zoomOutAction();
			} else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source.getSource()))
			{
				// The button's selected state decides whether fit to screen is turned on or off.
				fitToScreenAction(source.isSelected());
			} else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source.getSource()))
			{
				actualScreenSizeAction();
			}
			else
			{
				EMLogger.logError("Unknown source of event : event source - " + source);
			}
		} catch (Exception ex)
		{
			EMLogger.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}
	}

	/**
	 * Handle when Actual Screen size action to be performed.
	 * 
	 * @throws EMException
	 */
	private void actualScreenSizeAction() throws EMException
	{
		// Actual size zooms about the centre, with the factor set to the value of THE_MIN_ZOOM.
		final ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());

		try
		{
			performZoom(zoomAction);
		} catch (EMException e)
		{
			EMLogger.logError("Can not perform actula screen size action", e);
			// Rethrown after logging, so perform catches it and logs it a second time.
			throw e;
		}

	}

	/**
	 * Handle when FIT TO SCREEN action to be performed.
	 * 
	 * @param selected
	 *            Fit to screen selected or not
	 * @throws EMException
	 */
	private void fitToScreenAction(final boolean selected) throws EMException
	{
		final ZoomAction zoomAction = new ZoomAction();
		// In both branches only the zoom type is set: FitToScreenOff when the button is
		// deselected, FitToScreen when it is selected; no factor or factor type is given.
		if (!selected)
		{
			zoomAction.setZoomType(ZoomTypeEnum.FitToScreenOff);
			try
			{
				performZoom(zoomAction);
			} catch (EMException e)
			{
				EMLogger.logError("Can not perform fit to screen action", e);
				throw e;
			}
		} else
		{
			zoomAction.setZoomType(ZoomTypeEnum.FitToScreen);
			try
			{
				performZoom(zoomAction);
			} catch (EMException e)
			{
				EMLogger.logError("Can not perform fit to screen action", e);
				throw e;
			}
		}
	}

	/**
	 * Handles when ZOOM OUT action to be performed.
	 * 
	 * @throws EMException
	 */
	private void zoomOutAction() throws EMException
	{
		final ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// The negated increment gives a step the same size as zoom in but in the opposite
		// direction: an increment of f becomes -f.
		final double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1;
		zoomAction.setZoomFactor(zoomFactor);
		try
		{
			performZoom(zoomAction);
		} catch (EMException e)
		{
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}

	}

	/**
	 * Handles when ZOOM IN action to be performed.
	 * 
	 * @throws EMException
	 */
	private void zoomInAction() throws EMException
	{
		final ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// The positive increment, the mirror of the step used in zoomOutAction.
		final double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
		zoomAction.setZoomFactor(zoomFactor);
		try
		{
			performZoom(zoomAction);
		} catch (EMException e)
		{
			EMLogger.logError("Can not perform zoom in action", e);
			throw e;
		}
	}
	
    /**
     * Perform actual zooming action.
     * 
     * @param zoomAction
     *            ZoomAction
     * @throws EMException
     */
    private void performZoom(final ZoomAction zoomAction) throws EMException
    {
        // The updater comes from the model singleton in the constructor; this check turns a
        // missing instance into an EMException that perform logs.
        if (myZoomActionUpdater != null)
        {
            myZoomActionUpdater.updateZoomAction(zoomAction);
        } else
        {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
    }

    /**
     * Empties the shared field so that the next initialize creates a new view for its own mode;
     * any instance already showing the old panel keeps it.
     */
    public static void clearPanel() {
    	setGraphicPanel(null);
    }
    
	/**
	 * Static access to the shared panel, used by the Runnable in initialize and open to
	 * subclasses.
	 */
	protected static EMPanel getGraphicPanel()
	{
		return graphicPanel;
	}

	protected static void setGraphicPanel(final EMPanel graphicPanel)
	{
		CommFQxxPAoTDMEquipmentViewUI.graphicPanel = graphicPanel;
	}
}
