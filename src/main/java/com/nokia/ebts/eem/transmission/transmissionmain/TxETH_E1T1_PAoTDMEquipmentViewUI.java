/*
 * Builds the Swing equipment view for an Ethernet E1/T1 unit: a graphic area on the left and a
 * navigation bar on the right, plus eight interface widgets and a unit widget that are exposed
 * through getters. Both constructors store the controller, interface mode and hardware variant
 * before calling initialize, which builds the graphic panel and the navigation bar and lays them
 * out. The graphic content is added by a Runnable handed to ViewFrameworkUtilities.useFramework,
 * which picks a T1 or E1 view and an outdoor or indoor adapter. Zoom title-button events arrive at
 * perform, which builds a ZoomAction and passes it to the model singleton stored by the
 * constructor. The graphic panel is a static field shared by every instance and reset by
 * clearPanel.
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
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paotdm.e1.EthE1T1_PAoTDM_E1Model;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paotdm.e1.FSI_EthE1T1_PAoTDM_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paotdm.e1.FSM_EthE1T1_PAoTDM_E1FrameworkAdapter;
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

public class TxETH_E1T1_PAoTDMEquipmentViewUI extends EMPanel implements ZoomUINotificationInterface, EquipmentViewUIInterface
{
    private static final long serialVersionUID = -6836571808003106305L;
    /**
     * Passed to every InterfaceUI as its owner and mouse listener, and queried in getSVGPanel for
     * the selected interface mode, so it must be non-null before initialize runs.
     */
    private TransmissionBaseController myController = null;
    /**
     * The eight interface widgets, each created on the first call of its getInterfaceN method;
     * they stay null until getInterfacesPnl or that getter runs.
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
     * Created once by getInterfacesPnl; initialize does not add it to this view, so it appears
     * only where a caller places it.
     */
    private EMPanel myPlatyInterfacePnl = null;
    private TransmissionPIUUI myTransmissionPIUUI = null;
    private TransmissionNavigationBarUI myNavigationBarUI = null;
    /**
     * Set by the constructors, then replaced in getSVGPanel by the controller's selected mode, so
     * the later value is the one in force.
     */
    private InterfaceModeType interfaceMode = null;
    /**
     * Target of every zoom request; both constructors set it from the model singleton, and
     * performZoom refuses to zoom while it is null.
     */
    private ZoomActionUpdaterInterface myZoomActionUpdater=null;
    
    /**
     * Header strip over the equipment graphic, built once per instance by getZoomButtonpanel; it
     * holds two labels and no buttons.
     */
    protected EMPanel   ZoomButtonpanel  = null;
    /**
     * Set to null by clearPanel, and the next getSVGPanel call on any instance creates a new
     * panel.
     */
    private static EMPanel graphicPanel         = null;
    /**
     * Compared with INDOOR_HWVAR in getZoomButtonpanel, so a null value there throws
     * NullPointerException.
     */
    private String hwvariant = null;
    /**
     * All fields read by initialize are assigned first, because initialize calls into the
     * controller and later into getZoomButtonpanel, which needs hwvariant.
     */
    public TxETH_E1T1_PAoTDMEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode 
    		,EquipmentViewFrameworkAdapter mySVGAdapter,String hwvariant)
    {
    	// The model singleton is the only zoom target here, so zoom events from every instance
    	// reach the same model.
    	myZoomActionUpdater =  EthE1T1_PAoTDM_E1Model.getInstance();
        myController = ref;
        this.interfaceMode=interfaceMode;
        this.hwvariant=hwvariant;
        initialize(mySVGAdapter);
       
    }
    
    /**
     * Because myNavigationBarUI is assigned before initialize, getNavigationBar returns the
     * supplied bar unchanged and skips its own sizing and updateNavigationBarForTDMMode call.
     */
    public TxETH_E1T1_PAoTDMEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceMode, 
    TransmissionNavigationBarUI navigationBar,EquipmentViewFrameworkAdapter mySVGAdapter,String hwvariant)
    {
    	myZoomActionUpdater =  EthE1T1_PAoTDM_E1Model.getInstance();
        myController = ref;
        this.interfaceMode=interfaceMode;
        this.hwvariant=hwvariant;
        myNavigationBarUI = navigationBar;
        initialize(mySVGAdapter);
       
    }
    
    
    /**
     * Returns a new eight-slot array each call, with slot i holding interface i+1; slots are null
     * for any interface whose getter has not yet run.
     */
    public InterfaceUI[] getAllInterfaceUIs()
    {
    	InterfaceUI[] allInterfaces = null;
    	
    	allInterfaces = new InterfaceUI[8];
        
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
     * Two-cell GridBag layout: the graphic sits at column 0, row 1, and the navigation bar at
     * column 1 spans rows 0 and 1, so the bar stands beside the graphic for its full height.
     */
    private void initialize(EquipmentViewFrameworkAdapter mySVGAdapter)
    {
    	
    	GridBagConstraints navigationConstraints = new GridBagConstraints();
        GridBagConstraints svgConstraints = new GridBagConstraints();
        
        setBackground(EpsilonTheme.getNewSecondary3());
        setLayout(new GridBagLayout());
        setSize(213, 460);
        setMinimumSize(new Dimension(393, 450));
        
        svgConstraints.gridx = 0;
        svgConstraints.fill = GridBagConstraints.BOTH;
        svgConstraints.gridy = 1;
        svgConstraints.ipady = 0;
        svgConstraints.insets = new Insets(0, 0, 0, 0);
        svgConstraints.anchor = GridBagConstraints.NORTH;
        // Only the navigation bar has weighty 1.0, so extra vertical space goes to it (filled
        // vertically), while the graphic keeps its own height at the top.
        svgConstraints.weighty = 0;
        
        navigationConstraints.gridx = 1;
        navigationConstraints.gridy = 0;
        navigationConstraints.gridheight = 2;
    	navigationConstraints.ipadx = 0;
    	navigationConstraints.ipady = 0;
        navigationConstraints.insets = new Insets(0, 0, 0, 0);
        navigationConstraints.fill = GridBagConstraints.VERTICAL;
        navigationConstraints.anchor = GridBagConstraints.NORTH;
        navigationConstraints.weighty = 1.0;
        
        // The graphic is added first; its task may call getZoomButtonpanel and revalidate this
        // view later, after both children are in place.
        this.add(getSVGPanel(mySVGAdapter), svgConstraints);
        this.add(getNavigationBar(), navigationConstraints);
    }
    
	
	
	
	/**
	 * Fixes the graphic panel at 300 by 500 by setting minimum, preferred and maximum size alike,
	 * then queues a task that fills it. Only MODE_T1_100 gives the T1 view; any other mode,
	 * including null, gives the E1 view.
	 */
	private EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {
        
        // graphicPanel is static, so all instances share it and each call replaces it with a new
        // panel. The task below fills the panel made by this call, not the field.
        graphicPanel = EMPanel.getInstance();
        final EMPanel svgPanel = graphicPanel;

        graphicPanel.setLayout(new BorderLayout());
        graphicPanel.setAlignmentX(0.0F);
        graphicPanel.setAlignmentY(0.0F);
        graphicPanel.setMaximumSize(new Dimension(300, 500));
        graphicPanel.setPreferredSize(new Dimension(300, 500));
        graphicPanel.setMinimumSize(new Dimension(300, 500));
    	// Re-reads the mode from the controller, so a mode passed to the constructor is ignored if
    	// the controller reports a different one.
    	interfaceMode = myController.getSelectedInterfaceMode();
    	
    	// For example, a controller reporting MODE_T1_100 takes this branch and requests
    	// getEquipmentT1View; any other value falls to the else branch and getEquipmentE1View.
    	if(interfaceMode == InterfaceModeType.MODE_T1_100)
    	{

    		// The task puts the header strip at the north edge and the equipment graphic in the
    		// centre of svgPanel, then asks the whole view to lay out and repaint again.
    		Runnable runnable = new Runnable ()
    		{
    			public void run ()
    			{
    				GridBagConstraints firstConstraints = new GridBagConstraints();  
    				firstConstraints.gridx = 0;
    				firstConstraints.gridy = 1;
    				firstConstraints.ipadx = 0;
    				firstConstraints.ipady = 0;
    				firstConstraints.insets = new Insets(45, 45, 0, 0);
    				firstConstraints.anchor = GridBagConstraints.NORTH;

    				GridBagConstraints secondConstraints = new GridBagConstraints();
    				secondConstraints.gridx = 0;
    				secondConstraints.gridy = 0;
    				secondConstraints.ipadx = 0;
    				secondConstraints.ipady = 0;
    				secondConstraints.insets = new Insets(14, 43, 36, 44);
    				secondConstraints.anchor = GridBagConstraints.NORTH;
    				// The adapter is chosen by HwVariant.isOutdoor, not by the hwvariant field
    				// that picks the header label text, so the label and the graphic are decided
    				// separately.
    				EMPanel pnl=HwVariant.isOutdoor()?FSM_EthE1T1_PAoTDM_E1FrameworkAdapter.getEquipmentT1View(): 
    					                              FSI_EthE1T1_PAoTDM_E1FrameworkAdapter.getEquipmentT1View();
    				svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
    				svgPanel.add(pnl, BorderLayout.CENTER);
    				// Adding children to a container that may already be shown does not relayout
    				// it by itself; revalidate recomputes the layout and repaint redraws it.
    				TxETH_E1T1_PAoTDMEquipmentViewUI.this.revalidate();
    				TxETH_E1T1_PAoTDMEquipmentViewUI. this.repaint();
    			}
    		};
    		// The name string distinguishes this T1 task from the E1 task in the else branch.
    		ViewFrameworkUtilities.useFramework (runnable ,"ETH_E1T1_PAoTDM T1 View");
    	}
    	else
    	{
    		
    		Runnable runnable = new Runnable ()
    		{
    			public void run ()
    			{
    				GridBagConstraints firstConstraints = new GridBagConstraints();  
    				firstConstraints.gridx = 0;
    				firstConstraints.gridy = 1;
    				firstConstraints.ipadx = 0;
    				firstConstraints.ipady = 0;
    				firstConstraints.insets = new Insets(45, 45, 0, 0);
    				firstConstraints.anchor = GridBagConstraints.NORTH;

    				GridBagConstraints secondConstraints = new GridBagConstraints();
    				secondConstraints.gridx = 0;
    				secondConstraints.gridy = 0;
    				secondConstraints.ipadx = 0;
    				secondConstraints.ipady = 0;
    				secondConstraints.insets = new Insets(14, 43, 36, 44);
    				secondConstraints.anchor = GridBagConstraints.NORTH;
    				// Same steps as the T1 task, except that the E1 view is requested from the
    				// outdoor or indoor adapter.
    				EMPanel pnl=HwVariant.isOutdoor()?FSM_EthE1T1_PAoTDM_E1FrameworkAdapter.getEquipmentE1View():
    					                              FSI_EthE1T1_PAoTDM_E1FrameworkAdapter.getEquipmentE1View();
    				svgPanel.add(getZoomButtonpanel(), BorderLayout.NORTH);
    				svgPanel.add(pnl, BorderLayout.CENTER);
    				TxETH_E1T1_PAoTDMEquipmentViewUI.this.revalidate();
    				TxETH_E1T1_PAoTDMEquipmentViewUI.this.repaint();
    			}
    		};
    		ViewFrameworkUtilities.useFramework (runnable ,"ETH_E1T1_PAoTDM E1 View");
    	}
    	  // Returns the field, which another instance may already have replaced; the local
    	  // svgPanel keeps the task tied to this call's panel.
    	  return graphicPanel;

    }
	
    /**
     * Built once and cached per instance. The null layout places labels by absolute bounds: the
     * variant label at (6,3), 24 by 14, and the mode label at (6,18), 200 by 14, so the second
     * label ends at 18 + 14 = 32, matching the 32-pixel preferred height.
     */
    protected EMPanel getZoomButtonpanel()
    {
      if(ZoomButtonpanel==null)
      {
    	  EMLabel variantLabel=EMLabel.getInstance();
    	  variantLabel.setForeground(new Color(0,0,102));
    	  variantLabel.setFont(new Font("Nokia Sans Wide",Font.BOLD, 10));
    	  variantLabel.setBounds(new Rectangle(6, 3, 24, 14));
    	  // Any value other than INDOOR_HWVAR, including unknown ones, shows "FSM".
    	  if(hwvariant.equals(TransmissionConstants.INDOOR_HWVAR))
    		  variantLabel.setText("FSI");
    	  else
    		  variantLabel.setText("FSM");
    	  EMLabel modeLabel=EMLabel.getInstance();
    	  modeLabel.setForeground(new Color(0,0,102));
    	  modeLabel.setFont(new Font("Nokia Sans Wide",Font.BOLD, 10));
    	  modeLabel.setBounds(new Rectangle(6, 18, 200, 14));
    	  // Fixed text; it does not change with the interface mode or hardware variant.
    	  modeLabel.setText("CSN:Packet Abis mode");
    	  ZoomButtonpanel=EMPanel.getInstance();
    	  ZoomButtonpanel.setLayout(null);
    	  ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
    	  ZoomButtonpanel.add(variantLabel );
    	  ZoomButtonpanel.add(modeLabel);
      }
      return ZoomButtonpanel;
    }
    /**
     * Created once from the factory for TYPE_ETH_E1T1 and cached; initialize does not add it to
     * this view, so callers place it themselves.
     */
    public TransmissionPIUUI getTransmissionPIUUI()
    {
        if(myTransmissionPIUUI == null)
        {
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_ETH_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");
            myTransmissionPIUUI.setAlignmentX(0.5F);
            myTransmissionPIUUI.setAlignmentY(0.0F);
            myTransmissionPIUUI.setMaximumSize(new Dimension(200, 77));
            myTransmissionPIUUI.setPreferredSize(new Dimension(200, 70));
            myTransmissionPIUUI.setMinimumSize(new Dimension(200, 79));
        }
        return myTransmissionPIUUI;
    }
    
    /**
     * Returns the looked-up message, or an empty string if the lookup throws; the error is logged
     * and not passed on.
     */
    private String getMessageFromResourceBundle(ResourceBundleType  type)
    {
    	String returnValue = "";
    	
        try
        {
        	returnValue = TransmissionUtilities.getMessage(type);
            
        }
        catch(Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        return returnValue;
    }
    /**
     * Returns the bar passed to the second constructor as is; otherwise it creates one for the
     * controller, gives it a fixed 78 by 450 size and switches it to its TDM layout.
     */
    public TransmissionNavigationBarUI getNavigationBar()
    {
        if(myNavigationBarUI == null)
        {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
            myNavigationBarUI.updateNavigationBarForTDMMode();
        }
        return myNavigationBarUI;
    }
    
    /**
     * Created once: one column whose rows 0 to 7 hold interfaces 1 to 8, each with insets of 3 at
     * top and left and 2 at bottom and right. The first call creates all eight widgets, after
     * which getAllInterfaceUIs has no null slots.
     */
    public EMPanel getInterfacesPnl()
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
            
            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));
	    
                   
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

            // Row positions come from each constraint's gridy, not from the order of add calls, so
            // interface 1 sits at the top and interface 8 at the bottom.
            myPlatyInterfacePnl.add(getInterface1(), gridBagConstraints1);
            myPlatyInterfacePnl.add(getInterface2(), gridBagConstraints2);
            myPlatyInterfacePnl.add(getInterface3(), gridBagConstraints3);
            myPlatyInterfacePnl.add(getInterface4(), gridBagConstraints4);
            myPlatyInterfacePnl.add(getInterface5(), gridBagConstraints5);
            myPlatyInterfacePnl.add(getInterface6(), gridBagConstraints6);
            myPlatyInterfacePnl.add(getInterface7(), gridBagConstraints7);
            myPlatyInterfacePnl.add(getInterface8(), gridBagConstraints8);        }
        return myPlatyInterfacePnl;
    }
	
	/**
	 * Creates interface 1 once. initialize runs before the id and type are set, and the controller
	 * is added as mouse listener so clicks on the widget reach it. The type is always "T1",
	 * whatever the selected mode.
	 */
	private EMPanel getInterface1()
    {
        if(myInterface1 == null)
        {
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
	 * Same steps as getInterface1, for id "2" and name "Interface2".
	 */
	private EMPanel getInterface2()
    {
        if(myInterface2 == null)
        {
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
	 * Same steps as getInterface1, for id "3" and name "Interface3".
	 */
	private EMPanel getInterface3()
    {
        if(myInterface3 == null)
        {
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
	 * Same steps as getInterface1, for id "4" and name "Interface4".
	 */
	private EMPanel getInterface4()
    {
        if(myInterface4 == null)
        {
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
	 * Same steps as getInterface1, for id "5" and name "Interface5".
	 */
	private EMPanel getInterface5()
    {
        if(myInterface5 == null)
        {
            myInterface5 = new InterfaceUI(myController, "Interface5");
            myInterface5.initialize();
            myInterface5.setInterfaceId("5");
            myInterface5.setInterfaceType("T1");
            myInterface5.setName("Interface5");
            myInterface5.addMouseListener(myController);
        }
        return myInterface5;
    }
	
	/**
	 * Same steps as getInterface1, for id "6" and name "Interface6".
	 */
	private EMPanel getInterface6()
    {
        if(myInterface6 == null)
        {
            myInterface6 = new InterfaceUI(myController, "Interface6");
            myInterface6.initialize();
            myInterface6.setInterfaceId("6");
            myInterface6.setInterfaceType("T1");
            myInterface6.setName("Interface6");
            myInterface6.addMouseListener(myController);
        }
        return myInterface6;
    }
	
	/**
	 * Same steps as getInterface1, for id "7" and name "Interface7".
	 */
	private EMPanel getInterface7()
    {
        if(myInterface7 == null)
        {
            myInterface7 = new InterfaceUI(myController, "Interface7");
            myInterface7.initialize();
            myInterface7.setInterfaceId("7");
            myInterface7.setInterfaceType("T1");
            myInterface7.setName("Interface7");
            myInterface7.addMouseListener(myController);
        }
        return myInterface7;
    }
	
	/**
	 * Same steps as getInterface1, for id "8" and name "Interface8", the last row of
	 * getInterfacesPnl.
	 */
	private EMPanel getInterface8()
    {
        if(myInterface8 == null)
        {
            myInterface8 = new InterfaceUI(myController, "Interface8");
            myInterface8.initialize();
            myInterface8.setInterfaceId("8");
            myInterface8.setInterfaceType("T1");
            myInterface8.setName("Interface8");
            myInterface8.addMouseListener(myController);
        }
        return myInterface8;
    }	

	
	/**
	 * Matches the event source against the names of four title buttons and runs the matching zoom
	 * action. An unknown source is only logged. Any exception, including the EMException the
	 * actions rethrow, is caught and logged here, so the caller never sees a failed zoom.
	 */
	public void perform(ZoomUIListener.ZoomSourceEvent source)
    {
        try
		{
	        if( TitleButtonEnum.ZOOMIN.toString().equals(source.getSource() ) )
	            zoomInAction();
	        else if( TitleButtonEnum.ZOOMOUT.toString().equals(source.getSource() ) )
	            zoomOutAction();
	        else if( TitleButtonEnum.FITTOSCREEN.toString().equals( source.getSource() ))
	            fitToScreenAction();
	        else if( TitleButtonEnum.ACTUALSIZE.toString().equals( source.getSource() ))
	            actualScreenSizeAction();
	        else
	        	EMLogger.logError("Unknown source of event : event source - "+source);
		}
		catch (Exception ex)
		{
			EMLogger.logError("Error zooming :"+ex.getLocalizedMessage(), ex);
		}
    }
	
    /**
     * This API will perform the actual size action.
     * 
     * @throws EMException
     */
    private void actualScreenSizeAction() throws EMException
    {
        
        // Actual size is sent as a centred zoom whose factor is the minimum zoom level value.
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.ActualSize);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        zoomAction.setZoomFactor(ZoomLevelEnum.THE_MIN_ZOOM.getValue());
        try 
        {
            performZoom(zoomAction);
        } catch (EMException e)
        {
            EMLogger.logError("Can not perform actula screen size action", e);
            throw e;
        }
    }
    
    /**
     * This API will perform the fit to screen action.
     * 
     * @throws EMException
     */
    private void fitToScreenAction() throws EMException
    {
        
        // Only the zoom type is set; the factor type and factor keep whatever defaults ZoomAction
        // has.
        ZoomAction zoomAction = new ZoomAction();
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

    /**
     * This API will perform zoom out action.
     * 
     * @throws EMException
     */
    private void zoomOutAction() throws EMException
    {
        
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // The increment is negated, so zoom in and zoom out step by the same amount in opposite
        // directions.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue() * -1d;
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
     * This API will perfrom zoom in action.
     * 
     * @throws EMException
     */
    private void zoomInAction() throws EMException
    {
        
        ZoomAction zoomAction = new ZoomAction();
        zoomAction.setZoomType(ZoomTypeEnum.Zoom);
        zoomAction.setZoomFactorType(ZoomFactorTypeEnum.Center);
        // The positive increment, the mirror of the negated value in zoomOutAction.
        double zoomFactor = ZoomLevelEnum.THE_ZOOM_INCREMENT_FACTOR.getValue();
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
     * The single path from every zoom action to the updater; a null updater is logged and raised
     * as EMException, which the calling action logs again and rethrows to perform.
     */
    private void performZoom(ZoomAction zoomAction) throws EMException 
    {
        if(myZoomActionUpdater != null) {
            myZoomActionUpdater.updateZoomAction( zoomAction );
        } else {
            EMLogger.logError("ZoomActionUpdater instance is null :");
            throw new EMException("ZoomActionUpdater instance is null");
        }
        
    }
    
   /**
    * Static, so it affects every instance; it only drops the shared reference, and the panel stays
    * inside any container that already holds it.
    */
   public static void clearPanel(){
    	
    	graphicPanel = null;
    }
	/**
	 * No separate E1 interface list is kept here, so this always returns null and callers must
	 * check for it.
	 */
	@Override
	public InterfaceUI[] getAllE1InterfaceUIs() {
		return null;
	}

	/**
	 * Always returns null; the interfaces panel of this view comes from getInterfacesPnl.
	 */
	@Override
	public EMPanel getE1InterfacesPnl() {
		return null;
	}

	/**
	 * Always returns null, since this view builds no Ethernet FE panel.
	 */
	@Override
	public EMPanel getEthernetFEPanel() {
		return null;
	}
}
