/*
 * Connects a network-resiliency Swing view to its model and to an M-plane controller that shares
 * its screen. launchUI loads the current SCF data into the model, builds the view lazily through
 * getView, sets the checkbox and field state from the context and EM state, and returns the view.
 * Listeners on the view pass each edit to the model through fireStateChange or fireFocusGain, and
 * notifyFramework then sets the edit and error indications on the framework and the M-plane
 * navigation button. setState discards the view so it is rebuilt, suspendController writes the
 * model back into the current SCF, and rollBackScfChanges restores the PABBAC and BTSNE objects
 * from a fallback SCF.
 */
package com.nokia.ebts.eem.transmissionnew.networkresiliency.controller;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.RollbackScfChangesInterface;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SBACKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportPacketConfigurationUI;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportPacketConfigurationUIController;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.mplane.controller.MPlaneController;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.Validator.NetworkResiliencyDataField;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.data.NetworkResiliencyData;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.service.NetworkResiliencyModel;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.view.NetworkResiliencyUI;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.view.NetworkResiliencyUIValidatorActionHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Network Resiliency Controller.
 */

public class NetworkResililencyUIController implements ControllerInterfaceEx, RollbackScfChangesInterface
{
    /**
     * Wrapped in an IPAddress by updatedefaultValues to fill empty gateway fields on GF. Other
     * methods write the same text as a literal into the text fields.
     */
    private static final String DEFAULT_GATEWAY_IP = "0.0.0.0";

    /** Holds the current em state. */
    private EMState currentEMState;
    /**
     * Null until getView builds it, and set back to null by setState. The listeners,
     * updatedefaultValues and setEnabilityOfPacketAbisTransportUIComponents use it directly, so
     * they need getView or launchUI to have run first.
     */
    private NetworkResiliencyUI activeView;
    /**
     * Set in the constructor through getModel, so it is non-null from the start.
     * setNetworkResiliencyModel can replace it.
     */
    private NetworkResiliencyModel networkResiliencyModel;
    private final FrameworkUtil frameWorkUtil;
    private TransmissionMainUIController transmissonMainController;
    /**
     * Needed by launchUI in the COMMISSIONING_ONLINE context and by isSCFDataValid for
     * M_PLANE_SETTINGS, so it must be set before either runs.
     */
    private TransmissionMainCommWizardUIController transMainCommWizardController;
    private ContextType context;
    private MPlaneController mPlaneController;
    /**
     * Set to true at the end of a successful M_PLANE_SETTINGS launch. Nothing in this class sets
     * it back to false.
     */
    private boolean isUILaunched;


    /**
     * Gets the context.
     *
     * @return ContextType
     */
    public ContextType getContext()
    {
       return context;
    }


    /**
     * Sets the context.
     *
     * @param context
     *            the new context
     */
    public void setContext(final ContextType context)
    {
        EMLogger.logMethodEntry();
        this.context = context;
        EMLogger.logMethodExit();
    }

    /**
     * Instantiates a new Network Resiliency ui controller.
     *
     */
    public NetworkResililencyUIController(final ContextType context, final MPlaneController mPlaneController) {
       // The model is created here through getModel. mPlaneController is used without null checks
       // in the listeners, getView and notifyFramework, so callers must pass a real one.
       this.context = context;
       networkResiliencyModel = getModel();
       frameWorkUtil = new FrameworkUtil();
       this.mPlaneController = mPlaneController;
    }

    /**
     * Called only from getView when a new view is built, so each rebuilt view gets its own fresh
     * set of six listeners.
     */
    private void setCommonListeners(final NetworkResiliencyUI view)
    {
       view.setNetworkResiliencyStateListener(new NetworkResiliencyStateListener());
       view.setBackupBSCIPAddressFieldListener(new BackupBSCIPAddressFieldListener());
       view.setMplaneGatewayIPAddressFieldListener(new MplaneGatewayIPAddressFieldListener());
       view.setcUplaneGatewayIPAddressFieldLister(new CUplaneGatewayIPAddressFieldLister());
       view.setSwitchoverStartTimerStateListener(new SwitchoverStartTimerStateListener());
       view.setSwitchoverFailbackStateListener(new SwitchoverFailbackStateLister());
    }

    /**
     * Action listener for Network Resiliency Checkbox.
     */
    public class NetworkResiliencyStateListener implements ActionListener
    {
       /**
        * Passed to getUpdatedData and model.update so that only the checkbox value is taken from
        * the view.
        */
       NetworkResiliencyDataField field = NetworkResiliencyDataField.IS_NETWORK_RESILIENCY_IN_USE_FIELD_ID;

       @Override
       public void actionPerformed(final ActionEvent event) {
          /* The network resiliency fields are enabled according to the checkbox state */

          final boolean isNetworkResiliencyInUse = getView().getIsNetworkResiliencyInUseCheckBox().isSelected();
          // The order matters: read the checkbox, take the data, switch the fields, fill in
          // gateway defaults, and only then update the model. That way the model stores the
          // gateway IPs after defaults are resolved.
          NetworkResiliencyData networkResiliencyData = getView().getUpdatedData(field);
          setEnabilityOfUIComponents(isNetworkResiliencyInUse);
          networkResiliencyData = updatedefaultValues(networkResiliencyData, isNetworkResiliencyInUse);

          getModel().update(networkResiliencyData, field);

          // The PAoT VLAN fields follow the checkbox here in every mode type. launchUI applies the
          // same step only outside PAoTDMMode.
          setEnabilityOfPacketAbisTransportUIComponents();
          /* When disabled, fields are cleared and switch over start and fail back timer spinners are set to default values */
          if (!isNetworkResiliencyInUse) {
             // Passing false hides both the M-plane error label and the M-plane error icon.
             clearErrorMessageAndErrorIcon(isNetworkResiliencyInUse);
             // Resets the backup BSC text, the gateway texts and the spinner models, then drops
             // all stored validation results so none are left for the fields just cleared.
             clearFields();
             hideErrorIcons();
             clearValidationResults();
             // The VLAN text fields on the PAoT screen are cleared in every mode except
             // PAoTDMMode.
             if (TransmissionUtilities.getMyModeType() != ModeType.PAoTDMMode) {
              /* clear vlan field on packet abis transport screen */
                clearPacketAbisTransportUIFields();
             }
          }else
          {
             // When the feature is switched on, only the M-plane error message label is shown
             // again. The error icon is left as it is.
             mPlaneController.getView().getErrorMessageLbl().setVisible(true);
          }

          // Runs last so the edit and error indications match the model after the update above.
          notifyFramework();
       }

       private void clearErrorMessageAndErrorIcon(final boolean isNetworkResiliencyInUse) {
          mPlaneController.getView().getErrorMessageLbl().setVisible(isNetworkResiliencyInUse);
          mPlaneController.getView().getErrorIconLbl().setVisible(isNetworkResiliencyInUse);
       }
    }

    /**
     * Update defaultvalues.
     * In case of GF variant, this method sets default value(0.0.0.0) for empty Mplane and CUplane gateway IPs,
     * otherwise it takes the values from the M-plane model when in use.
     *
     * @param data
     *            the network resiliency data
     * @param isNetworkResiliencyInUse
     *            whether network resiliency is in use
     * @return the updated network resiliency data
     */
    private NetworkResiliencyData updatedefaultValues(final NetworkResiliencyData data, final boolean isNetworkResiliencyInUse) {
       // The same object passed in is changed in place and returned. The caller gets back its own
       // instance.
       NetworkResiliencyData networkResiliencyData = data;
       // Empty fields are detected with IPAddress.equals against an address built from an empty
       // string.
       final IPAddress emptyIpAddress = new IPAddress("");
       final IPAddress defaultIpAddress = new IPAddress(DEFAULT_GATEWAY_IP);
       if (BTSName.isGF()) {
          // Set default ip address in case of GF variant
          if (networkResiliencyData.getCuPlaneGatewayIP().equals(emptyIpAddress)) {
             networkResiliencyData.setCuPlaneGatewayIP(defaultIpAddress);
             activeView.getCUplaneGatewayIPAddressTxtFld().setText("0.0.0.0");
          }

          if (networkResiliencyData.getMplaneGatewayIP().equals(emptyIpAddress)) {
             networkResiliencyData.setMplaneGatewayIP(defaultIpAddress);
             activeView.getMplaneGatewayIPAddressTxtFld().setText("0.0.0.0");
          }

       }else
       { // Other than GF variant
          if (isNetworkResiliencyInUse) {
             networkResiliencyData.setMplaneGatewayIP(mPlaneController.getModel().get().getMPlaneGatewayIP());
             activeView.getMplaneGatewayIPAddressTxtFld().setText(mPlaneController.getModel().get().getMPlaneGatewayIP().toString());
             networkResiliencyData.setCuPlaneGatewayIP(mPlaneController.getModel().get().getCuPlaneGatewayIP());
             activeView.getCUplaneGatewayIPAddressTxtFld().setText(mPlaneController.getModel().get().getCuPlaneGatewayIP().toString());
          }else
          {
             activeView.getMplaneGatewayIPAddressTxtFld().setText("0.0.0.0");
             activeView.getCUplaneGatewayIPAddressTxtFld().setText("0.0.0.0");
          }

       }

       return networkResiliencyData;
    }

    /**
     * Changes only the text fields and the error icons. The model keeps whatever gateway values it
     * has until a listener pushes the new text.
     */
    private void setDefaultIps() {
       getView().getCUplaneGatewayIPAddressTxtFld().setText("0.0.0.0");
       getView().getMplaneGatewayIPAddressTxtFld().setText("0.0.0.0");
       hideErrorIcons();
    }

    /**
     * Clear fields related to network resiliency .
     */
    private void clearFields() {
       final String emptyString = "";
       getView().getBackupBSCIPAddressTxdFld().setText(emptyString);
       setDefaultIps();
       setDefaultValuesForSwitchoverStartAndFailbackTimeSpinners();
    }

    /*
     * Clear validation for all edit fields
     */
    private void clearValidationResults() {
       // Reads the field directly rather than through getModel. This works because the constructor
       // always sets it.
       networkResiliencyModel.getValidationResult().clearAllResults();
    }

    /**
     * Resets the switchover start and failback timer spinners to their default values.
     */
    private void setDefaultValuesForSwitchoverStartAndFailbackTimeSpinners() {
       // Default spinner values for switchover time and start time
       final int defaultStartTimerSpinnerValue = 20;
       // The start timer defaults to 20 within 10 to 1440, and the failback timer defaults to 10,
       // its own minimum, within the same range. Both step by 1. SpinnerNumberModel throws
       // IllegalArgumentException if the default falls outside the minimum and maximum, so these
       // three values must stay consistent.
       final int minimumStartTimerSpinnerValue = 10;
       final int maximumStartTimerSpinnerValue = 1440;
       final int stepSize = 1;
       final SpinnerNumberModel startTimerspinnerNumberModel = new SpinnerNumberModel(defaultStartTimerSpinnerValue,
          minimumStartTimerSpinnerValue,
          maximumStartTimerSpinnerValue, stepSize);

       final int defaultFailbackTimerSpinnerValue = 10;
       final int minimumFailbackTimerSpinnerValue = 10;
       final int maximumFailbackTimerSpinnerValue = 1440;
       final SpinnerNumberModel failbackTimerspinnerNumberModel = new SpinnerNumberModel(defaultFailbackTimerSpinnerValue,
          minimumFailbackTimerSpinnerValue,
          maximumFailbackTimerSpinnerValue, stepSize);
       // New models are installed rather than values set, so the minimum, maximum and step are
       // also restored to these values.
       getView().getSwitchoverStartTimerSpinner().setModel(startTimerspinnerNumberModel);
       getView().getSwitchoverFailbackTimerSpinner().setModel(failbackTimerspinnerNumberModel);
    }

    /**
     * Hides all three IP error icons. It does not touch the validation results in the model.
     */
    private void hideErrorIcons() {
       getView().getCUplaneGatewayIPAddressErrorIcon().setVisible(false);
       getView().getMplaneGatewayIPAddressErrorIcon().setVisible(false);
       getView().getBackupBSCIPAddressErrorIcon().setVisible(false);
    }

    /**
     * this method will clear VLAN Fields on Packet ABis Transport Screen
     *
     */
    private void clearPacketAbisTransportUIFields(){
       final String emptyString = "";
       try {
          // The PAoT controller is looked up in ControllerRepository. If the lookup fails with
          // EMException, the error is logged and the VLAN fields are left unchanged, so the
          // checkbox handling still continues.
          final PacketAbisTransportPacketConfigurationUIController controller = (PacketAbisTransportPacketConfigurationUIController)
                ControllerRepository.getController(ControllerId.PACKET_ABIS_TRANSPORT_PACKETCONFIGURATION_CONTROLLER_ID);
          controller.getView().getVlanIDForManagementPlaneTxtField().setText(emptyString);
          controller.getView().getValnIDForControlPlaneTxtField().setText(emptyString);
       } catch (final EMException e) {
          EMLogger.logError(e.getStackTrace().toString(), e);
       }
    }

    /**
     * this method will decide to enable / disable Vlan ID Fields on PAoT screen
     *
     */
    private void setEnabilityOfPacketAbisTransportUIComponents() {
       try {
          final PacketAbisTransportPacketConfigurationUIController controller = (PacketAbisTransportPacketConfigurationUIController)
                ControllerRepository.getController(ControllerId.PACKET_ABIS_TRANSPORT_PACKETCONFIGURATION_CONTROLLER_ID);
          final PacketAbisTransportPacketConfigurationUI packetAbisUI = controller.getView();
          // The VLAN text fields and their labels are enabled exactly when the checkbox in
          // activeView is selected.
          final boolean selected = activeView.getIsNetworkResiliencyInUseCheckBox().isSelected();
          (packetAbisUI.getValnIDForControlPlaneTxtField()).setEnabled(selected);
          (packetAbisUI.getVlanIDForManagementPlaneTxtField()).setEnabled(selected);
          packetAbisUI.getVlanIDForControlPlaneLbl().setEnabled(selected);
          packetAbisUI.getVlanIDForManagementPlaneLbl().setEnabled(selected);
       } catch (final EMException e) {
          EMLogger.logError(e.getStackTrace().toString(), e);
       }

    }

    /**
     * Key and focus listener for Backup BSC IP address.
     */
    public class BackupBSCIPAddressFieldListener extends KeyAdapter implements FocusListener
    {
       NetworkResiliencyDataField field = NetworkResiliencyDataField.BACKUP_BSC_IP_FIELD_ID;

       @Override
       public void focusGained(final FocusEvent event) {
          // Marks this field as the active validation field, if it has a non-empty result, and
          // refreshes the validity view.
          fireFocusGain(NetworkResiliencyDataField.BACKUP_BSC_IP_FIELD_ID);
       }


       @Override
       public void focusLost(final FocusEvent event) {
          // Commits the field value to the model when the field loses focus. The error icon is
          // then hidden even if the value is invalid.
          fireStateChange(NetworkResiliencyDataField.BACKUP_BSC_IP_FIELD_ID);
          activeView.getBackupBSCIPAddressErrorIcon().setVisible(false);
       }

       @Override
       public void keyReleased(final KeyEvent e) {
          // Pushes the value on every key release, so the model and the indications follow the
          // text as the user types.
          fireStateChange(NetworkResiliencyDataField.BACKUP_BSC_IP_FIELD_ID);
       }
    }


    /**
     * Key and focus listener for Mplane Gateway IP address
     */
    public class MplaneGatewayIPAddressFieldListener extends KeyAdapter implements FocusListener
    {
       NetworkResiliencyDataField field = NetworkResiliencyDataField.MPLANE_IP_FIELD_ID;

       @Override
       public void focusGained(final FocusEvent event) {
          // Same focus, blur and key handling as the backup BSC field, applied to the M-plane
          // gateway field and its error icon.
          fireFocusGain(NetworkResiliencyDataField.MPLANE_IP_FIELD_ID);
       }


       @Override
       public void focusLost(final FocusEvent event) {
          fireStateChange(NetworkResiliencyDataField.MPLANE_IP_FIELD_ID);
          activeView.getMplaneGatewayIPAddressErrorIcon().setVisible(false);
       }

       @Override
       public void keyReleased(final KeyEvent e) {
          fireStateChange(NetworkResiliencyDataField.MPLANE_IP_FIELD_ID);
       }
    }

    /**
     * Key and focus listener for CUplane Gateway IP address
     */
    public class CUplaneGatewayIPAddressFieldLister extends KeyAdapter implements FocusListener
    {
       NetworkResiliencyDataField field = NetworkResiliencyDataField.CUPLANE_IP_FIELD_ID;

       @Override
       public void focusGained(final FocusEvent event) {
          // Same focus, blur and key handling as the backup BSC field, applied to the CU-plane
          // gateway field and its error icon.
          fireFocusGain(NetworkResiliencyDataField.CUPLANE_IP_FIELD_ID);
       }


       @Override
       public void focusLost(final FocusEvent event) {
          fireStateChange(NetworkResiliencyDataField.CUPLANE_IP_FIELD_ID);
          activeView.getCUplaneGatewayIPAddressErrorIcon().setVisible(false);
       }

       @Override
       public void keyReleased(final KeyEvent e) {
          fireStateChange(NetworkResiliencyDataField.CUPLANE_IP_FIELD_ID);
       }
    }


    /**
     * Change listener for Switchover Start Timer spinner.
     */
    public class SwitchoverStartTimerStateListener implements ChangeListener
    {
       NetworkResiliencyDataField field = NetworkResiliencyDataField.SWITCHOVER_START_TIMER_FIELD_ID;

       @Override
       public void stateChanged(final ChangeEvent event) {
          // Every spinner value change is pushed to the model and the indications are refreshed.
          fireStateChange(NetworkResiliencyDataField.SWITCHOVER_START_TIMER_FIELD_ID);
       }
    }


    /**
     * Change listener for Switchover Failback Timer spinner.
     */
    public class SwitchoverFailbackStateLister implements ChangeListener
    {
       NetworkResiliencyDataField field = NetworkResiliencyDataField.SWITCHOVER_FAILBACK_TIMER_FIELD_ID;

       @Override
       public void stateChanged(final ChangeEvent event) {
          // Same handling as the start timer listener, for the failback timer spinner.
          fireStateChange(NetworkResiliencyDataField.SWITCHOVER_FAILBACK_TIMER_FIELD_ID);
       }
    }

    /**
     * Notify Model on change of state in UI and update data, data validity in model.
     */
    private void fireStateChange(final NetworkResiliencyDataField field) {
        // Edits are dropped in the TRANSMISSION_ONLINE context, where
        // setNetworkResiliencyCheckboxState disables all fields, and also when no view exists yet.
        EMStateUtil.EMContextState contextState = EMStateUtil.getEMContextState(context, currentEMState);
       if(EMStateUtil.EMContextState.TRANSMISSION_ONLINE != contextState && activeView != null) {
       // Only the named field is read from the view and applied, so other model values are not
       // overwritten from the UI.
       final NetworkResiliencyData networkResiliencyData = activeView.getUpdatedData(field);
       getModel().update(networkResiliencyData,field);
       notifyFramework();
       }
    }

    /**
     * Enables or disable the UI components depending on state.
     *
     */
    private void setEnabilityOfUIComponents(final boolean isEnabled)
    {
          // Switches twelve components, the inputs plus their labels and unit labels. The checkbox
          // itself is not included, so the user can still switch the feature back on.
          getView().getBackupBSCIPAddressTxdFld().setEnabled(isEnabled);
          getView().getBackupBSCIPAddressLbl().setEnabled(isEnabled);
          getView().getMplaneGatewayIPAddressTxtFld().setEnabled(isEnabled);
          getView().getMplaneGatewayIPAddressLbl().setEnabled(isEnabled);
          getView().getCUplaneGatewayIPAddressTxtFld().setEnabled(isEnabled);
          getView().getCUplaneGatewayIPAddressLbl().setEnabled(isEnabled);
          getView().getSwitchoverStartTimerSpinner().setEnabled(isEnabled);
          getView().getSwitchoverStartTimerLbl().setEnabled(isEnabled);
          getView().getSwitchoverStartTimerUnitLbl().setEnabled(isEnabled);
          getView().getSwitchoverFailbackTimerSpinner().setEnabled(isEnabled);
          getView().getSwitchoverFailbackTimerLbl().setEnabled(isEnabled);
          getView().getSwitchoverFailbackTimerUnitLbl().setEnabled(isEnabled);
    }


    /**
     * Marks the focused field as the active validation field and updates the validity view.
     *
     */
    private void fireFocusGain(final NetworkResiliencyDataField field)
    {
       final ValidationResults validationResults = getModel().getValidationResult();
       // The current active field is always saved as the previous one, but it is replaced only
       // when the focused field has a non-empty result. For example, moving from a validated
       // M-plane field to an empty backup BSC field records M-plane as previous and keeps M-plane
       // as active.
       validationResults.getAction().setPreviouslyActiveActionField(validationResults.getAction().getActiveActionField());
       final ValidationResult result = validationResults.getResult(field);
       if(result != null && !result.isFieldEmpty())
       {
          validationResults.getAction().setActiveActionField(field);
       }
       // The validity view is refreshed on every focus gain, even when the active field did not
       // change.
       activeView.updateContextChangeInDataValidityView(validationResults);
       notifyFramework();
    }


    /**
     * Notify data update, validity status to framework.
     */
    public void notifyFramework() {
        // Sets the context on each call, because launchUI may have changed it since the last call.
        frameWorkUtil.setContextType(context);
        // Despite its name, this holds true when the M-plane model is valid.
        final boolean mplaneError = mPlaneController.getModel().isDataValid();
        // The edit indication follows this model's isDataUpdated. On clearing, the M-plane edit
        // icon is removed only when the M-plane controller reports no edit icon of its own, so its
        // own edits stay marked.
        if (getModel().isDataUpdated()) {

           if(mPlaneController.getMyNavigationButton() != null){
              mPlaneController.getMyNavigationButton().setMPlaneSettingsEditIcon(true);
           }
           frameWorkUtil.setEditIndication();
          } else {
             if(null != mPlaneController.getMyNavigationButton() && !mPlaneController.isEditIconExist()){
                mPlaneController.getMyNavigationButton().setMPlaneSettingsEditIcon(false);
             }
             frameWorkUtil.clearEditIndication();
          }

          // The error indication is cleared only when both this model and the M-plane model are
          // valid. For example, valid network-resiliency data with invalid M-plane data still sets
          // the error indication and the error icon.
          if (getModel().isDataValid() && mplaneError) {
             frameWorkUtil.clearErrorIndication();
             if(mPlaneController.getMyNavigationButton() != null){
                mPlaneController.getMyNavigationButton().setMPlaneSettingsErrorIcon(false);
             }
          } else {
             frameWorkUtil.setErrorIndication();
             if(mPlaneController.getMyNavigationButton() != null){
                mPlaneController.getMyNavigationButton().setMPlaneSettingsErrorIcon(true);
             }
         }
         }
    @Override
    public void init(final EMState currState, final BTSParamInfoInterface btsParamInfoInterface) throws EMException {
      // Stores the state that later decisions use and registers the controller under
      // NETWORK_RESILIENCY_CONTROLLER_ID, so ControllerRepository lookups can find it.
      currentEMState = currState;
      ControllerRepository.register(getControllerID(), this);
    }



    @Override
    public JComponent[] launchUI(final MenuItemIdTSC param)
    {
        // Only M_PLANE_SETTINGS produces a view, returned as a single-element array. Every other
        // menu item gets null.
        if (param == MenuItemIdTSC.M_PLANE_SETTINGS) {
            JComponent[] components= new JComponent[1];
        // The context is refreshed from EMStateUtil on each launch, which replaces any value given
        // to the constructor or to setContext.
        context = EMStateUtil.getInstance().getCurrentContext();
        final SCFDataModel currentSCFModel = SCFModelInstanceHandler.getCurrentSCFModel();
        /*
         * When UI is launched, the controller is initiated with latest SCF Model
         */
        if (currentSCFModel != null) {
            // Loads the latest SCF into the model before the view reads it, so a view built by
            // getView shows current data.
            update(currentSCFModel);
        }
        activeView=getView();
        // Must run after the model update above, because it reads the in-use state from the model.
        setNetworkResiliencyCheckboxState();
               // get errors from SCF in case of OFFLINE mode.
               if (currentEMState == EMState.OFFLINE) {
                  // Errors stored in the SCF are loaded into the model only in the OFFLINE state.
                  updateErrorIconAtTheFirstTime();
               }
               if (TransmissionUtilities.getMyModeType() != ModeType.PAoTDMMode) {
                  setEnabilityOfPacketAbisTransportUIComponents();
               }
               if (!activeView.getIsNetworkResiliencyInUseCheckBox().isSelected()) {
                  setDefaultIps();
               }
               if (activeView.getIsNetworkResiliencyInUseCheckBox().isSelected()) {
                   notifyFramework();
               }


               // Only in the COMMISSIONING_ONLINE context is the latest SCF from the commissioning
               // wizard checked for a switch back in progress. The info label is not touched in
               // other contexts.
               EMStateUtil.EMContextState contextState = EMStateUtil.getEMContextState(context, currentEMState);
               if (contextState == EMStateUtil.EMContextState.COMMISSIONING_ONLINE) {
                     SCFModelInstanceHandler scfModelInstance = transMainCommWizardController
                                     .getSCFModelInstanceHandlerRef();
                     SCFDataModel scfData = scfModelInstance.getLatestScfModel();
                     SBACKmo sbckMo = scfData.getSBACKMo();
                     // The switch back mode is compared as the string "true". A missing SBACK
                     // object counts as no switch back.
                     if (sbckMo != null && sbckMo.getSwitchBackMode().equals("true")) {
                     // Network Resiliency is disabled while SWITCH BACK is in progress in commissioning mode
                   activeView.getIsNetworkResiliencyInUseCheckBox().setEnabled(false);
                   // Show network resiliency disabled icon and message on the M-plane view.
                   mPlaneController.getView().getInfoLabel().setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
                       // The checkbox, disabled above, stays disabled for this launch. The info
                       // label gets an info icon and a localized message.
                       mPlaneController.getView().getInfoLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.SWITCH_BACK_NWRESILIENCY_DISABLED));
                  } else {
                        // With no switch back, any earlier info text and icon on the M-plane view
                        // are cleared.
                        mPlaneController.getView().getInfoLabel().setText("");
                        mPlaneController.getView().getInfoLabel().setIcon(null);
                  }
                }
        isUILaunched = true;
            components[0] = activeView;
            return components;
        }
        return null;
    }

    private void setNetworkResiliencyCheckboxState() {
      // TRANSMISSION_ONLINE, TRANSMISSION_OFFLINE and SNAPSHOT show the model state with the
      // checkbox and fields disabled. COMMISSIONING_OFFLINE with IPsec enabled only disables the
      // checkbox. Every other case enables the checkbox and enables the fields exactly when the
      // feature is in use.
      EMStateUtil.EMContextState contextState = EMStateUtil.getEMContextState(context, currentEMState);
      // In use means the model state equals State.ENABLED. Any other state leaves the checkbox
      // unselected.
      final boolean isNetworkResiliencyInUse = getModel().get().getIsNetworkResiliencyInUse().equals(State.ENABLED);
      // currentEMState must be non-null here, which init or setState ensures, because equals is
      // called on it.
      if (contextState == EMStateUtil.EMContextState.TRANSMISSION_ONLINE
            || contextState == EMStateUtil.EMContextState.TRANSMISSION_OFFLINE
            || currentEMState.equals(EMState.SNAPSHOT)) {
         setNetworkResililencyCheckBoxStateForTransmissionOnline(isNetworkResiliencyInUse);
      }else if(contextState == EMStateUtil.EMContextState.COMMISSIONING_OFFLINE) {
         if(mPlaneController != null && mPlaneController.isIPSecEnabled()) {
            // In this branch the checkbox selection and field enabling are left as the view
            // already has them. Only the checkbox is disabled.
            setNetworkResiliencyInUseCheckBoxStateAsDisabled();
         }else {
            setNetworkResiliencyCheckBoxStateForOtherModes(isNetworkResiliencyInUse);
         }
      }else {
         setNetworkResiliencyCheckBoxStateForOtherModes(isNetworkResiliencyInUse);
      }
   }

   /**
    * The selection shows the model, but the user can change neither the checkbox nor any field.
    */
   private void setNetworkResililencyCheckBoxStateForTransmissionOnline(final boolean isNetworkResiliencyInUse) {
      setNetworkResiliencyInUseCheckBoxState(isNetworkResiliencyInUse);
      setNetworkResiliencyInUseCheckBoxStateAsDisabled();
      getView().enableAllFields(false);
   }

   private void setNetworkResiliencyInUseCheckBoxStateAsDisabled() {
      getView().getIsNetworkResiliencyInUseCheckBox().setEnabled(false);
   }

   /**
    * The checkbox is editable, and the fields are enabled only when the feature is in use.
    */
   private void setNetworkResiliencyCheckBoxStateForOtherModes(final boolean isNetworkResiliencyInUse) {
      setNetworkResiliencyInUseCheckBoxState(isNetworkResiliencyInUse);
      setNetworkResiliencyInUseCheckBoxStateAsEnabled();
      getView().enableAllFields(isNetworkResiliencyInUse);
   }

   private void setNetworkResiliencyInUseCheckBoxState(final boolean isNetworkResiliencyInUse) {
      getView().getIsNetworkResiliencyInUseCheckBox().setSelected(isNetworkResiliencyInUse);
   }

   private void setNetworkResiliencyInUseCheckBoxStateAsEnabled() {
      getView().getIsNetworkResiliencyInUseCheckBox().setEnabled(true);
   }


   /**
     * Get the Network Resiliency Errors from SCF.
     */
   private void updateErrorIconAtTheFirstTime() {
      // Delegates to the model, which loads the network-resiliency errors from the SCF so they
      // show on the first display.
      getModel().updateErrorIconAtTheFirstTime();
   }




    /**
     * Builds the view lazily, attaches fresh listeners and gives the validator action handler
     * singleton the M-plane view. After setState clears activeView, the next call builds a new
     * view in the same way.
     */
    public NetworkResiliencyUI getView() {
      if (activeView == null){
         activeView = new NetworkResiliencyUI(getModel());
            setCommonListeners(activeView);
            NetworkResiliencyUIValidatorActionHandler.getInstance().setMplaneView(mPlaneController.getView());
            activeView.initializeForTransmissionOnline();
      }
        return activeView;
    }

    @Override
    public EMGeneralConstants disposeController() {
        // Returns null and releases nothing. The view and the model are kept.
        return null;
    }


    @Override
    public void suspendController() {
        // Writes the model's values into the current SCF when one exists. The result of
        // getUpdatedSCF is ignored.
        final SCFDataModel currentSCFModel = SCFModelInstanceHandler.getCurrentSCFModel();
        if (currentSCFModel != null) {
            getUpdatedSCF(currentSCFModel);
        }
    }

    @Override
    public ControllerId getControllerID() {
        // The id under which init registers this controller.
        return ControllerId.NETWORK_RESILIENCY_CONTROLLER_ID;
    }

    @Override
    public EMStateTransition isStateAllowed(final EMState nextState, final EMTrigger trigger) {
        return null;
    }

    @Override
    public void setState(final EMState state) {
       // Dropping the view here makes the next getView or launchUI build one that matches the new
       // state.
       currentEMState = state;
        resetAllViews();
    }

    public EMState getState()
    {
        return currentEMState;
    }

    private void resetAllViews() {
      activeView = null;
    }


    @Override
    public boolean isBlockingAllowed()
    {
        return false;
    }

    @Override
    public void showF1Help() {

    }

    @Override
    public JComponent[] launchUI(final MenuItemIdTSC menuItem, final LaunchContext launchContext) {
        // This overload returns null for every item, so the view is reached only through the
        // one-argument launchUI.
        JComponent[] returnArray = null;
        return returnArray;
    }

    @Override
    public void update(final TransmissionFetchDataModel fetchedData)
    {


    }

    @Override
    public void update(final SCFDataModel scfData)
    {
      // Replaces the model's data with values taken from the given SCF.
      getModel().update(scfData);
    }

    public NetworkResiliencyModel getModel()
    {
       // Lazily creates a model when none is set. This only matters if setNetworkResiliencyModel
       // was given null.
       if (networkResiliencyModel == null) {
          networkResiliencyModel = new NetworkResiliencyModel();
       }
       return networkResiliencyModel;
    }

    @Override
    public boolean isDataUpdated()
    {
        return getModel().isDataUpdated();
    }

    @Override
    public void update ()
    {

    }

    @Override
    public boolean isDataValid() {
        return getModel().isDataValid();
    }

    @Override
    public boolean getUpdatedSCF(final SCFDataModel scfData)
    {
        // Returns true whatever the model does with the SCF.
        getModel().getUpdatedSCF(scfData);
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
        // Also handed to frameWorkUtil, which needs it for the edit and error indications.
        this.transmissonMainController = transmissonMainController;
        frameWorkUtil.setTransmissonMainController(this.transmissonMainController);
    }


    @Override
    public void setTransmissionSendResponseProcessor(final TRSSendResponseProcessor transmissionSendResponseProcessor) {
        //NONE
    }

    @Override
    public void refresh() {
        // NONE
    }


    @Override
    public void applyAll() {
        // NONE
    }


    @Override
    public void handleCommandFailed(final Q1Operation myQ1Operation, final String errorMessage) {
        // NONE
    }
    @Override
    public void applyAllOperationComplete() {
        // NONE
    }

   @Override
   public void setTransMainCommWizardController(
         final TransmissionMainCommWizardUIController transMainCommWizardController) {
      this.transMainCommWizardController = transMainCommWizardController;
      // Also handed to frameWorkUtil, in the same way as the main transmission controller.
      frameWorkUtil.setTransMainCommWizardController(this.transMainCommWizardController);
   }

    public boolean isUILaunched() {
        return isUILaunched;
    }

    public void setNetworkResiliencyModel(NetworkResiliencyModel networkResiliencyModel)
    {
       this.networkResiliencyModel = networkResiliencyModel;
    }

    public void clearAllEditIcons() {
       // Only clears the model's updated flag. The indications stay as they are until
       // notifyFramework runs again.
       getModel().setDataUpdated(false);
    }


    public boolean isSCFDataValid(final MenuItemIdTSC activeFunctionality) {
       // Returns true unless the item is M_PLANE_SETTINGS and the latest wizard SCF has a PABBAC
       // object. In that case the model is reloaded from that SCF as a side effect, and its
       // validity is returned.
       boolean result = true;
       if(activeFunctionality == MenuItemIdTSC.M_PLANE_SETTINGS) {
          final SCFModelInstanceHandler myScfData = transMainCommWizardController.getSCFModelInstanceHandlerRef();
          if(myScfData != null) {
             final SCFDataModel scfData =  myScfData.getLatestScfModel();
             if(scfData != null && scfData.getPabbacMo() != null) {
                update(scfData);
                result = isDataValid();
             }
          }
       }

       return result;
    }

    @Override
    public void rollBackScfChanges(final SCFDataModel fallBackScf) {
       // Does nothing when either the current or the fallback SCF is null.
       final SCFDataModel currentSCFModel = SCFModelInstanceHandler.getCurrentSCFModel();
       if (null != currentSCFModel && fallBackScf != null) {
          // When the fallback has both objects, copies of both replace the ones in the current
          // SCF.
          if(fallBackScf.getPabbacMo() != null && fallBackScf.getBTSNE() != null){
             currentSCFModel.setPabbacMo((fallBackScf.getPabbacMo().copy()));
             currentSCFModel.setBTSNE((fallBackScf.getBTSNE().copy()));
          }else {
             // Otherwise PABBAC is removed from the current SCF. If the fallback has a BTSNE, a
             // copy with both switchover timers set to null replaces the current one; if it has
             // none, the current BTSNE is kept. For example, a fallback with a BTSNE but no PABBAC
             // leaves PABBAC null and a BTSNE with no timers.
             currentSCFModel.setPabbacMo(null);
             if(fallBackScf.getBTSNE() != null){
               BTSNEmo btsne = fallBackScf.getBTSNE().copy();
               btsne.setSwitchOverFailBackTimer(null);
               btsne.setSwitchOverStartTimer(null);
               currentSCFModel.setBTSNE(btsne);
             }
          }
       }
    }
}
