package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.application.appmodel.EMHostModel;
import com.nokia.ebts.eem.application.interfaces.ConnStateNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MenuItemGetNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.RealTimeUpdationInterface;
import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.ControllerSelectorInfoProvider;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMBaseStationButton;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.memorymonitor.MemoryMonitorThread;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;
import com.nokia.ebts.eem.externalcontrol.ExternalControlType;
import com.nokia.ebts.eem.externalcontrol.handlers.ExternalControlHandlerImpl;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.sm.authorization.ConnectionStateChangeInterface;
import com.nokia.ebts.eem.sm.authorization.EMUIAccessLevelStringProviderInterface;
import com.nokia.ebts.eem.sm.authorization.UserAccessLevelControlInterface;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordNotification;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JComponent;

public class EMUIController extends WindowAdapter  implements ControllerInterface, 
	ActionListener, EMMainToProcessorInterface, GUIServicesInterface, EMMainToBSModelControllerInterface, 
	GenericNotificationInterface, ObjectNotificationInterface, ConnStateNotificationInterface, 
	RealTimeUpdationInterface, EMMainModelInterface, RefTableNotificationInterface, 
	IBTSPasswordNotification, ItemListener, MenuItemGetNotificationInterface, 
	SWVersionNotificationInterface, ListenerProviderInterface, StartUpListenerRegisterInterface, ISetBTSPassword 
{
	private BTSParamInfoInterface btsParamInfoInterface;
    private ActionListener myConnectionControlsListener = null;
    private String[] myCmdLineArgs = null;
    private EMUI myEMView = null;
    private EMMainModel myMainModel = null;
    private EMUIControllerBuilder myBuilder = null;
    private boolean myIsInitFlag = false;
    private Thread myNotificationThread = null;
    private Notification myNotification = null;
    private ConnectionStateChangeInterface myConnectionStateNotificationHandler = null;
    private EMUIAccessLevelStringProviderInterface myAccessLevelStringProvider = null;
	
	/**
	 * Stores the access-level handlers that the two-argument init needs, then delegates to it.
	 * myMainModel and myBuilder must already be non-null here.
	 */
	public void init(EMState conState, UserAccessLevelControlInterface ualcHandler, 
			LaunchingMode mode, String[] args) throws EMException
	{
		ControllerSelectorInfoProvider conSelectorInfoProvider = null;
				
		myConnectionStateNotificationHandler = ualcHandler.getConnectionStateChangeInterfaceImplementor();
		myAccessLevelStringProvider = ualcHandler.getEMUIAccessLevelStringProviderInterfaceImplementor();
		
        myCmdLineArgs = args; 
        
        myMainModel.setLaunchingMode(mode);
        
        conSelectorInfoProvider = myBuilder.getControllerSelectorInfoProviderInstance(myMainModel);

        // The selector info is registered before the main model is passed on as the
        // BTSParamInfoInterface, so controllers looked up during init can use it.
        ControllerRepository.setControllerSelectorInfo(conSelectorInfoProvider);
        
        init(conState, myMainModel);
	}

	/**
	 * The order matters. The platform and MIV are pushed into InstanceCreator and RadioTypesParser
	 * before the radio module lookup, which reads both values. This overload relies on
	 * myConnectionStateNotificationHandler having been set by the four-argument init.
	 */
	public void init(EMState conState, BTSParamInfoInterface paramInfoInterface) throws EMException 
	{
		EMLogger.logMethodEntry();
        EMHostModel.fetchEMHostprocess();
        String launchingModeBTSType = paramInfoInterface.getLaunchingModeBTSType()
            .getLaunchingModeBTSTypeString();
        BTSName.setMyBTS(launchingModeBTSType);
        
        InstanceCreator.setPlatform(launchingModeBTSType);
        RadioTypesParser.setPlatform(launchingModeBTSType);
        
        float currentEMMiv = MessageUtil.getCurrentEMMiv();
        
        CompatibilityChecker.initialize(launchingModeBTSType, currentEMMiv);
        
        InstanceCreator.setMivVersion(currentEMMiv);
        RadioTypesParser.setAppMiv(currentEMMiv);
        RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();


		// Offline mode gets an extra compatibility setup on top of the general one.
		if (conState == EMState.OFFLINE){
			CompatibilityChecker.initializeOnOfflineMode(launchingModeBTSType, currentEMMiv);
		}
		
        myConState = conState;
    	
		btsParamInfoInterface = paramInfoInterface;
	
		myConnectionStateNotificationHandler.handleConnectionStateChange(conState);
        
		ControllerInterface controllerRef = null;
		
		EMLogger.logInfo("reading MIV versions from EM config file");
		parseMIVVersions();
		
		TheHelp.createInstance(paramInfoInterface);
		
		String hideInactiveMenuStr = null;
		// Any value other than "enabled" (any case), including null, turns the option off. An
		// exception from the lookup ends init here: no view is built, no threads start, and
		// myIsInitFlag stays false.
		try {
			hideInactiveMenuStr = myBuilder.getConfigValue(ConfigUtilType.MENU_HIDE_INACTIVE_NODES_STATE);
			if("enabled".equalsIgnoreCase(hideInactiveMenuStr)){
				setHideInactiveNodesMenuItemToBeEnabled(1);
			}
			else{
				setHideInactiveNodesMenuItemToBeEnabled(0);
			}
		} catch (Exception e) {
			EMLogger.logError("INVALID HideInactiveNodesMenu state: CHECK CONFIG FILE",e);
			EMLogger.logMethodExit();
			return;
		}
		
        myConnectionControlsListener = myBuilder.getConnectControlsListener(this);

        // This runs before the view is created, so the "-verbose" setting is already stored when
        // the view initialises.
        setCommandLineModeToEMConfiguration();
        myEMView = myBuilder.getEMUI();
		myEMView.init(this, paramInfoInterface.getLaunchingModeBTSType(), this);
				
		Vector initialEnabledMenuList = null;
		// The returned list is extended in place with the start-up menu items.
		initialEnabledMenuList = getAlwaysEnabledMenuList();
		initialEnabledMenuList.add(MenuItemIdTSC.CONNECT_TOOL);
		initialEnabledMenuList.add(MenuItemIdTSC.CONNECTION_CONNECT);
		initialEnabledMenuList.add(MenuItemIdTSC.COMM_OPEN_FROM_DISK);
		initialEnabledMenuList.add(MenuItemIdTSC.NODELEVELOPS);
		initialEnabledMenuList.add(MenuItemIdTSC.REPORT);
		initialEnabledMenuList.add(MenuItemIdTSC.BTS_PERFORMANCE); // Enable BTS Performance on startup.
			initialEnabledMenuList.add(MenuItemIdTSC.COMM_WIZARD);// Enabling the Comm Wizard by default
		// Batch upload is enabled at start-up only in offline mode.
		if (conState == EMState.OFFLINE){
			// Enabling the Batch Upload pop up
			initialEnabledMenuList.add(MenuItemIdTSC.BATCH_UPLOAD_VIEW);
		}
        try {
			myEMView.displayEnabled(initialEnabledMenuList);
		} catch (EMException e) {
			EMLogger.logError("EXCEPTION THROWN BY EMUI: ", e);
		}
        
 		EMLogger.logInfo("Initializing event controller..");
        // If the instance fails to initialise, a second controller from getEventUIController is
        // tried. If that also fails, the error is logged and start-up still continues.
        try {
			controllerRef = myBuilder.getEventUIControllerInstance();
			controllerRef.init(conState, btsParamInfoInterface);
		} catch (EMException eme) {
			EMLogger.logWarning(eme.getStackTrace().toString(), eme);
			try {
				controllerRef = myBuilder.getEventUIController();
				controllerRef.init(conState, btsParamInfoInterface);
			} catch (EMException e) {
				EMLogger.logError("EXCEPTION in initializationon EventUIController: ", e);
			}
		}
		
        processBSInit(conState);
		notifyStartUpProcessComplete();
		// The flag is set only after base-station init and the start-up notification have run, and
		// before the window is shown.
		myIsInitFlag = true;

		myEMView.setVisible(true);

		myNotificationThread = new Thread(myNotification);
		myNotificationThread.start();
   		
		requestConnection();
		/* External control interface */
		try {
			// Unlike the menu option above, this flag must be exactly "Enabled". A non-numeric
			// port is caught by the outer NumberFormatException handler, so the external handler
			// is then not started.
			String flag = ConfigUtil.getConfigValue(ConfigUtilType.EXT_CON_CHCK_BOX);
			if("Enabled".equals(flag)){
				try {
					String portNumberStr = ConfigUtil.getConfigValue(ConfigUtilType.EXT_CON_PORT);
					int portNum = Integer.parseInt(portNumberStr);
					ExternalControlHandlerImpl.getInstance().startExternalControllerHandler(ExternalControlType.BTS_On_A_Ship, portNum);			
				}catch (IOException e) {
					EMLogger.logError("Error launching external control handler - external controls not available" + e.getStackTrace(), e);		
				}
			}
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		startMemoryMonitorThread();
		
		// This is a daemon thread, so it never keeps the JVM alive.
		Thread memoryManagementThread = new Thread(new MemoryCollectorThread());
		memoryManagementThread.setDaemon(true);
		memoryManagementThread.start();
		EMLogger.logMethodExit();
    }

	private void setCommandLineModeToEMConfiguration() 
	{
        if(myCmdLineArgs != null && Arrays.asList(myCmdLineArgs).contains("-verbose")){  
            try {
				myBuilder.setConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE, Boolean.TRUE.toString());
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
        } 
	}


    private EMState myConState = null;
    
    public EMState getCurrentEMState(){
    	return myConState;
    }
    public void setCurrentEMState(EMState s){
    	myConState = s;
    }
    
	/**
	 * Every 20 s it logs used heap in MB and requests a GC. For example, 512 MB total and 128 MB
	 * free logs 384. An interrupt is only logged and the loop keeps running, so it never ends on
	 * its own.
	 */
	private class MemoryCollectorThread implements Runnable 
	{
		public void run() 
		{
			Runtime rt  =  Runtime.getRuntime();
			long usedMemory = 0;
			while(true) 
			{
				try {
					Thread.sleep(20000);
				
					usedMemory = ( rt.totalMemory() - rt.freeMemory() ) / ( 1024*1024 );
					
					EMLogger.logInfo("running garbage collector, used memory: " + usedMemory + " Mb");
					System.gc();
				} catch (InterruptedException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
		}
	}
    
	/**
	 * This overload only shows the main window and always returns null.
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuName) 
	{	
		myEMView.setVisible(true);
		return null;
	}
	
	/**
	 * Always returns null. The controller's components are handed to the view through
	 * updateEMUIForComponent instead. Nothing is launched when isUpdateAllow refuses or no
	 * controller is mapped to the menu item.
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) 
	{
		EMLogger.logMethodEntry();
		if(!isUpdateAllow(null))
		{
			EMLogger.logMethodExit();
			return null;
		}
		JComponent[] panelComponent= null;
		
		ControllerInterface controllerRef = null;
		
		try {
			controllerRef = getControllerForEventSource(menuItem);
		} catch (EMException e) {
			EMLogger.logError("CONTROLLER NOT DEFINED IN MenuControllerMap FOR:" +
						menuItem, e);
			EMLogger.logMethodExit();
			return null;
		}
		
        // The alarm UI and main view are updated before the controller builds its components.
        updateAlarmUI(controllerRef);
		updateEMMainView(false);
		panelComponent= controllerRef.launchUI(menuItem, launchContext);
		updateEMUIForComponent(panelComponent, menuItem, controllerRef);
		EMLogger.logMethodExit();
		return null;
	}
	
	/* Starts the memory monitor thread when it is enabled in the configuration */
	private void startMemoryMonitorThread()
	{
	    try {			
			// The monitor starts only when the config value equals the ONE resource message.
			String configVal=myBuilder.getConfigValue(ConfigUtilType.USE_MEMORY_MONITOR_THREAD);
			String one=myBuilder.getMessage(ResourceBundleType.ONE);
			if(configVal.equals(one))
			{
				MemoryMonitorThread memThread = new MemoryMonitorThread();
				memThread.start();
				EMLogger.logInfo("Memory Monitor thread started...");				
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	public void actionPerformed(ActionEvent e) 
	{
        EMLogger.logError(" PR122033:actionPerformed -> Entry "+e.getSource());
		Object source = e.getSource();
		
		// The checks are independent, so one source could trigger both handlers. The view is
		// repainted for every event.
		if (source instanceof EMMenuItem) {
			handleMenuItemAction(e);
		}
		if((source instanceof EMButton) || (source instanceof EMBaseStationButton )
		        || (source instanceof EMHelpButton) || (source instanceof NavigationButton))  {
			handleButtonAction(e);
		}
		// Toggle buttons currently trigger no action.
		if (source instanceof EMToggleButton) {
			
		}
		myEMView.repaint();
		EMLogger.logError(" PR122033:actionPerformed -> Exit ");
	}
	

	public void parseMIVVersions()
	{
		EMLogger.logMethodEntry();
		float em_if_ver =  MessageUtil.getCurrentEMMiv();
		// Only the current EM MIV is recorded, as a one-element array.
		float mivArray[] = {em_if_ver};
		try {
			myMainModel.setAllMIVVersions(mivArray);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logFatal("NULL PARAM WAS PASSED");
		}
		EMLogger.logMethodExit();
	}
	
	public void showProperties(EMPanel logicalUI) 
	{
		myEMView.showLogicalUI(logicalUI);
	}

	/**
	 * Intentionally does nothing in this controller.
	 */
	public void showEventsView(EMPanel eventsView)
	{
	}
	
}
