package com.nokia.ebts.eem.transmissionnew.cmp.controller;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.util.CommonFileFilter;

/**
 * This class act as a wrapper to get FileChooser instances,UIController references,
 * filefilter instances ,etc.  which is having the static methods.
 *
 */
public class UIHelperUtil {
	
	/**
	 * Get a reference for the EM File Chooser 
	 * @return
	 */
	public static EMFileChooser getFileChooserReference(){
		// Returns a new chooser on every call, so no dialog state carries over between calls.
		return new EMFileChooser();
	}
	
	/**
	 * Get a instance for the file filter
	 * @param filter
	 * @param desc
	 * @return
	 */
	public static CommonFileFilter getFileFilterInstance(String[] filter , String desc){
		// Returns a new filter on every call.
		return new CommonFileFilter(filter,desc);
	}
	
	/**
	 * Get a reference for the Application UI Controller
	 * @return
	 * @throws EMException
	 */
	public static GUIServicesInterface getEMUIControllerReference() throws EMException{
		// Throws ClassCastException if the controller registered under this id is not a
		// GUIServicesInterface.
		return (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
	}



}
