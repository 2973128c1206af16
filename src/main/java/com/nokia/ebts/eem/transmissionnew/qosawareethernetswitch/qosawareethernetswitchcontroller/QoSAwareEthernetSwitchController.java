/*
 * Runs the QoS-aware Ethernet switch screen of the transmission tool, linking the switch model,
 * its Swing UI, a UI helper and a UI listener, all built through the inner builder. init must run
 * first: it picks the parent transmission controller for the launch context, fetches the licensing
 * utility and creates the model and navigation button that later calls rely on. launchUI builds
 * the UI objects lazily and registers the helper with the model, and suspendController tears them
 * down again. SCF data and fetched node data reach the model through the update overloads. Each of
 * those paths then refreshes the UI, the licence indicators and the edit and error icons on the
 * navigation button and frame.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchcontroller;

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
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.licensing.QoSAwareEthernetSwitchLicense;
import com.nokia.ebts.eem.transmission.licensingutilities.LicenceIndicationUpdateInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.SendButtonLicenseHelper;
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
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchChangeInterface;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchData;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchModel;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchQueryInterface;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchNavigationButton;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchUI;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchUIHelper;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchUIInterface;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchingStateEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassificationRuleEnum;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * A single object serves as transmission controller, model listener, licence listener, send/fetch
 * notification target and button listener, so all those callers share the fields below. Most
 * fields stay null until init or launchUI fills them.
 */
public class QoSAwareEthernetSwitchController implements ControllerInterfaceEx, QoSAwareEthernetSwitchModelListenerInterface,
LicenceIndicationUpdateInterface, TRSControllerNotify, ActionListener {

    /**
     * Set by init from the controller repository (standalone) or the wizard repository
     * (commissioning), or directly by setTransmissionController. It supplies SCF models, progress
     * indication, licence names, error handling and sending.
     */
    private TransmissionBaseController transmissionMainController = null;

    /**
     * Injected through setTransmissionSendResponseProcessor; refresh queues its fetch commands
     * through it, so it must be set before refresh is called.
     */
    private TRSSendResponseProcessor transmissionSendResponseProcessor = null;

    /**
     * Routes every factory, repository, Swing and resource-bundle access; the second constructor
     * lets a caller pass its own builder instead.
     */
    private QoSAwareEthernetSwitchControllerBuilder builder = null;

    /**
     * Selects in init which parent controller is looked up, and in launchUI whether the UI is
     * prepared for commissioning or for transmission.
     */
    private ContextType contextType = ContextType.LAUNCHED_STANDALONE;

    /**
     * The builder reads this on every factory call, so the factory used depends on the state at
     * the moment of the call, not at construction.
     */
    private EMState emState = EMState.OFFLINE;

    /**
     * Created on first launchUI and dropped asynchronously by suspendController; several methods
     * treat null here as "screen not open".
     */
    private QoSAwareEthernetSwitchUI qosAwareEthernetSwitchUI = null;

    /**
     * Created together with the UI in launchUI and registered with the model so that model changes
     * reach the screen.
     */
    private QoSAwareEthernetSwitchUIHelper qosAwareEthernetSwitchUIHelper = null;

    /**
     * Takes the helper as its UI interface and this controller as owner; created after the helper
     * and cleared in suspendController.
     */
    private QoSAwareEthernetSwitchUIListener qosAwareEthernetSwitchUIListener = null;

    /**
     * Points at the model itself once launchUI runs; it is handed to the helper as its write side.
     */
    private QoSAwareEthernetSwitchChangeInterface qosAwareEthernetSwitchChangeInterface = null;

    /**
     * Also points at the model; it is the read side given to the helper.
     */
    private QoSAwareEthernetSwitchQueryInterface qosAwareEthernetSwitchQueryInterface = null;

    /**
     * Points at the UI helper; launchUI calls validateUI through it.
     */
    private QoSAwareEthernetSwitchUIInterface qosAwareEthernetSwitchUIInterface = null;

    /**
     * Created once by init or rebuilt by initializeModel on a state change; this controller
     * registers itself as listener on each new instance.
     */
    private QoSAwareEthernetSwitchModel qosAwareEthernetSwitchModel = null;

    /**
     * Holds the frame's edit and error indication for this functionality; both constructors tag it
     * with the QoS functionality id.
     */
    final FrameworkUtil frameWorkUtil;

    /**
     * Fetched from the parent controller in init and used for every send, warning and indication
     * licence check.
     */
    private LicensingUtility licenseUtilityRef;

    /**
     * Last result of the licence-control lookup in showLicenceIndication; null means licence
     * control does not apply.
     */
    private Integer licenseCodes;
    
    /**
     * Set only by setTransmissionController, never by init, and read by the navigation button
     * listener.
     */
    private TransmissionMainUIController transMainController ;
    
    /**
     * Set by refresh(); update(TransmissionFetchDataModel) clears it once the fetched
     * classification rule matches the combo box selection.
     */
    private boolean refresh = false ;
    
    /**
     * Created once in init and reused; every icon method checks it for null because it can be
     * called before init.
     */
    private QoSAwareEthernetSwitchNavigationButton navigationButton ;
    
    public boolean isRefresh() {
		return refresh;
	}

	public void setRefresh(boolean refresh) {
		this.refresh = refresh;
	}

	/**
	 * Uses a fresh builder; the framework utility must carry the QoS functionality id before any
	 * indication is set.
	 */
	public QoSAwareEthernetSwitchController(ContextType contextType) {
        this.contextType = contextType;
        builder = new QoSAwareEthernetSwitchControllerBuilder();
        frameWorkUtil = new FrameworkUtil();
        frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH);
    }

    public QoSAwareEthernetSwitchController(ContextType contextType, QoSAwareEthernetSwitchControllerBuilder inBuilder) {
        this.contextType = contextType;
        builder = inBuilder;
        frameWorkUtil = new FrameworkUtil();
        frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH);
    }

    /**
     * Non-static, so every factory method reads the enclosing controller's current emState when it
     * picks the factory.
     */
    public class QoSAwareEthernetSwitchControllerBuilder {

        public QoSAwareEthernetSwitchUI getQoSAwareEthernetSwitchUI() {
            return QoSAwareEthernetSwitchFactory.getQoSAwareEthernetSwitchFactory(emState).getQoSUI();
        }

        public QoSAwareEthernetSwitchUIListener getQoSAwareEthernetSwitchUIListener(
                QoSAwareEthernetSwitchUIInterface qosUIInterface, QoSAwareEthernetSwitchController qosController) {
            return QoSAwareEthernetSwitchFactory.getQoSAwareEthernetSwitchFactory(emState).getQoSUIListener(qosUIInterface,
                    qosController);
        }

        public QoSAwareEthernetSwitchUIHelper getQoSAwareEthernetSwitchUIHelper(QoSAwareEthernetSwitchUI qosUI,
                QoSAwareEthernetSwitchChangeInterface changeInterface,
                QoSAwareEthernetSwitchQueryInterface queryInterface) {
            return QoSAwareEthernetSwitchFactory.getQoSAwareEthernetSwitchFactory(emState).getQoSUIHelper(qosUI, changeInterface,
                    queryInterface);
        }

        public ControllerInterface getController(ControllerId ctrlId) throws EMException {
            ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
            return ctrl;
        }

        public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException {
            WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
            return wizardCtrl;
        }

        public QoSAwareEthernetSwitchModel getQoSAwareEthernetSwitchModel(ContextType contextType, SCFDataModel scfDataModel) {
            return QoSAwareEthernetSwitchFactory.getQoSAwareEthernetSwitchFactory(emState).getQoSModel(contextType,
                    scfDataModel);
        }

        public void invokeLater(Runnable r) {
            SwingUtilities.invokeLater(r);
        }

        public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
            return EMResourceBundle.getMessage(bundleType);
        }

        /**
         * Asks the given parent controller for its licensing utility, passing the controller
         * itself as the argument.
         */
        public LicensingUtility getLicUtilityRef(TransmissionBaseController tmainUIController) {
            return tmainUIController.getLicensingUtility(tmainUIController);
        }

    }

    @Override
    public EMGeneralConstants disposeController() {
        // Suspends first, while the model is still set, because suspendController deregisters the
        // helper from it; the model and navigation button are kept.
        suspendController();
        transmissionMainController = null;
        transmissionSendResponseProcessor = null;
        qosAwareEthernetSwitchChangeInterface = null;
        qosAwareEthernetSwitchQueryInterface = null;
        qosAwareEthernetSwitchUIInterface = null;
        return null;
    }

    @Override
    public ControllerId getControllerID() {
        return ControllerId.QOS_CONTROLLER_ID;
    }

    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        // The state is stored before the builder is used, because the builder's factory choice
        // depends on it.
        emState = currState;
        if (contextType == ContextType.LAUNCHED_STANDALONE) {
            // Standalone launches register this controller in the repository under the QoS id, so
            // others can look it up later; commissioning launches do not.
            transmissionMainController = (TransmissionMainUIController) builder
                    .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
            ControllerRepository.register(getControllerID(), this);
        }
        else if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            transmissionMainController = (TransmissionMainCommWizardUIController) builder
                    .getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        }
        else {
            // Any other context is logged and rejected before licensing or model setup runs, so
            // nothing further is initialised.
            EMLogger.logError("Context information not valid");
            throw (new EMException("Context information not valid"));
        }

        /* Obtain the instance of the LicensingUtility class */
        licenseUtilityRef = builder.getLicUtilityRef(transmissionMainController);

        // The model is built only the first time, so repeated init calls neither reset user data
        // nor register this controller twice. It starts with switching DISABLED and DSCP
        // classification. setDataUpdated(false) keeps those defaults from showing as an edit.
        if (qosAwareEthernetSwitchModel == null) {
            qosAwareEthernetSwitchModel = builder.getQoSAwareEthernetSwitchModel(contextType, transmissionMainController
                    .getSCFModelInstanceHandlerRef().getLatestScfModel());
            qosAwareEthernetSwitchModel.setQoSAwareEthernetSwitchingState(QoSAwareEthernetSwitchingStateEnum.DISABLED);
            qosAwareEthernetSwitchModel.setTrafficClassificationRuleType(TrafficClassificationRuleEnum.DSCP);
            qosAwareEthernetSwitchModel.initializeTableModels();
            qosAwareEthernetSwitchModel.setDataUpdated(false);
            qosAwareEthernetSwitchModel.register(this);
        }
        if(navigationButton == null){
        	navigationButton = new QoSAwareEthernetSwitchNavigationButton(new QoSNavigationButtonButtonListener());
        }

    }
    
    /**
     * Replaces the model with a fresh one from the latest SCF, suspending the old one first.
     * Unlike init it does not reset the data-updated flag, and it needs transmissionMainController
     * from an earlier init.
     */
    public void initializeModel()
    {
    	if(qosAwareEthernetSwitchModel!=null)
		{
			qosAwareEthernetSwitchModel.suspendModel();
			qosAwareEthernetSwitchModel = null;
    	}
    	qosAwareEthernetSwitchModel = builder.getQoSAwareEthernetSwitchModel(contextType, transmissionMainController
                .getSCFModelInstanceHandlerRef().getLatestScfModel());
    	qosAwareEthernetSwitchModel.setQoSAwareEthernetSwitchingState(QoSAwareEthernetSwitchingStateEnum.DISABLED);
    	qosAwareEthernetSwitchModel.setTrafficClassificationRuleType(TrafficClassificationRuleEnum.DSCP);
    	qosAwareEthernetSwitchModel.initializeTableModels();
    	qosAwareEthernetSwitchModel.register(this);
    }

    @Override
    public boolean isBlockingAllowed() {
        return false;
    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
    	//New EM State, clear and initialize model.
		if(emState != nextState){
			initializeModel();	
		}
		return EMStateTransition.DO_NOT_CARE;
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
        // Any other menu item yields null. The launch flag is true throughout setup and reset to
        // false before returning.
        if (param == MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH) {
        	qosAwareEthernetSwitchModel.setLaunchUIOrExitFlag(true);
        	// The UI comes first because the helper is built from it, and the helper comes before
        	// the listener because the listener receives the helper as its UI interface.
        	if (qosAwareEthernetSwitchUI == null) {
                qosAwareEthernetSwitchUI = builder.getQoSAwareEthernetSwitchUI();
                qosAwareEthernetSwitchUI.setEMState(emState);
            }
            if (qosAwareEthernetSwitchUIHelper == null) {
                qosAwareEthernetSwitchChangeInterface = qosAwareEthernetSwitchModel;
                qosAwareEthernetSwitchQueryInterface = qosAwareEthernetSwitchModel;
                qosAwareEthernetSwitchUIHelper = builder.getQoSAwareEthernetSwitchUIHelper(qosAwareEthernetSwitchUI,
                        qosAwareEthernetSwitchChangeInterface, qosAwareEthernetSwitchQueryInterface);
                qosAwareEthernetSwitchModel.register(qosAwareEthernetSwitchUIHelper);
            }

            if (qosAwareEthernetSwitchUIListener == null) {
                qosAwareEthernetSwitchUIInterface = qosAwareEthernetSwitchUIHelper;
                qosAwareEthernetSwitchUIListener = builder.getQoSAwareEthernetSwitchUIListener(qosAwareEthernetSwitchUIInterface, this);
            }
            // Table models are filled from the model before the UI is initialised. The VLAN id is
            // then refreshed from the latest SCF before the helper pushes model values into the
            // UI.
            qosAwareEthernetSwitchUIHelper.initializeTableModelsFromModel();
            qosAwareEthernetSwitchUI.initializeUI();
            qosAwareEthernetSwitchModel.updateVlanId(getLatestSCFDataModelInstance());
            qosAwareEthernetSwitchUIHelper.updateUIFromModel();
            if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
                qosAwareEthernetSwitchUI.initializeForCommissioning();
            }
            else {
                qosAwareEthernetSwitchUI.initializeForTransmission();
            }
            // The listener is attached only after the UI and its context-specific setup are ready.
            qosAwareEthernetSwitchUIListener.registerUI(qosAwareEthernetSwitchUI);
            qosAwareEthernetSwitchModel.updateSCFDataModel(getLatestSCFDataModelInstance());
            // Validation runs before notifyFrameWorkUtil, which then reads validity and the edit
            // state to set the navigation and frame icons.
            qosAwareEthernetSwitchUIInterface.validateUI();
            notifyFrameWorkUtil();

            /* Show licence indication */
            showLicenceWarning();
            qosAwareEthernetSwitchModel.setLaunchUIOrExitFlag(false);
            return (new JComponent[] { qosAwareEthernetSwitchUI });
        }
        return null;
    }
    
    /**
     * Re-reads the VLAN id from the latest SCF model of the parent controller into the QoS model.
     */
    public void updateQoSmodel(){
    	qosAwareEthernetSwitchModel.updateVlanId(getLatestSCFDataModelInstance());
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        return launchUI(menuItem);
    }

    @Override
    public void setState(EMState emState) {
        // Only records the state; rebuilding the model on a change happens in isStateAllowed.
        this.emState = emState;
    }

    @Override
    public void showF1Help() {
    }

    @Override
    public void suspendController() {
        // Removal is posted to the Swing event thread, so the UI field stays non-null until that
        // task runs. The helper is deregistered at once, so model changes stop reaching a
        // discarded helper.
        if (null != qosAwareEthernetSwitchUI) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    qosAwareEthernetSwitchUI.removeAll();
                    qosAwareEthernetSwitchUI = null;
                }
            };
            builder.invokeLater(r);
        }

        qosAwareEthernetSwitchModel.setLaunchUIOrExitFlag(false);
        qosAwareEthernetSwitchModel.deregister(qosAwareEthernetSwitchUIHelper);
        qosAwareEthernetSwitchUIHelper = null;
        qosAwareEthernetSwitchUIListener = null;
    }

    @Override
    public void applyAll() {
    	// The send-state flag is raised around the licence check and lowered afterwards even on
    	// EMException, since the catch does not rethrow.
    	SendButtonLicenseHelper.setCMDForSendState(true);
    	  
        try {
            // Nodes are sent only when the licence check returns exactly the text of the SEND
            // resource message. Any other result, or an exception, skips the send.
            if (builder.getMessageFromResourceBundle(ResourceBundleType.SEND)
                    .equals(licenseUtilityRef.checkLicenceForSend(TRSFeatureName.QOS_AWARE_ETHERNET_SWITCH))) {
                transmissionMainController.sendNodeConfigurations();
            }
        }
        catch (EMException e) {
            EMLogger.logError("Null feature name received :" + e, e);
        }
       
        SendButtonLicenseHelper.setCMDForSendState(false);
        showLicenceWarning();
    }

    /**
     * Delegates the information-message licence policy for this feature to the licensing utility;
     * a failure is logged only.
     */
    public void checkLicenceForInformationMessage() {
        try {
            /* Call to Licensing Utility Class to check license policy for Information Message */
            licenseUtilityRef.checkLicenceForInformationMessage(TRSFeatureName.QOS_AWARE_ETHERNET_SWITCH);
        }
        catch (EMException e) {
            EMLogger.logError("Null feature name received", e);
        }

    }

    /**
     * Shows the licence-control marker only if the feature is under licence control and its code
     * maps to a name in the parent's licence-name map. The tooltip is that name, a space, then the
     * LICENCE_CONTROL message. Every other case hides the marker. The UI must already exist.
     */
    private void showLicenceIndication() {
        /* To check whether licence control is enabled for the licence */
        licenseCodes = licenseUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH);

        if (null != licenseCodes) {
            String licName = (String) transmissionMainController.getMyLicenceNamesMap().get(new LicenceCode(licenseCodes));
            if (null != licName) {
                /* Adding licence indication in GUI panel */
                qosAwareEthernetSwitchUI.setLicCtrlToolTip(licName + " "
                        + builder.getMessageFromResourceBundle(ResourceBundleType.LICENCE_CONTROL));
                qosAwareEthernetSwitchUI.setLicCtrlVisibility(true);

            }
            else {
                qosAwareEthernetSwitchUI.setLicCtrlVisibility(false);
            }
        }
        else {
            qosAwareEthernetSwitchUI.setLicCtrlVisibility(false);
        }
    }

    /* This method checks whether licence warning is to be shown in GUI or not */
    private void showLicenceWarning() {
        String licenceViolationStr = "";

        if (qosAwareEthernetSwitchUI != null) {

            try {
                licenceViolationStr = licenseUtilityRef.checkForLicenceViolation(TRSFeatureName.QOS_AWARE_ETHERNET_SWITCH);
            }
            catch (EMException e) {
                EMLogger.logError("Null feature name received", e);
            }

            if (licenceViolationStr == null) {
                showLicenceIndication();
                qosAwareEthernetSwitchUI.setLicWarnVisibility(false);
            }
            else {
                qosAwareEthernetSwitchUI.setLicCtrlVisibility(false);
                qosAwareEthernetSwitchUI.setLicWarnVisibility(true);
                qosAwareEthernetSwitchUI.setLicWarnToolTip(licenceViolationStr);
            }
        }

    }

    @Override
    public void applyAllOperationComplete() {
    }

    @Override
    public Q1CmdCreator getCommandCreator() {
        return qosAwareEthernetSwitchModel.getCommandCreator();
    }

    @Override
    public Q1ResponseHandler getResponseHandler() {
        return qosAwareEthernetSwitchModel.getResponseHandler();
    }

    @Override
    public boolean getUpdatedSCF(SCFDataModel scfData) {
        if (null != qosAwareEthernetSwitchModel) {
            qosAwareEthernetSwitchModel.updateSCFFromData(scfData);
        }
        return true;
    }

    @Override
    public void handleCommandFailed(Q1Operation myQ1Operation, String errorMessage) {
        // The popup text is the error message followed directly by the failure description, with
        // no separator added.
        String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
        String message = errorMessage
                + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
        String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_QOS_TITLE);
        try {
            Popup.errorDialog(alertTitle, message, dialogTitle);
        }
        catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public boolean isDataUpdated() {
        return qosAwareEthernetSwitchModel.isDataUpdated();
    }

    /**
     * Besides reporting validity, this sets the Apply All button. For valid data it mirrors the
     * main controller's send-button state, and stays false if that lookup fails. For invalid data
     * it is disabled.
     */
    @Override
    public boolean isDataValid() {
        boolean isDataValid = false;
        if (qosAwareEthernetSwitchModel.isDataValid()) {
            if (qosAwareEthernetSwitchUI != null) {
                boolean isSendEnable = false;
                try {
                    ControllerInterface trsController = ControllerRepository
                            .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
                    isSendEnable = ((TransmissionMainUIController) trsController).isSendBtnEnabled();

                } catch (Exception e) {
                    EMLogger.logError("Invalid Controller",e);
                }
                qosAwareEthernetSwitchUI.setApplyAllButtonState(isSendEnable);
            }
            isDataValid = true;
        } else {
        	if (qosAwareEthernetSwitchUI != null) {
                 qosAwareEthernetSwitchUI.setApplyAllButtonState(false);
             }
            isDataValid = false;
        }
        return isDataValid;
    }

    @Override
    public void refresh() {
        try {
        	setRefresh(true);
            transmissionMainController.showProgressIndication("QoS Data Fetch", FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH);
            ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
            commandCreators.add(getCommandCreator());
            transmissionSendResponseProcessor.createPostFetchCommands(commandCreators, this, new TransmissionFetchDataModel());
            
            if(navigationButton!=null)
                navigationButton.setEthernetQOSEditIcon(false);
            frameWorkUtil.clearEditIndication();
            qosAwareEthernetSwitchModel.setFirstLaunch(true);
            qosAwareEthernetSwitchModel.setDataUpdated(false);
        }
        catch (EMException e) {
            EMLogger.logError("QoS Aware Ethernet Switch Refresh failed", e);
            transmissionMainController.removeProgressIndication();
        }
    }

    public QoSAwareEthernetSwitchModel getQosAwareEthernetSwitchModel() {
        return qosAwareEthernetSwitchModel;
    }

    public void setQosAwareEthernetSwitchModel(QoSAwareEthernetSwitchModel qosAwareEthernetSwitchModel) {
        this.qosAwareEthernetSwitchModel = qosAwareEthernetSwitchModel;
    }

    @Override
    public void setTransmissionController(TransmissionMainUIController transmissonMainController) {
        this.transmissionMainController = transmissonMainController;
        this.transMainController = transmissonMainController;
        frameWorkUtil.setTransmissonMainController((TransmissionMainUIController)this.transmissionMainController);
        
    }

    @Override
    public void setTransMainCommWizardController(TransmissionMainCommWizardUIController transMainCommWizardController) {
        frameWorkUtil.setTransMainCommWizardController(transMainCommWizardController);

    }

    @Override
    public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor transmissionSendResponseProcessor) {
        this.transmissionSendResponseProcessor = transmissionSendResponseProcessor;
    }

    @Override
    public void update(TransmissionFetchDataModel fetchedData) {
    	QoSAwareEthernetSwitchData qosData = null;
    	String trafficRuleTypeFetched = null;
    	String trafficRuleTypeInCombo = null;
    	if (qosAwareEthernetSwitchModel == null) {
            qosAwareEthernetSwitchModel = builder.getQoSAwareEthernetSwitchModel(contextType, transmissionMainController
                    .getSCFModelInstanceHandlerRef().getLatestScfModel());
        }
    	// While a refresh is pending, the fetched rule type is compared case-insensitively with
    	// the combo box selection; the flag clears only on a match. This path reads the UI, so it
    	// assumes the screen is open.
    	if(this.isRefresh()){
    		qosData = fetchedData.getQoSAwareEthernetSwitchData();
    		trafficRuleTypeFetched = qosData.getTrafficClassificationRuleType().toString();
    		trafficRuleTypeInCombo = this.qosAwareEthernetSwitchUI.getTrafficClassificationRuleTypeComboBox().getSelectedItem().toString();
    		if(trafficRuleTypeFetched.equalsIgnoreCase(trafficRuleTypeInCombo)){
    		  this.setRefresh(false);
    		}
    	}
        qosAwareEthernetSwitchModel.update(fetchedData);
        showLicenceWarning();
        transmissionMainController.removeProgressIndication();
    }

    /**
     * The context comes from the global state utility, not the contextType field. The edit icon
     * follows isDataUpdated; the error icon follows isDataValid, which also updates the Apply All
     * button.
     */
    public void notifyFrameWorkUtil() {
        ContextType contextType = EMStateUtil.getInstance().getCurrentContext();
        frameWorkUtil.setContextType(contextType);

        if (isDataUpdated()) {
            if(navigationButton != null){
            	navigationButton.setEthernetQOSEditIcon(true);
            }	
            frameWorkUtil.setEditIndication();
        } else {
        	if(navigationButton!=null)
        		navigationButton.setEthernetQOSEditIcon(false);
            frameWorkUtil.clearEditIndication();
        }
        if (isDataValid()) {
        	if(navigationButton!=null)
        		navigationButton.setEthernetQOSErrorIcon(false);
            frameWorkUtil.clearErrorIndication();
        } else {
        	if(navigationButton!=null)
        		navigationButton.setEthernetQOSErrorIcon(true);
            frameWorkUtil.setErrorIndication();

        }

    }

    @Override
    public void update(SCFDataModel scfData) {
    	boolean currentState = false;
    	boolean changedState = false;
    	
        if (scfData.getMyETHQOSMo() != null) {

            qosAwareEthernetSwitchModel.updateDataFromSCF(scfData);
            qosAwareEthernetSwitchModel.updateVlanId(scfData);
            qosAwareEthernetSwitchModel.crossMOValidationForVlanId(scfData);
            
            // With the screen open, the checkbox is compared with the model's enabled value before
            // the UI is refreshed from the model. For example, with the checkbox unselected and
            // the model value printing as "true", parseBoolean gives true, the two differ, and the
            // model is marked updated. Any text other than "true", ignoring case, parses as false.
            if(qosAwareEthernetSwitchUIHelper != null) {
            	
            	 QoSAwareEthernetSwitchQueryInterface qosQueryInterface =  qosAwareEthernetSwitchUIHelper.getQosQueryInterfaceInstance();
            	 if((qosQueryInterface != null) && (qosQueryInterface.getQoSAwareEthernetSwitchingEnabled() != null)) {
                    currentState = qosAwareEthernetSwitchUI.getQoSAwareEthernetSwitchCheckBox().isSelected();
                    changedState = Boolean.parseBoolean(qosQueryInterface.getQoSAwareEthernetSwitchingEnabled().toString());
                	
                	if (currentState != changedState) {
                		qosAwareEthernetSwitchModel.setDataUpdated(true);
                	}   
            	 }
            }
            
            if (qosAwareEthernetSwitchUIHelper != null) {
                qosAwareEthernetSwitchUIHelper.updateUIFromModel();
            }
           
            notifyFrameWorkUtil();
        }
    }

    @Override
    public void update() {

    }

    @Override
    public void notifyCommandSendFailed(String errorMsg) {
        // A failed send only closes the progress dialog; no error popup is raised here.
        closeProgressIndicationDialogBox();
    }

    /**
     * Acts only while the screen is open: it disables the stop button, removes progress and clears
     * the edit icons.
     */
    private void closeProgressIndicationDialogBox() {
        if (null != qosAwareEthernetSwitchUI) {
            transmissionMainController.enableStopBtn(false);
            transmissionMainController.removeProgressIndication();
            clearNavigationEditIcon();
        }
    }

    @Override
    public void notifyFetchStarted() throws EMException {
        // Progress is shown only for the standalone main UI controller, not for the commissioning
        // wizard controller.
        if (transmissionMainController instanceof TransmissionMainUIController) {
            showProgressIndication(ResourceBundleType.QOS_AWARE_ETHERNET_SWITCH_PROGRESS);
        }
    }

    /**
     * If showing progress fails, any partial indication is removed and the exception is logged and
     * rethrown to the caller.
     */
    private void showProgressIndication(ResourceBundleType messageType) throws EMException {
        try {
            transmissionMainController.showProgressIndication(builder.getMessageFromResourceBundle(messageType),
                    FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH);
        }
        catch (EMException exc) {
            transmissionMainController.removeProgressIndication();
            EMLogger.logError(exc.getMessage(), exc);
            throw exc;
        }
    }

    @Override
    public void notifyModelStateChange() {

    }

    @Override
    public void notifyModelStateChangeForFetchComplete() {
        // After a fetch the dialog is closed before the error state is pushed to the navigation
        // button and parent.
        closeProgressIndicationDialogBox();
        updateErrorState();
    }

    /**
     * Uses the model's validity directly, not isDataValid, so the Apply All button is not changed.
     * The result goes to both the navigation icon and the parent's error handling.
     */
    private void updateErrorState() {
        boolean valRes = qosAwareEthernetSwitchModel.isDataValid();
        if (valRes) {
        	if(navigationButton!=null)
        		navigationButton.setEthernetQOSErrorIcon(false);
            transmissionMainController.handleError(false);

        } else {
        	if(navigationButton!=null)
        		navigationButton.setEthernetQOSErrorIcon(true);
            transmissionMainController.handleError(true);
        }

    }

    @Override
    public void notifyModelStateChangeForSendComplete() {
        if (null != qosAwareEthernetSwitchUI) {
            closeProgressIndicationDialogBox();
            updateErrorState();
        }
    }

    @Override
    public void notifySendStarted() throws EMException {

    }

	/**
	 * Clears the parent's edit marker for this functionality, then the button's own edit icon if
	 * the button exists.
	 */
	public void clearNavigationEditIcon() {
		transmissionMainController.clearNavigationEditIcon(FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH);
		if (navigationButton != null) {
			navigationButton.setEthernetQOSEditIcon(false);
		}
	}

    /**
     * Always reads through the parent controller, so it needs transmissionMainController to be
     * set.
     */
    public SCFDataModel getLatestSCFDataModelInstance() {
        SCFModelInstanceHandler mySCFModelInstacneHandler = transmissionMainController.getSCFModelInstanceHandlerRef();
        return mySCFModelInstacneHandler.getLatestScfModel();
    }

    @Override
    public void updateUIforLicenceIndication() {
        showLicenceIndication();
        showLicenceWarning();
        
    }

    @Override
    public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
        update(fetchedData);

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

        if (navigationButton != null) {
            navigationButton.setEthernetQOSEditIcon(false);
        }
    }

    @Override
    public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked) {
        
    }

    @Override
    public NavigationButton createNavigationButton() {
        return navigationButton.getNavigationButton();
    }
	
	
	@Override
	public void actionPerformed(ActionEvent e) {

		if (TransmissionConstants.QOS_AWARE_ETHERNET_SWITCH_BTN_NAME.equals(e.getActionCommand())) {
			((TransmissionMainUIController)transmissionMainController).launchUI(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH);
		}
	}
    
    @Override
    public boolean isErrorExist() {
        if (navigationButton != null) {
            return navigationButton.isErrorIconExist();
        } else
            return false;
    }

    @Override
    public void clearAllNavigationErrorIcons() {
        if (navigationButton != null) {
            navigationButton.setEthernetQOSErrorIcon(false);
        }
    }
    
	@Override
	public void clearAllNavigationEditIcons() {
		if (navigationButton != null)
			navigationButton.setEthernetQOSEditIcon(false);
	}
	
    @Override
    public boolean isEditIconExist() {
        if (navigationButton != null) {
            return navigationButton.isEditIconExist();
        } else
            return false;
    }

    @Override
    public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend) {
        return null;
    }

    @Override
    public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,EMControllerNotificationsConstants notificationRequest) {
    }
    
	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
		EMControllerNotificationsConstants notificationRequest,
		PIUType piuType) {
	
	}

    @Override
    public void cancelTimer() {

    }

    @Override
    public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {

        if (menuItem == MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH)
            return EMHelpConstants.HELP_TRANS_QOS_AWARE_ETHERNET_SWITCH;

        return null;
    }
    
    @Override
    public void suspendController(MenuItemIdTSC menuItem) {
        if (menuItem == MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH)
            suspendController();
    }
    
    @Override
    public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
        if (menuItem == MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH)
            return this;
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
        if (activeFunctionality == MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH) {
            getUpdatedSCF(scfData);
        }
    }
    
    @Override
    public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
        boolean result = true;
        if (activeFunctionality == MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH) {
            SCFModelInstanceHandler myScfData = transmissionMainController.getSCFModelInstanceHandlerRef();
            if (myScfData != null) {
                SCFDataModel scfModel = myScfData.getLatestScfModel();
                if (scfModel != null) {
                    update(scfModel);
                    result = isDataValid();
                }
            }
        }
        return result;
    }
    
    @Override
    public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel) {
        if (param == MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH) {
            JComponent[] qosUI = launchUI(param);
            update(scfDataModel);
            return qosUI;
        }
        return null;
    }
    
    @Override
    public Map<LicenceCode, Licence> getLicenceInfo() {
        Map<LicenceCode, Licence> licenceMap = new HashMap<LicenceCode, Licence>();
        licenceMap.put(TRSLicenceCode.QOS_AWARE_ETHERNET_SWITCH.getLicenceCodeObject(), getQoSAwareEthernetSwitchLicenceRef());
        return licenceMap;
    }
    
    private QoSAwareEthernetSwitchLicense getQoSAwareEthernetSwitchLicenceRef() {
        return new QoSAwareEthernetSwitchLicense();
    }

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed, boolean isQ1portchange) {
				
		if (isSendButtonPressed && !isQ1portchange) {
			updateQoSmodel();
		}

		return null;
	}
	
	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		if(activeFunctionality == MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH && null != navigationButton)
			navigationButton.getNavigationButton().setBorder(null);
	}
	
	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder,
			TransmissionNavigationBarUI  navigationBarUI) {
		// Applies the border, marks the button selected and scrolls the navigation bar so the
		// button is visible.
		if(activeFunctionality == MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH && null != navigationButton){
			navigationButton.getNavigationButton().setBorder(myBorder);
			navigationButton.getNavigationButton().setSelected(true);
			navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
		}
	}

	
	/**
	 * Opens the screen through transMainController, which is set only by
	 * setTransmissionController, unlike actionPerformed, which uses transmissionMainController.
	 */
	public class QoSNavigationButtonButtonListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent arg0) {
			transMainController.launchUI(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH);
		}
	}

}
