/*
 * Handles clicks from the password ageing dialog's buttons by comparing each event's action
 * command with resource bundle strings. The update command opens the BTS password modify screen
 * through a controller obtained from the PwdAgeingUIControler passed to the constructor. The
 * disconnect command asks the main application controller to exit without closing CL. Any other
 * command, such as the help button's, is ignored.
 */
package com.nokia.ebts.eem.sm.pwdageing;

import com.nokia.ebts.eem.application.main.CloseCLEnum;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.sm.btspasswordcontrol.BTSPasswordController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This Class is responsible For the Action Listeners
 */
public class PwdAgeingUIActionListener implements ActionListener {

    private PwdAgeingUIActionListenerBuilder myBuilder = new PwdAgeingUIActionListenerBuilder();
    private PwdAgeingUIControler myPwdAgeingUIControler ;
    
    /**
     * Constructor For PwdAgeingUIActionListener
     * @param pwdAgeingUIControler
     */
    public PwdAgeingUIActionListener (PwdAgeingUIControler pwdAgeingUIControler){
        
        myPwdAgeingUIControler = pwdAgeingUIControler ;
    }
    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        
        // Commands are localized texts, so this comparison depends on PwdAgeingUI setting each
        // button's command from the same resource bundle key.
        String actionCmdStr = e.getActionCommand();
        
        // PASSWORD_AGEING_UPDATE_BTN_TEXT
        if (actionCmdStr.equals(myBuilder.getResourceBundleString(ResourceBundleType.PASSWORD_AGEING_UPDATE_BTN_TEXT))){
            launchModifyPassword();
        }
        
        
        // PASSWORD_AGEING_DISCONNECT_BTN_TEXT
        else if (actionCmdStr.equals(myBuilder.getResourceBundleString(ResourceBundleType.PASSWORD_AGEING_DISCONNECT_BTN_TEXT))){
            disconnectBTSManager();
            
        }
    }
    
    private void launchModifyPassword(){
        EMLogger.logInfo("Launching BTS password modify functionality");
        // getBTSPasswordController creates the controller if the repository lookup fails. It
        // throws EMRuntimeException if that also fails, and this method does not catch it.
        BTSPasswordController btsPasswordController = myPwdAgeingUIControler.getBTSPasswordController();
        btsPasswordController.launchUI(MenuItemIdTSC.BTS_PASSWORD_MODIFY);
    }
    
    
    private void disconnectBTSManager() {
        EMLogger.logInfo("Closing EM and launching CL");
        EMUIController emUICtrl = null;
        try
        {
            // If the lookup throws EMException, the error is only logged, and the application
            // keeps running with the dialog still open.
            emUICtrl =
                (EMUIController) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            emUICtrl.handleExit(CloseCLEnum.DO_NOT_CLOSE_CL);
        }
        catch (EMException e1)
        {
            EMLogger.logError("Exception occured when trying to get EMUIController from Controller Repository.",
                              e1);
        }
        
    }
    
    /**
     * Wraps the resource bundle lookup in an inner class instance that the listener holds in
     * myBuilder.
     */
    protected class PwdAgeingUIActionListenerBuilder {
        public String getResourceBundleString(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }
    }

}
