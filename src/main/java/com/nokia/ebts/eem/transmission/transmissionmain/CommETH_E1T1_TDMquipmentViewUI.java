/*
 * Builds the left-hand equipment view panel for the ETH_E1T1 TDM unit: a graphic of the unit in
 * the centre, a two-label header above it, and zoom handling for the graphic. The constructor
 * stores the controller, interface mode and hardware variant, then calls initialize. initialize
 * hands a runnable to the view framework, and that runnable picks a T1 or E1 graphic from one of
 * two framework adapters and installs it with the header. Eight interface panels and a PIU panel
 * are built lazily by public getters and are not added to this panel by the shown code. Zoom
 * button events arrive through perform, which turns each button into a ZoomAction and forwards it
 * to the updater taken from the model singleton. The graphic panel sits in a static field that
 * every instance shares, and clearPanel resets it.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.btsdisplay.TitleButtonEnum;
import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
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
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.tdm.e1.EthE1T1_TDM_E1Model;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.tdm.e1.FSI_EthE1T1_TDM_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.tdm.e1.FSM_EthE1T1_TDM_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * This class implements the flexi macro e1t1 equipment view user interface.
 */

public class CommETH_E1T1_TDMquipmentViewUI extends EMPanel implements ZoomUINotificationInterface
{

    /**
     * keep generated serial version id
     */
    private static final long serialVersionUID = 1101071037222705531L;

    /**
     * Reference to the transmission controller
     */
    private TransmissionBaseController myController = null;

    /*
     * Interface UIs
     */

    private InterfaceUI myInterface1 = null;

    /**
     * Each of the eight interface fields stays null until getInterfacesPnl calls the matching
     * getter.
     */
    private InterfaceUI myInterface2 = null;

    private InterfaceUI myInterface3 = null;

    private InterfaceUI myInterface4 = null;

    private InterfaceUI myInterface5 = null;

    private InterfaceUI myInterface6 = null;

    private InterfaceUI myInterface7 = null;

    private InterfaceUI myInterface8 = null;

    /**
     * Interfaces Panel.
     */
    private EMPanel myPlatyInterfacePnl = null;

    /**
     * Transmission PIU User Interface Panel.
     */
    private TransmissionPIUUI myTransmissionPIUUI = null;

    /**
     * Interface mode.
     */
    private InterfaceModeType interfaceMode = null;

    /**
     * Zoom action updator
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater = null;

    /**
     * Zoom button panel
     */
    protected EMPanel ZoomButtonpanel = null;
    
    /**
     * graphic panel
     */
    private static EMPanel graphicPanel;
    
    /**
     * hardware variant
     */
    private String hwvariant = null;

    /**
     * Constructor.
     * 
     * @param hwvariant
     * @param ref
     *            Controller reference
     */
    public CommETH_E1T1_TDMquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter,String hwvariant)
    {
    	// The updater is the model singleton, fetched before initialize so it is set before any
    	// zoom event can reach performZoom.
    	myZoomActionUpdater = EthE1T1_TDM_E1Model.getInstance(); 
        // The controller, mode and variant must be stored before initialize runs. Its runnable
        // reads hwvariant, and the interface getters read interfaceMode and myController.
        this.myController = ref;
        this.interfaceMode = interfaceMode;
        this.hwvariant = hwvariant;
        
        // Only the adapter argument goes to initialize; the other values reach it through the
        // fields set above.
        initialize(mySVGAdapter);
    }

    /**
     * Returns a new array on each call, with index 0 holding interface 1 and index 7 holding
     * interface 8. An entry is null if getInterfacesPnl has not yet built the panels.
     */
    public InterfaceUI[] getAllInterfaceUIs()
    {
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
     * Getter for PIU UI JPanel.
     * 
     * @return Reference to PIU UI JPanel.
     */
    public TransmissionPIUUI getTransmissionPIUUI()
    {

        // The panel is created once on first request and reused afterwards, so the size settings
        // below are applied only once.
        if (this.myTransmissionPIUUI == null)
        {
            // The factory is asked for the PIU panel that matches the ETH_E1T1 type.
            this.myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_ETH_E1T1);
            this.myTransmissionPIUUI.setName("TransmissionPIUUI");
            this.myTransmissionPIUUI.setAlignmentX(0.5F);
            this.myTransmissionPIUUI.setAlignmentY(0);
            // The width is fixed at 200 in all three size hints; only the heights differ.
            this.myTransmissionPIUUI.setMaximumSize(new Dimension(200, 77));
            this.myTransmissionPIUUI.setPreferredSize(new Dimension(200, 70));
            this.myTransmissionPIUUI.setMinimumSize(new Dimension(200, 79));
        }
        return this.myTransmissionPIUUI;
    }

    /**
     * Getter for Interfaces Panel.
     * 
     * @return Reference to the interface jpanel.
     */
    public EMPanel getInterfacesPnl()
    {

        // Built on first call only, so the eight interface panels are created and placed once;
        // later calls return the same panel.
        if (this.myPlatyInterfacePnl == null)
        {
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

            // The panel comes from EMPanel.getInstance rather than a constructor.
            this.myPlatyInterfacePnl = EMPanel.getInstance();
            this.myPlatyInterfacePnl.setName("InterfacesPanel");
            this.myPlatyInterfacePnl.setLayout(new GridBagLayout());
            // The preferred height of 250 gives roughly 31 pixels to each of the eight stacked
            // rows.
            this.myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));

            // All eight constraints share column 0 and the same insets and differ only in gridy,
            // which gives one vertical stack. For example, interface 5 gets gridy 4, the fifth
            // row.
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.ipadx = 0;
            gridBagConstraints1.ipady = 0;
            gridBagConstraints1.insets = new Insets(3, 3, 2, 2);

            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.ipadx = 0;
            gridBagConstraints2.ipady = 0;
            gridBagConstraints2.insets = new Insets(3, 3, 2, 2);

            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 2;
            gridBagConstraints3.ipadx = 0;
            gridBagConstraints3.ipady = 0;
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

            // Each getter creates its interface panel on first use, so adding them here is what
            // populates the eight interface fields.
            this.myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
            this.myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
            this.myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
            this.myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
            this.myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
            this.myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
            this.myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
            this.myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);
        }

        return this.myPlatyInterfacePnl;
    }

    /**
     * Getter for interface 1.
     */
    private EMPanel getInterface1()
    {
        if (this.myInterface1 == null)
        {
            // The controller is passed to the panel and is also registered below as its mouse
            // listener, so TransmissionBaseController must implement MouseListener for this to
            // compile.
            this.myInterface1 = new InterfaceUI(this.myController, "Interface1");
            // initialize is called before the id, type and name are set, so those setters act on
            // an already initialized panel.
            this.myInterface1.initialize();
            // The id is the interface number as a string, running from "1" to "8" across the eight
            // getters.
            this.myInterface1.setInterfaceId("1");
            // The interface type follows the same mode rule as the graphic: T1 for MODE_T1_100,
            // E1 for every other mode.
            this.myInterface1.setInterfaceType(this.interfaceMode == InterfaceModeType.MODE_T1_100 ? "T1" : "E1");
            this.myInterface1.setName("Interface1");
            // Mouse events on the panel go directly to the controller.
            this.myInterface1.addMouseListener(this.myController);

        }
        return this.myInterface1;
    }

    /**
     * Getter for interface 2.
     */
    private EMPanel getInterface2()
    {
        if (this.myInterface2 == null)
        {
            // Interfaces 2 to 8 follow the same steps as interface 1, differing only in the name
            // and id they pass.
            this.myInterface2 = new InterfaceUI(this.myController, "Interface2");
            this.myInterface2.initialize();
            this.myInterface2.setInterfaceId("2");
            this.myInterface2.setInterfaceType(this.interfaceMode == InterfaceModeType.MODE_T1_100 ? "T1" : "E1");
            this.myInterface2.setName("Interface2");
            this.myInterface2.addMouseListener(this.myController);
        }
        return this.myInterface2;
    }

    /**
     * Getter for interface 3.
     */
    private EMPanel getInterface3()
    {
        if (this.myInterface3 == null)
        {
            this.myInterface3 = new InterfaceUI(this.myController, "Interface3");
            this.myInterface3.initialize();
            this.myInterface3.setInterfaceId("3");
            this.myInterface3.setInterfaceType(this.interfaceMode == InterfaceModeType.MODE_T1_100 ? "T1" : "E1");
            this.myInterface3.setName("Interface3");
            this.myInterface3.addMouseListener(this.myController);
        }
        return this.myInterface3;
    }

    /**
     * Getter for interface 4.
     */
    private EMPanel getInterface4()
    {
        if (this.myInterface4 == null)
        {
            this.myInterface4 = new InterfaceUI(this.myController, "Interface4");
            this.myInterface4.initialize();
            this.myInterface4.setInterfaceId("4");
            this.myInterface4.setInterfaceType(this.interfaceMode == InterfaceModeType.MODE_T1_100 ? "T1" : "E1");
            this.myInterface4.setName("Interface4");
            this.myInterface4.addMouseListener(this.myController);
        }
        return this.myInterface4;
    }

    /**
     * Getter for interface 5.
     */
    private EMPanel getInterface5()
    {
        if (this.myInterface5 == null)
        {
            this.myInterface5 = new InterfaceUI(this.myController, "Interface5");
            this.myInterface5.initialize();
            this.myInterface5.setInterfaceId("5");
            this.myInterface5.setInterfaceType(this.interfaceMode == InterfaceModeType.MODE_T1_100 ? "T1" : "E1");
            this.myInterface5.setName("Interface5");
            this.myInterface5.addMouseListener(this.myController);
        }
        return this.myInterface5;
    }

    /**
     * Getter for interface 6.
     */
    private EMPanel getInterface6()
    {
        if (this.myInterface6 == null)
        {
            this.myInterface6 = new InterfaceUI(this.myController, "Interface6");
            this.myInterface6.initialize();
            this.myInterface6.setInterfaceId("6");
            this.myInterface6.setInterfaceType(this.interfaceMode == InterfaceModeType.MODE_T1_100 ? "T1" : "E1");
            this.myInterface6.setName("Interface6");
            this.myInterface6.addMouseListener(this.myController);
        }
        return this.myInterface6;
    }

    /**
     * Getter for interface 7.
     */
    private EMPanel getInterface7()
    {
        if (this.myInterface7 == null)
        {
            this.myInterface7 = new InterfaceUI(this.myController, "Interface7");
            this.myInterface7.initialize();
            this.myInterface7.setInterfaceId("7");
            this.myInterface7.setInterfaceType(this.interfaceMode == InterfaceModeType.MODE_T1_100 ? "T1" : "E1");
            this.myInterface7.setName("Interface7");
            this.myInterface7.addMouseListener(this.myController);
        }
        return this.myInterface7;
    }

    /**
     * Getter for interface 8.
     */
    private EMPanel getInterface8()
    {
        if (this.myInterface8 == null)
        {
            this.myInterface8 = new InterfaceUI(this.myController, "Interface8");
            this.myInterface8.initialize();
            this.myInterface8.setInterfaceId("8");
            this.myInterface8.setInterfaceType(this.interfaceMode == InterfaceModeType.MODE_T1_100 ? "T1" : "E1");
            this.myInterface8.setName("Interface8");
            this.myInterface8.addMouseListener(this.myController);
        }
        return this.myInterface8;
    }

    /**
     * Initialize the Left Panel Contents.
     * @param mySVGAdapter 
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter)
    {
        // Two constraints are filled in below for two grid rows.
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints21 = new GridBagConstraints();

        this.setName("CommLeftPnl");
        // The panel uses BorderLayout; the runnables below put the graphic in CENTER and the
        // header in NORTH.
        this.setLayout(new BorderLayout());
        // The preferred and minimum size are both 203 by 800, while setSize asks for 300 by 800.
        // Once a parent layout runs, it may replace the explicit size.
        this.setPreferredSize(new Dimension(203, 800));
        this.setSize(300, 800);
        this.setMinimumSize(new Dimension(203, 800));
        gridBagConstraints21.gridx = 0;
        gridBagConstraints21.gridy = 0;
        gridBagConstraints21.ipadx = -6;
        gridBagConstraints21.ipady = 7;
        gridBagConstraints21.insets = new Insets(14, 6, 14, 7);
        gridBagConstraints21.anchor = GridBagConstraints.NORTH;
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.insets = new Insets(14, 1, 150, 10);
        gridBagConstraints22.anchor = GridBagConstraints.NORTH;
        gridBagConstraints22.weighty = 0.0;
     
        // Only MODE_T1_100 selects the T1 graphic. Any other mode, including a null interfaceMode
        // (since == null against the constant is false), falls to the E1 branch.
        if (interfaceMode == InterfaceModeType.MODE_T1_100)
        {
        	// The graphic and header are added inside this runnable rather than directly in
        	// initialize, so they appear only when the framework runs it.
        	Runnable studioViewer = new Runnable()
        	    {
        	        public void run()
        	        {
        	        	// hwvariant must not be null here, because equals is called on it. A null
        	        	// variant makes the runnable throw a NullPointerException.
        	        	if(hwvariant.equals(TransmissionConstants.INDOOR_HWVAR)){
        	        		// The indoor variant takes its graphic from the FSI adapter; every
        	        		// other variant uses the FSM adapter.
        	        		graphicPanel =  FSI_EthE1T1_TDM_E1FrameworkAdapter.getEquipmentT1View();
        	        	}else{
        	        	 graphicPanel =  FSM_EthE1T1_TDM_E1FrameworkAdapter.getEquipmentT1View();
        	        	}
        	        	 // The graphic goes into the static field before it is added, so it is
        	        	 // shared by all instances and replaced by whichever runnable runs last.
        	        	 CommETH_E1T1_TDMquipmentViewUI.this.add(graphicPanel,BorderLayout.CENTER);
                 		 // The header is built lazily here, on the first run of the runnable.
                 		 CommETH_E1T1_TDMquipmentViewUI.this.add(getZoomButtonpanel(),BorderLayout.NORTH);
                 		 // revalidate and repaint are needed because components are added after
                 		 // construction, possibly when the panel is already showing. Without them
                 		 // the new content may not be laid out or drawn.
                 		 CommETH_E1T1_TDMquipmentViewUI.this.revalidate();
                 		 CommETH_E1T1_TDMquipmentViewUI.this.repaint();
        	        }
        	    };
        	    
        	    // The runnable is passed together with a string name; when and on which thread it
        	    // runs is decided inside useFramework.
        	    ViewFrameworkUtilities.useFramework(studioViewer,"Comm_ETHE1T1_TDMquipmentViewUI");
        	
        	
            
        }
        else
        {
        	// The E1 branch mirrors the T1 branch and differs only in calling getEquipmentE1View
        	// on the chosen adapter.
        	Runnable studioViewer = new Runnable()
        	    {
        	        public void run()
        	        {
        	        	if(hwvariant.equals(TransmissionConstants.INDOOR_HWVAR)){
        	        		graphicPanel = FSI_EthE1T1_TDM_E1FrameworkAdapter.getEquipmentE1View();	
        	        	}else{
        	        		graphicPanel =  FSM_EthE1T1_TDM_E1FrameworkAdapter.getEquipmentE1View();
        	        	}
        	        	 CommETH_E1T1_TDMquipmentViewUI.this.add(graphicPanel,BorderLayout.CENTER);
                 		 CommETH_E1T1_TDMquipmentViewUI.this.add(getZoomButtonpanel(),BorderLayout.NORTH);
                 		 CommETH_E1T1_TDMquipmentViewUI.this.revalidate();
                 		 CommETH_E1T1_TDMquipmentViewUI.this.repaint();
        	        }
        	    };
        	    
        	    // It uses the same framework name as the T1 branch.
        	    ViewFrameworkUtilities.useFramework(studioViewer,"Comm_ETHE1T1_TDMquipmentViewUI");
        }
        
    }

    /**
     * This method initializes panel
     * 
     * @return EMPanel
     * @wbp.editor.noprint
     */
    protected EMPanel getZoomButtonpanel()
    {
    	// The header panel is created once and reused, so the label text is fixed by hwvariant at
    	// the time of the first call.
    	if (ZoomButtonpanel == null)
		{
        	EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
        	flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
        	flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide",
        			Font.BOLD, 10));
        	// Positions are absolute because the panel below uses a null layout. The first label
        	// spans y 3 to 17, and the second spans y 18 to 32.
        	flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 24, 14));            
        	// The same indoor-variant test used for the graphic chooses the label text, so the
        	// label always matches the adapter used.
        	if(hwvariant.equals(TransmissionConstants.INDOOR_HWVAR)){
        		flexiMultiRadioLabel.setText("FSI");
        	}else{
        		flexiMultiRadioLabel.setText("FSM");
        	}
        	
        	EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
        	flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide",
                    Font.BOLD, 10));
            flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
            flexiMultiRadioLabel2.setText("CSN:TDM mode");
            
			ZoomButtonpanel = EMPanel.getInstance();
			// With a null layout the labels keep the bounds set above. The preferred height of 32
			// equals the bottom edge of the second label (18 + 14), so neither label is clipped
			// vertically.
			ZoomButtonpanel.setLayout(null);
			ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
			ZoomButtonpanel.add(flexiMultiRadioLabel);
	        ZoomButtonpanel.add(flexiMultiRadioLabel2);
			
		}
		return ZoomButtonpanel;
    }
    
	/**
	 * Dispatches a zoom button event to the matching zoom action.
	 */
	@Override
	public void perform(ZoomUIListener.ZoomSourceEvent source)
	{

		try
		{
			// The enum string is placed first in each equals, so a null event source does not
			// throw; it falls through to the logging branch.
			if (TitleButtonEnum.ZOOMIN.toString().equals(source.getSource()))
			{
				zoomInAction();
			}
			else if (TitleButtonEnum.ZOOMOUT.toString().equals(source
					.getSource()))
			{
				zoomOutAction();
			}
			else if (TitleButtonEnum.FITTOSCREEN.toString().equals(source
					.getSource()))
			{
				fitToScreenAction();
			}
			else if (TitleButtonEnum.ACTUALSIZE.toString().equals(source
					.getSource()))
			{
				actualScreenSizeAction();
			}
			else
			{
				// An unmatched source is only logged, and no zoom is performed.
				EMLogger.logError("Unknown source of event : event source - "
						+ source);
			}

		}
		catch (Exception ex)
		{
			// Every exception from the zoom actions, including the EMException they rethrow, is
			// logged here and not passed on to the caller.
			EMLogger
					.logError("Error zooming :" + ex.getLocalizedMessage(), ex);
		}

	}

	/**
	 * Performs Actual Screen Size Action
	 * 
	 * @throws EMException
	 */

	private void actualScreenSizeAction() throws EMException
	{
		// Actual size is requested as a centred zoom whose factor is the minimum zoom level value.
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// THE_MIN_ZOOM is read from the shared zoom level enum, not from this class.
		zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
		try
		{
			performZoom(zoomAction);
		}
		catch (EMException e)
		{
			EMLogger.logError("Can not perform actula screen size action", e);
			// The exception is logged here and then logged again by perform after it is rethrown.
			throw e;
		}
	}

	/**
	 * Performs Fit To Screen Action
	 * 
	 * @throws EMException
	 */

	private void fitToScreenAction() throws EMException
	{
		// Fit to screen sets only the zoom type, leaving the factor type and factor at whatever
		// ZoomAction holds by default.
		ZoomAction zoomAction = new ZoomAction();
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

	/**
	 * Performs Zoom Out Action
	 * 
	 * @throws EMException
	 */

	private void zoomOutAction() throws EMException
	{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom out reuses the zoom-in increment with its sign flipped, so an increment of x
		// becomes a factor of -x.
		double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue()
				* -1;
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
	 * Performs Zoom In Action
	 * 
	 * @throws EMException
	 */

	private void zoomInAction() throws EMException
	{
		ZoomAction zoomAction = new ZoomAction();
		zoomAction.setZoomType(ZoomTypeEnum.Zoom);
		zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
		// Zoom in passes the increment unchanged; the updater receives a relative step, not an
		// absolute level.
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
	 * Passes the zoom action to the zoom action updater.
	 * 
	 * @param zoomAction
	 * @throws EMException if no zoom action updater is set
	 */

	private void performZoom(ZoomAction zoomAction) throws EMException
	{
		// The updater is set once in the constructor from the model singleton, so this branch is
		// null only if that singleton returns null.
		if (this.myZoomActionUpdater != null)
		{
			// The action is handed off unchanged, and applying it to the graphic is left to the
			// updater.
			this.myZoomActionUpdater.updateZoomAction(zoomAction);
		}
		else
		{
			EMLogger.logError("ZoomActionUpdater instance is null :");
			// The exception reaches the calling action method, which logs it and rethrows it to
			// perform.
			throw new EMException("ZoomActionUpdater instance is null");
		}
	}
	
	/**
	 * Clears the static graphic reference shared by all instances. It does not remove the graphic
	 * from any panel it was already added to.
	 */
	public static void clearPanel(){
        graphicPanel = null;
    }
}
