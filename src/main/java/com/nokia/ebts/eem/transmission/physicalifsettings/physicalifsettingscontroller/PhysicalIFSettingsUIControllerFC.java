/*
 * Controls the physical interface settings screen for the FC base station and receives the TRS
 * processor callbacks. The launchUI method builds one panel for the Ethernet or E1/T1 menu item.
 * It picks the models for the PIU mode, then creates the listener and the UI, wires them together,
 * loads SCF data and refreshes the view. When the station is online in PAoPSN mode with an SFP
 * present, it also fetches SFP properties and power measurements. initializeModel must run before
 * initializeModelDataFromSCF, because the latter fills only the models that are not null. Every
 * TRS callback here either logs entry and exit or does nothing.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingFCE1T1UI;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.HashMap;

import javax.swing.JComponent;

/**
 * Class : PhysicalIFSettingsUIControllerFC<BR>
 * Description : PHYSICAL IF SETTINGS Screen Controller class for FC BTS
 */
public class PhysicalIFSettingsUIControllerFC extends PhysicalIFSettingsUIController implements PhysicalIFSettingsTRSProcessorInterface
{
    /**
     * Description : constructor would be created to set myContextType.
     * 
     * @param myContextType
     */
    public PhysicalIFSettingsUIControllerFC(ContextType myContextType)
    {
        // The context type goes to the base controller, and launchUI later reads it through
        // myContextType.
        super(myContextType);
    }

    /**
     * Description : This function initializes each existing model (PWE, PAoPSN, TDM) from the SCF data model.
     */
    public void initializeModelDataFromSCF()
    {
        EMLogger.logMethodEntry();
        
        // The null checks skip any model that initializeModel did not keep for the current PIU
        // mode; for example, PWE mode clears the TDM model, so it is not filled here.
        if (null != physicalIFSettingsPWEModelChange)
        {
            physicalIFSettingsPWEModelChange.initializeModelFromSCFDataModel();
        }
        if (null != physicalIFSettingsPAoPSNModelChange)
        {
            physicalIFSettingsPAoPSNModelChange.initializeModelFromSCFDataModel();
        }
        if (null != physicalIFSettingsTDMModelChange)
        {
            physicalIFSettingsTDMModelChange.initializeModelFromSCFDataModel();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Description : This function create model object, based on the SCF PIU modes.
     * 
     * @param selectedPIUMode - Selected PIU Mode
     */
    protected void initializeModel(ModeType selectedPIUMode)
    {
        // Mode to model mapping: PWE builds PWE and drops TDM; TDM or PAoTDM builds TDM and drops
        // PWE; PWE relay builds PWE and TDM and drops PAoPSN; PAoPSN relay builds TDM and PAoPSN
        // and drops PWE.
        if (selectedPIUMode == ModeType.PWEMode)
        {
            initializePWEModel();
            // Dropping the TDM reference makes initializeModelDataFromSCF skip it.
            if (null != physicalIFSettingsTDMModelChange)
            {
                physicalIFSettingsTDMModelChange = null;
            }
        }
        else if (selectedPIUMode == ModeType.TDMMode || selectedPIUMode == ModeType.PAoTDMMode)
        {
            initializeTDMModel();
            if (null != physicalIFSettingsPWEModelChange)
            {
                physicalIFSettingsPWEModelChange = null;
            }
        }
        else if (selectedPIUMode == ModeType.PWE_relayMode)
        {
            initializePWEModel();
            initializeTDMModel();
            if (null != physicalIFSettingsPAoPSNModelChange)
            {
                physicalIFSettingsPAoPSNModelChange = null;
            }
        }
        else if (selectedPIUMode == ModeType.PAoPSN_relayMode)
        {
            initializeTDMModel();
            initializePAoPSNModel();
            if (null != physicalIFSettingsPWEModelChange)
            {
                physicalIFSettingsPWEModelChange = null;
            }
        }
        else
        {
            // Every other mode, including plain PAoPSNMode, builds only the PAoPSN model and
            // leaves the other model references as they were.
            initializePAoPSNModel();
        }
    }

    /**
     * @param - menuItemId : MenuItem Id
     * @param - launchContext : Context Data Map from where this menu item is launched
     * @return: JComponent Array, Pane representing PHYSICAL IF SETTINGS View Part.
     */
    public JComponent[] launchUI(MenuItemIdTSC menuItemId, LaunchContext launchContext)
    {
        // The launch context is ignored, and the result is the same as the single-argument
        // overload.
        return this.launchUI(menuItemId);
    }

    /**
     * @param - menuItemId : MenuItem Id
     * @return: JComponent Array, Pane representing PHYSICAL IF SETTINGS View Part, or null for unsupported menu items.
     */
    public JComponent[] launchUI(MenuItemIdTSC menuItemId)
    {
        // For any menu item other than the two interface screens, pane stays null, so callers get
        // null rather than an empty array.
        JComponent[] pane = null;
        if (menuItemId == MenuItemIdTSC.ETHERNET_INTERFACE || menuItemId == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS)
        {
            pane = new JComponent[1];
            // functionality is set before the models and UI are built, because the branch below
            // and the standalone check later both compare against it.
            functionality = menuItemId;
            TransmissionUtilities.setLaunchedScreenInstance(functionality);
    
            if (functionality == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS)
            {
                initializeModel(getPIUModeType());
                // For E1/T1 the listener is always created for TDMMode, whatever the PIU mode,
                // while the models and the UI still follow the actual PIU mode.
                createListener(ModeType.TDMMode, PIUType.TYPE_NOPIU);
                pisPanel = createUI(getPIUModeType(), PIUType.TYPE_NOPIU);
            }
            else
            {
                initializeModel(getPIUModeType());
                createListener(getPIUModeType(), PIUType.TYPE_NOPIU);
                pisPanel = createUI(getPIUModeType(), PIUType.TYPE_NOPIU);
            }
    
            // The panel is registered with the listener and given the controller and licence
            // references before any data is loaded into the screen.
            pisPanel.setContextType(myContextType);
            pane[0] = pisPanel;
            pisUIListener.registerUI(pisPanel);
            pisUIListener.setTransMainCtrRef(myTrsMainController);
            pisUIListener.setLicenceRef(licenceUtilityRef);
            // SCF data is loaded after initializeModel, so only the models kept for the mode are
            // filled, and before initializeScreenData and updateUI show them.
            initializeModelDataFromSCF();
            pisUIListener.initializeScreenData();
            updateUI();
    
            // Live SFP reads happen only when online, locally or remotely, and in plain
            // PAoPSNMode; that mode reaches the final branch of initializeModel, which builds the
            // PAoPSN model used below.
            if ((emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) && getPIUModeType() == ModeType.PAoPSNMode)
            {
                // An SFP in either of the two checked slots is enough to trigger the fetch.
                if (TransmissionUtilities.getSFPExistenceSB71() || TransmissionUtilities.getSFPExistenceSB72())
                {
                    fetchSFPProperties();
                    try
                    {
                        physicalIFSettingsPAoPSNModelChange.fetchRxTxPowerMeasurementFromTRS();
                    }
                    catch (EMException e)
                    {
                        // A failed power measurement fetch is only logged, and the panel is still
                        // returned.
                        EMLogger.logError("An exception occurs" ,e);
                    }
                }
            }
            /*
             * Disable PIU selection of E1/T1 interface settings Screen 
             * if it's opened standalone while online.
             */
            if ((functionality == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS) && (myContextType == ContextType.LAUNCHED_STANDALONE) &&
                    (myTrsMainController.getMyEMState().equals(EMState.LOCALLY_ONLINE) ||
                     myTrsMainController.getMyEMState().equals(EMState.REMOTELY_ONLINE)))
            {
                // The E1 and T1 radio buttons and the send-all button are disabled only when the
                // panel is the FC E1/T1 view; any other panel type is left unchanged.
                if (pisPanel instanceof PhysicalIFSettingFCE1T1UI)
                {
                    ((PhysicalIFSettingFCE1T1UI) pisPanel).getTDME1InterfaceRadioButton().setEnabled(false);
                    ((PhysicalIFSettingFCE1T1UI) pisPanel).getTDMT1InterfaceRadioButton().setEnabled(false);
                    
                    pisPanel.setSendAllButtonStatus(false);
                }
            }
            
            // Exit is logged only for the supported menu items.
            EMLogger.logMethodExit();
        }
        
        return pane;
    }

    /**
     * Description: This function is invoked after previous asynchronous call to fetch data from TRS.
     * 
     * @param physicalIFSettingsData - fetched data
     */
    public void q1FetchOperationCompleteForPhysicalIFSettings(HashMap physicalIFSettingsData)
    {
        // The fetched map is not read here, so completing the fetch has no effect beyond logging.
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Description: This function is invoked after previous asynchronous call to fetch data from TRS of Display Status.
     * 
     * @param physicalIFSettingsData - fetched data
     */
    public void q1FetchOperationCompleteForDisplayStatus(HashMap physicalIFSettingsData)
    {
        // The display status data is not read; only entry and exit are logged.
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Description: This function is invoked after successful send of data to TRS.
     */
    public void q1SendOperationCompleteForPhysicalIFSettings()
    {
        // A completed send triggers no screen update here.
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
    }
    
    /**
     * This overload, which takes separate transmit and receive measurements, ignores its arguments
     * and only logs.
     */
    public void q1FetchOperationForRxTxPowerMeasurementComplete(
            PowerMeasurement txPower, PowerMeasurement rxPower,
            PortIDType indicatorToIdentifyPortSA2orNA1)
    {
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
    }

    /**
     * The map-based power measurement callback has an empty body, so it does not even log.
     */
    @Override
    public void q1FetchOperationForRxTxPowerMeasurementComplete(HashMap<PortIDType, PhysicalIFSettingsData> rxTxPowerData)
    {
        
    }

    /**
     * SFP properties delivered here are discarded, because the body is empty.
     */
    @Override
    public void q1FetchOperationCompleteForSFPProperties(HashMap<PortIDType, PhysicalIFSettingsData> ethernetPortPropertiesData)
    {
        
    }

    /**
     * The failure message is not logged or shown; only entry and exit are recorded.
     */
    @Override
    public void commandSendFailedForPhysicalIFSettings(String msg)
    {
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
    }

    /**
     * As with the settings send failure, the message argument is unused.
     */
    @Override
    public void commandSendFailedForRxTxPowerMeasurement(String msg)
    {
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
    }

    /**
     * The Ethernet port display properties map is ignored.
     */
    public void q1FetchOperationCompleteForEthernetPortDisplayProperties(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData)
    {
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
    }
    
    /**
     * The error message is ignored, and only entry and exit are logged.
     */
    public void commandSendFailedForEthernetPortDisplalyProperties(String errorMsg)
    {
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
    }
    
    /**
     * The auto-negotiation data is ignored.
     */
    public void q1FetchOperationCompleteForEthernetAutoNegotiation(HashMap<PortIDType, PhysicalIFSettingsData> ethernetAutoNegotiationData) 
    {
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
    }

    /**
     * The link speed data per port is ignored.
     */
    @Override
    public void q1FetchOperationCompleteForEthernetPortLinkSpeed(HashMap<PortIDType, PhysicalIFSettingsData> ethernetLinkSpeedData)
    {
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
    }

    /**
     * The clock mode data per port is ignored, the last of the callbacks that only log.
     */
    @Override
    public void q1FetchOperationCompleteForEthernetPortClockMode(HashMap<PortIDType, PhysicalIFSettingsData> ethernetClockModeData)
    {
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
    }
}
