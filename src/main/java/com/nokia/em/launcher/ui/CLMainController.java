package com.nokia.em.launcher.ui;

import com.nokia.em.launcher.emcommunication.EMCommunicationListener;
import com.nokia.em.launcher.model.CLInfoListener;
import com.nokia.em.launcher.model.CLModel;
import com.nokia.em.launcher.model.CLModelListener;
import com.nokia.em.launcher.model.CLScfHandleModel;
import com.nokia.em.launcher.model.ConfirmationInfo;
import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.model.ManagerCompatibility;
import com.nokia.em.launcher.model.ManagerInfoProvider;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.model.UserData;
import com.nokia.em.launcher.utils.Definitions;
import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.mvc.Controller;
import com.nokia.em.poseidon.frameworks.mvc.ControllerBase;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.frameworks.mvc.swing.JFrameViewBase;
import com.nokia.em.poseidon.plugin.lifecycle.LifecycleManager;
import com.nokia.em.poseidon.services.cl.ConfirmationAction;
import com.nokia.em.poseidon.services.cl.ConfirmationRequestInfo;
import com.nokia.em.poseidon.services.cl.conf.application.LocalIP;
import com.nokia.em.poseidon.util.PCmdLineParams;
import com.nokia.em.poseidon.util.PSettings;
import com.jalsalor.laf.NetLookAndFeel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.apache.log4j.Appender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.w3c.dom.Document;

/**
 * This class is the main controller class for the Configuration and Launching
 *
 */

public class CLMainController extends ControllerBase implements EMCommunicationListener, CLInfoListener, CLModelListener, Observer {
	
	
	private Logger myLogger;
	
	private CLModel myCLModel;
	
	private final CLProgressHandler myCLProgressHandler;
	
	private ErrorInfo myDisconnectErrorInfo;
	
	/** Resource bundle for CL. */
	private final ResourceBundle myResourceBundle;
	
	/** The view that's coming to front after disconnect failed*/
	private String viewToBeShown;
	
	/** this timer is activated if manager closing "still alive" is not received in that time limit */
	private Timer myManagerClosingStillAliveTimer;
	
	/** this timer is activated when manager startup is initiated */
	private Timer myManagerStartupTimer;
	
	/** this timer is activated when a progress task is started. If the task does not finish in time, it is marked as failed */
	private Timer myProgressTaskTimer;
	
	/** this timer is activated if Reconnect request has been received during operation and there has been communication error */
	private Timer myReconnectStillAliveTimer;
	
	/** this timer is activated when Initialized message is received or start operation is sent. If there is no response in time, timer kills manager */
	private Timer myStartOpeationTimer;
	
	/** this timer is activated after Progress tasks message is received. If the operation does not finish within the given timeout, timer kills manager */
	private Timer myStartedOperationTimer;
	
	/** this repeating timer sends still alive messages while reconnect information is being read */
	private Timer myStillAliveTimer;
	
	private boolean myShowGui = true;
	
	/** Set once destroy has been requested. */
	private boolean myDestroyed = false;
	
	/** Used in case that reconnect return updateSw or exit as desired action */
	private String myReconnectDesiredAction;
	
	private final List<Controller> mySubControllers = new ArrayList<Controller>();
	
	/**
	 * Creates the controller, the model and, if UI is to be shown, the main view.
	 */
	public CLMainController() {
		// Installed before initLogger so failures during logger setup are still reported; the
		// handler falls back to a plain stack trace while myLogger is null.
		initExceptionhandler();
		initLogger();
		myResourceBundle = I18n.getI18n().getBundle(getClass());
		NetLookAndFeel.setFontSizeIncrement(PSettings.getInstance("CL").get("fontsizeincrement", 0));
		// Must run before initModel, because the model is constructed with the current myShowGui
		// value.
		initShowGui();
		
		if (!myDestroyed) {
			initModel();
		}
		myCLProgressHandler = new CLProgressHandler(this);
		if (myDestroyed) {
			return;
		}
		myCLModel.addProgressListener(myCLProgressHandler);
		myCLModel.addErrorListener(myCLProgressHandler);

		PCmdLineParams parameters = PoseidonRuntime.getRuntime().getParameters();
		// Only the first matching mode runs, in this order: snapshot, prevalidation (planfile and
		// feedbackfile), SCF reordering (actualfile, deltafile and planfileout), no UI, then UI.
		if (parameters.isDefined("snapshot")) {
			openSnapshot(parameters);
			
		} else if (parameters.isDefined("planfile") && parameters.isDefined("feedbackfile")) {
			// if we do prevalidations
			prevalidate(parameters);
		} else if (parameters.isDefined("actualfile") && parameters.isDefined("deltafile") && parameters.isDefined("planfileout")) {
			// if we do scf reordering
			scfReordering(parameters);
		} else if (!myShowGui) {
			// Ui is not to be shown so check connection information.
			if (myCLModel.getBTSInfo(this, 1001)) {
				setMainviewButtonsEnabled(false);
				
			} else {
				// BTS information not correct.
				if(ManagerRegistry.getInstance().isFunctionalitySupported("userAuthentication")){
					// The expected command-line parameters depend on whether user authentication
					// is supported.
					myLogger.error("Incomplete parameters in command line." +
						"-ne <address> and -pw <user:passwd> are needed");
				}
				else{
					myLogger.error("Incomplete parameters in command line." +
						" -ne <address> is needed");
				}
				destroy();
			}
			
		} else {
			// Ui is to be shown so create view.
			setView(new CLMainView(this));
			
			// Set the available tabs of the main view.
			checkForSubControllerAvailability();
			
			if (myCLModel.getBTSInfo(this, 1001)) {
				myCLProgressHandler.startElapsedTimeTimer(true);
				setMainviewButtonsEnabled(false);
				((JFrameViewBase)getView()).setVisible(true);
				// Only sub controllers added before this point receive the event.
				fireMainControllerEvent(new CLControllerEvent(this, "disable_buttons"));
				
			} else {
				// If start view parameter was given, bring up the correct view.
				String viewToBeUsed = PoseidonRuntime.getRuntime().getParameters()
							.getFirstValue("startView");
				// A start view is applied only when no BTS reading was started.
				if (viewToBeUsed != null) {
					((CLMainView)getView()).setViewSelected(viewToBeUsed);
				}
				((JFrameViewBase)getView()).setVisible(true);
			}
		}
		// Registered last; update rebuilds the tabs when the registry's function set changes.
		ManagerRegistry.getInstance().addObserver(this);
	}

	/**
	 * Launch Snapshot reader if -snapshot parameter was given.
	 * @param parameters
	 */
	private void openSnapshot(PCmdLineParams parameters) {
		// Launch snapshot controller to open and parse the 
		// snapshot zip file.
		myShowGui = false;
		CLSnapshotController snapshotController = new CLSnapshotController(this);
		try {
			// Only MalformedURLException is caught here; exceptions from reading the zip propagate
			// to the constructor.
			URL selectedFileUrl = new File(parameters.getFirstValue("snapshot")).toURI().toURL();
			Document snapshotDocument = snapshotController.getDocumentFromZip(selectedFileUrl);
			ManagerCompatibility comp = snapshotController.resolveMostCompatibleSnapshotManager(snapshotDocument);
			startManagerForSnapshotFileOpening(comp.getBestMatchingManager(), selectedFileUrl);
		} catch (MalformedURLException e) {
			myLogger.error("Cannot open snapshot", e);
			destroy();
		}
	}

	/**
	 * Launch prevalidation if parameters -planfile and -feedbackfile were given.
	 * @param parameters
	 */
	private void prevalidate(PCmdLineParams parameters) {
		myShowGui = false;
		// Exit status: a compatible manager starts prevalidation; WRONG_ELEMENT exits with 0 and
		// any other result with 1.
		ManagerCompatibility comp = myCLModel.resolveMostCompatiblePrevalidationManager();
		if (comp.isCompatibility(Definitions.COMPATIBILITY.COMPATIBLE)) {
			startManagerForPrevalidation(comp.getBestMatchingManager());
		} else if (comp.isCompatibility(Definitions.COMPATIBILITY.WRONG_ELEMENT)) {
			destroy(0);
		} else {
			destroy(1);
		}
	}

	/**
	 * Launch SCF reordering if -actualfile, -deltafile and -planfileout were given.
	 * @param parameters
	 */
	private void scfReordering(PCmdLineParams parameters) {
		myShowGui = false;
		ManagerCompatibility comp = myCLModel.resolveMostCompatibleScfReorderingManager();
		if (comp.isCompatibility(Definitions.COMPATIBILITY.COMPATIBLE)) {
			startManagerForScfReordering(comp.getBestMatchingManager());
		} else if (comp.isCompatibility(Definitions.COMPATIBILITY.WRONG_ELEMENT)) {
			// The model is told about the wrong element before exiting with status 0.
			myCLModel.wrongElementForReodering();
			destroy(0);
		} else {
			destroy(1);
		}
	}
	
	

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public void destroy() {
		// A plain destroy always exits with status 0.
		destroy(0);
	}

	/**
	 * Closes the model and calls LifecycleManager closeRequest() method with given status. 
	 * @param status the status value.
	 */
	public void destroy(int status) {
		myDestroyed = true;
		// The null check is needed because destroy can run before myCLModel is assigned, from
		// initShowGui or from the failure path in initModel.
		if (myCLModel != null) myCLModel.closeModel();
		super.destroy();
		// Settings are saved after the model is closed and before the close request.
		saveSettings();
		LifecycleManager.getInstance().closeRequest(status);
	}
	
	/**
	 * Adds a sub controller that receives main controller events.
	 * @param contr
	 */
	public void addSubController(Controller contr) {
		mySubControllers.add(contr);
	}
	
	/**
	 * Passes the given event forward to all listeners 
	 * implementing the CLContollerListener interface.
	 * 
	 * @param event Event to forward.
	 */
	public void fireMainControllerEvent(CLControllerEvent event) {
		// The list is iterated directly, so sub controllers must not be added from inside
		// processCLControllerEvent.
		Iterator iter = mySubControllers.iterator();
		while(iter.hasNext()) {
			Controller controller = (Controller) iter.next();
			// Controllers that do not implement CLContollerListener are skipped.
			if (controller instanceof CLContollerListener) {
				((CLContollerListener)controller).processCLControllerEvent(event);
			}
		}
	}
	
	/**
	 * Starts BTS information reading process.
	 * @param userData The connection data of the element from where the info is desired.
	 * @param nextFunction The function to be performed after the info is read.
	 */
	public void getInfoFromBTSRequest(UserData userData, int nextFunction) {
		setMainviewButtonsEnabled(false);
		// 1000 is the value passed by receiveReconnectMessage; for it the elapsed-time display is
		// not restarted.
		if (nextFunction != 1000) {
			myCLProgressHandler.startElapsedTimeTimer(true);
		}
		// Either the LOCAL2G constant or any local IP of a 2G-capable manager takes the local 2G
		// path, which ignores nextFunction.
		if (CLConnectView.LOCAL2G.equals(userData.getIpAddress()) ||
				is2GLocalIp(userData.getIpAddress())) {
			do2GLocalConnect(userData);
		} else {
			myCLModel.getInfoFromBTS(userData, this, nextFunction, null);
		}
	}
	/**
	 * {@inheritDoc}.
	 */
	public CLModel getModel() {
		return myCLModel;
	}
	
	/**
	 * Get progress handler.
	 * @return myCLProgressHandler
	 */
	public CLProgressHandler getProgressHandler() {
		return myCLProgressHandler;
	}
	
	/**
	 * Getter for myShowGui. Can be used to find out if UI is shown or not.
	 * @return true if UI is shown.
	 */
	public boolean getShowGui() {
		return myShowGui;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void infoRead(final int nextFunction) {
		// Stops the repeating still-alive sender started in receiveReconnectMessage as soon as the
		// reading ends.
		stopTimer(myStillAliveTimer);
		// The work is deferred to the Swing event thread, where the view and Swing timers are
		// used.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// 1000 marks the reconnect path: the running-manager check uses the "reconnect"
				// scenario and its result picks the watchdog. Every other value stops all timers,
				// and a compatibility check must pass before the connect start continues.
				if (nextFunction == 1000) {
					CLModel.RunningManagerCheckResult result = 
						myCLModel.checkForRunningEM("reconnect", null);
					startCorrectTimer(result);
				} else {
					stopAllTimers();
					if (myCLModel.checkForCompatibility()) {
						continueStartingEMforConnect();					
					}
				}
			}
		});
	}
	
	/**
	 * Notifies that child process disappeared unexpectedly.
	 */
	public void notifyChildExitedUnexpectedly() {
		// Without UI, CL has nothing to show, so it exits.
		if (!myShowGui) {
			myLogger.error("Child process exited unexpectedly, and UI is not to be shown, exiting.");
			destroy();
			return;
		}
		
		if (!isVisible()) {
			setVisible(true);
		}
		// The manager is killed to reset model data before the timers stop and the error is shown.
		myCLModel.killManager("Manager exited unexpectedly, calling kill manager to reset data");
		stopAllTimers();
		myCLModel.showError(new ErrorInfo("error", 
				myResourceBundle.getString("CLMainController.ChildExitedUnexpectedly_header"),
				MessageFormat.format(myResourceBundle.getString("CLMainController.ChildExitedUnexpectedly_text"),
                        ManagerRegistry.getInstance().getNewestManager().getShortName()),"",false));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void infoReadingFailed(boolean startNewest) {
		stopTimer(myStillAliveTimer);
		// With startNewest false, only the still-alive sender is stopped.
		if (startNewest) {
			startNewestManagerforConnect();
		}
	}
	
	/**{@inheritDoc}*/
	public void processGuiEvent(GuiEvent event) {
		String command = event.getCommand();
		if (command.equals("continue_starting_em")) {
			continueStartingEMforConnect();
		} else if (command.equals("confirmation_response")  
				|| command.equals("certificate_response_reject")) {
			fireMainControllerEvent(new CLControllerEvent(this, command));			
		} else if (command.equals("start_newest_manager")) {
			startNewestManagerforConnect();
		} else if (command.equals("update_ui")) {
			fireMainControllerEvent(new CLControllerEvent(this, command));	
		} else if (command.equals("enable_buttons")) {
			setMainviewButtonsEnabled(true);
			fireMainControllerEvent(new CLControllerEvent(this, command));	
		} else if (command.equals("cancelled")) {
			// If the model refuses the cancel, nothing changes and all timers keep running.
			if (myCLModel.cancelManagerStart()) {
				setMainviewButtonsEnabled(true);
				stopAllTimers();
				fireMainControllerEvent(new CLControllerEvent(this, command));	
			}
		} else if (command.equals("2GConnect")) {
			fireMainControllerEvent(new CLControllerEvent(this, command));			
		}
	// The base class receives every event, including commands not handled above.
	super.processGuiEvent(event);	
	}
	
	/** {@inheritDoc} **/
	public void receiveCancelReconnectMessage() {
		myCLModel.cancelReconnectReceived();
		stopTimer(myStillAliveTimer);
		stopTimer(myReconnectStillAliveTimer);
	}
	/** {@inheritDoc} **/
	public void receiveCancelableMessage(boolean cancelValue) {
		if (cancelValue) {
			fireMainControllerEvent(new CLControllerEvent(this, "cancellable_true"));
		} else {
			fireMainControllerEvent(new CLControllerEvent(this, "cancellable_false"));
		}
		myCLModel.cancelableReceived(cancelValue);
	}
	/** {@inheritDoc} **/
	public void receiveGetPropertyMessage(String key, String value) {
		// The value in the CL settings takes precedence; the value sent by the manager is the
		// default when the key is not set.
		String valueFromSettings = PSettings.getInstance("CL").get(key, value);
		myCLModel.getPropertyReceived(key, valueFromSettings);		
	}
	/** {@inheritDoc} **/
	public void receiveInitializedMessage(String interfaceVersion) {
		// The startup watchdog stops whatever the result; the 60000 ms start-operation watchdog
		// runs only if the model accepts the interface version.
		stopTimer(myManagerStartupTimer);
		
		if(myCLModel.initializedReceived(interfaceVersion)){
			myStartOpeationTimer = createTimer(60 * 1000, "myStartOpeationTimer", false);
		}
	}
	/** {@inheritDoc} **/
	public void receiveManagerClosedMessage(boolean closeCL, Map<String, String> changedProperties, String desiredAction) {
		// Properties changed by the manager are copied into the CL settings and saved before any
		// destroy, so they persist.
		if(changedProperties != null){
			if(!changedProperties.isEmpty()){
				Set<Map.Entry<String, String>> changedPropertySet = changedProperties.entrySet();
				for (Iterator<Map.Entry<String, String>> it = changedPropertySet.iterator(); it.hasNext();) {
					Map.Entry<String, String> property = it.next();
					PSettings.getInstance("CL").set(property.getKey(), property.getValue());	
				}
			}
		}
		saveSettings();
		// An "exit" requested in this message ends CL before any stored reconnect action or model
		// context is considered.
		if(desiredAction != null && desiredAction.equals("exit")){
			destroy();
			return;
		} else if (myReconnectDesiredAction != null && !myReconnectDesiredAction.equals("")) {
			if (myReconnectDesiredAction.equals("exit")) {
				stopTimer(myManagerClosingStillAliveTimer);
				myReconnectDesiredAction = null;
				destroy();
			} else if (myReconnectDesiredAction.equals("updateSw")){
				stopTimer(myManagerClosingStillAliveTimer);
				myReconnectDesiredAction = null;
				if(!myShowGui || closeCL) {
					destroy();
					return;
				} else {
					setVisible(true);
					fireMainControllerEvent(new CLControllerEvent(this, "disable_buttons"));
				}			
				startManager("connect");
			}
			return;
		}
		CLModel.Context context = myCLModel.managerClosedReceived(closeCL, desiredAction); 
		switch (context) {
			case CONNECTFAILED:
				if(!myShowGui || closeCL) {
					destroy();
				} else if (!isVisible()) {
					setVisible(true);
				}
			break;
			case DISCONNECT_CLOSE_REQUEST:
				stopTimer(myManagerClosingStillAliveTimer);
			break;
			case CLOSE_REQUEST_CONTINUE:
				stopTimer(myManagerClosingStillAliveTimer);
				checkForManagerStartUp(true, closeCL);
			break;
			case CLOSE_REQUEST_STOP:
				stopTimer(myManagerClosingStillAliveTimer);
				checkForManagerStartUp(false, closeCL);
			break;
			default :
				if(!myShowGui || closeCL) {
					destroy();
				} else {
					setVisible(true);
					setMainviewButtonsEnabled(true);
				}
			break;
		}
	}
	/** {@inheritDoc} **/
	public void receiveManagerDisconnectedMessage(String view, String failureText, 
			String troubleshootFunction, String failureType) {
		// Consumed by the DISCONNECT response; an error is kept for display only when failureText
		// is non-empty.
		viewToBeShown = view;
		if(failureText!=null && !failureText.equals("")){
			myDisconnectErrorInfo = new ErrorInfo(failureType, "", failureText, troubleshootFunction, true);
		}
		myCLModel.managerDisconnectedReceived();		
	}
	/**{@inheritDoc} */
	public void receiveOperationFinishedMessage(String failureText, String troubleshootFunction,
			String failureType) {
		CLModel.Context context = myCLModel.operationFinishedReceived(failureText, troubleshootFunction, failureType);
		switch(context) {
			case CONNECT:
				stopTimer(myStartedOperationTimer);
				stopTimer(myProgressTaskTimer);
				// In this context failureText and failureType must be non-null, because equals is
				// called on them.
				if(failureText.equals("confirmationRequest")) {
					setMainviewButtonsEnabled(true);				
				} 
				
				if(failureText.equals("")) {
					// no errors so let's show gui
					createTimer(1, "showGuiTimer", false);
				} else if(failureType.equals("cancelled")){ 
					setVisible(true);
					myCLModel.killManager("Operation finished with cancel failure type -> kill manager");
					stopAllTimers();
					setMainviewButtonsEnabled(true);			
				} else if (!myShowGui) {
					destroy();
				}
			break;
			case RECONNECT :
				stopTimer(myReconnectStillAliveTimer);
			break;
			case PREVALIDATION:
				stopTimer(myStartedOperationTimer);
				// Any failureType other than "error" counts as success and exits with status 0.
				if (failureType.equals("error")) {
					myLogger.error("Prevalidation ended into error: " + failureText);
					destroy(1);
				} else {
					myLogger.error("Prevalidation ended successfully.");
					destroy(0);
				}
			break;
			case REORDER:
				stopTimer(myStartedOperationTimer);
				if (failureType.equals("error")) {
					myLogger.error("Reorder ended into error: " + failureText);
					destroy(1);
				} else {
					myLogger.error("Reorder ended successfully.");
					destroy(0);
				}
			break;
			default :
				myLogger.error("Received OperationFinished message in wrong context");
			break;
		}
	}
	/**{@inheritDoc} */
	public void receiveProgressTaskFinishedMessage(boolean failed) {
		stopTimer(myProgressTaskTimer);
		myCLModel.progressTaskFinishedReceived(failed);
	}
	/**{@inheritDoc} */
	public void receiveProgressTaskStartedMessage(String progressTaskName) {
		// Progress task timer is started in case that the progress task stops responding
		myProgressTaskTimer = createTimer(30 * 1000, "myProgressTaskTimer", progressTaskName, false);
		myCLModel.progressTaskStartedReceived(progressTaskName);
	}
	/**{@inheritDoc} */
	public void receiveProgressTasksMessage(String operationTimeout, String[] tasks) {
		// Convert seconds into milliseconds -> * 1000 
		int timeOut = Integer.parseInt(operationTimeout);
		timeOut = timeOut * 1000;
		myStartedOperationTimer = createTimer(timeOut, "myStartedOperationTimer", false);
		myCLModel.setSubProgressTasks(tasks);
	}
	/**{@inheritDoc} */
	public void receiveReconnectMessage(UserData userData) {
		myCLModel.reconnectReceived(userData);
		getInfoFromBTSRequest(userData, 1000);
		// Repeats every 5000 ms until infoRead, infoReadingFailed or receiveCancelReconnectMessage
		// stops it.
		myStillAliveTimer = createTimer(5000, "myStillAliveTimer", true);
		
	}
	/** {@inheritDoc} * */
	public void receiveResponseMessage(String failureReason, String desiredAction) {
		CLModel.Context context = myCLModel.responseReceived(desiredAction);
		switch(context) {
			case CLOSE_REQUEST:
				// This 30000 ms watchdog is restarted by still-alive messages in CLOSE_REQUEST
				// context and kills the manager if it expires.
				myManagerClosingStillAliveTimer = createTimer(30 * 1000, "myManagerClosingStillAliveTimer", false);
			break;
			case DISCONNECT:
				if(myShowGui) {
					((CLMainView)getView()).setViewSelected(viewToBeShown);
					// Cleared so the stored view is applied only once per disconnect.
					viewToBeShown = "";
					setMainviewButtonsEnabled(true);
					setVisible(true);
					if(myDisconnectErrorInfo != null) {
						myCLModel.showError(myDisconnectErrorInfo);
						myDisconnectErrorInfo = null;
					}
				} else {
					destroy();
				}
			break;
			case RECONNECT :
				stopTimer(myStartOpeationTimer);
				// The old watchdog is stopped before a new one is assigned, so only one 30000 ms
				// reconnect watchdog runs.
				stopTimer(myReconnectStillAliveTimer);
				myReconnectStillAliveTimer = createTimer(30 * 1000, "myReconnectStillAliveTimer", false);
				
				break;
			case CANCEL_CONNECT :
				myCLModel.killManager("cancel connect -> killing manager");
				break;
			case CONFIGURATION_CHANGED :
				// do nothing
			break;
			case SHOW_GUI : {
				if(myShowGui) {
					setVisible(false);
					myCLProgressHandler.stopElapsedTimeTimer();
				}
			} break;
			case CONNECT : {
				stopTimer(myStartOpeationTimer);				
			} break;
			case RECONNECTFAILED:
				if(desiredAction != null &&
						(desiredAction.equals("exit") || desiredAction.equals("updateSw"))){
					// Only "exit" and "updateSw" are remembered; the reconnect watchdog is
					// replaced by the 30000 ms closing watchdog, whose expiry or a ManagerClosed
					// message applies the action.
					myReconnectDesiredAction = desiredAction;
					stopTimer(myReconnectStillAliveTimer);
					myManagerClosingStillAliveTimer = createTimer(30 * 1000, "myManagerClosingStillAliveTimer", false);
				}
			break;
			case SNAPSHOT:
				stopTimer(myStartOpeationTimer);
				break;
			case SCFCREATION:
				stopTimer(myStartOpeationTimer);
				break;
			case ONLY_SW_DOWNLOAD:
				if(myShowGui) {
					setVisible(false);
					myCLProgressHandler.stopElapsedTimeTimer();
				}
				break;
			case TROUBLESHOOT:
				if(myShowGui) {
					setVisible(false);
					myCLProgressHandler.stopElapsedTimeTimer();
				}
				break;
			case PREVALIDATION:
				stopTimer(myStartOpeationTimer);
				break;
			case REORDER:
				stopTimer(myStartOpeationTimer);
				break;
			default :
				myLogger.error("Received Response message in wrong context");
			break;
		}
	}
	/** {@inheritDoc} **/
	public void receiveSetPropertyMessage(String key, String value) {
		PSettings.getInstance("CL").set(key, value);
		saveSettings(); //This is needed so that most of the updated data can be used in manager side.
		myCLModel.setPropertyReceived();
	}
	
	/**{@inheritDoc}*/
	public void receiveConfirmationResponseMessage(String type, Map<String, String> parameters) {
		// Not needed in CL side.
	}

	/**{@inheritDoc}*/
	public void receiveConfirmationRequestMessage(String type,
			ConfirmationRequestInfo confirmationRequestInfo) {
		// Without UI, the first action marked as automatic default is answered. If there is none,
		// the request is only logged and no response is sent.
		if (!myShowGui) {
			// Resolve automatic default action.
			for( ConfirmationAction confirmationAction : confirmationRequestInfo.getConfirmationActions() ) {
				if( confirmationAction.isAutomaticDefault() ) {
					Map<String, String> parameters = new HashMap<String, String>();
					parameters.put("userResponse", confirmationAction.getName());
					myCLModel.sendConfirmationResponse(type, parameters);
					return;
				}
			}
			myLogger.error("Cannot find automatic default from confirmation request while in noui state, cannot continue.");
		} else {		
			ConfirmationInfo confirmationInfo  = new ConfirmationInfo(confirmationRequestInfo, type);
			myCLModel.confirmationRequestReceived(confirmationInfo);
		}
	}

	/** {@inheritDoc} **/
	public void receiveStillAliveMessage() {
		CLModel.Context context = myCLModel.stillAliveReceived();
		switch (context) {
			case CONNECT:
				// Requires that a progress task has started, since myProgressTaskTimer is created
				// only in receiveProgressTaskStartedMessage.
				myProgressTaskTimer.restart();
				break;
			case RECONNECT:
				// The reconnect watchdog is restarted only while running, so one that was already
				// stopped is not revived.
				if (myReconnectStillAliveTimer.isRunning()) {
					myReconnectStillAliveTimer.restart();
				}
				break;
			case CLOSE_REQUEST:
				// Requires the closing watchdog to exist; it is created for the CLOSE_REQUEST and
				// RECONNECTFAILED responses.
				myManagerClosingStillAliveTimer.restart();
				break;
			default:
				myLogger.error("Received StillAlive message in wrong context");
				break;
			}
	}

	/**
	 * Wrapper method for updating main views available tabs buttons status.
	 * @param value boolean that determines if buttons are enabled/disabled
	 * if UI is to be shown, otherwise calls does nothing.
	 */
	public void setMainviewButtonsEnabled(boolean value) {
		// Without UI there is no main view, so this does nothing.
		if (myShowGui) {
			((CLMainView)getView()).setMainViewButtonsEnabled(value);
		}
	}
	
	/**
	 * Common method for starting a manager for scf file creation
	 * @param managerToBeStarted ManagerInfoProvider that describes the manager to be started
	 */
	public void startManagerForSCFFileCreation(ManagerInfoProvider managerToBeStarted) {
		setMainviewButtonsEnabled(false);
		// Watchdogs from an earlier operation are stopped so they cannot kill the newly started
		// manager.
		stopAllTimers();
		myCLProgressHandler.startElapsedTimeTimer(true);
		CLModel.RunningManagerCheckResult result = myCLModel.startManagerforScenario(managerToBeStarted, PoseidonRuntime.getRuntime().getParameters(), this, "scf", null);
		startCorrectTimer(result);
	}
	
	/**
	 * Common method for starting a manager for snapshot file opening
	 * @param managerToBeStarted The manager that is used for opening the snapshot.
	 * @param url from snapshot file.
	 */
	public void startManagerForSnapshotFileOpening(ManagerInfoProvider managerToBeStarted, URL snapshotUrl) {
		setMainviewButtonsEnabled(false);
		stopAllTimers();
		myCLProgressHandler.startElapsedTimeTimer(true);
		CLModel.RunningManagerCheckResult result = myCLModel.startManagerforScenario(managerToBeStarted, PoseidonRuntime.getRuntime().getParameters(), this, "snapshot", snapshotUrl);
		startCorrectTimer(result);
	}
	
	/**
	 * Common method for starting a manager for SW prevalidation
	 * @param managerToBeStarted The manager that is used for prevalidating SW.
	 */
	public void startManagerForPrevalidation(ManagerInfoProvider managerToBeStarted) {
		setMainviewButtonsEnabled(false);
		stopAllTimers();
		myCLProgressHandler.startElapsedTimeTimer(true);
		CLModel.RunningManagerCheckResult result = myCLModel.startManagerforScenario(managerToBeStarted, PoseidonRuntime.getRuntime().getParameters(), this, "prevalidation", null);
		startCorrectTimer(result);
	}

	/**
	 * Common method for starting a manager for SCF re-ordering
	 * @param managerToBeStarted The manager that is used for re-ordering of SCF.
	 */
	private void startManagerForScfReordering(ManagerInfoProvider managerToBeStarted) {
		setMainviewButtonsEnabled(false);
		stopAllTimers();
		myCLProgressHandler.startElapsedTimeTimer(true);
		CLModel.RunningManagerCheckResult result = myCLModel.startManagerforScenario(managerToBeStarted, PoseidonRuntime.getRuntime().getParameters(), this, "reorder", null);
		startCorrectTimer(result);
	}
	
	/**
	 * Shows the error matching the given scenario after the manager has been killed.
	 * @param scenario the scenario that was running.
	 */
	protected void afterKillingManager(String scenario) {
		// Without a best-matching manager, both message arguments {0} and {1} use the unknown-site
		// text.
		ManagerInfoProvider manager = getModel().getBestMatchingManager();
		Object[] connectArguments = new Object[2];
		if(manager != null) {
			connectArguments[0] = manager.getNEName();
			connectArguments[1] = manager.getShortName();
		} else {
			connectArguments[0] = myResourceBundle.getString("CLMainController.UnknownSite");
			connectArguments[1] = myResourceBundle.getString("CLMainController.UnknownSite");
		}
		
		// Scenarios other than these four show no error and do not close CL.
		if (scenario.equals("connect")) {
			showErrorAfterManagerDeath(myResourceBundle.getString("CLMainController.ConnectTimerKilled_header"),
					MessageFormat.format(myResourceBundle.getString("CLMainController.ConnectTimerKilled_text"), connectArguments));
		} else if (scenario.equals("reconnect")) {
			showErrorAfterManagerDeath(myResourceBundle.getString("CLMainController.ReconnectStillAliveKilled_header"),
					MessageFormat.format(myResourceBundle.getString("CLMainController.ReconnectStillAliveKilled_text"), connectArguments));
		} else if (scenario.equals("snapshot")) {
			showErrorAfterManagerDeath(myResourceBundle.getString("CLMainController.SnapshotTimerKilled_header"),
					MessageFormat.format(myResourceBundle.getString("CLMainController.SnapshotTimerKilled_text"), connectArguments));
		} else if (scenario.equals("scf")) {
			showErrorAfterManagerDeath(myResourceBundle.getString("CLMainController.ScfCreationTimerKilled_header"),
					MessageFormat.format(myResourceBundle.getString("CLMainController.ScfCreationTimerKilled_text"), connectArguments));
			
		}
	}
	
	/**
	 * Method for showing error after manager death
	 */
	private void showErrorAfterManagerDeath(String header, String message) {
		// Without UI there is nowhere to show the error, so CL exits.
		if (myShowGui){
			setVisible(true);
			setMainviewButtonsEnabled(true);
			myCLModel.clearProgressTasks();
			myCLModel.showError(new ErrorInfo("error", header, message, "", false));
		} else {
			destroy();
		}
	}
	
	/**
	 * @param shouldContinue boolean value for whether manager startup should continue.
	 * @param closeCL true if CL is to be closed.
	 */
	private void checkForManagerStartUp(boolean shouldContinue, boolean closeCL) {		
		// When startup should not continue, CL exits (no UI, or closeCL set) or the buttons are
		// re-enabled. Otherwise the manager restarts for the current scenario, with connect as the
		// fallback.
		if(!shouldContinue) {
			if(!myShowGui || closeCL) {
				destroy();
			} else {
				setMainviewButtonsEnabled(true);
				setVisible(true);				
			}
		} else {
			if (myShowGui) {
				if(!isVisible()) {
					((CLMainView)getView()).setVisible(true);	
				}
				setMainviewButtonsEnabled(false);
				myCLProgressHandler.startElapsedTimeTimer(true);
			}
			if(myCLModel.isCurrentScenario("scf")) {
				startManager("scf");
			} else if(myCLModel.isCurrentScenario("snapshot")) {
				startManager("snapshot");
			} else {
				fireMainControllerEvent(new CLControllerEvent(this, "disable_buttons"));
				startManager("connect");	
			}	
		}
	}

	/**
	 * Continues to EM starting sequence after confirmation.
	 */
	private void continueStartingEMforConnect() {
		myCLProgressHandler.startElapsedTimeTimer(false);
		CLModel.RunningManagerCheckResult result = myCLModel.startManagerforScenario(null, 
				PoseidonRuntime.getRuntime().getParameters(), this, "connect", null); 
		startCorrectTimer(result);
	}
	
	private Timer createTimer(int timeOut, String timerName, boolean repeats) {
		return createTimer(timeOut, timerName, "", repeats);
	}
	
	/**
	 * The action runs on the Swing event thread. It does nothing once manager startup is
	 * cancelled, and a name matching no branch does nothing. Inside the listener, toString() is
	 * the listener's own, so the logs identify the listener.
	 */
	private Timer createTimer(int timeOut, final String timerName, final String progressTaskName, boolean repeats) {
		Timer temp = new Timer(timeOut, new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if (!myCLModel.isManagerStartupCancelled()) {
					if(timerName.equals("myManagerStartupTimer")) {
						myCLModel.killManager("managerStartupTimer " + toString() + " is killing manager");
						afterKillingManager(myCLModel.getCurrentScenario());
					} else if (timerName.equals("myStartOpeationTimer")) {
						myCLModel.killManager("startOpeationTimer " + toString() + " is killing manager");
						afterKillingManager(myCLModel.getCurrentScenario());
					} else if (timerName.equals("myProgressTaskTimer")) {
						myCLModel.setProgressTaskStatus(progressTaskName, 3005);
					} else if (timerName.equals("showGuiTimer")) {
						myCLModel.sendShowGuiMessage();
					} else if (timerName.equals("myStillAliveTimer")) {
						myCLModel.sendStillAliveMessage();
					} else if (timerName.equals("myReconnectStillAliveTimer")) {
						myCLModel.killManager("myReconnectStillAliveTimer " + toString() + " is killing manager");
						afterKillingManager("reconnect");
					} else if (timerName.equals("myManagerClosingStillAliveTimer")) {
						myCLModel.killManager("managerClosingStillAliveTimer " + toString() + " is killing manager");
						// During disconnect, expiry only kills the manager.
						if (!myCLModel.isCurrentScenario("disconnect")) {
							if (myReconnectDesiredAction != null && !myReconnectDesiredAction.equals("")) {
								if (myReconnectDesiredAction.equals("exit")) {
									destroy();
								} else if (myReconnectDesiredAction.equals("updateSw")) {
									startManager("connect");
								}
								myReconnectDesiredAction = null;
							} else {
								// Without a stored reconnect action, the model decides whether the
								// manager is started again.
								boolean value = myCLModel.checkForManagerStartUp(false, null);
								checkForManagerStartUp(value, false);
							}
						}
					} else if (timerName.equals("myStartedOperationTimer")) {
						// Stops the progress task watchdog so it cannot mark a task after the
						// manager is killed.
						stopTimer(myProgressTaskTimer);
						myCLModel.killManager("myStartedOperationTimer " + toString() + " is killing manager");
						afterKillingManager(myCLModel.getCurrentScenario());
					}
				}
			}
		});
		myLogger.debug("Started timer: " + timerName + " " + temp.toString());
		// Repeat mode is set before start; only the still-alive sender repeats.
		temp.setRepeats(repeats);
		temp.start();
		return temp;
	}

	/**
	 * Checks for subcontroller availability from the manager registry.
	 * Also passes the value to the main view.
	 */
	private void checkForSubControllerAvailability() {
		// "aboutview" is always present and always last; the other tabs follow the registry's
		// supported functions.
		ArrayList<String> availabeTabs = new ArrayList<String>();
		if(ManagerRegistry.getInstance().isFunctionalitySupported("connect")) {
			availabeTabs.add("connectview");
		}
		if(ManagerRegistry.getInstance().isFunctionalitySupported("scf")) {
			availabeTabs.add("scfview");
		}
		if(ManagerRegistry.getInstance().isFunctionalitySupported("snapshot")) {
			availabeTabs.add("snapshotview");
		}
		if(ManagerRegistry.getInstance().isFunctionalitySupported("tool")) {
			availabeTabs.add("toolview");
		}
		availabeTabs.add("aboutview");
		((CLMainView)getView()).setAvailableTabs(availabeTabs);
	}
	
	/**
	 * Determines if given ipAddress is a 2GFlexi local connection IP address.
	 * @param ip the ip adress as String
	 * @return true if is 2GFlexi local, else false.
	 */
	private boolean is2GLocalIp(String ip) {
		// Get all local ips of the managers supporting 2G connect.
		List<ManagerInfoProvider> managers = 
			ManagerRegistry.getInstance().getManagersThatSupportFunc("2GConnect");
		List<LocalIP> localIps = new ArrayList<LocalIP>();
		ManagerInfoProvider provider;
		// A manager's LocalIPs list is preferred; the single LocalIP is used only when the list is
		// null.
		for (Iterator it = managers.iterator(); it.hasNext();) {
			provider = (ManagerInfoProvider) it.next();
			if (provider.getLocalIPs() != null) {
				localIps.addAll(provider.getLocalIPs().getLocalIPs());
			} else {
				// Using the single LocalIP of the manager.
				localIps.add(new LocalIP(provider.getLocalIP()));
			}
		}
		
		// Check if ip is in local ips.
		LocalIP localIp;
		for (Iterator it = localIps.iterator(); it.hasNext();) {
			localIp = (LocalIP) it.next();
			// Exact string match; ip must be non-null.
			if (ip.equals(localIp.getLocalIP())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Starts 2G local connection.
	 * @param userData the userdata used for the address and login of the connection.
	 */
	private void do2GLocalConnect(UserData userData) {
		PCmdLineParams params = PoseidonRuntime.getRuntime().getParameters();
		
		// ne
		List<String> ip = new ArrayList<String>();
		ip.add(userData.getIpAddress());
		// login
		List<String> pw = new ArrayList<String>();
		StringBuilder userAccount = new StringBuilder();
		userAccount.append(userData.getUserName());
		userAccount.append(":");
		// Joined as "user:password", the same -pw format that initModel splits.
		userAccount.append(new String(userData.getPassword()));
		pw.add(userAccount.toString());
		// 2G dll
		String dllLibrary = ";C:\\Program Files\\Acme Telecom\\Managers\\EDGE BTS\\2G Flexi BTS Site Manager\\lib";
		System.setProperty("java.library.path", System.getProperty("java.library.path").concat(dllLibrary));
				
		// Configuration target
		List<String> target = new ArrayList<String>();
		target.add("WP=BTS,BCFID=BCFID,HOST=192.168.255.131,POLL_TIME=500");
		
		// Store needed stuff in command line parameters.
		params.storeParamValues("ne", ip);
		params.storeParamValues("pw", pw);
		params.storeParamValues("target", target);
		// Routed through processGuiEvent so sub controllers receive the "2GConnect" event.
		processGuiEvent(new GuiEvent(this, "2GConnect"));
		
	}

	/**
	 * Initializes the log4j logger
	 */
	private void initLogger() {
		String permanentLogFile = PoseidonRuntime.getRuntime().getParameters().getFirstValue("appendlog");
		myLogger = Logger.getLogger(getClass());
		if (permanentLogFile != null) {
			PatternLayout layout = new PatternLayout();
			layout.setConversionPattern("%d{ISO8601} [%t] %-5p - %m%n");
			try {
				// The file is opened in append mode, so earlier log content is kept.
				FileAppender appender = new FileAppender(layout, permanentLogFile, true);
				Logger.getRootLogger().addAppender(appender);
			} catch (IOException e) {
				myLogger.error("Error adding permanent logger", e);
			}
		}
		
		// print CL version to log
		Package pakkage = CLMainController.class.getPackage();
		if (pakkage != null) {
		    myLogger.debug("CL version: " + pakkage.getImplementationVersion());
		} else {
		    myLogger.debug("CL version unknown");
		}
		
		// Runs after any permanent appender is added, so its file is included in the list.
		setLogFilesToSettings();
	}
	
	/**
	 * Gets all FileAppenders from the Logger and sets their files
	 * as strings to PSettings cl_log_file_urls as sequence.
	 */
	private void setLogFilesToSettings() {
		Logger logger = Logger.getRootLogger();		
        Enumeration appenders = logger.getAllAppenders();
        List<String> logFileUrls = new ArrayList<String>();
        while (appenders.hasMoreElements()) {
          Appender appender = (Appender)appenders.nextElement();
          // Only FileAppenders with a non-empty file name are listed; a file that fails to convert
          // is logged and skipped.
          if (appender instanceof FileAppender) {
        	  String logFileName = ((FileAppender)appender).getFile();
        	  if (logFileName != null && !logFileName.equals("")) {
        		  File logFile = new File(logFileName);
        		  try {
					logFileUrls.add(logFile.toURI().toURL().toExternalForm());
        		  } catch(Exception e) {
					myLogger.error("Problem converting the log file to url", e);			  
        		  }
        	  }
          }
        }
        PSettings.getInstance("CL").setSequence("cl_log_file_urls", logFileUrls.toArray(new String[]{}));
        saveSettings();
	}

	/**
	 * Save the PSettings.
	 */
	private void saveSettings() {
		try {
			myLogger.debug("Saving the settings so that they are valid for manager");
			// A save failure is only logged; callers continue as if the settings were saved.
			PSettings.getInstance("CL").save();
		} catch(Exception e) {
			myLogger.error("Problem saving settings", e);
		}
	}
	
	private void initModel() {
		try {
			myCLModel = new CLModel(myShowGui, this);
		} catch (RuntimeException e) {
			// Show the reason of the failure in an error dialog.
			if ("noManagersParsed".equals(e.getMessage())) {
				showErrorDialog(myResourceBundle.getString("CLMainController.wrongManagerType_Header"),
						myResourceBundle.getString("CLMainController.wrongManagerType_Text"));
				myLogger.error("No managers found");
			} else {
				showErrorDialog(myResourceBundle.getString("CLMainController.problem_parsingManagers_Header"),
						myResourceBundle.getString("CLMainController.problem_parsingManagers_Text"));
				myLogger.error("Problem parsing the managerinfos from file system", e);
			}
			destroy();
			return;
		}
		
		// Check if manager was defined in parameters.
		String managerType = PoseidonRuntime.getRuntime().getParameters().getFirstValue("start");
		myCLModel.setIsManagerTypeDefined(managerType != null);
		
		String ip = PoseidonRuntime.getRuntime().getParameters().getFirstValue("ne");
		String unamePassWD = PoseidonRuntime.getRuntime().getParameters().getFirstValue("pw");
		String uid = null;
		String passWD = null;
		
		// Split the -pw value into user id and password.
		if(unamePassWD != null ) {
			// Splits at the first colon: "admin" gives user "admin" and no password, "admin:a:b"
			// gives user "admin" and password "a:b", ":x" gives an empty user, and "admin:" with
			// the colon last sets neither.
			if(unamePassWD.indexOf(':') == -1) {
				uid = unamePassWD;
			} else if (unamePassWD.indexOf(':') != unamePassWD.length()-1) {
				uid = unamePassWD.substring(0, unamePassWD.indexOf(':'));
				passWD = unamePassWD.substring(unamePassWD.indexOf(':')+1);
			} 
		}
		
		if(ip != null) {
			myCLModel.setBTSIP(ip);
		} 
		if(uid != null) {
			myCLModel.setUserID(uid);
		} 
		if(passWD != null) {
			myCLModel.setPassWD(passWD.toCharArray());
		} 
		
		// Prevalidation params
		try {
			// Failures here are only logged; if the input or output parameter is absent, nothing
			// is set.
			parseScfCommandLineParameters("prevalidation", "planfile", "feedbackfile", myCLModel.getPvScfHandleModel());
		} catch (Exception e) {
			if (e instanceof MalformedURLException) {
				myLogger.error("Invalid values in parameters -planfile and/or -feedbackfile", e);
			} else {			
				myLogger.error("Error in solving URL of known SW versions file for prevalidation.");
			}
		}
		
		// SCF re-ordering params
		try {
			parseScfCommandLineParameters("reorder", "deltafile", "planfileout", myCLModel.getScfRoScfHandleModel());
		} catch (Exception e) {
			if (e instanceof MalformedURLException) {
				myLogger.error("Invalid values in parameters -deltafile and/or -planfileout", e);
			} else {
				myLogger.error("Error in solving URL of known SW versions file for SCF re-ordering.");
			}
		}
		
		// Actualfile param
		String actualfile = PoseidonRuntime.getRuntime().getParameters().getFirstValue("actualfile");
		if (actualfile != null) {
			try {
				URL actualfileURL = new File(actualfile).toURI().toURL();
				myCLModel.setActualfile(actualfileURL);
			} catch (MalformedURLException e) {
				myLogger.error("Invalid values in parameters -actualfile", e);
			}
		}
		
	}
	
	private void parseScfCommandLineParameters(String cmdLineVersion, String cmdLineInputFile, String cmdLineOutputFile, CLScfHandleModel cLScfHandleModel) throws Exception
	{
		String version = PoseidonRuntime.getRuntime().getParameters().getFirstValue(cmdLineVersion);
		String inputFile = PoseidonRuntime.getRuntime().getParameters().getFirstValue(cmdLineInputFile);
		String outputFile = PoseidonRuntime.getRuntime().getParameters().getFirstValue(cmdLineOutputFile);
		// Both files are required; the version may be null.
		if(inputFile != null && outputFile != null){
			URL inputFileURL = null;
			URL outputFileURL = null;
			//Try to convert input file to URL format
			inputFileURL = new File(inputFile).toURI().toURL();
			//Try to convert output file to URL format
			outputFileURL = new File(outputFile).toURI().toURL();
			//Set the version, input and output file parameters to model
			cLScfHandleModel.setVersion(version);
			cLScfHandleModel.setInputScfURL(inputFileURL);
			cLScfHandleModel.setOutputScfURL(outputFileURL);
			
			// also need the known SW versions XML file
			URL knownSWVersionsFileURL = getClass().getClassLoader().getResource("CLSWVersions.xml");
			myCLModel.setKnownSWVersionsFileURL(knownSWVersionsFileURL);
    	}
	}
	
	private void showErrorDialog(String title, Object message) {
	  // A single custom button labelled with CloseAction_Text; with a null parent the dialog has
	  // no owner window.
	  JOptionPane.showOptionDialog(null, message, title, 
				   JOptionPane.OK_OPTION, JOptionPane.ERROR_MESSAGE, null, 
					  new String[] { myResourceBundle.getString("CloseAction_Text")}, null);
	 }	

	private void initShowGui() {
		String value = PoseidonRuntime.getRuntime().getParameters().getFirstValue("ui");
		if(value != null) {
			// "NoUI" is matched ignoring case; any other value ends CL, and an absent -ui shows
			// the UI.
			if(value.equalsIgnoreCase("NoUI")) {
				myShowGui = false;
			} else {
				myLogger.error("-ui tag specified with incorrect parameter.");
				destroy();
			}
		} else {
			myShowGui = true;
		}
	}

	/**
	 * Initialize the exception handler
	 */
	private void initExceptionhandler() {
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) {
				e.printStackTrace(System.err);
				if (myLogger != null) {
					myLogger.error("Thread: " + t.getName() + " threw an exception.", e);
				} else {
					e.printStackTrace();
				}
			}
		});
	}
	
	private void startCorrectTimer(CLModel.RunningManagerCheckResult result) {
		// Any other result starts no watchdog. New managers get 120000 ms to start; a start
		// operation sent to a running manager gets 60000 ms.
		if (result.equals(CLModel.RunningManagerCheckResult.START_NEW_MANAGER)) {
			myManagerStartupTimer = createTimer(120 * 1000, "myManagerStartupTimer", false);
		} else if (result.equals(CLModel.RunningManagerCheckResult.START_OPERATION_SENT)) {
			myStartOpeationTimer = createTimer(60 * 1000, "myStartOpeationTimer", false);
		}
	}
	
	private void startManager(String scenario) {
		// The startup watchdog is created before the model starts the manager, so it already
		// exists for receiveInitializedMessage to stop.
		myManagerStartupTimer = createTimer(120 * 1000, "myManagerStartupTimer", false);
		myCLModel.startManager(
				PoseidonRuntime.getRuntime().getParameters(), this, scenario);
	}
	
	private void startNewestManagerforConnect() {
		myCLProgressHandler.startElapsedTimeTimer(false);
		myManagerStartupTimer = createTimer(120 * 1000, "myManagerStartupTimer", false);
		myCLModel.startNewestManagerForConnect(
				PoseidonRuntime.getRuntime().getParameters(), this);
	}
	
	private void stopAllTimers() {
		stopTimer(myManagerStartupTimer);
		stopTimer(myStartOpeationTimer);
		stopTimer(myStartedOperationTimer);
		stopTimer(myProgressTaskTimer);
		stopTimer(myStillAliveTimer);
		stopTimer(myReconnectStillAliveTimer);
		stopTimer(myManagerClosingStillAliveTimer);
	}

	private void stopTimer(Timer timer) {
		// Timers are created lazily, so any of them may still be null here.
		if (timer != null) {
			timer.stop();
			myLogger.debug("Stopped timer: " + timer.toString());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void update(Observable o, Object arg) {
		@SuppressWarnings("unchecked")
		List<ManagerInfoProvider> oldManagerList = (List<ManagerInfoProvider>) arg;
		Set<String> oldFunctions = new HashSet<String>();
		for (ManagerInfoProvider managerInfo : oldManagerList) {
			oldFunctions.addAll(managerInfo.getSupportdedFunctionNames());
		}
		// Compares counts of distinct function names only, so replacing one function with another
		// keeps the same count and does not rebuild the tabs.
		if (ManagerRegistry.getInstance().getSupportedFunctionCount() != oldFunctions.size()) {
			myLogger.debug("Recreating CL subcontroller list");
			checkForSubControllerAvailability();
		}
	}
}
