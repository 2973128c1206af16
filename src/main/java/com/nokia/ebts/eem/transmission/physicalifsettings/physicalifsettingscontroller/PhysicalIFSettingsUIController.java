/*
 * Controls the physical interface settings screens of the transmission view. It reads the PIU mode
 * and PIU type from the latest SCF model and uses them to pick which models (PWE, PAoPSN, PSN,
 * TDM) and which panel to build, then wires those models, a UI listener and the panel together.
 * After that it passes fetch, send, stop, state and SFP-detection events on to whichever models
 * exist. Most factory, repository and Swing lookups go through the inner builder, which the
 * two-argument constructor lets a caller supply. Call order matters: a constructor runs
 * storeContextType to find the transmission controller, init records the BTS type and registers
 * this controller, and only then can launchUI create models, listener and panel. Model references
 * stay null until created; disposeController and disposeAll clear them again, while
 * suspendController drops only the listener and panel.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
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
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.model.ModelFactory;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.interfaces.RefreshControllerObserverInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNQueryInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNRegisterInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNQueryInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNRegisterInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEQueryInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWERegisterInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMQueryInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMRegisterInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSetingsNavigationButton;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsE1T1UI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsE1UI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPAoPSNFCUI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPAoPSNUI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPWEFCUI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPWENavigationButton;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPWEUI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsTDMNavigationButton;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.SFPObjectListener;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionmain.TunnelDetectionInterfaceForTransmission;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.EthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Serves as controller, tunnel listener, SFP listener, refresh observer and action listener at
 * once. The transmission controller therefore reaches it through several registrations, made in
 * the constructor and in init and undone in disposeController.
 */
public class PhysicalIFSettingsUIController implements ControllerInterfaceEx,
		TunnelDetectionInterfaceForTransmission, RefreshControllerObserverInterface, TRSControllerNotify,
		ActionListener, SFPObjectListener {

	/**
	 * Supplies the factory and repository objects used below. disposeController and disposeAll set
	 * it to null, so no method that goes through the builder may be called after either of them.
	 */
	protected PhysicalIFSettingsUIControllerBuilder myBuilder;
	protected PhysicalIFSettingsPWEChangeInterface physicalIFSettingsPWEModelChange;
	private PhysicalIFSettingsPWERegisterInterface physicalIFSettingsPWEModelRegister;
	protected PhysicalIFSettingsPAoPSNChangeInterface physicalIFSettingsPAoPSNModelChange;
	protected PhysicalIFSettingsPSNChangeInterface physicalIFSettingsPSNModelChange;
	private PhysicalIFSettingsPAoPSNRegisterInterface physicalIFSettingsPAoPSNModelRegister;
	protected PhysicalIFSettingsTDMChangeInterface physicalIFSettingsTDMModelChange;
	protected PhysicalIFSettingsPSNQueryInterface physicalIFSettingsPSNModelQuery;
	protected PhysicalIFSettingsPSNRegisterInterface physicalIFSettingsPSNModelRegister;
	protected PhysicalIFSettingsTDMRegisterInterface physicalIFSettingsTDMModelRegister;
	/**
	 * Many methods act only when this is LOCALLY_ONLINE or REMOTELY_ONLINE. Models are requested
	 * from the factory with the state held at the moment they are created, so a later setState
	 * does not recreate them.
	 */
	protected EMState emState = EMState.OFFLINE;

	/**
	 * The default matters because storeContextType compares the incoming context with this field.
	 * On the first call from a constructor, a LAUNCHED_STANDALONE context therefore already
	 * matches and clears the factory's physical IF settings.
	 */
	protected ContextType myContextType = ContextType.LAUNCHED_STANDALONE;
	protected TransmissionBaseController myTrsMainController;
	/**
	 * Created by createListener from the mode and PIU type. launchUI uses it right after building
	 * the panel, and suspendController and disposeController set it back to null.
	 */
	protected PhysicalIFSettingsUIListener pisUIListener;
	protected LicensingUtility licenceUtilityRef;
	/**
	 * Becomes the only element of the array launchUI returns. The Runnables queued by launchUI and
	 * updateUI test it for null again, because suspendController or a dispose method may clear it
	 * before they run.
	 */
	protected PISPanel pisPanel;
	protected MenuItemIdTSC functionality;


	/**
	 * Set in init and read by the builder's getPISUIListener and getPISUI. init must therefore run
	 * before launchUI, or the factory is asked with a null BTS type.
	 */
	private LaunchingModeBTSType btsType;
	/**
	 * Public flag returned by isDataValid in modes other than the two PAoPSN modes. updateUI
	 * resets it to true whenever it reloads a PAoPSN or PSN model.
	 */
	public boolean isDataValid = true;
	/**
	 * Callback stored by both fetch methods and notified by notifyPhysicalIFData. Only the latest
	 * caller is kept; an earlier one is overwritten.
	 */
	protected TRSDataNotificationInterface myTRSDataNotification = null;
	/**
	 * The snapshot objects start empty (see initializeForSnapshot) and can be replaced through the
	 * setters. They reach the panel only while the state is SNAPSHOT.
	 */
	protected SFPProductInfo mySFPProductInfoForSnapshot = null;
	protected FastEthernetPortData fe1PortDataForSnapshot = null;
	protected FastEthernetPortData fe2PortDataForSnapshot = null;
	protected FastEthernetPortData fe3PortDataForSnapshot = null;
	protected EthernetPortData e1PortDataForSnapshot = null;
	protected EthernetPortData e2PortDataForSnapshot = null;
	/**
	 * Only read and written through its getter and setter in this class.
	 */
	private boolean fetchSIRForEthernetInterface = false;

	// Navigation buttons
	protected PhysicalIFSetingsNavigationButton paoPSNnavigationButton;
	/**
	 * The models receive these three buttons when they are first created, and the error and edit
	 * icon methods query them. Each may be null, and only the TDM and PAoPSN buttons have lazy
	 * getters.
	 */
	protected PhysicalIFSettingsPWENavigationButton pweNavigationButton;
	protected PhysicalIFSettingsTDMNavigationButton tdmNavigationButton;

	/**
	 * Set through setTransmissionController and used only by
	 * PhysicalIFNavigationButtonButtonListener. It is separate from myTrsMainController, which the
	 * outer actionPerformed uses instead.
	 */
	private TransmissionMainUIController transmissonMainController;

	/**
	 * Creates its own builder, resolves the transmission controller for the context, prepares
	 * empty snapshot data and then registers for Q1 fetch commands. The registration must follow
	 * storeContextType, because that call is what sets myTrsMainController.
	 */
	public PhysicalIFSettingsUIController(ContextType context) {
		EMLogger.logMethodEntry();

		myBuilder = new PhysicalIFSettingsUIControllerBuilder();
		storeContextType(context);
		initializeForSnapshot();
		myTrsMainController.registerQ1FetchCmd(this);

		EMLogger.logMethodExit();
	}

	@Override
	public void updateStatus() {
		// Asks each existing PWE, PAoPSN and PSN model, in that order, to fetch from TRS. One try
		// block covers all three, so an EMException from an earlier model skips the later ones.
		try {
		if (null != physicalIFSettingsPWEModelChange) {
				physicalIFSettingsPWEModelChange.fetchPhysicalIFSettingsFromTRS();
			}
		if (null != physicalIFSettingsPAoPSNModelChange) {
				physicalIFSettingsPAoPSNModelChange.fetchPhysicalIFSettingsFromTRS();
			}
		if (null != physicalIFSettingsPSNModelChange) {
				physicalIFSettingsPSNModelChange.fetchPhysicalIFSettingsFromTRS();
			}
		} catch (EMException e) {
			EMLogger.logError("An exception occurs", e);
		}
	}

	/**
	 * Gives every snapshot field a fresh empty object, so updateDetailUIForSnapshot passes null
	 * only if a setter has since stored null.
	 */
	private void initializeForSnapshot() {
		e1PortDataForSnapshot = new EthernetPortData();
		e2PortDataForSnapshot = new EthernetPortData();
		fe1PortDataForSnapshot = new FastEthernetPortData();
		fe2PortDataForSnapshot = new FastEthernetPortData();
		fe3PortDataForSnapshot = new FastEthernetPortData();
		mySFPProductInfoForSnapshot = new SFPProductInfo();
	}

	/**
	 * Unlike the one-argument constructor, this one uses the supplied builder and does not
	 * register for Q1 fetch commands.
	 */
	public PhysicalIFSettingsUIController(ContextType context, PhysicalIFSettingsUIControllerBuilder builder) {
		EMLogger.logMethodEntry();

		myBuilder = builder;
		storeContextType(context);
		initializeForSnapshot();

		EMLogger.logMethodExit();
	}

	/**
	 * Points the PWE, PAoPSN and PSN models at a new transmission controller. The TDM model and
	 * this controller's own myTrsMainController are left as they are.
	 */
	public void updateTransmissionRef(TransmissionBaseController trsMainRef) {
		if (null != physicalIFSettingsPWEModelChange) {
			physicalIFSettingsPWEModelChange.setTransmissionRef(trsMainRef);
		}
		if (null != physicalIFSettingsPAoPSNModelChange) {
			physicalIFSettingsPAoPSNModelChange.setTransmissionRef(trsMainRef);
		}
		if (null != physicalIFSettingsPSNModelChange) {
				physicalIFSettingsPSNModelChange.setTransmissionRef(trsMainRef);
		}
	}

	public void setSFPPropertiesForSnapshot(SFPProductInfo sfpProductInfo) {
		mySFPProductInfoForSnapshot = sfpProductInfo;
	}

	
	

	/**
	 * Initializes the model matching the current PIU mode (or the launched
	 * E1/T1 screen) from the SCF data model.
	 */
	@Override
	public void initializeModelDataFromSCF() {
		EMLogger.logMethodEntry();
		// Only one branch runs. Example: in PWE_relayMode with a PWE model present, the PWE and
		// TDM models are loaded and an existing PAoPSN model is not touched.
		ModeType modeType = getPIUModeType();
		if (null != physicalIFSettingsPWEModelChange && (ModeType.PWEMode == modeType
				|| ModeType.PWE_relayMode == modeType)) {
			physicalIFSettingsPWEModelChange.initializeModelFromSCFDataModel();
			if ((physicalIFSettingsTDMModelChange != null)) {
				physicalIFSettingsTDMModelChange.initializeModelFromSCFDataModel();
			}
		} else if (null != physicalIFSettingsTDMModelChange && (ModeType.TDMMode == modeType
				|| ModeType.PAoTDMMode == modeType)
				|| MenuItemIdTSC.E1T1_INTERFACE_SETTINGS == TransmissionUtilities.launchedScreenInstance) {
			// This branch runs when a TDM model exists and the mode is TDMMode or PAoTDMMode. It
			// also runs whenever the launched screen is E1T1_INTERFACE_SETTINGS, whatever the mode
			// or model.
			physicalIFSettingsTDMModelChange.initializeModelFromSCFDataModel();
		} else if (null != physicalIFSettingsPAoPSNModelChange && (ModeType.PAoPSNMode == modeType
				|| ModeType.PAoPSN_relayMode == modeType)) {
			physicalIFSettingsPAoPSNModelChange.initializeModelFromSCFDataModel();
		} else if (null != physicalIFSettingsPSNModelChange && (ModeType.PAoPSNMode == modeType
					|| ModeType.PAoPSN_relayMode == modeType)) {
				// This tests the same modes as the previous branch, so it runs only when the
				// PAoPSN model is null and a PSN model exists.
				physicalIFSettingsPSNModelChange.initializeModelFromSCFDataModel();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Refer to the Controller Interface
	 * 
	 * @throws EMException
	 *             In case of any exceptions
	 * 
	 */
	@Override
	public void init(EMState currState, BTSParamInfoInterface paramInfoInterface) throws EMException {
		EMLogger.logMethodEntry();
		// Stored for the builder, which passes it to PhysicalIFSettingsFactory when choosing the
		// listener and the panel.
		btsType = paramInfoInterface.getLaunchingModeBTSType();
		emState = currState;

		// Both registrations depend on storeContextType having set myTrsMainController during
		// construction.
		myTrsMainController.registerTunnelListener(this);
		myTrsMainController.registerSFPListener(this);

		// launchUI later hands this licensing utility to the UI listener.
		licenceUtilityRef = myBuilder.getLicensingUtilityRef(myTrsMainController);
		// Registered in ControllerRepository under PHYSICAL_IF_SETTING_CONTROLLER_ID, so other
		// code can look this controller up by that ID.
		ControllerRepository.register(getControllerID(), this);
		EMLogger.logMethodExit();
	}

	/**
	 * Instantiates the models required for the given mode and for the
	 * currently launched screen.
	 * 
	 */

	protected void initializeModel(ModeType modeType) {
		// First step: set up the models the PIU mode needs, and clear the model a plain mode does
		// not use. A null mode matches no branch, so only the screen-based step below applies.
		if (ModeType.PWEMode == modeType) {
			initializePWEModel();
			// In PWEMode the TDM model stays cleared only while the launched screen is
			// ETHERNET_INTERFACE. On any other screen, the check below creates a fresh TDM model
			// at once.
			if (physicalIFSettingsTDMModelChange != null) {
				physicalIFSettingsTDMModelChange = null;
			}
		} else if (ModeType.TDMMode == modeType || ModeType.PAoTDMMode == modeType) {
			initializeTDMModel();
			if (physicalIFSettingsPWEModelChange != null) {
				physicalIFSettingsPWEModelChange = null;
			}
		} else if (ModeType.PWE_relayMode == modeType) {
			initializePWEModel();
			initializeTDMModel();
		} else if (ModeType.PAoPSN_relayMode == modeType) {
			initializeTDMModel();
			initializePAoPSNModel();
		}

		// Second step depends on the launched screen: ETHERNET_INTERFACE needs only the PAoPSN
		// model, and any other screen gets both TDM and PAoPSN. Example: PWEMode on
		// E1T1_INTERFACE_SETTINGS ends with PWE, TDM and PAoPSN models. An existing PWE or TDM
		// model rereads SCF here; an existing PAoPSN model does not.
		if (MenuItemIdTSC.ETHERNET_INTERFACE == TransmissionUtilities.launchedScreenInstance) {
			initializePAoPSNModel();
		} else {
			initializeTDMModel();
			initializePAoPSNModel();
		}

	}

	protected void createListener(ModeType modeType, PIUType piuType) {
		// The listener is built with the state and context held right now. It is then linked to
		// the matching change model, so the models must be initialized before this call.
		pisUIListener = myBuilder.getPISUIListener(modeType, piuType, myContextType,emState);
		registerListenersWithModels(pisUIListener);
	}

	public void fetchPhysicalIFDataFromTRS(TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
		try {

			// store the callback
			myTRSDataNotification = argGenericNotification;

			// The PAoPSN model is created on demand, so this fetch works even if the screen was
			// never launched. notificationRequest plays no part in choosing what to fetch.
			if (null == physicalIFSettingsPAoPSNModelChange) {
				initializePAoPSNModel();
			}
				physicalIFSettingsPAoPSNModelChange.fetchPhysicalIFSettingsFromTRS();
							
		} catch (EMException e) {
			EMLogger.logError("Exception while fetching PhysicalIF data from TRS", e);
		}

	}

	public void fetchPhysicalIFDataFromTRS() {
	}
	
	/**
	 * Ends in the same PAoPSN fetchPhysicalIFSettingsFromTRS call as fetchPhysicalIFDataFromTRS;
	 * only the log text on failure differs.
	 */
	public void fetchPhysicalIFUsageFromTRS(TRSDataNotificationInterface argGenericNotification) {
		try {
			
			// store the callback
			myTRSDataNotification = argGenericNotification;
			
			if (null == physicalIFSettingsPAoPSNModelChange) {
				initializePAoPSNModel();
			}
			physicalIFSettingsPAoPSNModelChange.fetchPhysicalIFSettingsFromTRS();
		} catch (EMException e) {
			EMLogger.logError("Exception while fetching PhysicalIF usage from TRS", e);
		}
		
	}

	/**
	 * Invoke this method upon completion of fetching data from TRS for SIR.
	 */
	public void notifyPhysicalIFData() {
		// Does nothing until a fetch method has stored a callback. The notification sent is always
		// ETHERNET_INTERFACE_SETTINGS_SIR, including when the fetch was requested for
		// SFP_PROPERTIES_SIR or for usage.
		if (null != myTRSDataNotification) {
			myTRSDataNotification.notify(EMControllerNotificationsConstants.ETHERNET_INTERFACE_SETTINGS_SIR);
		}
	}

	protected PISPanel createUI(ModeType modeType, PIUType piuType) {
		// Snapshot data is applied to the panel before the models and listener are registered with
		// it.
		PISPanel pisPanel = myBuilder.getPISUI(modeType, piuType, myContextType,emState);
		updateDetailUIForSnapshot(pisPanel);
		registerModelandListenersWithUI(pisPanel);
		return pisPanel;
	}

	protected void updateDetailUIForSnapshot(PISPanel pisPanel) {
		// Outside SNAPSHOT the panel keeps whatever port data it already holds.
		if (emState == EMState.SNAPSHOT) {
			pisPanel.setE1PortDataForSnapshot(e1PortDataForSnapshot);
			pisPanel.setE2PortDataForSnapshot(e2PortDataForSnapshot);
			pisPanel.setFE1PortDataForSnapshot(fe1PortDataForSnapshot);
			pisPanel.setFE2PortDataForSnapshot(fe2PortDataForSnapshot);
			pisPanel.setFE3PortDataForSnapshot(fe3PortDataForSnapshot);
			pisPanel.setSFPPropertiesForSnapshot(mySFPProductInfoForSnapshot);
		}
	}



	public void storeContextType(ContextType contextType) {
		// Clearing the factory's physical IF settings makes the next model requests start over. A
		// commissioning context always clears; any other context clears only when it equals the
		// stored one.
		if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			myBuilder.setPhysicalIFSettingsNull();
		} else if (contextType == myContextType) {
			myBuilder.setPhysicalIFSettingsNull();
		}
		EMLogger.logError("In storeContextType of physicaIIFSettingsUIController "+ "contextType: " + contextType.toString());
		Thread.dumpStack();
		// Stored before the lookup, so the branch below picks the controller for the new context.
		myContextType = contextType;

		// get the controller reference for transmission main based on
		// context
		// store the controller reference in local variable
		try {

			// based on context UI controller will registered with ID in
			// respective controller group, ID to be used to retrieve.
			if (ContextType.LAUNCHED_STANDALONE == myContextType) {
				// Standalone takes the transmission main UI controller from ControllerRepository;
				// commissioning takes the wizard UI controller from WizardControllerRepository.
				// Both are then used through TransmissionBaseController.
				myTrsMainController = (TransmissionMainUIController) myBuilder
						.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			} else if (ContextType.LAUNCHED_IN_COMMISSIONING == myContextType) {
				myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder
						.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
			} 
			else {
				// Any other context is first reset to standalone. The RuntimeException thrown here
				// is not an EMException, so it passes the catch below unchanged.
				myContextType = ContextType.LAUNCHED_STANDALONE;
				EMLogger.logError("Context information not valid");
				throw new RuntimeException("Context information not valid");
			}

		} catch (EMException e) {
			// A failed repository lookup becomes an unchecked EMRuntimeException, so construction
			// fails rather than leaving myTrsMainController null.
			EMLogger.logFatal("Controller not found in repository for context" + contextType.toString(), e);
			throw new EMRuntimeException("Transmission Main refernce not found in repository.");
		}
	}

	protected PIUType getPIUType() {
		
		// The first source is the transmission controller's latest SCF model; the fallback asks
		// the BTS model dispatcher for its SCF model.
		SCFModelInstanceHandler mySCFModelInstacneHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		
		// Every link of the chain is checked, so a partly built SCF model goes on to the fallback
		// instead of failing here.
		if(mySCFModelInstacneHandler!=null && mySCFModelInstacneHandler.getLatestScfModel()!=null && mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData()!=null && mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo()!=null) {
			return mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType();
		}
		
		// in case Node is not populated, store latest scf model in local 
		// variable.
		 SCFModelDispatcherInterface scfModelDispatchRef = null;
		 try {
		 // Looked up under APPLICATION_BTSMODEL_DISPATCHER_ID and cast to
		 // SCFModelDispatcherInterface. A lookup failure is only logged.
		 scfModelDispatchRef = (SCFModelDispatcherInterface) myBuilder
		 .getBaseStationUIController();
		 } catch (EMException e) {
		 EMLogger.logError("Exception in ProtocolSettingsSCFCommunicator :"
		 + e, e);
		 }
		
		 // Store the reference of SCF Model in a local variable
		 SCFDataModel latestBTSSCFDataModel = scfModelDispatchRef.getSCFModel();
		
		// Stays null when the dispatcher's model lacks TRScm data or its TRENEmo node, so
		// createListener and createUI can receive a null PIU type.
		PIUType myPIUType = null;
		
		// check for null - BTS SCF Model
		if (null != latestBTSSCFDataModel && latestBTSSCFDataModel.getMyTRScmData()!=null &&
				latestBTSSCFDataModel.getMyTRScmData().getMyTRENEmo()!=null) {
			myPIUType = latestBTSSCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
		}
		return myPIUType;
	}

	/**
	 * Returns the PIU mode type from the latest SCF model of the transmission
	 * controller.
	 * 
	 * @return Returns the mode type, or null if it is not available
	 */
	public ModeType getPIUModeType() {
		
		// Unlike getPIUType there is no fallback. Any missing link returns null, which the mode
		// comparisons elsewhere treat as no known mode.
		SCFModelInstanceHandler mySCFModelInstacneHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		
		if(mySCFModelInstacneHandler!=null && mySCFModelInstacneHandler.getLatestScfModel()!=null && mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData()!=null && mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo()!=null) {
			return mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType();
		}
		return null;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		// This overload always registers the panel with the listener.
		return launchUI(param, true);
	}

	public JComponent[] launchUI(MenuItemIdTSC param, boolean registerUIPisPanelListener) {
		// Only the Ethernet and E1T1 screens are served. Any other item returns null without
		// changing any state.
		if (MenuItemIdTSC.ETHERNET_INTERFACE != param && MenuItemIdTSC.E1T1_INTERFACE_SETTINGS != param) {
			return null;
		} else {
			JComponent[] components = new JComponent[1];
			this.functionality = param;
			// launchedScreenInstance is shared and is set before initializeModel, which reads it
			// to decide which models to create.
			TransmissionUtilities.launchedScreenInstance = functionality;
			// The E1T1 screen builds a TDMMode listener and panel whatever the PIU mode is. The
			// Ethernet screen uses the PIU mode itself, so a null mode reaches the factory as
			// null.
			if (functionality == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS) {
				initializeModel(getPIUModeType());
				createListener(ModeType.TDMMode, getPIUType());
				pisPanel = createUI(ModeType.TDMMode, getPIUType());
			} else {
				initializeModel(getPIUModeType());
				createListener(getPIUModeType(), getPIUType());
			 	pisPanel = createUI(getPIUModeType(), getPIUType());
			}
			pisPanel.setContextType(myContextType);
			components[0] = pisPanel;

			// Loads SCF data into the models after model, listener and panel are wired together.
			initializeModelDataFromSCF();
			// Only plain PAoPSNMode refreshes SFP detection at this point. Relay mode gets it only
			// through the online port status fetch below.
			if (ModeType.PAoPSNMode == getPIUModeType()) {
				updateSFPModuleDetection();
			}

			// When false, the panel is not registered with the listener here. The transmission
			// controller and licensing references are set on the listener either way.
			if (registerUIPisPanelListener ) {
					pisUIListener.registerUI(pisPanel);	
			}
			pisUIListener.setTransMainCtrRef(myTrsMainController);
			pisUIListener.setLicenceRef(licenceUtilityRef);

			// Outside commissioning the port status is fetched. In both PAoPSN modes, ingress
			// policing of FE1, FE2 and SFP is also set to INGRESS_POLICING_NA.
			if (myContextType != ContextType.LAUNCHED_IN_COMMISSIONING) {
				fetchPortSatus();
					if (getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode){
						physicalIFSettingsPAoPSNModelChange.setIngressPolicingUsage(PortIDType.Port_FE1,IngressPolicingType.INGRESS_POLICING_NA);
						physicalIFSettingsPAoPSNModelChange.setIngressPolicingUsage(PortIDType.Port_FE2,IngressPolicingType.INGRESS_POLICING_NA);
						physicalIFSettingsPAoPSNModelChange.setIngressPolicingUsage(PortIDType.Port_SFP,IngressPolicingType.INGRESS_POLICING_NA);
					}
			}

			// Commissioning uses its own variant, which fetches PAoPSN port properties only for a
			// new configuration.
			if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
				fetchPortSatusForCommissioning();
			}
	
			if (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) {
			// The send-all state is read now, on the calling thread, and applied to the panel
			// later on the event dispatch thread.
			final boolean sendAllBtnState = myTrsMainController.isSendBtnEnabled();	
			Runnable doRun = new Runnable() {
				@Override
				public void run() {
					 	if(pisPanel!=null) {
						pisPanel.setSendAllButtonStatus(sendAllBtnState);
					}
				}
			};
			// Runs immediately when already on the event dispatch thread; otherwise it is queued.
			myBuilder.invokeLater(doRun);
			}

			EMLogger.logMethodExit();

			return components;

		}
	}


	/**
	 * Uses the transmission controller's single SFP existence flag. Called only from launchUI, for
	 * PAoPSNMode.
	 */
	private void updateSFPModuleDetection() {
		if(null!=physicalIFSettingsPAoPSNModelChange) {
		physicalIFSettingsPAoPSNModelChange.updateSFPModuleDetection(myTrsMainController.getSFPModuleExistence());
		}
	}

	protected void fetchPortSatus() {
		// Does nothing when offline. Online, PWE modes fetch Ethernet port display properties and
		// SFP detection through the PWE model, and PAoPSN modes through the PAoPSN model.
		if (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) {
			if(getPIUModeType() == ModeType.PWEMode  || getPIUModeType() == ModeType.PWE_relayMode){
				physicalIFSettingsPWEModelChange.fetchEthernetPortsDisplayProperties();
				physicalIFSettingsPWEModelChange.updateSFPModuleDetection(myTrsMainController.getSFPModuleExistence());
			} else if (getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode ){
				physicalIFSettingsPAoPSNModelChange.fetchEthernetPortsDisplayProperties();
				// Non-FC nodes use one SFP existence flag for all ports. FC nodes pass two flags
				// separately: SB71 for Port_EIF4_SFP and SB72 for Port_EIF3_SFP.
				if (!BTSName.isFC()) {
					physicalIFSettingsPAoPSNModelChange.updateSFPModuleDetection(myTrsMainController.getSFPModuleExistence());
				}else {
					physicalIFSettingsPAoPSNModelChange.updateSFPModuleDetectionFC(myTrsMainController.getSFPExistenceSB71(),PortIDType.Port_EIF4_SFP);
					physicalIFSettingsPAoPSNModelChange.updateSFPModuleDetectionFC(myTrsMainController.getSFPExistenceSB72(),PortIDType.Port_EIF3_SFP);
				}
			}
		}
	}

	
	
	/**
	 * Works like fetchPortSatus but has no FC branch. PAoPSN port display properties are fetched
	 * only when the wizard is creating a new configuration.
	 */
	protected void fetchPortSatusForCommissioning() {
		if (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) {
			if(getPIUModeType() == ModeType.PWEMode  || getPIUModeType() == ModeType.PWE_relayMode){
				physicalIFSettingsPWEModelChange.fetchEthernetPortsDisplayProperties();
				physicalIFSettingsPWEModelChange.updateSFPModuleDetection(myTrsMainController.getSFPModuleExistence());
				}
				else if (getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode ){
					if(isCreateNewConfiguration()){ //New config
						physicalIFSettingsPAoPSNModelChange.fetchEthernetPortsDisplayProperties();
					}
					physicalIFSettingsPAoPSNModelChange.updateSFPModuleDetection(myTrsMainController.getSFPModuleExistence());
				}
			}
		}
	
	public boolean isCreateNewConfiguration(){
		try {
			// Returns false when the commissioning wizard controller is not a WizardController or
			// the lookup throws.
			ControllerInterface ci = ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
			if (!(ci instanceof WizardController)) 
				return false;
			return ((WizardController)ci).isCreateNewConfiguration();
		} catch (EMException e) {
			
			EMLogger.logError("controller interface not available", e);
			return false;		}
	}
	/**
	 * Re-initializes the models of the current mode from the SCF data model
	 * and updates the UI.
	 * 
	 * @return void
	 */
	public void updateUI() {
		EMLogger.logMethodEntry();

		// Makes sure the needed models exist before they are reloaded. A model created by this
		// call has already read SCF in its initializer, so it reads SCF again below.
		initializeModel(getPIUModeType());

		// The mode is read afresh for each comparison. An unknown or null mode falls into the
		// final branch, which reloads only the TDM model.
		if (ModeType.PWEMode == getPIUModeType()) {
			if (physicalIFSettingsPWEModelChange != null) {
				physicalIFSettingsPWEModelChange.initializeModelFromSCFDataModel();
			}
			if (physicalIFSettingsPSNModelChange != null) {
				isDataValid = true;
				physicalIFSettingsPSNModelChange.initializeModelFromSCFDataModel();
			}
		} else if (ModeType.PAoPSNMode == getPIUModeType()) {
			if (physicalIFSettingsPAoPSNModelChange != null) {
				isDataValid = true;
				physicalIFSettingsPAoPSNModelChange.initializeModelFromSCFDataModel();
			}
			if (physicalIFSettingsPSNModelChange != null) {
				isDataValid = true;
				physicalIFSettingsPSNModelChange.initializeModelFromSCFDataModel();
				try {
					// Only in plain PAoPSNMode, and only when online, is the PSN model also
					// refreshed from TRS. A fetch failure is logged and the UI update carries on.
					if (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) {
						physicalIFSettingsPSNModelChange.fetchPhysicalIFSettingsFromTRS();
					}
				} catch (EMException e) {
					EMLogger.logError("Exception occurred while fetching Physical IF Settings Usage from TRS"
							+ e.getMessage(), e);
				}
			}
		} else if (ModeType.PWE_relayMode == getPIUModeType()) {
			if (physicalIFSettingsPWEModelChange != null) {
				physicalIFSettingsPWEModelChange.initializeModelFromSCFDataModel();
			}
			if (physicalIFSettingsTDMModelChange != null) {
				physicalIFSettingsTDMModelChange.initializeModelFromSCFDataModel();
			}
			if (physicalIFSettingsPSNModelChange != null) {
				isDataValid = true;
				physicalIFSettingsPSNModelChange.initializeModelFromSCFDataModel();
			}
		} else if (ModeType.PAoPSN_relayMode == getPIUModeType()) {
			if (physicalIFSettingsPAoPSNModelChange != null) {
				isDataValid = true;
				physicalIFSettingsPAoPSNModelChange.initializeModelFromSCFDataModel();
			}
			if (physicalIFSettingsTDMModelChange != null) {
				physicalIFSettingsTDMModelChange.initializeModelFromSCFDataModel();
			}
			if (physicalIFSettingsPSNModelChange != null) {
				isDataValid = true;
				physicalIFSettingsPSNModelChange.initializeModelFromSCFDataModel();
			}
		} else {
			if (physicalIFSettingsTDMModelChange != null) {
				physicalIFSettingsTDMModelChange.initializeModelFromSCFDataModel();
			}
		}

		// The listener is told to refresh only after all models have been reloaded.
		if (null != pisUIListener) {
			pisUIListener.updateUI();
		}

		// Same deferred send-all button update as in launchUI.
		if (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) {
			final boolean sendAllBtnState = myTrsMainController.isSendBtnEnabled();	
			Runnable doRun = new Runnable() {
				@Override
				public void run() {
				 	if(pisPanel!=null) {
					pisPanel.setSendAllButtonStatus(sendAllBtnState);
				}
				}
			};
			myBuilder.invokeLater(doRun);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method stops on-going Q1 operations of all available models.
	 * If the stop was triggered by the user, a warning dialog is shown.
	 * 
	 */
	public void stopQ1Operation(boolean isUserClicked) {
		EMLogger.logMethodEntry();
		// The warning dialog is shown before any model is stopped. If it cannot be shown, the
		// failure is logged and the stop still goes ahead.
		if (isUserClicked) {

			String alertTitle = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_WARNING_DESC);
			String dialogTitle = myBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_PHYSICAL_IF_SETTINGS_TITLE);

			// Displays a warning message to user where "STOP" has done
			try {
				myBuilder.warningDialog(alertTitle, message, dialogTitle);
			} catch (EMException ex) {
				EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
			}
		}
		// PWE, PAoPSN and PSN models are stopped when present; the TDM model is not asked to stop.
		if (physicalIFSettingsPWEModelChange != null) {
			physicalIFSettingsPWEModelChange.stopQ1Operation();
		}
		if (physicalIFSettingsPAoPSNModelChange != null) {
			physicalIFSettingsPAoPSNModelChange.stopQ1Operation();
		}
		if (physicalIFSettingsPSNModelChange != null) {
				physicalIFSettingsPSNModelChange.stopQ1Operation();
		}
		EMLogger.logMethodExit();

	}

	/**
	 * Returns the ID of this controller, as required by the controller
	 * interface.
	 * 
	 */
	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.PHYSICAL_IF_SETTING_CONTROLLER_ID;
	}

	/**
	 * Updates the SCF data model with changes made in the respective UI,
	 * depending on the PIU mode (PWE, PAoPSN, PWE relay, PAoPSN relay or TDM).
	 * 
	 */
	public synchronized void updateModel() {
		// Synchronized on this controller, so concurrent calls on the same instance run one after
		// another.
		EMLogger.logMethodEntry();

		// The PWE or PAoPSN model and the PSN model write their changes back into the SCF data
		// model, while the TDM model is only reread from SCF in this method. Example: in
		// PAoPSN_relayMode, PAoPSN writes, TDM reloads, and PSN writes.
		if (ModeType.PWEMode == getPIUModeType()) {
			if (physicalIFSettingsPWEModelChange != null) {
				physicalIFSettingsPWEModelChange.updateSCFDataModel();
			}
			if (physicalIFSettingsPSNModelChange != null) {
				physicalIFSettingsPSNModelChange.updateSCFDataModel();
			}
		} else if (ModeType.PAoPSNMode == getPIUModeType()) {
			if (physicalIFSettingsPAoPSNModelChange != null) {
				physicalIFSettingsPAoPSNModelChange.updateSCFDataModel();
			}
			if (physicalIFSettingsPSNModelChange != null) {
				physicalIFSettingsPSNModelChange.updateSCFDataModel();
			}
		} else if(ModeType.PWE_relayMode == getPIUModeType()) {
			if (physicalIFSettingsPWEModelChange != null) {
				physicalIFSettingsPWEModelChange.updateSCFDataModel();
			}
			if (null != physicalIFSettingsTDMModelChange) {
				physicalIFSettingsTDMModelChange.initializeModelFromSCFDataModel();
			}
			if (physicalIFSettingsPSNModelChange != null) {
				physicalIFSettingsPSNModelChange.updateSCFDataModel();
			}
		} else if(ModeType.PAoPSN_relayMode == getPIUModeType()) {
			if (physicalIFSettingsPAoPSNModelChange != null) {
				physicalIFSettingsPAoPSNModelChange.updateSCFDataModel();
			}
			if (null != physicalIFSettingsTDMModelChange) {
				physicalIFSettingsTDMModelChange.initializeModelFromSCFDataModel();
			}
			if (physicalIFSettingsPSNModelChange != null) {
				physicalIFSettingsPSNModelChange.updateSCFDataModel();
			}
		}
		 else  {
			if (physicalIFSettingsTDMModelChange != null) {
				physicalIFSettingsTDMModelChange.initializeModelFromSCFDataModel();
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Informs the first available model (PWE, PAoPSN or PSN) that the Q1 send
	 * operation for Physical IF Settings is complete.
	 * 
	 */
	@Override
	public void nodeSendSuccess() {
		// Only the first existing model in the order PWE, PAoPSN, PSN is told the send finished.
		// When a PWE model exists, the others are not informed.
		if (physicalIFSettingsPWEModelChange != null) {
			physicalIFSettingsPWEModelChange.q1SendOperationCompleteForPhysicalIFSettings();
		} else if (physicalIFSettingsPAoPSNModelChange != null) {
			physicalIFSettingsPAoPSNModelChange.q1SendOperationCompleteForPhysicalIFSettings();
		} else if (physicalIFSettingsPSNModelChange != null) {
			physicalIFSettingsPSNModelChange.q1SendOperationCompleteForPhysicalIFSettings();
		}
	}

	// Helper Methods
	public PISPanel getPISPanel() {
		return pisPanel;

	}


	/********************************************
	 * Builder Class
	 *******************************************
	 */

	protected class PhysicalIFSettingsUIControllerBuilder {

		public void invokeLater(Runnable runnableObj) {
			EMLogger.logMethodEntry();
			// On the event dispatch thread the task runs before invokeLater returns; from any
			// other thread it is queued and runs later.
			if (SwingUtilities.isEventDispatchThread()) {
				runnableObj.run();
			} else {
				try {
					SwingUtilities.invokeLater(runnableObj);
				} catch (Exception e) {
					throw new EMRuntimeException(e, "Failed to invokeAndWait ");
				}
			}
			EMLogger.logMethodExit();
		}

		/**
		 * Returns reference of licensing utility class to check protocol
		 * usage/feature.
		 * 
		 * @return Returns reference to licensing utility class
		 */
		public LicensingUtility getLicensingUtilityRef(TransmissionBaseController myTrsMainController) {
			LicensingUtility licensingUtility = myTrsMainController.getLicensingUtility(myTrsMainController);
			return licensingUtility;
		}

		/**
		 * There are two getController overloads: this one uses ControllerRepository with a
		 * ControllerId, the other uses WizardControllerRepository with a UIControllerIDType.
		 */
		public ControllerInterface getController(ControllerId controllerId) throws EMException {
			return ControllerRepository.getController(controllerId);
		}

		public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler() {
			return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
		}

		public EthernetPortServiceHandlerMutableInterface getMutableEthernetPortServiceHandler() {
			return ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
		}

		public WizardUIControllerInterface getController(UIControllerIDType ID) throws EMException {
			return WizardControllerRepository.getUIController(ID);
		}

		/**
		 * Method shows the specified warning message on a Dialog Box.
		 * 
		 * @param alertTitle
		 *            represent Alert title of Dialog Box
		 * @param message
		 *            Message that is to be Displayed on Pop Up box.
		 * @param dialogTitle
		 *            represent Title of Dialog Box
		 * @throws EMException
		 *             Throws exception in case of any error
		 */
		public void warningDialog(String alertTitle, String message, String dialogTitle) throws EMException {
			EMLogger.logMethodEntry();
			Popup.warningDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
		}

		/**
		 * Returns the message of the resource bundle for the supplied type
		 * 
		 * @param bundleType
		 *            type of message required to fetch from bundle
		 * @return returns the resource message
		 */
		public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
			return EMResourceBundle.getMessage(bundleType);
		}

		/****************************************************************
		 * PWE MODELS
		 **************************************************************** 
		 */

		/**
		 * This method provides the PhysicalIFSettingsPWEChangeInterface Model
		 * implementation for read/write Physical IF Settings parameters onto the
		 * respective PWE UI
		 * 
		 * @return Returns the PWE data in PhysicalIFSettingsPWEChangeInterface
		 *         Model
		 */
		public PhysicalIFSettingsPWEChangeInterface getPhysicalIFSettingsPWEChange(EMState emState,ContextType myContextType) {
			return ModelFactory.getInstance().getPhysicalIFSettingsPWEChange(emState,myContextType);
		}
		public void setPhysicalIFSettingsNull() {
			// Called from storeContextType and from both dispose methods to clear the factory's
			// physical IF settings objects.
			ModelFactory.getInstance().setPhysicalIFSettingsNull();
		}

		/**
		 * This method provides the PhysicalIFSettingsPWEQueryInterface Model
		 * implementation for querying Physical IF Settings parameters onto the
		 * respective PWE UI
		 * 
		 * @return Returns the PWE data in PhysicalIFSettingsPWEQueryInterface
		 *         Model
		 */
		public PhysicalIFSettingsPWEQueryInterface getPhysicalIFSettingsPWEQuery(EMState emState,ContextType myContextType) {
			return ModelFactory.getInstance().getPhysicalIFSettingsPWEQuery(emState,myContextType);
		}

		/**
		 * This method provides the PhysicalIFSettingsPWERegisterInterface Model
		 * implementation for registering Physical IF Settings parameters onto
		 * the respective PWE UI
		 * 
		 * @return Returns the PWE in PhysicalIFSettingsPWERegisterInterface
		 *         Model
		 */
		public PhysicalIFSettingsPWERegisterInterface getPhysicalIFSettingsPWERegister(EMState emState,ContextType myContextType) {
			return ModelFactory.getInstance().getPhysicalIFSettingsPWERegister(emState,myContextType);
		}

		/****************************************************************
		 * PAoPSN MODELS
		 **************************************************************** 
		 */

		/**
		 * This method provides the PhysicalIFSettingsPAoPSNChangeInterface
		 * Model implementation for read/write Physical IF Settings parameter
		 * onto the respective PAoPSN Ethernet UI
		 * 
		 * @return Returns the PAoPSN data in
		 *         PhysicalIFSettingsPAoPSNChangeInterface Model
		 */
		public PhysicalIFSettingsPAoPSNChangeInterface getPhysicalIFSettingsPAoPSNChange(EMState emState,ContextType myContextType) {
			return ModelFactory.getInstance().getPhysicalIFSettingsPAoPSNChange(emState,myContextType);
		}
		/**
		 * This method provides the PhysicalIFSettingsPAoPSNQueryInterface Model
		 * implementation for querying Physical IF Settings parameter onto the
		 * respective PAoPSN Ethernet UI
		 * 
		 * @return Returns the PAoPSN data in
		 *         PhysicalIFSettingsPAoPSNQueryInterface Model
		 */


		public PhysicalIFSettingsPAoPSNQueryInterface getPhysicalIFSettingsPAoPSNQuery(EMState emState,ContextType myContextType) {
			return ModelFactory.getInstance().getPhysicalIFSettingsPAoPSNQuery(emState,myContextType);
		}


		/**
		 * This method provides the PhysicalIFSettingsPAoPSNRegisterInterface
		 * Model implementation for registering Physical IF Settings parameter
		 * onto the respective PAoPSN Ethernet UI
		 * 
		 * @return Returns the PAoPSN data in
		 *         PhysicalIFSettingsPAoPSNRegisterInterface Model
		 */

		public PhysicalIFSettingsPAoPSNRegisterInterface getPhysicalIFSettingsPAoPSNRegister(EMState emState,ContextType myContextType) {
			return ModelFactory.getInstance().getPhysicalIFSettingsPAoPSNRegister(emState,myContextType);
		}
		
		/**********************************************PSNModels*************************************************************/
		
		/**
		 * This method provides the PhysicalIFSettingsPSNChangeInterface
		 * Model implementation for read/write Physical IF Settings parameter
		 * onto the respective PSN Ethernet UI
		 * 
		 * @return Returns the PSN data in
		 *         PhysicalIFSettingsPSNChangeInterface Model
		 */
		public PhysicalIFSettingsPSNChangeInterface getPhysicalIFSettingsPSNChange(EMState emState,ContextType myContextType) {
			return ModelFactory.getInstance().getPhysicalIFSettingsPSNChange(emState,myContextType);
		}

			/**
			 * This method provides the PSN change model for the given PIU type
			 * 
			 * @return Returns the PSN data in PhysicalIFSettingsPSNChangeInterface
			 */
			public PhysicalIFSettingsPSNChangeInterface getPhysicalIFSettingsPSNChangeGF(EMState emState,
					ContextType myContextType, PIUType piuType) {
				return ModelFactory.getInstance().getPhysicalIFSettingsPSNChangeGF(emState, myContextType, piuType);
			}

			/**
			 * This method provides the PSN query model for the given PIU type
			 * 
			 * @return Returns the PSN data in PhysicalIFSettingsPSNQueryInterface
			 */
			public PhysicalIFSettingsPSNQueryInterface getPhysicalIFSettingsPSNQueryGF(EMState emState,
					ContextType myContextType, PIUType piuType) {
				return ModelFactory.getInstance().getPhysicalIFSettingsPSNQueryGF(emState, myContextType, piuType);
			}

			/**
			 * This method provides the PSN register model for the given PIU type
			 * 
			 * @return Returns the PSN data in PhysicalIFSettingsPSNRegisterInterface
			 */
			public PhysicalIFSettingsPSNRegisterInterface getPhysicalIFSettingsPSNRegisterGF(EMState emState,
					ContextType myContextType, PIUType piuType) {
				return ModelFactory.getInstance().getPhysicalIFSettingsPSNRegisterGF(emState, myContextType, piuType);
			}

			/**
			 * This method provides the PhysicalIFSettingsPSNChangeInterface Model
			 * implementation for the given PIU type
			 * 
			 * @return Returns the PSN data in
			 *         PhysicalIFSettingsPSNChangeInterface
			 */

			public PhysicalIFSettingsPSNChangeInterface getPhysicalIFSettingsPSNChangeGFC(EMState emState,
					ContextType myContextType, PIUType piuType) {
				return ModelFactory.getInstance().getPhysicalIFSettingsPSNChangeGFC(emState, myContextType, piuType);
			}

			/**
			 * This method provides the PhysicalIFSettingsPSNQueryInterface Model
			 * implementation for the given PIU type
			 * 
			 * @return Returns the PSN data in
			 *         PhysicalIFSettingsPSNQueryInterface
			 */

			public PhysicalIFSettingsPSNQueryInterface getPhysicalIFSettingsPSNQueryGFC(EMState emState,
					ContextType myContextType, PIUType piuType) {
				return ModelFactory.getInstance().getPhysicalIFSettingsPSNQueryGFC(emState, myContextType, piuType);
			}

			/**
			 * This method provides the PhysicalIFSettingsPSNRegisterInterface Model
			 * implementation for the given PIU type
			 * 
			 * @return Returns the PSN data in
			 *         PhysicalIFSettingsPSNRegisterInterface
			 */

			public PhysicalIFSettingsPSNRegisterInterface getPhysicalIFSettingsPSNRegisterGFC(EMState emState,
					ContextType myContextType, PIUType piuType) {
				return ModelFactory.getInstance().getPhysicalIFSettingsPSNRegisterGFC(emState, myContextType, piuType);
			}
		
		
		public PhysicalIFSettingsPSNQueryInterface getPhysicalIFSettingsPSNQuery(EMState emState,ContextType myContextType) {
			return ModelFactory.getInstance().getPhysicalIFSettingsPSNQuery(emState,myContextType);
		}
		
		public PhysicalIFSettingsPSNRegisterInterface getPhysicalIFSettingsPSNRegister(EMState emState,ContextType myContextType) {
			return ModelFactory.getInstance().getPhysicalIFSettingsPSNRegister(emState,myContextType);
		}
		
		
		/****************************************************************
		 * TDM MODELS
		 **************************************************************** 
		 */

		/**
		 * This method provides the PhysicalIFSettingsTDMChangeInterface Model
		 * implementation for read/write Physical IF Settings parameters onto the
		 * respective E1/T1 UI
		 * 
		 * @return Returns the TDM data in PhysicalIFSettingsTDMChangeInterface
		 *         Model
		 */
		public PhysicalIFSettingsTDMChangeInterface getPhysicalIFSettingsTDMChange(EMState emState,ContextType myContextType) {
			return ModelFactory.getInstance().getPhysicalIFSettingsTDMChange(emState,myContextType);
		}

		/**
		 * This method provides the PhysicalIFSettingsTDMQueryInterface Model
		 * implementation for querying Physical IF Settings parameters onto the
		 * respective E1/T1 UI
		 * 
		 * @return Returns the TDM data in PhysicalIFSettingsTDMQueryInterface
		 *         Model
		 */

		public PhysicalIFSettingsTDMQueryInterface getPhysicalIFSettingsTDMQuery(EMState emState,ContextType myContextType) {
			return ModelFactory.getInstance().getPhysicalIFSettingsTDMQuery(emState,myContextType);
		}

		/**
		 * This method provides the PhysicalIFSettingsTDMRegisterInterface Model
		 * implementation for registering Physical IF Settings parameters onto
		 * the respective E1/T1 UI
		 * 
		 * @return Returns the TDM data in PhysicalIFSettingsTDMRegisterInterface
		 *         Model
		 */
		public PhysicalIFSettingsTDMRegisterInterface getPhysicalIFSettingsTDMRegister(EMState emState,ContextType myContextType) {
			return ModelFactory.getInstance().getPhysicalIFSettingsTDMRegister(emState,myContextType);
		}

		/****************************************************************
		 * LISTENER
		 **************************************************************** 
		 */
		public PhysicalIFSettingsUIListener getPISUIListener(ModeType modeType, PIUType piuType, ContextType myContextType,EMState emState) {
			// The factory is chosen by BTS type, mode and PIU type. btsType is the outer
			// controller's field, so it stays null until init has run.
			return PhysicalIFSettingsFactory.getPISFactory(btsType, modeType, piuType).getUIListener(piuType,
					myContextType,emState);
		}

		/****************************************************************
		 * UI
		 **************************************************************** 
		 */
		
		public PISPanel getPISUI(ModeType modeType, PIUType piuType, ContextType contextType, EMState emState) {
			// Uses the same factory choice as getPISUIListener, so a listener and a panel
			// requested with the same mode and PIU type come from the same factory.
			return PhysicalIFSettingsFactory.getPISFactory(btsType, modeType, piuType).getUI(contextType,emState,piuType);
		}

		/**
		 * This method returns the instance of TRSSendResponse processor
		 * 
		 * @return TRSSendResponseProcessor type object.
		 */
		public TRSSendResponseProcessor getTRSSendResponseProcessorInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TRSSendResponseProcessor.getInstance();
		}

		/**
		 * Retrieves reference of the Base Station Controller.
		 * 
		 * @return Returns MIB Model controller reference.
		 */
		public ControllerInterface getBaseStationUIController() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}
	}

	/**
	 * Deregisters this controller from the transmission controller and
	 * releases all model and UI references.
	 * 
	 * @return EMGeneralConstants always null
	 */
	@Override
	public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();

		// The tunnel, SFP and Q1 fetch registrations are undone only if the transmission
		// controller is still known.
		if (myTrsMainController != null) {
			myTrsMainController.deRegisterTunnelListener(this);
			myTrsMainController.deregisterSFPListener(this);
			myTrsMainController.deRegisterQ1FetchCmd(this);		

		}
		if (myBuilder != null) {
			myBuilder.setPhysicalIFSettingsNull();
			// The shared Ethernet port list in the mutable service handler is reset along with the
			// factory's settings.
			myBuilder.getMutableEthernetPortServiceHandler().resetEthernetPortList();

		}

		// All model, listener, builder, controller and panel references are dropped. After this,
		// no method that uses myBuilder or myTrsMainController may be called.
		physicalIFSettingsPWEModelChange = null;
		physicalIFSettingsPWEModelRegister = null;
		physicalIFSettingsTDMModelChange = null;
		physicalIFSettingsTDMModelRegister = null;
		physicalIFSettingsPAoPSNModelChange = null;
		physicalIFSettingsPAoPSNModelRegister = null;
		physicalIFSettingsPSNModelChange = null;
		physicalIFSettingsPSNModelQuery = null;
		physicalIFSettingsPSNModelRegister = null;
		pisUIListener = null;
		myBuilder = null;
		myTrsMainController = null;
		pisPanel = null;

		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * This function queries TRS while deactivating the controller if its
	 * available to do further model operations.
	 * 
	 * @return boolean Always false.
	 */
	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * This function queries TRS while switching states.
	 * 
	 * @param nextState
	 *            Indicates the state to which EM is transitioning
	 * @param trigger
	 *            Indicates the event due to which the transition is happening
	 * @return EMStateTransition Always ALLOWED
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return EMStateTransition.ALLOWED;
	}

	@Override
	public void setState(EMState state) {
		// The listener redraws for the new state, but existing models keep the state they were
		// created with.
		emState = state;
		if (null != pisUIListener) {
			pisUIListener.updateUI();
		}

	}

	/**
	 * Not expected to be called; only logs an error.
	 * 
	 */
	@Override
	public void showF1Help() {
		EMLogger.logError("Unexpected Method call");

	}

	@Override
	public void suspendController() {
		// Pending PWE and PAoPSN edits are written to the SCF data model before the view is
		// released. PSN and TDM models are not written, and all models stay cached for the next
		// launch.
		if (physicalIFSettingsPWEModelChange != null) {
			physicalIFSettingsPWEModelChange.updateSCFDataModel();
		}
		if(physicalIFSettingsPAoPSNModelChange != null) {
			physicalIFSettingsPAoPSNModelChange.updateSCFDataModel();
		}
		pisUIListener = null;
		pisPanel = null;
	}

	public void disposeAll() {
		// Same clean-up as disposeController, except that the registrations with the transmission
		// controller stay in place and pisUIListener and myTrsMainController are kept.
		if (myBuilder != null) {
			myBuilder.setPhysicalIFSettingsNull();
			myBuilder.getMutableEthernetPortServiceHandler().resetEthernetPortList();

		}
		physicalIFSettingsPWEModelChange = null;
		physicalIFSettingsPWEModelRegister = null;
		physicalIFSettingsTDMModelChange = null;
		physicalIFSettingsTDMModelRegister = null;
		physicalIFSettingsPAoPSNModelChange = null;
		physicalIFSettingsPAoPSNModelRegister = null;
		physicalIFSettingsPSNModelChange = null;
		physicalIFSettingsPSNModelQuery = null;
		physicalIFSettingsPSNModelRegister = null;
		pisPanel = null;
		myBuilder = null;		
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		// The launch context is ignored; this behaves like launchUI(menuItem).
		return launchUI(menuItem, true);
	}

	@Override
	public void notifyTunnelDetection() {
		EMLogger.logMethodEntry();
		// Without a panel there is nothing to update, so only an info message is logged.
		if (pisPanel != null) {
			pisPanel.updateUIForTunnelDetection();
		} else {
			EMLogger.logInfo("No need to update tunnel info as Model not instantiated.");
				
		}
		EMLogger.logMethodExit();		
	}

	public void updateSFPModuleDetection(final boolean isDetected) {
		// Each existing model receives the new SFP detection only while online; calls made offline
		// are ignored.
		if (physicalIFSettingsPWEModelChange != null  && (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE)) {
			physicalIFSettingsPWEModelChange.updateSFPModuleDetection(isDetected);
		}
		if (physicalIFSettingsPAoPSNModelChange != null  && (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE)) {
			physicalIFSettingsPAoPSNModelChange.updateSFPModuleDetection(isDetected);		
		}
		if (physicalIFSettingsPSNModelChange != null  && (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE)) {
				physicalIFSettingsPSNModelChange.updateSFPModuleDetection(isDetected);
		}
	}

	public void updateSFPModuleDetectionFC(final boolean isDetected,final PortIDType portIdType) {
		// Only the PAoPSN model handles per-port FC detection.
		if (physicalIFSettingsPAoPSNModelChange != null  && (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE)) {
			physicalIFSettingsPAoPSNModelChange.updateSFPModuleDetectionFC(isDetected,portIdType);		
		}
	}

	public void updateErrorNavigationIcon() {
		// Looks up the standalone transmission controller directly; a failed lookup is logged and
		// no icon changes. Valid SFP detection clears the ETHERNET_INTERFACE error icon, and
		// invalid detection sets it.
		boolean flag = isSFPDetectionValid();
		TransmissionMainUIController transmissionController;
		try {
			transmissionController = (TransmissionMainUIController) 
					myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			if(flag) {				
				transmissionController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
			} else {
				transmissionController.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
			}
		} catch (EMException e) {
			EMLogger.logError("An exception occurs", e);
		}		
	}

	@Override
	public boolean isDataValid() {
		EMLogger.logMethodEntry();
		
		// In PAoPSN modes the validity is taken from the PAoPSN model,
		// which is created here if it does not exist yet.
				
		if (getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode) {
			if (physicalIFSettingsPAoPSNModelChange == null) {
				EMLogger.logError("dev isDataValid physicalIFSettingsPAoPSNModelChange");
				// A model created here comes straight from the factory. Unlike
				// initializePAoPSNModel, this gives it no transmission controller, no navigation
				// button and no SCF data.
				physicalIFSettingsPAoPSNModelChange = myBuilder.getPhysicalIFSettingsPAoPSNChange(emState,myContextType);
			}
			
			isDataValid = physicalIFSettingsPAoPSNModelChange.isDataValid();
		}
		
		EMLogger.logMethodExit();
		// In other modes the value last stored in the public field is returned unchanged.
		return isDataValid;
	}

	/**
	 * 
	 * 
	 * Instantiates the PWE models supporting controller PWEUI APIs.
	 */
	protected void initializePWEModel() {
		// The first call creates and wires the PWE models and loads SCF data and SFP detection.
		// Later calls only reload from SCF.
		if (physicalIFSettingsPWEModelChange == null) {
			physicalIFSettingsPWEModelChange = myBuilder.getPhysicalIFSettingsPWEChange(emState,myContextType);
			physicalIFSettingsPWEModelChange.setTransmissionRef(myTrsMainController);
			// The button reference is taken as it is at this moment. A button set later with
			// setPWENavigationButton is not passed to a model that already exists.
			physicalIFSettingsPWEModelChange.setPhysicalIFSettingsPWENavigationButtonRef(pweNavigationButton);
			// The query model is requested but not kept in a field.
			myBuilder.getPhysicalIFSettingsPWEQuery(emState,myContextType);
			physicalIFSettingsPWEModelRegister = myBuilder.getPhysicalIFSettingsPWERegister(emState,myContextType);
			physicalIFSettingsPWEModelChange.initializeModelFromSCFDataModel();
			physicalIFSettingsPWEModelChange.updateSFPModuleDetection(myTrsMainController.getSFPModuleExistence());
		} else {
			physicalIFSettingsPWEModelChange.initializeModelFromSCFDataModel();
		}
		
	}

	/**
	 * 
	 * 
	 * Instantiates the TDM models supporting controller TDMUI APIs
	 */
	protected void initializeTDMModel() {
		// Same pattern as the PWE models, but without SFP detection.
		if (physicalIFSettingsTDMModelChange == null) {
			physicalIFSettingsTDMModelChange = myBuilder.getPhysicalIFSettingsTDMChange(emState,myContextType);
			physicalIFSettingsTDMModelChange.setTransmissionRef(myTrsMainController);
			physicalIFSettingsTDMModelChange.setNavigationButtonRef(tdmNavigationButton);
			myBuilder.getPhysicalIFSettingsTDMQuery(emState,myContextType);
			physicalIFSettingsTDMModelRegister = myBuilder.getPhysicalIFSettingsTDMRegister(emState,myContextType);
			physicalIFSettingsTDMModelChange.initializeModelFromSCFDataModel();
		} else {
			physicalIFSettingsTDMModelChange.initializeModelFromSCFDataModel();
		}
	}


	/**
	 * 
	 * Instantiates the PaoPSN models supporting controller PaoPSN APIs
	 */
	protected void initializePAoPSNModel() {
		// Unlike the PWE and TDM initializers, an existing PAoPSN model is not reloaded from SCF
		// here.
		if (physicalIFSettingsPAoPSNModelChange == null) {
			physicalIFSettingsPAoPSNModelChange = myBuilder.getPhysicalIFSettingsPAoPSNChange(emState,myContextType);
			physicalIFSettingsPAoPSNModelChange.setTransmissionRef(myTrsMainController);
			physicalIFSettingsPAoPSNModelChange.setPhysicalIFSettingsPAoPSNNavigationButtonRef(paoPSNnavigationButton);
			myBuilder.getPhysicalIFSettingsPAoPSNQuery(emState,myContextType);
			physicalIFSettingsPAoPSNModelRegister = myBuilder.getPhysicalIFSettingsPAoPSNRegister(emState,myContextType);
			physicalIFSettingsPAoPSNModelChange.initializeModelFromSCFDataModel();
			// FC nodes get per-port detection for the two SFP ports; other nodes get the single
			// SFP existence flag.
			if (BTSName.isFC()) {
				physicalIFSettingsPAoPSNModelChange.updateSFPModuleDetectionFC(myTrsMainController.getSFPExistenceSB71(),PortIDType.Port_EIF4_SFP);
				physicalIFSettingsPAoPSNModelChange.updateSFPModuleDetectionFC(myTrsMainController.getSFPExistenceSB72(),PortIDType.Port_EIF3_SFP);		
		
			}else {
			physicalIFSettingsPAoPSNModelChange.updateSFPModuleDetection(myTrsMainController.getSFPModuleExistence());		
			}
		}
	}

	/**
	 * API to verify if SFP Connector is detected and SFP settings are enabled.
	 * If Yes- Configuration allowed
	 * If No- Configuration NOT allowed
	 * @return true if every used SFP port is detected, or if not online
	 */
	public boolean isSFPDetectionValid(){
		// Offline states return true without checking any port.
		if(emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) {
			boolean eif3Valid =false;
			boolean eif4Valid =false;
			// Reads both SFP ports from the shared mutable service handler. A port is valid if it
			// is not in use, or if it is in use and detected. Example: EIF3 in use but not
			// detected and EIF4 not in use gives false && true = false.
			EthernetPortServiceHandlerMutableInterface pisServiceHandler = 
					ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
			try {
				EthernetPort eif3SFP = pisServiceHandler.getPort(PortIDType.Port_EIF3_SFP);
				EthernetPort eif4SFP = pisServiceHandler.getPort(PortIDType.Port_EIF4_SFP);
				boolean eif3Detected = TransmissionUtilities.getSFPExistenceSB72();
				boolean eif4Detected = TransmissionUtilities.getSFPExistenceSB71();			
				if(eif3SFP.getUsageState() == InterfaceUsageType.INTERFACE_USAGE_YES) {
					if(eif3Detected) {
						eif3Valid = true;
					} else {
						eif3Valid = false;
					}
				} else {
					eif3Valid = true;
				}
				if(eif4SFP.getUsageState() == InterfaceUsageType.INTERFACE_USAGE_YES) {
					if(eif4Detected) {
						eif4Valid = true;
					} else {
						eif4Valid = false;
					}
				} else {
					eif4Valid = true;
				}
			} catch (EMException e) {
				// eif4Valid is assigned last in the try block, so any EMException leaves it false
				// and the method returns false.
				EMLogger.logError("An exception occurs", e);
			}
			return eif3Valid&&eif4Valid;
		}
		return true;
	}



	private void registerListenersWithModels(PhysicalIFSettingsUIListener listener) {
		// Links the listener to the change model of its own kind. That model may still be null if
		// it was not initialized for the current mode. An unknown listener type is only logged.
		if (listener instanceof PhysicalIFSettingsPWEUIListener) {
			((PhysicalIFSettingsPWEUIListener) listener).registerModel(physicalIFSettingsPWEModelChange);
		} else if (listener instanceof PhysicalIFSettingsTDME1UIListener) {
			((PhysicalIFSettingsTDME1UIListener) listener).registerModel(physicalIFSettingsTDMModelChange);
		} else if (listener instanceof PhysicalIFSettingsTDME1T1UIListener) {
			((PhysicalIFSettingsTDME1T1UIListener) listener).registerModel(physicalIFSettingsTDMModelChange);
		} else if (listener instanceof PhysicalIFSettingsPAoPSNUIListener) {
			((PhysicalIFSettingsPAoPSNUIListener) listener).registerModel(physicalIFSettingsPAoPSNModelChange);
		} else if (listener instanceof PhysicalIFSettingsPSNUIListener) {
				((PhysicalIFSettingsPSNUIListener) listener).registerModel(physicalIFSettingsPSNModelChange);
		} else
			EMLogger.logError(" Listener is not created");
	}

	/**
	 * Registers the matching register model and the UI listener with the
	 * given panel.
	 * 
	 * @param panel
	 *            the Physical IF Settings panel
	 */
	protected void registerModelandListenersWithUI(PISPanel panel) {
		// The FC panel types are tested before PhysicalIFSettingsPWEUI and
		// PhysicalIFSettingsPAoPSNUI, so a panel matching both takes the FC branch.
		if (panel instanceof PhysicalIFSettingsPWEFCUI) {
			((PhysicalIFSettingsPWEFCUI) panel).registerModel(physicalIFSettingsPWEModelRegister);
			((PhysicalIFSettingsPWEFCUI) panel).registerListeners(pisUIListener);
		} else if (panel instanceof PhysicalIFSettingsPWEUI) {
			((PhysicalIFSettingsPWEUI) panel).registerModel(physicalIFSettingsPWEModelRegister);
			((PhysicalIFSettingsPWEUI) panel).registerListeners(pisUIListener);	
		} else if (panel instanceof PhysicalIFSettingsE1T1UI) {
			((PhysicalIFSettingsE1T1UI) panel).registerModel(physicalIFSettingsTDMModelRegister);
			((PhysicalIFSettingsE1T1UI) panel).registerListeners(pisUIListener);
			// Only the E1T1 panel is also registered with the listener here; launchUI registers it
			// again when its flag is true.
			pisUIListener.registerUI((PhysicalIFSettingsE1T1UI) panel);
		} else if (panel instanceof PhysicalIFSettingsE1UI) {
			((PhysicalIFSettingsE1UI) panel).registerModel(physicalIFSettingsTDMModelRegister);
			((PhysicalIFSettingsE1UI) panel).registerListeners(pisUIListener);	
		} else if (panel instanceof PhysicalIFSettingsPAoPSNFCUI) {
			((PhysicalIFSettingsPAoPSNFCUI) panel).registerModel(physicalIFSettingsPAoPSNModelRegister);
			((PhysicalIFSettingsPAoPSNFCUI) panel).registerListeners(pisUIListener);	
		} else if (panel instanceof PhysicalIFSettingsPAoPSNUI) {
			((PhysicalIFSettingsPAoPSNUI) panel).registerModel(physicalIFSettingsPAoPSNModelRegister);
			((PhysicalIFSettingsPAoPSNUI) panel).registerListeners(pisUIListener);
	} else
			EMLogger.logError(" UI is not created");
	}	
	
		
	public PhysicalIFSettingsPSNQueryInterface getPhysicalIFSettingsPSNQuery() {
		// Asks the builder on every call instead of returning the physicalIFSettingsPSNModelQuery
		// field.
		return myBuilder.getPhysicalIFSettingsPSNQuery(emState, myContextType);

	}

	
	public FastEthernetPortData getFe1PortDataForSnapshot() {
		return fe1PortDataForSnapshot;
	}

	public void setFe1PortDataForSnapshot(FastEthernetPortData fe1PortDataForSnapshot) {
		EMLogger.logMethodEntry();
		this.fe1PortDataForSnapshot = fe1PortDataForSnapshot;
		EMLogger.logMethodExit();
	}

	public FastEthernetPortData getFe2PortDataForSnapshot() {
		return fe2PortDataForSnapshot;
	}
	
	public void fetchSFPProperties(){
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Starting Q1 fetch operation from TRS for SFP Properties");
		// get the SFP Instance from Transmission processor
		TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance();
		SFPPropertiesFetchRequestInterface fetchSFPProp = processor.getSFPPropertiesTRSSendResponseProcessor();
	
		try{
			fetchSFPProp.fetchSFPProductInfo(this);
		}catch(EMException e){
			EMLogger.logError("Exception :Can't initiate SFP Properties Fetchprocess :",e);
			EMLogger.logMethodExit();
			return;
		}
		EMLogger.logMethodExit();
	}

	public void setFe2PortDataForSnapshot(FastEthernetPortData fe2PortDataForSnapshot) {
		EMLogger.logMethodEntry();
		this.fe2PortDataForSnapshot = fe2PortDataForSnapshot;
		EMLogger.logMethodExit();
	}

	public EthernetPortData getE1PortDataForSnapshot() {
		return e1PortDataForSnapshot;
	}

	public void setE1PortDataForSnapshot(EthernetPortData e1PortDataForSnapshot) {
		EMLogger.logMethodEntry();
		this.e1PortDataForSnapshot = e1PortDataForSnapshot;
		EMLogger.logMethodExit();
	}

	public EthernetPortData getE2PortDataForSnapshot() {
		return e2PortDataForSnapshot;
	}

	public void setE2PortDataForSnapshot(EthernetPortData e2PortDataForSnapshot) {
		EMLogger.logMethodEntry();
		this.e2PortDataForSnapshot = e2PortDataForSnapshot;
		EMLogger.logMethodExit();
	}

	public FastEthernetPortData getFe3PortDataForSnapshot() {
		return fe3PortDataForSnapshot;
	}

	public void setFe3PortDataForSnapshot(FastEthernetPortData fe3PortDataForSnapshot) {
		EMLogger.logMethodEntry();
		this.fe3PortDataForSnapshot = fe3PortDataForSnapshot;
		EMLogger.logMethodExit();
	}
	
	public void prepareForNodeSave(SCFDataModel tempModel) {
		ArrayList<EthernetPort> ethernetPortList = new ArrayList<EthernetPort>();
		// Only FC nodes write anything. The FE1_FC, FE2_FC, EIF3_SFP and EIF4_SFP ports are read
		// from the shared service handler in that order and then written into the given SCF model.
		// An exception while reading a port is logged and skips the write.
		if(BTSName.isFC()){
			EthernetPortServiceHandlerMutableInterface pisService = 
					ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
			try {
				ethernetPortList.add(pisService.getPort(PortIDType.Port_FE1_FC));
				ethernetPortList.add(pisService.getPort(PortIDType.Port_FE2_FC));
				ethernetPortList.add(pisService.getPort(PortIDType.Port_EIF3_SFP));
				ethernetPortList.add(pisService.getPort(PortIDType.Port_EIF4_SFP));
				SCFMediator.writeEthernetIFSettingsData(ethernetPortList, tempModel);
			} catch (Exception e) {
				EMLogger.logError("unable to write Ethernet port list", e);
			}
		}
	}

	public boolean isFetchSIRForEthernetInterface() {
		return fetchSIRForEthernetInterface;
	}

	public void setFetchSIRForEthernetInterface(boolean fetchSIRForEthernetInterface) {
		this.fetchSIRForEthernetInterface = fetchSIRForEthernetInterface;
	}

	@Override
	public void update(TransmissionFetchDataModel  fetchedData) {
		
	}



	@Override
	public void update(SCFDataModel scfData) {
	
		update();
		
	}

	@Override
	public boolean isDataUpdated() {
		
		return false;
	}

	@Override
	public void update() {
		
		
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel  scfData) {
		// Writes FC Ethernet port data into the given model. It reports true every time, including
		// on non-FC nodes, where nothing is written.
		prepareForNodeSave(scfData);
		return true;
	}

	@Override
	public Q1CmdCreator getCommandCreator() {
		return null;
	}

	@Override
	public Q1ResponseHandler getResponseHandler() {
		return null;
	}

	@Override
	public void setTransmissionController(TransmissionMainUIController transmissonMainController) {
		// PhysicalIFNavigationButtonButtonListener relaunches screens through this reference, so
		// it must be set before those buttons are clicked.
		this.transmissonMainController=transmissonMainController;
	}

	@Override
	public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor  transmissionSendResponseProcessor) {
	}

	@Override
	public void refresh() {
	}

	@Override
	public void applyAll() {
	}

	@Override
	public void handleCommandFailed(Q1Operation myQ1Operation, String errorMessage) {
	}

	@Override
	public void applyAllOperationComplete() {
	}

	@Override
	public void clearEditFlag() {		
	}

	@Override
	public void initializeInterfaceFlags(int interface_count) throws EMException {
		
	}

	@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
		
	}

	@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException {
		// Only the two screens this controller owns trigger a full updateUI.
		if(menuItem == MenuItemIdTSC.ETHERNET_INTERFACE || menuItem == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS) {
			updateUI();
		}
		
	}

	@Override
	public void updateModel(MenuItemIdTSC menuItem) {
		if(menuItem == MenuItemIdTSC.ETHERNET_INTERFACE || menuItem == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS) {
			updateModel();
		}
		
	}

	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked) {
		// PHYSICAL_INTERFACE, E1T1_INTERFACE_SETTINGS and ETHERNET_INTERFACE all stop the same set
		// of models.
		if((functionalityIdType==FunctionalityIDType.PHYSICAL_INTERFACE) || (functionalityIdType==FunctionalityIDType.E1T1_INTERFACE_SETTINGS) || (functionalityIdType==FunctionalityIDType.ETHERNET_INTERFACE))
		stopQ1Operation(isUserClicked);
	}

		@Override
		public NavigationButton createNavigationButton() {
			return null;
		}
	
		
		public class PhysicalIFNavigationButtonButtonListener implements ActionListener {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The "Packet Abis Physical" and "PWE Physical" commands both open
				// ETHERNET_INTERFACE, and "TDM_PHYSICAL_BTN_NAME" opens E1T1_INTERFACE_SETTINGS.
				// Any other command does nothing.
				if (e.getActionCommand().equals("Packet Abis Physical")) {
					transmissonMainController.launchUI(MenuItemIdTSC.ETHERNET_INTERFACE);				
				} else if (e.getActionCommand().equals("PWE Physical")) {
					transmissonMainController.launchUI(MenuItemIdTSC.ETHERNET_INTERFACE);
				} else if (e.getActionCommand().equals("TDM_PHYSICAL_BTN_NAME")) {
					transmissonMainController.launchUI(MenuItemIdTSC.E1T1_INTERFACE_SETTINGS);
				}
			}
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			// Same routing as the inner listener, but through myTrsMainController cast to
			// TransmissionMainUIController.
			if (e.getActionCommand().equals("Packet Abis Physical")) {
				((TransmissionMainUIController) myTrsMainController).launchUI(MenuItemIdTSC.ETHERNET_INTERFACE);
			} else if (e.getActionCommand().equals("PWE Physical")) {
				((TransmissionMainUIController) myTrsMainController).launchUI(MenuItemIdTSC.ETHERNET_INTERFACE);
			} else if (e.getActionCommand().equals("TDM_PHYSICAL_BTN_NAME")) {
				((TransmissionMainUIController) myTrsMainController).launchUI(MenuItemIdTSC.E1T1_INTERFACE_SETTINGS);
			}
		}
		
		public void setTDMNavigationButton(PhysicalIFSettingsTDMNavigationButton TDMnavBut) {
			tdmNavigationButton = TDMnavBut;
		}

		public PhysicalIFSettingsTDMNavigationButton getTDMNavigationButton() {
			if (tdmNavigationButton == null) {
				// Created lazily with an inner listener that relaunches screens through
				// transmissonMainController.
				tdmNavigationButton = new PhysicalIFSettingsTDMNavigationButton(new PhysicalIFNavigationButtonButtonListener());
			}
			return tdmNavigationButton;
		}
		
		public void setPaoPSNNavigationButton(PhysicalIFSetingsNavigationButton PSNnavBut) {
			paoPSNnavigationButton = PSNnavBut;
		}

		public PhysicalIFSetingsNavigationButton getPaoPSNNavigationButton() {
			if (paoPSNnavigationButton == null) {
				paoPSNnavigationButton = new PhysicalIFSetingsNavigationButton(new PhysicalIFNavigationButtonButtonListener());
			}
			return paoPSNnavigationButton;
		}

		public void setPWENavigationButton(PhysicalIFSettingsPWENavigationButton PWEnavBut) {
			pweNavigationButton = PWEnavBut;
		}

		@Override
		public boolean isErrorExist() {
			// Combines the error state of every existing button with OR; a missing button counts
			// as having no error.
			boolean isErrorExist = false;
			if(tdmNavigationButton != null) {
				isErrorExist = tdmNavigationButton.isErrorExist();
			}
			if(paoPSNnavigationButton != null) {
				isErrorExist = paoPSNnavigationButton.isErrorExist() || isErrorExist;
			}
			if(pweNavigationButton != null) {
				isErrorExist = pweNavigationButton.isErrorExist() || isErrorExist;
			}
			return isErrorExist;
		}
	
		@Override
		public void clearAllNavigationErrorIcons() {
			if(tdmNavigationButton != null) {
				tdmNavigationButton.setE1T1ErrorIcon(false);
			}
			if(paoPSNnavigationButton != null) {
				paoPSNnavigationButton.setEIFSettingsErrorIcon(false);
			}
			if(pweNavigationButton != null) {
				pweNavigationButton.setEIFSettingsErrorIcon(false);
			}
		}

		@Override
		public void clearAllNavigationEditIcons() {
			if(tdmNavigationButton != null) {
				tdmNavigationButton.setE1T1EditIcon(false);
			}
			if(paoPSNnavigationButton != null) {
				paoPSNnavigationButton.setEIFSettingsEditIcon(false);
			}
			if(pweNavigationButton != null) {
				pweNavigationButton.setEIFSettingsEditIcon(false);
			}
		}
		
		@Override
		public boolean isEditIconExist() {
			// Checks TDM, then PAoPSN, then PWE, and returns true at the first button with an edit
			// icon.
			boolean isEditExist =false;
			if(tdmNavigationButton != null) {
				isEditExist = tdmNavigationButton.isEditIconExist();
				if(isEditExist ) {
					return	isEditExist;
				}
			}
			if(paoPSNnavigationButton != null) {
				isEditExist = paoPSNnavigationButton.isEditIconExist();
				if(isEditExist ) {
					return	isEditExist;
				}
			}
			if(pweNavigationButton != null) {
				isEditExist = pweNavigationButton.isEditIconExist();
				if(isEditExist ) {
					return	isEditExist;
				}
			}
			return isEditExist;
		}
		
		@Override
		public TransmissionSendDataModel prepareModelToSend (TRScmData origionalData, TransmissionSendDataModel dataToSend) {
			// Physical IF data is added to the send model only when some navigation button shows
			// an edit icon. The PSN timer is cancelled first, which needs the PSN change model to
			// be a PhysicalIFSettingsPSNModel.
			if(isEditIconExist()) {
				if (physicalIFSettingsPSNModelChange != null) {
					((PhysicalIFSettingsPSNModel)physicalIFSettingsPSNModelChange).cancelTimer();
				}
				dataToSend.setPhysicalIFSettingsData(ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler());
			}
			return dataToSend;
		}

		@Override
		public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
				EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
			
		}

		@Override
		public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
								EMControllerNotificationsConstants notificationRequest) {
		
			// Both SIR requests and the usage request reach the same PAoPSN fetch; any other
			// request is ignored.
			if(notificationRequest == EMControllerNotificationsConstants.ETHERNET_INTERFACE_SETTINGS_SIR || notificationRequest == EMControllerNotificationsConstants.SFP_PROPERTIES_SIR ) {
				fetchPhysicalIFDataFromTRS(argGenericNotification,notificationRequest);
			} else if(notificationRequest == EMControllerNotificationsConstants.ETHERNET_INTERFACE_SETTINGS_USAGE) {
				fetchPhysicalIFUsageFromTRS(argGenericNotification);
			}
	}

		@Override
		public void cancelTimer() {
			
		}
		
		@Override
		public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
			// Help exists only for the Ethernet screen; E1T1 and every other item return null.
			if(menuItem == MenuItemIdTSC.ETHERNET_INTERFACE) {
				return EMHelpConstants.HELP_TRANS_ETHERNET_INTERFACE;
			} else {
				return null;
			}
			
		}
		
		@Override
		public void suspendController(MenuItemIdTSC menuItem) {
			// Suspends only for the two screens this controller owns.
			if(menuItem == MenuItemIdTSC.ETHERNET_INTERFACE || menuItem == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS) {
			suspendController();
			}
			
		}

		@Override
		public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
			// This controller answers for its two screens and returns null for all others.
			if(menuItem == MenuItemIdTSC.ETHERNET_INTERFACE || menuItem == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS) {
				return this;
			} else {
				return null;
			}
			
		}

		@Override
		public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {
		// The interface ID is not used, and only the Ethernet screen is refreshed.
		if(menuItem == MenuItemIdTSC.ETHERNET_INTERFACE) {
			updateUI();	
		}
			
		}

		@Override
		public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
			return null;
		}

		@Override
		public void notifySFP(PortIDType portID, boolean isPresent) {
			// Per-port FC detection is applied first, then the general detection for all models,
			// then the port's detection is stored in the shared service handler. That last step
			// runs whatever the state is.
			updateSFPModuleDetectionFC(isPresent,portID);
			updateSFPModuleDetection(isPresent);
			EthernetPortServiceHandlerMutableInterface pisServiceHandler = 
					myBuilder.getMutableEthernetPortServiceHandler();		
				try {
					pisServiceHandler.setSFPPortDetection(portID, isPresent);
				} catch (EMException e) {
					EMLogger.logError("An exception occurs", e);
				}		
		}

		@Override
		public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
			// tempScfModel is not read; the screen is simply refreshed through updateUI.
			updateUI();
			
		}

		@Override
		public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) {
			// scfData is not used directly; updateModel has the models write their edits into
			// their SCF data model.
			if(activeFunctionality == MenuItemIdTSC.ETHERNET_INTERFACE || activeFunctionality == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS){
				updateModel();	
			}
			
		}

		@Override
		public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
			// Functionalities other than the two screens are reported as valid.
			boolean result = true;
			if(activeFunctionality == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS || activeFunctionality == MenuItemIdTSC.ETHERNET_INTERFACE) {
				result =isDataValid();
			}
			return result;
		}

		@Override
		public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel) {
			if (MenuItemIdTSC.ETHERNET_INTERFACE != param && MenuItemIdTSC.E1T1_INTERFACE_SETTINGS != param) {
				return null;
			}
			// Launches as in the standalone path, with the panel registered with the listener, and
			// then clears the transmission controller's interface selection. scfDataModel is not
			// used.
			JComponent[] pisUI = launchUI(param);
			myTrsMainController.clearInterfaceSelection();
			return pisUI;
		}

		@Override
		public void setTransMainCommWizardController(TransmissionMainCommWizardUIController transMainCommWizardController) {
			
		}

		@Override
		public Map<LicenceCode, Licence> getLicenceInfo() {
			return null;

		}

		@Override
		public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed,boolean isQ1portchange) {
			return null;
		}

		@Override
		public void clearSelection( MenuItemIdTSC activeFunctionality) {
			// Only the border is cleared; the setSelected(true) made in setSelection is not
			// reversed here.
			if(activeFunctionality == MenuItemIdTSC.ETHERNET_INTERFACE) {
				if(paoPSNnavigationButton != null) {
					paoPSNnavigationButton.getNavigationButton().setBorder(null);
				}
				if(pweNavigationButton != null) {
					pweNavigationButton.getNavigationButton().setBorder(null);
				}
			}
			if(activeFunctionality == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS) {
				if(tdmNavigationButton != null) {
					tdmNavigationButton.getNavigationButton().setBorder(null);
				}
			}
		}

		@Override
		public void setSelection( MenuItemIdTSC activeFunctionality,
				Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
			// For ETHERNET_INTERFACE, both the PAoPSN and PWE buttons are marked and scrolled to
			// when they exist, so the PWE button is scrolled to last.
			if(activeFunctionality == MenuItemIdTSC.ETHERNET_INTERFACE) {
				if(paoPSNnavigationButton != null) {
					paoPSNnavigationButton.getNavigationButton().setBorder(myBorder);
					paoPSNnavigationButton.getNavigationButton().setSelected(true);
					navigationBarUI.scrollToItem(paoPSNnavigationButton.getNavigationButton());
				}
				if(pweNavigationButton != null) {
					pweNavigationButton.getNavigationButton().setBorder(myBorder);
					pweNavigationButton.getNavigationButton().setSelected(true);
					navigationBarUI.scrollToItem(pweNavigationButton.getNavigationButton());
				}
			}
			if(activeFunctionality == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS) {
				if(tdmNavigationButton != null) {
					tdmNavigationButton.getNavigationButton().setBorder(myBorder);
					tdmNavigationButton.getNavigationButton().setSelected(true);
					navigationBarUI.scrollToItem(tdmNavigationButton.getNavigationButton());
				}				
			}			
		}
		
}
