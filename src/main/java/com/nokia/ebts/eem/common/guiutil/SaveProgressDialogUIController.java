/*
 * Shows a save-progress dialog and ties its lifetime to a repeating EMTimer task. launchUI
 * schedules a timer with this controller as the handler, then asks the inner builder for a
 * SaveProgressDialogUI and shows it; the builder picks the dialog variant from
 * isSIRSaveReportDialog, so setSIRSaveReportDialog must be called before launchUI to have any
 * effect. When a timeout for the stored task ID arrives, handleTimeOut sets the volatile isTimeOut
 * flag and cancels the timer. reportSaved starts a thread that waits for that flag and then
 * disposes the controller. Dialog removal is posted to the Swing event thread through the builder,
 * so the dialog field is checked and cleared there.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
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
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * This controller is responsible for showing a save progress indication
 * on the UI.
 *
 */
public class SaveProgressDialogUIController implements ControllerInterface,
ActionListener,
KeyListener,
TimeOutHandlerInterface {

	/**
	 * Current dialog; set by showProgressIndication and set back to null on the event thread by
	 * the task that removeProgressIndication queues.
	 */
	private SaveProgressDialogUI myProgressDialogUI=null;
	private SaveProgressDialogUIControllerBuilder myBuilder=null;
	/**
	 * Read only when a dialog is built, where true selects the two-argument SaveProgressDialogUI
	 * constructor.
	 */
	private boolean isSIRSaveReportDialog = false;
	/**
	 * ID of the last scheduled timer task, or -1 if none was scheduled; handleTimeOut ignores
	 * timeouts with any other ID, and disposeController cancels only when it is not -1.
	 */
	private int myTimerTaskID = -1;
	/**
	 * Written by the timer callback and polled by the worker thread in reportSaved; volatile so
	 * that thread sees the write.
	 */
	private volatile boolean isTimeOut = false;

	/**
	 * Constructor Of SaveProgressDialogUIController
	 * @param key ControllerKey is a requisite for new controller creation
	 */
	public SaveProgressDialogUIController(ControllerRepository.ControllerKey key) {
		EMLogger.logMethodEntry();

		// The builder created here supplies the dialog, the timer scheduling and the event-thread
		// posting for the rest of the class.
		myBuilder = new SaveProgressDialogUIControllerBuilder();

		EMLogger.logMethodExit();
	}

	/**
	 * Displays progress indication
	 */
	public void showProgressIndication() throws EMException {
		EMLogger.logMethodEntry();
		// A new dialog is built on each call and replaces any reference already held in
		// myProgressDialogUI.
		myProgressDialogUI = myBuilder.getProgressDialogUIInstance(this);
		myProgressDialogUI.showProgressDialog();
		EMLogger.logError("Successfully launched progress");
	}

	public int timerID(){
		return myTimerTaskID;
	}
	
	/**
	 * Removes Progress Indication
	 */
	public void removeProgressIndication() {
		EMLogger.logMethodEntry();
		// The null check runs on the event thread, so a second queued removal finds the field
		// already null and does nothing.
		Runnable removeProgress = new Runnable() {
			@Override
			public void run() {
				if(myProgressDialogUI != null) {
					myProgressDialogUI.removeProgressDialog();
					myProgressDialogUI.dispose();
					myProgressDialogUI = null;
				}
			}
		};
		myBuilder.invokeLater(removeProgress);
		EMLogger.logMethodExit();
	}

	/**
	 * Dispose the dialog if it is there on the UI
	 */
	private void closeDialog() {
		EMLogger.logMethodEntry();
		// Removal is queued only if a dialog reference exists at the time of the call.
		if (null != myProgressDialogUI) {
			removeProgressIndication();
		}
		EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#disposeController()
	 */
	@Override
	public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		// Dialog removal is queued and may run after this method returns, while the timer is
		// cancelled immediately.
		closeDialog();
		if(myTimerTaskID!=-1)
			EMTimer.cancelTimerbyTaskID(myTimerTaskID);
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#getControllerID()
	 */
	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.SAVE_PROGRESS_DIALOG_CONTROLLER_ID;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#isBlockingAllowed()
	 */
	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#isStateAllowed(com.nokia.ebts.eem.common.controller.EMState, com.nokia.ebts.eem.common.controller.EMTrigger)
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMStateTransition.ALLOWED;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		EMLogger.logMethodEntry();
		try {
			// An EMException from showing the dialog is logged and not passed on; launchUI returns
			// null in every case.
			startTimer();
			showProgressIndication();
		}catch(EMException e){
			EMLogger.logError("EMException Occred:"+e,e);
		}
		startTimer();
		EMLogger.logMethodExit();
		return null;
	}
	
	private void startTimer(){
		try {
			// Initial delay 0 and period 3000, passed unchanged to EMTimer.scheduleTimer; if
			// scheduling throws, the error is logged and myTimerTaskID keeps its previous value.
			myTimerTaskID = myBuilder.scheduleTimer(this, 0, 3000);
		} catch (EMException e1) {
			EMLogger.logError("Unable to start the EM Timer"+e1,e1);
		}
}
	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC, com.nokia.ebts.eem.common.constants.LaunchContext)
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#setState(com.nokia.ebts.eem.common.controller.EMState)
	 */
	@Override
	public void setState(EMState state) {
		EMLogger.logInfo("Default Implementation");
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#showF1Help()
	 */
	@Override
	public void showF1Help() {
		EMLogger.logInfo("Default Implementation");
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#suspendController()
	 */
	@Override
	public void suspendController() {
		EMLogger.logInfo("Default Implementation");
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// The source component's name is compared with the localized OK text; any other source is
		// only logged.
		if(((JComponent)e.getSource()).getName().equals(EMResourceBundle.getMessage(ResourceBundleType.OK))) {
			if(myProgressDialogUI!=null) {
				// disposeController queues removal and cancels the timer; the dialog is also
				// disposed here directly, and the queued task later removes it and clears the
				// field.
				this.disposeController();
				myProgressDialogUI.dispose();
			}
		} else {
			EMLogger.logError("actionperformed() ::Source not recognized");
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyPressed(KeyEvent event) {
		EMLogger.logInfo("Default Implementation");
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyReleased(KeyEvent event) {
		EMLogger.logInfo("Default Implementation");
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyTyped(KeyEvent event) {
		EMLogger.logInfo("Default Implementation");
	}
	
	 public void handleTimeOut(TimeOutData timeOutData) {
		 EMLogger.logMethodEntry();
			// A null argument is logged and ignored, leaving the flag and the timer unchanged.
			if(timeOutData==null){
				EMLogger.logError("TimeOut data received is null");
				return;
			}
			// Only the timeout for this controller's own task sets the flag; cancelling on that
			// first match stops further callbacks for the task.
			if(myTimerTaskID==timeOutData.getTaskID()){
				isTimeOut = true;
				if(myTimerTaskID!=-1)
					EMTimer.cancelTimerbyTaskID(myTimerTaskID);
			}
	}
	 
	/**
	 * Waits on a background thread until the timer has fired, then disposes the controller.
	 */
	public void reportSaved(){
		
		Runnable saveReport = new Runnable() {
			
			public void run() {
				// Spins with an empty body until handleTimeOut sets isTimeOut, then calls
				// disposeController from this worker thread rather than the event thread.
				while(!isTimeOut){
					
				}
				disposeController();
				
			}
		};
		Thread myThread = new Thread(saveReport);
		myThread.start();
	}
	/**
	 * Helper class that builds the dialog, schedules timers and posts UI tasks
	 */
	protected class SaveProgressDialogUIControllerBuilder {
		/**
		 * builds and returns a SaveProgressDialogUI instance
		 */
		public SaveProgressDialogUI getProgressDialogUIInstance(SaveProgressDialogUIController ctrl){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			SaveProgressDialogUI saveProgressDialog = null;
			// The flag is read at build time, so changing it later affects only dialogs built
			// afterwards.
			if(isSIRSaveReportDialog){
				saveProgressDialog = new SaveProgressDialogUI(ctrl,true);
			}
			else{
				saveProgressDialog = new SaveProgressDialogUI(ctrl);
			}
			
			return saveProgressDialog;
		}
		
		protected int scheduleTimer(TimeOutHandlerInterface handlerRef, int initialDelay, int periodicDelay) throws EMException {
			// Returns the task ID that handleTimeOut later compares against TimeOutData.getTaskID.
			return EMTimer.scheduleTimer(handlerRef, initialDelay, periodicDelay);
		}	

		/**
		 * wrapper around SwingUtilities.invokeLater()
		 * @param r The task to be launched by invokeLater
		 */
		public void invokeLater(Runnable r) {
			EMLogger.logMethodEntry();
			// The task runs later on the Swing event thread, not before this call returns.
			SwingUtilities.invokeLater(r);
			EMLogger.logMethodExit();
		}
	}

	/**
	 * Initialization only writes log entries; neither argument is stored.
	 */
	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Registering ReportUIControllerto ControllerRepository");
		EMLogger.logInfo("ReportUIController registered to ControllerRepository");
		EMLogger.logMethodExit();
	}
	/**
	 * Must be set before launchUI builds the dialog for the variant to apply.
	 */
	public void setSIRSaveReportDialog(boolean isSIRSaveReportDialog) {
		this.isSIRSaveReportDialog = isSIRSaveReportDialog;
	}
	
	
}
