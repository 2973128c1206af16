package com.nokia.ebts.eem.application.bbbus.controller;

import com.nokia.ebts.eem.application.bbbus.view.BBBusUI;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * This class is responsible for handling all the actionevents and windowevents
 * triggered by the GUI components
 */
public class BBBusUIListener extends WindowAdapter implements ActionListener {
	/* Interface to set up and invoke the help */
	protected interface BBBusUIListenerBuilderInterface {
		public void setHelpBroker(EMDialogEDT myBBBusDialog) throws EMException;

		public void invokeHelp() throws EMException;
	}

	/* Object to build the BBBusUIListener Object */
	BBBusUIListenerBuilderInterface myBuilder = null;

	/* Reference to BBBusController */
	BBBusController myBBBusController = null;

	/* Reference to BBBus View */
	BBBusUI myBBBusUI = null;

	/* Constructor using the default builder */
	public BBBusUIListener(BBBusController bbBusController, BBBusUI bbBusUI) {
		this.myBBBusController = bbBusController;
		this.myBBBusUI = bbBusUI;
		// The default builder routes help through the TheHelp singleton; the private constructor
		// accepts another builder instead.
		this.myBuilder = new BBBusUIListenerBuilder();
	}

	/*
	 * Constructor taking the builder object
	 */
	private BBBusUIListener(BBBusController bbBusController, BBBusUI bbBusUI,
			BBBusUIListenerBuilderInterface builder) {
		this.myBBBusController = bbBusController;
		this.myBBBusUI = bbBusUI;
		this.myBuilder = builder;
	}

	/*
	 * Event handling method for all the actions. Depending on the actionEvent
	 * received method calls the respective controller methods.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// The action command must equal the enum's toString text exactly; a command that matches
		// none of the five falls through to the log line and does nothing else.
		if (BBBusActionTypeEnum.CLOSE_OPERATION.toString().equals(
				e.getActionCommand())) {
			myBBBusController.disposeController();
		} else if (BBBusActionTypeEnum.HELP_OPERATION.toString().equals(
				e.getActionCommand())) {
			help();
		} else if (BBBusActionTypeEnum.SAVE_OPERATION.toString().equals(
				e.getActionCommand())) {
			myBBBusController.saveKey();
		} else if (BBBusActionTypeEnum.SAVE_ALL_OPERATION.toString().equals(
				e.getActionCommand())) {
			myBBBusController.saveAllProperties();
		} else if (BBBusActionTypeEnum.PRINT_OPERATION.toString().equals(
				e.getActionCommand())) {
			myBBBusController.printAtt();
		} else {
			EMLogger.logInfo("Unknown Action event ");
		}
	}

	/*
	 * This method handles the windowClosing event
	 */
	@Override
	public void windowClosing(WindowEvent e) {
		// Closing the window from its frame ends the controller the same way as the
		// CLOSE_OPERATION action.
		myBBBusController.disposeController();
	}

	/*
	 * On help button clicked
	 */
	public void help() {
		try {
			// The activation window is set before help is shown so the help opens against this
			// dialog. An EMException from either step is only logged and the dialog stays open.
			myBuilder.setHelpBroker(myBBBusUI.getBBBusUIDialog());
			myBuilder.invokeHelp();
		} catch (EMException ex) {
			EMLogger.logError("help::Exception in help" + ex.getMessage(), ex);
		}
	}

	/*
	 * Builder class for this BBBusUIListener class
	 */
	private class BBBusUIListenerBuilder implements
			BBBusUIListenerBuilderInterface {
		/* set Help broker */
		public void setHelpBroker(EMDialogEDT myBBBusDialog) throws EMException {
			EMHelpBroker broker = TheHelp.getTheHelp().getHelpBroker();
			broker.setActivationWindow(myBBBusDialog);
		}

		/* Invokes the help with the given Default topicID */
		public void invokeHelp() throws EMException {
			TheHelp.getTheHelp().invokeHelp(
					EMHelpConstants.BASEBAND_BUS_PROPERTIES);
		}
	}
}
