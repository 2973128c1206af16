package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMOptionPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * One shared popup per application, so myDialog and myActionCommand are shared by every caller.
 * closePopup clears both so the next showPopup starts fresh.
 */
public class AutoDetectionPopup {

    /**
     * This is a JDialog variable for popup window self.
     **/
    private JDialog myDialog = null;
    
    /**
     * This is the option panel for background and option pane
     **/
    private EMOptionPane myErrorOptionPane = null;
    
    
    /**
     * This is the string variable to store the event source from action listeners
     **/
    private String myActionCommand = null;
    
    /**
     * This is the instance of this class which is the static member of this class.
     * This instannce will be returned to every other classes which want to use this class.
     **/
    private static AutoDetectionPopup myInstance;
    
    /**
     * This is the private constructor of this class to prevent other classes from instantiating this class.
     **/
    private AutoDetectionPopup(){
    }
    
    /**
     * This method will return the instance of this class to other classes which want to use this class.
     * This class will create the instance when it is invoked first time else it will return the already
     * created instance.
     * @return instance of this class.
     **/
    public static AutoDetectionPopup getInstance(){
        // Created on the first call and returned unchanged on every later call.
        if(myInstance == null)
            myInstance = new AutoDetectionPopup();
        return myInstance;
    }
    
    /**
     * Returns null when the main controller cannot be looked up. The error is logged and not
     * rethrown, so the dialog is then created with a null parent.
     */
    private EMFrame getFrame (){
        EMFrame frm = null;
        try {
            GUIServicesInterface ctrl = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            frm = ctrl.getEMUIReference();
        }catch (EMException elog){
            EMLogger.logError("Unable to get EMMAInController Reference: "+elog.getMessage(),elog);
        }
        return frm;
    }
    
    /**
     * This method will show the popup for the automaic detection mode chagne
     * @return The value of Button clicked
     **/
    public String showPopup() throws EMException{
        Object detailedMessage[] = new Object[2];
        
        detailedMessage[0] = TransmissionUtilities.getMessage(ResourceBundleType.AUTO_DETECTION_CHANGE_MODE_ALERT_TITLE);
        detailedMessage[1] = TransmissionUtilities.getMessage(ResourceBundleType.AUTO_DETECTION_CHANGE_MODE_POPUP_MESSAGE);
        Action buttonActions[] = new Action[2];
        // Boolean.valueOf gives false for a missing value or any text other than "true" in any
        // case. Only an explicit true setting skips the dialog.
        boolean cliInterface = Boolean.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE));
        
        // In command line mode no dialog is built, and the caller gets NONE's string instead of a
        // button value.
        if(cliInterface){
            //Skipping the UI creation part
            return ResourceBundleType.NONE.toString();
        }else{
            // No is the first option and Yes the second. The labels are localized messages, so
            // callers must compare against the same messages.
            buttonActions[0] = createAction(TransmissionUtilities.getMessage(ResourceBundleType.NO));
            buttonActions[1] = createAction(TransmissionUtilities.getMessage(ResourceBundleType.YES));
            myErrorOptionPane = new EMOptionPane(detailedMessage, 
            JOptionPane.QUESTION_MESSAGE,
            JOptionPane.DEFAULT_OPTION,
            new EMImageIcon(ImagesPath.QUESTION_32_IMG));
            
            // The dialog is created before the options are set. The pack below is what sizes it to
            // fit the two buttons.
            myDialog = myErrorOptionPane.createDialog(getFrame(),TransmissionUtilities.getMessage(ResourceBundleType.AUTO_DETECTION_CHANGE_MODE_POPUP_TITLE));
            myErrorOptionPane.setOptions(buttonActions);
            myErrorOptionPane.selectInitialValue();
            myDialog.pack();
            // With long localized text the packed width can exceed the screen. The dialog then
            // keeps its height and is narrowed to 10 pixels less than the screen, e.g. 1014 on a
            // 1024 wide screen.
            int screenWidth = (int)Toolkit.getDefaultToolkit().getScreenSize().getWidth();
            // if actual screen width is smaller than possible screen width because of insets
            if(myDialog.getWidth() > screenWidth) {
                myDialog.setSize(new Dimension(screenWidth-10,myDialog.getHeight()));
                myDialog.invalidate();             
            }
            // Closing from the title bar disposes the dialog without running either action, so
            // myActionCommand keeps its current value.
            myDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE); 
            myDialog.setVisible(true);
            // myActionCommand is written only by the button actions and cleared only by
            // closePopup.
            return myActionCommand;
            
        }
    }
    
    /**
     * This is a private utility function to create action for buttonActions
     *@return Action
     *@param  actionName - name of the action to be created
     **/
    private Action createAction(String actionName){
         return new AbstractAction(actionName){
            public void actionPerformed(ActionEvent e) {
                myActionCommand = e.getActionCommand();
            }
         };
     }
    
     /**
     * This method will be used by all the other classes to close the popup
     **/
    public void closePopup() throws EMException{
        // Does nothing if no dialog has been shown since the last close. The stored answer is
        // cleared first, then the dialog is disposed and emptied, and both fields are reset so
        // showPopup builds new ones.
        if(myDialog != null) {
            myActionCommand = null;
            myDialog.setVisible(false);
            myDialog.dispose();
            if(null!=myErrorOptionPane){
                myErrorOptionPane.removeAll();
            }
            if(null!=myDialog.getContentPane()){
                myDialog.getContentPane().removeAll();
            }
            myErrorOptionPane = null;
            myDialog = null;
        }
    }
}
