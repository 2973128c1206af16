/*
 * Hosts a monitoring window with four side buttons, each switching the window to the panel of one
 * sub-controller: settings, status, detailed reports or Ethernet status. init must run before
 * launchUI. init checks that the state is locally or remotely online, gets the settings controller
 * and creates the other three. It then wires the settings controller as a hub: the other three are
 * its send-button status listeners, and each reports send-button clicks back to it. launchUI
 * builds the window once, starting on the settings panel. Closing the window saves the settings
 * model and send-button state into the wizard controller, then disposes every sub-controller and
 * deregisters this one.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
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
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.detailedreports.DetailedReportsUIController;
import com.nokia.ebts.eem.transmission.pweethernetstatus.EthernetStatusUIController;
import com.nokia.ebts.eem.transmission.pwestatus.PWEStatusUIController;
import com.nokia.ebts.eem.transmission.pwestatus.SendButtonStatusInterface;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.MatteBorder;

/**
 * Extending WindowAdapter lets this object serve as the window listener of its own window, and as
 * the adapter handed to the status, detailed reports and Ethernet status controllers when they are
 * created.
 */
public class MonitorPWEUIController extends WindowAdapter implements ControllerInterface, ActionListener, FocusListener {

	/**
	 * Set by the constructors and set to null by disposeController and handleClose; after either,
	 * nothing can be created or looked up through it on this instance.
	 */
	private MonitorPWEUIControllerBuilder controllerBuilder;
	private MonitorPWEUI monitorPWEUI;
	private PWEStatusUIController pweStatusUIController;
	private PWESettingsUIController pweSettingsUIController;
	private DetailedReportsUIController detailedReportsUIController;
	private EthernetStatusUIController ethernetStatusUIController;
	/**
	 * The sub-controller whose panel is shown. It is compared with equals against the four fields
	 * to choose the highlighted button and to skip clicks on the active one. It is null before the
	 * first launchUI and after disposeController.
	 */
	private ControllerInterface currentFunctionality;
	/**
	 * Stored by init and passed to the init of each sub-controller.
	 */
	BTSParamInfoInterface btsParamInfoInterface;

	/**
	 * All object creation, repository lookups, borders and theme colours go through this builder,
	 * so a subclass given through the protected constructor can replace any of them.
	 */
	protected class MonitorPWEUIControllerBuilder {

		protected MonitorPWEUI makeNewMonitorPWEUI(JFrame frm) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new MonitorPWEUI(frm);
		}

		protected PWEStatusUIController makeNewPWEStatusUIController(WindowAdapter adapter) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new PWEStatusUIController(adapter);
		}

		protected DetailedReportsUIController makeNewDetailedReportsUIController(WindowAdapter adapter) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new DetailedReportsUIController(adapter);
		}

		/**
		 * init treats an EMException from this lookup as "no settings controller registered yet"
		 * and falls back to makeNewPWESettingsUIController.
		 */
		public PWESettingsUIController makeNewPWESettingsUIControllerRef() throws EMException {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (PWESettingsUIController)ControllerRepository.getController(ControllerId.PWE_SETTINGS_CONTROLLER_ID);
		}

		/**
		 * Creates the settings controller through the repository's creation instance rather than
		 * with new.
		 */
		public PWESettingsUIController makeNewPWESettingsUIController() throws EMException {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (PWESettingsUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.PWE_SETTINGS_CONTROLLER_ID);
		}

		public ControllerInterface getController(ControllerId id)
				throws EMException {
			return ControllerRepository.getController(id);
		}

		public MatteBorder createMatteBorder(int widthL, int widthB, int widthR,
				int widthU, Color color) {

			return BorderFactory.createMatteBorder(widthL, widthB, widthR,
					widthU, color);
		}

		public Color getNewSecondary3BkGroundColor() {
			return EpsilonTheme.getNewSecondary3();
		}

		public Color getNewUserBackGround() {
			return EpsilonTheme.getNewUserBackground();
		}

		public void invokeAndWait(Runnable runnableObj) {

			EMLogger.logMethodEntry();
			TransmissionUtilities.invokeAndWait(runnableObj);
			EMLogger.logMethodExit();
		}

		public EthernetStatusUIController makeNewEthernetStatusUIController(WindowAdapter adapter) {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new EthernetStatusUIController(adapter);
		}
	}

	/**
	 * Uses the default builder; the key is only part of the signature.
	 */
	public MonitorPWEUIController(ControllerRepository.ControllerKey key) {
		EMLogger.logMethodEntry();
		controllerBuilder = new MonitorPWEUIControllerBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * Accepts a caller-supplied builder in place of the default one.
	 */
	protected MonitorPWEUIController(MonitorPWEUIControllerBuilder builder) {

		EMLogger.logMethodEntry();
		controllerBuilder = builder;
		EMLogger.logMethodExit();
	}

	/**
	 * Uses the main application controller's frame as the parent of the monitor window. If the
	 * lookup throws EMException, the error is logged and null is returned, so the window is then
	 * built with a null parent.
	 */
	private JFrame initializeFrame() {

		EMLogger.logMethodEntry();
		JFrame frm = null;

		try {
			GUIServicesInterface  myMainCtrl = null;
			myMainCtrl = (GUIServicesInterface) controllerBuilder.
					getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);

			frm = myMainCtrl.getEMUIReference();
		} catch (EMException elog) {
			EMLogger.logError(elog.getMessage(), elog);
		}

		EMLogger.logMethodExit();
		return frm;
	}

	/**
	 * First resets all four buttons to a one-pixel black border and the secondary background, then
	 * restyles only the active one. The border arguments reach BorderFactory.createMatteBorder as
	 * top, left, bottom, right, so (1, 1, 1, 0) removes the active button's right edge and gives
	 * it the user background.
	 */
	private void modifySideButtonPanel() {

		EMLogger.logMethodEntry();
		MatteBorder border = controllerBuilder.createMatteBorder(
				1, 1, 1,
				1, Color.BLACK);

		monitorPWEUI.getPweSettingsBtn().setBorder(border);
		monitorPWEUI.getPweStatusBtn().setBorder(border);
		monitorPWEUI.getDetailedStatisticsBtn().setBorder(border);
		monitorPWEUI.getEthernetStatusBtn().setBorder(border);

		Color bkColor = controllerBuilder.getNewSecondary3BkGroundColor();

		monitorPWEUI.getPweSettingsBtn().setBackground(bkColor);
		monitorPWEUI.getPweStatusBtn().setBackground(bkColor);
		monitorPWEUI.getDetailedStatisticsBtn().setBackground(bkColor);
		monitorPWEUI.getEthernetStatusBtn().setBackground(bkColor);

		// The reset above must come first, because each branch below overrides only one button and
		// would otherwise leave an earlier highlight in place.
		if ((currentFunctionality != null)
				&& (currentFunctionality.equals(pweStatusUIController))) {
			monitorPWEUI.getPweStatusBtn().setBorder(
					controllerBuilder.createMatteBorder(
							1, 1,
							1, 0,
							Color.BLACK));

			monitorPWEUI.getPweStatusBtn().setBackground(controllerBuilder.getNewUserBackGround());
		} else if ((currentFunctionality != null)
				&& currentFunctionality.equals(pweSettingsUIController)) {
			monitorPWEUI.getPweSettingsBtn().setBorder(
					controllerBuilder.createMatteBorder(
							1, 1,
							1, 0,
							Color.BLACK));

			monitorPWEUI.getPweSettingsBtn().setBackground(controllerBuilder.getNewUserBackGround());
		} else if ((currentFunctionality != null)
				&& currentFunctionality.equals(detailedReportsUIController)) {
			monitorPWEUI.getDetailedStatisticsBtn().setBorder(
					controllerBuilder.createMatteBorder(
							1, 1,
							1, 0,
							Color.BLACK));

			monitorPWEUI.getDetailedStatisticsBtn().setBackground(controllerBuilder.getNewUserBackGround());
		} else if ((currentFunctionality != null)
				&& currentFunctionality.equals(ethernetStatusUIController)) {
			monitorPWEUI.getEthernetStatusBtn().setBorder(
					controllerBuilder.createMatteBorder(
							1, 1,
							1, 0,
							Color.BLACK));

			monitorPWEUI.getEthernetStatusBtn().setBackground(controllerBuilder.getNewUserBackGround());
		} else {
			// Reached when currentFunctionality is null or is none of the four; all buttons keep
			// the uniform style.
			EMLogger.logError("No current functionality");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Buttons are told apart by component name, not by reference, so the four names must differ. A
	 * click on the active button does nothing. Otherwise the order matters: suspend the current
	 * controller, launch the target, register this object as focus listener on its first component
	 * (so focusGained can sync send-button status), show that panel, update currentFunctionality,
	 * and restyle the buttons, which reads that field.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {

		EMLogger.logMethodEntry();
		String name = ((JComponent) event.getSource()).getName();

		if (name.equals(monitorPWEUI.getPweSettingsBtn().getName())) {
			if (currentFunctionality.equals(pweSettingsUIController) == false) {
				currentFunctionality.suspendController();

				Component component[] = pweSettingsUIController
						.launchUI(MenuItemIdTSC.PWE_SETTINGS);
				((EMPanel) component[0]).addFocusListener(this);
				monitorPWEUI.initialize((EMPanel) component[0]);
				currentFunctionality = pweSettingsUIController;
				modifySideButtonPanel();
			}
		} else if (name.equals(monitorPWEUI.getPweStatusBtn().getName())) {
			if (currentFunctionality.equals(pweStatusUIController) == false) {
				currentFunctionality.suspendController();

				Component component[] = pweStatusUIController
						.launchUI(MenuItemIdTSC.PWE_STATUS);
				((EMPanel) component[0]).addFocusListener(this);
				monitorPWEUI.initialize((EMPanel) component[0]);
				currentFunctionality = pweStatusUIController;
				modifySideButtonPanel();
			}
		} else if (name.equals(monitorPWEUI.getDetailedStatisticsBtn()
				.getName())) {
			if (currentFunctionality.equals(detailedReportsUIController) == false) {
				currentFunctionality.suspendController();
				// The detailed reports controller receives the window as its parent before its
				// panel is launched.
				detailedReportsUIController.setParentName(monitorPWEUI);
				Component component[] = detailedReportsUIController
						.launchUI(MenuItemIdTSC.DETAILED_REPORTS);
				((EMPanel) component[0]).addFocusListener(this);
				monitorPWEUI.initialize((EMPanel) component[0]);
				currentFunctionality = detailedReportsUIController;
				modifySideButtonPanel();
			}
		} else if (name
				.equals(monitorPWEUI.getEthernetStatusBtn().getName())) {
			if (currentFunctionality.equals(ethernetStatusUIController) == false) {
				currentFunctionality.suspendController();
				// Marks this Ethernet status launch as coming from the side button rather than
				// from modify.
				ethernetStatusUIController.isLaunchFromModify(false);
				Component component[] = ethernetStatusUIController
						.launchUI(MenuItemIdTSC.ETHERNET_STATUS);
				((EMPanel) component[0]).addFocusListener(this);
				monitorPWEUI.initialize((EMPanel) component[0]);
				currentFunctionality = ethernetStatusUIController;
				modifySideButtonPanel();
			}
		} else{
			EMLogger.logError("Unexpected event source");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Each sub-controller is null-checked, so this works after handleClose has cleared them or
	 * when init did not finish. It always returns SUCCESS.
	 */
	@Override
	public EMGeneralConstants disposeController() {

		EMLogger.logMethodEntry();
		ControllerRepository.deregister(ControllerId.MONITOR_PWE_CONTROLLER_ID);
		controllerBuilder = null;

		if (pweStatusUIController != null) {
			pweStatusUIController.disposeController();
		}

		if (pweSettingsUIController != null) {
			pweSettingsUIController.disposeController();
		}

		if (detailedReportsUIController != null) {
			detailedReportsUIController.disposeController();
		}

		if (ethernetStatusUIController != null) {
			ethernetStatusUIController.disposeController();
		}

		pweStatusUIController = null;
		pweSettingsUIController = null;
		detailedReportsUIController = null;
		ethernetStatusUIController = null;
		currentFunctionality = null;

		if (monitorPWEUI != null) {
			monitorPWEUI.dispose();
		}

		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	@Override
	public ControllerId getControllerID() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.MONITOR_PWE_CONTROLLER_ID;
	}

	/**
	 * Precondition: the state must be LOCALLY_ONLINE or REMOTELY_ONLINE; otherwise an EMException
	 * is thrown before any sub-controller is made.
	 */
	@Override
	public void init(EMState currState,
			BTSParamInfoInterface paramInfoInterface) throws EMException {

		EMLogger.logMethodEntry();
		btsParamInfoInterface = paramInfoInterface;

		if ((currState != EMState.LOCALLY_ONLINE)
				&& (currState != EMState.REMOTELY_ONLINE)) {
			String errmsg = "Invalid EMState for MonitorPWE functionality;" +
							"EMState = " + currState.getEMStateString();
			EMLogger.logError(errmsg);
			throw new EMException (errmsg);
		}

		// reuse the registered settings controller; create one if none is registered yet
		try {
			pweSettingsUIController = controllerBuilder.makeNewPWESettingsUIControllerRef();
		} catch (EMException eme) {
			EMLogger.logError(eme.getStackTrace().toString(), eme);
			try {
				pweSettingsUIController = controllerBuilder.makeNewPWESettingsUIController();
			} catch (EMException ex) {
				EMLogger.logFatal("failed to instantiate PWESettingsUIController", ex);
				// Failing both to find and to create the settings controller becomes an unchecked
				// EMRuntimeException, so init's callers see no checked error for it.
				throw new EMRuntimeException(ex,"failed to instantiate PWESettingsUIController" );
			}
		}
		// The settings controller must exist before the others are created, because the wiring
		// below links all of them to it.
		pweSettingsUIController.init(currState, btsParamInfoInterface);

		pweStatusUIController = controllerBuilder
				.makeNewPWEStatusUIController(this);
		pweStatusUIController.init(currState, btsParamInfoInterface);

		detailedReportsUIController = controllerBuilder
				.makeNewDetailedReportsUIController(this);
		detailedReportsUIController.init(currState, btsParamInfoInterface);
		
		ethernetStatusUIController =  controllerBuilder.makeNewEthernetStatusUIController(this);
		ethernetStatusUIController.init(currState, paramInfoInterface);

		// Only the status, detailed reports and Ethernet status controllers go in the list; the
		// settings controller pushes send-button state to them, and each reports clicks back to
		// it.
		SendButtonStatusInterface [] list = new SendButtonStatusInterface[] {
				pweStatusUIController, detailedReportsUIController, ethernetStatusUIController
				};

		pweSettingsUIController.setSendButtonStatusInterfaceList(list);
		pweStatusUIController
				.setSendButtonClickNotificationInterface(pweSettingsUIController);

		detailedReportsUIController.setSendButtonClickNotificationInterface(pweSettingsUIController);
		ethernetStatusUIController.setSendButtonClickNotificationInterface(pweSettingsUIController);

		EMLogger.logMethodExit();
	}

	@Override
	public boolean isBlockingAllowed() {

		// Logs an error and always reports that blocking is not allowed.
		EMLogger.logError("Unexpected method call");
		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState,
			EMTrigger trigger) {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Every state change is allowed, whatever the next state or trigger.
		return EMStateTransition.ALLOWED;
	}

	/**
	 * The parameter is not read. The first call builds the window, shows the settings panel, adds
	 * the button and window listeners once, and restores send-button state. Later calls skip all
	 * of that and only queue the window (a Runnable) on the event thread again. The return value
	 * is null.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {

		EMLogger.logMethodEntry();

		if (monitorPWEUI == null) {
			// The frame may be null if the main controller lookup failed.
			monitorPWEUI = controllerBuilder.makeNewMonitorPWEUI(initializeFrame());
			Component component[] = pweSettingsUIController
					.launchUI(MenuItemIdTSC.PWE_SETTINGS);

			currentFunctionality = pweSettingsUIController;
			monitorPWEUI.initialize((EMPanel) component[0]);

			modifySideButtonPanel();
			monitorPWEUI.getPweStatusBtn().addActionListener(this);
			monitorPWEUI.getPweSettingsBtn().addActionListener(this);
			monitorPWEUI.getDetailedStatisticsBtn().addActionListener(this);
			monitorPWEUI.getEthernetStatusBtn().addActionListener(this);
			monitorPWEUI.setResizable(false);
			monitorPWEUI.addWindowListener(this);

			// update the "Send" button status unless it was enabled when the window was last closed
			try {
				// If the wizard lookup fails, the error is logged and the rest of the setup still
				// runs.
				WizardController wizardController 
						= (WizardController) controllerBuilder.getController(
								ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
	
				if (wizardController.getPWESettingsSendButtonStatusBeforeDispose() == false) {
					PWESettingsDataModel pweSettingsDataModel 
							= wizardController.getPWESettingsDataModel();
					
					pweSettingsUIController.updateSendButtonStatus(pweSettingsDataModel);
				}
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			// Tells the status controller whether the settings controller reports its settings as
			// complete.
			pweStatusUIController.setSettingsCompleteOrNot(getSettingsCompleteOrNot());
		}

		SwingUtilities.invokeLater(monitorPWEUI);
		EMLogger.logMethodExit();
		return null;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem,
			LaunchContext launchContext) {

		// This overload does nothing and returns null.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	@Override
	public void setState(EMState state) {

		EMLogger.logMethodEntry();

		// OFFLINE disposes everything and returns early, skipping the exit log; all other states
		// are ignored.
		if (state == EMState.OFFLINE) {
			disposeController();
			return;
		}

		EMLogger.logMethodExit();
	}

	@Override
	public void showF1Help() {
		EMLogger.logError("Unexpected method call");
	}

	@Override
	public void suspendController() {
		EMLogger.logError("Unexpected method call");
	}

	@Override
	public void windowClosing(WindowEvent evt) {

		EMLogger.logMethodEntry();
		handleClose();
		EMLogger.logMethodExit();
	}

	/**
	 * The settings model and send-button status are read from the settings controller, so they
	 * must be saved to the wizard before that controller is disposed. An EMException while saving
	 * is logged and disposal still goes on. Unlike disposeController, there are no null checks
	 * here, so init and the first launchUI must have run.
	 */
	public void handleClose() {

		EMLogger.logMethodEntry();
		
		try {
			// refresh the PWE settings model from the SCF data model and hand it to the wizard
			PWESettingsDataModel pweSettingsDataModel =
					pweSettingsUIController.getPWESettingsDataModel();

			// The model is refilled from the SCF data model before it is handed to the wizard for
			// the next launch.
			pweSettingsDataModel.initialiseModelFromSCFDataModel();

			WizardController wizardController = (WizardController)
					ControllerRepository.getController(
							ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);

			wizardController.setPWESettingsDataModel(pweSettingsDataModel);

			// backup "Send" button situation (enable or disable)
			wizardController.setPWESettingsSendButtonStatusBeforeDispose(
					pweSettingsUIController.getSendButtonStatus().getButtonStatus());
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		pweStatusUIController.disposeController();
		detailedReportsUIController.disposeController();
		pweSettingsUIController.disposeController();
		ethernetStatusUIController.disposeController();

		pweStatusUIController = null;
		pweSettingsUIController = null;
		detailedReportsUIController = null;
		ethernetStatusUIController = null;

		controllerBuilder = null;
		
		ControllerRepository.deregister(ControllerId.MONITOR_PWE_CONTROLLER_ID);

		// The window reference is kept, so getUIFrame still returns it after closing.
		monitorPWEUI.dispose();
		EMLogger.logMethodExit();
	}

	/**
	 * Copies the settings controller's send-button status into the status and detailed reports
	 * controllers; the Ethernet status controller is not updated here. The null checks make this a
	 * no-op once the sub-controllers are cleared.
	 */
	@Override
	public void focusGained(FocusEvent arg0) {

		if (pweSettingsUIController != null) {

			if (pweStatusUIController != null) {
				pweStatusUIController
				.setSendButtonStatus(pweSettingsUIController.getSendButtonStatus());
			}

			if (detailedReportsUIController != null) {
				detailedReportsUIController
				.setSendButtonStatus(pweSettingsUIController.getSendButtonStatus());
			}
		}
	}

	@Override
	public void focusLost(FocusEvent arg0) {
	}

	/**
	 * Has no effect once the settings controller has been cleared.
	 */
	public void updateUIwithCurrenDataModel() {
		if (pweSettingsUIController != null) {
			pweSettingsUIController.updateModelAndUI();
		}
	}

	public JFrame getUIFrame() {
		// Null until the first launchUI builds the window.
		return monitorPWEUI;
	}

	private boolean getSettingsCompleteOrNot() {
		// Requires the settings controller, so it must not run after it has been cleared.
		return pweSettingsUIController.getSettingsCompleteOrNot();
	}
}
