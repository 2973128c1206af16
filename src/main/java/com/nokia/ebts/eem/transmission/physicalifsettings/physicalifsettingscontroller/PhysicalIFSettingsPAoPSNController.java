/*
 * Acts as the navigation-bar controller for the PAoPSN entry of physical interface settings. It
 * keeps only a navigation button and a reference to the parent PhysicalIFSettingsUIController.
 * init takes the button from that parent, and createNavigationButton and the selection methods
 * then work on it. getTRSControllerRef hands the E1T1 and Ethernet interface menu items back to
 * the parent. Most other ControllerInterface and TRSControllerNotify methods are empty or return
 * fixed null, false or true values. init must run before createNavigationButton, which reads the
 * button without a null check and would throw NullPointerException before init.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSetingsNavigationButton;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.util.Map;

import javax.swing.JComponent;
import javax.swing.border.Border;

public class PhysicalIFSettingsPAoPSNController implements ControllerInterface,
        TRSControllerNotify {

    // ------------------------------------------
    // CLASS LEVEL VARIABLES
    // ------------------------------------------
    
    private PhysicalIFSetingsNavigationButton paoPSNNavigationButton;
    /**
     * Parent controller given at construction; it supplies the navigation button and is returned
     * for the E1T1 and Ethernet menu items.
     */
    private PhysicalIFSettingsUIController cntrRef;
    
    // ------------------------------------------
    // CONSTRUCTORS
    // ------------------------------------------

    public PhysicalIFSettingsPAoPSNController(PhysicalIFSettingsUIController pisCntrRef) {
        // The button is not fetched here; it stays null until init runs.
        cntrRef = pisCntrRef;
    }

    // ------------------------------------------
    // CLASS METHODS
    // ------------------------------------------

    @Override
    public NavigationButton createNavigationButton() {
        // Depends on init having filled paoPSNNavigationButton, since there is no null check here.
        return paoPSNNavigationButton.getNavigationButton();
    }

    @Override
    public void init(EMState currState, BTSParamInfoInterface progressBar) throws EMException {
        // Fetches the button only once, so later init calls keep the first button, even if the
        // parent would now return another.
        if (paoPSNNavigationButton == null) {
            paoPSNNavigationButton = cntrRef.getPaoPSNNavigationButton();
        }
    }

    @Override
    public void clearAllNavigationErrorIcons() { }

    @Override
    public void clearEditFlag() {
        
    }

    @Override
    public void initializeInterfaceFlags(int interface_count) throws EMException {
        
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
        // Returns no components, so this controller builds no screen of its own.
        return null;
    }

    @Override
    public EMGeneralConstants disposeController() {
        return null;
    }

    @Override
    public void suspendController() {
        
    }

    @Override
    public ControllerId getControllerID() {
        // No controller ID is reported; callers get null.
        return null;
    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        return null;
    }

    @Override
    public void setState(EMState state) {
        
    }

    @Override
    public boolean isBlockingAllowed() {
        // Always reports that blocking is not allowed.
        return false;
    }

    @Override
    public void showF1Help() {

    }

    @Override
    public void update(SCFDataModel scfData) {

    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        return null;
    }

    @Override
    public boolean isErrorExist() {
        // Always reports no errors, so error checks never stop on this controller.
        return false;
    }

    @Override
    public boolean isEditIconExist() {
        return false;
    }

    @Override
    public void updateDataFromInitialFetch(TransmissionFetchDataModel fetchedData) { }

    @Override
    public TransmissionSendDataModel prepareModelToSend(TRScmData origionalData,
            TransmissionSendDataModel dataToSend) {
        // Returns null rather than the passed dataToSend, so callers get no send model from this
        // controller.
        return null;
    }

    @Override
    public void initializeModelDataFromSCF() {
        
    }

    @Override
    public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
            EMControllerNotificationsConstants notificationRequest) { }

    @Override
    public boolean getUpdatedSCF(SCFDataModel scfData) { 
        // Always reports success without reading scfData.
        return true;
    }

    @Override
    public void updateUI(MenuItemIdTSC menuItem) throws EMException { }

    @Override
    public void clearAllNavigationEditIcons() { }

    @Override
    public void updateModel(MenuItemIdTSC menuItem) { }

    @Override
    public void nodeSendSuccess() { }

    @Override
    public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
            EMControllerNotificationsConstants notificationRequest, PIUType piuType) { }

    @Override
    public void cancelTimer() {

    }

    @Override
    public void stopQ1Operation(FunctionalityIDType functionalityIdType, boolean isUserClicked) {

    }

    @Override
    public void compareModelWhenOpenConfig(SCFDataModel tempScfModel) {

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
        // Both menu items resolve to the parent controller, so their requests are served by
        // PhysicalIFSettingsUIController; any other item, including null, gets null.
        if((menuItem == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS) ||
                (menuItem == MenuItemIdTSC.ETHERNET_INTERFACE)) {
            return cntrRef;
        } 
        return null;
    }

    @Override
    public void updateUI(InterfaceIDSuper interfaceID, MenuItemIdTSC menuItem) { }

    @Override
    public boolean[] getErrorFlags(MenuItemIdTSC menuItem) {
        return null;
    }

    @Override
    public void getUpdatedSCF(SCFDataModel scfData, MenuItemIdTSC activeFunctionality) { }

    @Override
    public void clearSelection(MenuItemIdTSC activeFunctionality) {
        // Only the Ethernet interface item affects this button; removing the border undoes the
        // highlight that setSelection adds.
        if(activeFunctionality == MenuItemIdTSC.ETHERNET_INTERFACE) {
            if(paoPSNNavigationButton != null) {
                paoPSNNavigationButton.getNavigationButton().setBorder(null);
            }            
        }      
    }

    @Override
    public void setSelection(MenuItemIdTSC activeFunctionality, Border myBorder,
            TransmissionNavigationBarUI navigationBarUI) {
        // Nothing happens for other menu items or before init has set the button, and
        // navigationBarUI is only used in that case.
        if(activeFunctionality == MenuItemIdTSC.ETHERNET_INTERFACE) {
            if(paoPSNNavigationButton != null) {
                paoPSNNavigationButton.getNavigationButton().setBorder(myBorder);
                paoPSNNavigationButton.getNavigationButton().setSelected(true);
                // The bar scrolls only after the border and selected state are set, so the item it
                // brings into view already shows as highlighted.
                navigationBarUI.scrollToItem(paoPSNNavigationButton.getNavigationButton());
            }            
        }      
    }

    @Override
    public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
        // Always treats the SCF data as valid for any functionality.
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

}
