/*
 * Launches an external hub manager application whose executable path is read from the registry,
 * either straight from the transmission menu or from a button on a panel shown in the
 * commissioning wizard. The constructor fixes the launch context, and init then picks the matching
 * main transmission controller and takes its SCF model handler, which launchUI needs in the
 * commissioning case. Every outside call (controller lookup, registry access, popups, process
 * start, threads and Swing scheduling) goes through the inner builder, so a builder passed to the
 * second constructor replaces them all. Teardown of the panel is queued on the Swing event thread.
 */
package com.nokia.ebts.eem.transmission.hubmanager;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class LaunchFlexiHubManagerUIController implements ControllerInterface, ActionListener{
	
	private static final String FIFA_Q1_ADDR="4087";
	private static final String WAYPOINT = "-waypoint";
	private static final String STARTCOMMWIZ = "-startcommwiz";
	private static final String WP = "WP=";
	private static final String NEQ1 = "NEQ1";
	private static final String ADDR= "ADDR=";
	private static final String TIME= "TIME=";
	private static final String RETRY= "RETRY=";
	private static final String DEFAULT_RETRIES = "0";
	private static final String DEFAULT_TIMEOUT ="2000";
	
	/**
	 * Must stay non-null until destroyUI has handed its runnable to the builder; disposeController
	 * clears it only after that call.
	 */
	private LaunchFlexiHubManagerUIControllerBuilder myBuilder = null;
	private TransmissionBaseController myMainController = null;
	/**
	 * Decides both which main controller init looks up and which branch launchUI takes.
	 */
	private ContextType myCurrentContext = null;
	/**
	 * The commissioning panel; non-null means a panel is live and launchUI returns null instead of
	 * building another. The standalone path never sets it.
	 */
	private LaunchFlexiHubManagerUI myUIRef = null;
	/**
	 * Set only by init; the commissioning branch of launchUI reads the latest SCF model through
	 * it, so init must run first.
	 */
	private SCFModelInstanceHandler myScfModelDispatcherRef = null;
	private EMState myCurrentEMState = EMState.OFFLINE;
	private static final String Local2G = "-2gLocal";

	/**
	 * Holds every outside call this controller makes, each wrapped in entry and exit logging, so
	 * they can be swapped as one unit.
	 */
	protected class LaunchFlexiHubManagerUIControllerBuilder {
		public ControllerInterface getController(ControllerId ctrlId) throws EMException {
			ControllerInterface ctrl = null;

			EMLogger.logMethodEntry();
			ctrl = ControllerRepository.getController(ctrlId);
			EMLogger.logMethodExit();

			return ctrl;
		}
		
		protected TransmissionMainCommWizardUIController getCommWizardUIController() throws EMException {
			EMLogger.logMethodEntry();

			EMLogger.logMethodExit();

			return (TransmissionMainCommWizardUIController) WizardControllerRepository.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		}

		public TransmissionMainAssociations getAssociations(SCFDataModel scfData) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TransmissionMainAssociations(scfData);
		}
		
		public LaunchFlexiHubManagerUI getUI() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new LaunchFlexiHubManagerUI();
		}
		public  RegAccess getRegAccess(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new RegAccess();
		}
		public void showInfoMessage(String alertTitle, String description,
				String dialogTitle) throws EMException {
			EMLogger.logMethodEntry();
			Popup.informationDialog(alertTitle, description, dialogTitle);
			EMLogger.logMethodExit();
		}
		public void invokeInANewThread(Thread r){
			EMLogger.logMethodEntry();
			r.start();
			EMLogger.logMethodExit();
		}
		
		public void exec(Runtime r,String process) throws IOException{
			EMLogger.logMethodEntry();
			// For a process string such as C:\Tools\Hub\hub.exe the tokens are C:, Tools, Hub and
			// hub.exe, and all but the last are joined back with a trailing backslash to give
			// C:\Tools\Hub\ as the working directory.
			StringTokenizer tempStringTokenizer = new StringTokenizer(process,"\\");
			int j = tempStringTokenizer.countTokens();
			String[] array=new String[j];
			String fileStr="";
			while(tempStringTokenizer.hasMoreTokens())
			{
				for(int i=0;i<array.length;i++){
					array[i]=tempStringTokenizer.nextToken();			
				}
			}
			// working directory is the executable's parent folder
			for(int i=0;i<array.length-1;i++){
				fileStr=fileStr+array[i]+"\\";
			}
			
			// The whole command goes in as one array element, so spaces in the path are not split
			// into separate arguments.
			final String[] cmdArray = {process};
			File file = new File(fileStr);
			try {
				// A failure to start the process is logged here and rethrown.
				r.exec(cmdArray, null, file);
			} catch (IOException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw e;
			}
			EMLogger.logMethodExit();
		}
		public String getOpenTargetString(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return CmdHandler.getOpenTargetString();
		}
		public String getDefaultWPTimeout() throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ConfigUtil.getConfigValue(ConfigUtilType.LOCAL_CONNECTION_START_WP_TIMEOUT);
		}
		
		public String getDefaultWPRetries() throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ConfigUtil.getConfigValue(ConfigUtilType.LOCAL_CONNECTION_START_WP_RETRIES);
		}
		public void invokeLater(final Runnable runnableObj) {
			EMLogger.logMethodEntry();
			// On the event thread the runnable runs at once; elsewhere it is queued and runs after
			// this method returns.
			if (SwingUtilities.isEventDispatchThread()) {
				runnableObj.run();
			} else {
				try {
					SwingUtilities.invokeLater(runnableObj);
				}
				catch (Exception e) {
					// Any exception from scheduling is rethrown unchecked, wrapped with the
					// original cause.
					throw new EMRuntimeException(e, "Failed to invokeAndWait ");
				}
			}

			EMLogger.logMethodExit();
		}

	}
	/**
	 * Constructor
	 */
	public LaunchFlexiHubManagerUIController(
			ContextType context)
	{
		EMLogger.logMethodEntry();
		//initialize the builder
		myBuilder = new LaunchFlexiHubManagerUIControllerBuilder();
		myCurrentContext = context;
		
		EMLogger.logMethodExit();
	}

	 public LaunchFlexiHubManagerUIController(LaunchFlexiHubManagerUIControllerBuilder inBuilder,
				ContextType context) {
			EMLogger.logMethodEntry();
			myBuilder = inBuilder;
			myCurrentContext = context;
			EMLogger.logMethodExit();
		}

	/**
	 * Removes the UI and the references to dependent objects held by this controller.
	 * 
	 * @return success in case of successful disposal of Controller
	 */
	public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		// destroyUI must come before myBuilder is cleared because it schedules its work through
		// the builder; the queued runnable itself only touches myUIRef.
		destroyUI();
		
		myBuilder = null;
		myMainController = null;
		
		myCurrentContext = null;
		myScfModelDispatcherRef = null;
		
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}


	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	
		return null;
	}


	/*
	 * Gets the main transmission controller for the current context and its SCF model handler.
	 */

	public void init(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		
		EMLogger.logMethodEntry();

		// Context picks the controller; any other context, null included, throws and leaves
		// myMainController and the SCF handler unset.
		if( myCurrentContext == ContextType.LAUNCHED_STANDALONE )
		{
			EMLogger.logInfo("FlexiHub controller initiated in Transmission");
			myMainController = (TransmissionMainUIController)
										myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		}
		else if( myCurrentContext == ContextType.LAUNCHED_IN_COMMISSIONING )
		{
			EMLogger.logInfo("FlexiHub controller initiated in Commissioning wizard");
			myMainController = (TransmissionBaseController) myBuilder.getCommWizardUIController();
			
		}
		else
		{
			EMLogger.logError("FlexiHub controller initiated by  undesired context");
			throw new EMException("FlexiHub controller initiated by  undesired context");
		}

				
		// Both branches yield a TransmissionBaseController, so the SCF handler comes from
		// whichever controller the context selected.
		myScfModelDispatcherRef  = myMainController.getSCFModelInstanceHandlerRef();

		
		myCurrentEMState = currState;
		
		EMLogger.logMethodExit();
	}


	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}


	public EMStateTransition isStateAllowed(EMState nextState,
			EMTrigger trigger) {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return EMStateTransition.ALLOWED;
	}


	/*
	 * Standalone: launches FlexiHub Manager directly and returns no component.
	 * Commissioning: returns the launch panel, enabled only for a FIFA PIU.
	 */

	public JComponent[] launchUI(MenuItemIdTSC menuId) {
		EMLogger.logMethodEntry();
		 // Stops a second panel while one is live; after destroyUI the reference clears only once
		 // its queued runnable has run.
		 if(myUIRef != null)
		 {
				EMLogger.logInfo("UI already active");
			 EMLogger.logMethodExit();
			 return null;
		 }
		
		if(myCurrentContext == ContextType.LAUNCHED_STANDALONE )
		{
			EMLogger.logInfo("launched from Transmissions menu");
			// Standalone launches straight away and returns no component for the caller to place.
			launchFlexiHubManager();
		
			EMLogger.logMethodExit();
			return null;
		}
		else if( myCurrentContext == ContextType.LAUNCHED_IN_COMMISSIONING )
		{
			EMLogger.logInfo("launched from Commissioning Wizard");
			// Relies on init having set myScfModelDispatcherRef for this context.
			SCFDataModel scfModel = myScfModelDispatcherRef.getLatestScfModel();
			TransmissionMainAssociations mainAssociationObj = myBuilder.getAssociations(scfModel);
			
			PIUType piu = mainAssociationObj.getPiuType();
			myUIRef = myBuilder.getUI();
			// The panel is built for every PIU type, but only for TYPE_FLEXBUS is this controller
			// registered as its listener, so button events reach actionPerformed only in that
			// case.
			if(piu.equals(PIUType.TYPE_FLEXBUS))
			{
				EMLogger.logInfo("PIU is FIFA");
				myUIRef.init(true);
				myUIRef.setEventListener(this);
			}
			else
			{
				EMLogger.logInfo("PIU is not FIFA");
				myUIRef.init(false);
			}
			// A one-element array holding the panel, for the wizard to place.
			JComponent[] retVal = new JComponent[1];
			retVal[0] = myUIRef;
			
			EMLogger.logMethodExit();
			return retVal;
		}
		// Reached for a null or unexpected context; nothing is created.
		EMLogger.logError("context invalid");
		EMLogger.logMethodExit();
		return null;
	}


	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}


	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method has default implementation");
		EMLogger.logMethodExit();
	}


	public void showF1Help() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method has default implementation");
		EMLogger.logMethodExit();
	}

	public void suspendController() {
		
		EMLogger.logMethodEntry();

		destroyUI();
		
		EMLogger.logMethodExit();
			
	}

	public void  actionPerformed(ActionEvent event)
	{
		//validate the event argument
		EMLogger.logMethodEntry();
		if (event == null) {
			EMLogger.logError("Null action event passed");
			EMLogger.logMethodExit();
			return;
		}
		
		// Only an exact, case-sensitive match of the launch command starts the application; any
		// other command is only logged.
		if (event.getActionCommand().equals("Launch FlexiHub Manager")){
			EMLogger.logInfo("Valid Event");
			launchFlexiHubManager();
		}
		else {
			EMLogger.logError("Invalid Event");
		}
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Launches FlexiHub Manager from the path found in the registry,
	 * or shows an information message if no path is registered.
	 */
	private void launchFlexiHubManager() {
		//checkRegistry
		EMLogger.logMethodEntry();
		
		RegAccess regEntry = myBuilder.getRegAccess();
		String pathOfFlexiHub = regEntry.checkRegistry();
	
		// A null result means no path is registered, and the user gets an information popup
		// instead of a launch.
		if (pathOfFlexiHub != null){				
			//Launch the Application "FlexiHub Manager"
			EMLogger.logInfo("Path found in registry. Calling launchApp");
			launchApp(pathOfFlexiHub);
		}
		else {
			EMLogger.logInfo("Path not in registry. Displaying Info Message");
			//Popup of Information Message
			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message = TransmissionUtilities.getMessage(ResourceBundleType.TRANS_FLEX_ALERT_MESSAGE1);
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.TRANS_FLEX_ALERT_TITLE);
			showInfoMessage(alertTitle, message, dialogTitle);
		}
		EMLogger.logMethodExit();
	}
	
	private void launchApp(String fileName) {
		EMLogger.logMethodEntry();
		//call the getOpenTargetString of CmdHandler
		String waypoint = myBuilder.getOpenTargetString();
		EMLogger.logInfo("Waypoint String retreived from CmdHandler : " + waypoint);
		String name = null;
		name = append(fileName, waypoint);
		EMLogger.logInfo("Complete Command Line String : " + name);
			
		// The process start runs on the calling thread, the event thread when reached from a
		// button.
		Runtime runtime = Runtime.getRuntime();
		try
		{
			// An IOException raised inside exec's own start call is logged there and rethrown, so
			// this handler also sees it.
			myBuilder.exec(runtime, name);
			EMLogger.logInfo("Application launched successfully");
		}
		catch(IOException ioe)
		{
			// A failed start is reported with a different message key than the missing-registry
			// case.
			EMLogger.logInfo("IOException occured. Displaying Info Message");
			EMLogger.logError(ioe.getStackTrace().toString(), ioe);
			
			//Popup of Information Message
			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message = TransmissionUtilities.getMessage(ResourceBundleType.TRANS_FLEX_ALERT_MESSAGE2);
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.TRANS_FLEX_ALERT_TITLE);
						
			showInfoMessage(alertTitle, message, dialogTitle);
				
		}
		EMLogger.logMethodExit();
	}
	
	private String append(String fileName, String wayPoint){
		EMLogger.logMethodEntry();
		String commandString = null;
		String lastWPTimeOut = null;
		String startWPRetries = null;
		
		// Each configuration lookup falls back on its own constant when it throws: 2000 for the
		// timeout and 0 for the retries.
		try {
			lastWPTimeOut = myBuilder.getDefaultWPTimeout();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			lastWPTimeOut = DEFAULT_TIMEOUT;
		}
		try {
			startWPRetries = myBuilder.getDefaultWPRetries();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			startWPRetries = DEFAULT_RETRIES;
		}
		// The returned command is the registry path as given.
		commandString=fileName;
		EMLogger.logError("Command String:"+commandString);
		EMLogger.logMethodExit();
		return commandString;
	}
	
	/* pops up an information message */
	private void showInfoMessage(String alertTitle, String description, String dialogTitle)
	{
		EMLogger.logMethodEntry();
		final String ALERTTITLE = alertTitle;
		final String DESCRIPTION = description;
		final String DIALOGTITLE = dialogTitle;
		
		// The popup call runs on a fresh thread, so this method returns once that thread starts; a
		// popup failure is only logged, not passed to the caller.
		Thread tempThread = new Thread(new Runnable(){
			public void run(){
				try {
					myBuilder.showInfoMessage(ALERTTITLE, DESCRIPTION, DIALOGTITLE);
				} catch (EMException e) {
					EMLogger.logError("Popup could not be invoked", e);
				}
			}
		});
		myBuilder.invokeInANewThread(tempThread);
		EMLogger.logMethodExit();
	}
	
	
	private void destroyUI() {
		EMLogger.logMethodEntry();

		// Removing children and clearing the reference both happen inside the runnable, on the
		// event thread, keeping Swing changes off other threads.
		Runnable r = new Runnable() {
			public void run() {
				if (myUIRef != null) {
					myUIRef.removeAll();
					myUIRef = null;
				}
			}
		};
		// Called from a non-event thread this only queues the work, so myUIRef may still be
		// non-null when the caller continues.
		myBuilder.invokeLater(r);

		EMLogger.logMethodExit();
	}

}
