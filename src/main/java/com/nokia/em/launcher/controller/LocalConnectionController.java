package com.nokia.em.launcher.controller;

import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.model.ProgressTask;
import com.nokia.em.launcher.necommunication.NEConnectionInformation;
import com.nokia.em.launcher.ui.CLControllerEvent;
import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.launcher.ui.pluggable.LocalConnectionPluggableView;
import com.nokia.em.poseidon.services.cl.conf.node.SiteEM;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.w3c.dom.Node;

/**
*
*
* This Class acts as the Controller Class for Local Connection.
* The controller interacts with the Model class which is the launching Controller.
* The Controller in turn exchanges data from the view which is the LocalConnectionPluggableView
*
*
 */

public class LocalConnectionController extends ConnectionController {
	
	/**
	 * Registers with the CL model for progress and error callbacks and uses the default builder.
	 */
	public LocalConnectionController(CLMainController mainCtrlRef) {
		myParentController = mainCtrlRef;
		myCLProgressHandler = mainCtrlRef.getProgressHandler();
		// We need to add this parent as progress and error listener to cl model
		myParentController.getModel().addProgressListener(this);
		myParentController.getModel().addErrorListener(this);
		myBuilder = new ConnectionControllerBuilder();
	}
	/**
	 * Same as the public constructor, but any IBuilder can be supplied in place of
	 * ConnectionControllerBuilder.
	 */
	private LocalConnectionController(CLMainController mainCtrlRef, IBuilder inBuilder) {
		myParentController = mainCtrlRef;
		myCLProgressHandler = mainCtrlRef.getProgressHandler();
		// We need to add this parent as progress and error listener to cl model
		myParentController.getModel().addProgressListener(this);
		myParentController.getModel().addErrorListener(this);
		myBuilder = inBuilder;
	}

	@Override
	public void processCLControllerEvent(CLControllerEvent event) {
		((LocalConnectionPluggableView) getView()).processCLControllerEvent(event);
	}

	@Override
	public void updateError(final ErrorInfo error) {
		// Callbacks can arrive from connection or polling threads, so the view is updated on the
		// Swing event thread.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				((LocalConnectionPluggableView) getView()).updateError(error);
			}
		});
	}

	@Override
	public void updateProgressTasks(final LinkedHashMap<String, ProgressTask> progressTasks) {
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				((LocalConnectionPluggableView) getView()).updateProgressTasks(progressTasks);
			}
		});
	}

	public void pollingFinished() {
		// do nothing
	}

	/**
	 * A newly added version triggers the same software update prompt as a fetched one.
	 */
	public void versionAdded(List<Node> elementList, SiteEM site, NEConnectionInformation neConnectionInformation) {
		versionFetched(elementList,site,neConnectionInformation);
	}

	/**
	 * Overload taking a Map, separate from the LinkedHashMap override. Which one runs depends on
	 * the argument's static type.
	 */
	public void updateProgressTasks(final Map<String, ProgressTask> inProgressTasks) {
		SwingUtilities.invokeLater(new Runnable() {			
			@Override
			public void run() {
				((LocalConnectionPluggableView)getView()).updateProgressTasks(inProgressTasks);
			}
		});
		
	}
	@Override
	public void notify(EMControllerNotificationsConstants notificationType) {
		super.notify(notificationType);
	}

}
