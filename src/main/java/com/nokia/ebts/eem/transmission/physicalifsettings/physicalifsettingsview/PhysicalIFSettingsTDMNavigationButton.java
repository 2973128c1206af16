/*
 * Lazily builds one navigation button for the TDM physical interface settings and switches its
 * normal and pressed icons to show whether the E1/T1 settings are edited, in error, both or
 * neither. The button is created on the first getNavigationButton call and sends its clicks to the
 * controller's listener given to the constructor. The two setters store a flag and then redraw the
 * icons, but the redraw only happens once the button exists.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.jalsalor.widgets.navigation.NavigationButton;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class PhysicalIFSettingsTDMNavigationButton{
	
	private NavigationButton myPlatyTDMPhysicalBtn = null;
	
	/**
	 * Listener supplied once by the constructor and attached to the button when it is created.
	 */
	private PhysicalIFSettingsUIController.PhysicalIFNavigationButtonButtonListener myController= null;
	private boolean isE1T1SettingsDataEdited;
	private boolean isE1T1SettingsDataHasError;
	
	public PhysicalIFSettingsTDMNavigationButton(PhysicalIFSettingsUIController.PhysicalIFNavigationButtonButtonListener myCntrRef){
		myController = myCntrRef;
	}
	
	/**
	 * Creates the button only on the first call and returns that same instance afterwards. The
	 * action command and the component name share one string, so a listener can tell this button
	 * apart.
	 */
	private NavigationButton getPlatyTDMPhysicalBtn(){
		if(myPlatyTDMPhysicalBtn==null)
		{
		      myPlatyTDMPhysicalBtn=new NavigationButton(
		         createAction("TDM_PHYSICAL_BTN_NAME",ImagesPath.TDM_PHYSICAL_IMG));
		      myPlatyTDMPhysicalBtn.setActionCommand("TDM_PHYSICAL_BTN_NAME");               
		      myPlatyTDMPhysicalBtn.setIcon(new EMImageIcon( ImagesPath.TDM_PHYSICAL_IMG ));
		      myPlatyTDMPhysicalBtn.setPressedIcon(new EMImageIcon(ImagesPath.TDM_PHYSICAL_PRESSED_IMG));         
		      myPlatyTDMPhysicalBtn.setDisabledIcon(new EMImageIcon(ImagesPath.TDM_PHYSICAL_DISAB_IMG));
		      myPlatyTDMPhysicalBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.TDM_PHYSICAL_SETTINGS));               
		      myPlatyTDMPhysicalBtn.setBackground(Color.white);
		      myPlatyTDMPhysicalBtn.setEnabled(true);
		      myPlatyTDMPhysicalBtn.setBorder(null);
		      myPlatyTDMPhysicalBtn.setName("TDM_PHYSICAL_BTN_NAME");
		      // Clicks reach the controller here, and also the action from createAction, which
		      // only logs.
		      myPlatyTDMPhysicalBtn.addActionListener(myController);
		      myPlatyTDMPhysicalBtn.setVisible(true);
		}
		return myPlatyTDMPhysicalBtn;
	}
	/**
	 * Builds an action whose text and small icon come from the arguments; its handler only logs
	 * the event's action command as an error.
	 */
	private Action createAction(String text,String imageName) {
		Action action = new AbstractAction(text)
		{
		    public void actionPerformed(ActionEvent e)
		    {
		    	EMLogger.logError(e.getActionCommand());
		    }
		};
		action.putValue(Action.SMALL_ICON,new EMImageIcon(imageName));
		return action;
	}	
	
	//Marks the E1/T1 settings as edited and updates the button icon.
	public void setE1T1EditIcon(boolean isEdited){
		isE1T1SettingsDataEdited = isEdited;
		updateE1T1Icons();
	}
	
	//Marks the E1/T1 settings as having an error and updates the button icon.
	public void setE1T1ErrorIcon(boolean hasError){
		isE1T1SettingsDataHasError = hasError;
		updateE1T1Icons();
	}
	/**
	 * Picks one image from both flags and uses it for the normal and pressed icons alike; the
	 * disabled icon is never changed. For example, edited true and error false selects the edit
	 * image, and both false restores the default image.
	 */
	private void updateE1T1Icons(){
	
		   // Before the button is built, only the flags change.
		   if (myPlatyTDMPhysicalBtn!= null){
			   if(isE1T1SettingsDataEdited&&isE1T1SettingsDataHasError){
				
				   myPlatyTDMPhysicalBtn.setIcon(new EMImageIcon(ImagesPath.TDM_PHYSICAL_EDIT_ERROR_IMG));        
				   myPlatyTDMPhysicalBtn.setPressedIcon(new EMImageIcon(ImagesPath.TDM_PHYSICAL_EDIT_ERROR_IMG));  
				   
			   }else if(isE1T1SettingsDataEdited&&!isE1T1SettingsDataHasError){
				
				   myPlatyTDMPhysicalBtn.setIcon(new EMImageIcon(ImagesPath.TDM_PHYSICAL_EDIT_IMG));      
				   myPlatyTDMPhysicalBtn.setPressedIcon(new EMImageIcon(ImagesPath.TDM_PHYSICAL_EDIT_IMG));
				   
			   }else if(!isE1T1SettingsDataEdited&&isE1T1SettingsDataHasError){
				 
					   myPlatyTDMPhysicalBtn.setIcon(new EMImageIcon(ImagesPath.TDM_PHYSICAL_ERROR_IMG));        
					   myPlatyTDMPhysicalBtn.setPressedIcon(new EMImageIcon(ImagesPath.TDM_PHYSICAL_ERROR_IMG));
					   
			   }else{
				   myPlatyTDMPhysicalBtn.setIcon(new EMImageIcon(ImagesPath.TDM_PHYSICAL_IMG));      
				   myPlatyTDMPhysicalBtn.setPressedIcon(new EMImageIcon(ImagesPath.TDM_PHYSICAL_IMG));
			   }
		   }
	}
	public NavigationButton getNavigationButton()
	{
		return getPlatyTDMPhysicalBtn();
	}
	
	/**
	 * Reports the stored flag, whether or not the button has been built.
	 */
	public boolean isErrorExist()
	{
		return isE1T1SettingsDataHasError;
	}
	public boolean isEditIconExist()
	{
		return isE1T1SettingsDataEdited;
	}
	
}
