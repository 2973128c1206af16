/*
 * Controls the service account password modify screen, building its model, UI and listeners
 * through a replaceable builder. init must run first: it reads the version, takes the model, sets
 * its connection state and version, and creates the model listener. launchUI then creates the UI
 * once, wires a UI listener to the model, queues the UI on the Swing event thread and attaches the
 * UI to the model listener. isStateAllowed tears all of these down before any state change, while
 * disposeController only stops the model timer and clears the launch flag.
 */
package com.nokia.ebts.eem.sm.serviceaccountpasswordcontrol;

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
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordExistenceNotification;
import com.nokia.ebts.eem.sm.serviceaccountpasswordmodel.ServiceAcPasswordModel;
import com.nokia.ebts.eem.sm.serviceaccountpasswordview.ServiceAcPasswordModelListener;
import com.nokia.ebts.eem.sm.serviceaccountpasswordview.ServiceAcPasswordUI;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class ServiceAcPasswordController implements  ControllerInterface, IBTSPasswordExistenceNotification {
    private   ServiceAcPasswordUI                myPasswordUI;
    
    private   ServiceAcPasswordControllerBuilder myBuilder                = null;
    
    private   boolean                            isUILaunched             = false;
    
    private   ServiceAcPasswordModel             myPasswordModel          = null;
    
    private   ServiceAcPasswordModelListener     myPasswordModelListener  = null;
    
    private ServiceAcPasswordUIListener          myPasswordUIListener     = null;
    
    private EMVersionConstants                   myEMVersion              = null;
    
    private BTSPasswordOperationType             myPasswordOpType         = null;
    
    /**
     * Creates a default builder, so the model, UI and listeners come from the real factory methods
     * below.
     */
    public ServiceAcPasswordController(ControllerRepository.ControllerKey activationKey) {
        myBuilder = new ServiceAcPasswordControllerBuilder();
    }
    
    /**
     * Takes a builder so that callers such as tests can substitute the objects it produces.
     */
    public ServiceAcPasswordController(ServiceAcPasswordControllerBuilder inBuilder)
    {
        myBuilder = inBuilder;
    }
      
    /**
     * Initializes the password model and its listener 
     */
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException{
        
        // The version is read first because both the model and, later, the UI built in launchUI
        // are given it.
        myEMVersion = EMVersion.getMyLevel();

        myPasswordModel = myBuilder.getPasswordModel();

        myPasswordModel.setConnectionState(currState);

        myPasswordModel.setEMVersion(myEMVersion);

        // The listener wraps the model now but gets its UI only in launchUI, which depends on this
        // field and on the model being set here.
        myPasswordModelListener= myBuilder.getPasswordModelListener(myPasswordModel);
        
    }
    
    /**
     * Launch UI based on the MenuItemId 
     */
    public JComponent[] launchUI(MenuItemIdTSC menuId){
        EMLogger.logMethodEntry();
        // Only SERVICE_AC_PASSWORD_MODIFY is accepted. Any other id raises an EMRuntimeException
        // wrapping an INVALID_ARGUMENT EMException, and a null id fails with NullPointerException
        // when its menu string is read.
        if (menuId== MenuItemIdTSC.SERVICE_AC_PASSWORD_MODIFY)
        {
            // A repeated launch while the screen is up does nothing. The flag is cleared again by
            // disposeController or isStateAllowed.
            if(!isUILaunched){
                // The operation type must be set before the UI and UI listener are built, because
                // both take it.
                setBTSPasswordOperationType(menuId);
                myPasswordUI = myBuilder.getPasswordUI(myPasswordOpType, myEMVersion);   
                myPasswordUI.initialize();
                myPasswordUIListener=myBuilder.getPasswordUIListener(myPasswordUI, myPasswordModel, myPasswordOpType);
                isUILaunched = true;
                // initialize has already run on the calling thread; only the UI's run method is
                // queued onto the event thread.
                SwingUtilities.invokeLater(myPasswordUI);           
                myPasswordModelListener.setUI(myPasswordUI);
            } 
        }
        else
        {
            Exception e = new EMException(EMErrorCodes.INVALID_ARGUMENT);
            EMLogger.logError("Unexpected Parameter passed "+menuId.getMenuItemString());
            throw new EMRuntimeException(e, "Unexpected Parameter passed "+menuId.getMenuItemString());
        }
        EMLogger.logMethodExit();  
        // No components are returned to the caller, whether or not a UI was created.
        return null;
    }

    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        return null;
    }
    
    
    private void setBTSPasswordOperationType(MenuItemIdTSC pwdMenuItem) {
        // The type is always MODIFY_SERVICE_AC_PWD, whatever menu item is passed.
        myPasswordOpType = BTSPasswordOperationType.MODIFY_SERVICE_AC_PWD;
    }

    /**
     * Dispose UI and Control Resources 
     */
    public EMGeneralConstants disposeController() {
        // Reset the UI flag and stop the model timer
        isUILaunched = false;
        // The model is null if init never ran or if isStateAllowed has already cleared it.
        if (null !=  myPasswordModel)
        {
            myPasswordModel.cancelTimer();
        }
        return EMGeneralConstants.SUCCESS;
    }

    /**
     * No resources to suspend 
     */
    public void suspendController() {
    }

    /**
     * returns the Controller ID
     */
    public ControllerId getControllerID() {
        return ControllerId.SERVICE_AC_PASSWORD_CONTROLLER_ID;
    }

    /**
     * Checks whether it is allowed to change state 
     */
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        // Disposes the UI and the resources before changing the state
        if(isUILaunched)
        {
            // After this teardown the model and its listener are null, so init has to run again
            // before the next launchUI.
            myPasswordModel.stopTimersAndDispose();
            myPasswordModel = null;
            myPasswordModelListener =  null;
            myPasswordUI.getPwdDlg().dispose();
            myPasswordUI = null;
            myPasswordUIListener = null;
            isUILaunched = false;
        }
        EMStateTransition emStateTransition = null;
        
        // The UI is torn down for every trigger, but only EVENT_USER_CONNECT returns ALLOWED; all
        // other triggers give DO_NOT_CARE.
        if(trigger==EMTrigger.EVENT_USER_CONNECT)
            emStateTransition = EMStateTransition.ALLOWED;
        else
            emStateTransition = EMStateTransition.DO_NOT_CARE;
        return emStateTransition;
    }

    /**
     * Sets the state 
     */
    public void setState(EMState state) {
        // The state is forwarded only while a model exists, that is, after init and before any
        // teardown.
        if(myPasswordModel != null)
            myPasswordModel.setConnectionState(state);

    }

     
    /**
     * Indicates whether blocking is allowed for this controller
     */
    public boolean isBlockingAllowed() {
        return false;
    }
    
    /**
     * Gathers every object creation and static lookup in one place, so a subclass or mock can
     * replace them.
     */
    protected class ServiceAcPasswordControllerBuilder {
            

        public ServiceAcPasswordUI   getPasswordUI(BTSPasswordOperationType myPasswordOpType,
                                                   EMVersionConstants myEMVersion)
        {
            return new ServiceAcPasswordUI(myPasswordOpType, myEMVersion);
        }
        
        public ServiceAcPasswordUIListener getPasswordUIListener(ServiceAcPasswordUI myPasswordUI,
                                                                 ServiceAcPasswordModel myPasswordModel, 
                                                                 BTSPasswordOperationType myPasswordOpType)
        {
            return new ServiceAcPasswordUIListener(myPasswordUI, myPasswordModel, myPasswordOpType) ;
        }
        
        public ServiceAcPasswordModelListener getPasswordModelListener(ServiceAcPasswordModel passwordModel)
        {
            return new ServiceAcPasswordModelListener(passwordModel);
        }
        
        public ControllerInterface getController(ControllerId ctrlId) throws EMException
        {
            ControllerInterface controller = null;
            controller = ControllerRepository.getController(ctrlId);
            return controller;
        }
        
      
        
        public ServiceAcPasswordModel getPasswordModel()
        {
            return ServiceAcPasswordModel.getModelRef();
        }

        public void invokeLater(Runnable doRun)
        {
            EMLogger.logMethodEntry();
            // On the event thread the task runs at once; elsewhere it is queued, and a failure to
            // queue is rethrown as EMRuntimeException.
            if (SwingUtilities.isEventDispatchThread()){
                doRun.run();
            }
            else {               
                try{
                    SwingUtilities.invokeLater(doRun);
                }
                catch(Exception e)
                {
                    throw new EMRuntimeException(e,"Failed to invokeLater on EDT");
                }
            }
            EMLogger.logMethodExit();
        }
        
    }


    /**
     * Show the help.
     */
    public void showF1Help() {
        // Needs a launched UI; before launchUI or after isStateAllowed the UI listener is null.
        myPasswordUIListener.help();
    }

    public void setIsPasswordProvided(boolean isPasswordProvided) {
        
    }
}
