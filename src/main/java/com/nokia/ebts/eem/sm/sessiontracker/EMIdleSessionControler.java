/*
 * Runs the lifecycle of the idle-session password dialog within the controller framework. The BTS
 * password and the failed-attempt limit must be set before launchUI. launchUI builds the UI and
 * its action listener once, passes both values to the listener, and shows the dialog on the Swing
 * event thread. A flag blocks a second launch while the dialog is up. disposeController, which the
 * listener calls on a correct password, clears the flag. So does isStateAllowed, which also closes
 * the dialog.
 */
package com.nokia.ebts.eem.sm.sessiontracker;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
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
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * 
 * This class acts as a controller for EM Idle session
 */
public class EMIdleSessionControler implements ControllerInterface, ISetBTSPassword{

	/**
	 * True from a successful launch until disposal; guards against building a second dialog.
	 */
	private boolean isUILaunched = false;
	private EMIdleSessionUI myEMIdleSessionUI;
	private EMState myEMState = null;
	private EMIdleSessionUIControlerBuilder myBuilder = null;
	private EMIdleSessionActionUIListener myEmIdleSessionActionListener=null;
	private String myBTSPassword = null;
	/**
	 * Number of failed password attempts allowed before disconnecting; 0 means unlimited
	 */
	private int maxFailedLoginAttemptsCount;

	public EMIdleSessionControler(ControllerRepository.ControllerKey key)
	{
		myBuilder = new EMIdleSessionUIControlerBuilder();
	}
	
	@Override
	public void setBTSPassword(String password) {
		this.myBTSPassword = password;
	}

	@Override
	public String getBTSPassword() {
		return this.myBTSPassword;
	}
	
	/**
	 * Sets the number of failed password attempts allowed.
	 */
	public void setMaxFailedLoginAttemptsCount(int count){
		this.maxFailedLoginAttemptsCount = count;
	}

	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		myEMState = currState;
		
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		// Any exception while building is logged and swallowed; the flag is set only after the
		// listener exists, so a failure leaves it false and a later call tries again.
		try {
				if(!isUILaunched){
					myEMIdleSessionUI = myBuilder.getEMIdleSessionUI();
					myEMIdleSessionUI.initialize();
					myEmIdleSessionActionListener = myBuilder.getEMIdleSessionActionListener(myEMIdleSessionUI, this, myBTSPassword, maxFailedLoginAttemptsCount);
					isUILaunched = true;
					// The UI is queued as a Runnable, so it is shown on the event thread after
					// this method returns.
					SwingUtilities.invokeLater(myEMIdleSessionUI);
				}
			} catch (Exception ex) {
			EMLogger.logError("Unexpected exception while launching idle session ui "
					+ ex);
		}

		// Returns a one-element array whose only element is null.
		return new JComponent[1];
	}

	@Override
	public EMGeneralConstants disposeController() {

		// Only drops references and clears the flag; the listener disposes the dialog before it
		// calls this.
		myEMIdleSessionUI = null;
		myEmIdleSessionActionListener = null;
		isUILaunched = false;
		
		return EMGeneralConstants.SUCCESS;
	}

	@Override
	public void suspendController() {
		EMLogger.logError("This functionality is unimplimented");
	}

	@Override
	public ControllerId getControllerID() {
		return ControllerId.SECURITY_HARD_SES_EXP_CONTROLLER_ID;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState,EMTrigger trigger) {

		// Any state query while the dialog is open closes it and clears the references; only a
		// user-connect trigger is then answered ALLOWED, any other DO_NOT_CARE.
		if(isUILaunched){
		
			myEMIdleSessionUI.getPwdDlg().dispose();
			myEMIdleSessionUI = null;
			myEmIdleSessionActionListener = null;
			isUILaunched = false;
		}
		
		EMStateTransition emStateTransition = null;
		
		if(trigger == EMTrigger.EVENT_USER_CONNECT)
			emStateTransition = EMStateTransition.ALLOWED;
		else
			emStateTransition = EMStateTransition.DO_NOT_CARE;

		return emStateTransition ;
	}

	@Override
	public void setState(EMState state) {
		// Updates the state only if init supplied a non-null one.
		if(myEMState!=null)
			myEMState = state;
	}

	@Override
	public boolean isBlockingAllowed() {
		return false;
	}
	
	@Override
	public void showF1Help(){
		// The listener exists only between launchUI and disposal, so help must be requested while
		// the dialog is up.
		myEmIdleSessionActionListener.showHelp();
	}
	
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) 
	{
		return new JComponent[1];
	}

	/**
	 * Class responsible for building and initializing the
	 * various components used by the EMIdleSessionControler.
	 */
	protected class EMIdleSessionUIControlerBuilder {
		
		/**
		 * Creates instance of EMIdleSessionUI class.
		 * @return -EMIdleSessionUI instance
		 */
		public EMIdleSessionUI getEMIdleSessionUI() {
			return new EMIdleSessionUI();
		}
		
		/**
		 * Creates instance of EMIdleSessionActionUIListener class.
		 * @return -EMIdleSessionActionUIListener instance
		 */
		public EMIdleSessionActionUIListener getEMIdleSessionActionListener(EMIdleSessionUI myEmIdleSessionUI,EMIdleSessionControler emIdleSessionControler,String btsPassword,int maxFailedLoginAttemptsCount){
			return new EMIdleSessionActionUIListener(myEmIdleSessionUI, emIdleSessionControler, btsPassword, maxFailedLoginAttemptsCount);
		}

	}	
}
