/*
 * Controls the IP routing screen: it selects a model and a view for the current context and state,
 * loads data into the model, and keeps the navigation icons and the Apply All button in step with
 * that model. EMStateUtil maps contextType and currentEMState to one of four context states.
 * Transmission offline and transmission online each get their own lazily created model and view.
 * Both commissioning states share one model and one view. init registers the controller, selects
 * the model and creates the navigation button; launchUI then selects the model before the view,
 * because a new view is built around activeModel. Each data update goes through update(...) and
 * ends in notifyFrameWork. Many interface methods here are empty or return fixed values.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.controller;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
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
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.IPRoutes;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.Route;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.service.IPRoutingModel;
import com.nokia.ebts.eem.transmissionnew.iprouting.view.IPRoutingNavigationButton;
import com.nokia.ebts.eem.transmissionnew.iprouting.view.IPRoutingTableView;
import com.nokia.ebts.eem.transmissionnew.iprouting.view.IPRoutingView;
import com.nokia.ebts.eem.transmissionnew.iprouting.view.IPRoutingViewType;
import com.nokia.ebts.eem.transmissionnew.iprouting.view.ViewComponent;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.border.Border;

public class IPRoutingController implements ControllerInterfaceEx, TRSControllerNotify, ActionListener {

    /**
     * Holds the standalone or commissioning launch context; the launchUI overload that takes a
     * LaunchContext may overwrite it, and getView/getModel read it.
     */
    private ContextType contextType;

    /**
     * The view most recently chosen by getView; setState and suspendController clear it, but the
     * cached per-state views in the fields below are kept.
     */
    private IPRoutingView activeView;

    private IPRoutingView transmissionOnlineView;

    private IPRoutingView transmissionOfflineView;

    private IPRoutingView commissioningView;

    private IPRoutingModel activeModel;

    private IPRoutingModel transmissionOnlineModel;

    private IPRoutingModel transmissionOfflineModel;

    private IPRoutingModel commissioningModel;

    protected IPRoutingTableView myIPRoutingTableView;

    private TransmissionMainUIController transmissonMainController;

    private TransmissionMainCommWizardUIController transMainCommWizardController;

    private TRSSendResponseProcessor transmissionSendResponseProcessor;

    private EMState currentEMState;

    final FrameworkUtil frameWorkUtil;

    private Route route;

    private IPRoutingNavigationButton navigationButton;

    /**
     * Tags the FrameworkUtil with the IP routing functionality so its error indication refers to
     * this screen.
     */
    public IPRoutingController(ContextType argContextType) throws EMException {
        this.contextType = argContextType;
        frameWorkUtil = new FrameworkUtil();
        frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.IP_ROUTING_SETTING);
    }

    @Override
    public ControllerId getControllerID() {
        return ControllerId.IP_ROUTING_CONTROLLER_ID;
    }

    @Override
    public EMGeneralConstants disposeController() {
        return null;
    }

    @Override
    public void init(EMState argCurrentState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        // The state must be stored before getModel, which selects the model from contextType and
        // this state.
        currentEMState = argCurrentState;
        ControllerRepository.register(getControllerID(), this);
        activeModel = getModel();
        // The button is created only here, so createNavigationButton and the icon updates depend
        // on init having run.
        if (navigationButton == null) {
            navigationButton = new IPRoutingNavigationButton(this);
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

    @Override
    public JComponent[] launchUI(MenuItemIdTSC argItem) {
        // Requests for other menu items return null.
        if (argItem == MenuItemIdTSC.IP_ROUTING) {
            // The model is chosen first because getView builds a new view around activeModel.
            activeModel = getModel();
            activeView = getView();
            // Apply All is enabled only when a main controller is set and reports its send-all
            // button as enabled.
            if (transmissonMainController != null && transmissonMainController.isSendAllBtnEnable()) {
                activeView.enableApplyAll();
            } else {
                activeView.disableApplyAll();
            }
            JComponent[] components = new JComponent[1];
            // A routing-entry count of exactly 128 disables the add-route button; any other value
            // enables it.
            if (activeModel.getRoutingEntry() == 128) {
                activeView.addNewRouteBtn.setEnabled(false);
            } else {
                activeView.addNewRouteBtn.setEnabled(true);
            }

            components[0] = activeView;
            return components;

        }
        return null;
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC argMenuItem, LaunchContext argLaunchContext) {
        if (argMenuItem == MenuItemIdTSC.IP_ROUTING) {

            // Any LaunchContext other than these two leaves the previous contextType in place.
            if (argLaunchContext == LaunchContext.TRANSMISSION) {
                contextType = ContextType.LAUNCHED_STANDALONE;
            } else if (argLaunchContext == LaunchContext.COMMISSIONING) {
                contextType = ContextType.LAUNCHED_IN_COMMISSIONING;
            }
            activeModel = getModel();
            activeView = getView();
            if (transmissonMainController != null && transmissonMainController.isSendAllBtnEnable()) {
                activeView.enableApplyAll();
            } else {
                activeView.disableApplyAll();
            }

            if (activeModel.getRoutingEntry() == 128) {
                activeView.addNewRouteBtn.setEnabled(false);
            } else {
                activeView.addNewRouteBtn.setEnabled(true);
            }

            JComponent[] components = new JComponent[1];
            components[0] = activeView;
            return components;
        }
        return null;
    }

    @Override
    public void setState(EMState argCurrentState) {
        currentEMState = argCurrentState;
        // After a state change the transmission views are rebuilt on their next getView call; the
        // commissioning view and all models are kept.
        resetAllViews();

    }

    /**
     * Resets the transmission views and the active view
     */
    private void resetAllViews() {
        transmissionOnlineView = null;
        transmissionOfflineView = null;
        activeView = null;
    }

    @Override
    public void showF1Help() {

    }

    @Override
    public void suspendController() {
        EMLogger.logMethodEntry();
        // Only the reference to the active view is dropped; the cached view fields still hold it,
        // so getView can return it again.
        if (activeView != null) {
            activeView = null;
        } else {
            EMLogger.logInfo("SSEPlaneUI is already Null");
        }
        EMLogger.logMethodExit();

    }

    /**
     * Interface method to update data into model
     */
    @Override
    public void update(TransmissionFetchDataModel argFetchedData) {
        // setTransmissionController must have been called first, because this unconditionally
        // removes the main controller's progress indication.
        activeModel.update(argFetchedData);
        transmissonMainController.removeProgressIndication();
        notifyFrameWork();
    }

    @Override
    public void update(SCFDataModel scfData) {
        // Loads configuration data into the active model and then refreshes the icons and buttons.
        activeModel.update(scfData);
        notifyFrameWork();
    }

    /**
     * method to check whether data is updated or not.
     * 
     * @return boolean
     */
    @Override
    public boolean isDataUpdated() {
        return activeModel.isDataUpdated();
    }

    /**
     * Returns whether the model data is valid
     */
    @Override
    public boolean isDataValid() {
        return activeModel.isDataValid();
    }

    @Override
    public boolean getUpdatedSCF(SCFDataModel scfModel) {
        // The call always reports true, whether or not a model was available to write into the SCF
        // model.
        if (null != activeModel) {
            activeModel.getUpdatedSCF(scfModel);
        }
        return true;
    }

    /**
     * @return command creator of the active model
     */
    @Override
    public Q1CmdCreator getCommandCreator() {
        return activeModel.getCommandCreator();
    }

    /**
     * Method to return the handler for response
     */
    @Override
    public Q1ResponseHandler getResponseHandler() {
        return activeModel.getResponseHandler();
    }

    @Override
    public void setTransmissionController(TransmissionMainUIController transController) {
        transmissonMainController = transController;
        frameWorkUtil.setTransmissonMainController(transmissonMainController);
    }

    @Override
    public void setTransMainCommWizardController(TransmissionMainCommWizardUIController commWizUIController) {
        transMainCommWizardController = commWizUIController;
        frameWorkUtil.setTransMainCommWizardController(transMainCommWizardController);
    }

    @Override
    public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor sendResponseProcessor) {
        this.transmissionSendResponseProcessor = sendResponseProcessor;
    }

    @Override
    public void refresh() {
        try {
            /**
             * Show Progress Indication
             * */
            transmissonMainController.showProgressIndication("IPRouting Data Fetch",
                    FunctionalityIDType.IP_ROUTING_SETTING);

            /**
             * create Transmission fetch model and pass it in create post fetch commands
             */
            ArrayList<Q1CmdCreator> commandCreators = new ArrayList<Q1CmdCreator>();
            // The fetch list holds only the active model's command creator, so only the currently
            // selected context's model is refreshed.
            commandCreators.add(getCommandCreator());

            // This controller is passed to the send response processor together with a new, empty
            // fetch data model.
            transmissionSendResponseProcessor.createPostFetchCommands(commandCreators, this,
                    new TransmissionFetchDataModel());

            // Notifies the framework immediately, before any fetched data has been applied.
            notifyFrameWork();
        } catch (EMException e) {
            EMLogger.logError("Unable to refresh the data for PAoTDMUI", e);
            transmissonMainController.removeProgressIndication();
        }

    }

    @Override
    public void applyAll() {
        // Delegates the whole send to the main controller; nothing specific to IP routing is sent
        // from here.
        transmissonMainController.sendNodeConfigurations();

    }

    /**
     * Method to notify/update data to Frame Work (Error Icon, Edit Icon, Apply all Button etc)
     */
    public void notifyFrameWork() { /**
         * set Icons on Navigation bar and update the Apply all button
         */
        ContextType contextType = EMStateUtil.getInstance().getCurrentContext();

        frameWorkUtil.setContextType(contextType);

        /**
         * updating for edit
         */

        if (activeModel.isDataUpdated()) {
            // activeModel must already be set by init or launchUI; the edit icon simply mirrors
            // isDataUpdated.
            if (navigationButton != null) {
                navigationButton.setIPRoutingSettingsEditIcon(true);
            }

        } else {
            if (navigationButton != null) {
                navigationButton.setIPRoutingSettingsEditIcon(false);
            }

        }
        /**
         * updating for error
         */
        if (activeModel.isDataValid()) {
            /**
             * if error free remove error indication
             */
            if (navigationButton != null) {
                navigationButton.setIPRoutingSettingsErrorIcon(false);
            }

            frameWorkUtil.clearErrorIndication();
            /**
             * update IPRouting settings view to Enable "Apply All" button
             */
            if (activeView != null) {
                // With valid data, the route count is refreshed and Apply All is enabled
                // regardless of the main controller's state.
                setTotalNoRotuingEntries();
                activeView.enableApplyAll();
            }
        } else {
            /**
             * set error Icon
             */
            frameWorkUtil.setErrorIndication();

            if (navigationButton != null) {
                navigationButton.setIPRoutingSettingsErrorIcon(true);
            }
            /**
             * update IPRouting Settings view "Apply All" button from the main controller state
             */
            if (activeView != null) {
                setTotalNoRotuingEntries();
                // With invalid data, Apply All follows the main controller's send-all state and is
                // disabled when no main controller is set.
                if (transmissonMainController != null && transmissonMainController.isSendAllBtnEnable()) {
                    activeView.enableApplyAll();
                } else {
                    activeView.disableApplyAll();
                }

            }
        }
    }

    /**
     * Shows the number of routing entries in the active view
     */
    public void setTotalNoRotuingEntries()

    {
        // activeView must be non-null, which both callers check first.
        IPRoutes routes = activeModel.get();
        Collection<Route> routeCollection = routes.getRoutes();
        // When the route collection is null, the label keeps its previous text.
        if (routeCollection != null) {
            activeView.getCountOfRoutingEntriesLbl().setText(String.valueOf(routeCollection.size()));
        }
    }

    /**
     * Method to return the user interface based on context
     * 
     * @return view
     */
    public IPRoutingView getView() {

        // The result depends on both contextType and currentEMState; for an unmatched state,
        // activeView is returned unchanged and may be null.
        EMStateUtil.EMContextState emContextState = EMStateUtil.getEMContextState(contextType, currentEMState);
        switch (emContextState) {
        case TRANSMISSION_OFFLINE: {
            if (transmissionOfflineView == null) {
                // The field is assigned before getEventListeners runs, and that method calls
                // getView again. The second call finds this view already set and returns it
                // instead of building another one.
                transmissionOfflineView = new IPRoutingView(activeModel, IPRoutingViewType.TRANSMISSION_OFFLINE);
                Map<ViewComponent, EventListener> eventListeners = getEventListeners();
                transmissionOfflineView.setEventListeners(eventListeners);
                // The offline view starts with the add-route button disabled; launchUI later sets
                // that button from the routing-entry count.
                transmissionOfflineView.getAddNewRouteBtn().setEnabled(false);
                transmissionOfflineView.initialize();
            }

            activeView = transmissionOfflineView;
        }
            break;
        case TRANSMISSION_ONLINE: {
            if (transmissionOnlineView == null) {
                transmissionOnlineView = new IPRoutingView(activeModel, IPRoutingViewType.TRANSMISSION_ONLINE);
                Map<ViewComponent, EventListener> eventListeners = getEventListeners();
                transmissionOnlineView.setEventListeners(eventListeners);
                transmissionOnlineView.initialize();
            }
            activeView = transmissionOnlineView;
        }
            break;
        // Both commissioning states share commissioningView, so whichever branch creates it first
        // decides how it is configured.
        case COMMISSIONING_ONLINE: {
            if (commissioningView == null) {
                commissioningView = new IPRoutingView(activeModel, IPRoutingViewType.COMMISSIONING);
                Map<ViewComponent, EventListener> eventListeners = getEventListeners();
                commissioningView.setEventListeners(eventListeners);
                commissioningView.initialize();
            }

            activeView = commissioningView;
        }
            break;

        case COMMISSIONING_OFFLINE: {
            if (commissioningView == null) {
                commissioningView = new IPRoutingView(activeModel, IPRoutingViewType.COMMISSIONING);
                Map<ViewComponent, EventListener> eventListeners = getEventListeners();
                commissioningView.setEventListeners(eventListeners);
                commissioningView.initialize();
                // Only the offline commissioning branch disables the two select buttons on FC or
                // GF base stations. If the shared view was already built in the online branch,
                // this step is skipped.
                if (BTSName.isFC() || BTSName.isGF()) {
                    commissioningView.disableTwoSelectButton();
                }

            }

            activeView = commissioningView;
        }
            break;

        default:
            break;
        }
        return activeView;
    }

    private Map<ViewComponent, EventListener> getEventListeners() {
        // Calling getModel and getView here also reassigns activeModel and activeView as a side
        // effect, using the current context state.
        IPRoutingListeners listeners = new IPRoutingListeners(getModel(), getView(), this);

        Map<ViewComponent, EventListener> eventListeners = new HashMap<ViewComponent, EventListener>();
        // Each listener is an inner instance of a single IPRoutingListeners object, so all of them
        // share the same model, view and controller.
        eventListeners.put(ViewComponent.REFRESH_BUTTON, listeners.new RefreshActionListener());
        eventListeners.put(ViewComponent.APPLY_ALL_BUTTON, listeners.new ApplyAllActionListener());
        eventListeners.put(ViewComponent.IP_ROUTING_TABLE, listeners.new IPRoutingTableListener());
        eventListeners.put(ViewComponent.SELECT_ALL_BUTTON, listeners.new SelectAllActionListener());
        eventListeners.put(ViewComponent.DE_SELECT_ALL_BUTTON, listeners.new DeselectAllActionListener());
        eventListeners.put(ViewComponent.ADD_NEW_ROUTE_BUTTON, listeners.new AddNewRouteActionListener());
        eventListeners.put(ViewComponent.IP_ROUTING_ENABLED_STATE, listeners.new IpRoutingStateActionListener());

        return eventListeners;
    }

    private IPRoutingModel getModel() {

        EMStateUtil.EMContextState emContextState = EMStateUtil.getEMContextState(contextType, currentEMState);
        switch (emContextState) {
        case TRANSMISSION_OFFLINE: {
            if (transmissionOfflineModel == null) {
                transmissionOfflineModel = new IPRoutingModel();
            }
            activeModel = transmissionOfflineModel;
        }
            break;
        case TRANSMISSION_ONLINE: {
            if (transmissionOnlineModel == null) {
                transmissionOnlineModel = new IPRoutingModel();
            }
            activeModel = transmissionOnlineModel;
        }
            break;
        // Both commissioning states fall through to one shared model, so data edited online is
        // still present offline.
        case COMMISSIONING_ONLINE:

        case COMMISSIONING_OFFLINE: {
            if (commissioningModel == null) {
                commissioningModel = new IPRoutingModel();
            }

            activeModel = commissioningModel;
        }
            break;
        // For any other state the previous activeModel is kept, which may still be null before the
        // first successful selection.
        default:
            break;
        }
        return activeModel;
    }

    @Override
    public void update() {

    }

    @Override
    public void handleCommandFailed(Q1Operation myQ1Operation, String errorMessage) {

    }

    @Override
    public void applyAllOperationComplete() {

    }

    @Override
    public void updateDataFromInitialFetch(TransmissionFetchDataModel dataModel) {
        // Initial fetch data takes the same path as a normal fetch, including removal of the
        // progress indication.
        update(dataModel);
    }

    @Override
    public void clearEditFlag() {

    }

    @Override
    public void initializeInterfaceFlags(int numberOfINterface) throws EMException {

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
        // Would throw a NullPointerException if init has not yet created navigationButton.
        return navigationButton.getNavigationButton();
    }

    @Override
    public void actionPerformed(ActionEvent event) {

        // A click on the navigation button asks the main controller to open the IP routing screen.
        transmissonMainController.launchUI(MenuItemIdTSC.IP_ROUTING);

    }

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

    @Override
    public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend) {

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
    public EMHelpConstants showF1Help(MenuItemIdTSC argMenuItemID) {
        // A help topic is returned only for the IP routing menu item; every other item gets null.
        if (argMenuItemID == MenuItemIdTSC.IP_ROUTING) {
            return EMHelpConstants.HELP_IP_ROUTING_UI;
        }
        return null;
    }

    @Override
    public void suspendController(MenuItemIdTSC argMenuItemIdTSC) {
        if (argMenuItemIdTSC == MenuItemIdTSC.IP_ROUTING) {
            suspendController();
        }
    }

    @Override
    public ControllerInterface getTRSControllerRef(MenuItemIdTSC argMenuItemIdTSC) {
        if (argMenuItemIdTSC == MenuItemIdTSC.IP_ROUTING) {
            return this;
        }
        return null;
    }

    @Override
    public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) {

    }

    @Override
    public boolean[] getErrorFlags(MenuItemIdTSC argFunctionalityIDType) {

        return null;
    }

    @Override
    public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {

        // Marks the screen as edited whenever a configuration is opened; the passed SCF model is
        // not compared.
        if (navigationButton != null) {
            navigationButton.setIPRoutingSettingsEditIcon(true);
        }

    }

    @Override
    public void getUpdatedSCF(SCFDataModel argSCFDataModel, MenuItemIdTSC argActiveFunctionality) {
        if (argActiveFunctionality == MenuItemIdTSC.IP_ROUTING) {
            getUpdatedSCF(argSCFDataModel);
        }
    }

    @Override
    public boolean isSCFDataValid(MenuItemIdTSC argActiveFunctionality) {
        boolean result = true;
        if (argActiveFunctionality == MenuItemIdTSC.IP_ROUTING) {
            // setTransMainCommWizardController must have been called first. If the wizard has no
            // SCF handler or no latest model, the result stays true.
            SCFModelInstanceHandler myScfData = transMainCommWizardController.getSCFModelInstanceHandlerRef();

            if (myScfData != null) {
                SCFDataModel scfModel = myScfData.getLatestScfModel();
                if (scfModel != null) {
                    // Validation loads the latest SCF into the active model, so it replaces the
                    // model's current data and refreshes the icons.
                    update(scfModel);
                    result = isDataValid();
                }
            }
        }
        return result;
    }

    @Override
    public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC argMenuItem, SCFDataModel argScfDataModel) {
        if (argMenuItem == MenuItemIdTSC.IP_ROUTING) {
            // The UI is launched first so that the correct model is active before the SCF data is
            // loaded into it.
            JComponent[] ipRoutingUI = launchUI(argMenuItem);
            update(argScfDataModel);
            return ipRoutingUI;
        }
        return null;
    }

    @Override
    public Map<LicenceCode, Licence> getLicenceInfo() {
        return null;
    }

    @Override
    public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean argIsApplyAll, boolean argIsQ1Change) {
        return null;
    }

    @Override
    public void clearSelection(MenuItemIdTSC argMenuItemIdTSC) {
        // Removing the border is the only un-highlighting done here; the selected flag set in
        // setSelection is left as it is.
        if (argMenuItemIdTSC == MenuItemIdTSC.IP_ROUTING && navigationButton != null) {
            navigationButton.getNavigationButton().setBorder(null);
        }

    }

    @Override
    public void setSelection(MenuItemIdTSC argMenuItemIdTSC, Border argBorder,
            TransmissionNavigationBarUI navigationBarUI) {
        if (argMenuItemIdTSC == MenuItemIdTSC.IP_ROUTING && navigationButton != null) {
            // Highlights the button with the given border, marks it as selected and scrolls the
            // navigation bar so the button is visible.
            navigationButton.getNavigationButton().setBorder(argBorder);
            navigationButton.getNavigationButton().setSelected(true);
            navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
        }

    }

}
