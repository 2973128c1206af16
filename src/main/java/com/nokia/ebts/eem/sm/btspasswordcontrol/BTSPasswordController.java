package com.nokia.ebts.eem.sm.btspasswordcontrol;

import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordModel;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordExistenceNotification;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordNotification;
import com.nokia.ebts.eem.sm.btspasswordview.BTSPasswordModelListener;
import com.nokia.ebts.eem.sm.btspasswordview.BTSPasswordUI;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * This class is responsible for Password Controller initialization, 
 * launching UI, disposing the UI, setting the State of UI and displaying Help.
 */
public class BTSPasswordController
    implements ControllerInterface, IBTSPasswordExistenceNotification {
    /**
     * Created by launchUI. Cleared by isStateAllowed while the UI is launched.
     */
    private BTSPasswordUI myPasswordUI;

    private BTSPasswordControllerBuilder myBuilder = null;

    private EMState myEMState = null;

    // Flag used to check whether Password UI is already Launched or not
    private boolean isUILaunched = false;
    
    //Interface Reference for BTS Password Model
    private BTSPasswordModel myPasswordModel  = null;
    
    //Interface Ref. for Password Model Listener 
    private BTSPasswordModelListener myPasswordModelListener  = null;
    
    //Interface Reference for UI Listener
    private BTSPasswordUIListener myPasswordUIListener = null;
    
    /**
     * Read once in init and passed to the model, the UI and the UI listener.
     */
    private EMVersionConstants myEMVersion = null;
    
    private  BlockingGlassPane blockingPane = null;
    //To check the Password operation requested by user
    private BTSPasswordOperationType myPasswordOpType = null;
    
    /**
    * This constructor will create a controller with the specified ControlerKey
    *
    */
    public BTSPasswordController(ControllerRepository.ControllerKey key) {
        EMLogger.logMethodEntry();
        myBuilder = new BTSPasswordControllerBuilder();
        EMLogger.logMethodExit();
     }
    
    /**
     * This constructor receives inner builder.
     * @param inBuilder The BTSPasswordControllerBuilder
     */
     
    public BTSPasswordController(BTSPasswordControllerBuilder inBuilder) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        myBuilder = inBuilder;
    }
    
    /*
    * (non-Javadoc)
    * @see
    * com.nokia.ebts.eem.common.controller.ControllerInterface#init(com.nokia.ebts
    * .eem.common.controller.EMState,
    * com.nokia.ebts.eem.common.controller.BTSParamInfoInterface)
    */
    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        EMLogger.logMethodEntry();
        // init must run before launchUI, which uses the model, the model listener and the version
        // set here.
        myEMState = currState;
        myEMVersion = EMVersion.getMyLevel();
        //Password Model instance
        myPasswordModel = myBuilder.getPasswordModel();
        // The model gets the connection state and version before its listener is created.
        myPasswordModel.setConnectionState(currState);
        myPasswordModel.setEMVersion(myEMVersion);
        //Model Listener instance
        myPasswordModelListener = myBuilder.getPasswordModelListener(myPasswordModel);

        EMLogger.logMethodExit();
    }
    
/**
Function name            : launchUI(MenuItemIdTSC menuId)

Description              : Controller takes the necessary decisions 
                           when the UI is to be launched and 
                           the state of the system..  
Notes                    :  
 
@param menuId            : Menu-Item-Id of which UI is to be launched.
@return                  : JComponent[]
*/    
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuId) {
        EMLogger.logMethodEntry();
        // Only these three items are accepted. Any other item raises EMRuntimeException before any
        // state changes.
        if (menuId == MenuItemIdTSC.BTS_PASSWORD_SET || menuId == MenuItemIdTSC.BTS_PASSWORD_MODIFY 
                || menuId == MenuItemIdTSC.BTS_PASSWORD_REMOVE) {
            //valid menu item
        } else {
            //Invalid menu item
            Exception e = new EMException(EMErrorCodes.INVALID_ARGUMENT);
            EMLogger.logError("Unexpected Parameter passed " + menuId.getMenuItemString());
            throw new EMRuntimeException(e, "Unexpected Parameter passed " + menuId.getMenuItemString());
        }
        // While a UI is launched, later calls do nothing and the first operation type stays in
        // effect. The method always returns null.
        if (!isUILaunched) {
            // This must be set before the UI and UI listener are built, because both take the
            // operation type.
            setBTSPasswordOperationType(menuId);
            myPasswordUI = myBuilder.getPasswordUI(myPasswordOpType, myEMVersion);
            myPasswordUI.initialize(myPasswordModel.getAuthenticationInUse());
            myPasswordUIListener = myBuilder.getPasswordUIListener(myPasswordUI, myPasswordModel, myPasswordOpType);
            myPasswordUIListener.setEMVersion(myEMVersion);
            isUILaunched = true;
            // The UI runs later on the event dispatch thread. The model listener receives it
            // immediately, possibly before it has run.
            SwingUtilities.invokeLater(myPasswordUI);
            //the model listener reference
            myPasswordModelListener.setUI(myPasswordUI);
        }//end of if block
        EMLogger.logMethodExit();
        return null;
    }

    
    
    /* (non-Javadoc)
    * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC, com.nokia.ebts.eem.common.constants.LaunchContext)
    */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }
    
    /**
    Function name            : setBTSPasswordOperationType(MenuItemIdTSC pwdMenuItem)

    Description              : Sets the password operation type 
    						   matching the selected menu item.  
    Notes                    :  
    	 
    @param pwdMenuItem       : Menu-Item-Id of which UI is to be launched.
    */

    private void setBTSPasswordOperationType(MenuItemIdTSC pwdMenuItem) {
        if (pwdMenuItem == MenuItemIdTSC.BTS_PASSWORD_SET) {
            myPasswordOpType = BTSPasswordOperationType.SET_PWD;
        } else if (pwdMenuItem == MenuItemIdTSC.BTS_PASSWORD_MODIFY) {
            myPasswordOpType = BTSPasswordOperationType.MODIFY_PWD;
        } else {
            // Any item other than SET or MODIFY maps to DELETE. launchUI only passes
            // BTS_PASSWORD_REMOVE here.
            myPasswordOpType = BTSPasswordOperationType.DELETE_PWD;
        }
    }
    
/*
 * (non-Javadoc)
 * !overridden disposeController()
 * @see
 * com.nokia.ebts.eem.common.controller.ControllerInterface#disposeController()
 */
    @Override
    public EMGeneralConstants disposeController() {
        EMLogger.logMethodEntry();

        // Only the flag and the model timer are reset; the UI references are kept. The next
        // launchUI builds a new UI.
        isUILaunched = false;
        // The model timer is cancelled when the Controller is disposed.
        if (null != myPasswordModel) {
            myPasswordModel.cancelTimer();
        }
        EMLogger.logMethodExit();
        return EMGeneralConstants.SUCCESS;

    }

/*
 * (non-Javadoc)
 * !overridden suspendController()
 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#suspendController()
 */       
    @Override
    public void suspendController() {
    }

/*
 * (non-Javadoc)
 * !overridden getControllerID()
 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#getControllerID()
 */
    @Override
    public ControllerId getControllerID() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ControllerId.BTS_PASSWORD_CONTROLLER_ID;
    }

/*
 * (non-Javadoc)
 * !overridden isStateAllowed()
 * @see
 * com.nokia.ebts.eem.common.controller.ControllerInterface#isStateAllowed(com.nokia
 * .ebts.eem.common.controller.EMState,
 * com.nokia.ebts.eem.common.controller.EMTrigger)
 */
    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
           //If the UI page is displayed on a state change, 
           //remove all the previously instantiated Objects.
           if(isUILaunched) { //if UI is launched...
        	   // Every call made while the UI is launched tears it down, whatever the trigger or
        	   // next state. Afterwards sendPwdExistenceCmd and setIsPasswordProvided need init to
        	   // run again, because they use the model without a null check.
        	   myPasswordModel.stopTimersAndDispose();
        	   myPasswordModel=null;
        	   
               myPasswordModelListener=null;
               
               myPasswordUI.getBTSPwdDlg().dispose();
               myPasswordUI =null;
               
               myPasswordUIListener=null;
               isUILaunched = false;
           }            
        EMStateTransition emStateTransition = null;

        // Only a user connect is explicitly allowed. Every other trigger is left to other
        // controllers.
        if (trigger == EMTrigger.EVENT_USER_CONNECT) {
                
            emStateTransition = EMStateTransition.ALLOWED;

        } else {

            emStateTransition = EMStateTransition.DO_NOT_CARE;
        }
       
        return emStateTransition;
    }
    
    /*
    * (non-Javadoc)
    * !overridden setState()
    * @see com.nokia.ebts.eem.common.controller.ControllerInterface#setState(com.nokia.ebts.eem.common.controller.EMState)
    */
    @Override
    public void setState(EMState state) {
        EMLogger.logMethodEntry();
        // The model can be null here before init or after isStateAllowed has cleared it.
        if(myPasswordModel!= null){
        myPasswordModel.setConnectionState(state);
        }
        EMLogger.logMethodExit();

    }
    
   /*
    * (non-Javadoc)
    * !overridden isBlockingAllowed()
    * @see com.nokia.ebts.eem.common.controller.ControllerInterface#isBlockingAllowed()
    */
    @Override
    public boolean isBlockingAllowed() {
        EMLogger.logMethodEntry();
       	EMLogger.logMethodExit();
        return false;
    }


    /*
     * (non-Javadoc)
     * !overridden showF1Help()
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#showF1Help()
     */
    @Override
    public void showF1Help() {
        EMLogger.logMethodEntry();
        // Requires a launched UI, because the UI listener is set only by launchUI.
        myPasswordUIListener.help();
         EMLogger.logMethodExit();
    }
    

    /**
     * This method will send Password Existence Command to BTS
     */
    public void sendPwdExistenceCmd() {
        EMLogger.logMethodEntry();
        myPasswordModel.sendPwdExistenceCmd();
        EMLogger.logMethodExit();
    }

    /**
     * Forwards the Password Existence Response to the application main controller
     * @param isPswdExist whether a password exists at the BTS
     */
    public void notifyPwdExistence(boolean isPswdExist) {
        EMLogger.logMethodEntry();
        try {
            IBTSPasswordNotification ctrlRef = null;
            // The cast assumes the main controller implements IBTSPasswordNotification; a
            // ClassCastException is not caught here.
            ctrlRef = (IBTSPasswordNotification)myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            EMLogger.logError("BTSPasswordController: Password Existence Response sent to EMUIController");
            ctrlRef.notifyBTSPwdExistenceResp(isPswdExist);
        } catch (EMException e) {
            EMLogger.logError("Controller Reference not found", e);
        }
        EMLogger.logMethodExit();
    }
    
    /**
    * Notifies the application main controller
    * when the Password Existence Response is not received
    */
    public void notifyBTSPwdExistenceRespDelay() {
        EMLogger.logMethodEntry();
        try {
            IBTSPasswordNotification ctrlRef = null;
            // If the controller lookup fails, the delay is only logged and the main controller is
            // not told.
            ctrlRef = (IBTSPasswordNotification)myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            EMLogger.logError("BTSPasswordController: Notify EMUIController  Password Existence Response Not Recieved");
            ctrlRef.notifyBTSPwdExistenceRespDelay();
           } catch (EMException e) {
            EMLogger.logError("Controller Reference not found", e);
        }
        EMLogger.logMethodExit();
    }
    
    @Override
    public void setIsPasswordProvided(boolean isPasswordProvided) {
        EMLogger.logMethodEntry();
        myPasswordModel.notifyBTSPwdSupplied(isPasswordProvided);
        EMLogger.logMethodExit();
    }
    
    
   
    
    /**
     * Inner Class for Builder
    
     */
    
    protected class BTSPasswordControllerBuilder {
        public BTSPasswordUI getPasswordUI(BTSPasswordOperationType myPasswordOpType, EMVersionConstants myEMVersion) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new BTSPasswordUI(myPasswordOpType,myEMVersion);
        }
        
        public BTSPasswordUIListener getPasswordUIListener(
            BTSPasswordUI myPasswordUI, BTSPasswordModel myPasswordModel,BTSPasswordOperationType myPasswordOpType) {

            return new BTSPasswordUIListener(myPasswordUI, myPasswordModel,myPasswordOpType);
        }

        public BTSPasswordModelListener getPasswordModelListener(BTSPasswordModel passwordModel) {
            return new BTSPasswordModelListener(passwordModel);

        }
        
        public ControllerInterface getController(ControllerId ctrlId) throws EMException {
            EMLogger.logMethodEntry();
            ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
            EMLogger.logMethodExit();
            return ctrl;
        }
        
        
        public BTSPasswordModel getPasswordModel() {
            // The controller uses the model's shared reference rather than its own instance.
            return BTSPasswordModel.getModelRef();
        }
        
        public void invokeLater(Runnable doRun){
                EMLogger.logMethodEntry();
                // Run directly when already on the EDT, otherwise queue it on the EDT.
                if (SwingUtilities.isEventDispatchThread()) {
                    doRun.run();
                } else {
                    // A failure to queue is rethrown as an unchecked EMRuntimeException.
                    try {
                        SwingUtilities.invokeLater(doRun);
                    } catch (Exception e) {
                        throw new EMRuntimeException(e, "Failed to " +
                                                        "invokeLater on EDT");
                    }
                }
                EMLogger.logMethodExit();
        }

    } 
    



}
