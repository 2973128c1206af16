/*
 * A no-op implementation of the SendSCFActionHandler builder interface. Every lookup returns null
 * and every void call does nothing. Only the confirmation popup does any work: it logs its
 * arguments and answers with the yes button, so a handler built on it never stops at a user prompt
 * and gets no controllers, models or licence objects.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.licensing.interfaces.TRSLicensingInterface;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;

/**
 * Keeps no state, so one instance can be shared or created per use without any difference in
 * behaviour.
 */
public class SendSCFActionHandlerConcreteBuilder implements SendSCFActionHandler.IBuilderInterface{



	@Override
	public SCFHandlingInterface getSCFHandlingRef() throws EMException 
	{	
		return null;
	}

	@Override
	public String openFileDialog() 
	{	
		return null;
	}

	@Override
	public GUIServicesInterface getEMUIControllerInstance() throws EMException 
	{	
		return null;
	}

	@Override
	public WizardUIControllerInterface getUIControllerRef(
			UIControllerIDType controllerID)
	{	
		return null;
	}

	@Override
	public ControllerInterface getController(ControllerId ctrlId)
			throws EMException 
			{	
		return null;
			}

	@Override
	public LicensingController getLicensingController() throws EMException 
	{	
		return null;
	}

	@Override
	public ControllerInterface makeNewMonitorPWEController() throws EMException 
	{	
		return null;
	}

	/**
	 * Returns null rather than one of the three button names, so a caller comparing the result
	 * against a button name matches none of them.
	 */
	@Override
	public String showThreeBtnPopup(String firstBtnName, String secondBtnName,
			String thirdBtnName, String desc, String heading) 
	{	
		return null;
	}

	/**
	 * Answers every confirmation with the yes button without asking anyone. For
	 * ("Title","Yes","No","desc","Dlg") it logs the fixed header line, then
	 * "Title,Yes,No,desc,Dlg", and returns "Yes".
	 */
	@Override
	public String showConfirmationPopup(String alertTitle, String yesBtnName,
			String noBtnName, String desc, String dialogTitle)
					throws EMException 
					{
		String string = alertTitle+","+yesBtnName+","+noBtnName+","+desc+","+dialogTitle;
		// Both lines go out at error level, so any check that fails on logged errors will see
		// these two messages on every call.
		EMLogger.logError("alertTitle, yesBtnName, noBtnName, desc, dialogTitle");
		EMLogger.logError(alertTitle+","+yesBtnName+","+noBtnName+","+desc+","+dialogTitle);
		return yesBtnName;
	}

	/**
	 * Shows nothing and returns at once, so an information popup never blocks the caller.
	 */
	@Override
	public void showInfoPopup(String desc, String alertTitle)
			throws EMException 
			{	

			}

	@Override
	public PseudoWireConfigAssociations getPseudoWireConfigAssociations(SCFDataModel mySCFDataModel) 
	{	
		return null;
	}

	@Override
	public PseudoWireSettingsData getPseudoWireSettingsData()
	{
		return null;
	}

	@Override
	public PWIDType getPWIDTypeTSC(int id) throws EMException {	
							return null;
	}

	/**
	 * Returns immediately without pausing, so callers that wait between polling steps run those
	 * steps back to back.
	 */
	@Override
	public void threadSleep(int timer) throws InterruptedException {	

	}

	@Override
	public TrafficAssociations getTrafficAssociationsReference(SCFDataModel mySCFDataModel) {
		return null;
	}

	@Override
	public TRSLicensingInterface getLicenceInterface() {
		return null;
	}
}
