package com.nokia.ebts.eem.transmission.detailedreports;

import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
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
import com.nokia.ebts.eem.transmission.interfaces.SendButtonClickNotificationInterface;
import com.nokia.ebts.eem.transmission.modifypwe.FineTunePWEUIController;
import com.nokia.ebts.eem.transmission.modifypwe.ModifyPWEUIController;
import com.nokia.ebts.eem.transmission.monitorpwe.MonitorPWEUIController;
import com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsUIController;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUI;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.pwestatus.SendButtonStatusInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * Controller for the detailed reports view. It wraps the PWE performance
 * monitoring controller and forwards send and close button actions.
 */
public class DetailedReportsUIController implements ControllerInterface,

SendButtonStatusInterface,ActionListener,FocusListener

{

	/**
	 * 
	 * Builder class
	 * 
	 */

	public class DetailedReportsUIControllerBuilder {

		/**
		 * Tests mock the builder, so this factory method decides whether the wrapped performance
		 * controller is real or a mock. The real one is always built in commissioning context.
		 */
		public PWEMainPerformanceMonitoringUIController makeNewPerformanceController(
				DetailedReportsUIController cntrl) {

			return new PWEMainPerformanceMonitoringUIController(cntrl,
					ContextType.LAUNCHED_IN_COMMISSIONING);

		}

		/**
		 * Scheduling goes through the builder so a test can check that a Runnable was queued
		 * without running it.
		 */
		public void invokeLater(Runnable runnableObj) {

			EMLogger.logMethodEntry();

			TransmissionUtilities.invokeLater(runnableObj);

			EMLogger.logMethodExit();

		}

	}

	DetailedReportsUIControllerBuilder builder;

	PWEMainPerformanceMonitoringUIController pweMainPerfMonitorUICtrl;

	PWEMainPerformanceMonitoringUI pweMainPerfMonitorUI;

	WindowAdapter parentCtrl;

	SendButtonClickNotificationInterface associatedCntrl;

	JFrame jFrame=null;
	
	BTSParamInfoInterface btsParamInfoInterface;
	/**
	 * 
	 * public constructor
	 * 
	 * @param cntrl
	 *            The parent window controller.
	 * 
	 */

	public DetailedReportsUIController(WindowAdapter cntrl) {

		builder = new DetailedReportsUIControllerBuilder();

		// The child controller exists from construction on, so launchUI and stopQ1Operation have a
		// target even before init.
		pweMainPerfMonitorUICtrl = builder.makeNewPerformanceController(this);
		
		parentCtrl = cntrl;

	}

	/**
	 * 
	 * ONLY FOR TEST: private constructor. This is to be used if we want to
	 * inject the builder from the calling context.
	 * 
	 * @param builder
	 *            The builder used to create dependencies.
	 * @param cntrl
	 *            The parent window controller.
	 * 
	 */

	private DetailedReportsUIController(DetailedReportsUIControllerBuilder builder,

	WindowAdapter cntrl) {

		// Tests reach this constructor by reflection. It calls the builder exactly once, like the
		// public constructor.
		this.builder = builder;
		
		pweMainPerfMonitorUICtrl = builder.makeNewPerformanceController(this);

		parentCtrl = cntrl;

	}

	/**
	 * 
	 * Disposes the controller. The disposal means the controller as well as its
	 * UIs are disposed. The disposing methods are called from the parent
	 * controller.
	 * 
	 */

	@Override
	public EMGeneralConstants disposeController() {

		// The child is disposed before the references are dropped. After this, launchUI and
		// stopQ1Operation throw NullPointerException until init builds a new child.
		pweMainPerfMonitorUICtrl.disposeController();
		
		pweMainPerfMonitorUICtrl = null;
		
		// Clearing the cache makes the next launchUI build a new component.
		pweMainPerfMonitorUI = null;
		
		ControllerRepository.deregister(ControllerId.DETAILED_REPORTS_UI_CONTROLLER);

		return EMGeneralConstants.SUCCESS;

	}

	/**
	 * 
	 * Return an ID of controller that is used in state manager structures.
	 * 
	 * @return Controller ID.
	 * 
	 */

	@Override
	public ControllerId getControllerID() {

		return ControllerId.DETAILED_REPORTS_UI_CONTROLLER;

	}

	/**
	 * 
	 * Gets called by state manager after a new controller is created and before
	 * it gets activated.
	 * 
	 * @param currState
	 *            Currently active state(before transition to new state).
	 * 
	 * @throws EMException
	 *             Exception occurred during the controller initialization.
	 * 
	 */

	@Override
	public void init(EMState currState, BTSParamInfoInterface paramInfoInterface)

	throws EMException {
		btsParamInfoInterface = paramInfoInterface;
		// Each init replaces the child with a fresh one from the builder. It then passes the same
		// state and parameter interface on to that child.
		pweMainPerfMonitorUICtrl = builder.
		makeNewPerformanceController(this);
		
		pweMainPerfMonitorUICtrl.init(currState,btsParamInfoInterface);

	}

	/**
	 * 
	 * Controller can have ability to block state transitions.
	 * 
	 * @return <code>true</code> - block state transitions.
	 * <code>false</code>- pass state transitions.
	 */

	@Override
	public boolean isBlockingAllowed() {

		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		return false;

	}

	/**
	 * 
	 * Checks whether the transition to the given state is allowed; this
	 * controller always allows it.
	 * 
	 * @param nextState
	 *            The new state.
	 * @param trigger
	 *            Trigger that adjoins current state with attempted one.
	 */

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)

	{

		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		return EMStateTransition.ALLOWED;

	}
	
	public void setParentName(JFrame jframe)
	{
		// The frame reaches the child only on the first launchUI, so it must be set before then.
		this.jFrame=jframe;
	}
	
    /**
     * Launches the performance monitoring UI once and returns the cached
     * component on later calls.
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
    	
    	JComponent[] uicomponent = new JComponent[1];
    
   
    	// The first call always asks the child for PERFORMANCE_MONITORING, whatever the param. The
    	// cast requires the child's first component to be a PWEMainPerformanceMonitoringUI.
    	if(pweMainPerfMonitorUI==null)
    	{
    		pweMainPerfMonitorUICtrl.setParentName(jFrame);
    		uicomponent = pweMainPerfMonitorUICtrl.
    		launchUI(MenuItemIdTSC.PERFORMANCE_MONITORING);
    		
    		pweMainPerfMonitorUI = (PWEMainPerformanceMonitoringUI)uicomponent[0];
    	}
    	else
    	{
    		// Later calls hand back the cached component in a new one-element array.
    		uicomponent[0] = pweMainPerfMonitorUI; 
    	}
    	
    	if(associatedCntrl instanceof FineTunePWEUIController || 
    	   associatedCntrl instanceof PWESettingsUIController)
    	{
    	}

		// associatedCntrl must already be set, or this line throws NullPointerException.
		ButtonStateType status = associatedCntrl.getSendButtonStatus();
		 
		setSendButtonStatus(status);
    	
    	return uicomponent;
    }

	/**
	 * 
	 * Not used by this controller; always returns null.
	 * 
	 */

	@Override
	public javax.swing.JComponent[] launchUI(MenuItemIdTSC param,LaunchContext launchContext) {

		EMLogger.logMethodEntry();
		

		EMLogger.logMethodExit();

		return null;

	}

	/**
	 * 
	 * New state of EM is forced by state manager.
	 * 
	 * @param state
	 *            New state entered.
	 * 
	 */

	@Override
	public void setState(EMState state) {

		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

	}

	/**
	 * 
	 * F1 key for help was pressed by user when the UI frame was focused.
	 * 
	 */

	@Override
	public void showF1Help() {

		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

	}

	/**
	 * 
	 * Suspends controller and its activities.
	 * 
	 */

	@Override
	public void suspendController() {

		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

	}
	


	@Override
	public void setSendButtonStatus(ButtonStateType status) 
	{
		
		// This refreshes only after the UI has been created. Before the first launch it does
		// nothing.
		if(pweMainPerfMonitorUI!=null)
		 pweMainPerfMonitorUICtrl.launchUI(null);
		
		if(associatedCntrl instanceof FineTunePWEUIController)
		{
			if(pweMainPerfMonitorUI!=null)
			{

			}
		}

		
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		
		// The source must be a JComponent with a non-null name. Names are compared ignoring case,
		// and the close button's name is the literal "CLOSE_BTN_NAME".
		JComponent object = (JComponent) event.getSource();
		
		String name = object.getName();
		
		if(name.equalsIgnoreCase("Send")) {
			
			associatedCntrl.sendButtonClicked();
			
		} else if (name.equalsIgnoreCase("CLOSE_BTN_NAME")) {
			// Closing is deferred, so this handler returns before the parent window starts
			// closing.
			destroyParent();
		} else {
			
			EMLogger.logError("unexpected ActionEvent source");
			
		}
	}
	
	/**
	 * This must be called before launchUI, focusGained or a Send click, since all three use the
	 * notification interface.
	 */
	public void setSendButtonClickNotificationInterface(SendButtonClickNotificationInterface notificationIf){
		this.associatedCntrl =  notificationIf;
	}
		

	@Override
	public void focusGained(FocusEvent arg0) {
		
		// Each focus gain re-reads the send button status from the associated controller.
		ButtonStateType hasChanged = associatedCntrl.getSendButtonStatus();
		
		setSendButtonStatus(hasChanged);		
	}

	@Override
	public void focusLost(FocusEvent arg0) {
	}
	
	private void destroyParent() {

		EMLogger.logMethodEntry();

		Runnable r = new Runnable() {

			@Override
			public void run() {

				// The parent receives a null event, so its windowClosing must not read the event.
				parentCtrl.windowClosing(null);
			}

		};

		// Scheduling goes through the builder rather than the utility directly, so tests can
		// intercept the Runnable.
		builder.invokeLater(r);

		EMLogger.logMethodExit();

	}

	/**
	 * This method stops current operation
	 * @param isUserClicked whether the stop was requested by the user
	 */
	public void stopQ1Operation(boolean isUserClicked) {

		pweMainPerfMonitorUICtrl.stopQ1Operation(isUserClicked);
		
	}
	/**
	 * This method returns associated parent UI frame
	 */
	public JFrame getUIFrame() {
		
		// Only these two parent types expose a frame. Any other parent, or null, gives null.
		if (parentCtrl instanceof MonitorPWEUIController) {
			
			return ((MonitorPWEUIController)parentCtrl).getUIFrame();
			
		} else if (parentCtrl instanceof ModifyPWEUIController){
			
			return ((ModifyPWEUIController)parentCtrl).getUIFrame();
		}
		
		return null;
	}
}
