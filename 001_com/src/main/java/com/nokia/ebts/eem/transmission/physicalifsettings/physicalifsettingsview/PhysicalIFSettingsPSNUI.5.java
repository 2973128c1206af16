package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModelListenerInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNRegisterInterface;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

public class PhysicalIFSettingsPSNUI extends PISPanel implements PhysicalIFSettingsPSNModelListenerInterface 
{
    
    protected PhysicalIFSettingsPSNUIBuilder builder;
    
    //panel containing component
    private EMPanel eif3ExtendedPanel = null;//This panel will contain the RX/TX Power Measurement Related Data for EIF3 Port
    
    //EIF3 UI items
    private EMLabel txPowerForPowerMeasurementTextLabel = null;
    private EMLabel rxPowerForPowerMeasurementTextLabel = null;
    private EMCheckBox powerMeasurementAutoRefreshCheckBox = null;
    private EMButton powerMeasurementRefreshButton = null;
    
    protected PhysicalIFPortTableModel ethInterfaceTblModel;
    private PhysicalIFPortSpeedTableModel ethInterfaceSpeedTblModel;
    private PhysicalIFPortShaperTableModel ethInterfaceShaperTblModel;
    protected PhysicalIFSettingsPSNModel pisPSNModelRegister = null;
    
    
    
    public void setTxPowerMeasurementForEIF3(String txPowerForPowerMeasurementText) {
        // While the label is still null the text is dropped silently. The same applies to the
        // other EIF3 controls below.
        if (txPowerForPowerMeasurementTextLabel != null){
            txPowerForPowerMeasurementTextLabel.setText(txPowerForPowerMeasurementText);
        }
    }

    
    public void setRxPowerMeasurementForEIF3(String rxPowerForPowerMeasurementText) {
        if (rxPowerForPowerMeasurementTextLabel != null){
            rxPowerForPowerMeasurementTextLabel.setText(rxPowerForPowerMeasurementText);
        }
    }
    
    
    public void addEthernetInterfaceEIF3Data() {
        // In the commissioning context the EIF3 power panel is never shown, even when EIF3 data is
        // added.
        if ((null != eif3ExtendedPanel) && (contextType != ContextType.LAUNCHED_IN_COMMISSIONING)) {
            eif3ExtendedPanel.setVisible(true);
        }
    }
    
    public void removeEthernetInterfaceEIF3Data() {
        if (eif3ExtendedPanel != null) {
            eif3ExtendedPanel.setVisible(false);
        }
    }
    
    
    /** Show or hide the RX Tx Power measurement refresh controls
     * 
     * @param status 
     */
    @Override
    public void setPowerMeasurementRefreshVisibility(boolean status) {
        // The checkbox and the button are shown or hidden together. Either one may be null on its
        // own.
        if (powerMeasurementAutoRefreshCheckBox != null) {
            powerMeasurementAutoRefreshCheckBox.setVisible(status);
        }
        if (powerMeasurementRefreshButton != null) {
            powerMeasurementRefreshButton.setVisible(status);
        }                 
    }
    
    /** Enable RX Tx Power measurement auto refresh check box if necessary
     * 
     * @param status 
     */
    public void enablePowerMeasurementAutoRefresh(boolean status) {
        if (powerMeasurementAutoRefreshCheckBox != null) {
            powerMeasurementAutoRefreshCheckBox.setEnabled(status);
        }
    }
    
    
    public void registerModel(PhysicalIFSettingsPSNRegisterInterface pisPSNModelRegister)
    {
        if (pisPSNModelRegister != null) {
            pisPSNModelRegister.register(this);
            // The argument must be a PhysicalIFSettingsPSNModel or this cast throws, and by then
            // this view is already registered as a listener. A null argument is ignored and keeps
            // any earlier model.
            this.pisPSNModelRegister = (PhysicalIFSettingsPSNModel) pisPSNModelRegister;
        }
    }
    
    @Override
    public void notifyCommandSendFailed(String msg) {
        String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
        // The caller's message comes first and the localized description is appended directly,
        // with no separator added.
        String message = msg + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
        String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE);
        try {            
            Popup.errorDialog(alertTitle, message, dialogTitle);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EMLogger.logMethodExit();
    }
   
    @Override
    public void notifyEthernetPortStatusFetchSuccess() {       
        //Schedule UI update
        Runnable runObj = new Runnable() {                            
                public void run() {
                    try{   
                        updatePSNUI();
                    } catch (EMException e) {
                        EMLogger.logError("Unable to update UI",e);
                    }
                }
            } ;
        // The refresh is handed to invokeLater instead of running on the thread that sent the
        // notification. Any EMException is logged and not passed back to the model.
        TransmissionUtilities.invokeLater(runObj);
    }

    @Override
    public void notifyFetchStarted() throws EMException {
        //Not required.
    }

    @Override
    public void notifyModelStateChangeForFetchComplete() {
        //Schedule UI update
        Runnable runObj = new Runnable() {
                public void run() {
                    try{   
                        updatePSNUI();
                    } catch (EMException e) {
                        EMLogger.logError("Unable to update UI",e);
                    }
                }
            } ;
        TransmissionUtilities.invokeLater(runObj);
    }
    
    public ModeType getPIUModeType() {
        ModeType modeType = null;
        // The SCF model is fetched again for each check, so each check reads the latest model at
        // that moment.
        SCFModelInstanceHandler mySCFModelInstacneHandler = this.getTransmissionMainUIControllerRef().getSCFModelInstanceHandlerRef();
        // Any missing link in the chain from handler to mode object gives null rather than an
        // exception. The controller reference itself is not checked.
        if((mySCFModelInstacneHandler != null) && (mySCFModelInstacneHandler.getLatestScfModel() != null) &&
                    (mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData() != null) &&
                    (mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo() != null)) 
        {
            modeType = mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType();
        } else {
            return null;
        }
        return modeType;
    }
    

    /**
     * 
     * Invoked when the RX/TX power measurement values have changed
     */
    @Override
    public void notifyModelStateChangeForRxTxPowerMeasurement() {        
       // Unlike the other notifications, this one updates the labels straight away on the calling
       // thread rather than through invokeLater.
       updateUIForPowerMeasurement();
    }

    
    @Override
    public void notifyModelStateChangeForSendComplete() {
        Runnable runObj = new Runnable() {
            @Override
            public void run() {
                try {
                    updatePSNUI();
                } catch (EMException e) {
                    EMLogger.logError("Unable to update UI",e);
                }
            }
        };
        TransmissionUtilities.invokeLater(runObj); 
    }

    /** With this method Data model will notify UI and UI will call the update PSN View method  
     * 
     */
    @Override
    public void notifyUIUpdateFromDataModel() {
        Runnable runObj = new Runnable() {                            
                public void run() {
                    try {
                        updatePSNUI();
                    } catch (EMException e) {
                        EMLogger.logError("Unable to update UI",e);
                    }
                }
            } ;
        TransmissionUtilities.invokeLater(runObj);  
    }
    
    
    // Shows the SFP port RX/TX power measurement values in the EIF3 labels
    private void updateUIForPowerMeasurement() {

        // The builder must be set before power measurement notifications arrive, or this line
        // throws.
        EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
        try {
            // A null measurement leaves the label showing its previous text. Only the SFP port is
            // read.
            if (pisServiceHandler.getRxPowerMeasurement(PortIDType.Port_SFP) != null)
            {
                double rxPowerMsrmnt = pisServiceHandler.getRxPowerMeasurement(PortIDType.Port_SFP).getPoweMeasurementValue();
                setRxPowerMeasurementForEIF3(validatePowerMeasurementValue(rxPowerMsrmnt));
            }

            // An EMException from the Rx read skips this Tx update as well, because both reads
            // share one try block.
            if (pisServiceHandler.getTxPowerMeasurement(PortIDType.Port_SFP) != null)
            {
                double txPowerMsrmnt = pisServiceHandler.getTxPowerMeasurement(PortIDType.Port_SFP).getPoweMeasurementValue();
                setTxPowerMeasurementForEIF3(validatePowerMeasurementValue(txPowerMsrmnt));
            }
        } catch (EMException e) {
            EMLogger.logError(" Port not Detected",e);
        }
    }

    /**
     * This returns the field itself, so callers share the same table model instance.
     */
    public PhysicalIFPortTableModel getEthInterfaceTblModel() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ethInterfaceTblModel;
    }
    
    public PhysicalIFPortSpeedTableModel getEthInterfaceSpeedTblModel() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ethInterfaceSpeedTblModel;
    }
    
    public PhysicalIFPortShaperTableModel getEthInterfaceShaperTblModel() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ethInterfaceShaperTblModel;
    }
        
}
