package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * 
 * This class provides the navigation pane for Platy to 
 *         Cross Connection Panel.
 * 
 */
public class CrossConnectionNavigationButton 
{
	/**
	 * Null until getNavigationButton is first called.
	 */
	private NavigationButton myPlatyCrossBtn = null;
	
	private CrossConnMainController myController;
	
	private boolean isCrossConnDataEdited;
	private boolean crossConnDataHasError;
	
    public CrossConnectionNavigationButton(CrossConnMainController myCntRef) 
    {
    	myController = myCntRef;
    }
    
    /**
     * Lazily creates the Cross Connection navigation button.
     * @return the navigation button
     */
    private NavigationButton getPlatyCrossBtn() 
    {
    	EMLogger.logMethodEntry();
        if (null == myPlatyCrossBtn)
        {
        	myPlatyCrossBtn = new NavigationButton(
			                    this.createAction("CrossConnection",ImagesPath.CCBANK_HEADER));
        	// This command string is what myController sees in the ActionEvent from this button.
        	myPlatyCrossBtn.setActionCommand("CrossConnection");
        	myPlatyCrossBtn.setToolTipText(TransmissionUtilities.getMessage(
        													ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE));
        	myPlatyCrossBtn.setBackground(Color.white);
        	myPlatyCrossBtn.setBorder(null);
        	myPlatyCrossBtn.setName("CrossConnection");
        	// The controller does the real handling; the action's own handler only logs.
        	myPlatyCrossBtn.addActionListener(myController);
        	myPlatyCrossBtn.setEnabled(true);
        }
        EMLogger.logMethodExit();
		return myPlatyCrossBtn;
    }
    
    /**
     * used to create Action and its Icon.
     * @param text
     * @param imageName
     * @return
     */
    private Action createAction(String text, final String imageName) 
    {
        Action action = new AbstractAction(text) 
        {
            // Logs the command as an error; the button's click handling is the controller listener
            // added in getPlatyCrossBtn.
            public void actionPerformed(ActionEvent e) 
            {
                EMLogger.logError(e.getActionCommand());
            }
        };
        /*
         * get image to set the icon of this button
         */
        action.putValue(
			            AbstractAction.SMALL_ICON,
			            new EMImageIcon(imageName));
        return action;
    }
    
    /**
     * Provides the button on the Navigation Pane.
     */
    public NavigationButton getNavigationButton()
    {
    	return getPlatyCrossBtn();
    }
    /**
     * @Method: setCrossConnEditIcon
     * @Description: the method is used to display edit icon on navigation pane of Cross connection 
     * @param isEdited
     */
    public void setCrossConnEditIcon(boolean isEdited) 
    {
        EMLogger.logMethodEntry();
        isCrossConnDataEdited = isEdited;
        // Redraws at once from both flags, so the current error state is kept alongside the new
        // edit state.
        updateCrossConnectionIcons();
        EMLogger.logMethodExit();
    }

    /**
     * @Method: setCrossConnErrorIcon
     * @Description: the method is used to display error icon on navigation pane of Cross connection 
     */
    public void setCrossConnErrorIcon(boolean hasError) 
    {
        EMLogger.logMethodEntry();
        crossConnDataHasError = hasError;
        updateCrossConnectionIcons();
        EMLogger.logMethodExit();
    }
    
    /**
     * @Method: updateCrossConnectionIcons
     * @Description: the method is used to display error and edit icon on navigation pane Cross Connection 
     */
    private void updateCrossConnectionIcons()
    {
    	// Flags set before the button exists are stored but not drawn; a newly created button
    	// shows the action's header icon until the next flag change.
    	if (null != myPlatyCrossBtn)
    	{ 
    		// Each of the four edited/error combinations has its own image. The pressed icon is
    		// set to the same image, so pressing does not change the icon.
    		if (isCrossConnDataEdited && crossConnDataHasError)
    		{
    			myPlatyCrossBtn.setIcon(new EMImageIcon(ImagesPath.CROSS_CONN_EDIT_ERROR_IMG));
    			myPlatyCrossBtn.setPressedIcon(new EMImageIcon(ImagesPath.CROSS_CONN_EDIT_ERROR_IMG));
    		}
    		else if (isCrossConnDataEdited && !crossConnDataHasError)
    		{
    			myPlatyCrossBtn.setIcon(new EMImageIcon(ImagesPath.CROSS_CONN_EDIT_IMG));
    			myPlatyCrossBtn.setPressedIcon(new EMImageIcon(ImagesPath.CROSS_CONN_EDIT_IMG));
    		}
    		else if (!isCrossConnDataEdited && crossConnDataHasError)
    		{
    			myPlatyCrossBtn.setIcon(new EMImageIcon(ImagesPath.CROSS_CONN_ERROR_IMG));
    			myPlatyCrossBtn.setPressedIcon(new EMImageIcon(ImagesPath.CROSS_CONN_ERROR_IMG));
    		}
    		else 
    		{
    			myPlatyCrossBtn.setIcon(new EMImageIcon(ImagesPath.CROSS_CONN_IMG));
    			myPlatyCrossBtn.setPressedIcon(new EMImageIcon(ImagesPath.CROSS_CONN_IMG));
    		}
    	}
    }
    /**
     * @Method: isEditIconExist
     * @Description: the method is used to fetch the state of edit icon present on navigation pane
     * @return
     */
    public boolean isEditIconExist() 
    {
    	// Reports the stored flag, even if the button has not been created yet.
    	return isCrossConnDataEdited;
    }
    
    /**
     * @Method: isErrorExist
     * @Description: the method is used to fetch the state of error icon present on navigation pane
     * @return
     */
    public boolean isErrorExist() 
    {
    	// Reports the stored flag, even if the button has not been created yet.
    	return crossConnDataHasError;
    }
}
