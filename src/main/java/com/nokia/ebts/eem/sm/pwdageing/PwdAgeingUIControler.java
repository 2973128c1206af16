/*
 * Acts as the controller for the password ageing dialog within the application's controller
 * framework. launchUI builds a PwdAgeingUI, wires a PwdAgeingUIActionListener bound to this
 * controller, and posts the dialog to the event thread. isUILaunched keeps another call from
 * opening a second dialog until disposeController or isStateAllowed tears the first one down. init
 * stores the state and parameter info, and these are used only when getBTSPasswordController has
 * to create a new BTSPasswordController.
 */
package com.nokia.ebts.eem.sm.pwdageing;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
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
import com.nokia.ebts.eem.sm.btspasswordcontrol.BTSPasswordController;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * This class is responsible to execute the password ageing funtionalities.
 */
public class PwdAgeingUIControler implements ControllerInterface {
    
    /**
     * True from a launch until the dialog is disposed. It guards both launching and teardown.
     */
    private boolean isUILaunched = false;
    private PwdAgeingUIControlerBuilder myBuilder = null;
    private PwdAgeingUI myPwdAgeingUI;
    private PwdAgeingUIActionListener myPwdAgeingUIActionListener;
    private EMState myEMState = null;
    private BTSParamInfoInterface btsParamInfoInterface = null;

    private static final String UNIMPLIMENTED_METHOD = "This functionality is unimplimented";
    
    public PwdAgeingUIControler(ControllerRepository.ControllerKey key) {
        
        myBuilder = new PwdAgeingUIControlerBuilder();
    }

    /**
     * Creates collaborators through overridable methods. getBTSPasswordCtrl makes a new controller
     * through the repository's creation instance instead of looking one up.
     */
    protected class PwdAgeingUIControlerBuilder {
        public PwdAgeingUI getPwdAgeingUI() {
            return new PwdAgeingUI();
        }

        public PwdAgeingUIActionListener getPwdAgeingUIActionListener(PwdAgeingUIControler pwdAgeingUIControler) {
            return new PwdAgeingUIActionListener(pwdAgeingUIControler);
        }

        public BTSPasswordController getBTSPasswordCtrl() throws EMException {
            return (BTSPasswordController) ControllerRepository.getCreateControllerInstance().create(ControllerId.BTS_PASSWORD_CONTROLLER_ID);
        }
    }


    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#init(com.nokia.ebts.eem.common.controller.EMState,
     * com.nokia.ebts.eem.common.controller.BTSParamInfoInterface)
     */
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        myEMState = currState;
        this.btsParamInfoInterface = btsParamInfoInterface;
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
     */
    public JComponent[] launchUI(MenuItemIdTSC param) {

        try {
            // If any step before the flag is set throws, the flag stays false, and the next call
            // starts over with a new UI.
            if (!isUILaunched) {
                myPwdAgeingUI = myBuilder.getPwdAgeingUI();
                myPwdAgeingUI.initialize();

                myPwdAgeingUIActionListener = myBuilder.getPwdAgeingUIActionListener(this);
                myPwdAgeingUI.register(myPwdAgeingUIActionListener);
                
                isUILaunched = true;
                // Posting run to the event thread lets launchUI return at once, since the modal
                // dialog's setVisible(true) blocks its caller until the dialog closes.
                SwingUtilities.invokeLater(myPwdAgeingUI);
            }
        } catch (Exception ex) {
            EMLogger.logError("Unexpected exception while launching password ageing ui ", ex);
        }
        
        // Returns a one-element array whose entry is null, whether or not a UI was launched.
        return new JComponent[1];
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#disposeController()
     */
    public EMGeneralConstants disposeController() {
        
        if (isUILaunched) {
            // Disposing the dialog also lets the blocked modal setVisible call in run return.
            myPwdAgeingUI.getPwdDlg().dispose();
            myPwdAgeingUI = null;
            myPwdAgeingUIActionListener = null;
            isUILaunched = false;
        }
        
        return EMGeneralConstants.SUCCESS;
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#suspendController()
     */
    public void suspendController() {
        EMLogger.logError(UNIMPLIMENTED_METHOD);
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#getControllerID()
     */
    public ControllerId getControllerID() {

        return ControllerId.PASSWORD_AGEING_CONTROLLER_ID;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.common.controller.ControllerInterface#isStateAllowed(com.nokia.ebts.eem.common.controller.EMState,
     * com.nokia.ebts.eem.common.controller.EMTrigger)
     */
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {

        // Any state transition query closes the dialog first, whatever the next state or trigger.
        if (isUILaunched) {
            myPwdAgeingUI.getPwdDlg().dispose();
            myPwdAgeingUI = null;
            myPwdAgeingUIActionListener = null;
            isUILaunched = false;
        }

        EMStateTransition emStateTransition = null;

        // Example: EVENT_USER_CONNECT yields ALLOWED. Every other trigger, including null, yields
        // DO_NOT_CARE.
        if (trigger == EMTrigger.EVENT_USER_CONNECT) {
            emStateTransition = EMStateTransition.ALLOWED;
        } else {
            emStateTransition = EMStateTransition.DO_NOT_CARE;
        }

        return emStateTransition;
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#setState(com.nokia.ebts.eem.common.controller.EMState)
     */
    public void setState(EMState state) {
        EMLogger.logError(UNIMPLIMENTED_METHOD);
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#isBlockingAllowed()
     */
    public boolean isBlockingAllowed() {
        EMLogger.logError(UNIMPLIMENTED_METHOD);
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#showF1Help()
     */
    public void showF1Help() {
        EMLogger.logError(UNIMPLIMENTED_METHOD);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC,
     * com.nokia.ebts.eem.common.constants.LaunchContext)
     */
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {

        EMLogger.logError(UNIMPLIMENTED_METHOD);

        return new JComponent[1];
    }

    public BTSPasswordController getBTSPasswordController(){
        BTSPasswordController btsPasswordController = null;
        // Looks up an existing controller first. A new one is created only if the repository
        // throws EMException, and it is initialized with the state and parameter info stored by
        // init, which are null if init has not run.
        try {
            btsPasswordController = (BTSPasswordController) 
                                    ControllerRepository.getController(ControllerId.BTS_PASSWORD_CONTROLLER_ID);
        } catch (EMException e1) {
            EMLogger.logError("Exception occured when trying to get BTSPasswordController from Controller Repository.",
                              e1);
            try {
                btsPasswordController = myBuilder.getBTSPasswordCtrl();
                btsPasswordController.init(myEMState,btsParamInfoInterface);
            } catch (EMException ex) {
                EMLogger.logFatal("failed to instantiate BTSPasswordController", ex);
                // A second failure is rethrown unchecked, so it reaches the caller, such as the
                // listener's update action.
                throw new EMRuntimeException(ex, "failed to instantiate BTSPasswordController");
            }
        }
        return btsPasswordController;
    }
}
