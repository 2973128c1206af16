/*
 * Drives the site support equipment (SSE) plane screen. It keeps one model and view pair for
 * transmission online (also used in SNAPSHOT state) and one pair for commissioning, and it picks
 * the active pair from the context type and the current EMState whenever the UI is launched. Table
 * edits and focus changes come in through inner listeners, go into the active model, and then edit
 * and error indications are pushed to FrameworkUtil. Data comes from fetched transmission data or
 * from an SCF data model. init must run before the navigation button is used, and the main
 * controller and send-response processor must be set before refresh, apply all or navigation
 * clicks reach them.
 */
package com.nokia.ebts.eem.transmissionnew.sseplane.controller;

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
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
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
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.view.FrameworkUtil;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlaneData;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.service.SSEPlaneModel;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.validator.SSETableField;
import com.nokia.ebts.eem.transmissionnew.sseplane.view.SSEPlaneNavigationButton;
import com.nokia.ebts.eem.transmissionnew.sseplane.view.commissioningview.SSECommissioningTableModel;
import com.nokia.ebts.eem.transmissionnew.sseplane.view.commissioningview.SSECommissioningView;
import com.nokia.ebts.eem.transmissionnew.sseplane.view.transmissionview.SSEPlaneView;
import com.nokia.ebts.eem.transmissionnew.sseplane.view.transmissionview.SSETransmissionTableModel;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * One instance serves both launch contexts: contextType and currentEMState together choose which
 * cached model and view are active, and launchUI, init and setState change them.
 */
public class SSEPlaneController implements ControllerInterfaceEx, TRSControllerNotify
{
    /**
     * Set by the constructor and overwritten by launchUI. The table listener reads it to decide
     * which table model class to cast an event source to.
     */
    private ContextType contextType;

    // This will point to either transmission or commissioning view and model
    private SSEPlaneView            activeView;
    /**
     * Cached transmission view, built lazily by getView or initView. setState clears it.
     */
    private SSEPlaneView            sseTransmissionOnlineView;
    /**
     * Cached commissioning view, built lazily in getView. fireStateChange compares activeView
     * against it by identity.
     */
    private SSECommissioningView sseComissioningView;

    /**
     * Most data methods read this field. It is assigned only through getModel and its helpers,
     * from init or launchUI.
     */
    private SSEPlaneModel           activeModel;
    /**
     * Shared by the transmission online and SNAPSHOT states. The update methods also create it on
     * demand, so fetched data can arrive before any launch.
     */
    private SSEPlaneModel              sseTransmissionOnlineModel;
    /**
     * One model serves both the commissioning online and commissioning offline states.
     */
    private SSEPlaneModel              sseCommissioningModel;

    /**
     * Set by init and setState. The SNAPSHOT state overrides the context-based choice in getModel
     * and getView.
     */
    private EMState currentEMState;

    /**
     * Used for progress indication, apply all and navigation clicks, so setTransmissionController
     * must be called before any of these.
     */
    private TransmissionMainUIController transmissonMainController;

    /**
     * Read by isSCFDataValid to reach the latest stored SCF model.
     */
    private TransmissionMainCommWizardUIController transMainCommWizardController;

    /**
     * Used only by refresh to build the fetch commands.
     */
    private TRSSendResponseProcessor transmissionSendResponseProcessor;

    /**
     * Receives the edit and error indications computed in notifyFrameWorkUtil. The main
     * controllers are handed to it through the two setters.
     */
    final FrameworkUtil frameWorkUtil;

    /**
     * Created once in init and reused afterwards. createNavigationButton, clearSelection and
     * setSelection read it.
     */
    private SSEPlaneNavigationButton navigationButton;

    /**
     * Creates the controller for the given context.
     * 
     * @param contextType
     * @throws EMException
     */
    public SSEPlaneController(ContextType contextType) throws EMException
    {
        this.contextType = contextType;
        // The helper is created once per controller and gets the site support equipment
        // functionality ID before any other setter on it is called.
        frameWorkUtil =  new FrameworkUtil();
        frameWorkUtil.setFunctionalityIDType(FunctionalityIDType.SITE_SUPPORT_EQUIPMENT);
    }

    // ControllerInterfaceEx methods
    @Override
    public ControllerId getControllerID()
    {
        return ControllerId.SSEPLANE_CONTROLLER_ID;
    }

    @Override
    public EMGeneralConstants disposeController()
    {
        return null;
    }

    @Override
    public void init(EMState argEMState, BTSParamInfoInterface btsParamInfoInterface) throws EMException
    {
        // Stores the state first, because getModel reads currentEMState to choose the model.
        this.currentEMState = argEMState;
        // Registering under the SSE plane controller ID makes this instance reachable through
        // ControllerRepository.
        ControllerRepository.register(getControllerID(), this);

        // Choosing the model here means data methods such as update(SCFDataModel) have a model
        // before any UI is launched.
        activeModel = getModel();

        // The null check keeps a single button and listener across repeated init calls.
        if (navigationButton == null)
        {
            // Create Navigation Buttons
            navigationButton = new SSEPlaneNavigationButton();
            navigationButton.setSSEPlaneNavigationButtonListener(new SSEPlaneNavigationButtonListener());
        }

    }

    @Override
    public boolean isBlockingAllowed()
    {
        return false;
    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
    {
        return null;
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC param)
    {
        // The single-argument form always launches in the transmission context. Other menu items
        // get null.
        if (param == MenuItemIdTSC.SSE_PLANE)
        {
            return launchUI(MenuItemIdTSC.SSE_PLANE, LaunchContext.TRANSMISSION);
        }
        return null;
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext)
    {
        if (menuItem == MenuItemIdTSC.SSE_PLANE)
        {
            // Any launch context other than these two leaves contextType unchanged.
            if (launchContext == LaunchContext.TRANSMISSION)
            {
                this.contextType = ContextType.LAUNCHED_STANDALONE;
            }
            else
                if (launchContext == LaunchContext.COMMISSIONING)
                {
                    this.contextType = ContextType.LAUNCHED_IN_COMMISSIONING;
                }

            // The model must be chosen before the view, because getView passes activeModel into
            // any view it builds.
            activeModel = getModel();
            activeView = getView();

            activeView.setContextType(this.contextType);

            // The screen is delivered as a one-element array holding the active view.
            JComponent[] components = new JComponent[1];
            components[0] = activeView;
            return components;
        }
        return null;
    }

    /**
     * A click goes back through the main controller's launchUI rather than straight into this
     * class, so the main controller must be set beforehand.
     */
    public class SSEPlaneNavigationButtonListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            transmissonMainController.launchUI(MenuItemIdTSC.SSE_PLANE);
        }
    }

    @Override
    public void setState(EMState argEMState)
    {
        // A state change drops every cached view, so the next launch rebuilds them with the new
        // state and listeners. Models are kept, so their data survives.
        this.currentEMState = argEMState;
        resetAllViews();

    }

    /**
     * Only view references are cleared here. The three model fields stay as they are.
     */
    private void resetAllViews()
    {
        sseTransmissionOnlineView = null;
        sseComissioningView = null;

        activeView = null;
    }

    @Override
    public void showF1Help()
    {

    }

    @Override
    public void suspendController()
    {
        // Drops only the active reference. The cached views stay, so the next launch reuses them.
        if (activeView != null)
        {
            activeView = null;
        }
        else
        {
            EMLogger.logInfo("SSEPlaneUI is already Null");
        }

    }

    /**
     * Reads the edited row from the view, writes it into the model, and then recomputes the
     * indications. The model is updated first because notifyFrameWorkUtil reads its updated and
     * valid flags.
     */
    private void fireStateChange(SSETableField field)
    {
        SSEPlaneData ssePlaneData = activeView.getUpdatedData(field);
        activeModel.update(ssePlaneData,field);
        notifyFrameWorkUtil();
        // Only the commissioning view re-checks its info message after an edit.
        if(activeView == sseComissioningView)
        sseComissioningView.checkForInfoMessage();
    }

    /**
     * Moves the current active field to "previously active", makes the focused field active, and
     * asks the view to redraw its validity display. For example, focusing SSE IP while SSE ID was
     * active leaves SSE ID as previous and SSE IP as active.
     */
    private void fireFocusGain(SSETableField field)
    {
        ValidationResults validationResults = activeModel.getValidationResult();
        validationResults.getAction().setPreviouslyActiveActionField(validationResults.getAction().getActiveActionField());
        validationResults.getAction().setActiveActionField(field);
        activeView.updateContextChangeInDataValidityView(validationResults);

    }

    private void notifyFrameWorkUtil()
    {
        // The context comes from the global EMStateUtil instance, not from this controller's
        // contextType field.
        ContextType contextType = EMStateUtil.getInstance().getCurrentContext();
        frameWorkUtil.setContextType(contextType);
        // The edit indication follows isDataUpdated, and the error indication is the inverse of
        // isDataValid.
        if (activeModel.isDataUpdated())
        {
            frameWorkUtil.setEditIndication();
        }
        else
        {
            frameWorkUtil.clearEditIndication();
        }

        if (activeModel.isDataValid())
        {
            frameWorkUtil.clearErrorIndication();
        }
        else
        {
            frameWorkUtil.setErrorIndication();
        }
    }

    @Override
    public void update(TransmissionFetchDataModel fetchedData)
    {
        // Fetched data always goes into the transmission online model, whatever model is active,
        // and the model is created if it is missing.
        if (sseTransmissionOnlineModel == null)
        {
            sseTransmissionOnlineModel = new SSEPlaneModel();
        }
        sseTransmissionOnlineModel.update(fetchedData);
        // Ends the progress indication that refresh shows before it starts the fetch.
        transmissonMainController.removeProgressIndication();
        notifyFrameWorkUtil();
    }

    /**
     * Writes into the same transmission online model but leaves the progress and framework
     * indications untouched.
     */
    public void update(SSEPlaneData ssePlaneData)
    {
        if (sseTransmissionOnlineModel == null)
        {
            sseTransmissionOnlineModel = new SSEPlaneModel();
        }
        sseTransmissionOnlineModel.update(ssePlaneData);
    }

    @Override
    public void update(SCFDataModel scfData)
    {
        // SCF data goes into whichever model is currently active, and the indications are then
        // recomputed.
        activeModel.update(scfData);
        notifyFrameWorkUtil();
    }

    @Override
    public boolean isDataUpdated()
    {
        return activeModel.isDataUpdated();
    }

    @Override
    public boolean isDataValid()
    {
        return activeModel.isDataValid();
    }

    @Override
    public boolean getUpdatedSCF(SCFDataModel scfData)
    {
        // With no active model nothing is written, and true is still returned.
        if (null != activeModel)
        {
            activeModel.getUpdatedSCF(scfData);
        }
        return true;

    }

    @Override
    public Q1CmdCreator getCommandCreator()
    {
        // This creator is what refresh hands to the send-response processor.
        return this.activeModel.getCommandCreator();
    }

    @Override
    public Q1ResponseHandler getResponseHandler()
    {
        return activeModel.getResponseHandler();
    }

    // **************************Inner Classes for different listeners**************************//

    /**
     * This class invoke a
     * notification(fireStateChange) to model for any change in data
     * 
     */
    public class SSETableListener implements TableModelListener, FocusListener
    {
        /**
         * Column 0 of both table models holds the SSE ID, which becomes the field's bean ID so the
         * model knows which SSE instance changed. For example, an edit at row 2, column 1 gives
         * the field "SSE IP" with the ID read from row 2, column 0.
         */
        public void tableChanged(TableModelEvent tableEvent)
        {
            // row of table
            int updatedRow = tableEvent.getFirstRow();
            // Column of table
            int updatedColumn = tableEvent.getColumn();
            SSETableField fieldUpdated = getField(updatedColumn);

            String sseId;
            // Standalone launches use the transmission table model, and every other context uses
            // the commissioning table model. Casting to the wrong one would fail, so contextType
            // must match the view that fired the event.
            if(contextType == ContextType.LAUNCHED_STANDALONE)
            {
                // reference to model source
                SSETransmissionTableModel tableModel = (SSETransmissionTableModel)tableEvent.getSource();

                // value of uneditable field which will be used to identify the bean instance.
                sseId = (String)tableModel.getValueAt(updatedRow, 0);
            }
            else
            {
                // reference to model source
                SSECommissioningTableModel tableModel = (SSECommissioningTableModel)tableEvent.getSource();

                // value of uneditable field which will be used to identify the bean instance.
                sseId = (String)tableModel.getValueAt(updatedRow, 0);
            }

            fieldUpdated.setBeanId(sseId);
            fireStateChange(fieldUpdated);
        }

        public void focusGained(FocusEvent focusEvent)
        {
            // Row and column come from the active view's table, while the table model is taken
            // from the focus event's source component.
            int selectedColumn = activeView.getSSETable().getSelectedColumn();
            int selectedRow = activeView.getSSETable().getSelectedRow();

            EMTable ssetable = (EMTable)focusEvent.getSource();
            String sseId;
            if(contextType == ContextType.LAUNCHED_STANDALONE)
            {

                SSETransmissionTableModel tableModel = (SSETransmissionTableModel)ssetable.getModel();

                // value of uneditable field which will be used to identify the bean instance.
                sseId = (String)tableModel.getValueAt(selectedRow, 0);
            }
            else
            {
                SSECommissioningTableModel tableModel = (SSECommissioningTableModel)ssetable.getModel();

                // value of uneditable field which will be used to identify the bean instance.
                sseId = (String)tableModel.getValueAt(selectedRow, 0);
            }

            SSETableField focusedField = getField(selectedColumn);
            // A column outside 0 to 2 yields no field and is skipped. Of the rest, only the SSE IP
            // column updates the validity view.
            if(null != focusedField)
            {
                if (focusedField.getName().equals("SSE IP"))
                {
                    focusedField.setBeanId(sseId);
                    fireFocusGain(focusedField);
                }
            }
        }

        public void focusLost(FocusEvent focusEvent)
        {

        }
    }

    /**
     * Inner class implementation of ActionListener for the apply all action on UI
     * 
     */
    public class ApplyAllActionListener implements ActionListener
    {

        /**
         * Delegates to applyAll, which sends node configurations through the main controller.
         */
        public void actionPerformed(ActionEvent e)
        {
            applyAll();
        }
    }

    /**
     * Inner class implementation of ActionListener for the refresh action on UI
     * 
     */
    public class RefreshActionListener implements ActionListener
    {
        /**
         * Delegates to refresh, which starts a data fetch.
         */
        public void actionPerformed(ActionEvent e)
        {
            refresh();
        }
    }

    @Override
    public void refresh()
    {
        //提示进行信息读取
        try {
            // Shows a progress indication, wraps the active model's command creator in a list, and
            // passes it to the processor with this controller and an empty fetch model. An
            // EMException is only logged.
            transmissonMainController.showProgressIndication("SSEPlane Data Fetch",FunctionalityIDType.SITE_SUPPORT_EQUIPMENT);
            ArrayList commandCreators = new ArrayList<>();
            commandCreators.add(getCommandCreator());
            TransmissionFetchDataModel dataFetchModel = new TransmissionFetchDataModel();

            transmissionSendResponseProcessor.createPostFetchCommands(commandCreators, this, dataFetchModel);

        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void applyAll()
    {
        // Sending is left to the main controller, which sends node configurations.
        transmissonMainController.sendNodeConfigurations();
    }

    /**
     * The SNAPSHOT state takes precedence over the context state. Because setState clears the view
     * cache, a view built for one state is not reused after the state changes.
     */
    private SSEPlaneView getView()
    {
        // emState is computed before the branch but only read in the non-SNAPSHOT path.
        EMStateUtil.EMContextState emState = EMStateUtil.getEMContextState(this.contextType, this.currentEMState);
        if (this.currentEMState == EMState.SNAPSHOT)
        {
            if (sseTransmissionOnlineView == null)
            {
                // The SNAPSHOT view gets no table, refresh or apply-all listeners, so edits and
                // button actions are not routed back to this controller.
                sseTransmissionOnlineView = new SSEPlaneView(activeModel);

                //SNAPSHOT模式下，删除applyALL和refresh
                sseTransmissionOnlineView.initializeForTransmissionOnline();
                // Removing the action panel takes the apply all and refresh controls out of the
                // SNAPSHOT view.
                sseTransmissionOnlineView.remove(sseTransmissionOnlineView.getActionPanel());
            }
            activeView = sseTransmissionOnlineView;
        }
        else
        {
            switch (emState)
            {
                case TRANSMISSION_ONLINE:
                    initView();
                    break;
                case COMMISSIONING_ONLINE:
                case COMMISSIONING_OFFLINE:
                {
                    if (sseComissioningView == null)
                    {
                        // The state and table listener are set before initializeForCommissioning,
                        // so initialization runs with them in place.
                        sseComissioningView = new SSECommissioningView(activeModel);
                        sseComissioningView.setMyEMState(this.currentEMState);
                        sseComissioningView.setSSETableListener(new SSETableListener());
                        sseComissioningView.initializeForCommissioning();
                    }
                    activeView = sseComissioningView;
                    break;
                }
                // Any other context state leaves activeView as it was, which may be null after
                // setState or suspendController.
                default:
                    break;
            }
        }
        return activeView;
    }

    /**
     * Builds the editable transmission online view with table, refresh and apply-all listeners,
     * and reuses it until setState clears it.
     */
    private void initView()
    {
        if (sseTransmissionOnlineView == null)
        {
            sseTransmissionOnlineView = new SSEPlaneView(activeModel);
            sseTransmissionOnlineView.setMyEMState(this.currentEMState);
            sseTransmissionOnlineView.setSSETableListener(new SSETableListener());
            sseTransmissionOnlineView.setRefreshActionListener(new RefreshActionListener());
            sseTransmissionOnlineView.setApplyAllActionListener(new ApplyAllActionListener());
            sseTransmissionOnlineView.initializeForTransmissionOnline();
        }
        activeView = sseTransmissionOnlineView;
    }

    /**
     * Mirrors getView: SNAPSHOT and transmission online share one model, and both commissioning
     * states share another. Any other state keeps the model that was active before.
     */
    private SSEPlaneModel getModel()
    {
        EMStateUtil.EMContextState emState = EMStateUtil.getEMContextState(this.contextType, this.currentEMState);
        if ( this.currentEMState == EMState.SNAPSHOT)
        {
            initModel();
        }
        else
        {
            switch (emState)
            {
                case TRANSMISSION_ONLINE:
                    initModel();
                    break;
                case COMMISSIONING_ONLINE:
                case COMMISSIONING_OFFLINE:
                {
                    if (sseCommissioningModel == null)
                    {
                        sseCommissioningModel = new SSEPlaneModel();
                    }
                    activeModel = sseCommissioningModel;
                    break;
                }
                default:
                    break;
            }
        }
        return activeModel;
    }

    private void initModel()
    {
        if (sseTransmissionOnlineModel == null)
        {
            sseTransmissionOnlineModel = new SSEPlaneModel();
        }
        activeModel = sseTransmissionOnlineModel;
    }

    /**
     * Maps a column index to a new field named after that column. A new object per call means
     * setting a bean ID never touches another event's field. Columns other than 0, 1 and 2 give
     * null.
     */
    private SSETableField getField(int column)
    {
        SSETableField tableField = null;

        switch (column)
        {
            case 0:
            {
                tableField = new SSETableField("SSE ID", 0);
                break;
            }
            case 1:
            {
                tableField = new SSETableField("SSE IP", 1);
                break;
            }
            case 2:
            {
                tableField = new SSETableField("SSE IPSec State", 2);
                break;
            }
            default:
                break;
        }

        return tableField;
    }

    public void handleCommandFailed(Q1Operation myQ1Operation,String errorMessage)
    {
        String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
        // The text appends the localized failure description to the error message passed in.
        // Failures to show the dialog are logged.
        String message = errorMessage+TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
        String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_SSE_TITLE);
        try
        {
            Popup.errorDialog(alertTitle,message,dialogTitle);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    public void applyAllOperationComplete()
    {

    }

    public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData)
    {
        // Goes through update, so the initial fetch also clears the progress indication and
        // recomputes the edit and error indications.
        this.update(fetchedData);
    }

    public void clearEditFlag()
    {

    }

    public void initializeInterfaceFlags(int interface_count) throws EMException
    {

    }

    public void initializeModelDataFromSCF()
    {

    }

    public void updateUI(MenuItemIdTSC menuId) throws EMException
    {

    }

    public void updateModel(MenuItemIdTSC menuId)
    {

    }

    public void nodeSendSuccess()
    {

    }

    public void stopQ1Operation(FunctionalityIDType functionalityIDType, boolean status)
    {

    }

    public void setTransmissionController(TransmissionMainUIController transmissionController)
    {
        transmissonMainController = transmissionController;
        // FrameworkUtil gets the same main controller reference.
        frameWorkUtil.setTransmissonMainController(transmissonMainController);

    }

    @Override
    public void setTransMainCommWizardController(TransmissionMainCommWizardUIController transMainCommWizardController)
    {
        this.transMainCommWizardController = transMainCommWizardController;
        // FrameworkUtil gets the same wizard controller reference.
        frameWorkUtil.setTransMainCommWizardController(transMainCommWizardController);
    }

    public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor transmissionSendResponseProcessor)
    {
        this.transmissionSendResponseProcessor = transmissionSendResponseProcessor;

    }

    public NavigationButton createNavigationButton()
    {
        // init must run first, because the button holder is created there.
        return navigationButton.getNavigationButton();
    }

    public boolean isErrorExist()
    {
        return false;
    }

    public void clearAllNavigationErrorIcons()
    {

    }

    public void clearAllNavigationEditIcons()
    {

    }


    public boolean isEditIconExist()
    {
        return false;
    }

    public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData, TransmissionSendDataModel dataToSend)
    {
        return null;
    }

    public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification, EMControllerNotificationsConstants notificationRequest)
    {

    }

    public void fetchDataForSIR(GenericNotificationInterface argGenericNotification, EMControllerNotificationsConstants notificationRequest, PIUType piuType)
    {

    }

    public void cancelTimer()
    {

    }

    @Override
    public EMHelpConstants showF1Help(MenuItemIdTSC activeFunctionality)
    {

        // Only the SSE plane menu item maps to a help topic. Others get null.
        if(activeFunctionality == MenuItemIdTSC.SSE_PLANE)
        {
            return EMHelpConstants.HELP_SSE_TRANSUI;
        }
        return null;
    }


    @Override
    public void update() {

    }

    @Override
    public void suspendController(MenuItemIdTSC activeFunctionality)
    {
        // Suspends only when the SSE plane is the active functionality.
        if(activeFunctionality == MenuItemIdTSC.SSE_PLANE)
        {
            suspendController();
        }

    }

    @Override
    public ControllerInterface getTRSControllerRef(
        MenuItemIdTSC activeFunctionality)
        {
            // Returns this controller only for the SSE plane menu item.
            if(activeFunctionality == MenuItemIdTSC.SSE_PLANE)
            {
                return this;
            }
            return null;
        }

    @Override
    public void updateUI(InterfaceIDSuper interfaceId, MenuItemIdTSC activeFunctionality)
    {

    }

    @Override
    public boolean[] getErrorFlags(MenuItemIdTSC activeFunctionality) {
        return null;
    }


    @Override
    public void compareModelWhenOpenConfig(SCFDataModel tempScfModel)
    {


    }

    @Override
    public void getUpdatedSCF(SCFDataModel scfData,MenuItemIdTSC activeFunctionality)
    {
        // Writes the active model into the SCF only when the SSE plane is active.
        if(activeFunctionality == MenuItemIdTSC.SSE_PLANE)
        {
            getUpdatedSCF(scfData);
        }

    }

    //This method is for update SSE View with SCF model which stored in SCFModelInstanceHandler
    @Override
    public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality)
    {
        // Stays true for other menu items or when no stored SCF model exists. Otherwise the SCF
        // model is loaded into the active model, which changes it, and that model's validity is
        // returned.
        boolean result = true;
        if(activeFunctionality == MenuItemIdTSC.SSE_PLANE)
        {
            SCFModelInstanceHandler myScfData  = transMainCommWizardController.getSCFModelInstanceHandlerRef();
            if(myScfData != null)
            {
                SCFDataModel scfModel = myScfData.getLatestScfModel();
                if(scfModel != null)
                {
                    update(scfModel);
                    result = isDataValid();
                }

            }

        }
        return result;

    }

    @Override
    public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC param,SCFDataModel scfDataModel)
    {
        if (param == MenuItemIdTSC.SSE_PLANE)
        {
            // Launching first makes the commissioning model active, so the following update writes
            // the SCF data into that model rather than the transmission one.
            JComponent[] ssePlane = launchUI(param, LaunchContext.COMMISSIONING);
            update(scfDataModel);
            return ssePlane;
        }
        return null;
    }

    @Override
    public Map<LicenceCode,Licence> getLicenceInfo()
    {
        return null;
    }

    @Override
    public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean isTransmissionOnline,boolean isQ1PortChanged)
    {
        return null;
    }

    @Override
    public void clearSelection(MenuItemIdTSC activeFunctionality)
    {
        // Clearing the border is skipped when init has not yet created the button.
        if(activeFunctionality == MenuItemIdTSC.SSE_PLANE &&  navigationButton != null)
        {
            navigationButton.getNavigationButton().setBorder(null);
        }
    }

    @Override
    public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder,TransmissionNavigationBarUI navigationBarUI)
    {
        if(activeFunctionality == MenuItemIdTSC.SSE_PLANE &&  navigationButton != null)
        {
            // Marks the button as selected with the given border and scrolls the navigation bar so
            // the button is visible.
            navigationButton.getNavigationButton().setBorder(myBorder);
            navigationButton.getNavigationButton().setSelected(true);
            navigationBarUI.scrollToItem(navigationButton.getNavigationButton());
        }

    }

}
