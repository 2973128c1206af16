/*
 * Drives a pop-up window that shows one of four sub-controllers at a time (fine tune settings, PWE
 * status, detailed reports, Ethernet status) and switches between them through side buttons. init
 * must run before launchUI. It gets or creates the fine tune controller, builds the other three
 * with this object as their window adapter, initializes all four with the same state and parameter
 * interface, and links their send-button notifications. launchUI builds the window once and starts
 * on fine tune. Each side-button click suspends the active sub-controller and loads the chosen
 * one's panel. Closing the window, or leaving both online states, disposes every sub-controller
 * and deregisters this controller.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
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

/**
 *  controls modify pwe functionality.provides various events to
 *  fine tune pwe,pwe-status, detailed reports, ethernet status side buttons
 */
public class ModifyPWEUIController extends WindowAdapter implements ControllerInterface,
     ActionListener, FocusListener
{
	/**
	 * Every collaborator is obtained through this builder; the protected constructor lets a
	 * different builder be supplied in place of the default one.
	 */
	private ModifyPWEUIControllerBuilder controllerBuilder;
	private ModifyPWEUI modifyPWEUI;
	private PWEStatusUIController pweStatusUIController;
	private FineTunePWEUIController fineTunePWEUIController;
	private DetailedReportsUIController detailedReportsUIController;
	private EthernetStatusUIController ethernetStatusUIController;
	/**
	 * The sub-controller whose panel is on screen. It is matched with equals against the four
	 * fields above to decide button styling and whether a click needs a switch, and is set to null
	 * by disposeController.
	 */
	private ControllerInterface currentFunctionality;

	/**
	 * Stored by init and handed unchanged to the init of each of the four sub-controllers.
	 */
	BTSParamInfoInterface btsParamInfoInterface;

	/**
	 * builder class for the collaborators of this controller
	 */
	protected class ModifyPWEUIControllerBuilder
	{
		/**
		 * makes new instance for modify pwestatus ui class
		 *
		 * @param frm
		 *            jframe reference
		 */
		protected ModifyPWEUI makeNewModifyPWEUI(JFrame frm)
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// The parent frame comes from initializeFrame and is null when the main controller
			// lookup failed.
			return new ModifyPWEUI(frm);
		}

		/**
		 * create instance for pwe status ui controller
		 *
		 * @return pwe status ui controller ref
		 */
		protected PWEStatusUIController makeNewPWEStatusUIController(WindowAdapter adaper)
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (new PWEStatusUIController(adaper));
		}

		/**
		 * create instance for Detailed reports ui controller
		 */
		protected DetailedReportsUIController makeNewDetailedReportsUIController(
		    WindowAdapter adapter)
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (new DetailedReportsUIController(adapter));
		}

		/**
		 * create instance for ethernet status ui controller
		 */
		public EthernetStatusUIController makeNewEthernetStatusUIController(WindowAdapter adapter)
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (new EthernetStatusUIController(adapter));
		}

		/**
		 * gets the registered fine tune pwe ui controller
		 */
		public FineTunePWEUIController makeNewFineTunePWEUIControllerRef() throws EMException
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Looks up an instance that is already registered; init calls
			// makeNewFineTunePWEUIController only when this throws.
			return ((FineTunePWEUIController) ControllerRepository
			    .getController(ControllerId.FINE_TUNE_PWE_CONTROLLER_ID));
		}

		public FineTunePWEUIController makeNewFineTunePWEUIController() throws EMException
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();

			// Creates a fresh instance through the repository's factory, the fallback path in
			// init.
			return ((FineTunePWEUIController) ControllerRepository.getCreateControllerInstance()
			    .create(ControllerId.FINE_TUNE_PWE_CONTROLLER_ID));
		}

		public ControllerInterface getController(ControllerId id) throws EMException
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (ControllerRepository.getController(id));

		}

		public void invokeAndWait(Runnable runnableObj)
		{
			EMLogger.logMethodEntry();

			TransmissionUtilities.invokeAndWait(runnableObj);

			EMLogger.logMethodExit();

		}
	}

	public ModifyPWEUIController(ControllerRepository.ControllerKey key)
	{
		EMLogger.logMethodEntry();

		// Uses the default builder, which goes to the real repository and constructors.
		controllerBuilder = new ModifyPWEUIControllerBuilder();

		EMLogger.logMethodExit();
	}

	/**
	 * constructor for this controller
	 */
	protected ModifyPWEUIController(ModifyPWEUIControllerBuilder builder)
	{
		EMLogger.logMethodEntry();

		controllerBuilder = builder;

		EMLogger.logMethodExit();
	}

	/**
	 * initialize frame for this controller
	 *
	 * @return jframe reference
	 */

	private JFrame initializeFrame()
	{
		EMLogger.logMethodEntry();
		JFrame frm = null;

		try
		{
			GUIServicesInterface myMainCtrl = null;
			// The application's main controller supplies the main window used as parent. On
			// EMException the error is logged and null is returned, so the window is still built,
			// with a null parent.
			myMainCtrl = (GUIServicesInterface) controllerBuilder
			    .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			// This is to get refernce of main UI window.
			frm = myMainCtrl.getEMUIReference();
		}
		catch (EMException elog)
		{
			EMLogger.logError("Unable to get EMMAInController Reference: " + elog.getMessage(), elog);

		}
		EMLogger.logMethodExit();
		EMLogger.logMethodExit();
		return frm;
	}

	/**
	 * modifies side buttons as per selected functionality
	 */
	public void modifySideButtonPanel()
	{
		EMLogger.logMethodEntry();

		// Every button is first reset to a full black border and grey 210 background, so the
		// previously selected button loses its highlight before the new one is marked.
		modifyPWEUI.getFineTuneSettingsBtn().setBorder(
		    BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK));
		modifyPWEUI.getPweStatusBtn().setBorder(
		    BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK));
		modifyPWEUI.getDetailedStatisticsBtn().setBorder(
		    BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK));
		modifyPWEUI.getEthernetStatusBtn().setBorder(
		    BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK));

		modifyPWEUI.getFineTuneSettingsBtn().setBackground(new Color(210, 210, 210));
		modifyPWEUI.getPweStatusBtn().setBackground(new Color(210, 210, 210));
		modifyPWEUI.getDetailedStatisticsBtn().setBackground(new Color(210, 210, 210));
		modifyPWEUI.getEthernetStatusBtn().setBackground(new Color(210, 210, 210));

		// The selected button drops its right border edge and gets the lighter 230 background.
		// This needs currentFunctionality to be non-null, so it runs only after a sub-controller
		// has been made current.
		if (currentFunctionality.equals(pweStatusUIController))
		{
			modifyPWEUI.getPweStatusBtn().setBorder(
			    BorderFactory.createMatteBorder(1, 1, 1, 0, Color.BLACK));
			modifyPWEUI.getPweStatusBtn().setBackground(new Color(230, 230, 230));
		}
		else if (currentFunctionality.equals(fineTunePWEUIController))
		{
			modifyPWEUI.getFineTuneSettingsBtn().setBorder(
			    BorderFactory.createMatteBorder(1, 1, 1, 0, Color.BLACK));
			modifyPWEUI.getFineTuneSettingsBtn().setBackground(new Color(230, 230, 230));
		}
		else if (currentFunctionality.equals(detailedReportsUIController))
		{
			modifyPWEUI.getDetailedStatisticsBtn().setBorder(
			    BorderFactory.createMatteBorder(1, 1, 1, 0, Color.BLACK));
			modifyPWEUI.getDetailedStatisticsBtn().setBackground(new Color(230, 230, 230));
		}
		else if (currentFunctionality.equals(ethernetStatusUIController))
		{
			modifyPWEUI.getEthernetStatusBtn().setBorder(
			    BorderFactory.createMatteBorder(1, 1, 1, 0, Color.BLACK));
			modifyPWEUI.getEthernetStatusBtn().setBackground(new Color(230, 230, 230));
		}
		else
		{
			// Reached only when the current sub-controller is none of the four fields, for example
			// after they were replaced by disposal.
			EMLogger.logError("can't launch sub-functionality for "
			    + currentFunctionality.toString());
		}
		EMLogger.logMethodExit();
	}

	/**
	 * action performed listener for all side buttons present on slide panel
	 */
	@Override
	public void actionPerformed(ActionEvent event)
	{
		EMLogger.logMethodEntry();

		// The source is compared by reference with the button instances held by the window.
		if (event.getSource() == modifyPWEUI.getFineTuneSettingsBtn())
		{

			// A click on the button of the sub-controller already shown does nothing. Otherwise
			// the fine tune path carries out the same suspend, launch, install and restyle steps
			// as handleFunctionalityChangeEvent.
			if (!currentFunctionality.equals(fineTunePWEUIController))
			{
				currentFunctionality.suspendController();
				// launch the fine tune pwe ui
				Component[] component = fineTunePWEUIController
				    .launchUI(MenuItemIdTSC.PWE_SETTINGS);
				// The first component returned by launchUI is taken as the panel to show and cast
				// to EMPanel.
				modifyPWEUI.initialize((EMPanel) component[0]);
				currentFunctionality = fineTunePWEUIController;
				this.modifySideButtonPanel();
			}
		}
		else if (event.getSource() == modifyPWEUI.getPweStatusBtn())
		{
			if (!currentFunctionality.equals(pweStatusUIController))
			{
				handleFunctionalityChangeEvent(pweStatusUIController, MenuItemIdTSC.PWE_STATUS);
			}
		}
		else if (event.getSource() == modifyPWEUI.getDetailedStatisticsBtn())
		{
			if (!currentFunctionality.equals(detailedReportsUIController))
			{
				// Detailed reports is given this window before it launches.
				detailedReportsUIController.setParentName(this.modifyPWEUI);
				handleFunctionalityChangeEvent(detailedReportsUIController,
				    MenuItemIdTSC.DETAILED_REPORTS);
			}
		}
		else if (event.getSource() == modifyPWEUI.getEthernetStatusBtn())
		{
			if (!currentFunctionality.equals(ethernetStatusUIController))
			{
				// Ethernet status is flagged as opened from this window before its UI is launched.
				ethernetStatusUIController.isLaunchFromModify(true);
				handleFunctionalityChangeEvent(ethernetStatusUIController,
				    MenuItemIdTSC.ETHERNET_STATUS);
			}
		}
		else
		{
			EMLogger.logError("Unexpected event Source");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * handles side functionality click
	 *
	 * @param newFunctionality
	 * @param menuItem
	 */
	private void handleFunctionalityChangeEvent(ControllerInterface newFunctionality,
	    MenuItemIdTSC menuItem)
	{
		EMLogger.logMethodEntry();
		// The old sub-controller is suspended before the new one launches. The field is updated
		// before modifySideButtonPanel so the new button is the one highlighted.
		currentFunctionality.suspendController();
		Component[] component = newFunctionality.launchUI(menuItem);
		modifyPWEUI.initialize((EMPanel) component[0]);
		currentFunctionality = newFunctionality;
		this.modifySideButtonPanel();
		EMLogger.logMethodExit();
	}

	@Override
	public EMGeneralConstants disposeController()
	{
		EMLogger.logMethodEntry();

		// The null checks let this run before init or after handleClose has already cleared the
		// fields, without failing.
		if (pweStatusUIController != null)
		{
			pweStatusUIController.disposeController();
		}

		if (fineTunePWEUIController != null)
		{
			fineTunePWEUIController.disposeController();
		}
		
		if (detailedReportsUIController != null)
		{
			detailedReportsUIController.disposeController();
		}
		
		if (ethernetStatusUIController != null)
		{
			ethernetStatusUIController.disposeController();
		}

		pweStatusUIController = null;
		fineTunePWEUIController = null;
		detailedReportsUIController = null;
		ethernetStatusUIController = null;
		currentFunctionality = null;

		// modifyPWEUI is null until launchUI has run once.
		if (null != modifyPWEUI)
		{
			modifyPWEUI.dispose();
		}

		// Removes this controller from the repository so a later lookup by this id no longer finds
		// it.
		ControllerRepository.deregister(ControllerId.MODIFY_PWE_CONTROLLER_ID);
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

	@Override
	public ControllerId getControllerID()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.MODIFY_PWE_CONTROLLER_ID;
	}

	@Override
	public void init(EMState currState, BTSParamInfoInterface paramInfoInterface) throws EMException
	{
		EMLogger.logMethodEntry();

		this.btsParamInfoInterface = paramInfoInterface;

		// fT pwe needs reference of side button clicks
		try
		{
			// An already registered fine tune controller is preferred. If the lookup fails, a new
			// one is created. If that also fails, the error is logged as fatal and rethrown as an
			// unchecked EMRuntimeException instead of an EMException.
			fineTunePWEUIController = controllerBuilder.makeNewFineTunePWEUIControllerRef();
		}
		catch (EMException eme)
		{
			EMLogger.logError(eme.getStackTrace().toString(), eme);
			try
			{
				fineTunePWEUIController = controllerBuilder.makeNewFineTunePWEUIController();
			}
			catch (EMException ex)
			{
				EMLogger.logFatal("failed to instantiate FineTunePWEUIController", ex);
				throw new EMRuntimeException(ex, "failed to instantiate FineTunePWEUIController");

			}
		}

		fineTunePWEUIController.init(currState, btsParamInfoInterface);

		// This object is passed as the WindowAdapter of each of the three status controllers.
		pweStatusUIController = controllerBuilder.makeNewPWEStatusUIController(this);
		pweStatusUIController.init(currState, btsParamInfoInterface);

		detailedReportsUIController = controllerBuilder
		    .makeNewDetailedReportsUIController(this);
		detailedReportsUIController.init(currState, btsParamInfoInterface);

		ethernetStatusUIController = controllerBuilder
		    .makeNewEthernetStatusUIController(this);
		ethernetStatusUIController.init(currState, btsParamInfoInterface);

		// fine tune pwe knows which interface want to enable disable send
		SendButtonStatusInterface[] list = { pweStatusUIController, detailedReportsUIController,
		                                    ethernetStatusUIController };
		// The link runs both ways: fine tune holds the three status controllers as
		// SendButtonStatusInterface, and each of them gets fine tune as the target of its
		// send-click notification.
		fineTunePWEUIController.setSendButtonStatusInterfaceList(list);

		pweStatusUIController.setSendButtonClickNotificationInterface(this.fineTunePWEUIController);
		detailedReportsUIController
		    .setSendButtonClickNotificationInterface(this.fineTunePWEUIController);
		ethernetStatusUIController
		    .setSendButtonClickNotificationInterface(this.fineTunePWEUIController);

		EMLogger.logMethodExit();

		EMLogger.logMethodExit();
	}

	@Override
	public boolean isBlockingAllowed()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Gives no transition for any requested state.
		return null;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param)
	{
		EMLogger.logMethodEntry();

		// The window and its listeners are created only on the first call, so later calls reuse
		// the same window and clicks are not delivered twice.
		if (modifyPWEUI == null)
		{
			modifyPWEUI = controllerBuilder.makeNewModifyPWEUI(initializeFrame());
			// Fine tune is launched and made current before modifySideButtonPanel, which needs a
			// non-null currentFunctionality.
			Component[] component = fineTunePWEUIController
			    .launchUI(MenuItemIdTSC.PWE_SETTINGS);
			currentFunctionality = fineTunePWEUIController;

			modifyPWEUI.initialize((EMPanel) component[0]);

			this.modifySideButtonPanel();
			modifyPWEUI.getPweStatusBtn().addFocusListener(this);
			modifyPWEUI.getFineTuneSettingsBtn().addFocusListener(this);
			modifyPWEUI.getDetailedStatisticsBtn().addFocusListener(this);
			modifyPWEUI.getEthernetStatusBtn().addFocusListener(this);

			modifyPWEUI.getPweStatusBtn().addActionListener(this);
			modifyPWEUI.getFineTuneSettingsBtn().addActionListener(this);
			modifyPWEUI.getDetailedStatisticsBtn().addActionListener(this);
			modifyPWEUI.getEthernetStatusBtn().addActionListener(this);
			modifyPWEUI.setResizable(false);
			modifyPWEUI.addWindowListener(this);

		}

		// The window is a Runnable whose run is queued on the Swing event thread. null is returned
		// because the window shows itself instead of handing components to the caller.
		SwingUtilities.invokeLater(modifyPWEUI);

		EMLogger.logMethodExit();
		return null;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext)
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	@Override
	public void setState(EMState state)
	{
		EMLogger.logMethodEntry();
		// Any state other than remote or local online disposes all sub-controllers and the window.
		if ((state != EMState.REMOTELY_ONLINE) && (state != EMState.LOCALLY_ONLINE))
		{
			disposeController();
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void showF1Help()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	@Override
	public void suspendController()
	{
		EMLogger.logMethodEntry();		
		// Not needed for this controller
		EMLogger.logMethodExit();
	}

	/**
	 * handle window close operations
	 */
	@Override
	public void windowClosing(WindowEvent evt)
	{
		EMLogger.logMethodEntry();
		handleClose();
		EMLogger.logMethodExit();
	}

	/**
	 * dispose all side functionality instances
	 */
	public void handleClose()
	{
		EMLogger.logMethodEntry();
		// Unlike disposeController there are no null checks, so this must run only after init and
		// before any earlier disposal. currentFunctionality is left untouched here.
		pweStatusUIController.disposeController();
		detailedReportsUIController.disposeController();
		fineTunePWEUIController.disposeController();
		ethernetStatusUIController.disposeController();
		pweStatusUIController = null;
		fineTunePWEUIController = null;
		detailedReportsUIController = null;
		ethernetStatusUIController = null;
		ControllerRepository.deregister(ControllerId.MODIFY_PWE_CONTROLLER_ID);
		modifyPWEUI.dispose();
		EMLogger.logMethodExit();
	}

	/**
	 * return reference of modify pwe ui class
	 */
	public JFrame getUIFrame()
	{
		// Returns null before the first launchUI.
		return modifyPWEUI;
	}

	@Override
	public void focusGained(FocusEvent arg0)
	{
		// Focus on any of the four side buttons makes the fine tune controller refresh the send
		// button state.
		fineTunePWEUIController.updateSendButtonStatus();
	}

	@Override
	public void focusLost(FocusEvent arg0)
	{
	}

}
