package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPWEUI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableRenderer;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;

/**
 * Handles user actions on the PWE physical interface settings panel. Before events arrive, storeUI
 * must have supplied the panel and registerModel the change model. Both fields are used without
 * null checks in handleActionPerformed.
 */
public class PhysicalIFSettingsPWEUIListener extends PhysicalIFSettingsUIListener {
    /**
     * This panel is responsible for rendering UI for PWE.
     * Model interface is used to get model data.
     */
    protected PhysicalIFSettingsPWEUI pisPWEUI;

    /**
     * This is used to update / get model data used for PWE functionality.
     */
    protected PhysicalIFSettingsPWEChangeInterface pisPWEChangeModel;

    protected PhysicalIFSettingsPWEUIListenerBuilder builder;

    /**
     * This contains reference for the licence Utility.
     */
    protected LicensingUtility licenceUtility;

    /**
     * This contains reference for the ContextType.
     */
    protected ContextType contextType;

    /**
     * Stays OFFLINE when the builder constructor is used, unless setState is called later.
     */
    private EMState emState = EMState.OFFLINE;
    /**
     * This contains reference for the PIUType.
     */
    protected PIUType piuType;

    /**
     * Creates a default builder. Because the builder is an inner class, it is bound to this
     * listener.
     */
    public PhysicalIFSettingsPWEUIListener(PIUType piuType, ContextType myContextType,EMState emState) {
        this.piuType=piuType;
        this.contextType=myContextType;
        this.emState=emState;
        builder=new PhysicalIFSettingsPWEUIListenerBuilder();
    }

    /**
     * piuType and contextType stay null here until a setter supplies them. A builder subclass
     * passed in can replace dialog, resource-bundle and repository access.
     */
    public PhysicalIFSettingsPWEUIListener(PhysicalIFSettingsPWEUIListenerBuilder builder){
        this.builder=builder;
    }

    /**
     * Sets the context type.
     *
     * @param contextType context type
     */
    public void setContextType(ContextType contextType) {
            this.contextType = contextType;
    }

    /**
     * Sets the state of the application.
     *
     * @param emState state
     */
    public void setState(EMState emState) {
            this.emState = emState;
    }

    /**
     * Registers the change model for a specified port.
     *
     * @param pisPWEChangeModel model interface
     */
    public void registerModel(PhysicalIFSettingsPWEChangeInterface pisPWEChangeModel) {
        this.pisPWEChangeModel = pisPWEChangeModel;
    }

    /**
     * Class which acts as a builder for the listener.
     */
    public class PhysicalIFSettingsPWEUIListenerBuilder {
    	/**
         * Returns the message for the given resource bundle key.
         *
         * @param bundleType resource bundle key
         */
        public String getMessageFromResourceBundle(ResourceBundleType bundleType){
            return EMResourceBundle.getMessage(bundleType);
        }

        /**
         * This method is responsible for showing the Error Dialog.
         *
         * @param alertTitle attribute for Alert Title
         *
         * @param message Message to be displayed
         *
         * @param dialogTitle attribute for Dialog Title
         *
         * @throws EMException
         */
        public void showErrorDialog(String alertTitle,String message,String dialogTitle) throws EMException {
            EMLogger.logMethodEntry();
            Popup.errorDialog(alertTitle, message, dialogTitle);
            EMLogger.logMethodExit();
        }


        /**
         * Wrapper for SwingUtilities.invokeLater().
         */
        public void invokeLater(Runnable run){
            EMLogger.logMethodEntry();
            // Queues the runnable on the Swing event thread and returns before it runs.
            SwingUtilities.invokeLater(run);
            EMLogger.logMethodExit();
        }


        /**
         * Returns the wizard UI controller for the given id.
         */
        public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException{
            EMLogger.logMethodEntry();
            WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
            EMLogger.logMethodExit();
            return wizardCtrl;
        }

        /**
         * Returns the port role table model of the UI.
         */
        public PortRoleTableModel getPortRoleTableModelReference(){
            // Reads the enclosing listener's panel, so it needs storeUI to have run first.
            return pisPWEUI.getPortRoleTblModel();

        }

        /**
         * Returns the port role table renderer of the UI.
         */
        public PortRoleTableRenderer getPortRoleTableRendererRefFromUI(){
            return pisPWEUI.getPortRoleTableRenderer();

        }

        /**
         * This method is wrapper for hasFocus() method of Component class.
         *
         * @param c component
         */
        public boolean hasFocus(Component c){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return c.hasFocus();
        }

        /**
         * below method will give reference of ValRes
         */
        public ValRes getValResReference(){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A new ValRes is created on every call; results are not shared between callers.
            return new ValRes();
        }

        /**
         * below method will give instance of TRSSendResponseProcessor
         */
        public TRSSendResponseProcessor getTRSSendResponseProcessorInstance(){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return TRSSendResponseProcessor.getInstance();
        }


        /**
         * below method will give reference of TransmissionMainUIController
         */
        public TransmissionMainUIController getTransmissionMainUIControllerRef() throws EMException{
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return (TransmissionMainUIController) ControllerRepository
                .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        }
    }


    @Override
    protected void storeUI(PISPanel pisPanel) {
            // The panel passed in must be a PhysicalIFSettingsPWEUI, or the cast throws
            // ClassCastException.
            pisPWEUI = (PhysicalIFSettingsPWEUI) pisPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateUI() {
        // Does nothing until storeUI has supplied a panel.
        if (null != pisPWEUI) {
            pisPWEUI.updatePWEUI();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void handleActionPerformed(ActionEvent e) {
        /**
         * Getting user defined enum reference for selected component
         */
        PhysicalIFSettingsUIComponentsEnum pisUICompEnum = getComponentSelected(e);

        /**
         * Processing for ethernet interface 1 check box selection
         */
        if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.EIF1) {
            boolean compState = pisPWEUI.isEthernetInterfaceEIF1Selected();
            pisPWEChangeModel.setInterfaceUsage(PortIDType.Port_FE1, compState);
        }
        /**
         * Processing for ethernet interface 2 check box selection
         */
        else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.EIF2) {
            boolean compState = pisPWEUI.isEthernetInterfaceEIF2Selected();
            pisPWEChangeModel.setInterfaceUsage(PortIDType.Port_FE2, compState);
        }
        /**
         * Processing for ethernet interface 3 check box selection
         */
        else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.EIF3) {
            boolean compState = pisPWEUI.isEthernetInterfaceEIF3Selected();
            // The third checkbox maps to the SFP port, not to a third FE port.
            pisPWEChangeModel.setInterfaceUsage(PortIDType.Port_SFP, compState);
        }
        /**
         * Processing for retrieving current Optical measurement/refreshing
         */
        else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.REFRESH) {
            updateRefreshState();
        }
        /**
         * Processing for auto refresh.
         */
        else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.AUTO_REFRESH) {
            boolean compState = pisPWEUI.isPowerMeasurementAutoRefreshSelected();
            // Auto refresh is stored only for the SFP port (see updateAutoRefreshState).
            updateAutoRefreshState(compState);
            // The manual refresh button gets the inverse of the auto refresh checkbox. Ticking
            // auto refresh passes false, and clearing it passes true.
            if (compState) {
                // update state of refreshing button
                pisPWEUI.setPowerMeasurementRefreshButton(false);
            } else {
                // update state of refreshing button
                pisPWEUI.setPowerMeasurementRefreshButton(true);
            }
        }
        /**
         * Processing the event for send all configurations button
         */
        else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.SEND_ALL) {
            // Sends nothing if the superclass licence validation fails. trsMainCntRef is
            // inherited.
            if(super.getLicenceValidation()) {
                trsMainCntRef.sendNodeConfigurations();
            }
        }
        /**
         * Processing the event for Sending fetch message to TRS
         */
        else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.FETCH) {
            try {
                // The flag is set to false before the fetch is sent. A fetch failure is only
                // logged and no dialog is shown, unlike a failed refresh.
                pisPWEChangeModel.isLaunchedFromMondify(false);
                // Sending fetch command to TRS
                pisPWEChangeModel.fetchPhysicalIFSettingsFromTRS();
            } catch (EMException e1) {
                EMLogger.logError("Error in sending fetch command", e1);
            }
        }
        /**
         * Processing the event launch Port Details button
         */
        else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS) {
            // The anonymous Runnable can only capture final locals. Capturing them also keeps the
            // panel and model current at the time of the click, even if the fields are replaced
            // before the runnable runs.
            final PhysicalIFSettingsPWEUI pisPWERef = pisPWEUI;
            final PhysicalIFSettingsPWEChangeInterface pisPWEModelRef = pisPWEChangeModel;

            Runnable runObj = new Runnable() {
                @Override
                public void run() {
                    pisPWERef.launchPortDetailsWindow(pisPWEModelRef);
                }
            };
            TransmissionUtilities.invokeLater(runObj);

        } else {
            // Reached only for an enum constant that none of the branches above handles. A name
            // that is not a constant fails earlier, inside getComponentSelected.
            EMLogger.logError("Unexpected event source");
        }

    }

    /**
     * This function is responsible for setting the refresh state for Power measurement.
     *
     * @param compState Boolean value for the component selection
     */
    private void updateAutoRefreshState(Boolean compState) {

        // update power measurement auto refresh status.
        pisPWEChangeModel.setPowerMeasurementAutoRefreshStatus(PortIDType.Port_SFP, compState);
    }

    /**
     * Method will update the refresh state to refresh Rx, Tx power measurement values.
     *
     */
    private void updateRefreshState() {
        EMLogger.logMethodEntry();

        try {
            // start refreshing by sending command to TRS
            pisPWEChangeModel.refreshRxTxPowerMeasurementFromTRS();
        } catch (EMException exc) {
            /**
             * Send command failed. show error to user.
             */
            EMLogger.logError("Exception occurred while fetching Rx Tx Power Measurement" + exc.getMessage(), exc);
            // On failure the progress indication is removed before the dialog is shown; the
            // success path leaves it in place.
            trsMainCntRef.removeProgressIndication();

            String alertTitle = null;
            String message = null;
            String dialogTitle = null;
            // Errors from the dialog are only logged, so the action handler never sees an
            // exception from a failed refresh.
            try {
                alertTitle = builder.getMessageFromResourceBundle(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
                message = builder.getMessageFromResourceBundle
                ((ResourceBundleType.POPUP_ERROR_SENDING_COMMAND));
                dialogTitle = builder.getMessageFromResourceBundle
                ((ResourceBundleType.POPUP_PHYSICAL_IF_SETTINGS_TITLE));
                builder.showErrorDialog(alertTitle, message, dialogTitle);

            } catch (EMException e) {
                EMLogger.logError("Error in showing Pop up " + e.getMessage(), e);
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * This function is responsible for getting the component selected.
     *
     * @param event ActionEvent for get the source of event.
     */
    private PhysicalIFSettingsUIComponentsEnum getComponentSelected(ActionEvent event) {
        EMLogger.logMethodEntry();
        // The event source must be a JComponent, or the cast throws ClassCastException.
        JComponent compSelected = (JComponent)event.getSource();
        EMLogger.logMethodExit();
        // The component's name must exactly match a constant name, such as EIF1 or FETCH. Any
        // other name makes valueOf throw IllegalArgumentException, and a null name throws
        // NullPointerException.
        return  (PhysicalIFSettingsUIComponentsEnum.valueOf(compSelected.getName()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void keyPressed(KeyEvent e) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void keyReleased(KeyEvent e) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void keyTyped(KeyEvent e) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void focusGained(FocusEvent e) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void focusLost(FocusEvent e) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void mousePressed(MouseEvent e) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void tableChanged(TableModelEvent e) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initializeScreenData() {
    }
}
