package com.nokia.ebts.eem.btscontrol.objectcontrol;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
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
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * RND Settings UI controller
 *
 */
public class RndSettingsUIController implements ControllerInterface,ActionListener,WindowListener, KeyListener {
	/** minimum value for polling */
	private static final int POLLING_TIME_MIN = 2;
	/** maximum value for polling*/
	private static final int POLLING_TIME_MAX = 20;
	/** reference to UI Component RND Settings User Interface*/
	private RndSettingsUI myRndSettingsUI = null;
	/** reference to RndSettingsUIControllerBuilder Class*/
	private RndSettingsUIControllerBuilder myBuilder = null;
	/** timeOut value for polling*/
	private int myTimeOut = POLLING_TIME_MIN;
	/** config param*/
	private static final ConfigUtilType CONFIG_PARAM = ConfigUtilType.Local_Connection_BTSPollTimeout;

	/**
	 * Constructor
	 * @param controllerKey Controller key
	 */
	public RndSettingsUIController (ControllerRepository.ControllerKey controllerKey){
		EMLogger.logMethodEntry();
		myBuilder = new RndSettingsUIControllerBuilder();
		//initialization will be done from the launchUI
		EMLogger.logMethodExit();
	}

	/**
	 * Constructor
	 * @param myBuilder controller builder reference
	 */
	public RndSettingsUIController (RndSettingsUIControllerBuilder myBuilder){
		EMLogger.logMethodEntry();
		// Lets callers supply a builder subclass in place of the default one, which controls
		// config access, UI creation and registration.
		this.myBuilder= myBuilder;
		EMLogger.logMethodExit();
	}
	/**
	 * Initialization code for RndSettingsController  */	
	public void init(EMState currentState, BTSParamInfoInterface btsParamInfoInterface) {
		EMLogger.logMethodEntry();
// Just register the controller during the initialization		
		EMLogger.logInfo("Registering RndSettingsUIController to ControllerRepository"); //$NON-NLS-1$
		// Registration goes through the builder. The default builder's register only logs, so a
		// builder subclass decides what registering means.
		myBuilder.register(ControllerId.RND_PREF_CONTROLLER_ID, this);
		EMLogger.logInfo("RndSettingsUIController registered to ControllerRepository");//$NON-NLS-1$
		EMLogger.logMethodExit();
	}

	/**
	 * Launches the RND user interface
	 * @param menuId
	 * @return JComponent[]
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuId) {
		EMLogger.logMethodEntry();
		JFrame owner = null;
		try {
			// If the main application controller cannot be fetched, no UI is built and null is
			// returned.
			owner = myBuilder.getEMUIControllerReference().getEMUIReference();
		} catch (EMException emExcep) {
			EMLogger.logFatal("EM Exception Caught from ControllerRepository "+emExcep.getMessage(),emExcep);//$NON-NLS-1$
			return null;
		}
		// A new settings window is created on every launch, owned by the main application frame.
		myRndSettingsUI = myBuilder.getRndSettingsUIReference(owner);
		myRndSettingsUI.initialize();
		EMLogger.logInfo("RndSettingsUI initialized +vely");//$NON-NLS-1$
		// Listeners go on the buttons, window and text field of the UI just created. This instance
		// receives all their events.
		setActionsToListen();
		try {
			// If parsing fails or the config read throws, myTimeOut keeps whatever it held before:
			// 2 on first launch, or the value from an earlier launch of this controller.
			myTimeOut = Integer.parseInt(myBuilder.getValue(CONFIG_PARAM));
		} catch (NumberFormatException e) {
			EMLogger.logFatal("NumberFormatException Caught from Config Util"+e.getMessage(),e);//$NON-NLS-1$
		} catch (EMException e) {
			EMLogger.logFatal("EMException Caught from Config Util"+e.getMessage(),e);//$NON-NLS-1$
		}
		// Accepted range is 2 to 20 inclusive. Anything outside is logged and replaced by 2, so a
		// configured "30" or "0" both end up as 2.
		if(myTimeOut<POLLING_TIME_MIN || myTimeOut>POLLING_TIME_MAX) {
			EMLogger.logFatal("EMConfiguration File has wrong value for Local_Connection_BTSPollTimeout = "+myTimeOut);//$NON-NLS-1$
			myTimeOut = POLLING_TIME_MIN;
		}
		EMLogger.logInfo("Local_Connection_BTSPollTimeout = "+myTimeOut);//$NON-NLS-1$
		// The field is seeded with the range-checked timeout, the same value keyReleased compares
		// against.
		myRndSettingsUI.setJTextFieldCurrentValue(myTimeOut);
		// RndSettingsUI is handed to the event dispatch thread as a Runnable. launchUI always
		// returns null; it offers no components to embed.
		SwingUtilities.invokeLater(myRndSettingsUI);
		EMLogger.logMethodExit();
		return null;
	}
	
	/**
	 * launchUI With LaunchContext
	 * @param menuItem
	 * @param launchContext
	 * @return JComponent[]
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		// This overload opens no UI and always returns null.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * Sets all the necessary actions to listen.  
	 */	
	private void setActionsToListen() {
		EMLogger.logMethodEntry();
		myRndSettingsUI.getPlatyCloseBtn().addActionListener(this);
		myRndSettingsUI.getPlatyHelpBtn().addActionListener(this);
		myRndSettingsUI.getPlatySetBtn().addActionListener(this);
		myRndSettingsUI.addWindowListener(this);
		myRndSettingsUI.getJTextField().addKeyListener(this);
		EMLogger.logMethodExit();	
	}

	/**
	 * Dispose Controller
	 * @return EMGeneralConstants
	 */
	public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		// The reference is null after Close or a window close, so disposing again is skipped.
		if (myRndSettingsUI != null){
			//Disposal of the UI is run on the event dispatch thread
			Runnable r = new Runnable() {
				public void run() {
					myRndSettingsUI.removeAll();
					myRndSettingsUI.dispose();
					myRndSettingsUI = null;
				}
			};
			// On the event dispatch thread the disposal runs at once. Otherwise it is queued, and
			// myRndSettingsUI stays non-null until it runs.
			myBuilder.invokeLater(r);
		}
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	/**
	 * Suspends Controller.
	 */
	public void suspendController() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();	
	}

	/**
	 * Retrieves Controller ID.
	 * @return ControllerId
	 */
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.RND_PREF_CONTROLLER_ID;
	}

	/**
	 * Checks whether a particular trigger is allowed.
	 * @param eMStateTrigger
	 * @return When it is allowed this method returns Controller State Transition
	 */
	public EMStateTransition isStateAllowed(EMState currentState, EMTrigger eMStateTrigger) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// This controller reports no preference for any state or trigger.
		return EMStateTransition.DO_NOT_CARE;
		
	}

	/**
	 * Sets the state of the Controller (default implementation)
	 * @param currentState
	 */
	public void setState(EMState currentState){
		EMLogger.logMethodEntry();
		EMLogger.logInfo("setState:Default Implementation");//$NON-NLS-1$
		EMLogger.logMethodExit();
	}

	/**
	 * BlockingAllowed is not required to implement here
	 * @return boolean
	 */
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Always false, whatever the state.
		return false;
	}

	/**
	 * Overridden method in order to control the flow when some event takes place on the elements of RndSettingsUI.
	 */
	public void actionPerformed(ActionEvent actionPerformed) {
		EMLogger.logMethodEntry();
		if(actionPerformed.getSource() == myRndSettingsUI.getPlatySetBtn()) {
			try {
				// Disabling before the write means a second click cannot start a second save. The
				// failure path below enables it again.
				myRndSettingsUI.getPlatySetBtn().setEnabled(false);// disable the set btn as click only once
				int value = myRndSettingsUI.getJTextFieldValue();
				myBuilder.setValue(CONFIG_PARAM, String.valueOf(value));
				// This runs on the event dispatch thread, so disposeController disposes the UI at
				// once and myRndSettingsUI is already null when it returns. Nothing after this
				// call may touch the UI.
				disposeController();
				EMLogger.logMethodExit();
			} catch (EMException e) {
				EMLogger.logFatal("Failed to save to EMConfiguration File"+e.getMessage(),e);//$NON-NLS-1$
				try {
					Popup.errorDialog(BTSControlConstants.OBJ_CTRL_FILE_WRITE_ERR_ALERT, BTSControlConstants.OBJ_CTRL_FILE_WRITE_ERR_ALERT, BTSControlConstants.OBJ_CTRL_FILE_WRITE_ERR_TITLE, myRndSettingsUI);
				} catch (EMException e1) {
					EMLogger.logFatal("Popup has thrown error"+e1.getMessage(),e1);//$NON-NLS-1$
				}
				// The button is re-enabled even if the error popup itself failed, so the user can
				// retry the save.
				myRndSettingsUI.getPlatySetBtn().setEnabled(true);
				EMLogger.logMethodExit();
			}
		} else if(actionPerformed.getSource() == myRndSettingsUI.getPlatyHelpBtn()) {
			showF1Help();
		} else if(actionPerformed.getSource() == myRndSettingsUI.getPlatyCloseBtn()) {
			myRndSettingsUI.dispose();
			myRndSettingsUI = null;
			// Closing through the button also removes this controller from the repository under
			// RND_PREF_CONTROLLER_ID.
			ControllerRepository.deregister(ControllerId.RND_PREF_CONTROLLER_ID);
			EMLogger.logMethodExit();
		}
	}

	/**
	 * Default Implementation
	 */
	public void windowActivated(WindowEvent arg0) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowActivated:Default Implementation");//$NON-NLS-1$
		EMLogger.logMethodExit();
	}

	/**
	 * Default Implementation
	 */
	public void windowClosed(WindowEvent arg0) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowClosed:Default Implementation");//$NON-NLS-1$
		EMLogger.logMethodExit();
	}

	/**
	 * Handles the close operation of RndSettingsUI.
	 */
	public void windowClosing(WindowEvent arg0) {
		myRndSettingsUI.dispose();
		// Clearing the reference makes a later disposeController skip the already disposed window.
		myRndSettingsUI = null;
		EMLogger.logMethodExit();
	}

	/**
	 * Default Implementation
	 */
	public void windowDeactivated(WindowEvent arg0) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowDeactivated:Default Implementation");//$NON-NLS-1$
		EMLogger.logMethodExit();
	}
	
	/**
	 * Default Implementation
	 */
	public void windowDeiconified(WindowEvent arg0) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowDeiconified:Default Implementation");//$NON-NLS-1$
		EMLogger.logMethodExit();
	}
	
	/**
	 * Default Implementation
	 */	
	public void windowIconified(WindowEvent arg0) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowIconified:Default Implementation");//$NON-NLS-1$
		EMLogger.logMethodExit();
	}

	/**
	 * To display the help associated.
	 */
	public void showF1Help() {
		EMLogger.logMethodEntry();
		try {
			myBuilder.invokeHelp(myRndSettingsUI, EMHelpConstants.HELP_FROM_RND_SETTINGS);
		} catch (EMException e) {
			// A help failure is only logged; the settings window stays usable.
			EMLogger.logError(" Failed to invoke help"+e.getMessage(),e);//$NON-NLS-1$
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Default Implementation
	 */
	public void windowOpened(WindowEvent arg0) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("windowOpened:Default Implementation");//$NON-NLS-1$
		EMLogger.logMethodExit();
	}

	/**
	 * RndSettingsUIControllerBuilder handles the instantiation of dependencies
	 * and therefore resolving any compile time dependencies
	 */
	protected class RndSettingsUIControllerBuilder {

		/**
		 * Default Constructor.
		 */
		public RndSettingsUIControllerBuilder(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
		/**
		 * Method to get the RndSettingsUI object
		 * @param owner
		 */
		public RndSettingsUI getRndSettingsUIReference(JFrame owner) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new RndSettingsUI(owner);
		}

		/**
		 * Method to get the Configuration values
		 * @param param
		 */
		public String getValue(ConfigUtilType param) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ConfigUtil.getConfigValue(param);
		}

		/**
		 * Method to save the Configuration values
		 * @param param
		 * @param value
		 */
		public void setValue(ConfigUtilType param, String value) throws EMException {
			EMLogger.logMethodEntry();
			ConfigUtil.setConfigValue(param, value);
			EMLogger.logMethodExit();
		}

		/**
		 * Method to show help
		 * @param frame
		 * @param helpConstant
		 */
		public void invokeHelp(RndSettingsUI frame,EMHelpConstants helpConstant) throws EMException{
			TheHelp help = TheHelp.getTheHelp();
			// The settings window is made the help activation window before the help is shown.
			help.getHelpBroker().setActivationWindow(frame);
			help.invokeHelp(helpConstant);
		}

		/**
		 * Method to get the EM UI Reference
		 * @throws EMException
		 */

		public GUIServicesInterface getEMUIControllerReference()
		throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// The main application controller is expected to implement GUIServicesInterface. Any
			// other type fails the cast with a ClassCastException.
			return (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}

		/**
		 * Method to regiter the controller
		 * @param ctrlId
		 * @param ctrller
		 */		
		public void register( ControllerId ctrlId,ControllerInterface ctrller){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		/**
		 * To show error dialog
		 * @param alert
		 * @param dlgTitle
		 * @param emFrame
		 * @throws EMException
		 */
		public void showError( String alert, String dlgTitle,EMFrame emFrame)throws EMException {
			EMLogger.logMethodEntry();
			Popup.errorDialog(EventType.EVENT_TYPE_ERROR.getEventString(), 
					alert, dlgTitle , emFrame);
		}

		/**
		 * This method runs runnableObj directly if already in the Event Dispatch Thread and if not,
		 * calls  SwingUtilities.invokeLater 
		 * @param runnableObj
		 */
		public void invokeLater(Runnable runnableObj) {
			EMLogger.logMethodEntry();
			// Running directly on the dispatch thread keeps the caller's order of steps. From any
			// other thread invokeLater returns before the runnable has run.
			if(SwingUtilities.isEventDispatchThread()){
				runnableObj.run();
			}else{
				try {      
					SwingUtilities.invokeLater(runnableObj);
				} catch (Exception e) {
					throw new EMRuntimeException(e, "Failed to invokeAndWait ");//$NON-NLS-1$
				}
			}
			EMLogger.logMethodExit();
		}
	}

	/**
	 * Default Implementation
	 */
	public void keyPressed(KeyEvent arg0) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is never used");//$NON-NLS-1$
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method enables the Set button, whenever it is found that input value is 
	 * valid and differs from the previous value
	 */
	public void keyReleased(KeyEvent arg0) {
		EMLogger.logMethodEntry();
		if(arg0.getSource() == myRndSettingsUI.getJTextField()) {
			// The Set button is enabled only when the field differs from the value loaded at
			// launch and is not -1. The value -1 from getJTextFieldValue is treated as nothing to
			// set.
			if(myRndSettingsUI.getJTextFieldValue() != myTimeOut && myRndSettingsUI.getJTextFieldValue() != -1) {
				myRndSettingsUI.getPlatySetBtn().setEnabled(true);
			} else {
				myRndSettingsUI.getPlatySetBtn().setEnabled(false);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Default Implementation
	 */	
	public void keyTyped(KeyEvent arg0) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is never used");//$NON-NLS-1$
		EMLogger.logMethodExit();
	}	
}
