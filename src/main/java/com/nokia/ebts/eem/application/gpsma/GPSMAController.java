/*
 * Launches the GPS maintenance-access dialog as an application controller and tears it down again.
 * launchUI first adds three Poseidon runtime services (a hardware model, a user-interface service
 * whose frame is the main EM window, and a help service), then builds and executes the
 * maintenance-access controller. disposeController disposes that controller and removes each
 * recorded service. All outside work goes through IDependency: tests can pass a mock, while the
 * no-argument constructor wires DependencyImpl. launchUI has to run before disposeController or
 * showF1Help, because both use the controller it creates.
 */
package com.nokia.ebts.eem.application.gpsma;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.em.bts.common.action.BTSExecutable;
import com.nokia.em.bts.common.gps.controller.GPSMaintenanceAccessController;
import com.nokia.em.bts.common.hwmodel.BTSHwModelService;
import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.mvc.Controller;
import com.nokia.em.poseidon.plugin.service.Service;
import com.nokia.em.poseidon.services.help.PHelp;
import com.nokia.em.poseidon.services.ui.UserInterface;
import com.nokia.em.poseidon.services.ui.menu.MenuBarService;
import com.nokia.em.poseidon.services.ui.toolbar.ToolBarService;

import java.awt.Component;
import java.awt.Window;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class GPSMAController implements ControllerInterface{

	/**
	 * Replaced on every launchUI call; disposeController and showF1Help both dereference it, so
	 * they need a prior launch.
	 */
	private BTSExecutable gpsMAController=null;
    /**
     * Holds the last state given to init or setState.
     */
    private EMState        currentEMState = null;
    private IDependency dep;
   
    /**
     * Services added to the runtime by launchUI, kept so disposeController can remove exactly
     * those and then empty the list.
     */
    private List<Service> services = new ArrayList<Service>();
    /**
     * Set by launchUI and never reset here, so GPSLaunchStatus tells whether any launch has
     * happened.
     */
    private boolean isGpsLaunch = false;    
    
    /**
     * DependencyImpl is an inner class, so its methods can reach this controller's dep and
     * showF1Help.
     */
    public GPSMAController(){
    	dep = new DependencyImpl();
    }    	
    
    /**
     * Lets a caller supply its own dependencies, such as a mock in tests.
     */
    public GPSMAController(IDependency mDep){
    	dep = mDep;
    }
    
	@Override
	public void init(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		
		currentEMState = currState;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		
		// Registration comes first, so the runtime already holds the three services when the
		// maintenance-access controller is created and executed.
		registerServices();		
		isGpsLaunch = true;
		// In the production wiring this controller is parented to the main EM frame.
		gpsMAController = dep.getGPSMaintenanceAccessController();
		
		gpsMAController.execute();
		
		// The caller gets no components; what appears on screen comes from the executed
		// controller.
		return null;
	}
	
	public boolean GPSLaunchStatus(){
		return isGpsLaunch;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {
		// The context-aware launch does nothing: no services are added and no controller is built.
		return null;
	}   
	
	/**
	 * Adds the hardware model, user-interface and help services under the names HW, MainFrame and
	 * HELP, each with startService false.
	 */
	private void registerServices(){		
		
		Service s = dep.getBTSHwModelService();
		Service uif = dep.getPoseidonUserInterfaceServiceImpl();
		
		Service helpService = dep.getPoseidonHelpServiceImpl();		
							
		addService(s, "HW");
		addService(uif, "MainFrame");
		addService(helpService, "HELP");
	}
	
	private void addService(Service s, String serviceName){
		
		// The service is recorded before it is handed to the runtime, so every service added
		// through here is later removed by disposeController.
		services.add(s);
		dep.addService(s, serviceName, false);
	}

	/**
	 * Disposes the controller from the last launch, then removes each recorded service from the
	 * runtime; SUCCESS is returned without checking either step.
	 */
	@Override
	public EMGeneralConstants disposeController() {
		//Dispose controller						
		gpsMAController.dispose();	
		
		//Unregister registered Services
		for(Service s : services){			
			dep.removeService(s);
		}					
		// Emptying the list means a later launch starts with no recorded services and nothing is
		// removed twice.
		services.clear();		
    	
		return EMGeneralConstants.SUCCESS;		
	}

	@Override
	public void suspendController() {
		
	}

	@Override
	public ControllerId getControllerID() {
		return ControllerId.GPS_MA_CONTROLLER_ID;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		// No transition is offered for any state or trigger.
		return null;
	}

	@Override
	public void setState(EMState state) {
		this.currentEMState = state;
	}

	@Override
	public boolean isBlockingAllowed() {
		return false;
	}

    /**
     * Casts the maintenance-access controller to a Poseidon Controller and its view to a JDialog,
     * then opens the GPS maintenance-access help topic with that dialog as the activation window.
     */
    @Override
    public void showF1Help()
    {
        dep.showHelp((JDialog)((Controller)gpsMAController).getView(), EMHelpConstants.GPS_MA_DIALOG_UI);

    }	
    
    /* Interface for injecting dependencies */	      
    
    public interface IDependency
    {
    		/**
    		 * Every collaborator the controller needs is gathered here: repository access, event
    		 * logging, help, service creation and runtime registration, so each one can be
    		 * replaced in tests.
    		 */
    		JFrame getParentFrame();
    		BTSExecutable getGPSMaintenanceAccessController();
    		void removeService(Service s);
    		void registerCtrl(ControllerId controllerID, ControllerInterface controller);
    		void deregisterCtrl(ControllerId controllerID);
    		void logEvent(EventType eventType, String descString);
    		void showHelp(Window paramWindow, EMHelpConstants helpID);
    		ControllerId getControllerID();
    		Service getBTSHwModelService();
    		Service getPoseidonHelpServiceImpl();
    		Service getPoseidonUserInterfaceServiceImpl();
    		void addService(Service service, String name, boolean startService);  	
    		
    }	    
        
    /**
     * Production implementation backed by the controller repository, the help system and the
     * Poseidon runtime.
     */
    public class DependencyImpl implements IDependency
    {

        /**
         * Asks the main application controller for the EM window; if the repository lookup throws,
         * the error is logged and null is returned.
         */
        public JFrame getParentFrame()
        {
        	GUIServicesInterface appIf = null;
            JFrame parentFrame = null;

        	try {
        		appIf = (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        	} catch (EMException e) {
        		EMLogger.logError("Unable to get reference of "+"EM Parent Frame",e);
        		return null;
        	}

        	parentFrame = appIf.getEMUIReference();
            return parentFrame;        	
        
        }

        public ControllerId getControllerID()
        {
            return ControllerId.GPS_MA_CONTROLLER_ID;
        }

        /**
         * Sets the activation window on the help broker before invoking the topic, so the help
         * viewer opens relative to that window; help failures are logged, not rethrown.
         */
        public void showHelp(Window paramWindow, EMHelpConstants helpID)
        {
            try
            {
                TheHelp.getTheHelp().getHelpBroker().setActivationWindow(paramWindow);
                TheHelp.getTheHelp().invokeHelp(helpID);                
            }
            catch(EMException ex)
            {
                EMLogger.logError("help::Exception in help" + ex.getMessage(),ex);
            }
        }

        /**
         * The arguments are copied into final locals so the anonymous Runnable can capture them.
         * The work is queued on the Swing event thread, so the call returns at once and the event
         * is added later. A failed lookup of the event controller is only logged.
         */
        public void logEvent(EventType eventType, String descString)
        {
            final EventType EVENTTYPE = eventType;
            final String DESCSTRING = descString;
            Runnable r = new Runnable()
            {

                public void run()
                {
                    try
                    {
                        EMLogger.logMethodEntry();
                        Event event = new Event(EVENTTYPE, DESCSTRING);
                        ApplicationEventLogInterface eventLogger = (ApplicationEventLogInterface)getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
                        eventLogger.addEvent(event);
                        EMLogger.logMethodExit();
                    }
                    catch(EMException e)
                    {
                        EMLogger.logError("Not Able To Log Event: " + e.getMessage(), e);
                    }
                }
            };  
            SwingUtilities.invokeLater(r);
        }

        public void deregisterCtrl(ControllerId controllerID)
        {
            ControllerRepository.deregister(controllerID);
        }

        public void registerCtrl(ControllerId controllerID, ControllerInterface controller)
        {
            ControllerRepository.register(controllerID, controller);
        }

        /**
         * Not part of IDependency; logEvent's Runnable uses it to reach the event-log controller.
         */
        public ControllerInterface getController(ControllerId id)
            throws EMException
        {
            return ControllerRepository.getController(id);
        }

		/**
		 * Each call creates a new hardware-model service.
		 */
		public Service getBTSHwModelService() {
			return new BTSHwModelService();			
		}

		/**
		 * Adapts Poseidon's help service to this controller. Only showHelp(Window, String) and
		 * showHelp() do anything, and both end in the GPS maintenance-access help. Every other
		 * member is empty or returns null.
		 */
		public Service getPoseidonHelpServiceImpl() {
			return new PHelp() {

		    	public void start()
		    	{
		    		
		    	}

		    	public void stop()
		    	{
		    		
		    	}

		    	public void addHelpSet(String applicationName, URL helpSetURL)
		    	{
		    		
		    	}

		    	public void showHelp(Window parentWindow, String helpTopic)
		    	{
		    		// The requested topic is ignored and the fixed dialog topic is shown.
		    		dep.showHelp(parentWindow, EMHelpConstants.GPS_MA_DIALOG_UI);
		    	}
		    	
		    	public void showHelp(String helpTopic)
		    	{
		    		
		    	}

		    	public void showHelp()
		    	{
		    		// Goes to the enclosing controller, which needs the maintenance-access view
		    		// from a prior launch.
		    		showF1Help();
		    	}
		    	public void addContextSensitiveHelpAction(Component comp, Action action)
		    	{
		    		
		    	}

		    	public Action getCurrentContextSensitiveHelpAction()
		    	{
		    		
		    		return null;
		    	}

		    	public Action removeContextSensitiveHelpAction(Component comp)
		    	{
		    		return null;
		    	}

		    	public void closeHelpWindow()
		    	{
		    		return;
		    	}
			};
			
		}

		/**
		 * A user-interface service whose only working member is getFrame, which returns the EM
		 * window from getParentFrame, or null if that lookup failed. The toolbar, menu and
		 * configuration loading return null, and the rest do nothing.
		 */
		public Service getPoseidonUserInterfaceServiceImpl() {
			
			return new UserInterface() {
				public void start() {					
				}
				public void stop() {					
				}
				public void addPropertyChangeListener(
						PropertyChangeListener listener) {					
				}
				public void removePropertyChangeListener(
						PropertyChangeListener listener) {					
				}
				public void setVisible(boolean visibility) {					
				}
				public void setRememberFrameProperties(boolean remember) {					
				}
				public String loadUIConfiguration(URL configurationFile) {
					return null;
				}
				public void removeUIConfiguration(String configurationID) {					
				}
				public ToolBarService getToolBar() {
					return null;
				}
				public MenuBarService getMenu() {
					return null;
				}
				public JFrame getFrame() {
					return getParentFrame();
				}
			};
		}

		public void addService(Service service, String name,
				boolean startService) {
			
			// Passes the service to the shared Poseidon runtime; startService decides whether the
			// runtime starts it.
			PoseidonRuntime.getRuntime().addService(service, name, startService);
			
		}

		public void removeService(Service service) {
			PoseidonRuntime.getRuntime().removeService(service);
			
		}

		/**
		 * Creates a new maintenance-access controller parented to the frame from dep, which in the
		 * production wiring is this same object.
		 */
		public GPSMaintenanceAccessController getGPSMaintenanceAccessController() {
			return new GPSMaintenanceAccessController(dep.getParentFrame());
		}
		
    }    

}
