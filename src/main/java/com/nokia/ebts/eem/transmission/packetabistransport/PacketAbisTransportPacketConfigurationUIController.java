/*
 * Drives the two backup-BSC VLAN ID text fields (management plane and CU plane) of the packet Abis
 * transport packet configuration page, keeping them in step with a model that is loaded from and
 * written back to the current SCF data model. launchUI refreshes the model from SCF, builds or
 * reuses the view, sets which fields are enabled, and may reset or revalidate the VLAN values. On
 * GF builds, focus listeners copy the field text into the model and validate it. Each validation
 * result is kept in isDataValid and in the per-field error icons. The results are reported to the
 * injected PacketAbisTransportContainer, which must be set before launch because it owns the error
 * panel, the navigation icons and the next button. Leaving the page writes the model back into
 * SCF, except in standalone context.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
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
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.packetabistransport.container.PacketAbisTransportContainer;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.util.VlanIdLimits;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.controller.NetworkResililencyUIController;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.border.Border;

public class PacketAbisTransportPacketConfigurationUIController implements ControllerInterfaceEx, TRSControllerNotify {

	/**
	 * Set by init and setState; the OFFLINE check in updateVLANComponents and setVlanValues
	 * decides whether standalone fields are reset.
	 */
	private EMState currentEMState;
	/**
	 * Compared with the validated text only in ValidateVlanID's branch for empty or non-numeric
	 * input.
	 */
	private static final String EMPTY_STRING = "0";
	/**
	 * Written to both fields and the model by setDefaultValues, and returned by getValue for null
	 * or blank input.
	 */
	private static final String BACKUP_VLAN_DEFAULT_STRING = "4095";
	/**
	 * Only receives the main transmission controller, in setTransmissionController.
	 */
	private final FrameworkUtil frameWorkUtil;
	/**
	 * Scratch value that each validate(data, name) call overwrites; ValidateVlanID reads its
	 * parameter of the same name, not this field.
	 */
	private EMTextField sourceField;
	/**
	 * Built lazily by getView and set to null by setState, so the next getView builds a fresh view
	 * with new listeners. Many methods dereference it directly.
	 */
	private PacketAbisTransportPacketConfigurationUI activeView;
	private PacketAbisTransportPacketConfigurationModel packetAbisTransportPacketConfigurationModel;
	private ContextType context;
	private String dataToBeValidated;
	private TransmissionMainUIController transmissonMainController;
	/**
	 * Only ever assigned true, in launchUI.
	 */
	private boolean isUILaunched;
	/**
	 * Outcome of the last validation, starting true. On GF builds each ValidateVlanID call
	 * overwrites it, which is why the callers validate the second field only when the first one
	 * passed.
	 */
	private boolean isDataValid;
	/**
	 * Network resiliency flag captured at the last launch; updateVLANComponents ANDs it with the
	 * container's VLAN checkbox.
	 */
	private boolean selected;
	/**
	 * Must be injected through setPacketAbisTransportContainerInstance before validation or
	 * error-icon handling runs, because those paths dereference it.
	 */
	private PacketAbisTransportContainer packetAbisTransportContainer;
	NetworkResililencyUIController controller;

	public PacketAbisTransportPacketConfigurationUIController(final ContextType context) {
		this.context = context;
		// Starts valid, so the page does not block navigation before any field has been checked.
		this.isDataValid = true;
		this.packetAbisTransportPacketConfigurationModel = getModel();
		frameWorkUtil = new FrameworkUtil();
	}

	/**
	 * Called once for each newly built view from getView. Listeners are attached only on GF
	 * builds, so on other builds focus changes never trigger validation.
	 */
	private void setCommonListeners(final PacketAbisTransportPacketConfigurationUI view) {
		if (BTSName.isGF()) {
			view.getVlanIDForManagementPlaneTxtField()
					.addFocusListener(new VlanIDForManagementPlaneTxtFieldListener());
			view.getValnIDForControlPlaneTxtField()
					.addFocusListener(new ValnIDForControlPlaneTxtFieldListener());
		}
	}

	/**
	 * Listens to focus events of the management plane VLAN ID field
	 *
	 */
	public class VlanIDForManagementPlaneTxtFieldListener implements FocusListener {

		Object source = null;
		String eventSourceName = null;

		@Override
		public void focusGained(final FocusEvent evtSource) {
			this.source = evtSource.getSource();
			// The cast assumes the source is an EMTextField. Its component name must be one of the
			// two field names that getEventSource and getDataToBeValidated recognise.
			this.eventSourceName = ((EMTextField) this.source).getName();
			fireFocusGained(this.eventSourceName);
		}

		@Override
		public void focusLost(final FocusEvent evtSource) {

			this.source = evtSource.getSource();
			this.eventSourceName = ((EMTextField) this.source).getName();
			fireFocusLost(this.eventSourceName);

		}

	}

	/**
	 * Listens to focus events of the control plane VLAN ID field
	 *
	 */
	public class ValnIDForControlPlaneTxtFieldListener implements FocusListener {

		Object source = null;
		String eventSourceName = null;

		@Override
		public void focusGained(final FocusEvent evtSource) {
			// Same flow as the management plane listener; only the component name decides which
			// model value is validated.
			this.source = evtSource.getSource();
			this.eventSourceName = ((EMTextField) this.source).getName();
			fireFocusGained(this.eventSourceName);

		}

		@Override
		public void focusLost(final FocusEvent evtSource) {
			this.source = evtSource.getSource();
			this.eventSourceName = ((EMTextField) this.source).getName();
			fireFocusLost(this.eventSourceName);
		}
	}

	/**
	 * This method is used to handle focus lost events
	 */
	public void fireFocusLost(final String eventSourceName) {

		// No-op until a view exists, so focus events fired before launch change nothing.
		if (activeView != null) {
			final PacketAbisTransportPacketConfigurationData packetAbisTransportPacketConfigurationData = activeView
					.getUpdatedData(eventSourceName);
			// The model is updated before validation because validation reads from the model, not
			// the text field. Example: typing "5000" into the M plane field stores "5000" as
			// mPlaneVlanID, and that value is then range checked.
			getModel().update(packetAbisTransportPacketConfigurationData, eventSourceName);
			final PacketAbisTransportPacketConfigurationData data = getModel().get();
			validate(data, eventSourceName);
			handleNavigationErrIcon();
		}
	}

	private PacketAbisTransportPacketConfigurationModel getModel() {

		// Lazily creates a model if none was injected. The constructor calls this, so the field is
		// non-null from construction onwards unless the setter passes null.
		if (packetAbisTransportPacketConfigurationModel == null) {
			packetAbisTransportPacketConfigurationModel = new PacketAbisTransportPacketConfigurationModel();
		}

		return packetAbisTransportPacketConfigurationModel;
	}

	@Override
	public void init(final EMState currState, final BTSParamInfoInterface btsParamInfoInterface) throws EMException {

		this.currentEMState = currState;
		// Registers under the packet configuration controller id so that other components can look
		// this instance up through ControllerRepository.
		ControllerRepository.register(getControllerID(), this);
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		// The context is re-read on every launch, overriding the one given to the constructor.
		context = EMStateUtil.getInstance().getCurrentContext();
		final SCFDataModel currentSCFModel = SCFModelInstanceHandler.getCurrentSCFModel();
		if (currentSCFModel != null) {
			// Loads SCF values into the model before the view is built. update also validates, and
			// validation builds the view through getEventSource if needed.
			this.update(currentSCFModel);
		}

		activeView = getView();

		// Must follow the activeView assignment, because it dereferences the view's fields.
		setEnabilityOfBackupBSCConfig();

		final JComponent[] components = new JComponent[1];
		isUILaunched = true;
		components[0] = activeView;

		// On non-GF builds with network resiliency enabled, this reset is skipped and the values
		// come in through setVlanValues instead.
		if (BTSName.isGF() || !TransmissionUtilities.isNetworkResiliencyEnabledTransmission()) {
			updateVLANComponents();
		}

		return components;
	}

	public void updateVLANComponents() {
		if (activeView != null) {
			// In commissioning, the fields are enabled only when resiliency is enabled and the
			// container's VLAN checkbox is ticked. The current field texts, not model values, are
			// then validated: M plane first, and CU plane only if M plane passed, so at most one
			// error message is raised here.
			if (context.equals(ContextType.LAUNCHED_IN_COMMISSIONING)) {
				final boolean isVLANSelected = packetAbisTransportContainer.getPacketAbisTransportUIControllerInstance().vlanCheckBoxStatus;
				final boolean status = selected & isVLANSelected;
				activeView.getVlanIDForManagementPlaneTxtField().setEnabled(status);
				activeView.getValnIDForControlPlaneTxtField().setEnabled(status);
				ValidateVlanID(activeView.getVlanIDForManagementPlaneTxtField(),
						activeView.getVlanIDForManagementPlaneTxtField().getText());
				if (isDataValid) {
					ValidateVlanID(activeView.getValnIDForControlPlaneTxtField(),
							activeView.getValnIDForControlPlaneTxtField().getText());
				}
				// Once the fields are disabled, their text, error icons and model values go back
				// to BACKUP_VLAN_DEFAULT_STRING. This runs after validation, so the defaults are
				// validated again to clear the error panel, field backgrounds and valid flag.
				if (!status) {
					setDefaultValues();
					validate();
				}
			} else if (context.equals(ContextType.LAUNCHED_STANDALONE)) {
				// A standalone offline launch always shows the defaults; a standalone online
				// launch keeps whatever the view already holds.
				if (currentEMState == EMState.OFFLINE) {
					setDefaultValues();
				}
			}
		}
	}

	/**
	 * Writes the default into both view and model so that a later validate() checks the same value
	 * the user sees.
	 */
	private void setDefaultValues() {
		activeView.getVlanIDForManagementPlaneTxtField().setText(BACKUP_VLAN_DEFAULT_STRING);
		activeView.getValnIDForControlPlaneTxtField().setText(BACKUP_VLAN_DEFAULT_STRING);
		activeView.getVlanIDForManagementPlaneErrorIcon().setVisible(false);
		activeView.getVlanIDForControlPlaneErrorIcon().setVisible(false);
		final PacketAbisTransportPacketConfigurationData packetAbisTransportPacketConfigurationData = getModel()
				.get();
		packetAbisTransportPacketConfigurationData.setmPlaneVlanID(BACKUP_VLAN_DEFAULT_STRING);
		packetAbisTransportPacketConfigurationData.setCuPlaneValnID(BACKUP_VLAN_DEFAULT_STRING);

	}

	public void setVlanValues(final String mplaneVlan, final String cuPlaneVlan) {

		// Applies the given values only on non-GF builds, when either the network resiliency
		// controller reports ENABLED or a standalone online session uses resiliency transmission.
		// Otherwise it falls back to updateVLANComponents.
		if (!BTSName.isGF() && (isNRResilencyEnabled() ||
				(currentEMState != EMState.OFFLINE && context.equals(ContextType.LAUNCHED_STANDALONE)
						&& TransmissionUtilities.isNetworkResiliencyEnabledTransmission()))) {
			final PacketAbisTransportPacketConfigurationData packetAbisTransportPacketConfigurationData = getModel()
					.get();
			// getView returns the existing view or builds one, and it refreshes the view from the
			// model before the texts are overwritten.
			activeView = getView();
			activeView.getVlanIDForManagementPlaneTxtField().setText(mplaneVlan);
			activeView.getValnIDForControlPlaneTxtField().setText(cuPlaneVlan);
			// The fields show the raw input, but the model stores blanks as the default. Example:
			// ("", "20") shows "" and "20" but stores "4095" and "20".
			packetAbisTransportPacketConfigurationData.setmPlaneVlanID(getValue(mplaneVlan));
			packetAbisTransportPacketConfigurationData.setCuPlaneValnID(getValue(cuPlaneVlan));
		} else {
			updateVLANComponents();
		}
	}

	private String getValue(final String planeVlan) {
		String vlanVal = BACKUP_VLAN_DEFAULT_STRING;
		// Keeps non-blank input untrimmed: " 100 " is returned as is, while "   " or null becomes
		// the default.
		if ((planeVlan != null) && (!planeVlan.trim().isEmpty())) {
			vlanVal = planeVlan;
		}
		return vlanVal;
	}

	private boolean isNRResilencyEnabled() {
		boolean isNREnabled = false;
		try {
			// The cast assumes the registered controller is a NetworkResililencyUIController.
			final NetworkResililencyUIController controller = (NetworkResililencyUIController) ControllerRepository
					.getController(ControllerId.NETWORK_RESILIENCY_CONTROLLER_ID);
			isNREnabled = controller.getModel().get().getIsNetworkResiliencyInUse() == State.ENABLED;
		} catch (final EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		return isNREnabled;
	}

	private void setEnabilityOfBackupBSCConfig() {

		// Enables both fields according to the resiliency transmission flag, before the context
		// and package checks below can override that.
		selected = TransmissionUtilities.isNetworkResiliencyEnabledTransmission();
		activeView.getVlanIDForManagementPlaneTxtField().setEnabled(selected);
		activeView.getValnIDForControlPlaneTxtField().setEnabled(selected);
		// Copies the current field texts into the model, turning blanks into the default, so the
		// model matches what the view shows.
		if (TransmissionUtilities.disablePlaneOrVlan()) {
			getModel().get().setmPlaneVlanID(getValue(activeView.getVlanIDForManagementPlaneTxtField().getText()));
			getModel().get().setCuPlaneValnID(getValue(activeView.getValnIDForControlPlaneTxtField().getText()));
		}
		// Standalone launches, and SW packages that support IPSec, always end with both fields
		// disabled regardless of the resiliency flag.
		if (context == ContextType.LAUNCHED_STANDALONE || BTSSWPackageVersion.getInstance().isIPSecSupported()) {
			activeView.getVlanIDForManagementPlaneTxtField().setEnabled(false);
			activeView.getValnIDForControlPlaneTxtField().setEnabled(false);
		}
		// The invalid state survives only when the fields are resiliency-enabled and were already
		// invalid. In every other case the page is marked valid, so a disabled configuration
		// cannot block navigation.
		if (selected && !isDataValid) {
			isDataValid = false;
		} else {
			isDataValid = true;
		}

		// Lets the container re-evaluate the commissioning next button with the new validity.
		if (context == ContextType.LAUNCHED_IN_COMMISSIONING) {
			changeStateOfNextButton();
		}

	}

	public PacketAbisTransportPacketConfigurationUI getView() {
		// Listeners are attached only when a view is created. updateDataView runs on every call,
		// so each caller gets a view refreshed from the model.
		if (activeView == null) {
			activeView = new PacketAbisTransportPacketConfigurationUI(getModel());
			setCommonListeners(activeView);
		}

		activeView.updateDataView();
		return activeView;

	}

	@Override
	public EMGeneralConstants disposeController() {

		return null;
	}

	@Override
	public void suspendController() {

		// Writes the model back into the current SCF when the page is suspended; getUpdatedSCF
		// skips this in standalone context.
		final SCFDataModel currentSCFModel = SCFModelInstanceHandler.getCurrentSCFModel();
		if (currentSCFModel != null) {
			this.getUpdatedSCF(currentSCFModel);
		}

	}

	@Override
	public ControllerId getControllerID() {

		return ControllerId.PACKET_ABIS_TRANSPORT_PACKETCONFIGURATION_CONTROLLER_ID;
	}

	@Override
	public EMStateTransition isStateAllowed(final EMState nextState, final EMTrigger trigger) {

		return null;
	}

	@Override
	public void setState(final EMState state) {

		currentEMState = state;
		// Dropping the view forces the next getView to rebuild it for the new state.
		resetAllViews();
	}

	private void resetAllViews() {

		activeView = null;
	}

	@Override
	public boolean isBlockingAllowed() {

		return false;
	}

	@Override
	public void showF1Help() {

	}

	@Override
	public JComponent[] launchUI(final MenuItemIdTSC menuItem, final LaunchContext launchContext) {
		JComponent[] returnArray = null;
		return returnArray;
	}

	@Override
	public void update(final TransmissionFetchDataModel fetchedData) {

	}

	@Override
	public void update(final SCFDataModel scfData) {
		// In standalone context the SCF is not read, but the existing model values are still
		// validated.
		if (context != ContextType.LAUNCHED_STANDALONE) {
			getModel().update(scfData);
		}
		validate();
	}

	private void validate() {
		final PacketAbisTransportPacketConfigurationData data = getModel().get();
		// Validates the M plane value first and the CU plane value only if it passed, so
		// isDataValid ends false if either fails, and the error panel shows the first failure. On
		// non-GF builds neither call changes anything.
		validate(data, "M Plane Vlan ID for backup BSC");
		if (isDataValid) {
			validate(data, "CU Plane Vlan ID for backup BSC");
		}
	}

	@Override
	public boolean isDataUpdated() {

		return getModel().isDataUpdated();
	}

	@Override
	public void update() {

	}

	@Override
	public boolean isDataValid() {
		// Returns the stored outcome of the last validation; nothing is recomputed here.
		return this.isDataValid;
	}

	@Override
	public boolean getUpdatedSCF(SCFDataModel scfData) {
		// Always reports success; in standalone context the SCF data is left untouched.
		if (context != ContextType.LAUNCHED_STANDALONE) {
			getModel().getUpdatedSCF(scfData);
		}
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
	public void setTransmissionController(final TransmissionMainUIController transmissonMainController) {

		this.transmissonMainController = transmissonMainController;
		// Forwards the main controller to the framework helper as well.
		frameWorkUtil.setTransmissonMainController(this.transmissonMainController);
	}

	@Override
	public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor transmissionSendResponseProcessor) {

	}

	@Override
	public void refresh() {
		// Guarded, so a refresh before the container is injected does nothing.
		if (packetAbisTransportContainer != null) {
			packetAbisTransportContainer.clearAllNavigationEditIcons();
			packetAbisTransportContainer.clearAllNavigationErrorIcons();
		}
	}

	@Override
	public void applyAll() {

	}

	@Override
	public void handleCommandFailed(final Q1Operation myQ1Operation, final String errorMessage) {

	}

	@Override
	public void applyAllOperationComplete() {

	}

	public void fireFocusGained(final String eventSourceName) {
		// Validates the value last stored in the model, from SCF or the previous focus loss, not
		// the text currently in the field.
		final PacketAbisTransportPacketConfigurationData data = getModel().get();
		validate(data, eventSourceName);
		handleNavigationErrIcon();
	}

	/**
	 * Clears the navigation error icons when both VLAN fields are valid, otherwise shows the error icon
	 */
	private void handleNavigationErrIcon() {
		if ((!activeView.getVlanIDForManagementPlaneErrorIcon().isVisible())
				&& (!activeView.getVlanIDForControlPlaneErrorIcon().isVisible())
				&& (packetAbisTransportContainer.isDataValid())) {
			clearAllNavigationErrorIcons();
		} else {
			packetAbisTransportContainer.getPacketAbisTransportUIControllerInstance().setErrorIcon();
		}
	}

	private void validate(final PacketAbisTransportPacketConfigurationData data, final String eventSourceName) {
		// The name must be one of the two field names; any other name yields a null field and null
		// data.
		sourceField = getEventSource(eventSourceName);
		dataToBeValidated = getDataToBeValidated(data, eventSourceName);
		ValidateVlanID(sourceField, dataToBeValidated);
	}

	/**
	 * This method is used to validate vlan ID
	 */
	private void ValidateVlanID(final EMTextField sourceField, final String dataToBeValidated) {
		// On non-GF builds the whole check is skipped, so flags, icons and backgrounds stay as
		// they were.
		if (BTSName.isGF()) {
			if (!dataToBeValidated.isEmpty() && containsOnlyDigits(dataToBeValidated)) {
				// Reached only for non-empty all-digit text. A digit string beyond int range makes
				// parseInt throw NumberFormatException, which is not caught here.
				final int componentData = Integer.parseInt(dataToBeValidated);
				// Accepted when the value equals the VLAN_DISABLED id or lies within the inclusive
				// MIN to MAX limits; anything else gets the range error message.
				if (componentData != VlanIdLimits.VLAN_DISABLED.getId()
						&& (VlanIdLimits.VLAN_ID_MIN_LIMIT.getId() > componentData
								|| componentData > VlanIdLimits.VLAN_ID_MAX_LIMIT.getId())) {
					sourceField.setBackground(EpsilonTheme.getErrorField());
					packetAbisTransportContainer
							.setErrorMsg(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_VLAN_ID_RANGE_ERROR_MESSAGE));
					packetAbisTransportContainer.handleErrPanel(true);
					isDataValid = false;
					// The error icon is chosen by reference identity with the view's own fields.
					if (sourceField == activeView.getVlanIDForManagementPlaneTxtField()) {
						activeView.getVlanIDForManagementPlaneErrorIcon().setVisible(true);
					} else if (sourceField == activeView.getValnIDForControlPlaneTxtField()) {
						activeView.getVlanIDForControlPlaneErrorIcon().setVisible(true);
					}
				} else {
					// Hides only this field's icon but clears the container's shared error panel.
					isDataValid = true;
					if (sourceField == activeView.getVlanIDForManagementPlaneTxtField()) {
						activeView.getVlanIDForManagementPlaneErrorIcon().setVisible(false);
					}
					if (sourceField == activeView.getValnIDForControlPlaneTxtField()) {
						activeView.getVlanIDForControlPlaneErrorIcon().setVisible(false);
					}
					packetAbisTransportContainer.handleErrPanel(false);
					sourceField.setBackground(EpsilonTheme.getWhite());
				}
			} else {
				if (dataToBeValidated.equals(EMPTY_STRING)) {
					packetAbisTransportContainer.handleErrPanel(false);
					sourceField.setBackground(EpsilonTheme.getWhite());
					if (sourceField == activeView.getVlanIDForManagementPlaneTxtField()) {
						activeView.getVlanIDForManagementPlaneErrorIcon().setVisible(false);
					} else if (sourceField == activeView.getValnIDForControlPlaneTxtField()) {
						activeView.getVlanIDForControlPlaneErrorIcon().setVisible(false);
					}
					if (packetAbisTransportContainer.getPacketAbisTransportUIControllerInstance().vlanCheckBoxStatus) {
						isDataValid = false;
					} else {
						isDataValid = true;
					}
				} else {
					// Empty text or text such as "12a" lands here; the field is marked invalid
					// with a fixed "Invalid Value" message.
					isDataValid = false;
					sourceField.setBackground(EpsilonTheme.getErrorField());
					packetAbisTransportContainer.setErrorMsg("Invalid Value");
					packetAbisTransportContainer.handleErrPanel(true);
					if (sourceField == activeView.getVlanIDForManagementPlaneTxtField()) {
						activeView.getVlanIDForManagementPlaneErrorIcon().setVisible(true);
					} else if (sourceField == activeView.getValnIDForControlPlaneTxtField()) {
						activeView.getVlanIDForControlPlaneErrorIcon().setVisible(true);
					}
				}
			}
			// After each validation in commissioning, the container re-evaluates the next button.
			if (context == ContextType.LAUNCHED_IN_COMMISSIONING) {
				changeStateOfNextButton();
			}
			// Repaints so that background and icon changes appear at once.
			activeView.repaint();
		}
	}

	private void changeStateOfNextButton() {
		// The container decides the next button state from its collected validity.
		packetAbisTransportContainer.handleError();
	}

	/**
	 * This method is used to check whether string contains only digits or not
	 */
	private boolean containsOnlyDigits(final String dataString) {

		// An empty string returns true, which is why the caller checks isEmpty first.
		// Character.isDigit also accepts digits from other scripts, which parseInt accepts as
		// well.
		for (int i = 0; i < dataString.length(); i++) {
			if (!Character.isDigit(dataString.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns the model value belonging to the given field name
	 */
	private String getDataToBeValidated(final PacketAbisTransportPacketConfigurationData data,
			final String eventSourceName) {
		// Exact, case-sensitive match against the field component names that the listeners pass
		// in.
		if (eventSourceName.equals("M Plane Vlan ID for backup BSC")) {
			return data.getmPlaneVlanID();
		} else if (eventSourceName.equals("CU Plane Vlan ID for backup BSC")) {
			return data.getCuPlaneValnID();
		}
		return null;
	}

	/**
	 * Returns the text field belonging to the given field name
	 */
	private EMTextField getEventSource(final String eventSourceName) {
		// May build the view as a side effect, for example when update(SCFDataModel) runs before
		// launchUI.
		if (activeView == null) {
			activeView = getView();
		}
		if (eventSourceName.equals("M Plane Vlan ID for backup BSC")) {
			return activeView.getVlanIDForManagementPlaneTxtField();
		} else if (eventSourceName.equals("CU Plane Vlan ID for backup BSC")) {
			return activeView.getValnIDForControlPlaneTxtField();
		} else {
			return null;
		}
	}

	public boolean isUILaunched() {
		return isUILaunched;
	}

	@Override
	public void setTransMainCommWizardController(TransmissionMainCommWizardUIController transMainCommWizardController) {

	}

	/**
	 * @param packetAbisTransportPacketConfigurationModel
	 *            the packetAbisTransportPacketConfigurationModel to set
	 */
	public void setPacketAbisTransportPacketConfigurationModel(
			final PacketAbisTransportPacketConfigurationModel packetAbisTransportPacketConfigurationModel) {
		// Replaces the model returned by every later getModel call.
		this.packetAbisTransportPacketConfigurationModel = packetAbisTransportPacketConfigurationModel;
	}

	/**
	 * @param packetAbisTransportContainer
	 *            the packetAbisTransportContainer to set
	 */
	public void setPacketAbisTransportContainerInstance(
			final PacketAbisTransportContainer packetAbisTransportContainer) {
		// Must be called before launchUI or any validation, since those dereference the container.
		this.packetAbisTransportContainer = packetAbisTransportContainer;
	}

	public String getMessageFromResourceBundle(final ResourceBundleType bundleType) {
		// Resolves the localised text for the given bundle key; used for the VLAN range error.
		return EMResourceBundle.getMessage(bundleType);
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
	public void initializeModelDataFromSCF() {

	}

	@Override
	public void updateUI(MenuItemIdTSC menuItem) throws EMException {

	}

	@Override
	public void updateModel(MenuItemIdTSC menuItem) {

	}

	@Override
	public void nodeSendSuccess() {

	}

	@Override
	public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {

	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest, PIUType piuType) {

	}

	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked) {

	}

	@Override
	public NavigationButton createNavigationButton() {

		return null;
	}

	@Override
	public boolean isErrorExist() {

		return false;
	}

	@Override
	public void clearAllNavigationErrorIcons() {
		// Requires the container to be set; handleNavigationErrIcon calls this when both fields
		// are clean.
		packetAbisTransportContainer.clearAllNavigationErrorIcons();

	}

	@Override
	public void clearAllNavigationEditIcons() {
		// Guarded, so it is a no-op before the container is injected.
		if (packetAbisTransportContainer != null) {
			packetAbisTransportContainer.clearAllNavigationEditIcons();
		}
	}

	@Override
	public boolean isEditIconExist() {

		return false;
	}

	@Override
	public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData,
			TransmissionSendDataModel dataToSend) {

		return null;
	}

	@Override
	public void cancelTimer() {

	}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {

		return null;
	}

	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		// Same write-back as the no-argument suspendController; the menu item is not used.
		final SCFDataModel currentSCFModel = SCFModelInstanceHandler.getCurrentSCFModel();
		if (currentSCFModel != null) {
			this.getUpdatedSCF(currentSCFModel);
		}
	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {

		return null;
	}

	@Override
	public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {

	}

	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {

		return null;
	}

	@Override
	public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {

	}

	@Override
	public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) {

	}

	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {

		return false;
	}

	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel) {

		return null;
	}

	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {

		return null;
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed, boolean isQ1portchange) {

		return null;
	}

	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {

	}

	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder,
			TransmissionNavigationBarUI navigationBarUI) {

	}
}
