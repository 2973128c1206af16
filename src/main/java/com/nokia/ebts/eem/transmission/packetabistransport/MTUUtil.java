package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsDataModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for MTU Settings for Packet ABIS Interface.
 */

public class MTUUtil {
	
	/**
	 * One shared instance, created lazily by getInstance.
	 */
	private static MTUUtil mtuUtil;
		
	/**
	 * Stored as text and parsed on each read; the default is 1500.
	 */
	String maxTransUnit = "1500"; 

	private PseudoWireSettingsDataModel  pseudowireDataModel = null;	

	
	private MTUUtil(){
	}
	
	/**
	 * @return the shared instance, created on first use
	 */
	public static MTUUtil getInstance(){
		if(mtuUtil==null){
			mtuUtil = new MTUUtil();
		}
		return mtuUtil;
	}

	
	/**
	 * @param pseudowireDataModel
	 *            - the pseudo wire settings data model to keep
	 */
	public void setPseudoWireSettingsDataModel(PseudoWireSettingsDataModel pseudowireDataModel) {
		this.pseudowireDataModel = pseudowireDataModel;
	}

	/**
	 * @return the kept pseudo wire settings data model
	 */
	public PseudoWireSettingsDataModel getPseudoWireSettingsDataModel() {
		return pseudowireDataModel;
	}
	
	/**
	 * Setter for Maximum Transmission Unit.
	 * 
	 * @param maxTransUnit
	 *            - value of MTU to be set.
	 */
	public void setMaxTransUnit(String maxTransUnit) {
		this.maxTransUnit = maxTransUnit;
	}

	/**
	 * Getter for Maximum Transmission Unit.
	 * 
	 * @return the max transmission unit
	 */

	public Integer getMaxTransUnit() {
		// Returns null if the stored text is not a valid integer, or is null. The error is logged,
		// so callers must handle a null result.
		Integer maxTransmissionUnit = null;
		try {
			maxTransmissionUnit = Integer.valueOf(maxTransUnit);

		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			exception.getMessage();
		}
		return maxTransmissionUnit;
	}

	/**
	 * Method to get current mode type based on the state (i.e in integrated mode return the commissioning
	 * mode else in stand-alone mode get from existing PIU)
	 * 
	 * @return ModeType
	 */
	public ModeType getCurrentModeType() {

		// In standalone mode the mode comes from TransmissionUtilities, and in commissioning mode
		// from the latest SCF model. Any other context returns null.
		ContextType context = EMStateUtil.getInstance().getCurrentContext();

		ModeType mode = null;

		if (context == ContextType.LAUNCHED_STANDALONE) {

			mode = TransmissionUtilities.getMyModeType();

		} else if (context == ContextType.LAUNCHED_IN_COMMISSIONING) {

			TransmissionMainCommWizardUIController myTRSMainCommWizardController = ((TransmissionMainCommWizardUIController) WizardControllerRepository
					.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID));

			try {

				SCFModelInstanceHandler mySCFHandler = myTRSMainCommWizardController
						.getSCFModelInstanceHandlerRef();

				SCFDataModel scfDataModel = mySCFHandler.getLatestScfModel();

				mode = scfDataModel.getTRENE().getMyModeType();

			} catch (Exception exception) {

				// If reading the latest model throws, the current SCF model is used instead.
				// Exceptions from this fallback are not caught here.
				EMLogger.logError(exception.getStackTrace().toString(),
						exception);

					SCFDataModel scfDataModel = SCFModelInstanceHandler
							.getCurrentSCFModel();

					mode = scfDataModel.getTRENE().getMyModeType();
			}

		}

		return mode;
	}


	/**
	 * Method to get current PIU type based on the state (integrated or stand-alone). 
	 * 
	 * @return PIUType
	 */
	public PIUType getCurrentPiuType() {

		// Same context rules as getCurrentModeType, reading the PIU type instead of the mode.
		ContextType context = EMStateUtil.getInstance().getCurrentContext();

		PIUType piuType = null;

		if (context == ContextType.LAUNCHED_STANDALONE) {

			piuType = TransmissionUtilities.getCurrentPIUType();

		} else if (context == ContextType.LAUNCHED_IN_COMMISSIONING) {

			TransmissionMainCommWizardUIController myTRSMainCommWizardController = ((TransmissionMainCommWizardUIController) WizardControllerRepository
					.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID));

			try {

				SCFModelInstanceHandler mySCFHandler = myTRSMainCommWizardController
						.getSCFModelInstanceHandlerRef();

				SCFDataModel scfDataModel = mySCFHandler.getLatestScfModel();

				piuType = scfDataModel.getTRENE().getPiuType();

			} catch (Exception exception) {

				EMLogger.logError(exception.getStackTrace().toString(),
						exception);

				 SCFDataModel scfDataModel = SCFModelInstanceHandler
				 	.getCurrentSCFModel();

				 piuType = scfDataModel.getTRENE().getPiuType();
			}

		}

		return piuType;
	}

	/**
	 * Method to get PWID list.
	 * 
	 * @return List<PWIDType> 
	 */
	public List<PWIDType> getPWIDList() {

		// Returns a new list of the eight pseudo wires in order on each call, so callers may
		// change it freely.
		List<PWIDType> PWIDList = new ArrayList<PWIDType>();
		PWIDList.add(PWIDType.PSEUDO_WIRE_1);
		PWIDList.add(PWIDType.PSEUDO_WIRE_2);
		PWIDList.add(PWIDType.PSEUDO_WIRE_3);
		PWIDList.add(PWIDType.PSEUDO_WIRE_4);
		PWIDList.add(PWIDType.PSEUDO_WIRE_5);
		PWIDList.add(PWIDType.PSEUDO_WIRE_6);
		PWIDList.add(PWIDType.PSEUDO_WIRE_7);
		PWIDList.add(PWIDType.PSEUDO_WIRE_8);

		return PWIDList;
	}

}
