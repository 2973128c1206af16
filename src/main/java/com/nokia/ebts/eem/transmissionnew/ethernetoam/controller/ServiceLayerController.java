/*
 * Manages the Ethernet service-layer OAM configuration screen. It links a ServiceLayerModel (data,
 * config-tree map, table models, Q1 command creators) to a ServiceLayerUI, whose tree holds MD, MA
 * and MEP nodes, each with its own config panel and listener. init resolves the transmission main
 * controller for the launch context and creates the model, and launchUI builds the UI and
 * listeners once. refresh clears the model and queues fetch commands, and each response reaches
 * update(fetchedData), which either forwards it to a lazily created link trace, continuity check,
 * loopback or loss measurement sub-controller or chains the next MD→MA→MEP fetch. mainController
 * is cast to EthernetOAMControllerEx5 for its navigation button, so it must be set through
 * setMainController first.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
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
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AISEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EnableCcmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.ServiceLayerOamEnum;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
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
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.RemoteEndpointTableModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.ServiceLayerModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command.ServiceLayerQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ServiceLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.ServiceLayerDataValidator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.IntervalEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.LevelEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.MAConfigUI;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.MDConfigUI;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.MEPConfigUI;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.ServiceLayerEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.ServiceLayerUI;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.ServiceLayerUIModelListener;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.VlanIdConfiguration;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Acts as the Ethernet OAM sub-controller, as the model's listener (registered in init) and as the
 * TRS fetch and send notification target, so fetch results, model changes and UI events all reach
 * this one object.
 */
public class ServiceLayerController implements EthernetOAMSubControllerEx5Interface, ServiceLayerModelListenerInterface, TRSControllerNotify {

    /**
     * Resolved in init from a repository according to contextType, or set through
     * setTransmissionController. Progress indication and the latest SCF snapshot come from here,
     * so it must be non-null before refresh, launchUI or any fetch callback.
     */
    private TransmissionBaseController transmissionMainController = null;
    /**
     * Wraps the static repository lookups, invokeLater and resource-bundle access. The
     * two-argument constructor lets a caller pass its own builder.
     */
    private ServiceLayerControllerBuilder builder = null;
    /**
     * Created on the first init, or on the first updateInitialData if none exists yet. Most
     * methods dereference it without a null check, so init must run before them.
     */
    private ServiceLayerModel serviceLayerModel = null;
    private ServiceLayerUI serviceLayerUI = null;
    private MDConfigUI mdConfigUI = null;
    private MAConfigUI maConfigUI = null;
    private MEPConfigUI mepConfigUI = null;
    private ServiceLayerUIListener serviceLayerUIListener = null;
    private MDConfigUIListener mdConfigUIListener = null;
    private MAConfigUIListener maConfigUIListener = null;
    private MEPConfigUIListener mepConfigUIListener = null;
    /**
     * Created once in launchUI. It moves data between the model and the tree and panels, and many
     * methods here call it directly, so they assume launchUI has already run.
     */
    private ServiceLayerUIModelListener serviceLayerUIModelListener = null;
    /**
     * Bound to the model object itself, seen through its change interface. Edits from the panels,
     * the tree and SCF loading all go through this reference.
     */
    private ServiceLayerChangeInterface serviceLayerChangeInterface = null;
    /**
     * The same model object, seen read-only. It is assigned in launchUI and is used for the
     * OAM-in-use flag and for config-tree lookups during validation.
     */
    private ServiceLayerQueryInterface serviceLayerQueryInterface = null;
    private FrameworkUtil frameWorkUtil = null;
    /**
     * Selects how init finds the main controller. In LAUNCHED_STANDALONE the MD/MA/MEP panels are
     * disabled, and in LAUNCHED_IN_COMMISSIONING they are editable and marked mandatory.
     */
    private ContextType contextType = ContextType.LAUNCHED_STANDALONE;
    /**
     * Always cast to EthernetOAMControllerEx5 to reach the Ethernet OAM navigation button for the
     * edit and error icons. It must be of that type.
     */
    private ControllerInterfaceEx mainController = null;
    private EOAMServiceLayerLinkTraceController linkTraceController;
    /**
     * Created lazily by its getter. setState reads this field directly, so a dialog is only closed
     * when the controller has already been created.
     */
    private EOAMServiceLayerContinuityCheckController continuityCheckControllerl;
    private EthernetOAMLoopBackController loopBackController;
    private EthernetOAMLossMeasurementController lossmeasurementController;
    /**
     * Receives notifyValidationUpdated whenever the model reports a state change. It stays null
     * until setValidationListener is called, and notifications are then skipped.
     */
    protected ValidationListener validationListener;

    /**
     * Uses the default builder, which reads from ControllerRepository, WizardControllerRepository
     * and EMResourceBundle. The framework utility is tagged as ETHERNET_OAM in both constructors.
     */
    public ServiceLayerController(ContextType contextType) {
        this.contextType = contextType;
        builder = new ServiceLayerControllerBuilder();
        frameWorkUtil = new FrameworkUtil();
        frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.ETHERNET_OAM);
    }

    /**
     * Same as the default constructor, except that the caller supplies the builder used for
     * controller lookups and messages.
     */
    public ServiceLayerController(ContextType contextType, ServiceLayerControllerBuilder inBuilder) {
        this.contextType = contextType;
        this.builder = inBuilder;
        frameWorkUtil = new FrameworkUtil();
        frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.ETHERNET_OAM);
    }

    /**
     * The command creator belongs to the model, so init must have created the model before this is
     * used, as refresh does.
     */
    @Override
    public Q1CmdCreator getCommandCreator() {
        return serviceLayerModel.getCommandCreator();
    }

    @Override
    public Q1ResponseHandler getResponseHandler() {
        return serviceLayerModel.getResponseHandler();
    }

    /**
     * Writes the model's configuration into the given SCF. It returns true even when there is no
     * model yet, in which case nothing is written.
     */
    @Override
    public boolean getUpdatedSCF(SCFDataModel scfData) {
        if (null != serviceLayerModel) {
            serviceLayerModel.updateSCFFromData(scfData);
        }
        return true;
    }

    public ServiceLayerModel getServiceLayerModel() {
        return serviceLayerModel;
    }

    /**
     * Routes a failed Q1 command to the sub-controller that owns its command id: 40 goes to
     * continuity check, 37–39 to link trace, 30–32 to loopback and 33–36 to loss measurement. Each
     * routed failure then goes to showDialogCommandFailed. Any other id is ignored here: no
     * sub-controller is told and no dialog appears. update(fetchedData) uses the same grouping, so
     * a new command id has to be added in both places.
     */
    @Override
    public void handleCommandFailed(final Q1Operation myQ1Operation, final String errorMessage) {
        final short lastCmdId = myQ1Operation.getLastQ1Command().getCommandId();
        final  Q1Response  q1Response = myQ1Operation.getLastQ1Response();
        if (lastCmdId == 40) {
            getContinuityCheckControllerl().handleCommandFailed(errorMessage);
            showDialogCommandFailed(q1Response, errorMessage);
        } else if (lastCmdId == 37 ||
                lastCmdId == 38 ||
                lastCmdId == 39
                ) {
            getLinkTraceController().handleCommandFailed(errorMessage);
            showDialogCommandFailed(q1Response, errorMessage);
        }else if (lastCmdId == 32 ||
                lastCmdId == 30 ||
                lastCmdId == 31){
            getLoopBackController().handleCommandFailed();
            showDialogCommandFailed(q1Response, errorMessage);

        }else if (lastCmdId == 35 ||
                lastCmdId == 34 ||
                lastCmdId == 33 ||
                lastCmdId == 36){
            getLossMeasurementController().handleCommandFailed();
            showDialogCommandFailed(q1Response, errorMessage);
        }

    }

    /**
     * A dialog appears only for a NACK response. A null or non-NACK response produces nothing.
     * When the data delimiter is 38, the message is replaced by the error text decoded into
     * ErrorCodesEnum, and if decoding gives null the caller's message is kept. If the popup itself
     * fails, the error is only logged.
     */
    private void showDialogCommandFailed(Q1Response q1Response,String erString ) {
        String errorString = erString;

        if (null != q1Response && q1Response.isNACK()){

            if (q1Response.getMyDataDelimiter() == 38) {
                ErrorCodesEnum errorCode = getSendResponseProcessor().getErrorCodesFromdata(q1Response);
                if (errorCode != null) {
                    errorString = errorCode.getError();
                }
            }
            try {
                Popup.errorDialog(TransmissionUtilities.getMessage(ResourceBundleType.COMMAND_SEND_FAIL), errorString, TransmissionUtilities.getMessage(ResourceBundleType.EOM_SERVICELAYER_TITLE));
            } catch (EMException e) {
                EMLogger.logError(e.getLocalizedMessage(), e);
            }
        }
    }

    @Override
    public boolean isDataUpdated() {
        return serviceLayerModel.isDataUpdated();
    }

    /**
     * Returns the model's validity unchanged. It drives the navigation error icon in
     * notifyFrameWorkUtil.
     */
    @Override
    public boolean isDataValid() {
        boolean isDataValid = true;
        if (serviceLayerModel.isDataValid()) {
            isDataValid = true;
        } else {
            isDataValid = false;
        }
        return isDataValid;
    }

    @Override
    public void refresh() {
        // Order matters here. The progress indicator appears first, then initServiceLayerModel
        // empties the model and the tree, and only then are the fetches queued, so responses
        // arriving in update() fill a clean model. Both batches are tagged SERVICE_LAYER so that
        // update() processes them. On success the indicator stays up until the fetch completes.
        try {
            transmissionMainController.showProgressIndication("Service Layer Data Fetch", FunctionalityIDType.ETHERNET_OAM);
            initServiceLayerModel();

            ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
            ServiceLayerQ1CommandCreator commandCreator = (ServiceLayerQ1CommandCreator) getCommandCreator();
            // Sets the model's own command creator to operation 16 for the first fetch. The
            // MD-config fetch goes out as a separate batch and reuses the same fetch model.
            commandCreator.setOperation((short) 16);
            commandCreators.add(commandCreator);
            TransmissionFetchDataModel trsFetchDataModel = new TransmissionFetchDataModel();
            trsFetchDataModel.setQ1OpType(Q1OperationType.SERVICE_LAYER);
            getSendResponseProcessor().createPostFetchCommands(commandCreators, mainController, trsFetchDataModel);

            ArrayList<Q1CmdCreator> commandMDCreators = new ArrayList<Q1CmdCreator>();
            Q1CmdCreator mdCommandCreator = serviceLayerModel.getServiceLayerMDConfigCommandCreator();
            commandMDCreators.add(mdCommandCreator);
            trsFetchDataModel.setQ1OpType(Q1OperationType.SERVICE_LAYER);
            getSendResponseProcessor().createPostFetchCommands(commandMDCreators, mainController, trsFetchDataModel);
            ((EthernetOAMControllerEx5)mainController).getEthernetOAMNavigationButton().setEthernetOAMEditIcon(false);
        } catch (EMException e) {
            EMLogger.logError("Service Layer Refresh failed", e);
            // Only a failure while queuing removes the indicator here. Otherwise updateInitialData
            // or closeProgressIndicationDialogBox removes it when the fetch completes.
            transmissionMainController.removeProgressIndication();
        }
    }

    @Override
    public void setTransmissionController(TransmissionMainUIController transmissonMainController) {
        this.transmissionMainController = transmissonMainController;
        // The parameter is already typed TransmissionMainUIController, so this check only filters
        // out null before the framework utility is updated.
        if (transmissionMainController instanceof TransmissionMainUIController) {
            frameWorkUtil.setTransmissonMainController((TransmissionMainUIController) this.transmissionMainController);
        }
    }

    @Override
    public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor transmissionSendResponseProcessor) {

    }

    /**
     * Synchronized because fetch results arrive from the response processor, while
     * updateUIFromModel, which holds the same lock, rebuilds the tree from the model. Only
     * SERVICE_LAYER fetches that have a last executed command are forwarded by command-id group,
     * and updateInitialData then always runs for them. The edit icon is cleared and fetch
     * completion is signalled for every call, including a null fetchedData or another operation
     * type.
     */
    @Override
    public synchronized void update(TransmissionFetchDataModel fetchedData) {
        if (null != fetchedData && fetchedData.getQ1OpType() == Q1OperationType.SERVICE_LAYER && getSendResponseProcessor().getLastCommandExecuted() != null) {
            final short lastCmdId = getSendResponseProcessor().getLastCommandExecuted().getCommandId();
            if (lastCmdId == 37 ||
                    lastCmdId == 38 ||
                    lastCmdId == 39) {
                getLinkTraceController().update(fetchedData);
            }
            if (lastCmdId == 40) {
                getContinuityCheckControllerl().update(fetchedData);
            }
            if (lastCmdId == 32 ||
                    lastCmdId == 30 ||
                    lastCmdId == 31) {
                getLoopBackController().update(fetchedData);
            }
            if (lastCmdId == 35 ||
                    lastCmdId == 34 ||
                    lastCmdId == 33 ||
                    lastCmdId == 36) {
                getLossMeasurementController().update(fetchedData);
            }
            updateInitialData(fetchedData);
        }
        ((EthernetOAMControllerEx5)mainController).getEthernetOAMNavigationButton().setEthernetOAMEditIcon(false);
        notifyModelStateChangeForFetchComplete();
    }

    /**
     * Each response stage queues the next one. A received MD list replaces the model's list
     * contents and triggers the MA-for-domain fetch. A received MA list is merged into the MDs
     * (only if an MD list exists) and triggers the MA-settings fetch. A received MEP list is
     * merged into the MAs and ends the chain. fetchedData must be non-null because its
     * service-layer data is read directly.
     */
    public void updateInitialData(TransmissionFetchDataModel fetchedData) {
        if (serviceLayerModel == null) {
            serviceLayerModel = new ServiceLayerModel(contextType);
        }
        try {
                TransmissionFetchDataModel trsFetchDataModel = new TransmissionFetchDataModel();
            ServiceLayerOamEnum serviceLayerOAMEnum = null;
            if (fetchedData.getServiceLayerData().getEthernetServiceOAMInUse() != null) {
                serviceLayerOAMEnum = fetchedData.getServiceLayerData().getEthernetServiceOAMInUse();
                serviceLayerModel.updateEthernetServiceOAMInUseState(serviceLayerOAMEnum);
            }
            ArrayList<MDConfigData> mdConfigList = fetchedData.getServiceLayerData().getMDConfigList();
            if (mdConfigList != null) {
                ArrayList<MDConfigData> mdConfigListFromModel = serviceLayerModel.getMDConfigList();
                if (mdConfigListFromModel == null) {
                    mdConfigListFromModel = new ArrayList<MDConfigData>();
                    serviceLayerModel.setMDConfigList(mdConfigListFromModel);
                }
                // The model's list is cleared and refilled in place, so the list object the model
                // holds stays the same. MDs that were not in the response are dropped.
                mdConfigListFromModel.clear();
                mdConfigListFromModel.addAll(mdConfigList);
                ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
                Q1CmdCreator maCommandCreator = serviceLayerModel.getServiceLayerMAConfigForDomainCommandCreator();
                commandCreators.add(maCommandCreator);
                trsFetchDataModel.setQ1OpType(Q1OperationType.SERVICE_LAYER);
                getSendResponseProcessor().createPostFetchCommands(commandCreators, mainController, trsFetchDataModel);
            }
            ArrayList<MAConfigData> maConfigList = fetchedData.getServiceLayerData().getMAConfigList();
            if (maConfigList != null) {
                ArrayList<MDConfigData> mdConfigListFromModel = serviceLayerModel.getMDConfigList();
                if (mdConfigListFromModel != null) {
                    serviceLayerModel.updateMDConfigListWithMAConfigList(maConfigList);
                    ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
                    Q1CmdCreator maSettingsCommandCreator = serviceLayerModel.getServiceLayerMAConfigCommandCreator();
                    commandCreators.add(maSettingsCommandCreator);
                    trsFetchDataModel.setQ1OpType(Q1OperationType.SERVICE_LAYER);
                    getSendResponseProcessor().createPostFetchCommands(commandCreators, mainController, trsFetchDataModel);
                }
            }
            ArrayList<MEPConfigData> mepConfigList = fetchedData.getServiceLayerData().getMEPConfigList();
            if (mepConfigList != null) {
                serviceLayerModel.updateMAConfigDataWithMEPConfigList(mepConfigList);
            }
            // The indicator is removed only when this pass completes without an EMException. A
            // failure is just logged.
            transmissionMainController.removeProgressIndication();
        } catch (EMException e) {
            EMLogger.logError("Service Layer command failed", e);
        }
    }

    /**
     * Runs only when the SCF contains the service-layer MO and init has bound the change
     * interface. The model and tree are cleared, reloaded from the SCF and redrawn, so SCF data
     * replaces any earlier fetch.
     */
    @Override
    public void update(SCFDataModel scfData) {
        if (scfData.getMyETHSLCMo() != null && serviceLayerChangeInterface != null) {
            initServiceLayerModel();
            serviceLayerChangeInterface.updateDataFromSCF(scfData);
            updateUIFromModel();
        }
    }

    @Override
    public void applyAll() {

    }

    @Override
    public void applyAllOperationComplete() {

    }

    @Override
    public void update() {

    }

    /**
     * Only the main-controller and model-interface references are dropped. The model, UI and
     * listeners stay. init must run again before any method that uses transmissionMainController
     * or serviceLayerChangeInterface.
     */
    @Override
    public EMGeneralConstants disposeController() {
        suspendController();
        transmissionMainController = null;
        serviceLayerChangeInterface = null;
        serviceLayerQueryInterface = null;
        return null;
    }

    @Override
    public ControllerId getControllerID() {
        return ControllerId.SERVICE_LAYER_EOM_CONTROLLER_ID;
    }

    /**
     * In standalone mode, the main UI controller is looked up and this controller registers itself
     * under SERVICE_LAYER_EOM_CONTROLLER_ID. In commissioning mode, the wizard's transmission UI
     * controller is used instead, without registration. Any other context throws EMException. The
     * casts throw ClassCastException if the repositories return other types.
     */
    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        if (contextType == ContextType.LAUNCHED_STANDALONE) {
            transmissionMainController = (TransmissionMainUIController) builder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
            ControllerRepository.register(getControllerID(), this);
        } else if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            transmissionMainController = (TransmissionMainCommWizardUIController) builder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        } else {
            EMLogger.logError("Context information not valid");
            throw new EMException("Context information not valid");
        }
        // The model is created only once. It starts with service OAM not in use and with this
        // controller as listener, and its table models are initialized. Later init calls keep the
        // existing data.
        if (serviceLayerModel == null) {
            serviceLayerModel = new ServiceLayerModel(contextType);
            serviceLayerModel.updateEthernetServiceOAMInUseState(ServiceLayerOamEnum.FALSE);
            serviceLayerModel.register(this);
            serviceLayerModel.initializeTableModels();
            if (serviceLayerChangeInterface == null) {
                serviceLayerChangeInterface = (ServiceLayerChangeInterface) serviceLayerModel;
            }
        }
    }

    @Override
    public boolean isBlockingAllowed() {
        return false;
    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        return null;
    }

    /**
     * The UI and both listeners are created on the first launch and reused afterwards. The table
     * models are filled before initializeUI, and the tree rebuild is queued with invokeLater so it
     * runs after the current event processing. The model then receives the latest SCF snapshot, is
     * set up for the context, is validated, and the navigation icons are refreshed.
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
        if (serviceLayerUI == null) {
            serviceLayerUI = new ServiceLayerUI();
        }
        if (serviceLayerUIModelListener == null) {
            if (serviceLayerChangeInterface != null) {
                serviceLayerChangeInterface = (ServiceLayerChangeInterface) serviceLayerModel;
            }
            serviceLayerQueryInterface = (ServiceLayerQueryInterface) serviceLayerModel;
            serviceLayerUIModelListener = new ServiceLayerUIModelListener(serviceLayerUI, serviceLayerQueryInterface);
            serviceLayerModel.register(serviceLayerUIModelListener);
        }
        if (serviceLayerUIListener == null) {
            serviceLayerUIListener = new ServiceLayerUIListener(serviceLayerChangeInterface, this);
            serviceLayerUIListener.registerUI(serviceLayerUI);
        }
        serviceLayerUIModelListener.updateTableModelsFromModel();
        serviceLayerUI.initializeUI();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                updateUIFromModel();
            }
        });
        serviceLayerModel.updateSCFDataModel(getLatestSCFDataModelInstance());
        if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            serviceLayerUI.initializeForCommissioning();
            // Only in commissioning is the tree given a renderer that marks invalid MD/MA/MEP
            // nodes with an error icon.
            serviceLayerUI.getConfigTree().setCellRenderer(new DefaultTreeCellRendererImageIcon());
        } else {
            serviceLayerUI.initializeForTransmission();
        }
        serviceLayerChangeInterface.validateUI();
        notifyFrameWorkUtil();
        return new JComponent[]{serviceLayerUI};
    }

    /**
     * A selected row never shows the error icon. Any other row shows ERROR_IMG when isNodeValid
     * reports false for its node.
     */
    private class DefaultTreeCellRendererImageIcon extends DefaultTreeCellRenderer {
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selection, boolean expanded,
                                                boolean leaf, int row, boolean hasFocus) {
            super.getTreeCellRendererComponent(tree, value, selection, expanded, leaf, row, hasFocus);
            setIcon(selection || isNodeValid((TreeNode)value, expanded) ? null : new EMImageIcon(ImagesPath.ERROR_IMG));
            return this;
        }
    }


    /**
     * This method gets node of ConfigTree and icon required on it,
     * depending on the type of node it returns if the node data is valid,
     * if it is MAConfigData or MDConfigData then it will check  does
     * it have valid childs
     */
    private boolean isNodeValid(TreeNode node, boolean expanded) {
        // Nodes that are not in the config-tree map, such as the root, count as valid. An expanded
        // node checks only its own data, because its visible children render their own icons. A
        // collapsed node walks its children with expanded=false, so the whole hidden subtree is
        // checked. When every node in that subtree is valid, the result falls to
        // canAddMoreEndPoint(true), so a collapsed node can still show an error.
        ServiceLayerData serviceLayerData = serviceLayerModel.getConfigTreeMap().get(node);
        if (serviceLayerData == null) {
            return true;
        }
        if (!serviceLayerData.isValid(serviceLayerModel)) {
            return false;
        }
        if (expanded) {
            return true;
        }
        Enumeration<? extends TreeNode> children = node.children();
        while (children.hasMoreElements()) {
            if (!isNodeValid(children.nextElement(), false)) {
                return false;
            }
        }
        return canAddMoreEndPoint(true);
    }

    @Override
    public void setTransMainCommWizardController(TransmissionMainCommWizardUIController transMainCommWizardController) {
        frameWorkUtil.setTransMainCommWizardController(transMainCommWizardController);
    }


    /**
     * Requires transmissionMainController. It returns whatever its SCF instance handler holds as
     * the latest model.
     */
    public SCFDataModel getLatestSCFDataModelInstance() {
        SCFModelInstanceHandler mySCFModelInstacneHandler = transmissionMainController.getSCFModelInstanceHandlerRef();
        return mySCFModelInstacneHandler.getLatestScfModel();
    }

    /**
     * Reads the current context from the EMStateUtil singleton, not from the contextType field.
     * The edit icon follows isDataUpdated and the error icon follows isDataValid.
     */
    public void notifyFrameWorkUtil() {
        final ContextType contextType = EMStateUtil.getInstance().getCurrentContext();
        frameWorkUtil.setContextType(contextType);
        if (isDataUpdated()) {
            ((EthernetOAMControllerEx5)mainController).getEthernetOAMNavigationButton().setEthernetOAMEditIcon(true);
        } else {
            ((EthernetOAMControllerEx5)mainController).getEthernetOAMNavigationButton().setEthernetOAMEditIcon(false);
        }
        if (isDataValid()) {
            ((EthernetOAMControllerEx5)mainController).getEthernetOAMNavigationButton().setEthernetOAMErrorIcon(false);
        } else {
            ((EthernetOAMControllerEx5)mainController).getEthernetOAMNavigationButton().setEthernetOAMErrorIcon(true);
        }
    }

    /**
     * This variant builds nothing and returns an empty array. Only launchUI(MenuItemIdTSC) creates
     * the screen.
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        return new JComponent[0];
    }

    @Override
    public void setState(EMState emState) {
        // On a remote or local connection attempt, any open confirmation dialog and any
        // sub-controller dialog are closed. The fields are read directly so that no sub-controller
        // is created just to close it.
        if (EMState.ATTEMPTING_REMOTE_CONNECTION == emState || EMState.ATTEMPTING_LOCAL_CONNECTION == emState) {
            Popup.disposeConfirmationDlg();
            if (null != linkTraceController) {
                linkTraceController.closedDialog();
            }
            if (null != continuityCheckControllerl) {
                continuityCheckControllerl.closedDialog();
            }
            if (null != loopBackController) {
                loopBackController.closedDialog();
            }
            if (null != lossmeasurementController) {
                lossmeasurementController.closedDialog();
            }
        }
    }

    @Override
    public void showF1Help() {

    }

    @Override
    public void suspendController() {

    }

    @Override
    public void notifyCommandSendFailed(String errorMsg) {
            // The error message is not shown here. Only the progress indicator and the edit icon
            // are reset.
            closeProgressIndicationDialogBox();
    }

    /**
     * Does nothing until launchUI has created the UI. After that it disables the stop button,
     * removes the progress indicator and clears the edit icon.
     */
    private void closeProgressIndicationDialogBox() {
        if ( null != serviceLayerUI) {
            transmissionMainController.enableStopBtn(false);
            transmissionMainController.removeProgressIndication();
            clearNavigationEditIcon();
        }
    }

    public void clearNavigationEditIcon() {
        ((EthernetOAMControllerEx5)mainController).getEthernetOAMNavigationButton().setEthernetOAMEditIcon(false);
    }

    @Override
    public void notifyFetchStarted() throws EMException {
        // A progress message is shown only when the main controller is a
        // TransmissionMainUIController, which means it is skipped when the field is null.
        if (transmissionMainController instanceof TransmissionMainUIController) {
            showProgressIndication(ResourceBundleType.SERVICE_LAYER_EOM_PROGRESS);
        }
    }

    /**
     * If the indicator cannot be shown, any partial indicator is removed and the error is logged,
     * then the exception is rethrown to notifyFetchStarted's caller.
     */
    private void showProgressIndication(ResourceBundleType messageType) throws EMException {
        try {
            transmissionMainController.showProgressIndication(builder.getMessageFromResourceBundle(messageType), FunctionalityIDType.ETHERNET_OAM);
        } catch (EMException exc) {
            transmissionMainController.removeProgressIndication();
            EMLogger.logError(exc.getMessage(), exc);
            throw exc;
        }
    }

    @Override
    public void notifyModelStateChange() {
        // Forwards to the validation listener when one is set.
        if(validationListener != null) {
            validationListener.notifyValidationUpdated(this);
        }
    }

    @Override
    public void notifyModelStateChangeForFetchComplete() {
        // The tree rebuild is queued on the event thread, but the progress indicator closes and
        // the error icon updates immediately, so both happen before the tree is redrawn.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                updateUIFromModel();
            }
        });
        closeProgressIndicationDialogBox();
        updateErrorState();
    }

    /**
     * Synchronized with update(fetchedData) and does nothing before launchUI. MDs are sorted by
     * domain id, so domain ids 3, 1, 2 become 1, 2, 3 in the tree. Each MD, its MAs and each MA's
     * single MEP go through createTreeNode. Unknown data gets a new node and has its panel shown.
     * Known data only refreshes the selected node, and only while the matching panel is visible.
     */
    public synchronized void updateUIFromModel() {
        if (serviceLayerUI != null) {
            serviceLayerUI.setEthernetServiceOAMInUseCheckBox(serviceLayerQueryInterface.getEthernetServiceOAMInUse() == ServiceLayerOamEnum.TRUE);
            ArrayList<MDConfigData> mdConfigList = serviceLayerModel.getMDConfigList();
            if (mdConfigList != null) {
                sortMDConfigDataList(mdConfigList);
                for (MDConfigData mdConfigData:mdConfigList) {
                    TreeNode mdNode = createTreeNode(mdConfigData);
                    if (mdNode != null) {
                        // addNewMDConfig returns the data used from here on, and the loop
                        // continues with that returned object, not with the fetched one. MA and
                        // MEP nodes are handled the same way below.
                        mdConfigData = serviceLayerChangeInterface.addNewMDConfig(mdNode, mdConfigData);
                        // Every newly added node replaces the config panel, so after a full
                        // rebuild the panel belongs to the last node created.
                        createMDConfigUI(mdConfigData);
                    } else {
                        if (mdConfigUI != null && mdConfigUI.isShowing()) {
                            serviceLayerChangeInterface.refreshSelectedNode(mdConfigData);
                        }
                    }
                    ArrayList<MAConfigData> maConfigList = mdConfigData.getMAConfigList();
                    if (maConfigList != null) {
                        for (MAConfigData maConfigData:maConfigList) {
                            TreeNode maNode = createTreeNode(maConfigData);
                            if (maNode != null) {
                                maConfigData = serviceLayerChangeInterface.addNewMAConfig(maNode, maConfigData);
                                createMAConfigUI(maConfigData);
                            } else {
                                if (maConfigUI != null && maConfigUI.isShowing()) {
                                    serviceLayerChangeInterface.refreshSelectedNode(maConfigData);
                                }
                            }
                            MEPConfigData mepConfigData = maConfigData.getMEPConfigData();
                            if (mepConfigData != null) {
                                TreeNode mepNode = createTreeNode(mepConfigData);
                                if (mepNode != null) {
                                    mepConfigData = serviceLayerChangeInterface.addNewMEPConfig(mepNode,  mepConfigData);
                                    createMEPConfigUI(mepConfigData);
                                } else {
                                    if (mepConfigUI != null && mepConfigUI.isShowing()) {
                                        serviceLayerChangeInterface.refreshSelectedNode(mepConfigData);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            repaintAndValidateUI();
        }
    }

    /**
     * The error icon follows the model's validity directly, as notifyFrameWorkUtil does with
     * isDataValid.
     */
    private void updateErrorState() {
        boolean valRes = serviceLayerModel.isDataValid();
        if(valRes) {
            ((EthernetOAMControllerEx5)mainController).getEthernetOAMNavigationButton().setEthernetOAMErrorIcon(false);
        } else {
            ((EthernetOAMControllerEx5)mainController).getEthernetOAMNavigationButton().setEthernetOAMErrorIcon(true);
        }
    }

    /**
     * Only in commissioning, every panel already created is marked mandatory and the MD
     * domain-level combo is enabled. Panels not yet created pick this up when their create method
     * calls this again.
     */
    @Override
    public void modelUpdated() {
        if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            if (mdConfigUI != null) {
                    mdConfigUI.setMandatory(true);
                    mdConfigUI.getDomainLevelComboBox().setEnabled(true);

            }
            if (maConfigUI != null) {

                    maConfigUI.setMandatory(true);
            }
            if (mepConfigUI != null) {
                    mepConfigUI.setMandatory(true);
            }
        }
    }

    public void configTableModelUpdated() {
        serviceLayerUIModelListener.updateTableModelsFromModel();
    }

    /**
     * The panel and listener are created once. Each call swaps the MD panel into the config area
     * and loads the given data. In standalone the fields are disabled. Otherwise the panel is
     * registered with the listener again on every call, and the commissioning flags are applied.
     */
    @Override
    public void createMDConfigUI(MDConfigData mdConfigData) {
        if (mdConfigUI == null) {
            mdConfigUI = new MDConfigUI();
        }
        if (mdConfigUIListener == null) {
            mdConfigUIListener = new MDConfigUIListener(this, serviceLayerChangeInterface);
        }
        serviceLayerUI.getConfigPanel().removeAll();
        serviceLayerUI.getConfigPanel().add(mdConfigUI.getMDComponentPanel());
        serviceLayerUIModelListener.updateMDConfigUIFromModel(mdConfigUI, mdConfigData);
        if (contextType == ContextType.LAUNCHED_STANDALONE) {
            mdConfigUI.setMDComponentsDisabled();
        } else {
            mdConfigUIListener.registerUI(mdConfigUI);
            modelUpdated();
        }
        repaintAndValidateUI();
    }


    /**
     * Entries of the same type are matched as follows: MDs by domain id, and MAs and MEPs by
     * domain id plus association id. For example, if an MA (domain 1, association 2) is mapped,
     * passing MA (1, 2) maps the new data under the existing node and returns null, while MA (1,
     * 3) creates a new node and returns it. Because MEPs are keyed like their MA, each MA holds at
     * most one MEP node.
     */
    public TreeNode createTreeNode(ServiceLayerData data) {
        HashMap<TreeNode, ServiceLayerData> configTreeMap = serviceLayerModel.getConfigTreeMap();
        boolean dataExist = false;
        TreeNode node = null;
        TreeNode key = null;
        for (Map.Entry<TreeNode, ServiceLayerData> entry: configTreeMap.entrySet()) {
            ServiceLayerData existingData = entry.getValue();
            if (existingData instanceof MDConfigData && data instanceof MDConfigData) {
                int existingDomainId = ((MDConfigData) existingData).getDomainId();
                int passDomainId = ((MDConfigData) data).getDomainId();
                dataExist = (existingDomainId == passDomainId);
            } else if (existingData instanceof MAConfigData && data instanceof MAConfigData) {
                int existingDomainId = ((MAConfigData) existingData).getDomainId();
                int passDomainId = ((MAConfigData) data).getDomainId();
                int existingAssociationId = ((MAConfigData) existingData).getAssociationId();
                int passAssociationId = ((MAConfigData) data).getAssociationId();
                dataExist = (existingDomainId == passDomainId && existingAssociationId == passAssociationId);
            } else if (existingData instanceof MEPConfigData && data instanceof MEPConfigData) {
                int existingDomainId = ((MEPConfigData) existingData).getDomainId();
                int passDomainId = ((MEPConfigData) data).getDomainId();
                int existingAssociationId = ((MEPConfigData) existingData).getAssociationId();
                int passAssociationId = ((MEPConfigData) data).getAssociationId();
                dataExist = (existingDomainId == passDomainId && existingAssociationId == passAssociationId);
            }
            if (dataExist) {
                key = entry.getKey();
                break;
            }
        }
        if (!dataExist) {
            node = serviceLayerUIModelListener.updateTreeNode(data);
            key = node;
        }
        // The map is updated either way, so the tree node keeps pointing at the latest data object
        // even when no node is created.
        serviceLayerModel.updateConfigTreeMap(key, data);
        return node;
    }
    public void removeTreeNode() {
        serviceLayerUIModelListener.removeTreeNode();
    }
    public DefaultMutableTreeNode getSelectedNode() {
        return serviceLayerUIModelListener.getSelectedNode();
    }

    /**
     * Unlike the MD panel, the listener is registered only once, when it is created. In
     * commissioning, the VLAN state and mandatory flags are applied before the model values are
     * loaded into the panel.
     */
    @Override
    public void createMAConfigUI(MAConfigData maConfigData) {
        if (null ==  maConfigUI){
            maConfigUI = new MAConfigUI();
        }
        if (maConfigUIListener == null) {
            maConfigUIListener = new MAConfigUIListener(this, serviceLayerChangeInterface);
            maConfigUIListener.registerUI(maConfigUI);
        }
        serviceLayerUI.getConfigPanel().removeAll();
        serviceLayerUI.getConfigPanel().add(maConfigUI.getMAComponentPanel());
        if (contextType == ContextType.LAUNCHED_STANDALONE) {
            maConfigUI.setMAComponentsDisabled();
        } else if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            updateVlanIdStatus();
            modelUpdated();
        }
        serviceLayerUIModelListener.updateMAConfigUIFromModel(maConfigUI, maConfigData);
        repaintAndValidateUI();
    }

    /**
     * The priority combo is enabled only when both the MA and MEP panels exist. When the model has
     * a current MEP, the selected priority is parsed as an int and stored in it, so the combo
     * items must be numeric strings.
     */
    public void updateVlanPriStatus()
    {
        VlanIdConfiguration vlanEnable = isVlanInUse();
        if (maConfigUI != null && mepConfigUI != null) {
            mepConfigUI.setVlanPriCombobox(vlanEnable.isVlanInUsed());
        }
        if (serviceLayerModel != null) {
            if(serviceLayerModel.getCurrentMEPConfigData() != null) {
                Object vlanPriority = mepConfigUI.getVlanPriorityComboBox().getSelectedItem();
                if (vlanPriority != null){
                    serviceLayerModel.getCurrentMEPConfigData().setEndpointVlanPriority(Integer.parseInt(vlanPriority.toString()));
                }
            }
        }

    }

    /**
     * When no VLAN is in use, the association VLAN id is forced to 4095. Otherwise the model's
     * current association VLAN id is written back. The panels and the model's VLAN flag are then
     * updated to match, and the configuration is returned to the caller.
     */
    public VlanIdConfiguration updateVlanIdStatus() {
        VlanIdConfiguration configuration = isVlanInUse();
        int fixedVlanId = 4095;
        if (configuration.isVlanInUsed()) {
            fixedVlanId = serviceLayerModel.getAssociationVlanId();
        }
        serviceLayerChangeInterface.setAssociationVlanId(fixedVlanId);
        if (maConfigUI != null) {
            maConfigUI.updateVlanIdConfiguration(configuration, fixedVlanId);
            if (mepConfigUI != null) {
                mepConfigUI.setVlanPriCombobox(configuration.isVlanInUsed());
            }
        }
        if (serviceLayerModel != null) {
            serviceLayerModel.setVlanStatus(configuration.isVlanInUsed());
        }

        return configuration;
    }

    /**
     * A VLAN is detected only when an SCF snapshot and the MA panel both exist. Otherwise the
     * configuration is returned as freshly constructed. The PA transport MO counts as in use when
     * its VLAN flag is YES or its M-plane VLAN id is any string other than "4095". A null id also
     * counts, because "4095".equals(null) is false. Its C-plane and M-plane ids are then added to
     * the skip-error list.
     */
    private VlanIdConfiguration isVlanInUse() {
        VlanIdConfiguration configuration = new VlanIdConfiguration();
        SCFDataModel scfData = getLatestSCFDataModelInstance();
        if (scfData != null && maConfigUI != null) {
            PATransportMo paMO = scfData.getPABTRS();
            if (paMO != null) {
                InterfaceUsageType inUse = paMO.getMyVlanInUse();
                if (inUse == InterfaceUsageType.INTERFACE_USAGE_YES || (!("4095").equals(paMO.getMPlaneVlanId()))) {
                    configuration.setVlanInUsed(true);
                    configuration.addVlanIdSkipError(paMO.getCPlaneVlanId());
                    configuration.addVlanIdSkipError(paMO.getMPlaneVlanId());
                }
            }
            PseudoWireConfigmo pweConf = scfData.getPWEC();
            if (pweConf != null) {
                ArrayList<PSNTunnelConfigItem> pweList = pweConf.getMyPSNTunnelConfigItemList();
                if (pweList != null) {
                    // Each PSN tunnel with VLAN in use YES also sets the flag, and its id is
                    // recorded through addVlanId, not as a skip-error id.
                    for (PSNTunnelConfigItem item : pweList) {
                        InterfaceUsageType inUse = item.getVlanInUse();
                        if (inUse == InterfaceUsageType.INTERFACE_USAGE_YES) {
                            configuration.setVlanInUsed(true);
                            configuration.addVlanId(item.getVlanID());
                        }
                    }
                }
            }
        }
        return configuration;
    }

    /**
     * The table model is attached and the listener registered only when the listener is first
     * created. A cell edit in progress is cancelled before the table rows are replaced by
     * updateMep. The remote-endpoint table is refreshed with canAddMoreEndPoint(false), and the
     * panel is filled using the MD level from getMDLevel.
     */
    @Override
    public void createMEPConfigUI(MEPConfigData mepConfigData) {
        if (null == mepConfigUI) {
            mepConfigUI = new MEPConfigUI();
        }
        RemoteEndpointTableModel remoteEndpointTableModel = serviceLayerModel.getRemoteEndpointTableModel();
        if (mepConfigUIListener == null) {
            mepConfigUIListener = new MEPConfigUIListener(serviceLayerChangeInterface, serviceLayerQueryInterface, this);
            mepConfigUI.setRemoteEndpointTableModel(remoteEndpointTableModel);
            mepConfigUIListener.registerUI(mepConfigUI);
        }
        EMTable remoteEndpointsTabel = mepConfigUI.getRemoteEndpointsTabel();
        if (remoteEndpointsTabel.isEditing()) {
            remoteEndpointsTabel.getCellEditor().cancelCellEditing();
        }
        serviceLayerUI.getConfigPanel().removeAll();
        remoteEndpointTableModel.updateMep(mepConfigData, canAddMoreEndPoint(false));
        serviceLayerUI.getConfigPanel().add(mepConfigUI.getMEPComponentPanel());
        serviceLayerUIModelListener.updateMEPConfigUIFromModel(mepConfigUI, mepConfigData, getMDLevel(mepConfigData));

        if (contextType == ContextType.LAUNCHED_STANDALONE) {
            mepConfigUI.setMEPComponentsDisabled();
        } else if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            updateVlanPriStatus();
            // Commissioning hides the button panel, applies the mandatory flags, checks the
            // endpoint id's range and uniqueness, and sets the remote-endpoint error icon from
            // canAddMoreEndPoint(true).
            mepConfigUI.setButtonPanelVisibility(false);            modelUpdated();
            validateMEPIdComponent(mepConfigData.getEndpointId());
            setErrorRemoteEndPointTable(canAddMoreEndPoint(true));
        }

        // The loss-measurement setting is passed false in PWE and PWE relay modes and true in
        // every other mode.
        if(TransmissionUtilities.getMyModeType() == ModeType.PWEMode || TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode) {
            mepConfigUI.setLosMessDisable(false);
        } else {
            mepConfigUI.setLosMessDisable(true);
        }
        repaintAndValidateUI();
    }

    /**
     * Returns the domain level of the MD two levels above the selected node, since the tree is
     * ordered MD → MA → MEP. This needs the selected node to be a MEP node. STRING_0 is returned
     * when service OAM is off, when the selection is not a MEP, or when its grandparent is not
     * mapped.
     */
    private LevelEnum getMDLevel(MEPConfigData mepConfigData) {
        if(serviceLayerModel.getEthernetServiceOAMInUse().equals(ServiceLayerOamEnum.FALSE)) {
            return LevelEnum.STRING_0;
        }
        DefaultMutableTreeNode selectedNode = getSelectedNode();
        HashMap<TreeNode, ServiceLayerData> configTreeMap = serviceLayerModel.getConfigTreeMap();
        if (configTreeMap.get(selectedNode) instanceof MEPConfigData) {
            ServiceLayerData serviceLayerData = configTreeMap.get(selectedNode.getParent().getParent());
            if (serviceLayerData != null) {
                return ((MDConfigData) serviceLayerData).getDomainLevel();
            }
        }
        return LevelEnum.STRING_0;
    }

    /**
     * A thin instance wrapper over the static controller repositories, SwingUtilities and
     * EMResourceBundle, so lookups and messages can be supplied through the two-argument
     * constructor.
     */
    public static class ServiceLayerControllerBuilder {
        public ControllerInterface getController(ControllerId ctrlId) throws EMException {
            ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
            return ctrl;
        }

        public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException {
            WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
            return wizardCtrl;
        }
        public void invokeLater(Runnable r) {
            SwingUtilities.invokeLater(r);
        }

        public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
            EMLogger.logMethodEntry();
            return EMResourceBundle.getMessage(bundleType);
        }
    }

    @Override
    public void setAISTransmissionIntervalStatus(AISEnabledEnum status) {

    }

    @Override
    public void setCCMIntervalStatus(EnableCcmEnum status) {

    }

    public void updateNewConfigComboBoxModel(String[] newConfigComboBoxModel) {
    }

    @Override
    public void setValidationListener(ValidationListener validationListener) {
        this.validationListener = validationListener;
    }

    @Override
    public void setMainController(ControllerInterfaceEx mainController) {
        this.mainController = mainController;
    }
    
    /**
     * If the listener throws EMException, the error is logged and the configuration is treated as
     * valid.
     */
    public boolean checkIfValidConfig(String selectedConfig){
        boolean isValidConfig = true;
        try {
            isValidConfig = serviceLayerUIModelListener.checkIfValidConfig(selectedConfig,getSelectedNode());
        } catch (EMException e) {
            EMLogger.logError("Valid configuration pop display failed",e);
        }
        return isValidConfig;
    }

    public void createSettingsConfigUI(){
        serviceLayerUIModelListener.createSettingsConfigUI();
    }

    public void validateConfigUI(){
        serviceLayerUIModelListener.repaintAndValidateUI();
    }

    /**
     * Chooses a branch by the component's name, ignoring case: domain name, association name or
     * endpoint id. The whole UI is validated first, then the field's own valid or invalid state is
     * set. An MD name that fails only the length check is marked invalid without a reason. A
     * valid, unique and short enough MA name is marked valid, but END_POINT_MANDATORY is set as
     * the reason while the MA is incomplete.
     */
    public void validateComponent(EMTextField component){
        ServiceLayerDataValidator dataValidator = new ServiceLayerDataValidator(serviceLayerModel);

        String compenentName = component.getName();
        String text = component.getText();
        serviceLayerChangeInterface.validateUI();
        if(compenentName.equalsIgnoreCase(ServiceLayerEnum.DOMAIN_NAME.toString())){
            HashMap<TreeNode, ServiceLayerData> configTreeMap = serviceLayerQueryInterface.getConfigTreeMap();
            MDConfigData mdConfigData = (MDConfigData)configTreeMap.get(getSelectedNode());
            if(dataValidator.isDomainNameValid(text) && dataValidator.validateDomainNameLength(mdConfigData)){
                serviceLayerUIModelListener.updateMDConfigUIForInvalidData(mdConfigUI, true);
            }else{
                serviceLayerUIModelListener.updateMDConfigUIForInvalidData(mdConfigUI, false);

                if(!dataValidator.isDomainNameValid(text)){
                    serviceLayerChangeInterface.setReasonForInvalidData(ResourceBundleType.INVALID_DOMAIN_NAME);
                }
            }
        }
        if(compenentName.equalsIgnoreCase(ServiceLayerEnum.ASSOCIATION_NAME.toString())){
            HashMap<TreeNode, ServiceLayerData > configTreeMap = serviceLayerQueryInterface.getConfigTreeMap();
            MAConfigData maConfigData = (MAConfigData)configTreeMap.get(getSelectedNode());
            if(dataValidator.isAssociationNameValid(text) &&  dataValidator.isMANameUniqueInMDLevel(text, maConfigData.getDomainId()) && dataValidator.validateAssociationNameLength(text, maConfigData.getDomainId())){
                serviceLayerUIModelListener.updateMAConfigUIForInvalidAssociationName(maConfigUI, true);
                if(!dataValidator.isMAComplete(maConfigData)){
                    serviceLayerChangeInterface.setReasonForInvalidData(ResourceBundleType.END_POINT_MANDATORY);
                }
            }else{
                serviceLayerUIModelListener.updateMAConfigUIForInvalidAssociationName(maConfigUI, false);
                if(!dataValidator.isAssociationNameValid(text)){
                    serviceLayerChangeInterface.setReasonForInvalidData(ResourceBundleType.INVALID_ASSOCIATION_NAME);
                }
            }

        }else if(compenentName.equalsIgnoreCase(ServiceLayerEnum.ENDPOINT_ID.toString())){
            // An empty endpoint id is shown as valid. Non-numeric text such as "abc" raises
            // NumberFormatException and is reported as INVALID_ENDPOINT_ID. The range and
            // uniqueness checks both run, and each failing one sets its reason, uniqueness last.
            // Uniqueness is checked across the model's whole MD list.
            if(!text.equals("")){
            	try{
            	 boolean endpointIdValid = true;
                 int mepID = Integer.parseInt(text);
                 if(!dataValidator.isMEPIdValid(mepID)){
                	 endpointIdValid = false;
                     serviceLayerUIModelListener.updateMEPConfigUIForInvalidData(mepConfigUI,false);
                     serviceLayerChangeInterface.setReasonForInvalidData(ResourceBundleType.INVALID_ENDPOINT_ID);
                 }
                 if(!dataValidator.isMEPIdUnique(serviceLayerModel.getMDConfigList())){
                	 endpointIdValid = false;
                	 serviceLayerUIModelListener.updateMEPConfigUIForInvalidData(mepConfigUI,false);
                     serviceLayerChangeInterface.setReasonForInvalidData(ResourceBundleType.ENDPOINT_NOT_UNIQUE);
                 }
                 if(endpointIdValid){
                	 serviceLayerUIModelListener.updateMEPConfigUIForInvalidData(mepConfigUI,true);
                 }
            	}catch(NumberFormatException nfe){
            		EMLogger.logError(nfe.getStackTrace().toString(),nfe);
            		serviceLayerUIModelListener.updateMEPConfigUIForInvalidData(mepConfigUI,false);
            		serviceLayerChangeInterface.setReasonForInvalidData(ResourceBundleType.INVALID_ENDPOINT_ID);
                }
            }else{
                serviceLayerUIModelListener.updateMEPConfigUIForInvalidData(mepConfigUI,true);
            }

        }
        serviceLayerUIModelListener.repaintAndValidateUI();
    }
    
    /**
     * Marks the endpoint field valid only when both the range and uniqueness checks pass. No
     * reason text is set here.
     */
    private void validateMEPIdComponent(int mepID){
    	ServiceLayerDataValidator dataValidator = new ServiceLayerDataValidator(serviceLayerModel);
    	serviceLayerUIModelListener.updateMEPConfigUIForInvalidData(mepConfigUI,(dataValidator.isMEPIdValid(mepID) && dataValidator.isMEPIdUnique(serviceLayerModel.getMDConfigList())));
    }

    public void repaintAndValidateUI() {
        serviceLayerUIModelListener.repaintAndValidateUI();
    }

    /**
     * Each sub-controller is created on its first request and kept for later command failures,
     * fetch results and connection-state dialogs.
     */
    public EOAMServiceLayerLinkTraceController getLinkTraceController() {
        if (linkTraceController ==  null){
            linkTraceController = new EOAMServiceLayerLinkTraceController();
        }
        return linkTraceController;
    }

    public EOAMServiceLayerContinuityCheckController getContinuityCheckControllerl() {
        if ( continuityCheckControllerl == null) {
            continuityCheckControllerl = new EOAMServiceLayerContinuityCheckController();
        }
        return continuityCheckControllerl;
    }

    public EthernetOAMLoopBackController getLoopBackController() {
        if(loopBackController == null){
            loopBackController = new EthernetOAMLoopBackController();
        }
        return loopBackController;
    }

    public EthernetOAMLossMeasurementController getLossMeasurementController() {
        if(lossmeasurementController == null){
            lossmeasurementController = new EthernetOAMLossMeasurementController();
        }
        return lossmeasurementController;
    }

    /**
     * Stores TRUE or FALSE as the endpoint's CCM sending state and toggles the combo. The MEP
     * panel must already exist.
     */
    public void setEnabledCCMIntervalComboBox(boolean isEnabled){
        serviceLayerModel.setEndpointCCMSendingEnabled(isEnabled ? EnableCcmEnum.TRUE : EnableCcmEnum.FALSE);
        mepConfigUI.setEnabledCCMIntervalComboBox(isEnabled);
    }

    /**
     * Effective only in commissioning. Enabling copies the current interval and client MD level
     * selections into the model, with the level parsed as an int. Disabling stores
     * INVALID_INTERVAL and -9999 in their place.
     */
    public void setEnabledAISIntervalComboBox(boolean isEnabled){
        if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            serviceLayerModel.setEndpointAISInUse(isEnabled? AISEnabledEnum.TRUE:AISEnabledEnum.FALSE);
            EMComboBoxEDT aisTransmissionIntervalComboBox = mepConfigUI.getAISTransmissionIntervalComboBox();
            EMComboBoxEDT aisClientMdLevelComboBox = mepConfigUI.getAisClientMdLevelComboBox();
            aisTransmissionIntervalComboBox.setEnabled(isEnabled);
            aisClientMdLevelComboBox.setEnabled(isEnabled);
            if (isEnabled) {
                serviceLayerModel.setEndpointAISTransmissionInterval(IntervalEnum.getIntervalEnum(aisTransmissionIntervalComboBox.getSelectedItem().toString()));
                serviceLayerModel.setEndpointAISClientMdLevel(Integer.parseInt(aisClientMdLevelComboBox.getSelectedItem().toString()));
            } else {
                serviceLayerModel.setEndpointAISTransmissionInterval(IntervalEnum.INVALID_INTERVAL);
                serviceLayerModel.setEndpointAISClientMdLevel(-9999);
            }
        }
    }

    /**
     * Passes the flag through to the model. true is used for node and remote-endpoint error
     * checks, and false when the remote-endpoint table is refreshed.
     */
    public boolean canAddMoreEndPoint(boolean isNodeValidate) {
        return serviceLayerModel.canAddMoreEndPoint(isNodeValidate);
    }

    public void refreshEthernetInterfaces() {
        if (mepConfigUI != null) {
            mepConfigUI.refreshEthernetInterfaces();
        }
    }

    @Override
    public void setErrorMessage() {

    }

    /**
     * Shows ERROR_IMG on the remote-endpoints label when the table is invalid, then notifies the
     * validation listener.
     */
    public void setErrorRemoteEndPointTable(boolean isValid) {
        mepConfigUI.getRemoteEndpointsLabel().setIcon(isValid ? null : new EMImageIcon(ImagesPath.ERROR_IMG));
        notifyModelStateChange();
    }

    @Override
    public void updateMAConfigUIForInvalidAssociationName(boolean dataValid) {
        serviceLayerUIModelListener.updateMAConfigUIForInvalidAssociationName(maConfigUI, dataValid);
    }

    @Override
    public void updateMDConfigUIForInvalidDomainName(boolean dataValid) {
        serviceLayerUIModelListener.updateMDConfigUIForInvalidData(mdConfigUI, dataValid);
    }

    @Override
    public void setEditIcon(int rowIndex, int columnIndex) {
        mepConfigUI.setEditIcon(rowIndex, columnIndex);
    }

    /**
     * Clears the MD data, the node-to-data map and the current MA/MEP selections, so
     * createTreeNode sees every later item as new. A fresh tree model is always built, but it is
     * installed only when the UI exists. Otherwise it is discarded.
     */
    public void initServiceLayerModel() {
        DefaultMutableTreeNode root = null;
        if (serviceLayerModel != null){
            serviceLayerModel.getServiceLayerData().clearMDData();
            if (serviceLayerModel.getConfigTreeMap() != null) {
                serviceLayerModel.getConfigTreeMap().clear();
            }
            serviceLayerModel.setCurrentMEPConfigData(null);
            serviceLayerModel.setCurrentMAConfigData(null);
            serviceLayerModel.setCurrentMEPConfigData(null);
        }
        root = new DefaultMutableTreeNode("root", true);
        DefaultTreeModel configTreeModel = new DefaultTreeModel(root);
        if (serviceLayerUI != null){
            DefaultMutableTreeNode rootTemp = (DefaultMutableTreeNode) serviceLayerUI.getConfigTreeModel().getRoot();
            // Only the first child of the old root is carried over. DefaultMutableTreeNode.add
            // detaches it from the old root, so the node moves rather than being copied. Row 0 is
            // then selected.
            if(rootTemp.getChildCount() > 0){
                rootTemp.getChildAt(0);
                root.add((MutableTreeNode) rootTemp.getChildAt(0));
            }
            serviceLayerUI.setConfigTreeModel(configTreeModel);
            serviceLayerUI.getConfigTree().setSelectionRow(0);
        }

    }
    /**
     * All fetches and error decoding here use the shared response processor singleton.
     */
    private TRSSendResponseProcessor getSendResponseProcessor() {
        return TRSSendResponseProcessor.getInstance();
    }

    /**
     * Sorts the list in place by ascending domain id. Boxed compareTo is used, so the comparison
     * itself cannot overflow.
     */
    private void sortMDConfigDataList(ArrayList<MDConfigData> unsortMDConfigList) {
        Collections.sort(unsortMDConfigList, new Comparator<MDConfigData>() {
            @Override
            public int compare(MDConfigData o1, MDConfigData o2) {
                Integer domainId1 = o1.getDomainId();
                Integer domainId2 = o2.getDomainId();
                return domainId1.compareTo(domainId2);
            }
        });
    }


    /**
     * Returns false when there is no model or no data yet, and also when the in-use value is FALSE
     * or null.
     */
    public boolean isServiceLayerEnable() {
        ServiceLayerData serviceLayerData = null;
        if (serviceLayerModel != null) {
            serviceLayerData = serviceLayerModel.getServiceLayerData();
        }
        if (serviceLayerData != null) {
            return ServiceLayerOamEnum.TRUE.equals(serviceLayerData.getEthernetServiceOAMInUse());
        }
        return false;
    }

    /**
     * The domain name is written to the model only when the field carries the DOMAIN_NAME name,
     * and it is validated afterwards. The MD panel must already exist.
     */
    public void validateMDName() {
        String compenentName = getMdConfigName().getName();
        if (compenentName.equalsIgnoreCase(ServiceLayerEnum.DOMAIN_NAME.toString())) {
            String domainName = getMdConfigName().getText();
            serviceLayerChangeInterface.setDomainName(domainName);
        }
        validateComponent(getMdConfigName());
        repaintAndValidateUI();
    }

    /**
     * Same sequence for the association name. The model is updated before validation, so the
     * validator sees the new text.
     */
    public void validateMAName() {
        EMTextField compSelected = getMaConfigName();
        String compenentName = compSelected.getName();
        String text = compSelected.getText();
        if(compenentName.equalsIgnoreCase(ServiceLayerEnum.ASSOCIATION_NAME.toString())){
            serviceLayerChangeInterface.setAssociationName(text);
        }
        validateComponent(compSelected);
        repaintAndValidateUI();
    }

    private EMTextField getMdConfigName() {
        return mdConfigUI.getDomainNameTextField();
    }

    private EMTextField getMaConfigName() {
        return maConfigUI.getAssociationNameTextField();
    }

    public ContextType getContextType() {
        return contextType;
    }

    @Override
    public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
        //ServiceLayer working with post fetch commands
    }

    @Override
    public void clearEditFlag() {
    }

    @Override
    public void initializeInterfaceFlags(int interface_count) throws EMException {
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
    public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked) {
    }

    @Override
    public NavigationButton createNavigationButton() {
        return null;
    }

    /**
     * Always false. This controller shows errors through the Ethernet OAM navigation button, in
     * updateErrorState and notifyFrameWorkUtil.
     */
    @Override
    public boolean isErrorExist() {
        return false;
    }

    @Override
    public void clearAllNavigationErrorIcons() {

    }

    @Override
    public void clearAllNavigationEditIcons() {

    }

    @Override
    public boolean isEditIconExist() {
        return false;
    }

    /**
     * Returns null. The configuration reaches the SCF through getUpdatedSCF(SCFDataModel), not
     * through this method.
     */
    @Override
    public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend) {
        return null;
    }

    @Override
    public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification, EMControllerNotificationsConstants notificationRequest) {
    }

    @Override
    public void fetchDataForSIR(GenericNotificationInterface argGenericNotification, EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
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

    /**
     * Always reports the SCF as valid. Validity for this screen comes from isDataValid, which asks
     * the model.
     */
    @Override
    public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
        return true;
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
    public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
    }
}
