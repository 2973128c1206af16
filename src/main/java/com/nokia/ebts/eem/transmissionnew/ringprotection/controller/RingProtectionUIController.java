/*
 * Drives the ring protection screen. It picks the main transmission controller for its launch
 * context, builds a view the first time each EM context is seen, and routes widget events into the
 * model. Field listeners copy the changed value from the active view into the model. They then
 * refresh the edit and error indications on the framework and on the navigation button, and enable
 * or disable Apply All. Fetching, sending and SCF exchange go through the model's command creator,
 * response handler and update methods. init must run before launchUI, because it sets the EM
 * state, the main controller, the model, the navigation button and the licensing utility that
 * later calls read.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.controller;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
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
import com.nokia.ebts.eem.transmission.licensing.RingProtectionLicence;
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
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.RingProtectionData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.service.RingProtectionModel;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.service.RingProtectionQueryInterface;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.validator.RingProtectionField;
import com.nokia.ebts.eem.transmissionnew.ringprotection.view.RingProtectionNavigationButton;
import com.nokia.ebts.eem.transmissionnew.ringprotection.view.RingProtectionUI;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * This Controller instance dynamically decides the context of display i.e. whether
 * Commissioned, UnCommissioned, On-Line or Off-Line and according renders the UI. Any
 * Event on the UI is handled by this Controller and any service request if necessary
 * is passed on to appropriate service providers. The interactions with rest of the
 * system modules to handle fetch, edit, send data commands and response handling is 
 * completely handled by the Controller itself.
 */
public class RingProtectionUIController implements ControllerInterfaceEx,
        RingProtectionModelListenerInterface, LicenceIndicationUpdateInterface, TRSControllerNotify {

    /**
     * Defaults to standalone launch. init uses it to choose between the main UI controller and the
     * commissioning wizard controller, and any other value makes init throw.
     */
    private ContextType myContextType = ContextType.LAUNCHED_STANDALONE;

    /**
     * Wraps the repository, factory and resource bundle lookups. Inner methods use it to reach the
     * outer state, such as the current EM state and the cached UI.
     */
    private final RingProtectionUIController.RingProtUIControllerBuilder myBuilder;

    /**
     * Set by init or setTransmissionController. Progress indication, node sends, licence names and
     * the SCF model handler all come from it, so it must be set before those paths run.
     */
    private TransmissionBaseController myTrsMainController;

    /**
     * Cached by the builder. While it is non-null, every request for a view returns this same
     * instance. suspendController and the deferred disposal clear it so that a later request
     * builds a new one.
     */
    private RingProtectionUI myRingProtectionUI;

    private RingProtectionModel myRingProtDataModel;
    /**
     * Always assigned the same object as the model in getView. The factory receives the model
     * twice, once as a model and once as a query interface.
     */
    RingProtectionQueryInterface queryInterfaceModel;

    private EMState myCurrentEMState;

    /**
     * Computed in launchUI before getView runs. Only the COMMISSIONING_ONLINE branch reads it, to
     * decide which initializer the new view gets.
     */
    private BTSStateType myBtsState;

    /**
     * The view that field listeners read changed values from and that licence indications are
     * written to. It is null until launchUI has run.
     */
    private RingProtectionUI activeView;

    /**
     * Kept apart from activeView because isDataValid enables or disables Apply All on this view
     * whenever it exists, even while another view is active.
     */
    private RingProtectionUI transmissionOnlineView;

    private RingProtectionUI transmissionOfflineView;

    private RingProtectionUI commissioningOnlineView;

    private RingProtectionUI commissioningOfflineView;

    private TRSSendResponseProcessor transmissionSendResponseProcessor;
    
    /**
     * Receives the edit and error indications for this functionality. The constructors fix its
     * functionality id to ring protection.
     */
    final FrameworkUtil frameWorkUtil;

    private LicensingUtility licenseUtilityRef;
    
    private RingProtectionNavigationButton navigationButton;
    
    /**
     * Last licence code returned for ring protection. It is null when the functionality is not
     * under licence control, which hides the licence control indicator.
     */
    private Integer licenseCodes;

    /**
     * Both constructors configure the framework helper the same way. This one leaves the context
     * at standalone launch.
     */
    public RingProtectionUIController() {
        myBuilder = new RingProtUIControllerBuilder();
		frameWorkUtil = new FrameworkUtil();
		frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.RING_PROTECTION);

    }

    public RingProtectionUIController(final ContextType contextType) {
        this.myContextType = contextType;
        myBuilder = new RingProtUIControllerBuilder();
		frameWorkUtil = new FrameworkUtil();
		frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.RING_PROTECTION);

    }

    /**
     * Always returns SUCCESS straight away. The UI teardown is deferred through
     * TransmissionUtilities.invokeLater, so it runs after this method has returned.
     */
    public EMGeneralConstants disposeController() {

        if (myRingProtectionUI != null) {
            Runnable runObj = new Runnable() {
                @Override
                public void run() {
                    // Runs in the deferred task. The cached UI field is cleared only after its
                    // children are removed, so a new UI request arriving earlier still gets the
                    // old instance.
                    myRingProtectionUI.removeAll();
                    myRingProtectionUI = null;
                }
            };
            TransmissionUtilities.invokeLater(runObj);
        }

        return EMGeneralConstants.SUCCESS;
    }

    public ControllerId getControllerID() {
        return ControllerId.RING_PROTECTION_CONTROLLER_ID;
    }

    /**
     * The EM state is stored first because getModel derives the context state from it. The model
     * is then fetched for that context, and the controller registers itself under its id. The
     * navigation button is created only once across repeated init calls. The licensing utility
     * comes from the chosen main controller, so init must come before any licence check.
     */
    public void init(final EMState currState, final BTSParamInfoInterface btsParamInfoInterface)
            throws EMException {
        myCurrentEMState = currState;
        // Standalone launch uses the main transmission UI controller from the controller
        // repository. Commissioning launch uses the transmission controller from the wizard
        // repository, cast to its wizard class.
        if (myContextType == ContextType.LAUNCHED_STANDALONE) {
            myTrsMainController = (TransmissionMainUIController) myBuilder
                    .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        } else if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder
                    .getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        } else {
            EMLogger.logError("Context information not valid");
            throw new EMException("Context information not valid");
        }
        // Builds the model only if none exists yet, so repeated init calls keep the first model
        // and its context.
        getModel();

        ControllerRepository.register(getControllerID(), this);
        if (navigationButton == null) {
        	navigationButton = new RingProtectionNavigationButton();
        	// The navigation button listener relaunches this screen through the main UI
        	// controller. It casts that controller, so it expects the standalone context.
        	navigationButton.setRingProtectionNavigationButtonListener(new RingProtectionNavigationButtonListener());
        }
        licenseUtilityRef = myBuilder.getLicUtilityRef(myTrsMainController);
    }

    public boolean isBlockingAllowed() {
        return false;
    }

    public EMStateTransition isStateAllowed(final EMState nextState, final EMTrigger trigger) {
        return EMStateTransition.DO_NOT_CARE;
    }

    // -----------------------------------------------------------------------------

    public JComponent[] launchUI(final MenuItemIdTSC param) {

        // Only the ring protection menu item is handled; any other item returns null. The BTS
        // state is read before getView because the commissioning online branch depends on it.
        // After the view is shown, the licence warning and the validity indications are refreshed,
        // which also enables or disables Apply All.
        if (param == MenuItemIdTSC.RING_PROTECTION) {
            myBtsState = myBuilder.getBTSState();
            
            activeView = getView();
            // The caller always receives a single component, the active view.
            JComponent[] components = new JComponent[1];
            components[0] = activeView;
            activeView.setState(myCurrentEMState);
            showLicenceWarning();
            isDataValid();

            return components;
        }
        return null;
    }

    /**
     * Selects the UI to be rendered as per context of EM
     * 
     * @return the view for the current context
     */
    private RingProtectionUI getView() {
        // The launch context and the current EM state together choose one of four contexts. The
        // context is also stored globally through TransmissionUtilities so that other transmission
        // code can read it.
        EMStateUtil.EMContextState contextState = EMStateUtil.getEMContextState(myContextType, myCurrentEMState);
        TransmissionUtilities.storeContextType(contextState);
        queryInterfaceModel = myRingProtDataModel;

        // A view is built and wired only the first time its context is seen. When the view for
        // this context already exists, it becomes the active view again as it is.
        switch (contextState) {
        case COMMISSIONING_OFFLINE:
            if (commissioningOfflineView == null) {
                commissioningOfflineView = myBuilder.getRingProtectionUI(myRingProtDataModel,
                        queryInterfaceModel);
                setCommonListeners(commissioningOfflineView);
                activeView = commissioningOfflineView;
                commissioningOfflineView.initializeForCommssioningOffline();
            } else {
                activeView = commissioningOfflineView;
            }
            break;
        case COMMISSIONING_ONLINE:
            if (commissioningOnlineView == null) {
                // A BTS that is online but not commissioned gets the same initialization as
                // commissioning offline. A commissioned BTS gets the commissioning online
                // initialization.
                if (myBtsState == BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE) {
                    commissioningOnlineView = myBuilder.getRingProtectionUI(myRingProtDataModel,
                            queryInterfaceModel);
                    setCommonListeners(commissioningOnlineView);
                    activeView = commissioningOnlineView;
                    commissioningOnlineView.initializeForCommssioningOffline();

                } else {

                    commissioningOnlineView = myBuilder.getRingProtectionUI(myRingProtDataModel,
                            queryInterfaceModel);
                    setCommonListeners(commissioningOnlineView);
                    activeView = commissioningOnlineView;
                    commissioningOnlineView.initializeForCommissioningOnline();
                }

            } else {
                activeView = commissioningOnlineView;
            }
            break;
        case TRANSMISSION_OFFLINE:
            if (transmissionOfflineView == null) {
                transmissionOfflineView = myBuilder.getRingProtectionUI(myRingProtDataModel,
                        queryInterfaceModel);
                setCommonListeners(transmissionOfflineView);
                activeView = transmissionOfflineView;
                transmissionOfflineView.initializeForTransmissionOffline();
            } else {
                activeView = transmissionOfflineView;
            }
            break;
        case TRANSMISSION_ONLINE:
            if (transmissionOnlineView == null) {
                transmissionOnlineView = myBuilder.getRingProtectionUI(myRingProtDataModel,
                        queryInterfaceModel);
                setCommonListeners(transmissionOnlineView);
                // Only the transmission online view is given refresh and Apply All listeners. The
                // other views share the common listeners alone.
                transmissionOnlineView.setRefreshActionListener(new RefreshActionListener());
                transmissionOnlineView.setApplyAllActionListener(new ApplyAllActionListener());
                activeView = transmissionOnlineView;
                transmissionOnlineView.initializeForTransmissionOnline();
            } else {
                activeView = transmissionOnlineView;
            }
            break;
        // An unknown context is only logged. activeView keeps its previous value, which may be
        // null on a first launch.
        default:
            EMLogger.logError("Invalid context of EM");
            break;
        }
        return activeView;
    }

    /**
     * The launch context is ignored. Launching behaves exactly as the single-argument launchUI.
     */
    public JComponent[] launchUI(final MenuItemIdTSC menuItem, final LaunchContext launchContext) {
        return launchUI(menuItem);
    }

    public void setState(final EMState state) {
        myCurrentEMState = state;
    }

    public void showF1Help() {
    }

    /**
     * Clears the cached UI so the builder creates a new one, and suspends the model. The four
     * per-context view fields are not cleared here, so getView keeps returning views it already
     * built.
     */
    public void suspendController() {
        myRingProtectionUI = null;
        myRingProtDataModel.suspendModel();
    }

    // ------------------------------------------------------------------------------------------
    // Protected Classes ///
    protected class RingProtUIControllerBuilder {

        /**
         * Looks up the BTS display controller in the controller repository. An EMException from
         * the repository passes to the caller.
         */
        public ControllerInterface getBaseStationUIController() throws EMException {

            ControllerInterface btsUICntrlIntface = ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
            return btsUICntrlIntface;
        }

        public ControllerInterface getController(final ControllerId ctrlId) throws EMException {

            ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
            return ctrl;
        }

        public WizardUIControllerInterface getUIController(final UIControllerIDType ctrlId)
                throws EMException {
            WizardUIControllerInterface wizardCtrl = WizardControllerRepository
                    .getUIController(ctrlId);

            return wizardCtrl;
        }

        /**
         * Casts the BTS model dispatcher from the repository to BTSModelInterface. getBTSState
         * reads the commissioning state through it.
         */
        public BTSModelInterface getBTSModelInterfaceReference() throws EMException {
            return (BTSModelInterface) ControllerRepository
                    .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        /**
         * The factory is chosen by the current EM state, and the model is built for the given
         * context. The outer controller is passed as the model's listener.
         */
        public RingProtectionModel getRingProtectionModel(final EMStateUtil.EMContextState contextState) {
            return RingProtectionFactory.getRingProtectionFactory(myCurrentEMState)
                    .getRingProtectionModel(contextState, RingProtectionUIController.this,
                            myContextType);
        }

        public RingProtectionUI getRingProtectionUI(final RingProtectionModel myRingProtDataModel,
                final RingProtectionQueryInterface queryInterfaceModel) {
            // Builds a UI only when none is cached. The factory is chosen by the current EM state
            // at that moment, and later calls return the cached UI whatever state they are made
            // in.
            if (myRingProtectionUI == null) {
                myRingProtectionUI = RingProtectionFactory
                        .getRingProtectionFactory(myCurrentEMState).getRingProtectionUI(
                                myRingProtDataModel, queryInterfaceModel);
            }
            return myRingProtectionUI;
        }

        /**
         * Computes and returns Commissioned State of BCF
         * 
         * @return BTSStateType
         */
        public BTSStateType getBTSState() {
            // Starts as EM_OFFLINE. It stays EM_OFFLINE whenever the EM itself is offline, and
            // also when the BCF reports a value other than 0 or 1.
            BTSStateType btsState = BTSStateType.EM_OFFLINE;
            final int COMMISSIONED = 1;
            final int UNCOMMISSIONED = 0;
            BTSModelInterface myBTSModelRef = null;

            int bcfCommState = 0;

            // If the lookup throws, bcfCommState keeps 0, so the BTS is treated as uncommissioned.
            // For example, a failed lookup while online yields BTS_UNCOMMISSIONED_EM_ONLINE.
            try {
                myBTSModelRef = myBuilder.getBTSModelInterfaceReference();
                bcfCommState = myBTSModelRef.getBCFCommissioningState();
            } catch (EMException e) {
                EMLogger.logError("Application reference not found..", e);
            }

            // Worked case: the BCF reports 1 and the EM state is not OFFLINE, so the result is
            // BTS_COMMISSIONED_EM_ONLINE. A report of 2 matches neither branch and only logs an
            // error.
            if (bcfCommState == COMMISSIONED) {
                if (myCurrentEMState == EMState.OFFLINE) {
                    btsState = BTSStateType.EM_OFFLINE;
                    EMLogger.logInfo("BTS is Commissioned and in offline mode");
                } else {
                    btsState = BTSStateType.BTS_COMMISSIONED_EM_ONLINE;
                    EMLogger.logInfo("BTS is Commissioned and in online mode");
                }
            } else if (bcfCommState == UNCOMMISSIONED) {
                if (myCurrentEMState == EMState.OFFLINE) {
                    btsState = BTSStateType.EM_OFFLINE;
                    EMLogger.logInfo("BTS is UNCommissioned and in offline mode");
                } else {
                    btsState = BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE;
                    EMLogger.logInfo("BTS is UNCommissioned and in online mode");
                }
            } else {
                EMLogger.logError(" BTS Commissioned state returned Not Valid");
            }
            return btsState;
        }

        /**
         * returns messages from the resourcebundle
         * 
         * @param bundleType
         * @return the message for the given bundle type
         */
        public String getMessageFromResourceBundle(final ResourceBundleType bundleType) {
            return EMResourceBundle.getMessage(bundleType);
        }

        /**
         * Asks the main controller for its licensing utility, passing the controller itself as the
         * argument.
         */
        public LicensingUtility getLicUtilityRef(final TransmissionBaseController tmainUIController) {

            return tmainUIController.getLicensingUtility(tmainUIController);
        }
    }

    // ------------------------------------------------------------------------------------

    /**
     * Get reference for the RingProtection model exposed to message handlers
     * 
     * @return associated RingProtectionModel
     */
    public RingProtectionModel getModel() {
        // The model is built lazily and then kept. Its context comes from the EM state at the time
        // of the first call, so later state changes do not rebuild it.
        if (myRingProtDataModel == null) {
            EMStateUtil.EMContextState contextState = EMStateUtil.getEMContextState(
                    myContextType, myCurrentEMState);
            myRingProtDataModel = myBuilder.getRingProtectionModel(contextState);
        }
        return myRingProtDataModel;
    }

    /**
     * sets all the common listeners between four views(CO,CF,TO,TF)
     */
    private void setCommonListeners(final RingProtectionUI view) {
        view.setSpanningTreeCmboxActionListener(new SpanningTreeCmboxActionListener());
        view.setMSTPnameFieldListener(new MSTPNameFieldListener());
        view.setRevisionLevelFieldListener(new RevisionLevelFieldListener());
        view.setMaxHopFieldListener(new MaxHopFieldListener());
        view.setForceProtocolCmboxActionListener(new ForceProtocolCmboxActionListener());
        view.setBridgePriorityFieldListener(new BridgePriorityFieldListener());
        view.setBridgeForwardDelayFieldListener(new BridgeForwardDelayFieldListener());
        view.setBridgeMaxAgeFieldListener(new BridgeMaxAgeFieldListener());
        view.setBridgeHelloTimeFieldListener(new BridgeHelloTimeFieldListener());
        view.setTransmitHoldCntFieldListener(new TransmitHoldCntFieldListener());
        view.setLOSCheckBoxActionListener(new LOSCheckBoxActionListener());
        view.setAutoEdgeCheckBoxActionListener(new AutoEdgeCheckBoxActionListener());
        view.setPortAddButtonActionListener(new PortAddButtonActionListener());
        view.setPortDeleteButtonActionListener(new PortDeleteButtonActionListener());
        view.setVlanAddButtonActionListener(new VlanAddButtonActionListener());
        view.setVlanDeleteButtonActionListener(new VlanDeleteButtonActionListener());
        view.setRingProtectionTableListener(new RingPortectionTableListener());
        view.setLicenceButtonActionListener(new LicenceButtonActionListener());
        view.setSpanningTreeCheckBoxActionListener(new SpanningTreeCheckBoxActionListener());
        view.setEIF1DELButtonActionListener(new EIF1DELButtonActionListener());
        view.setEIF2DELButtonActionListener(new EIF2DELButtonActionListener());
        view.setEIF3DELButtonActionListener(new EIF3DELButtonActionListener());
    }

    public ContextType getMyContextType() {
        return this.myContextType;
    }

    /**
     * Sends the node configurations when the licence check allows sending.
     */
    @Override
    public void applyAll() {
        SendButtonLicenseHelper.setCMDForSendState(true);
        try {
            // The node configurations are sent only when the licence check returns the SEND
            // message from the resource bundle. Any other result skips the send without notice.
            if (licenseUtilityRef.checkLicenceForSend(TRSFeatureName.RING_PROTECTION)
                    == myBuilder.getMessageFromResourceBundle(ResourceBundleType.SEND)) {
                myTrsMainController.sendNodeConfigurations();
            }
        } catch (final EMException e) {
            EMLogger.logError("Null feature name received :" + e, e);
        }
        SendButtonLicenseHelper.setCMDForSendState(false);
    }

    // ******************************* ALL EVENT LISTENING
    // CLASSES***********************************

    public class SpanningTreeCmboxActionListener extends MouseAdapter {
        /**
         * Mouse clicks on the spanning tree combo box commit the spanning tree mode through the
         * same path as the spanning tree check box.
         */
        RingProtectionField field = RingProtectionField.SPANNING_TREE_MODE;

        public void mouseClicked(final MouseEvent e) {
            fireStateChange(field);
        }
    }

    /**
     * Typing only refreshes the indications, and the model is not updated while keys are released.
     * The typed name reaches the model when focus leaves the field.
     */
    public class MSTPNameFieldListener extends KeyAdapter implements FocusListener {
        RingProtectionField field = RingProtectionField.MSTP_NAME;

        public void focusGained(final FocusEvent event) {

            // Focus gain records this field as the active action field, if it already has a
            // non-empty validation result.
            fireFocusGain(field);
        }

        public void focusLost(final FocusEvent event) {

            fireStateChange(field);
        }

        public void keyReleased(final KeyEvent e) {
            // The field-aware indication refresh is used here, so a partly typed name does not
            // decide the error indication on its own.
            notifyFramework(field);
        }
    }

    public class RevisionLevelFieldListener implements ChangeListener {
        RingProtectionField field = RingProtectionField.REVISION_LEVEL;

        public void stateChanged(final ChangeEvent e) {

            // Spinner changes go through the variant that uses the full validity check, not the
            // one that ignores the current field.
            fireSpinnerStateChange(field);
        }
    }

    public class MaxHopFieldListener implements ChangeListener {
        RingProtectionField field = RingProtectionField.MAX_HOP;

        public void stateChanged(final ChangeEvent e) {

            fireStateChange(field);

        }
    }

    public class ForceProtocolCmboxActionListener implements ItemListener {
        RingProtectionField field = RingProtectionField.FORCE_PROTOCOL_VERSION;

        public void itemStateChanged(final ItemEvent e) {
            // A selection change fires a DESELECTED event for the old item and a SELECTED event
            // for the new one. Filtering keeps this to one model update per change.
            if (e.getStateChange() == ItemEvent.SELECTED) {

                fireStateChange(field);
            }

        }
    }

    public class BridgePriorityFieldListener implements ChangeListener {
        RingProtectionField field = RingProtectionField.BRIDGE_PRIORITY;

        public void stateChanged(final ChangeEvent e) {

            fireStateChange(field);

        }
    }

    public class BridgeForwardDelayFieldListener implements ChangeListener {
        RingProtectionField field = RingProtectionField.BRIDGE_FORWARD;

        public void stateChanged(final ChangeEvent e) {

            fireStateChange(field);

        }
    }

    public class BridgeMaxAgeFieldListener implements ChangeListener {
        RingProtectionField field = RingProtectionField.BRIDGE_MAX_AGE;

        public void stateChanged(final ChangeEvent e) {

            fireStateChange(field);

        }
    }

    public class BridgeHelloTimeFieldListener implements ChangeListener {
        RingProtectionField field = RingProtectionField.BRIDGE_HELLO;

        public void stateChanged(final ChangeEvent e) {

            fireStateChange(field);

        }
    }

    public class TransmitHoldCntFieldListener implements ChangeListener {
        RingProtectionField field = RingProtectionField.TRANSMIT_HOLD;

        public void stateChanged(final ChangeEvent e) {

            fireStateChange(field);

        }
    }

    public class LOSCheckBoxActionListener implements ActionListener {
        RingProtectionField field = RingProtectionField.LOS_TRIGGER;

        public void actionPerformed(final ActionEvent evt) {

            fireStateChange(field);
        }
    }

    /**
     * Casts the main controller to the standalone UI controller. It works only when init ran in
     * the standalone context.
     */
    public class RingProtectionNavigationButtonListener implements ActionListener {
        public void actionPerformed(final ActionEvent evt) {
            ((TransmissionMainUIController) myTrsMainController)
                    .launchUI(MenuItemIdTSC.RING_PROTECTION);
        }
    }

    public class AutoEdgeCheckBoxActionListener implements ActionListener {
        RingProtectionField field = RingProtectionField.AUTO_EDGE_DETECTION;

        public void actionPerformed(final ActionEvent evnt) {

            fireStateChange(field);
        }
    }

    public class SpanningTreeCheckBoxActionListener implements ActionListener {
        RingProtectionField field = RingProtectionField.SPANNING_TREE_MODE;

        public void actionPerformed(final ActionEvent evnt) {

            fireStateChange(field);
        }
    }

    /**
     * Button listeners carry a field and delegate to fireActionHandlerChange, which chooses the
     * table operation from the field's id.
     */
    public class PortAddButtonActionListener implements ActionListener {
        RingProtectionField field = RingProtectionField.PORT_ADD_BUTTON;

        public void actionPerformed(final ActionEvent evt) {
            fireActionHandlerChange(field);
        }
    }

    public class PortDeleteButtonActionListener implements ActionListener {
        RingProtectionField field = RingProtectionField.PORT_DELETE_BUTTON;

        public void actionPerformed(final ActionEvent evt) {
            fireActionHandlerChange(field);
        }
    }

    public class VlanAddButtonActionListener implements ActionListener {
        RingProtectionField field = RingProtectionField.VLAN_ADD_BUTTON;

        public void actionPerformed(final ActionEvent evt) {
            fireActionHandlerChange(field);
        }
    }

    public class VlanDeleteButtonActionListener implements ActionListener {
        RingProtectionField field = RingProtectionField.VLAN_DELETE_BUTTON;

        public void actionPerformed(final ActionEvent evt) {
            fireActionHandlerChange(field);
        }
    }

    /**
     * The source must be a JButton named either "LicenceButton" or "WarningButton". Only then does
     * the licensing utility show its information message for ring protection. Other sources are
     * ignored.
     */
    public class LicenceButtonActionListener implements ActionListener {

        @Override
        public void actionPerformed(final ActionEvent e) {
            if (e.getSource() instanceof JButton) {
                JButton btn = (JButton) e.getSource();
                if (btn.getName().equals("LicenceButton")
                        || btn.getName().equals("WarningButton")) {
                    try {
                        licenseUtilityRef
                                .checkLicenceForInformationMessage(TRSFeatureName.RING_PROTECTION);
                    } catch (final EMException e1) {
                        EMLogger.logError("Null feature name received", e1);
                    }

                }
            }
        }
    }

    /**
     * Deletes the first port configuration row and hides its delete button. notifyModelStateChange
     * shows the button again when the model reports row 0.
     */
    public class EIF1DELButtonActionListener implements ActionListener {

        @Override
        public void actionPerformed(final ActionEvent evt) {
            myRingProtDataModel.deletePortConfigOneRow(0);
            activeView.getMyPlatyDelE1F1Button().setVisible(false);
        }
    }

    /**
     * Same as the first delete listener, but for row 1 and its own button.
     */
    public class EIF2DELButtonActionListener implements ActionListener {

        @Override
        public void actionPerformed(final ActionEvent evt) {
            myRingProtDataModel.deletePortConfigOneRow(1);
            activeView.getMyPlatyDelE1F2Button().setVisible(false);
        }
    }

    /**
     * Same again for row 2. notifyModelStateChange shows this button for any row index other than
     * 0 or 1.
     */
    public class EIF3DELButtonActionListener implements ActionListener {

        @Override
        public void actionPerformed(final ActionEvent evt) {
            myRingProtDataModel.deletePortConfigOneRow(2);
            activeView.getMyPlatyDelE1F3Button().setVisible(false);
        }
    }

    /**
     * One listener serves the tables for focus, keys, mouse and model changes. Each commit-like
     * event refreshes the indications and the Apply All state without writing to the model,
     * because the table model already holds the edit.
     */
    public class RingPortectionTableListener extends MouseAdapter implements FocusListener,
            KeyListener, TableModelListener {

        public void focusGained(final FocusEvent event) {
        }

        public void focusLost(final FocusEvent event) {
            notifyFramework();
            isDataValid();
        }

        public void keyPressed(final KeyEvent event) {
        }

        public void keyReleased(final KeyEvent event) {
            notifyFramework();
            isDataValid();
        }

        public void keyTyped(final KeyEvent event) {
        }

        @Override
        public void mouseReleased(final MouseEvent event) {
            notifyFramework();
            isDataValid();
        }

        @Override
        public void mousePressed(final MouseEvent event) {
            // Only a press inside the port configuration table is handled. A press in column 0
            // refreshes the port id combo list for that cell and opens its popup. A press in any
            // other column is read but causes no action.
            super.mouseClicked(event);
            Point p = event.getPoint();
            Object selectedItem = null;

            if (event.getSource() == activeView.getPortConfigurationTable()) {
                int rowSelected = activeView.getPortConfigurationTable().rowAtPoint(p);
                int colSelected = activeView.getPortConfigurationTable().columnAtPoint(p);
                selectedItem = activeView.getPortConfigurationTable().getValueAt(rowSelected,
                        colSelected);
                if (colSelected == 0) {
                    activeView.refreshPortIdComboList(rowSelected, colSelected, selectedItem);
                    activeView.getPortIdComboBox().showPopup();
                }
            }
        }

        /**
         * A change to the table model refreshes the edit and error indications and re-runs
         * validation, just as focus loss and key release do.
         */
        @Override
        public void tableChanged(final TableModelEvent e) {

            notifyFramework();
            isDataValid();
        }

    }

    // ************************************** ALL CHANGE LISTENING METHOD WRT UI COMPONENT
    // STARTS*****************************

    /**
     * Updates the edit and error indications; the error indication ignores the validity of the
     * field currently being edited.
     * 
     * @param currentField
     */
    void notifyFramework(final Field currentField) {

        frameWorkUtil.setContextType(myContextType);

        if (myRingProtDataModel.isDataUpdated()) {
            if (navigationButton != null) {
                navigationButton.setRingProtectionEditIcon(true);
            }
            frameWorkUtil.setEditIndication();
        } else {
            if (navigationButton != null) {
                navigationButton.setRingProtectionEditIcon(false);
            }
            frameWorkUtil.clearEditIndication();
        }

        // Only the other fields decide the error indication here.
        if (myRingProtDataModel.isDataValidExceptCurrentField(currentField)) {
            if (navigationButton != null) {
                navigationButton.setRingProtectionErrorIcon(false);
            }
            frameWorkUtil.clearErrorIndication();

        } else {
            if (navigationButton != null) {
                navigationButton.setRingProtectionErrorIcon(true);
            }
            frameWorkUtil.setErrorIndication();
        }
    }

    /**
     * Marks the given field as the active action field when it gains focus and refreshes the
     * validity view.
     * 
     * @param field
     */
    private void fireFocusGain(final RingProtectionField field) {

        // The previous active field is saved before the new one is set, so the view can compare
        // the two when it redraws the validity state.
        ValidationResults validationResults = myRingProtDataModel.getValidationResult();

        validationResults.getAction().setPreviouslyActiveActionField(
                validationResults.getAction().getActiveActionField());

        ValidationResult result = validationResults.getResult(field);

        // A field with no result, or an empty one, does not become the active action field. The
        // previous active field stays in place.
        if (result != null && !result.isFieldEmpty()) {

            validationResults.getAction().setActiveActionField(field);
        }

        // The validity view is redrawn before the framework indications are refreshed.
        activeView.updateContextChangeInDataValidityView(validationResults);

        notifyFramework();

        isDataValid();
    }

    /**
     * Wired only on the transmission online view. It triggers a fresh fetch of the settings from
     * the BTS.
     */
    public class RefreshActionListener implements ActionListener {
        public void actionPerformed(final ActionEvent evnt) {

            refresh();
        }
    }

    /**
     * Wired only on the transmission online view. It sends through applyAll, subject to the
     * licence check.
     */
    public class ApplyAllActionListener implements ActionListener {
        public void actionPerformed(final ActionEvent evnt) {

            applyAll();
        }
    }

    /**
     * Copies the changed field from the view into the model and updates the indications.
     * 
     * @param field
     */
    private void fireStateChange(final RingProtectionField field) {

        // The view builds the data for the changed field and the model takes it for that field.
        // The indications are refreshed afterwards, so they reflect the new value.
        RingProtectionData ringData = activeView.getUpdatedData(field);
        myRingProtDataModel.update(ringData, field);
        notifyFramework(field);
        isDataValid();

    }

    /**
     * Copies the changed spinner value from the view into the model and updates the indications.
     * 
     * @param field
     */
    private void fireSpinnerStateChange(final RingProtectionField field) {

        // Unlike fireStateChange, this uses the notifyFramework variant whose error indication
        // covers all fields, the current one included.
        RingProtectionData ringData = activeView.getUpdatedData(field);
        myRingProtDataModel.update(ringData, field);

        notifyFramework();
        isDataValid();

    }

    private void fireActionHandlerChange(final RingProtectionField field) {
        // The id picks the operation. Id 20 adds a port row and 21 deletes the selected port row.
        // Id 22 adds a VLAN row and 23 deletes the selected VLAN row. Any other id changes nothing
        // but still refreshes the indications.
        switch (field.getId()) {
        case 20:
            myRingProtDataModel.addPortConfigOneRow();
            break;
        case 21:
            // The row comes from the table selection. JTable reports -1 when no row is selected,
            // and that value is passed to the model unchanged.
            int rowIndex = activeView.getPortConfigurationTable().getSelectedRow();
            myRingProtDataModel.deletePortConfigOneRow(rowIndex);
            break;
        case 22:
            myRingProtDataModel.addVlanConfigOneRow();
            break;
        case 23:
            int rowIndex1 = activeView.getVlanConfigurationTable().getSelectedRow();
            myRingProtDataModel.deleteVlanConfigOneRow(rowIndex1);
            break;
        }
        notifyFramework();
        isDataValid();
    }

    // ****************************************** ALL CHANGE LISTENING METHOD WRT UI COMPONENT
    // ENDS*********************************

    // ***************************** HELPER API'S TO PERFORM A FEW TASKS
    // *****************************************
    // *********************** BEGINS**********************************************************************************

    void notifyFramework() {

        frameWorkUtil.setContextType(myContextType);

        if (myRingProtDataModel.isDataUpdated()) {
            if (navigationButton != null) {
                navigationButton.setRingProtectionEditIcon(true);
            }
            frameWorkUtil.setEditIndication();
        } else {
            if (navigationButton != null) {
                navigationButton.setRingProtectionEditIcon(false);
            }
            frameWorkUtil.clearEditIndication();
        }

        if (myRingProtDataModel.isDataValid()) {
            if (navigationButton != null) {
                navigationButton.setRingProtectionErrorIcon(false);
            }

            frameWorkUtil.clearErrorIndication();
        } else {
            if (navigationButton != null) {
                navigationButton.setRingProtectionErrorIcon(true);
            }
            frameWorkUtil.setErrorIndication();
        }
    }

    /**
     * Sets the error icon and indication from the model's full validity check and returns the
     * result. The online view's Apply All follows the same result whenever that view exists, so
     * the send is only offered for valid data.
     */
    public boolean isDataValid() {

        boolean isDataValid = false;
        if (myRingProtDataModel.isDataValid()) {
            if (navigationButton != null) {
                navigationButton.setRingProtectionErrorIcon(false);
            }
            frameWorkUtil.clearErrorIndication();
            if (transmissionOnlineView != null) {
                transmissionOnlineView.enableApplyAll();
            }
            isDataValid = true;
        }

        else {
            frameWorkUtil.setErrorIndication();
            if (navigationButton != null) {
                navigationButton.setRingProtectionErrorIcon(true);
            }
            if (transmissionOnlineView != null) {
                transmissionOnlineView.disableApplyAll();
            }
            isDataValid = false;
        }
        return isDataValid;
    }

    public void update() {
    }

    /**
     * The error dialog shows the received error message followed by the command-failed
     * description. A failure to open the dialog is only logged.
     */
    public void handleCommandFailed(final Q1Operation myQ1Operation, final String errorMessage) {
        String alertTitle = TransmissionUtilities
                .getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
        String message = errorMessage
                + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
        String dialogTitle = TransmissionUtilities
                .getMessage(ResourceBundleType.POPUP_RING_PROTECTION_TITLE);
        try {

            Popup.errorDialog(alertTitle, message, dialogTitle);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void applyAllOperationComplete() {
    }

    // ****************************************** HELPER API'S TO PERFORM A FEW TASKS ENDS
    // *********************************************************************************

    public Q1CmdCreator getCommandCreator() {
        // The model owns the command creator and the response handler, and the fetch and send
        // machinery reaches them through this controller.
        return myRingProtDataModel.getCommandCreator();
    }

    public Q1ResponseHandler getResponseHandler() {
        return myRingProtDataModel.getResponseHandler();
    }

    /**
     * Writes the model's current values into the given SCF data. The return is always true,
     * whatever the model does.
     */
    public boolean getUpdatedSCF(final SCFDataModel scfData) {
        myRingProtDataModel.getUpdatedSCF(scfData);
        return true;
    }

    public boolean isDataUpdated() {
        return myRingProtDataModel.isDataUpdated();
    }

    /**
     * Fetches the Ring Protection settings again and clears the edit and error indications.
     */
    public void refresh() {
        // Shows the progress indication, then requests a fetch using this controller's command
        // creator. update(TransmissionFetchDataModel) and the failure branch below both remove the
        // progress indication.
        try {

            this.myTrsMainController.showProgressIndication(
                    "fetching Ring Protection settings",
                    FunctionalityIDType.RING_PROTECTION);

            ArrayList commandCreators = new ArrayList();
            commandCreators.add(getCommandCreator());

            // The processor is set through setTransmissionSendResponseProcessor, which must have
            // been called before a refresh. This controller is passed along with an empty fetch
            // data model.
            this.transmissionSendResponseProcessor
                    .createPostFetchCommands(commandCreators, this,
                            new TransmissionFetchDataModel());
            // The edit and error indications are cleared as soon as the fetch is requested, before
            // any response arrives.
            if (navigationButton != null) {
                navigationButton.setRingProtectionEditIcon(false);
                navigationButton.setRingProtectionErrorIcon(false);
            }
            frameWorkUtil.clearEditIndication();
            frameWorkUtil.clearErrorIndication();

        } catch (final EMException e) {
            EMLogger.logError("Unable to refresh the data for Ring Protection UI", e);
            myTrsMainController.removeProgressIndication();
        }
    }

    /**
     * Stores the main controller and hands it to the framework helper, so the indications reach
     * the standalone UI.
     */
    public void setTransmissionController(
            final TransmissionMainUIController transmissonMainController) {
        this.myTrsMainController = transmissonMainController;
		frameWorkUtil.setTransmissonMainController((TransmissionMainUIController)myTrsMainController);
    }

    /**
     * Only the framework helper receives the wizard controller. myTrsMainController is left
     * unchanged.
     */
    public void setTransMainCommWizardController(
            final TransmissionMainCommWizardUIController transMainCommWizardController) {
		frameWorkUtil.setTransMainCommWizardController(transMainCommWizardController);
    }

    public void setTransmissionSendResponseProcessor(
            final TRSSendResponseProcessor transmissionSendResponseProcessor) {
        this.transmissionSendResponseProcessor = transmissionSendResponseProcessor;
    }

    /**
     * Applies fetched data to the model, building the model first if needed. It then refreshes the
     * licence warning, removes the progress indication from refresh, and clears the edit icon
     * because the data now matches the BTS.
     */
    @Override
    public void update(final TransmissionFetchDataModel fetchedData) {
        if (myRingProtDataModel == null) {
            getModel();
        }
        myRingProtDataModel.update(fetchedData);
        showLicenceWarning();
        myTrsMainController.removeProgressIndication();
        if (navigationButton != null) {
            navigationButton.setRingProtectionEditIcon(false);
        }
    }

    @Override
    public void update(final SCFDataModel scfData) {
        myRingProtDataModel.update(scfData);

        // Indications are refreshed only after a view has been launched. An SCF load before
        // launchUI updates just the model.
        if (activeView != null) {
            notifyFramework();
        }
    }

    /**
     * Lets the model record a successful send. Nothing happens if no model exists yet.
     */
    public void nodeSendSuccess() {
        if (myRingProtDataModel != null) {
            myRingProtDataModel.nodeSendSuccess();
        }
    }

    @Override
    public void notifyModelStateChange(final int rowIndex) {
        // Worked cases: row 0 shows the first EIF delete button and row 1 shows the second. Any
        // other index, such as 2 or 5, shows the third.
        if (rowIndex == 0) {
            activeView.getMyPlatyDelE1F1Button().setVisible(true);
        } else {
            if (rowIndex == 1) {
                activeView.getMyPlatyDelE1F2Button().setVisible(true);
            } else {
                activeView.getMyPlatyDelE1F3Button().setVisible(true);
            }
        }
    }

    private void showLicenceIndication() {
        // The licence code is looked up in the main controller's licence name map. When a name is
        // found, the licence control indicator is shown with that name and the LICENCE_CONTROL
        // message as its tooltip. Otherwise the indicator is hidden.
        licenseCodes = licenseUtilityRef
                .fetchLicenceCodeIfLicenceControl(FunctionalityIDType.RING_PROTECTION);
        if (null != licenseCodes) {
            final String licName = (String) myTrsMainController.getMyLicenceNamesMap().get(
                    new LicenceCode(licenseCodes));
            if (null != licName) {
                activeView.setLicCtrlToolTip(licName
                        + " "
                        + myBuilder
                                .getMessageFromResourceBundle(ResourceBundleType.LICENCE_CONTROL));
                activeView.setLicCtrlVisibility(true);
            } else {
                activeView.setLicCtrlVisibility(false);
            }
        } else {
            activeView.setLicCtrlVisibility(false);
        }
    }

    /**
     * Does nothing before launch, when activeView is null. A null violation string means no
     * violation, so the licence control indicator is shown and the warning is hidden. A non-null
     * string shows the warning with that string as its tooltip.
     */
    private void showLicenceWarning() {
        if (activeView != null) {
            String licenceViolationStr = "";
            // If the check throws, the string keeps its non-null initial value, so the warning
            // branch is taken.
            try {
                licenceViolationStr = licenseUtilityRef
                        .checkForLicenceViolation(TRSFeatureName.RING_PROTECTION);
            } catch (final EMException e) {
                EMLogger.logError("Null feature name received", e);
            }
            if (licenceViolationStr == null) {
                activeView.setLicCtrlVisibility(true);
                activeView.setLicWarnVisibility(false);
            } else {
                activeView.setLicCtrlVisibility(false);
                activeView.setLicWarnVisibility(true);
                activeView.setLicWarnToolTip(licenceViolationStr);
            }
        }
    }

	/**
	 * showLicenceWarning runs last and sets the licence control visibility again, so its result
	 * decides what finally shows.
	 */
	@Override
	public void updateUIforLicenceIndication() {

        showLicenceIndication();
        showLicenceWarning();
    }

	/**
	 * Applies the fetched data first, then writes the model's values back into the fetched SCF
	 * data. That SCF data ends up matching the model.
	 */
	@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
		update(fetchedData);
		getUpdatedSCF(fetchedData.getSCFData());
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
	public void updateUI(final MenuItemIdTSC menuItem) throws EMException {
		
	}

	@Override
	public void updateModel(final MenuItemIdTSC menuItem) {
		
	}

	@Override
	public void stopQ1Operation(final FunctionalityIDType functionalityIdType, final boolean isUserClicked) {
		
	}

	/**
	 * Reads the navigation button created in init. Calling this before init would find no button.
	 */
	@Override
	public NavigationButton createNavigationButton() {
		return navigationButton.getNavigationButton();
	}

	/**
	 * Without a navigation button, no error is reported. Otherwise the button's own error icon
	 * state is the answer.
	 */
	@Override
	public boolean isErrorExist() {
		if(navigationButton != null) {
			return navigationButton.isErrorExist();
		}
		return false;
	}

	@Override
	public void clearAllNavigationErrorIcons() {
		if(navigationButton != null) {
			navigationButton.setRingProtectionErrorIcon(false);
		}
	}

	@Override
	public void clearAllNavigationEditIcons() {
		if(navigationButton != null) {
			navigationButton.setRingProtectionEditIcon(false);
		}
	}

	@Override
	public boolean isEditIconExist() {
		if(navigationButton != null) {
			return navigationButton.isEditIconExist();
		}
		return false;
	}

	@Override
	public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend) {
		return null;
	}

	@Override
	public void fetchDataForSIR(final TRSDataNotificationInterface argGenericNotification,
			final EMControllerNotificationsConstants notificationRequest) {
		
	}

	@Override
	public void fetchDataForSIR(final GenericNotificationInterface argGenericNotification,
			final EMControllerNotificationsConstants notificationRequest, final PIUType piuType) {
		
	}

	@Override
	public void cancelTimer() {
		
	}

	/**
	 * Returns the ring protection help id only for the ring protection menu item, and null for any
	 * other item.
	 */
	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		if(menuItem == MenuItemIdTSC.RING_PROTECTION) {
			return EMHelpConstants.HELP_TRANS_RING_PROTECTION;
		}
		return null;
	}

	/**
	 * Suspends only when asked for ring protection. Other menu items are ignored.
	 */
	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		if(menuItem == MenuItemIdTSC.RING_PROTECTION) {
			this.suspendController();
		}
		
	}

 
	/**
	 * The controller answers with itself only for the ring protection menu item, and with null for
	 * any other item.
	 */
	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		if(menuItem == MenuItemIdTSC.RING_PROTECTION) {
		    return (ControllerInterface) this;
		}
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

	/**
	 * Only the ring protection functionality copies model data into the SCF. Calls for other
	 * functionalities do nothing.
	 */
	@Override
	public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) {
		if(activeFunctionality == MenuItemIdTSC.RING_PROTECTION) {
			this.getUpdatedSCF(scfData);
		}
		
	}

	/**
	 * Other functionalities, or a missing handler or SCF model, yield true. For ring protection,
	 * the latest SCF model is loaded into this model and the full validity check decides the
	 * result, which also updates the indications and Apply All.
	 */
	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		boolean result = true;
		if (activeFunctionality == MenuItemIdTSC.RING_PROTECTION) {
			SCFModelInstanceHandler myScfData = this.myTrsMainController.getSCFModelInstanceHandlerRef();
			if (myScfData != null) {
	
				final SCFDataModel scfModel = myScfData.getLatestScfModel();
				if (scfModel != null) {
					this.update(scfModel);
					result = this.isDataValid();
				}
			}
		}
		return result;
	}
	
	@Override
	public JComponent[] launchUIFromCommissioningWizard(final MenuItemIdTSC param, final SCFDataModel scfDataModel) {
		
	
		// The view is launched first, so update(SCFDataModel) finds an active view and refreshes
		// the indications after loading the wizard's SCF data.
		if (param == MenuItemIdTSC.RING_PROTECTION) {
			
			JComponent[] ringProtectionUI = launchUI(param);
			
			this.update(scfDataModel);

			return ringProtectionUI;
		}
			return null;
	}

	/**
	 * Builds a new map on each call. It holds one entry, the ring protection licence code mapped
	 * to a new licence object.
	 */
	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		final Map<LicenceCode, Licence> licenceMap = new HashMap<LicenceCode, Licence>();
		licenceMap.put(TRSLicenceCode.RING_PROTECTION.getLicenceCodeObject(), getRingProtectionLicenceRef());
		return licenceMap;
	}
	
	private RingProtectionLicence getRingProtectionLicenceRef() {
		return new RingProtectionLicence();
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isSendButtonPressed, boolean isQ1portchange) {
		return null;
	}

	/**
	 * Removes the selection border from the navigation button, but only when ring protection is
	 * the functionality named.
	 */
	@Override
	public void clearSelection(MenuItemIdTSC activeFunctionality) {
		if (activeFunctionality == MenuItemIdTSC.RING_PROTECTION) {
			if(navigationButton != null) {
				navigationButton.getNavigationButton().setBorder(null);
			}
		}
	}

	/**
	 * For ring protection only, the navigation button gets the given border and is selected, and
	 * the navigation bar scrolls to it.
	 */
	@Override
	public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder,
			TransmissionNavigationBarUI navigationBarUI) {
		if (activeFunctionality == MenuItemIdTSC.RING_PROTECTION) {
			if(navigationButton != null) {
				navigationButton.getNavigationButton().setBorder(myBorder);
				navigationButton.getNavigationButton().setSelected(true);
				navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
			}
		}
	}
}
