/*
 * Builds a navigation-bar button on first request and keeps two flags, edited and error, that
 * decide which of four icons it shows. Clicks on the button go to the controller passed in at
 * construction, which is registered as its action listener. Each flag setter stores its value and
 * then queues an icon refresh on the Swing event thread. Until getNavigationButton has been
 * called, the setters only record the flags and leave the button untouched.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.SwingUtilities;

public class PacketAbisSecurityNavigationButton {
	/**
	 * Stays null until getNavigationButton first runs; updatePacketAbisSecurityDataIcons checks
	 * for null so the flag setters can be called earlier.
	 */
	private NavigationButton myPacketAbisSecurityBtn = null;
    private PacketAbisSecurityUIController myController;
    /**
     * Together with packetAbisSecurityDataHasError, this flag selects the icon and is also
     * reported by isEditIconExist.
     */
    private boolean isPacketAbisSecurityDataEdited;
    private boolean packetAbisSecurityDataHasError;
    
    
    
	/*
	 * Constructor for com.nokia.ebts.eem.transmission.packetabissecurity.view.PacketAbisSecurityNavigationButton
	 * @param myCnt
	 */
    public PacketAbisSecurityNavigationButton(PacketAbisSecurityUIController myCnt ) {
    	myController=myCnt;
	}
	/**
     * Get the Packet Abis Security button to be shown in navigation bar
     * @return the lazily created button
     */
    private NavigationButton getmyPacketAbisSecurityTunnelBtn(){
    	// The button is built only once, so every caller gets the same instance with the
    	// controller registered as listener a single time.
    	if (null == myPacketAbisSecurityBtn){
    		myPacketAbisSecurityBtn = new NavigationButton(createAction("PAS", ImagesPath.PA_SECURITY_IMG));
    		myPacketAbisSecurityBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PA_SECURITY_TITLE_TIP));
    		myPacketAbisSecurityBtn.setActionCommand("PAS");
    		myPacketAbisSecurityBtn.setEnabled(true);
    		myPacketAbisSecurityBtn.setBorder(null);
    		myPacketAbisSecurityBtn.setPressedIcon(new EMImageIcon(ImagesPath.PA_SECURITY_IMG_PRESSED));
    		myPacketAbisSecurityBtn.setDisabledIcon(new EMImageIcon(ImagesPath.PA_SECURITY_IMG_DISAB));
    		myPacketAbisSecurityBtn.setBackground(Color.white);
    		myPacketAbisSecurityBtn.setName("PAS");
    		// The controller receives ActionEvents carrying the command "PAS" set a few lines
    		// above.
    		myPacketAbisSecurityBtn.addActionListener(myController);
    	}
    return myPacketAbisSecurityBtn;
    }
    /**
     * Getter for the instance of the Packet Abis Security Button in the Transmission Navigation Bar
     * @return the navigation button
     */
	public NavigationButton getNavigationButton(){
		return getmyPacketAbisSecurityTunnelBtn();
	}
	
	/**
	 * Create an action object for the Packet Abis Security button
	 * @param text
	 * @param imageName
	 * @return the action with the given text and small icon
	 */
	private Action createAction(String text, String imageName){
		  Action action = new AbstractAction(text){
		  @Override
		    public void actionPerformed(ActionEvent e){
			  EMLogger.logError(e.getActionCommand());
		    }
		  };
		  action.putValue(Action.SMALL_ICON, new EMImageIcon(imageName));
		  return action;
		}
	
	/**
	 * Stores the flag first so the queued refresh sees the new value; passing an unchanged value
	 * still queues a refresh.
	 */
	public void setPacketAbisSecurityEditIcon(boolean isEdited) {
		EMLogger.logMethodEntry();
		isPacketAbisSecurityDataEdited=isEdited;
		updatePacketAbisSecurityDataIcons();
		EMLogger.logMethodExit();
	}

	public void setPacketAbisSecurityErrorIcon(boolean isError) {
		EMLogger.logMethodEntry();
		packetAbisSecurityDataHasError=isError;
		updatePacketAbisSecurityDataIcons();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Does nothing while the button has not been created; the stored flags are kept but no icon is
	 * applied.
	 */
	private void updatePacketAbisSecurityDataIcons(){
		if (myPacketAbisSecurityBtn!=null) {
			
			// The Runnable reads both fields when it runs, not when it is queued, so setEdit(true)
			// followed quickly by setError(true) leaves both queued runs showing the edit-error
			// image.
			Runnable rn = new Runnable() {
				
				@Override
				public void run() {
					// Four cases: edited and error give the edit-error image, edited only the edit
					// image, error only the error image, and neither the default image; the
					// pressed icon always matches, so pressing does not change the look.
					if (isPacketAbisSecurityDataEdited && packetAbisSecurityDataHasError ) {
			    		myPacketAbisSecurityBtn.setIcon(new EMImageIcon(ImagesPath.PA_SECURITY_EDIT_ERROR_IMG));
			    		myPacketAbisSecurityBtn.setPressedIcon(new EMImageIcon(ImagesPath.PA_SECURITY_EDIT_ERROR_IMG));
			    	} else if(isPacketAbisSecurityDataEdited && !packetAbisSecurityDataHasError){
			    		myPacketAbisSecurityBtn.setIcon(new EMImageIcon(ImagesPath.PA_SECURITY_EDIT_IMG));
			    		myPacketAbisSecurityBtn.setPressedIcon(new EMImageIcon(ImagesPath.PA_SECURITY_EDIT_IMG));
			    	} else if(!isPacketAbisSecurityDataEdited && packetAbisSecurityDataHasError){
			    		myPacketAbisSecurityBtn.setIcon(new EMImageIcon(ImagesPath.PA_SECURITY_ERROR_IMG));
			    		myPacketAbisSecurityBtn.setPressedIcon(new EMImageIcon(ImagesPath.PA_SECURITY_ERROR_IMG));
					} else {
						myPacketAbisSecurityBtn.setIcon(new EMImageIcon(ImagesPath.PA_SECURITY_IMG));
						myPacketAbisSecurityBtn.setPressedIcon(new EMImageIcon(ImagesPath.PA_SECURITY_IMG));
					}
				}
			};
			// Swing components are meant to be changed on the event dispatch thread, so
			// invokeLater lets the setters be called from any thread.
			SwingUtilities.invokeLater(rn);
		}
	}
	
	/**
	 * Returns the stored flag even when the button does not exist yet.
	 */
	public boolean isErrorExist(){
		return packetAbisSecurityDataHasError;
	}
	
	public boolean isEditIconExist(){
		return isPacketAbisSecurityDataEdited;
	}

}
