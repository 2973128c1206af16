/*
 * Port details controller variant whose refresh always fetches the port display status from the
 * common model, without the parent's FC branch for power and link speed. It then fetches SFP
 * properties when any of the three module-existence checks reports one. Its argument constructors
 * delegate to the parent's, which create the builder, look up the main controller and register the
 * instance.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsCommonChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortDetailsDisplayWindowUI;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * <code> PortDetailsWindowUIControllerGFC</code> , extends
 * <code>PortDetailsWindowUIController</code> handles specific functionalities
 *  for GFC.
 * 
 */

public class PortDetailsWindowUIControllerGFC extends PortDetailsWindowUIController {
	
	/**
	 * Leaves the builder, window and model references null and does not register the controller.
	 */
	public PortDetailsWindowUIControllerGFC(){

	}

	public PortDetailsWindowUIControllerGFC(PortDetailsDisplayWindowUI parent, PhysicalIFSettingsCommonChangeInterface myCommonModelRef)
			throws EMException {
		super(parent, myCommonModelRef);

	}

	public PortDetailsWindowUIControllerGFC(PortDetailsDisplayWindowUI parent, PhysicalIFSettingsCommonChangeInterface myCommonModelRef,
			PortDetailsWindowUIControllerBuilder myBuilder) throws EMException {
		super(parent, myCommonModelRef, myBuilder);

	}

	/**
	 * Fetches the port display status and, when an SFP module is present, the SFP properties.
	 */
	@Override
	public void fetchEthernetSettingsForDetailsUI() {
		EMLogger.logMethodEntry();
		try {
			// A model error is logged and the SFP check below still runs.
			myCommonModelReference.fetchPortDisplayStatusFromTRS();
		} catch (EMException exc) {
			EMLogger.logError("Exception occurred while fetching Physical IF Settings port speed and Duplex mode"
					+ exc.getMessage(), exc);
		}
		if (TransmissionUtilities.getSFPModuleExistence()
				|| TransmissionUtilities.getSFPExistenceSB71()
				|| TransmissionUtilities.getSFPExistenceSB72())
			fetchSFPProperties();
		EMLogger.logMethodExit();
	}
	
}
