package com.nokia.ebts.eem.transmission.abistermination;

import com.nokia.ebts.eem.application.main.EMUIController;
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
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalTimingType;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.licensinginterfaces.AbisTerminationDataHandlerInterface;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * This is the class which has implementation for ControllerInterface and manages all the UI activities: Updating UI,
 * updating Model etc.
 * 
 */
public class AbisTerminationUIController implements ControllerInterface, ActionListener, TRSControllerNotify {

  /**
   * this is local reference of AbisTerminationUI.
   */
  private AbisTerminationUI myAbisTerminationUI = null;

  /**
   * this is local reference of dataModel.
   */
  private AbisTerminationModel myAbisTerminationModel = null;

  /**
   * reference for TrsMain controller.
   */
  private TransmissionBaseController myTrsMainController = null;

  /**
   * EMState.
   */
  private EMState myEMState;

  /**
   * To store the TRS context.
   */
  private ContextType myContext = null;

  /**
   * builder object of this class.
   */
  private AbisTerminationUIControllerBuilder myBuilder = null;

  /**
   * reference of SCFDataModel.
   */
  private SCFModelInstanceHandler mySCFModelHandler = null;

  /**
   * The minimum BTS MIV which supports Abis signal mapping.
   */
  private static float BTS_MIV_FOR_ABIS_SIGNAL_MAPPING = 2.1f;

  /**
   * Constructor for the class it can take controller key as input parameter.
   * 
   * @param controllerRegistryKey
   */
  public AbisTerminationUIController(ControllerRepository.ControllerKey controllerRegistryKey) {

    // The registry key is not used, and the TRS context stays null until setContextType is called.
    myBuilder = new AbisTerminationUIControllerBuilder();

  }

  /**
   * Constructor for the class which takes input parameter context and builder object.
   * 
   * @param context
   *          contexttType.
   * @param builder
   *          builder object.
   */
  public AbisTerminationUIController(ContextType context, AbisTerminationUIControllerBuilder builder) {
    myContext = context;
    myBuilder = builder;
  }

  /**
   * Init method of this class.It will initialize the necessary models and data
   * 
   * @param state
   *          EMState.
   * @param btsParamInfoInterface
   *          btsParamInfoInterface
   * @throws EMException
   *           exception when there is an exception from UI layer.
   */
  @Override
  public void init(EMState state, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
    // A null state defaults to OFFLINE, whereas setState stores null as given.
    if (state == null) {
      myEMState = EMState.OFFLINE;
    } else {
      myEMState = state;
    }

    // get the reference for myTrsMainController from commwizard of TRS UI
    // controller.
    myTrsMainController = myBuilder.getCommWizardUIController();

    // Without a TRS controller, the SCF handler stays null. The methods that read the SCF model
    // (updateLocalDataModel, updateModel, handleWarnings) then depend on init having found it.
    if (null != myTrsMainController) {
      mySCFModelHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
    }
  }

  /**
   * This method is triggered whenever the functionality Flow view is invoked from Factory Mode
   */
  @Override
  public JComponent[] launchUI(MenuItemIdTSC menuId) {

    // Only the ABIS_TERMINATION menu builds a view; any other menu item returns null.
    if (menuId == MenuItemIdTSC.ABIS_TERMINATION) {
      // initialize the model if null.
      if (myAbisTerminationModel == null) {
        if (null != myTrsMainController) {
          myAbisTerminationModel = myBuilder.getAbisTerminationModel(myTrsMainController.getTrafficCtrlRef());
        }
      }
      // A failed model refresh is only logged, so the view is still built from whatever the model
      // already holds.
      try {
        // updating model for Factory mode.
        updateLocalDataModel();
      } catch (EMException e) {
        EMLogger.logError("Error occured during updation of local data model", e);
      }

      // The UI is created once and reused on later launches, until destroyUI clears it.
      if (myAbisTerminationUI == null) {
        // To create the UI object
        myAbisTerminationUI = myBuilder.getAbisTerminationUI(this);
      }

      if (isBTSSupportAbisSignalMapping()) {
        myAbisTerminationUI.getMyJLabelForAbisAllocations().setForeground(EpsilonTheme.getBlack());
        myAbisTerminationUI.getMyJLabelForAbisAllocations().setEnabled(true);
        // This will make sure of the right combination of check boxes
        // at the initialization of this pane.
        if (!(myAbisTerminationModel.isAbisSignalMappingEnabled())) {
          myAbisTerminationModel.setMyAllowAllocationFormBTSManagerStatus(false);
          myAbisTerminationUI.setMyCheckBoxAbisSignalMapping(false);
          myAbisTerminationUI.setMyCheckBoxAllowAllocationFormBTSManager(false);
          myAbisTerminationUI.getJAllocationFormBTSManagerChkBox().setEnabled(false);
        } else {
          myAbisTerminationUI.setMyCheckBoxAbisSignalMapping(true);
          myAbisTerminationUI.setMyCheckBoxAllowAllocationFormBTSManager(myAbisTerminationModel
              .isAllowAllocationsFromBTSManagerEnabled());
        }
        // Allocated traffic forces allow-allocation on, even when the SCF value is off. This
        // overrides what the branch above set, so it must stay after it.
        if (null != myTrsMainController && myAbisTerminationModel.isAbisSignalMappingEnabled()
            && myTrsMainController.getTrafficCtrlRef().istrafficAllocated()) {
          myAbisTerminationModel.setMyAllowAllocationFormBTSManagerStatus(true);
          myAbisTerminationUI.getJAllocationFormBTSManagerChkBox().setEnabled(true);
          myAbisTerminationUI.getJAllocationFormBTSManagerChkBox().setSelected(true);
        }
        // This runs after the checkbox and model state is settled, so the warning text matches the
        // final combination.
        handleWarnings();
      } else {
        // For a BTS that does not support signal mapping, every checkbox is cleared and the fixed
        // warning is shown. The model's signal-mapping status keeps the value read from the SCF;
        // only allow-allocation is cleared.
        myAbisTerminationUI.setAbisSigMappingChkBox(false);
        myAbisTerminationModel.setMyAllowAllocationFormBTSManagerStatus(false);
        myAbisTerminationUI.setMyCheckBoxAbisSignalMapping(false);
        myAbisTerminationUI.setMyCheckBoxAllowAllocationFormBTSManager(false);
        myAbisTerminationUI.getJAllocationFormBTSManagerChkBox().setEnabled(false);
        myAbisTerminationUI.getMyJLabelForAbisAllocations()
            .setForeground(TransmissionConstants.DISABLED_FONT_COLOR);
        myAbisTerminationUI
            .setTextForWarnings(ResourceBundleType.WARNING_FOR_ABIS_MAPPING_NOT_SUPPORTED);
      }
      // The caller always gets a single-element array holding this pane.
      JComponent[] components = new JComponent[1];
      components[0] = myAbisTerminationUI;
      return components;
    }
    return null;
  }
  
  /**
   * Launching with a launch context is not supported by this controller.
   */
  @Override
  public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
    // This controller does not support launching with a launch context, so it returns null.
    return null;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.nokia.ebts.eem.common.controller.ControllerInterface#showF1Help()
   */
  @Override
  public void showF1Help() {
  }

  /**
   * Method to update local data model from data handler model.
   * 
   * @throws EMException
   *           EMException.
   */
  public void updateLocalDataModel() throws EMException {
    // initialize the model if null.
    if (myAbisTerminationModel == null) {
      // Unlike the other lazy accessors, this does not check the TRS controller for null, so init
      // must have found it before this runs.
      myAbisTerminationModel = myBuilder.getAbisTerminationModel(myTrsMainController.getTrafficCtrlRef());
    }

    // With mapping download YES, the status is set on, and allow-allocation is also forced on when
    // traffic is allocated. With any other value, only the mapping status is cleared and
    // allow-allocation keeps its previous value.
    if (mySCFModelHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo()
        .getAbisMappingDownloadEnabled() == DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES) {
      myAbisTerminationModel.setMyAbisSignalMappingStatus(true);
      if ((null != myTrsMainController) && myTrsMainController.getTrafficCtrlRef().istrafficAllocated()) {
        myAbisTerminationModel.setMyAllowAllocationFormBTSManagerStatus(true);
      }
    } else {
      myAbisTerminationModel.setMyAbisSignalMappingStatus(false);
    }

    if (mySCFModelHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getAbisSignalTimingType() != null) {
      // Any non-null timing type other than NORMAL counts as satellite.
      if (mySCFModelHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getAbisSignalTimingType()
          .equals(AbisSignalTimingType.NORMAL)) {
        myAbisTerminationModel.setMySatelliteAbisCheckBoxStatus(false);
      } else {
        myAbisTerminationModel.setMySatelliteAbisCheckBoxStatus(true);
      }
    } else {
      myAbisTerminationModel.setMySatelliteAbisCheckBoxStatus(false);
      // Write the defaults back so the SCF bean does not keep a null signal timing type.
      updateModel();
    }
  }

  /**
   * This method will update the UI.
   */
  public synchronized void updateUI() {
    // This needs the UI to exist; after destroyUI the field is null.
    myAbisTerminationUI.repaint();
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.nokia.ebts.eem.common.controller.ControllerInterface#isStateAllowed(com.nokia.ebts.eem.common.controller.EMState
   * , com.nokia.ebts.eem.common.controller.EMTrigger)
   */
  @Override
  public EMStateTransition isStateAllowed(EMState myNextState, EMTrigger myTrigger) {
    // Every state change is allowed for this controller.
    return EMStateTransition.ALLOWED;
  }

  /**
   * This method is used to set the EMState.
   * 
   * @param state
   *          EMState.
   */
  @Override
  public void setState(EMState state) {
    myEMState = state;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.nokia.ebts.eem.common.controller.ControllerInterface#isBlockingAllowed()
   */
  @Override
  public boolean isBlockingAllowed() {
    // Blocking is never allowed for this controller.
    return false;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.nokia.ebts.eem.common.controller.ControllerInterface#disposeController()
   */
  @Override
  public EMGeneralConstants disposeController() {
    // The TRS reference is cleared before the UI is destroyed. The model is not released.
    myTrsMainController = null;
    destroyUI();
    return EMGeneralConstants.SUCCESS;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.nokia.ebts.eem.common.controller.ControllerInterface#suspendController()
   */
  @Override
  public void suspendController() {

    // The model values are written to the SCF bean before the UI is discarded. The model itself is
    // kept, so a later launchUI reuses it.
    updateModel();
    destroyUI();

  }

  /*
   * (non-Javadoc)
   * 
   * @see com.nokia.ebts.eem.common.controller.ControllerInterface#getControllerID()
   */
  @Override
  public ControllerId getControllerID() {

    return ControllerId.ABIS_TERMINATION_CONTROLLER_ID;
  }

  /*
   * Method that gets triggered when a Toggle button is selected.
   */
  @Override
  public void actionPerformed(ActionEvent actionEvent) {

    // A null event is ignored. The action command must be non-null, because equals is called on
    // it.
    if (actionEvent == null) {
      return;
    }
    // getting action command from event.
    String command = actionEvent.getActionCommand();
    if (command.equals("ENABLE_SATELLITE_ABIS")) {

      if (myTrsMainController != null) {
      }
    } else if (command.equals("ENABLE_ABIS_SIGNAL_MAPPING")) {
      EMLogger.logInfo("Abis Signal Mapping Button Toggled by User");
      // Setting Nav. Icon
      if (null != myTrsMainController) {
        // Every mapping toggle marks this page as edited in the navigation bar.
        myTrsMainController.setNavigationEditIcon(FunctionalityIDType.ABIS_TERMINATION);

      }
      // The UI checkbox is read after the toggle, so it already holds the user's new choice.
      if (myAbisTerminationUI.isAbisSignalMappingEnabled()) {
        myAbisTerminationModel.setMyAbisSignalMappingStatus(true);
        myAbisTerminationUI.getJAllocationFormBTSManagerChkBox().setEnabled(true);
        myAbisTerminationUI.getMyJLabelForAbisAllocations().setEnabled(true);

        // When traffic is already allocated, enabling mapping also selects allow-allocation in
        // both the model and the checkbox.
        if ((null != myTrsMainController) && (null != myTrsMainController.getTrafficCtrlRef())
            && myTrsMainController.getTrafficCtrlRef().istrafficAllocated()) {
          // Set Allow allocation check box to true when abis is enabled
          myAbisTerminationModel.setMyAllowAllocationFormBTSManagerStatus(true);
          myAbisTerminationUI.getJAllocationFormBTSManagerChkBox().setEnabled(true);
          myAbisTerminationUI.getJAllocationFormBTSManagerChkBox().setSelected(true);
        }
      } else {
        // Turning mapping off clears allow-allocation in both the model and the UI, so the two can
        // never be on while mapping is off.
        myAbisTerminationModel.setMyAbisSignalMappingStatus(false);
        // setting allowAllocation to false when abis mapping is false
        myAbisTerminationModel.setMyAllowAllocationFormBTSManagerStatus(false);
        myAbisTerminationUI.setMyCheckBoxAllowAllocationFormBTSManager(false);
        myAbisTerminationUI.getJAllocationFormBTSManagerChkBox().setEnabled(false);
        myAbisTerminationUI.getMyJLabelForAbisAllocations().setEnabled(false);
      }
    } else if (command.equals("ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER")) {
      // ignored when abis signal mapping is not enabled

      if (!myAbisTerminationUI.isAbisSignalMappingEnabled()) {
        return;
      }

      if (null != myTrsMainController) {
        // Setting Nav. Icon
        myTrsMainController.setNavigationEditIcon(FunctionalityIDType.ABIS_TERMINATION);
      }
      if ((myAbisTerminationUI.isAllowAllocationFormBTSManagerEnabled())) {
        myAbisTerminationModel.setMyAllowAllocationFormBTSManagerStatus(true);
      } else {
        myAbisTerminationModel.setMyAllowAllocationFormBTSManagerStatus(false);
      }
    }
    // Warnings are recomputed after every non-null event, including commands not matched above.
    handleWarnings();

    // If bts doesnt support Abis signal mapping, remove the warnings and default to unsupported string
    if (!isBTSSupportAbisSignalMapping()) {
      // This overrides whatever text handleWarnings just set.
      myAbisTerminationUI.setTextForWarnings(ResourceBundleType.WARNING_FOR_ABIS_MAPPING_NOT_SUPPORTED);
    }
  }


  /**
   * This method is used to set the data from model to SCF from UI.
   */
  public synchronized void updateModel() {

    // Only the satellite flag and the signal-mapping flag reach the SCF bean here. The
    // allow-allocation status stays in the local model.
    if (myAbisTerminationModel.getMySatelliteAbisCheckBoxStatus()) {
      mySCFModelHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo()
          .setAbisSignalTimingType(AbisSignalTimingType.SATELLITE);
    } else {
      mySCFModelHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo()
          .setAbisSignalTimingType(AbisSignalTimingType.NORMAL);
    }

    if (myAbisTerminationModel.isAbisSignalMappingEnabled()) {
      mySCFModelHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo()
          .setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES);
    } else {
      mySCFModelHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo()
          .setAbisMappingDownloadEnabled(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);
    }
  }

  /**
   * Method for destroying UI.
   */
  private void destroyUI() {

    Runnable r = new Runnable() {

      @Override
      public void run() {
        // The null check lets the task run safely more than once, for example after suspend and
        // then dispose.
        if (myAbisTerminationUI != null) {
          myAbisTerminationUI.removeAll();
          myAbisTerminationUI = null;
        }
      }
    };
    myBuilder.invokeLater(r);

  }

  /**
   * This method returns the abis signal mapping status.
   * 
   * @return boolean true or false. true: enabled, false : not enabled.
   */
  public boolean isAbisMappingEnabled() {

    // Without a model or a TRS controller this reports false instead of creating a model.
    if (myAbisTerminationModel == null) {
      if (myTrsMainController == null) {
        return false;
      }
      myAbisTerminationModel = myBuilder.getAbisTerminationModel(myTrsMainController.getTrafficCtrlRef());
    }

    return myAbisTerminationModel.isAbisSignalMappingEnabled();

  }

  /**
   * this method returns abisAllocationsFromBTSManager status. returns true if enabled.
   * 
   * @return boolean.
   */
  public boolean isAllocationsFromBTSManagerEnabled() {

    // The model is created on demand only when the TRS controller is known.
    if ((myAbisTerminationModel == null) && (null != myTrsMainController)) {
      myAbisTerminationModel = myBuilder.getAbisTerminationModel(myTrsMainController.getTrafficCtrlRef());

    }
    return myAbisTerminationModel.isAllowAllocationsFromBTSManagerEnabled();

  }

  /**
   * This method controls the warnings which will be triggered when PWE type plugged to pdh interface and pwe or pwe
   * relay mode.
   */
  public void handleWarnings() {

    // Check whether a pwe pdh card is used together with pwe or pwe relay mode.
    if ((!mySCFModelHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType()
        .equals(PIUType.TYPE_PWE_E1))
        && (!mySCFModelHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType()
            .equals(PIUType.TYPE_PWE_E1T1))
        && (!mySCFModelHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType()
            .equals(PIUType.TYPE_PWE_B_E1))
        && (!mySCFModelHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType()
            .equals(PIUType.TYPE_PWE_B_E1T1))
        || (!mySCFModelHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType()
            .equals(ModeType.PWEMode))
        && (!mySCFModelHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType()
            .equals(ModeType.PWE_relayMode))) {
      // If pwe pdh is not configured in pwe mode.
      if ((myAbisTerminationModel.isAbisSignalMappingEnabled())
          && (myAbisTerminationModel.isAllowAllocationsFromBTSManagerEnabled())) {
        // Because && binds tighter than ||, this branch runs when the PIU is none of the four PWE
        // types, or when the mode is neither PWE nor PWE relay. The two PWE warnings below are
        // reached only when a PWE PIU type and PWE or PWE relay mode are both configured.
        myAbisTerminationUI.setTextForWarnings(ResourceBundleType.WARNING_FOR_ALLOCATIONS_FROM_BTSMANAGER);

      } else {

        myAbisTerminationUI.setWarningInvisible();
      }
    } else if ((myAbisTerminationModel.isAbisSignalMappingEnabled())
        && (!myAbisTerminationModel.isAllowAllocationsFromBTSManagerEnabled())) {
      // pwe pdh piu card with MODE as PWE
      myAbisTerminationUI.setTextForWarnings(ResourceBundleType.WARNING_FOR_ABIS_MAPPING_TYPE_PWE);

    } else if ((myAbisTerminationModel.isAbisSignalMappingEnabled())
        && (myAbisTerminationModel.isAllowAllocationsFromBTSManagerEnabled())) {
      myAbisTerminationUI.setTextForWarnings(ResourceBundleType.WARNING_FOR_ALLOCATIONS_TYPE_PWE);

    } else {
      myAbisTerminationUI.setWarningInvisible();
    }

  }

  /**
   * This method sets Allow allocation form bts manager checkbox and model status to the given value.
   * 
   * @param value
   *          value.
   */

  public void setAllowAllocationFormBTSManager(boolean value) {
    // Each target is updated only if it already exists. No model or UI is created here.
    if (null != myAbisTerminationUI) {
      myAbisTerminationUI.setMyCheckBoxAllowAllocationFormBTSManager(value);
    }
    if (null != myAbisTerminationModel) {
      myAbisTerminationModel.setMyAllowAllocationFormBTSManagerStatus(value);
    }
  }

  /**
   * This method returns the abisTerminationModel.
   * 
   * @return AbisTerminationModel.
   */
  public AbisTerminationModel getAbisTerminationDataHandler() {
    // This returns null when neither a model nor a TRS controller exists.
    if ((myAbisTerminationModel == null) && (null != myTrsMainController)) {
      myAbisTerminationModel = myBuilder.getAbisTerminationModel(myTrsMainController.getTrafficCtrlRef());

    }
    return myAbisTerminationModel;

  }

  /**
   * This method returns abis termination datahandler as implemented by interface.
   * 
   * @return AbisTerminationDataHandlerInterface.
   */
  public AbisTerminationDataHandlerInterface getAbisTerminationDataHandlerInterface() {
    // This returns the same model instance, typed as the data handler interface, and creates it
    // lazily in the same way.
    return getAbisTerminationDataHandler();
  }

  /**
   * This method returns true if the BTS MIV version is at least BTS_MIV_FOR_ABIS_SIGNAL_MAPPING or the connection
   * state is offline or snapshot.
   * 
   * @return boolean
   */
  private boolean isBTSSupportAbisSignalMapping() {
    // This stays false unless the version or connection check below succeeds.
    boolean isAbisMappingSupported = false;
    try {
      // Checking the BTS MIV. This is required to check whether the BTS supports Abis signal mapping.

      EMUIController emUICtrl = (EMUIController) myBuilder.getEMUIControllerReference();
      // With no main controller the check stays false. An EMException from the lookup is logged
      // below and also gives false.
      if (emUICtrl != null) {

        // Float.compare returns zero or more when the version is at least 2.1. For example, 2.1f
        // gives 0 and is supported, while 2.0f gives -1 and is supported only when the connection
        // is OFFLINE or SNAPSHOT. NaN compares above every value, so it counts as supported.
        int compResult = Float.compare(emUICtrl.getEMMainModelRef().getBtsMIVVersion(),
            BTS_MIV_FOR_ABIS_SIGNAL_MAPPING);
        if (compResult >= 0 || emUICtrl.getEMMainModelRef().getConnectionState() == EMState.OFFLINE
            || emUICtrl.getEMMainModelRef().getConnectionState() == EMState.SNAPSHOT) {
          isAbisMappingSupported = true;
        } else {
          isAbisMappingSupported = false;
        }
      }
    } catch (EMException e) {
      EMLogger.logError("Exception occured while checking MIV" + e.toString(), e);
    }

    return isAbisMappingSupported;

  }

  /**
   * Sets the TRS context.
   * 
   * @param context
   *          contextType.
   */
  public void setContextType(ContextType context) {
    myContext = context;
  }

  /**
   * This class holds the controller's lookups and object creation. Its create methods also assign
   * the enclosing controller's fields.
   */
  protected class AbisTerminationUIControllerBuilder {
    /**
     * Returns TRS UI Controller.
     * 
     * @return TransmissionMainCommWizardUIController
     */
    protected TransmissionMainCommWizardUIController getMainUIController() {
      // This performs the same repository lookup as getCommWizardUIController.
      return ((TransmissionMainCommWizardUIController) WizardControllerRepository
          .getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID));

    }

    protected TransmissionMainCommWizardUIController getCommWizardUIController() {
      return ((TransmissionMainCommWizardUIController) WizardControllerRepository
          .getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID));

    }

    /**
     * This method returns the AbisTerminationUI reference.
     * 
     * @return AbisTerminationUI.
     */
    protected AbisTerminationUI getAbisTerminationUI(AbisTerminationUIController ref) {
      // This also sets the controller's UI field, so the returned UI and the field always refer to
      // the same new instance.
      myAbisTerminationUI = new AbisTerminationUI(ref);
      return myAbisTerminationUI;
    }

    /**
     * This method returns the AbisTerminationModel.
     * 
     * @return AbisTerminationModel.
     */
    protected AbisTerminationModel getAbisTerminationModel(TrafficUIController trafficUICtrlRef) {
      // The builder is a non-static inner class, so this also replaces the controller's own model
      // field. Every call creates a fresh model, so callers guard it with a null check to keep
      // existing state.
      myAbisTerminationModel = new AbisTerminationModel(trafficUICtrlRef);
      return myAbisTerminationModel;
    }

    /**
     * Runs the given task directly on the event dispatch thread, otherwise hands it to SwingUtilities.invokeLater.
     */
    public void invokeLater(Runnable runnableObj) {
      EMLogger.logMethodEntry();
      if (SwingUtilities.isEventDispatchThread()) {
        // On the event dispatch thread the task runs at once, so destroyUI clears the UI field
        // before it returns. From any other thread the field is cleared only when the queued task
        // runs.
        runnableObj.run();
      } else {
        try {
          SwingUtilities.invokeLater(runnableObj);
        } catch (Exception e) {
          // Any exception from scheduling is rethrown unchecked as EMRuntimeException.
          throw new EMRuntimeException(e, "Failed to invokeAndWait ");
        }
      }
      EMLogger.logMethodExit();
    }

    /**
     * Returns reference of EMUIController instance.
     * 
     * @return ControllerInterface of EMUIController.
     * @throws EMException
     *           exception.
     */
    public ControllerInterface getEMUIControllerReference() throws EMException {
      // The application main controller is looked up by id. The caller casts it to EMUIController.
      ControllerInterface controller = ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
      return controller;
    }

  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#clearEditFlag()
   */
  @Override
  public void clearEditFlag() {
    // Implementation not required here.
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#initializeInterfaceFlags(int)
   */
  @Override
  public void initializeInterfaceFlags(int interfaceId) throws EMException {
    // Implementation not required here.
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#updateDataFromInitialFetch(com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel)
   */
  @Override
  public void updateDataFromInitialFetch(TransmissionFetchDataModel initialFetchDataModel) {
    // Implementation not required here.
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#initializeModelDataFromSCF()
   */
  @Override
  public void initializeModelDataFromSCF() {
    // Implementation not required here.
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#updateUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
   */
  @Override
  public void updateUI(MenuItemIdTSC menuItem) throws EMException {
    // Implementation not required here.
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#updateModel(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
   */
  @Override
  public void updateModel(MenuItemIdTSC menuItemTSC) {
    // Implementation not required here.
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#nodeSendSuccess()
   */
  @Override
  public void nodeSendSuccess() {
    // Implementation not required here.
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#fetchDataForSIR(com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface, com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants)
   */
  @Override
  public void fetchDataForSIR(TRSDataNotificationInterface dataNotificationInterface,
      EMControllerNotificationsConstants notificationType) {
    // Implementation not required here.
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#fetchDataForSIR(com.nokia.ebts.eem.common.controller.GenericNotificationInterface, com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants, com.nokia.ebts.eem.scfhandling.scfutil.PIUType)
   */
  @Override
  public void fetchDataForSIR(GenericNotificationInterface dataNotificationInterface,
      EMControllerNotificationsConstants notificationType, PIUType requestedPIUType) {
    // Implementation not required here.
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#stopQ1Operation(com.nokia.ebts.eem.transmission.util.FunctionalityIDType, boolean)
   */
  @Override
  public void stopQ1Operation(FunctionalityIDType funcID, boolean fetchAfterStop) {
    // Implementation not required here.
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#update(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
   */
  @Override
  public void update(SCFDataModel scfData) {
    // Implementation not required here.
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#createNavigationButton()
   */
  @Override
  public NavigationButton createNavigationButton() {
    // Implementation not required here.
    return null;
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#isErrorExist()
   */
  @Override
  public boolean isErrorExist() {
    // Implementation not required here.
    return false;
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#clearAllNavigationErrorIcons()
   */
  @Override
  public void clearAllNavigationErrorIcons() {
    // Implementation not required here.
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#clearAllNavigationEditIcons()
   */
  @Override
  public void clearAllNavigationEditIcons() {
    // Implementation not required here.
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#isEditIconExist()
   */
  @Override
  public boolean isEditIconExist() {
    // Implementation not required here.
    return false;
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#prepareModelToSend(com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData, com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel)
   */
  @Override
  public TransmissionSendDataModel prepareModelToSend(TRScmData trScmData,
      TransmissionSendDataModel transmissionSendDataModel) {
    // Implementation not required here.
    return null;
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#getUpdatedSCF(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
   */
  @Override
  public boolean getUpdatedSCF(SCFDataModel tempScfModel) {
    // Implementation not required here.
    return false;
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#cancelTimer()
   */
  @Override
  public void cancelTimer() {
    // Implementation not required here.
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#showF1Help(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
   */
  @Override
  public EMHelpConstants showF1Help(MenuItemIdTSC activeFunctionality) {
    // Implementation not required here.
    return null;
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#suspendController(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
   */
  @Override
  public void suspendController(MenuItemIdTSC menuItem) {
    // Implementation not required here.
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#getTRSControllerRef(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
   */
  @Override
  public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
    // Implementation not required here.
    return null;
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#updateUI(com.nokia.ebts.eem.transmission.util.InterfaceIDSuper, com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
   */
  @Override
  public void updateUI(InterfaceIDSuper interfaceId, MenuItemIdTSC activeFunctionality) {
    // The UI is repainted only when this page is the active functionality.
    if (activeFunctionality == MenuItemIdTSC.ABIS_TERMINATION) {
      updateUI();
    }
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#getErrorFlags(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
   */
  @Override
  public boolean[] getErrorFlags(MenuItemIdTSC activeFunctionality) {
    // Implementation not required here.
    return null;
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#compareModelWhenOpenConfig(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
   */
  @Override
  public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
    // Implementation not required here.
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#getUpdatedSCF(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel, com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
   */
  @Override
  public void getUpdatedSCF(SCFDataModel tempScfModel, MenuItemIdTSC activeFunctionality) {
    // Model values are written to the SCF only when this page is the active functionality.
    if (activeFunctionality == MenuItemIdTSC.ABIS_TERMINATION) {
      updateModel();
    }
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#isSCFDataValid(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
   */
  @Override
  public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
    // This page always reports its SCF data as valid.
    return true;
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#launchUIFromCommissioningWizard(com.nokia.ebts.eem.common.constants.MenuItemIdTSC, com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
   */
  @Override
  public javax.swing.JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC menuitem, SCFDataModel scfData) {

    // The wizard path reuses launchUI. The passed SCF data is not read; values come from the
    // handler's latest SCF model.
    if (menuitem == MenuItemIdTSC.ABIS_TERMINATION) {
      JComponent[] abisTerminationUI = launchUI(menuitem);
      return abisTerminationUI;
    }
    return null;
  }

  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#getLicenceInfo()
   */
  @Override
  public Map<LicenceCode, Licence> getLicenceInfo() {
    // Implementation not required here.
    return null;
  }

  /*
   * (non-Javadoc)
   * @see com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify#verifyErrorBeforeSendDataToTRS(boolean, boolean)
   */
  @Override
  public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed, boolean isQ1PortChanged) {
    // Not implemented in this page.
    return null;
  }

	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		// Not implemented in this page.
	}
	
	@Override
	  public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder,
	      TransmissionNavigationBarUI navigationBarUI) {
	    // Not implemented in this page.
	  }

}
