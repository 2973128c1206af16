package com.nokia.ebts.eem.transmissionnew.iprouting.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmissionnew.iprouting.controller.IPRoutingController;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Wraps one lazily built NavigationButton whose icon shows two separate flags: data edited and
 * data in error.
 */
public class IPRoutingNavigationButton 
{

	private NavigationButton myIPRoutingBtn = null;
	private IPRoutingController myController;
	private boolean isIPRoutingDataEdited;
	private boolean ipRoutingDataHasError;
	
	public IPRoutingNavigationButton(IPRoutingController myCntRef)
	{
		myController = myCntRef;
	}
	
	/**
	 * Get the reference of action button
	 * 
	 * @return the myIPRoutingBtn
	 */
	private NavigationButton getMyIPRoutingBtn() 
	{
		if (myIPRoutingBtn == null)
		{
			// Built only on first request, so the controller listener is added exactly once.
			myIPRoutingBtn = new NavigationButton(createAction("IP Routing", ImagesPath.IP_ROUTING_IMG));
			myIPRoutingBtn.setName("IP Routing");
			myIPRoutingBtn.setToolTipText("IP routing");
			myIPRoutingBtn.setEnabled(true);
			myIPRoutingBtn.setBackground(Color.white);
			// Real click handling goes through the controller. The action below only supplies text
			// and icon.
			myIPRoutingBtn.addActionListener(myController);
		}

		return myIPRoutingBtn;
	}
	/**
	 * Creates the dummy implementation of action
	 * 
	 * @param text
	 *            text to be shown for the button
	 * @param imageName
	 *            name of the icon image
	 * 
	 * @return returns the action object for navigation button
	 */
	private Action createAction(final String text, String imageName) {
		// This handler only logs the action command as an error. Behaviour comes from the
		// controller listener added to the button.
		Action action = new AbstractAction(text) {

			@Override
			public void actionPerformed(ActionEvent e) {
				EMLogger.logError(e.getActionCommand());
			}
		};

		// The initial icon, kept until updateIPRoutingIcons replaces it.
		action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));

		return action;
	}
	
	/**
	 * <p>Changes the images for IP ROUTING action button based on edit status
	 * 
	 * @param: True parameter value if IP Routing changed in the system.
	 * 		such as IP Route is added/updated/deleted otherwise false
	 */
	public void setIPRoutingSettingsEditIcon(boolean isEdited) 
	{
		EMLogger.logMethodEntry();
		
		// The flag is stored even before the button exists. Creating the button does not apply it,
		// so the icon changes only on a later setter call.
		isIPRoutingDataEdited = isEdited;
		updateIPRoutingIcons();
	}
	
	/**
	 * <p>Changes the images for IP ROUTING action button based on error status
	 * 
	 * @param: boolean Error in IP Routing data
	 */
	public void setIPRoutingSettingsErrorIcon(boolean hasError)
	{
		ipRoutingDataHasError = hasError;
		updateIPRoutingIcons();
	}
	
	private void updateIPRoutingIcons()
	{
		// Nothing to repaint until getNavigationButton has created the button.
		if(myIPRoutingBtn != null)
		{
			// Four flag combinations map to four icons. The pressed icon is set to the same image,
			// so clicking does not show a different state.
			if(isIPRoutingDataEdited && ipRoutingDataHasError)
			{
				myIPRoutingBtn.setIcon(new EMImageIcon(ImagesPath.IP_ROUTING_IMG_EDIT_AND_ERROR));
				myIPRoutingBtn.setPressedIcon(new EMImageIcon(ImagesPath.IP_ROUTING_IMG_EDIT_AND_ERROR));
			}
			else if(isIPRoutingDataEdited && !ipRoutingDataHasError)
			{
				myIPRoutingBtn.setIcon(new EMImageIcon(ImagesPath.IP_ROUTING_IMG_EDIT));
				myIPRoutingBtn.setPressedIcon(new EMImageIcon(ImagesPath.IP_ROUTING_IMG_EDIT));
			}
			else if(!isIPRoutingDataEdited && ipRoutingDataHasError) 
			{
				myIPRoutingBtn.setIcon(new EMImageIcon(ImagesPath.IP_ROUTING_IMG_ERROR));
				myIPRoutingBtn.setPressedIcon(new EMImageIcon(ImagesPath.IP_ROUTING_IMG_ERROR));			
			}
			else
			{
				myIPRoutingBtn.setIcon(new EMImageIcon(ImagesPath.IP_ROUTING_IMG));
				myIPRoutingBtn.setPressedIcon(new EMImageIcon(ImagesPath.IP_ROUTING_IMG));
			}
		}
		
		
	}

  /**
   * Return the navigation button for IP Routing
   *
   * @return: NavigationButton
   */
  public NavigationButton getNavigationButton()
  {
    return getMyIPRoutingBtn();
  }
	
}
