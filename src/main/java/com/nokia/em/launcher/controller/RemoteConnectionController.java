/*
 * Passes model callbacks for the remote connection dialog on to its pluggable view. Construction
 * takes the parent controller's progress handler and registers this controller with the parent's
 * model as a progress and error listener. The model then calls updateProgressTasks and
 * updateError, which hand the data to the view through SwingUtilities.invokeLater, so the view is
 * changed only on the Swing event dispatch thread. Every view call casts getView() to
 * RemoteConnectionPluggableView, so the view must be of that type. The public constructor creates
 * a new ConnectionControllerBuilder; the private one uses a builder supplied by the caller.
 */
package com.nokia.em.launcher.controller;

import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.model.ProgressTask;
import com.nokia.em.launcher.necommunication.NEConnectionInformation;
import com.nokia.em.launcher.ui.CLControllerEvent;
import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.launcher.ui.pluggable.RemoteConnectionPluggableView;
import com.nokia.em.poseidon.services.cl.conf.node.SiteEM;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.w3c.dom.Node;

/**
 * A controller for the Remote Connection Dialog
 *
 */
public class RemoteConnectionController extends ConnectionController {

	/**
	 * Creates the controller for the connection.
	 * 
	 * @param mainController
	 *            the parent controller
	 */
	public RemoteConnectionController(CLMainController mainController) {
		super();

		// set parent controller
		myParentController = mainController;
		// Register as user Listener
		myCLProgressHandler = mainController.getProgressHandler();
		// Registering here is what makes the model call updateProgressTasks and updateError on
		// this object.
		myParentController.getModel().addProgressListener(this);
		myParentController.getModel().addErrorListener(this);
		myBuilder = new ConnectionController.ConnectionControllerBuilder();

	}

	/**
	 * Creates the controller for the connection.
	 * 
	 * @param mainController
	 *            the parent controller
	 */
	private RemoteConnectionController(CLMainController mainController, ConnectionController.IBuilder inBuilder) {
		// Same wiring as the public constructor, except that the builder is passed in instead of
		// created.
		myParentController = mainController;
		// Register as user Listener
		myCLProgressHandler = mainController.getProgressHandler();
		myParentController.getModel().addProgressListener(this);
		myParentController.getModel().addErrorListener(this);
		myBuilder = inBuilder;
	}

	@Override
	public void processCLControllerEvent(CLControllerEvent event) {
		((RemoteConnectionPluggableView) getView()).processCLControllerEvent(event);
	}

	@Override
	public void updateError(final ErrorInfo error) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				((RemoteConnectionPluggableView) getView()).updateError(error);
			}
		});
	}

	@Override
	public void updateProgressTasks(final LinkedHashMap<String, ProgressTask> tasks) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				((RemoteConnectionPluggableView) getView()).updateProgressTasks(tasks);
			}
		});
	}

	public void versionAdded(List<Node> nodes, SiteEM siteEM, NEConnectionInformation connectionInformation) {
		versionFetched(nodes, siteEM, connectionInformation);
		
	}

	public void pollingFinished() {
		
	}

	/**
	 * The copy is made inside run(), so it reflects the map as it stands when the event dispatch
	 * thread reaches it, and it keeps the source map's iteration order.
	 */
	public void updateProgressTasks(final Map<String, ProgressTask> tasks) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				((RemoteConnectionPluggableView) getView()).updateProgressTasks(
						new LinkedHashMap<String, ProgressTask>(tasks));

			}
		});

	}

	@Override
	public void notify(EMControllerNotificationsConstants notificationType) {
		super.notify(notificationType);
	}
	
}
