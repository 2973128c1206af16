/*
 * Drives the Ethernet and E1/T1 physical interface settings screens. It chooses which TDM and PSN
 * models exist from the PIU mode, builds the panel through the builder, and loads SCF data into
 * it. While online, it then starts port status, SFP property and power measurement fetches.
 * Because the controller passes itself as the callback for SFP fetches, most TRS completion
 * callbacks arrive here. Only SFP property completion and the physical IF send failure act, by
 * notifying the stored TRSDataNotification. The isUIAlreadyLaunched flag limits the display
 * property fetch and the policing setup to once per connection attempt.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsE1T1UI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsE1UI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPSNUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SFPPropertiesFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.HashMap;

import javax.swing.JComponent;

/**
 * Implements the TRS processor callback interface so that it can hand itself to
 * fetchSFPProductInfo and receive the outcome in the q1 and commandSendFailed methods below.
 */
public class PhysicalIFSettingsUIControllerEX5 extends PhysicalIFSettingsUIController implements PhysicalIFSettingsTRSProcessorInterface{

    /**
     * Indicates that the UI has already been launched for the current connection.
     */
    private boolean isUIAlreadyLaunched = false;	

    public PhysicalIFSettingsUIControllerEX5(ContextType context)
    {
        super(context);
        // Unlike the builder-based constructor, this one also records the context through
        // storeContextType.
        EMLogger.logMethodEntry();
        storeContextType(context);
        EMLogger.logMethodExit();
    }

    /**
     * This constructor for unit testing
     */
    public PhysicalIFSettingsUIControllerEX5(ContextType context, PhysicalIFSettingsUIControllerBuilder builder) 
    {
        // Everything the controller creates (models, panels, processors, invokeLater) comes from
        // the builder, so a mocked builder isolates the controller completely.
        super(context, builder);
    }

    /**
     * Updates the connection state and refreshes the UI.
     */
    @Override
    public void setState(EMState state) {
        emState = state;
        // pisUIListener is null before any launch and after suspendController, so the UI refresh
        // is skipped then.
        if(null != pisUIListener)
        {
            pisUIListener.updateUI();
        }
        // Clearing the flag makes the next fetchPortSatus fetch the Ethernet display properties
        // again and reapply the policing NA settings for the new connection.
        if(emState == EMState.ATTEMPTING_LOCAL_CONNECTION || emState == EMState.ATTEMPTING_REMOTE_CONNECTION)
        {
            /**
             * Reset whenever a new connection attempt is being tried.
             */
            isUIAlreadyLaunched = false;
        }
    }

    @Override
    protected void initializeModel(ModeType modeType) {

        // PWE mode keeps only the PSN model and drops the TDM change model, so a later E1/T1
        // launch must rebuild it.
        if(modeType == ModeType.PWEMode)
        {
            initializePSNModel();
            if(physicalIFSettingsTDMModelChange != null)
            {
                physicalIFSettingsTDMModelChange = null;
            }
        }
        else if(modeType == ModeType.TDMMode || modeType == ModeType.PAoTDMMode)
        {
            initializeTDMModel();
            if(physicalIFSettingsPWEModelChange != null)
                physicalIFSettingsPWEModelChange = null;
            if(physicalIFSettingsPSNModelChange != null)
                physicalIFSettingsPSNModelChange = null;

        }else if(modeType == ModeType.PWE_relayMode || modeType == ModeType.PAoPSN_relayMode || modeType == ModeType.PAoPSNMode){
            initializeTDMModel();
            initializePSNModel();
        }else{
            initializePSNModel();
            if(physicalIFSettingsTDMModelChange != null)
                physicalIFSettingsTDMModelChange = null;
        }

    }

    @Override
    public void fetchPhysicalIFDataFromTRS(TRSDataNotificationInterface argGenericNotification,
            EMControllerNotificationsConstants notificationRequest)
    {
        // The notification is stored before the fetch starts, because the asynchronous callbacks
        // read it later.
        myTRSDataNotification = argGenericNotification;
        // Only the Ethernet settings request goes to the PSN model. Any other request, for example
        // the test's FRM_UNIT_DUMB, starts an SFP properties fetch, whose completion notifies
        // SFP_PROPERTIES_SIR.
        if(notificationRequest == EMControllerNotificationsConstants.ETHERNET_INTERFACE_SETTINGS_SIR)
        {
            try
            {
                /**
                 * Initialize the PSN model if it has not been created yet.
                 */
                if(null == physicalIFSettingsPSNModelChange)
                {
                    // Guarantees a non-null change model for the next line.
                    initializePSNModel();
                }
                physicalIFSettingsPSNModelChange.fetchPhysicalIFSettingsFromTRS();
            }
            catch(EMException e)
            {
                // The failure is only logged, so the caller's notification is never triggered on
                // this path.
                EMLogger.logError("Exception while fetching PhysicalIF data from TRS", e);
            }
        }
        else
        {
            fetchSFPProperties();
        }
    }

    @Override
    public void fetchPhysicalIFUsageFromTRS(
            TRSDataNotificationInterface argGenericNotification) 
    {
        try
        {
            myTRSDataNotification = argGenericNotification;
            if(null == physicalIFSettingsPSNModelChange)
            {
                initializePSNModel();
            }
            // An EMException from initialization or the fetch is logged and swallowed, as in
            // fetchPhysicalIFDataFromTRS.
            physicalIFSettingsPSNModelChange.fetchPhysicalIFSettingsUsageFromTRS();
        }
        catch(EMException e)
        {
            EMLogger.logError("Exception while fetching PhysicalIF usage from TRS", e);
        }
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext)
    {
        // The launch context is ignored; both overloads behave the same.
        return launchUI(menuItem);
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC param)
    {
        // Any other menu item yields null instead of a component array, so callers must check for
        // it.
        if(param != MenuItemIdTSC.ETHERNET_INTERFACE && param != MenuItemIdTSC.E1T1_INTERFACE_SETTINGS)
        {
            return null;
        }

        JComponent[] components = new JComponent[1];
        functionality = param;
        // Records the launched screen in a static field that other transmission code can read.
        TransmissionUtilities.launchedScreenInstance = functionality;

        // The E1/T1 screen always uses a TDM-mode panel, whatever the PIU mode is.
        if(functionality == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS)
        {
            initializeModel(getPIUModeType());
            // initializeModel may have nulled the TDM model. For example, in PWEMode it clears
            // physicalIFSettingsTDMModelChange, so it is rebuilt here before the panel reads its
            // interface mode.
            if(physicalIFSettingsTDMModelChange == null)
            {
                initializeTDMModel();
            }
            // The listener must exist before createUI, because createUI registers the panel with
            // pisUIListener.
            createListener(ModeType.TDMMode, getPIUType());
            pisPanel = createUI(ModeType.TDMMode, getPIUType());
            if(pisPanel instanceof PhysicalIFSettingsE1T1UI){
                ((PhysicalIFSettingsE1T1UI)pisPanel).updateUI(physicalIFSettingsTDMModelChange.getInterfaceMode(), getPIUType());
            }
        }
        else
        {
            initializeModel(getPIUModeType());
            createListener(getPIUModeType(), getPIUType());
            pisPanel = createUI(getPIUModeType(),getPIUType());
        }
        // pisPanel is assumed non-null here: the builder must return a panel for every mode and
        // PIU pair it is given.
        pisPanel.setContextType(myContextType);

        components[0] = pisPanel;

        /**
         * This should be after createUI() is called because it may call some of the
         * attributes/methods of the launchedUI and it should not be null.
         */
        initializeModelDataFromSCF();

        pisUIListener.setTransMainCtrRef(myTrsMainController);
        pisUIListener.setLicenceRef(licenceUtilityRef);

        // Exactly one of the two port status fetches runs, chosen by whether the screen was opened
        // in commissioning.
        if(myContextType != ContextType.LAUNCHED_IN_COMMISSIONING) 
        {
            fetchPortSatus();
        }

        if(myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) 
        {
            fetchPortSatusForCommissioning();
        }

        if(emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE)
        {
            // The send-all state is read now on the calling thread. It is applied later through
            // the builder's invokeLater, and only if the panel still exists then, because
            // suspendController may have cleared pisPanel in between.
            final boolean sendAllBtnState = myTrsMainController.isSendBtnEnabled();

            Runnable doRun = new Runnable()
            {

                @Override
                public void run() 
                {	    	
                    if(pisPanel != null)
                    {
                        pisPanel.setSendAllButtonStatus(sendAllBtnState);
                    }
                }
            };
            myBuilder.invokeLater(doRun);
        }

        EMLogger.logMethodExit();
        return components;
    }

    @Override
    protected PISPanel createUI(ModeType modeType,PIUType piuType)
    {
        // The builder picks the concrete panel class from mode, PIU type, context and connection
        // state.
        PISPanel pisPanel = myBuilder.getPISUI(modeType, piuType, myContextType, emState);
        if(emState == EMState.SNAPSHOT)
        {
            updateDetailUIForSnapshot(pisPanel); 
            updateTxRxPowerPIUForSnapshot(pisPanel);
            // Only PSN panels support updatePSNUI. For a TDM panel in snapshot mode the cast
            // fails, the ClassCastException is logged, and registration still goes ahead.
            try
            {
                ((PhysicalIFSettingsPSNUI)pisPanel).updatePSNUI();
            }
            catch (EMException e)
            {
                EMLogger.logError("An exception occurs", e);
            }
            catch (ClassCastException e)
            {
                EMLogger.logError("An exception occurs", e);
            }
        }
        // The panel is registered with the listener first, then wired to its register model and
        // listeners.
        pisUIListener.registerUI(pisPanel);
        registerModelandListenersWithUI(pisPanel);
        return pisPanel;
    }

    private void updateTxRxPowerPIUForSnapshot(PISPanel pisPanel)
    {
        EMLogger.logMethodEntry();
        // Only non-empty snapshot power values are pushed to the panel; a null or empty value
        // leaves the panel's current field unchanged.
        if(mySFPProductInfoForSnapshot.getMyRxPower()!= null && !mySFPProductInfoForSnapshot.getMyRxPower().equals(""))
        {
            pisPanel.setPiuRxValueForSnapshot(mySFPProductInfoForSnapshot.getMyRxPower());
        }
        if(mySFPProductInfoForSnapshot.getMyTxPower()!= null && !mySFPProductInfoForSnapshot.getMyTxPower().equals(""))
        {
            pisPanel.setPiuTxValueForSnapshot(mySFPProductInfoForSnapshot.getMyTxPower());
        }
        EMLogger.logMethodExit();
    }

    @Override
    protected void registerModelandListenersWithUI(PISPanel panel)
    {
        // TDM panels (E1T1 and E1) get the TDM register model. PSN panels get the PSN register
        // model and the UI listeners.
        if(panel instanceof PhysicalIFSettingsE1T1UI)
        {
            ((PhysicalIFSettingsE1T1UI) panel).registerModel(physicalIFSettingsTDMModelRegister);
        }
        else if(panel instanceof PhysicalIFSettingsE1UI)
        {
            ((PhysicalIFSettingsE1UI) panel).registerModel(physicalIFSettingsTDMModelRegister);
        }
        else if(panel instanceof PhysicalIFSettingsPSNUI)
        {
            ((PhysicalIFSettingsPSNUI)panel).registerModel(physicalIFSettingsPSNModelRegister);

            ((PhysicalIFSettingsPSNUIListener) pisUIListener).setListenersForUIComponents();
            ((PhysicalIFSettingsPSNUI)panel).registerListeners(pisUIListener);
        }
        else
        {
            // Any other panel type is only logged and gets no model.
            EMLogger.logError(" UI is not created");
        }
    }

    @Override
    public boolean isDataValid()
    {
        EMLogger.logMethodEntry();     
        // Only PSN-type modes recompute validity. For TDM modes the inherited isDataValid field is
        // returned unchanged from its last value.
        if(getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode || getPIUModeType() == ModeType.PWEMode || getPIUModeType() == ModeType.PWE_relayMode)
        {
            if(physicalIFSettingsPSNModelChange ==null)
            {
                // This path creates only the change model, without the query and register models
                // or the setup that initializePSNModel performs, so a later initializePSNModel
                // call skips its first-time branch.
                physicalIFSettingsPSNModelChange = myBuilder.getPhysicalIFSettingsPSNChange(emState,myContextType);
            }
            isDataValid = physicalIFSettingsPSNModelChange.isDataValid();
        }
        EMLogger.logMethodExit();
        return isDataValid;
    }

    protected void initializePSNModel()
    {		
        // The first call builds the change, query and register trio from the builder and wires
        // them. Later calls only reload the existing change model from the SCF data model.
        if(physicalIFSettingsPSNModelChange ==null)
        {
            physicalIFSettingsPSNModelChange = myBuilder.getPhysicalIFSettingsPSNChange(emState,myContextType);
            // The transmission reference is set before the SCF load, which runs in the next steps.
            physicalIFSettingsPSNModelChange.setTransmissionRef(myTrsMainController);
            physicalIFSettingsPSNModelQuery = myBuilder.getPhysicalIFSettingsPSNQuery(emState,myContextType);
            physicalIFSettingsPSNModelRegister = myBuilder.getPhysicalIFSettingsPSNRegister(emState,myContextType);
            physicalIFSettingsPSNModelChange.initializeModelFromSCFDataModel();
            physicalIFSettingsPSNModelChange.setPhysicalIFSettingsPAoPSNNavigationButtonRef(paoPSNnavigationButton);

            physicalIFSettingsPSNModelChange.setPhysicalIFSettingsPWENavigationButtonRef(pweNavigationButton);

            // The SFP module detection state is copied from the main controller so the model knows
            // whether SFP fields apply.
            physicalIFSettingsPSNModelChange.updateSFPModuleDetection(myTrsMainController.getSFPModuleExistence());
        }
        else
        {
            physicalIFSettingsPSNModelChange.initializeModelFromSCFDataModel();
        }
    }

    @Override
    protected void fetchPortSatus() 
    {
        // Port status is fetched only while locally or remotely online, and only for PSN-type
        // modes.
        if(emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE)
        {
            if((getPIUModeType() == ModeType.PWEMode || getPIUModeType() == ModeType.PWE_relayMode || getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode))
            {
                // The display property fetch and the policing setup run once per connection;
                // setState clears the flag on each new connection attempt.
                if(!isUIAlreadyLaunched)
                {
                    physicalIFSettingsPSNModelChange.fetchEthernetPortsDisplayProperties();
                    isUIAlreadyLaunched = true;

                    // Mark ingress and egress policing as not applicable on the Ethernet ports.
                    if(getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode || getPIUModeType() == ModeType.PWEMode || getPIUModeType() == ModeType.PWE_relayMode)
                    {
                        // FC hardware uses two FE ports and two SFP EIF ports; other hardware uses
                        // FE1, FE2 and a single SFP port.
                        if(BTSName.isFC()){
                            physicalIFSettingsPSNModelChange.setIngressPolicingUsage(PortIDType.Port_FE1_FC,IngressPolicingType.INGRESS_POLICING_NA);
                            physicalIFSettingsPSNModelChange.setIngressPolicingUsage(PortIDType.Port_FE2_FC,IngressPolicingType.INGRESS_POLICING_NA);
                            physicalIFSettingsPSNModelChange.setIngressPolicingUsage(PortIDType.Port_EIF3_SFP,IngressPolicingType.INGRESS_POLICING_NA);
                            physicalIFSettingsPSNModelChange.setIngressPolicingUsage(PortIDType.Port_EIF4_SFP,IngressPolicingType.INGRESS_POLICING_NA);

                            physicalIFSettingsPSNModelChange.setEgressPolicingUsage(PortIDType.Port_FE1_FC,EgressPolicingType.EGRESS_POLICING_NA);
                            physicalIFSettingsPSNModelChange.setEgressPolicingUsage(PortIDType.Port_FE2_FC,EgressPolicingType.EGRESS_POLICING_NA);
                            physicalIFSettingsPSNModelChange.setEgressPolicingUsage(PortIDType.Port_EIF3_SFP,EgressPolicingType.EGRESS_POLICING_NA);
                            physicalIFSettingsPSNModelChange.setEgressPolicingUsage(PortIDType.Port_EIF4_SFP,EgressPolicingType.EGRESS_POLICING_NA);								
                        }else{
                            physicalIFSettingsPSNModelChange.setIngressPolicingUsage(PortIDType.Port_FE1,IngressPolicingType.INGRESS_POLICING_NA);
                            physicalIFSettingsPSNModelChange.setIngressPolicingUsage(PortIDType.Port_FE2,IngressPolicingType.INGRESS_POLICING_NA);
                            physicalIFSettingsPSNModelChange.setIngressPolicingUsage(PortIDType.Port_SFP,IngressPolicingType.INGRESS_POLICING_NA);

                            physicalIFSettingsPSNModelChange.setEgressPolicingUsage(PortIDType.Port_FE1,EgressPolicingType.EGRESS_POLICING_NA);
                            physicalIFSettingsPSNModelChange.setEgressPolicingUsage(PortIDType.Port_FE2,EgressPolicingType.EGRESS_POLICING_NA);
                            physicalIFSettingsPSNModelChange.setEgressPolicingUsage(PortIDType.Port_SFP,EgressPolicingType.EGRESS_POLICING_NA);
                        }
                    }
                }
                // Set SFP module existence before the auto refresh status is read
                physicalIFSettingsPSNModelChange.updateSFPModuleDetection(myTrsMainController.getSFPModuleExistence());

                // Fetch SFP properties and the power measurement auto refresh state
                if(TransmissionUtilities.getSFPModuleExistence())
                {
                    // SFP properties are requested first, then the auto-refresh state is read, and
                    // only when the shared utilities report an SFP module.
                    fetchSFPProperties();
                    updateAutoRefreshState();
                }
            }
        }
    }

    @Override
    public void suspendController()
    {
        // Model changes are written back to the SCF data model before the controller is suspended.
        if(physicalIFSettingsPSNModelChange != null)
        {
            physicalIFSettingsPSNModelChange.updateSCFDataModel();
        }
        if(physicalIFSettingsPSNModelQuery != null)
        {
            // Cancelling the query timer stops periodic queries once the screen is gone.
            physicalIFSettingsPSNModelQuery.cancelTimer();
        }
        // Clearing these makes setState skip UI refreshes and the pending send-all runnable do
        // nothing.
        pisUIListener = null;
        pisPanel = null;
    }

    private void updateAutoRefreshState()
    {
        EMLogger.logMethodEntry();
        EthernetPortServiceHandlerImmutableInterface portServiceHandler = myBuilder.getImmutableEthernetPortServiceHandler();
        try{
            // The immutable handler is cast to the concrete EthernetPortServiceHandler to reach
            // getInterfaceTypeOnTRS. Auto refresh is copied only when the SFP port is in use on
            // TRS.
            if(((EthernetPortServiceHandler) portServiceHandler).getInterfaceTypeOnTRS(PortIDType.Port_SFP) == InterfaceUsageType.INTERFACE_USAGE_YES)
            {
                boolean autoRefreshStatus =  portServiceHandler.getPowerMeasurementAutoRefreshStatus();
                physicalIFSettingsPSNModelChange.setPowerMeasurementAutoRefreshStatus(PortIDType.Port_SFP, autoRefreshStatus);
            }
        }catch(EMException e){
            // An EMException for the port ID is logged, and the model's auto-refresh state is left
            // as it was.
            EMLogger.logError("Invalid port ID", e);
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void fetchSFPProperties() {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Starting Q1 fetch operation from TRS for SFP Properties");
        TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance();
        SFPPropertiesFetchRequestInterface fetchSFPProp = processor.getSFPPropertiesTRSSendResponseProcessor();
        
        try {
            // Passing this as the callback means the result arrives in
            // q1FetchOperationCompleteForSFPProperties or commandSendFailedForPhysicalIFSettings.
            fetchSFPProp.fetchSFPProductInfo(this);
        } catch (EMException e) {
            // If the request cannot start, no callback will come, so the stored notification is
            // never fired for this attempt.
            EMLogger.logError("Exception :Can't initiate SFP Properties Fetchprocess :", e);
            EMLogger.logMethodExit();
            return;
        }       
        EMLogger.logMethodExit();        
    }

    @Override
    protected void fetchPortSatusForCommissioning() 
    {
        // Same as fetchPortSatus, but without the display property fetch and the policing setup,
        // and without touching isUIAlreadyLaunched.
        if(emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE)
        {
            if(getPIUModeType() == ModeType.PWEMode || getPIUModeType() == ModeType.PWE_relayMode || getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode)
            {
                // Set SFP module existence before the auto refresh status is read
                physicalIFSettingsPSNModelChange.updateSFPModuleDetection(myTrsMainController.getSFPModuleExistence());

                // Fetch SFP properties and the power measurement auto refresh state
                if(TransmissionUtilities.getSFPModuleExistence())
                {
                    fetchSFPProperties();
                    updateAutoRefreshState();
                }
            }
        }
    }

    /*Dummy Implementations*/
    @Override
    public void q1FetchOperationCompleteForPhysicalIFSettings(
            HashMap physicalIFSettingsData) 
    {

    }

    /**
     * Results delivered to these callbacks are discarded by this controller.
     */
    @Override
    public void q1FetchOperationCompleteForDisplayStatus(
            HashMap physicalIFSettingsData) 
    {


    }

    @Override
    public void q1SendOperationCompleteForPhysicalIFSettings() 
    {

    }

    @Override
    public void commandSendFailedForPhysicalIFSettings(String message)
    {
    	// A failure sends the same SFP_PROPERTIES_SIR notification as success, so whoever is
    	// waiting is released either way but cannot tell the two outcomes apart.
    	if(null != myTRSDataNotification)
    	{
    		myTRSDataNotification.notify(EMControllerNotificationsConstants.SFP_PROPERTIES_SIR);
    	}

    }

    @Override
    public void q1FetchOperationCompleteForEthernetPortDisplayProperties(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {

    }

    @Override
    public void commandSendFailedForEthernetPortDisplalyProperties(
            String errorMsg) {

    }

    @Override
    public void q1FetchOperationCompleteForEthernetPortClockMode(
            HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {

    }

    @Override
    public void q1FetchOperationCompleteForEthernetPortLinkSpeed(
            HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {

    }

    @Override
    public void q1FetchOperationCompleteForEthernetAutoNegotiation(
            HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {

    }

    public void q1FetchOperationForRxTxPowerMeasurementComplete(
            PowerMeasurement txPower, PowerMeasurement rxPower) {

    }

    @Override
    public void commandSendFailedForRxTxPowerMeasurement(String message) {

    }

    @Override
    public void q1FetchOperationCompleteForSFPProperties(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
        // The returned data map is not used here; the callback only signals completion to the
        // stored notification.
        if(null != myTRSDataNotification)
        {
            myTRSDataNotification.notify(EMControllerNotificationsConstants.SFP_PROPERTIES_SIR);
        }
    }

    @Override
    public void q1FetchOperationForRxTxPowerMeasurementComplete(
            HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
    }

    @Override
    public void q1FetchOperationForRxTxPowerMeasurementComplete(PowerMeasurement txPower,
            PowerMeasurement rxPower, PortIDType portID) {

    }
}
