/*
 * Connects a CMP model with several Swing views for certificate settings, choosing a standalone
 * transmission view (an enabled or disabled variant), an offline snapshot view or a commissioning
 * view from the launch context and the EM state. Edits in the views reach the model through
 * listeners that call fireStateChange, and notifyFramework then shows the model's updated and
 * valid flags on the navigation button, on the framework error indication and on Apply All.
 * Fetched data comes back through update(TransmissionFetchDataModel) and SCF data through
 * update(SCFDataModel). In online commissioning, update(SCFDataModel) sends a configuration-state
 * fetch, blocks until a result or a failure sets the model's flag, and then sends the certificate
 * upload. init, the setter methods and a launch must run before the listeners, refresh, applyAll
 * and delete can work, because those paths read the fields that these calls fill.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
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
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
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
import com.nokia.ebts.eem.transmissionnew.cmp.model.commissioningcmd.CMPCommandSender;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateData;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateFieldData;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import com.nokia.ebts.eem.transmissionnew.cmp.model.service.CMPModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPValidator;
import com.nokia.ebts.eem.transmissionnew.cmp.view.CMPCertificateView;
import com.nokia.ebts.eem.transmissionnew.cmp.view.CMPCommissioningView;
import com.nokia.ebts.eem.transmissionnew.cmp.view.CMPNavigationButton;
import com.nokia.ebts.eem.transmissionnew.cmp.view.CMPTransmissionDisabledView;
import com.nokia.ebts.eem.transmissionnew.cmp.view.CMPTransmissionEnabledView;
import com.nokia.ebts.eem.transmissionnew.cmp.view.CMPTransmissionViewFactory;
import com.nokia.ebts.eem.transmissionnew.cmp.view.NewCMPTransmissionView;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil.EMContextState;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Certificate management controller. It serves both the standalone transmission UI and the
 * commissioning wizard, picks a view from the launch context and the EM state, and keeps the
 * navigation button's edit and error icons in line with the model.
 */
public class CMPController implements ControllerInterfaceEx, Observer, TRSControllerNotify {
   
    /**
     * Stays null until init or setState assigns it. getView maps it together with context to a
     * view state, and the snapshot and offline checks in this class compare against it.
     */
    public EMState currentEMState;
    /**
     * Set to true only by launchUIFromCommissioningWizard. While it is false, the commissioning
     * upload step is skipped and command-failure popups are suppressed.
     */
    public boolean isCMPViewActivating = false;
    /**
     * The standalone view that notifyFramework, update(Observable) and the certificate action
     * listeners work on. It is cleared by setState, disposeController and a change of CMP state,
     * so any code that reads it has to allow for null.
     */
    private NewCMPTransmissionView transmissionOnlineView;
    /**
     * Built at most once per EM state, from getCMPTransmissionView. It carries only the
     * view-certificate listener.
     */
    private NewCMPTransmissionView transmissionOfflineView;
    /**
     * One instance serves both commissioning states and is rebuilt only after setState. update(),
     * updateConfigurationUITab, the browse actions and EnableCMPFieldListener all dereference it,
     * so they need a commissioning launch to have run first.
     */
    protected CMPCommissioningView commissioningView;
    /**
     * fireStateChange reads field values from this view, so it must point at the view whose
     * controls fired the event.
     */
    protected ViewQuery<CMP> activeView;
    /**
     * Gets the functionality id in the constructor, the wizard controller from
     * setTransMainCommWizardController and the context on each notifyFramework call.
     */
    final FrameworkUtil frameWorkUtil;
    private TransmissionMainCommWizardUIController transMainCommWizardController;
    /**
     * Created through getModel in the constructor and never replaced afterwards. Views, validation
     * and command creation all go through this one instance.
     */
    CMPModel model;
    /**
     * These five browse actions are created in init, except in OFFLINE where they stay null.
     * initializeUIfieldActions then binds them to the commissioning view's buttons.
     */
    AbstractAction myPskBrowseBtnAction;
    AbstractAction myBTSCftBrowseBtnAction;
    AbstractAction myBTSPvtKeyBrowseBtnAction;
    AbstractAction myOldNewBrowseBtnAction;
    AbstractAction myNewNewBrowseBtnAction;
    /**
     * Holds the main UI controller when standalone and the wizard controller when in
     * commissioning. It is assigned in init, fetchForCommissioning and delete, and
     * update(fetchedData) and handleCommandFailed need it set.
     */
    private TransmissionBaseController myTrsMainController = null;// For transmission main
    private TransmissionMainUIController transmissonMainController; // For trns main
    /**
     * Only refresh uses it. It stays null until setTransmissionSendResponseProcessor and becomes
     * null again after disposeController.
     */
    private TRSSendResponseProcessor transmissionSendResponseProcessor;
    /**
     * Created on the first upload and reused for every later one.
     */
    private CMPCommandSender cmpCommandSender;
    /**
     * context and myContextType are set together on launch, but updateContext changes only
     * context. init branches on myContextType; view choice and data routing use context.
     */
    protected ContextType context;
    /**
     * Stays standalone until the constructor or a launch sets it. init throws when it holds a
     * value that is neither standalone nor commissioning.
     */
    protected ContextType myContextType = ContextType.LAUNCHED_STANDALONE;
    /**
     * The CMP seen in the previous observer notification. It is compared against the next one to
     * detect an enabled/disabled switch.
     */
    private CMP lastCMP = null;
    public static final String INSTALLED = "Installed";
    /**
     * Ensures that the fetch-then-upload sequence runs once per commissioning activation. getView
     * clears it on each online commissioning activation and update(SCFDataModel) sets it after
     * sending.
     */
    protected boolean isCertificateStatusFetched = false;
    /**
     * Built on the first showCertificateViewer and kept afterwards, including after it is
     * disposed.
     */
    private CMPCertificateView certificateViewer = null;
    /**
     * Stays null until the first init. notifyFramework and the selection methods check for null,
     * but createNavigationButton does not.
     */
    private CMPNavigationButton navigationButton;
    
    /**
     * Only outside commissioning does the controller observe the model. In commissioning, data
     * arrives through update(SCFDataModel) and update(fetchedData) instead.
     */
    public CMPController(ContextType contextType) {
        myContextType = contextType;
        context = contextType;
        // The field is still null at this point, so getModel creates the model, or a subclass's
        // replacement if getModel is overridden.
        model = getModel();
        if (context != ContextType.LAUNCHED_IN_COMMISSIONING) {
            model.register(this);
        }
        // The framework helper is created before getView runs and is given the functionality id
        // right after the first view is built.
        frameWorkUtil = new FrameworkUtil();
        // currentEMState is still null here because init has not run, so both the view state and
        // the state handed to model.setEMState depend on how EMStateUtil and the model treat a
        // null state.
        transmissionOnlineView = (NewCMPTransmissionView) getView();
        frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.CERTIFICATE_MGMT);
    }

    /**
     * Returns the cached view for the current context and EM state, building it and wiring its
     * listeners on first use. setState and resetAllViews clear the cache so the next call rebuilds
     * for the new state.
     */
    private ViewQuery<CMP> getView() {
        // Example: context LAUNCHED_IN_COMMISSIONING with state SNAPSHOT maps first through
        // EMStateUtil and is then forced to COMMISSIONING_OFFLINE below, so a commissioning
        // snapshot never reaches the online commissioning branch.
        EMContextState contextState = EMStateUtil.getEMContextState(context, currentEMState);
        // A snapshot inside commissioning is always shown with the offline commissioning view,
        // whatever the mapped state is.
        if (context == ContextType.LAUNCHED_IN_COMMISSIONING) {
            if (currentEMState == EMState.SNAPSHOT) {
                contextState = EMContextState.COMMISSIONING_OFFLINE;
            }
        }
        // The model is given the state before any view is built, because the views read it through
        // the model query.
        model.setEMState(currentEMState);
        switch (contextState) {
            case TRANSMISSION_ONLINE:
                if (transmissionOnlineView == null) {
                    // The online view comes from CMPTransmissionViewFactory. The offline branch
                    // uses this class's own selector instead, which is why overriding the enabled
                    // and disabled factory hooks affects only the offline view.
                    transmissionOnlineView = CMPTransmissionViewFactory.getCMPTransmissionView(model);
                    setCommonListeners(transmissionOnlineView);
                    transmissionOnlineView.setRefreshActionListener(new RefreshActionListener());
                    transmissionOnlineView.setApplyAllActionListener(new ApplyAllActionListener());
                    // Initialization follows the listener setup, so listeners are already in place
                    // when the view sets up its controls.
                    transmissionOnlineView.initializeForTransmissionOnline();
                }
                activeView = transmissionOnlineView;
                // Only the online transmission case re-registers here. The other cases rely on the
                // registration done in init.
                ControllerRepository.register(getControllerID(), this);
                break;
            case TRANSMISSION_OFFLINE:
                if (transmissionOfflineView == null) {
                    // getCMPTransmissionView returns null when the model holds no CMP yet, and the
                    // listener setup on the next line needs a real view.
                    transmissionOfflineView = getCMPTransmissionView(model);
                    // The offline snapshot view is read-only apart from the certificate viewer, so
                    // it gets no edit or refresh listeners.
                    setListenersForOfflineSnapshot(transmissionOfflineView);
                    transmissionOfflineView.initializeForTransmissionOffline();
                }
                activeView = transmissionOfflineView;
                break;
            case COMMISSIONING_ONLINE:
                if (commissioningView == null) {
                    // The view receives this controller and the model as its state query.
                    // getCMPCommissioningView is an overridable hook.
                    commissioningView = getCMPCommissioningView(this, model);
                    commissioningView.setCurrentEMState(currentEMState);
                    // Only the online commissioning view enables the management panel. The offline
                    // branch leaves it in whatever state the view sets itself.
                    commissioningView.getManagementPanel().setEnabled(true);
                    setCommissioningViewListeners(commissioningView);
                }
                // Refreshed on every activation, not only on creation. Resetting the flag makes
                // the next update(SCFDataModel) fetch the certificate status and upload again.
                commissioningView.refresh();
                activeView = commissioningView;
                isCertificateStatusFetched = false;
                break;
            case COMMISSIONING_OFFLINE:
                if (commissioningView == null) {
                    commissioningView = getCMPCommissioningView(this, model);
                    commissioningView.setCurrentEMState(currentEMState);
                    // The offline commissioning view drops the tab at index 1. That is why
                    // setCommissioningViewListenersForOffline wires no listeners for that tab's
                    // controls.
                    commissioningView.getCMPTabbedPane().removeTabAt(1);
                    setCommissioningViewListenersForOffline(commissioningView);
                }
                activeView = commissioningView;
                break;
            case UNKNOWN:
                // activeView keeps its previous value here, and that value may be null.
                EMLogger.logError("Unknown EM contextState received");
                break;
        }
        return activeView;
    }

    /**
     * Overridable factory that lets a subclass supply another commissioning view. getView calls it
     * for both commissioning states.
     */
    protected CMPCommissioningView getCMPCommissioningView(CMPController controller, StateQuery<CMP> modelQuery) {
        return new CMPCommissioningView(controller, modelQuery);
    }

    /**
     * Builds the enabled or the disabled variant from the model's current CMP state. Returns null
     * when the model holds no CMP data yet.
     */
    public NewCMPTransmissionView getCMPTransmissionView(StateQuery<CMP> modelQuery) {
        // Selection depends only on getCmpState: ENABLED gives the enabled view, and any other
        // state, DISABLED included, gives the disabled view.
        NewCMPTransmissionView newCMPTransmissionView = null;
        CMP cmpData = modelQuery.get();
        if (cmpData != null) {
            if (cmpData.getCmpState() == State.ENABLED) {
                newCMPTransmissionView = getCMPTransmissionEnabledView(modelQuery);
            } else {
                newCMPTransmissionView = getCMPTransmissionDisabledView(modelQuery);
            }
            
        }else {
            EMLogger.logError("ModelQuery is null when getting CMPTransmissionView");
        }
        return newCMPTransmissionView;
    }
    
    /**
     * Hook for the disabled variant. Only getCMPTransmissionView calls it, so it affects the
     * offline and getCmpSettingsUI paths.
     */
    protected NewCMPTransmissionView getCMPTransmissionDisabledView(StateQuery<CMP> modelQuery) {
        return new CMPTransmissionDisabledView(modelQuery);
    }
    
    /**
     * Hook for the enabled variant, with the same callers as the disabled hook.
     */
    protected NewCMPTransmissionView getCMPTransmissionEnabledView(StateQuery<CMP> modelQuery) {
        return new CMPTransmissionEnabledView(modelQuery);
    }

    // Polls until the CMP configuration state has been received or a command failure was handled
    private void waitTillCMPConfigStatusReceived() {
 
        // Blocks the calling thread and checks every 2000 ms. An interrupt is logged and waiting
        // goes on; the loop ends only when update(fetchedData) in commissioning,
        // handleCommandFailed or a failed fetch send sets the flag.
        while (!(model.isCmpConfigStateUpdated())) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                // Catching InterruptedException clears the thread's interrupt status, so the next
                // sleep runs its full 2000 ms and the loop keeps waiting for the flag.
                EMLogger.logError("Exception while waiting for cmp config state updation" + e.getMessage(), e);
            }
        }

    }

    /**
     * Sends the CMP configuration-state fetch for commissioning. The flag is cleared first so the
     * wait that follows cannot return on a value left over from an earlier fetch.
     */
    private void fetchForCommissioning() {
        try {

            model.setCmpConfigStateUpdated(false);
            // The wizard controller is stored in myTrsMainController, so the progress indication
            // shown below is the one that update(fetchedData) and handleCommandFailed later
            // remove.
            myTrsMainController = (TransmissionMainCommWizardUIController) getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
            // Progress is shown before the send. It is removed only by update(fetchedData) or
            // handleCommandFailed, not by this method.
            myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.TX_NODE_FETCH_PROGRESS_TEXT), FunctionalityIDType.CERTIFICATE_MGMT);
            ArrayList commandCreators = new ArrayList();
            // The list holds a single creator, the model's own, so one fetch request is prepared.
            commandCreators.add(getCommandCreator());
            TRSSendResponseProcessor trsSendResponseProcessor = TRSSendResponseProcessor.getInstance();
            // This controller is passed along with an empty fetch model. The caller's wait
            // afterwards depends on one of this controller's callbacks setting the config-state
            // flag.
            trsSendResponseProcessor.createPostFetchCommands(commandCreators, this, new TransmissionFetchDataModel());
        } catch (EMException e) {
            EMLogger.logError("Unable to send the commands for CMP configuration state", e);
            // No response will arrive after a failed send, so the flag is set here and
            // sendCertificatesConfigAndUploadCommands can leave its wait loop at once instead of
            // polling forever.
            model.setCmpConfigStateUpdated(true);
            EMLogger.logError(e.getStackTrace().toString());
        }

    }

    /**
     * Offline commissioning wires only the CA/CR address and port fields and the enable checkbox.
     * No browse, delete or certificate listeners are attached.
     */
    protected void setCommissioningViewListenersForOffline(CMPCommissioningView commissioningView) {
        // The CA and CR listeners come first, then the enable checkbox, and setListeners runs last
        // so that the view attaches all three together.
        setCACRCommissioningListeners(commissioningView);
        commissioningView.setEnableCMPFieldListener(new EnableCMPFieldListener());
        commissioningView.setListeners();
    }
    
    /**
     * Shared by the online and offline commissioning setups, so both views validate the CA and CR
     * IP and port fields the same way.
     */
    protected  void setCACRCommissioningListeners(CMPCommissioningView commissioningView) {
        commissioningView.setCertAuthIPFieldListener(new CertAuthIPFieldListener());
        commissioningView.setCertRepIPFieldListener(new CertRepIPFieldListener());
        commissioningView.setCertAuthPortFieldListener(new CertAuthPortFieldListener());
        commissioningView.setCertRepPortFieldListener(new CertRepPortFieldListener());
    }

    /**
     * setListeners is called last, after every listener has been handed to the view.
     */
    protected void setCommissioningViewListeners(CMPCommissioningView commissioningView) {
        setCACRCommissioningListeners(commissioningView);
        // The five file-path fields each get a FocusListenerBase subclass. Their values are stored
        // on focus loss and revalidated on each key release, skipping the field being typed in.
        commissioningView.setPskCaAndRefnumFieldListener(new PSKCAAndRefnumFieldListener());
        commissioningView.setBtsCertificateFieldListener(new BTSCertificateFieldListener());
        commissioningView.setBtsPrivateKeyFieldListener(new BTSPrivateKeyFieldListener());
        commissioningView.setCaOldWithNewFieldListener(new CAOldWithNewFieldListener());
        commissioningView.setCaNewWithNewFieldListener(new CANewWithNewFieldListener());
        // The BTS and CA radio buttons fire on both selection and deselection, so each switch
        // pushes the model once for every button whose state changed.
        commissioningView.setBTSCertRadioBtnListener(new BTSCertRadioBtnListener());
        commissioningView.setCACertRadioBtnListener(new CACertRadioBtnListener());
        // The delete button sets the model's delete flag and then calls delete(), so the commands
        // for changed data go out as a deletion.
        commissioningView.setDeleteBtnListener(new DeleteBtnActionListener());
        commissioningView.setSerialNoFieldListener(new SerialNumberFieldListener());
        commissioningView.setIssuerNameFieldListener(new IssuerNameFieldListener());
        commissioningView.setEnableCMPFieldListener(new EnableCMPFieldListener());
        // The BTS certificate delete checkbox reuses the radio-button listener, so it reports as
        // BTS_CERT_RADIOBTN_FIELD.
        commissioningView.setBtsCertDeleteCheckBoxListener(new BTSCertRadioBtnListener());
        commissioningView.setOldCACertCheckBoxListener(new OldCACertCheckBoxListener());
        commissioningView.setNewCACertCheckBoxListener(new NewCACertCheckBoxListener());
        // The certificate viewer is reachable from online commissioning, from both transmission
        // views and from the offline snapshot view.
        commissioningView.setViewCertificateBtnActionListener(new ViewCertificateBtnActionListener());
        commissioningView.setListeners();
    }
    
    /**
     * The standalone transmission view gets the certificate-operation checkboxes, the update and
     * delete buttons, the CRL timer listener and the viewer button. The BTS certificate delete
     * checkbox again reports through BTSCertRadioBtnListener.
     */
    private void setCommonListeners(NewCMPTransmissionView view){
        view.setExistingBTSRadoiBtnListener(new RenewCertChkBoxListener());
        view.setRefnumPSKCARadioBtnListener(new FetchCertChkListener());
        view.setOnlyCACertRadioBtnListener(new CACertDownLoadChkBoxListener());
        view.setCertRevDownloadRadioBtnistener(new CertRevListChkBoxListener());
        view.setUpdateCertActionListner(new UpdateCertActionListner());
        view.setDeleteCertActionListner(new DeleteCertActionListner());
        view.setNoUpdateDeleteCertActionListner(new NoUpdateDeleteCertActionListner());
        view.setCrlTimerFieldListener(new CRLTimerFieldListener());
        view.setBtsCertDeleteCheckBoxListener(new BTSCertRadioBtnListener());
        view.setOldCACertCheckBoxListener(new OldCACertCheckBoxListener());
        view.setNewCACertCheckBoxListener(new NewCACertCheckBoxListener());
        view.setViewCertificateBtnActionListener(new ViewCertificateBtnActionListener());
    }

    /**
     * Only the viewer button is wired, because the offline snapshot view receives no edit
     * listeners.
     */
    private void setListenersForOfflineSnapshot(NewCMPTransmissionView view) {
        view.setViewCertificateBtnActionListener(new ViewCertificateBtnActionListener());
    }
    
    /**
     * Creates the model lazily. The constructor and subclasses go through this rather than the
     * field.
     */
    protected CMPModel getModel() {
        // Lazy creation means a subclass overriding this method can supply its own model, and the
        // constructor picks that up.
        if (model == null) {
            model = new CMPModel();
        }
        return model;
    }
    
    @Override
    public EMGeneralConstants disposeController() {
        transmissonMainController = null;
        transmissionSendResponseProcessor = null;
        transMainCommWizardController = null;
        transmissionOnlineView = null;
        transmissionOfflineView = null;
        activeView = null;
        return null;
    }

    /**
     * Returns the same model instance that the views and listeners share, not a copy.
     */
    public CMPModel getLatestModel() {
        return model;
    }


    @Override
    public ControllerId getControllerID() {
        // delete() uses this id to look the controller up again in ControllerRepository.
        return ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID;
    }

    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
            throws EMException {
        
        this.currentEMState = currState;
        // The validator holds the EM state statically, so every CMPValidator user sees the state
        // of the controller that called init most recently.
        CMPValidator.setCurrentEMState(currentEMState);
        // Registration is needed before delete(), which fetches the certificate controller back
        // from the repository by this id.
        ControllerRepository.register(this.getControllerID(), this);
        model.setEMState(currentEMState);
        // initializeFieldActions reads currentEMState, which is why the assignment at the top has
        // to come first. In OFFLINE it leaves the actions null.
        initializeFieldActions();
        // The branch uses myContextType rather than context, so an updateContext call made before
        // init does not change which main controller is chosen.
        if (myContextType == ContextType.LAUNCHED_STANDALONE) {
            // The standalone controller comes from ControllerRepository and the commissioning one
            // from WizardControllerRepository. Either lookup can throw EMException, which init
            // passes on to its caller.
            myTrsMainController = (TransmissionMainUIController) getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        } else if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            myTrsMainController = (TransmissionMainCommWizardUIController) getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        } else {
            EMLogger.logError("Context information not valid");
            throw new EMException("Context information not valid");
        }
        // The navigation button is created only once, on the first init. createNavigationButton
        // depends on this having run.
        if (navigationButton == null) {
            navigationButton = new CMPNavigationButton();
            navigationButton.setCMPNavigationButtonListener(new CMPNavigationButtonListener());
        }
    }

    @Override
    public boolean isBlockingAllowed() {
        // Always false, whatever the state or context.
        return false;
    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState,
            EMTrigger trigger) {
        // Returns null for every next state and trigger, so this controller supplies no transition
        // decision.
        return null;
    }
 
    /**
     * The sender is created lazily on first use. Nothing is sent when the model holds no CMP data.
     */
    private void sendUploadCertificateCommands() throws EMException {
        if (cmpCommandSender == null) {
            cmpCommandSender = new CMPCommandSender();
        }
        
        CMP cmpData = model.get();
        if (cmpData != null) {
            // The sender receives the model's current CMP, so whatever was last merged into the
            // model by a fetch, SCF update or edit is what gets uploaded.
            cmpCommandSender.sendUploadCertificateCommands(cmpData);
        }
        
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
        // This launch always switches both context fields to standalone, even when the controller
        // was built for commissioning.
        if (param == MenuItemIdTSC.CMP_MENU_ITEM) {
            JComponent[] components = new JComponent[1];
            myContextType = ContextType.LAUNCHED_STANDALONE;
            context = ContextType.LAUNCHED_STANDALONE;
            // getView builds or reuses the view for the standalone state and, in the online case,
            // registers this controller again.
            transmissionOnlineView = (NewCMPTransmissionView) getView();
            components[0] = transmissionOnlineView;
            return components;
        } else {
            return null;
        }
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        if (menuItem == MenuItemIdTSC.CMP_MENU_ITEM) {
            // Launch contexts other than TRANSMISSION and COMMISSIONING leave both context fields
            // unchanged, so the branch below then follows the previous launch.
            if (launchContext == LaunchContext.TRANSMISSION) {
                myContextType = ContextType.LAUNCHED_STANDALONE;
                context = ContextType.LAUNCHED_STANDALONE;
            } else if (launchContext == LaunchContext.COMMISSIONING) {
                myContextType = ContextType.LAUNCHED_IN_COMMISSIONING;
                context = ContextType.LAUNCHED_IN_COMMISSIONING;
            }
            JComponent[] components = new JComponent[1];
            if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
                // getView must run first, because initializeUIfieldActions and updateUIForSnapshot
                // work on commissioningView.
                commissioningView = (CMPCommissioningView) getView();
                components[0] = commissioningView;
                // Binds the browse actions created by init to the commissioning view's buttons,
                // and then marks the snapshot fields when the state is SNAPSHOT.
                initializeUIfieldActions();
                updateUIForSnapshot();
            } else {
                transmissionOnlineView = (NewCMPTransmissionView) getView();
                components[0] = transmissionOnlineView;
            }
            return components;
        } else {
            return null;
        }
      }
    
    /**
     * In a snapshot, the configuration tab follows the CMP state stored in the SCF. A missing IP
     * security MO counts as DISABLED.
     */
    protected void updateUIForSnapshot() {
        if (currentEMState == EMState.SNAPSHOT) {
            State cmpState = State.DISABLED;
            // The state is read from the global SCF model held by ObjectModel, not from this
            // controller's CMP model.
            SCFDataModel scfDataModel = ObjectModel.getReference().getSCFDataModel();
	    IPSecurityMo ipSecMO=scfDataModel.getMyIPSecurityMo();
            if (ipSecMO != null) {
                String cmpStateStr = ipSecMO.getCmpState();
                // Example: a stored value of "true" gives ENABLED, and "Disabled" gives DISABLED.
                cmpState = getStateFromStr(cmpStateStr);
            }
            updateConfigurationUITab(cmpState);
        }
    }

    /**
     * Matches "Enabled" or "true", ignoring case, as ENABLED. Everything else, including null,
     * gives DISABLED.
     */
    public static State getStateFromStr(String state) {
        // Example: "ENABLED" or "TRUE" give ENABLED because the comparison ignores case. "yes" and
        // null give DISABLED.
        State ret = State.DISABLED;
        if ("Enabled".equalsIgnoreCase(state) || "true".equalsIgnoreCase(state)) {
            ret = State.ENABLED;
        }
        return ret;
    }

    /**
     * The checkbox and the mandatory marks on three file fields all follow the state. The PSK/CA
     * and old-with-new fields are left unchanged.
     */
    private void updateConfigurationUITab(State cmpState) {
        // Example: ENABLED gives true, so the checkbox is ticked and the BTS certificate, BTS
        // private key and new-with-new fields are marked mandatory. DISABLED clears all four.
        boolean isMandatory = State.ENABLED == cmpState;
        commissioningView.getCmpCheckBox().setSelected(isMandatory);
        commissioningView.getBTSCftText().setMandatoryEntry(isMandatory);
        commissioningView.getBTSPvtKeyText().setMandatoryEntry(isMandatory);
        commissioningView.getNewNewText().setMandatoryEntry(isMandatory);

    }

    @Override
    public void setState(EMState state) {
        // Only the state and the view caches change here. The model and the validator receive the
        // new state when getView or init next runs.
        currentEMState = state;
        resetAllViews();
    }

    /**
     * The certificate viewer and the navigation button survive a reset, because they do not depend
     * on the EM state.
     */
    private void resetAllViews() {
        transmissionOnlineView = null;
        transmissionOfflineView = null;
        commissioningView = null;
        activeView = null;
    }

    @Override
    public void showF1Help() {
    }

    @Override
    public void suspendController() {
    }
    
    /**
     * Returns the cached online view if there is one. Otherwise it builds a view from the model
     * through getCMPTransmissionView, which attaches no listeners.
     */
    public NewCMPTransmissionView getCmpSettingsUI(CMPController myCertMgmtUIController) {
        // The argument is ignored. A view built here has no listeners and, when the model holds no
        // CMP, is null.
        if (transmissionOnlineView == null) {
            transmissionOnlineView = getCMPTransmissionView(model);
        }
        return transmissionOnlineView;

    }
    public ControllerInterface getController(ControllerId ctrlId)
            throws EMException {
        ControllerInterface ctrl;
        EMLogger.logMethodEntry();
        // Wrapped in entry and exit logging. A lookup failure surfaces as EMException to the
        // caller.
        ctrl = ControllerRepository.getController(ctrlId);
        EMLogger.logMethodExit();
        return ctrl;
    }

    
    
    
    public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId)
            throws EMException {
        WizardUIControllerInterface wizardCtrl;
        EMLogger.logMethodEntry();
        // Looks in the wizard repository, which holds UI controllers by UIControllerIDType,
        // separate from ControllerRepository.
        wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
        EMLogger.logMethodExit();
        return wizardCtrl;
    }

    public void updateDataFromInitialFetch(CMP cmpData) {
        // Merges a CMP directly into the model. Unlike update(fetchedData), this sends no upload
        // and does not touch the views.
        model.update(cmpData);
    }

    @Override
    public Q1CmdCreator getCommandCreator() {
        // The same creator serves fetch, refresh and delete. Each of those wraps it in a
        // one-element list.
        return model.getCommandCreator();
    }

    /**
     * Browse actions are created only outside OFFLINE. In OFFLINE the action fields stay null.
     */
    private void initializeFieldActions() {
        // In OFFLINE the actions are left at their current values, which are null on a fresh
        // controller.
        if(currentEMState != EMState.OFFLINE) {
            myPskBrowseBtnAction = getPskBrowseBtnAction();
            myBTSCftBrowseBtnAction = getBTSCftBrowseBtnAction();
            myBTSPvtKeyBrowseBtnAction = getBTSPvtKeyBrowseBtnAction();
            myOldNewBrowseBtnAction = getOldNewBrowseBtnAction();
            myNewNewBrowseBtnAction = getNewNewBrowseBtnAction();
        }
    }
    
    /**
     * Needs setTransmissionController to have been called before the button is clicked.
     */
    public class CMPNavigationButtonListener implements ActionListener {
        
        @Override
        public void actionPerformed(ActionEvent e) {
            // transmissonMainController is null until setTransmissionController runs and again
            // after disposeController.
            transmissonMainController.launchUI(MenuItemIdTSC.CMP_MENU_ITEM);

        }
    }
    
    /**
     * Each browse action writes the chosen path into its text field and then pushes that field to
     * the model. Cancelling the dialog leaves the field untouched.
     */
    private AbstractAction getPskBrowseBtnAction() {
        AbstractAction action = new AbstractAction("Browse", new EMImageIcon("")) {

            private static final long serialVersionUID = 1L;
            CMPField field = CMPField.PSK_CA_AND_REFNUM_FILE_FIELD;

            public void actionPerformed(ActionEvent e) {
                // A cancelled or failed dialog returns null, so the text field and the model keep
                // their current values.
                String path = openFileDialog(field);
                if (path != null) {
                    commissioningView.getPSKCAText().setText(path);
                    // fireStateChange reads the value back through activeView. The new path
                    // reaches the model only when activeView is the commissioning view whose text
                    // field was just set.
                    fireStateChange(field);
                }
            }
        };
        return action;
    }

    private AbstractAction getBTSCftBrowseBtnAction() {
        AbstractAction action = new AbstractAction("Browse", new EMImageIcon("")) {

            private static final long serialVersionUID = 1L;
            // Each action captures its own CMPField, which selects both the dialog's file filter
            // and the model field that fireStateChange updates.
            CMPField field = CMPField.BTS_CERT_FILE_FIELD;

            public void actionPerformed(ActionEvent e) {
                String path = openFileDialog(field);
                if (path != null) {
                    commissioningView.getBTSCftText().setText(path);
                    fireStateChange(field);
                }
            }
        };
        return action;
    }

    private AbstractAction getBTSPvtKeyBrowseBtnAction() {
        AbstractAction action = new AbstractAction("Browse", new EMImageIcon("")) {

            private static final long serialVersionUID = 1L;
            CMPField field = CMPField.BTS_PRIV_KEY_FILE_FIELD;

            public void actionPerformed(ActionEvent e) {
                String path = openFileDialog(field);
                if (path != null) {
                    commissioningView.getBTSPvtKeyText().setText(path);
                    fireStateChange(field);
                }
            }
        };
        return action;
    }

    private AbstractAction getOldNewBrowseBtnAction() {
        AbstractAction action = new AbstractAction("Browse", new EMImageIcon("")) {

            private static final long serialVersionUID = 1L;
            // The old-with-new CA certificate field is filtered for .pem files like the other
            // non-PSK fields.
            CMPField field = CMPField.CA_OLD_WITH_NEW_FILE_FIELD;

            public void actionPerformed(ActionEvent e) {
                String path = openFileDialog(field);
                if (path != null) {
                    commissioningView.getOldNewText().setText(path);
                    fireStateChange(field);
                }
            }
        };
        return action;
    }

    private AbstractAction getNewNewBrowseBtnAction() {
        AbstractAction action = new AbstractAction("Browse", new EMImageIcon("")) {

            private static final long serialVersionUID = 1L;
            CMPField field = CMPField.CA_NEW_WITH_NEW_FILE_FIELD;

            public void actionPerformed(ActionEvent e) {
                String path = openFileDialog(field);
                if (path != null) {
                    commissioningView.getNewNewText().setText(path);
                    fireStateChange(field);
                }
            }
        };
        return action;
    }
    

    /**
     * Binds the browse buttons to the actions created in init. That means init has to run before
     * this launch.
     */
    private void initializeUIfieldActions() {
        if (currentEMState != EMState.OFFLINE || currentEMState != EMState.SNAPSHOT) {
            // The actions are attached with setAction, so the buttons take their "Browse" text and
            // icon from the actions.
            commissioningView.getPSKCABrowseBtn().setAction(myPskBrowseBtnAction);
            commissioningView.getBTSCftBrowseBtn().setAction(myBTSCftBrowseBtnAction);
            commissioningView.getBTSPvtKeyBrowseBtn().setAction(myBTSPvtKeyBrowseBtnAction);
            commissioningView.getOldNewBrowseBtn().setAction(myOldNewBrowseBtnAction);
            commissioningView.getNewNewBrowseBtn().setAction(myNewNewBrowseBtnAction);
        }
    }

    /**
     * Returns the absolute path of the chosen file, or null when cancelled. Any other dialog
     * result is logged and also returns null. The PSK/CA file expects .txt and all other fields
     * expect .pem.
     */
    private String openFileDialog(CMPField field) {
        String path = null;
        String[] pskFileExtentsion = {"txt"};
        String[] nonPskFileExtentsion = {"pem"};
        String pskFileType = "TXT Files";
        String nonPskFileType = "PEM Files";

        // The chooser comes from UIHelperUtil, and its directory, title and filter are set again
        // on every call before it is shown.
        EMFileChooser fc = UIHelperUtil.getFileChooserReference();
        // With the accept-all filter turned off, the chooser offers only the single type filter
        // set below.
        fc.setAcceptAllFileFilterUsed(false);
        String currDir = "";
        try {
            GUIServicesInterface emRef = UIHelperUtil.getEMUIControllerReference();
            // If the default save path cannot be read, the error is logged and the fallback value
            // assigned in the catch block is used instead.
            currDir = emRef.getDefaultSavePath();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            currDir = "";
        }

        File btsListDir = new File(currDir);
        fc.setCurrentDirectory(btsListDir);

        fc.setDialogTitle("Open file");

        // FILES_ONLY stops the user from picking a directory, so getSelectedFile below always
        // names a file.
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        CommonFileFilter filters;

        if (field == CMPField.PSK_CA_AND_REFNUM_FILE_FIELD) {
            filters = UIHelperUtil.getFileFilterInstance(pskFileExtentsion, pskFileType);
        } else {
            filters = UIHelperUtil.getFileFilterInstance(nonPskFileExtentsion, nonPskFileType);
        }

        fc.setFileFilter(filters);
        // The dialog is modal on the owner from Popup and returns CANCEL_OPTION, APPROVE_OPTION or
        // ERROR_OPTION.
        int result = fc.showOpenDialog(Popup.getOwner());

        if (result == JFileChooser.CANCEL_OPTION) {
            path = null;
        } else if (result == JFileChooser.APPROVE_OPTION) {
            path = fc.getSelectedFile().getAbsolutePath();
        } else {
            EMLogger.logFatal("Some Error in Opening File");
        }
        return path;
    }
    @Override
    public void applyAll() {
        // Clearing the flag keeps a delete flag left from an earlier Delete click from turning
        // this send into a deletion.
        model.setDeleteFlag(false);
        // The whole send goes through the standalone main controller, so setTransmissionController
        // must have run.
        transmissonMainController.sendNodeConfigurations();
    }

    /**
     * Sends the CMP commands as a delete. A command is added only when the model reports changed
     * data, so the list sent may be empty.
     */
    public void delete() {
        ArrayList commandCreatorList = new ArrayList();

        try {
            // Looks this controller up again by the id that init registered. Another object
            // registered under that id would be used instead.
            ControllerInterfaceEx controllerInterfaceEx = (ControllerInterfaceEx)  ControllerRepository.getController(ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID);
            // When nothing has changed the list stays empty, but it is still handed to the sender.
            if (controllerInterfaceEx.isDataUpdated()) {
                commandCreatorList.add(controllerInterfaceEx.getCommandCreator());
            }

            // In commissioning, the wizard controller shows progress and the shared response
            // processor sends. Standalone, the main UI controller sends and progress is shown
            // afterwards.
            if (context == ContextType.LAUNCHED_IN_COMMISSIONING) {
                // The wizard controller is fetched again on each delete and stored, so the later
                // progress removal in update(fetchedData) or handleCommandFailed targets it.
                myTrsMainController = (TransmissionMainCommWizardUIController) getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
                myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.TX_NODE_SEND_PROGRESS_TEXT), FunctionalityIDType.CERTIFICATE_MGMT);
                
                TRSSendResponseProcessor trsSendResponseProcessor = TRSSendResponseProcessor.getInstance();
                trsSendResponseProcessor.sendSpecificCommand(commandCreatorList, this);
            } else {
                transmissonMainController.sendSpecificCommandConfiguration(commandCreatorList, this);
                // Standalone, the progress call goes to myTrsMainController, which init set to the
                // main UI controller.
                myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.TX_NODE_SEND_PROGRESS_TEXT), FunctionalityIDType.CERTIFICATE_MGMT);
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
        }

    }

    /**
     * The viewer is built once and reused. Its content is reloaded from the model on every show.
     */
    public void showCertificateViewer() {

        if (certificateViewer == null) {
            // Listeners are attached before setListeners, once, when the viewer is first built.
            certificateViewer = new CMPCertificateView();
            certificateViewer.setCloseCertificateViewBtnActionListener(new CloseCertificateViewBtnActionListener());
            certificateViewer.setCertificateViewTreeListener(new CertificateViewTreeListener());
            certificateViewer.setCertificateFieldSelectorTreeListener(new CertificateFieldSelectorTreeListener());
            certificateViewer.setListeners();
        }
        // Always reports success. The model writes its data into scfData.
        certificateViewer.updateView(model.get());
        // show runs after updateView, so the viewer opens with the model's current certificates.
        certificateViewer.show();
    }

    public void disposeCertificateViewer() {
        // The viewer is disposed but kept, so the next show reuses the same instance.
        certificateViewer.dispose();
    }

    @Override
    public Q1ResponseHandler getResponseHandler() {
        // The model supplies the handler that parses Q1 responses for this controller.
        return model.getResponseHandler();
    }

    @Override
    public boolean getUpdatedSCF(SCFDataModel scfData) {
        model.getUpdatedSCF(scfData);
        return true;
    }

    @Override
    public boolean isDataUpdated() {
        // Both delete() and notifyFramework read this flag, so it drives both what is sent and the
        // edit icon.
        return model.isDataUpdated();
    }

    /**
     * Needs both setTransmissionController and setTransmissionSendResponseProcessor to have been
     * called.
     */
    @Override
    public void refresh() {
        try {
            // The progress text is a fixed literal here, while the commissioning paths take theirs
            // from the resource bundle.
            transmissonMainController.showProgressIndication("CMP Data Fetch", FunctionalityIDType.CERTIFICATE_MGMT);
            ArrayList commandCreators = new ArrayList();
            commandCreators.add(this.getCommandCreator());
            // The fetch result returns through update(fetchedData), which in standalone also sends
            // the certificate upload.
            transmissionSendResponseProcessor.createPostFetchCommands(commandCreators, this, new TransmissionFetchDataModel());
        } catch (EMException e) {
            EMLogger.logError("Error when refresh", e);
            // On a send failure no response follows, so progress is removed here. On success,
            // update(fetchedData) removes it through myTrsMainController.
            transmissonMainController.removeProgressIndication();
        }
    }

    @Override
    public void setTransmissionController(
            TransmissionMainUIController transmissonMainController) {
        // Required before refresh, applyAll, the standalone delete path and the navigation button
        // listener.
        this.transmissonMainController = transmissonMainController;
    }

    @Override
    public void setTransmissionSendResponseProcessor(
            TRSSendResponseProcessor transmissionSendResponseProcessor) {
        // Required by refresh only. The commissioning fetch and delete use the shared
        // TRSSendResponseProcessor instance instead.
        this.transmissionSendResponseProcessor = transmissionSendResponseProcessor;

    }
    
    @Override
    public void setTransMainCommWizardController(
            TransmissionMainCommWizardUIController transMainCommWizardController) {
        // isSCFDataValid reads the SCF model through this controller, so it needs this setter to
        // have run.
        this.transMainCommWizardController = transMainCommWizardController;
        // Also passed to the framework helper, which is given the same wizard controller.
        frameWorkUtil.setTransMainCommWizardController(this.transMainCommWizardController);

    }
    
    @Override
    public void update(TransmissionFetchDataModel fetchedData) {
        // The branch uses context, so an updateContext call changes how the next result is
        // handled.
        if (context == ContextType.LAUNCHED_STANDALONE) {
            if (fetchedData != null) {
                model.update(fetchedData);
                try {
                    // Standalone, every fetch result, including a refresh, is followed at once by
                    // an upload of the model's certificates. Upload failures are logged and do not
                    // stop the view update.
                    sendUploadCertificateCommands();
                } catch (EMException em) {
                    EMLogger.logError("Upload certificates failed during transmission, the error is " + em.getMessage(), em);
                }
                if (null != transmissionOnlineView) {
                    // The view reflects the new model state only after the merge and the upload
                    // attempt.
                    transmissionOnlineView.updateComponentState();
                }
            }
        } else if (context == ContextType.LAUNCHED_IN_COMMISSIONING) {
            if (fetchedData != null) {
                // Commissioning takes only the certificate configuration states from the result,
                // not the full data.
                model.updateCertificateConfigStates(fetchedData);
            }
            // Set even when fetchedData is null, so the waiting commissioning thread can always
            // continue.
            model.setCmpConfigStateUpdated(true);
        }
        // The progress indication is removed in every case, including a null result or a context
        // that matches neither branch.
        myTrsMainController.removeProgressIndication();
    }


    public void updateContext(ContextType contextType) {
        // myContextType is not changed, so init keeps choosing the main controller from the launch
        // context.
        context = contextType;
    }
    
    @Override
    public void update(SCFDataModel scfData) {
        // The context state is computed before the model update, from context and currentEMState
        // only.
        EMContextState contextState = EMStateUtil.getEMContextState(context, currentEMState);
        model.update(scfData);
        if (context == ContextType.LAUNCHED_IN_COMMISSIONING && contextState == EMContextState.COMMISSIONING_ONLINE) {
            if (!isCertificateStatusFetched) {
                // This call blocks until the configuration state arrives or a failure is handled,
                // so update(SCFDataModel) does not return before then.
                sendCertificatesConfigAndUploadCommands();
                // The flag is set after the blocking call, so a second update during the same
                // activation skips the send.
                isCertificateStatusFetched = true;
            }
        }
        // Icons are refreshed in every context, from the model state left by the SCF merge and any
        // fetch.
        notifyFramework();
    }
    
    /**
     * In a snapshot nothing is sent. Otherwise the fetch is sent and its result awaited before the
     * upload, so the upload sees the current configuration states.
     */
    private void sendCertificatesConfigAndUploadCommands() {
        if (currentEMState == EMState.SNAPSHOT) {
            return;
        }

        fetchForCommissioning();
        // The wait has to come before the upload, because the upload reads configuration states
        // that only the fetch result supplies.
        waitTillCMPConfigStatusReceived();
        try {
            
            // The upload is skipped unless the view was launched from the commissioning wizard.
            if(!isCMPViewActivating){
                return;
            }
            sendUploadCertificateCommands(); 
        } catch (EMException em) {
            EMLogger.logError("Upload certificates failed during commissioning, the error is " + em.getMessage(), em);
        }

    }

    /**
     * Reads the field's value from the active view, stores it in the model and then refreshes the
     * icons. activeView must not be null.
     */
    protected void fireStateChange(CMPField field) {
        // The view builds a CMP for this field and the model takes both. notifyFramework then
        // recomputes the icons from the model's new flags.
        CMP cmp = activeView.getUpdatedData(field);
        model.update(cmp, field);
        notifyFramework();
    }

    /**
     * The currently active field becomes the previous one. A field becomes active only when it has
     * a validation result and its value is not empty.
     */
    private void fireFocusGain(CMPField field) {
        ValidationResults validationResults = getModel().getValidationResult();
        // Example: moving from CERT_AUTH_IP_FIELD to an empty SERIAL_NO_FIELD makes
        // CERT_AUTH_IP_FIELD the previous field, and because the empty field is not made active,
        // the active field also stays CERT_AUTH_IP_FIELD.
        validationResults.getAction().setPreviouslyActiveActionField(validationResults.getAction().getActiveActionField());

        ValidationResult result = validationResults.getResult(field);
        if (null != result && !result.isFieldEmpty()) {
            validationResults.getAction().setActiveActionField(field);
        }
        if (null != commissioningView) {
            // Standalone, commissioningView is usually null, so only the framework icons are
            // refreshed.
            commissioningView.updateContextChangeInDataValidityView(validationResults);
        }
        notifyFramework();
    }

    /**
     * The edit icon follows isDataUpdated. The error indication, the error icon and Apply All
     * follow isDataValid. A null button or online view is skipped.
     */
    void notifyFramework() {
        // The context is pushed on every call, because updateContext can change it between calls.
        frameWorkUtil.setContextType(context);
        // Example: one edited but valid field gives an edit icon and no error icon, and Apply All
        // is enabled.
        if (model.isDataUpdated()) {
            if (navigationButton != null) {
                navigationButton.setCMPEditIcon(true);
            }
        } else {
            if (navigationButton != null) {
                navigationButton.setCMPEditIcon(false);
            }
        }
        if (model.isDataValid()) {
            frameWorkUtil.clearErrorIndication();
            if (navigationButton != null) {
                navigationButton.setCMPSettingsErrorIcon(false);
            }
            if (transmissionOnlineView != null) {
                // Only the standalone view has Apply All. The commissioning view is not touched by
                // this check.
                transmissionOnlineView.enableApplyAll();
            }
        } else {
            frameWorkUtil.setErrorIndication();
            if (navigationButton != null) {
                navigationButton.setCMPSettingsErrorIcon(true);
            }
            if (transmissionOnlineView != null) {
                transmissionOnlineView.disableApplyAll();
            }
        }
    }

    /**
     * Validates everything except the field being typed in, so a partly entered value does not
     * raise an error on each keystroke. The edit icon is not touched here.
     */
    void notifyFramework(Field currentField) {
        frameWorkUtil.setContextType(context);
        // Example: typing into CERT_AUTH_PORT_FIELD while every other field is valid clears the
        // error, even if the partial port value is invalid.
        if (model.isDataValidExceptCurrentField(currentField)) {
            frameWorkUtil.clearErrorIndication();
            if (navigationButton != null) {
                navigationButton.setCMPSettingsErrorIcon(false);
            }
            if (transmissionOnlineView != null) {
                transmissionOnlineView.enableApplyAll();
            }
        } else {
            frameWorkUtil.setErrorIndication();
            if (navigationButton != null) {
                navigationButton.setCMPSettingsErrorIcon(true);
            }
            if (transmissionOnlineView != null) {
                transmissionOnlineView.disableApplyAll();
            }
        }
    }

    @Override
    public void update() {
        // A fresh CMP from the hook, not the model's instance, is filled here and then merged with
        // model.update.
        CMP cmp = getCMPInstance();
        CertificateData certData = new CertificateData();
        // Reads every value from commissioningView, so this update needs a commissioning launch to
        // have run.
        boolean cmpState = commissioningView.getCmpCheckBox().isSelected();
        if (cmpState) {
            cmp.setCmpState(State.ENABLED);
            certData.setCmpState(State.ENABLED);
        } else {
            cmp.setCmpState(State.DISABLED);
            certData.setCmpState(State.DISABLED);
        }
        // Addresses and ports are trimmed before storing. An empty field gives an IPAddress or a
        // port built from an empty string.
        IPAddress certAuthIPAddress = new IPAddress(commissioningView.getAuthIPText().getText().trim());
        cmp.setCmpAuthIP(certAuthIPAddress);
        String cmpAuthPort = commissioningView.getAuthPortText().getText().trim() ;
        cmp.setCmpAuthPort(cmpAuthPort);

        IPAddress certRepositoryIP = new IPAddress(commissioningView.getRepIPText().getText().trim());
        cmp.setRepositoryIP(certRepositoryIP);
        String repositoryPort = commissioningView.getRepPortText().getText().trim();
        cmp.setRepositoryPort(repositoryPort);
        certData.setPskCaRefNum(commissioningView.getPSKCAText().getText().trim());
        certData.setBtsCertificate(commissioningView.getBTSCftText().getText().trim());
        certData.setBtsPrivateKey(commissioningView.getBTSPvtKeyText().getText().trim());
        certData.setOldWithNewCACertificate(commissioningView.getOldNewText().getText().trim());
        certData.setNewWithNewCACertificate(commissioningView.getNewNewText().getText().trim());
        // The CMP receives certData.copy(), and the model's own certificate data is then set to
        // certData itself, after the CMP merge.
        cmp.setCertificateData(certData.copy());
        model.update(cmp);
        model.setCertData(certData);
    }

    /**
     * A hook that lets subclasses supply their own CMP instance.
     */
    protected CMP getCMPInstance() {
        return new CMP();
    }

    @Override
    public void handleCommandFailed(Q1Operation myQ1Operation, String command) {
   
        // Set first, so a commissioning thread waiting on the flag is released even if anything
        // later here throws.
        model.setCmpConfigStateUpdated(true);//So that waiting for updating state will terminate
        // myTrsMainController must already be set by init or by a commissioning fetch or delete.
        myTrsMainController.removeProgressIndication();
        String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
        // Example: with command "X" the message is "X" followed by a space and the bundle's
        // command-failed description.
        String message = command +" "+ TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
        String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CERTIFICATE_MGMT_TITLE);
        String eventString  = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " " + alertTitle + " "+ TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)+ " " + command;
        // The error event is logged before the popup decision, so it is written in every context.
        TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);
        try {
            
            // The failure is always logged as an event. The popup appears only while the
            // wizard-launched view is active.
            if (!isCMPViewActivating) {
                return;
            }
            Popup.errorDialog(alertTitle, message, dialogTitle);
        } catch (EMException ex) {
            EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
        }
        
    }
    
    @Override
    public boolean isDataValid() {
        // Delegates to the model. notifyFramework and isSCFDataValid both depend on this result.
        return model.isDataValid();
    }

    @Override
    public void applyAllOperationComplete() {
    }

    
    /**
     * Each of these listeners only fixes its field. Focus, focus loss and key release handling
     * come from FocusListenerBase.
     */
    public class CertAuthIPFieldListener extends FocusListenerBase {
        CertAuthIPFieldListener() {
            super();
            // super() runs first, so field is still null until this assignment. A subclass that
            // skips it would pass null to the focus and key handlers.
            field = CMPField.CERT_AUTH_IP_FIELD;
        }
    }
    
    public class CertAuthPortFieldListener extends FocusListenerBase {
        CertAuthPortFieldListener() {
            super();
            field = CMPField.CERT_AUTH_PORT_FIELD;
        }
    }
    
    public class CertRepIPFieldListener extends FocusListenerBase {
        CertRepIPFieldListener() {
            super();
            field = CMPField.CERT_REP_IP_FIELD;
        }

    }
    
    public class CertRepPortFieldListener extends FocusListenerBase {
        CertRepPortFieldListener() {
            super();
            field = CMPField.CERT_REP_PORT_FIELD;
        }
    }
    
    public class PSKCAAndRefnumFieldListener extends FocusListenerBase {
        PSKCAAndRefnumFieldListener() {
            super();
            field = CMPField.PSK_CA_AND_REFNUM_FILE_FIELD;
        }
    }

    public class BTSCertificateFieldListener extends FocusListenerBase {
        BTSCertificateFieldListener() {
            super();
            field = CMPField.BTS_CERT_FILE_FIELD;
        }
    }

    public class BTSPrivateKeyFieldListener extends FocusListenerBase {
        BTSPrivateKeyFieldListener() {
            super();
            field = CMPField.BTS_PRIV_KEY_FILE_FIELD;
        }
    }

    public class CAOldWithNewFieldListener extends FocusListenerBase {
        CAOldWithNewFieldListener() {
            super();
            field = CMPField.CA_OLD_WITH_NEW_FILE_FIELD;
        }
    }

    public class CANewWithNewFieldListener extends FocusListenerBase {

        CANewWithNewFieldListener() {
            super();
            field = CMPField.CA_NEW_WITH_NEW_FILE_FIELD;
        }
    }
    
    public class RefreshActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            // Runs the standalone fetch. It needs the main controller and the send-response
            // processor set through their setters.
            refresh();
        }
    }

    public class ApplyAllActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            // Used only by the online transmission view, which is the only view given this
            // listener.
            applyAll();
        }
    }

    public class DeleteBtnActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
                // The flag is set before delete() so that the send is treated as a deletion.
                model.setDeleteFlag(true);
                delete();
        }
    }
    
    public class ViewCertificateBtnActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            // Each view's button opens the same shared viewer.
            showCertificateViewer();
        }
        
        }

    public class CloseCertificateViewBtnActionListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
            // Disposes the viewer but keeps the instance for reuse.
            disposeCertificateViewer();

        }
    }

    public class CertificateViewTreeListener implements TreeSelectionListener {
        public void valueChanged(TreeSelectionEvent treeSelectionEvent) {
            // The listener may be registered where events from other trees reach it, so it acts
            // only on the certificate tree's own events.
            if (certificateViewer.getCertificateTree().equals(treeSelectionEvent.getSource())) {
                TreePath selPath = null;
                selPath = certificateViewer.getCertificateTree().getSelectionPath();
                if (selPath == null) {
                    return;
                }
                // The tree is expected to be built from DefaultMutableTreeNode nodes, and this
                // cast relies on that.
                DefaultMutableTreeNode selNode = (DefaultMutableTreeNode) selPath.getLastPathComponent();
                if (selNode.getUserObject() instanceof EMX509Certificate) {
                   
                    EMX509Certificate selectedCertificate = (EMX509Certificate) selNode.getUserObject();
                    if (selectedCertificate != null) {
                        // Only certificate nodes change the viewer's current selection. Other node
                        // types leave it as it was.
                        certificateViewer.setCurrentSelectedCertificate(selectedCertificate);
                    }
                } else {
                    // String nodes are grouping labels and are ignored without logging. Any other
                    // type is logged.
                    if (selNode.getUserObject() instanceof String) {

                    } else {
                        EMLogger.logInfo("Invalid object type selected from Certificate viewer tree");
                    }

                }
            }
        }
    }

    public class CertificateFieldSelectorTreeListener implements TreeSelectionListener {
        public void valueChanged(TreeSelectionEvent treeSelectionEvent) {
            // Checks the event source for the field tree, as the certificate tree listener does
            // for its own tree.
            if (certificateViewer.getCertFieldTree().equals(treeSelectionEvent.getSource())) {
                TreePath selPath = null;
                selPath = certificateViewer.getCertFieldTree().getSelectionPath();
                if (selPath == null) {
                    return;
                }
                DefaultMutableTreeNode selNode = (DefaultMutableTreeNode) selPath.getLastPathComponent();
                if (selNode.getUserObject() instanceof CertificateFieldData) {
                    CertificateFieldData selectedNode = ((CertificateFieldData) (selNode.getUserObject()));
                    if (selectedNode != null) {
                        // A parent node clears the text area. A child node shows its value.
                        if (selectedNode.getNodeType() == CertificateFieldData.NodeType.PARENT) {
                           certificateViewer.getCertFieldTextArea().setText("");

                        } else if (selectedNode.getNodeType() == CertificateFieldData.NodeType.CHILD) {
                            // The text area shows a child node's stored value, and a parent node
                            // leaves it empty.
                            certificateViewer.getCertFieldTextArea().setText(selectedNode.getValue());

                        }
                    }

                }
            }

        }
    }
    public class EnableCMPFieldListener implements ItemListener {

        CMPField field = CMPField.CMP_ENABLE_FIELD;

        @Override
        public void itemStateChanged(ItemEvent event) {
            // The view is switched to the new state before the model reads it through
            // fireStateChange, and then refreshed.
            if (event.getStateChange() == ItemEvent.DESELECTED) {
                // Fires for every checkbox change, including programmatic ones such as setSelected
                // in updateConfigurationUITab.
                commissioningView.cmpDisabled();
            } else {
                commissioningView.cmpEnabled();
            }
            fireStateChange(field);
            commissioningView.refresh();
        }
    }
    
    
    public class FetchCertChkListener implements ItemListener {
        /**
         * Each of these checkbox listeners pushes its field on every selection change, so both a
         * tick and an untick reach the model.
         */
        CMPField field = CMPField.CERT_FETCH_CHKBOX_FIELD;

        @Override
        public void itemStateChanged(ItemEvent e) {

            fireStateChange(field);
        }

    }
    public class RenewCertChkBoxListener implements ItemListener {
        CMPField field = CMPField.CERT_RENEW_CHKBOX_FIELD;

        @Override
        public void itemStateChanged(ItemEvent e) {

            fireStateChange(field);
        }

    }
    public class CertRevListChkBoxListener implements ItemListener {
        CMPField field = CMPField.CERT_REVLIST_CHKBOX_FIELD;

        @Override
        public void itemStateChanged(ItemEvent e) {

            fireStateChange(field);
        }

    }
    public class CACertDownLoadChkBoxListener implements ItemListener {
        CMPField field = CMPField.CA_CERT_DWNLD_CHKBOX_FIELD;

        @Override
        public void itemStateChanged(ItemEvent e) {

            fireStateChange(field);
        }

    }
    /**
     * Every insert and remove pushes the timer value to the model, so it is revalidated on each
     * keystroke. Attribute-only changes are ignored.
     */
    public class CRLTimerFieldListener implements FocusListener, DocumentListener {
        /**
         * The timer field is stored on focus loss as well as on each document change.
         */
        CMPField field = CMPField.CERT_REVLIST_TIMER_FIELD;
        @Override
        public void focusGained(FocusEvent arg0) {
            fireFocusGain(field);
        }

        @Override
        public void focusLost(FocusEvent arg0) {
            fireStateChange(field);
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        @Override
        public void insertUpdate(DocumentEvent e) {
            EMLogger.logMethodEntry();
            // Each inserted or removed character calls fireStateChange, so a value such as "12"
            // passes through the model as "1" before it becomes "12".
            fireStateChange(field);
            EMLogger.logMethodExit();

        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            EMLogger.logMethodEntry();
            fireStateChange(field);
            EMLogger.logMethodExit();
        }
    }
    
    public class NoneRadioBtnListener implements ItemListener {

        /**
         * Same pattern as the other item listeners: every state change of the button pushes its
         * field to the model.
         */
        CMPField field = CMPField.NONE_RADIOBTN_FIELD;

        @Override
        public void itemStateChanged(ItemEvent e) {

            fireStateChange(field);
        }

    }

    public class BTSCertRadioBtnListener implements ItemListener {

        /**
         * Shared by the BTS radio button and the BTS delete checkbox, so both push
         * BTS_CERT_RADIOBTN_FIELD.
         */
        CMPField field = CMPField.BTS_CERT_RADIOBTN_FIELD;

        @Override
        public void itemStateChanged(ItemEvent e) {

            fireStateChange(field);
        }

    }

    public class CACertRadioBtnListener implements ItemListener {

        CMPField field = CMPField.CA_CERT_RADIOBTN_FIELD;

        @Override
        public void itemStateChanged(ItemEvent e) {

            fireStateChange(field);
        }

    }
    
    public class OldCACertCheckBoxListener implements ItemListener {

        /**
         * Pushes the old CA certificate checkbox field on every change, in both the standalone and
         * commissioning views.
         */
        CMPField field = CMPField.OLD_CA_CERT_CHECKBOX_FIELD;

        @Override
        public void itemStateChanged(ItemEvent e) {

            fireStateChange(field);
        }

    }
    
    public class NewCACertCheckBoxListener implements ItemListener {

        CMPField field = CMPField.NEW_CA_CERT_CHECKBOX_FIELD;

        @Override
        public void itemStateChanged(ItemEvent e) {

            fireStateChange(field);
        }

    }
    public class SerialNumberFieldListener implements FocusListener {

        /**
         * Unlike FocusListenerBase, this listener has no key handler, so the serial number is
         * validated only on focus loss.
         */
        CMPField field = CMPField.SERIAL_NO_FIELD;

        @Override
        public void focusGained(FocusEvent arg0) {
            fireFocusGain(field);
        }

        @Override
        public void focusLost(FocusEvent arg0) {
            fireStateChange(field);
        }
    }

    public class IssuerNameFieldListener implements FocusListener {

        /**
         * Behaves like the serial number listener: focus gain marks the field, and focus loss
         * stores it.
         */
        CMPField field = CMPField.ISSUER_NAME_FIELD;

        @Override
        public void focusGained(FocusEvent arg0) {
            fireFocusGain(field);
        }

        @Override
        public void focusLost(FocusEvent arg0) {
            fireStateChange(field);
        }
    }

    /**
     * Subclasses must set field in their constructor. Focus gain marks the field active, focus
     * loss stores its value, and key release revalidates while skipping that field.
     */
    public class FocusListenerBase extends KeyAdapter implements FocusListener {
        /**
         * Must be set by the subclass constructor. FocusListenerBase itself never assigns it.
         */
        protected CMPField field;

        @Override
        public void focusGained(FocusEvent e) {
            fireFocusGain(field);
        }

        @Override
        public void focusLost(FocusEvent e) {
            fireStateChange(field);
        }

        @Override
        public void keyReleased(KeyEvent e) {
           // Key release revalidates but does not store the value. The model first sees it on
           // focus loss.
           notifyFramework(field);
        }
    }
    public class NoUpdateDeleteCertActionListner implements ActionListener {
        CMPField field = CMPField.NO_UPDATE_DELETE_CERTIFICATE_FIELD;
        @Override
        public void actionPerformed(ActionEvent e) {
            // transmissionOnlineView is read at click time, so after a rebuild caused by a state
            // switch the action reaches the current view rather than the one the listener was
            // registered on.
            transmissionOnlineView.certficateAction(field);
        }

    }
    public class UpdateCertActionListner implements ActionListener {
        CMPField field = CMPField.UPDATE_CERTIFICATE_FIELD;
        @Override
        public void actionPerformed(ActionEvent e) {
            transmissionOnlineView.certficateAction(field);
        }

    }
    
    public class DeleteCertActionListner implements ActionListener {
        CMPField field = CMPField.DELETE_CERTIFICATE_FIELD;

        @Override
        public void actionPerformed(ActionEvent e) {
            transmissionOnlineView.certficateAction(field);

        }

    }
    
    private EMContextState getContextState(){
        // Computed again on each call from the current context and currentEMState.
        EMContextState contextState = EMStateUtil.getEMContextState(context, currentEMState);
        return contextState;
    }

    /**
     * Acts only in the transmission contexts. Validation results update the online view. A CMP
     * update rebuilds the view when the state differs from the previous notification, because the
     * enabled and disabled states use different view classes.
     */
    @Override
    public void update(Observable o, Object data) {
        
        // In the commissioning states this observer does nothing, even if it is still registered.
        if(getContextState().equals(EMContextState.TRANSMISSION_ONLINE) || getContextState().equals(EMContextState.TRANSMISSION_OFFLINE)){
        
        if (data instanceof ValidationResults && transmissionOnlineView != null) {
            // Validation results go to the standalone view only, and only when one exists.
            transmissionOnlineView.updateDataValidityView((ValidationResults) data);
        }
        if (data instanceof CMP) {
            CMP currentCMP = (CMP) data;
            // The first notification, when lastCMP is null, never rebuilds the view.
            if ((lastCMP != null) && (!(lastCMP.getCmpState() == currentCMP.getCmpState()))) {
                transmissionOnlineView = null;
                transmissionOnlineView = (NewCMPTransmissionView) getView();
                // The main controller replaces the displayed panel, so setTransmissionController
                // must have run.
                transmissonMainController.refreshUI(transmissionOnlineView);
            }
            if (transmissionOnlineView != null) {
                transmissionOnlineView.updateView();
            }
            // lastCMP is updated on every CMP notification, so each change is compared with the
            // one just before it.
            lastCMP = currentCMP;
        }
    }
    }

    @Override
    public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) {
        // Goes through the same path as a normal fetch result, which standalone includes the
        // certificate upload.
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
        
    }

    @Override
    public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked) {
        
    }

    @Override
    public NavigationButton createNavigationButton() {

        // Depends on init having created navigationButton.
        return navigationButton.getNavigationButton();
    }

    @Override
    public boolean isErrorExist() {
        // Returns false whatever the model's validity, so callers use isDataValid for the real
        // state.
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

    @Override
    public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend) {
        // Returns null, so this controller prepares no send data through this path.
        return null;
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
    public void cancelTimer() {
        
    }

    @Override
    public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
        // Only the CMP menu item has a help id. Any other item gives null.
        if (MenuItemIdTSC.CMP_MENU_ITEM == menuItem) {
            return EMHelpConstants.HELP_CERTIFICATEMNGMT_TRANSUI;
        } else {
            return null;
        }
    }

    @Override
    public void suspendController(MenuItemIdTSC menuItem) {
        if (MenuItemIdTSC.CMP_MENU_ITEM == menuItem) {
            // Delegates to the no-argument suspendController, which does nothing.
            suspendController();
        } 

    }

    @Override
    public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
        if (MenuItemIdTSC.CMP_MENU_ITEM == menuItem) {
            // Returns this controller only for the CMP menu item.
            return this;
        } else {
            return null;
        }
    }

    @Override
    public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {
        
    }

    @Override
    public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
        // Returns null rather than an array of flags.
        return null;
    }

    @Override
    public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {
        
    }
  
    @Override
    public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality){
        if (activeFunctionality == MenuItemIdTSC.CMP_MENU_ITEM) {
            // Writes the model's data into scfData only when CMP is the active functionality.
            getUpdatedSCF(scfData);
        }
    }


    @Override
    public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
        // Defaults to true, so other menu items and missing SCF data count as valid.
        boolean result = true;
        if (activeFunctionality == MenuItemIdTSC.CMP_MENU_ITEM) {
            // transMainCommWizardController must have been set through its setter before this
            // call.
            SCFModelInstanceHandler myScfData = transMainCommWizardController.getSCFModelInstanceHandlerRef();
            if (myScfData != null) {
                SCFDataModel scfModel = myScfData.getLatestScfModel();
                if (scfModel != null) {
                    // In online commissioning, the first such update can run the blocking fetch
                    // and upload before validity is read.
                    update(scfModel);
                    result = isDataValid();
                }
            }
        }
        return result;
    }

    @Override
    public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param, SCFDataModel scfDataModel) {
        if (param == MenuItemIdTSC.CMP_MENU_ITEM) {
            // Launching first builds the commissioning view and binds the browse actions, so the
            // SCF update below has a view to refresh.
            JComponent[] cmpUI = launchUI(param, LaunchContext.COMMISSIONING);
            // The flag must be true before update() runs, or the upload step in
            // sendCertificatesConfigAndUploadCommands is skipped.
            isCMPViewActivating = true;
            // With the flag now true, the first online update sends the fetch and then the upload.
            update(scfDataModel);
            return cmpUI;
        } else {
            return null;
        }
        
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
        if (activeFunctionality == MenuItemIdTSC.CMP_MENU_ITEM && navigationButton != null) {
            // Removing the border clears the selection highlight, and nothing happens when init
            // has not created the button.
            navigationButton.getNavigationButton().setBorder(null);
        }
    }

    @Override
    public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder, TransmissionNavigationBarUI navigationBarUI) {
        if (activeFunctionality == MenuItemIdTSC.CMP_MENU_ITEM && navigationButton != null) {
            // The border marks the selection, setSelected sets the button's state, and
            // scrollToItem brings the button into view in the navigation bar.
            navigationButton.getNavigationButton().setBorder(myBorder);
            navigationButton.getNavigationButton().setSelected(true);
            navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
        }

    }
 
}
