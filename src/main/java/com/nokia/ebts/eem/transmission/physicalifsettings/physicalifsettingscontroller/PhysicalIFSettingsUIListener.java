package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;

import javax.swing.event.TableModelListener;

/**
 * PhysicalIFSettingsUIListener Class is the base Listener Class for the physical interface settings panels.
 */
public abstract class PhysicalIFSettingsUIListener extends MouseAdapter implements ActionListener,
                                                                       KeyListener,
                                                                       FocusListener,
                                                                       TableModelListener{

    /**
     * Supplies resource messages and wizard controllers. Passing a builder to the constructor lets
     * callers replace it.
     */
    protected PhysicalIFSettingsUIListenerBuilder myBuilder;
    protected TransmissionBaseController trsMainCntRef; 
    /**
     * Stays null until setLicenceRef is called, and getLicenceValidation dereferences it.
     */
    private LicensingUtility licenceUtilityRef;

    /**
     * PhysicalIFSettingsUIListener is Default Constructor.
     */
    public PhysicalIFSettingsUIListener(){
        
        EMLogger.logMethodEntry();
    
        // The builder is a non-static inner class, so each listener gets its own instance tied to
        // that listener.
        myBuilder = new PhysicalIFSettingsUIListenerBuilder();
    
        EMLogger.logMethodExit();
    }

    /**
     * PhysicalIFSettingsUIListener is Parameterized Constructor.
     * @param   builder of type PhysicalIFSettingsUIListenerBuilder
     */
    public PhysicalIFSettingsUIListener(PhysicalIFSettingsUIListenerBuilder builder){
        
        EMLogger.logMethodEntry();
    
        myBuilder = builder;
    
        EMLogger.logMethodExit();
    }
    
    /**
     * registerUI: Listeners are registered here
     * 
     * @param physicalIFSettingsTDMPanel
     */
    public void registerUI(PISPanel physicalIFSettingsTDMPanel) {
        
        // The panel gets this listener before the subclass stores it, so the stored panel already
        // has its listeners attached.
        physicalIFSettingsTDMPanel.registerListeners(this);
        
        storeUI(physicalIFSettingsTDMPanel);
    }

    /**
     * storeUI is Used to Store Panel 
     * @param physicalIFSettingsTDMPanel of type PISPanel
     */
     protected abstract void storeUI(PISPanel physicalIFSettingsTDMPanel);
    
     /**
     * actionPerformed This will perform a functionality on calling 
     * 
     * @param e of type ActionEvent
     */
    @Override
    public void actionPerformed(ActionEvent e) {
       // All action handling is left to subclasses.
       handleActionPerformed(e);
    }

    /**
     *  updateUI this is used to update UI details
     */
    public abstract void updateUI();

    /**
     *  handleActionPerformed for Action Performed
     * @param e of type ActionEvent
     */
    public abstract void handleActionPerformed(ActionEvent e);

    /**
     *  getLicenceValidation returns whether the Send All licence check matches the SEND_ALL message
     * @return Boolean
     */
    public Boolean getLicenceValidation(){
                    
        // Returns true only when the licence check text equals the SEND_ALL resource message.
        // Requires setLicenceRef to have been called first, and checkLicenceForSendAll to return a
        // non-null value.
        return (licenceUtilityRef.checkLicenceForSendAll().equals(myBuilder.getMessageFromResourceBundle(ResourceBundleType.SEND_ALL)));            
    }
    
    /**
     *  setLicenceRef sets the Licensing Utility Reference
     * @param  licenceRef of type LicensingUtility
     */
    public void setLicenceRef(LicensingUtility licenceRef){
        
        licenceUtilityRef = licenceRef;
    }
    
    /**
     * setTransMainCtrRef set the transmission Ref
     * @param reference of type TransmissionBaseController
     */
    public void setTransMainCtrRef(TransmissionBaseController reference){ 
        // Stays null until this setter is called; the base class never sets it itself.
        trsMainCntRef = reference;
	}

    /**
     *  setListenersForUIComponents is a hook for setting listeners on UI components; does nothing by default
     */
    public void setListenersForUIComponents() {
        
        // Subclasses that need listeners on individual components override this method; the base
        // version only logs.
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
    }

    /**
     *  initializeScreenData fills the screen with its initial data
     */
    public abstract void initializeScreenData();

    /**
     * PhysicalIFSettingsUIListenerBuilder class supplies resource messages and UI controllers to the listener
     *
     */
    protected class PhysicalIFSettingsUIListenerBuilder {

        /**
         * getMessageFromResourceBundle returns message from a ResourceBundle as per the key passed
         */
        public String getMessageFromResourceBundle(ResourceBundleType key) {

            return TransmissionUtilities.getMessage(key);
        }

        /**
         * getUIController is used to get UI Controller reference as per the controller ID
         * @param controllerID of type UIControllerIDType 
         * @return WizardUIControllerInterface
         * @throws EMException
         */
        public WizardUIControllerInterface getUIController(UIControllerIDType controllerID) throws EMException {
            
            EMLogger.logMethodEntry();
            
            // Returns whatever the repository holds for this ID, with no further checks.
            WizardUIControllerInterface uiController = WizardControllerRepository.getUIController(controllerID);
            
            EMLogger.logMethodExit();

            return uiController;
        }
    }
}
