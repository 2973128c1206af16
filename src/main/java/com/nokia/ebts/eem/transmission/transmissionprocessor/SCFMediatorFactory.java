package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

/**
 * The Class SCFMediatorFactory creates the basic SCFMediator instance or
 * extended SCFMediator instance according to the feature. This is factory class
 * responsible to get basic SCFMediator instance or extended SCFMediator
 * instance.
 */
public class SCFMediatorFactory {

	/**
	 * Gets the SCF mediator. This method returns the basic SCFMediator instance
	 * or extended SCFMediator instance according to the current build feature.
	 * Returns SCFMediatorGF if in gf mode.<br>
	 * Returns SCFMediatorGFC if FULL_GE feature is supported.<br>
	 * For non-FC BTS with FULL_GE_SUPPORT feature returns SCFMediatorEX5 when
	 * offline, otherwise an instance from InstanceCreator.<br>
	 * Otherwise returns implementation of SCFMediator<br>
	 * 
	 * @return the SCF mediator
	 */
	public  SCFMediator getSCFMediator() {
		SCFMediator scfMediator = null;
		// The checks run in priority order and the first match wins: GF, then FULL_GE, then
		// FULL_GE_SUPPORT on a non-FC BTS.
		if (BTSName.isGF()) {
			scfMediator = new SCFMediatorGF();
		}else if (CompatibilityChecker
				.isFeatureSupported(FeatureTypeEnum.FULL_GE)) {
			scfMediator = new SCFMediatorGFC();
		} else if (!BTSName.isFC()
				&& CompatibilityChecker
						.isFeatureSupported(FeatureTypeEnum.FULL_GE_SUPPORT)) {
			// Offline always gives SCFMediatorEX5. Online, the instance comes from InstanceCreator
			// keyed by this factory's class name. The cast throws ClassCastException if the
			// created object is not an SCFMediator.
			if (EMState.getCurrentEMState() == EMState.OFFLINE) {
				scfMediator = new SCFMediatorEX5();
			} else {
				scfMediator = (SCFMediator) InstanceCreator.createInstance(SCFMediatorFactory.class.getName());
			}
		}else{ //should cater for negative scenarios also.
			// Any BTS that matches no feature gets the base mediator.
			scfMediator = new SCFMediator();
		}
		return scfMediator;
	}

	/**
	 * Checks if EM is MIV_4_2_Supported. Currently returns true whenever the
	 * main controller is available, else false.
	 * 
	 * @return true if the main controller is available, else false
	 */
	private boolean isMIV_4_2_Supported() {

		boolean isSupported = false;
		MIVCheckUtility mivCheck = new MIVCheckUtility();

		try {
			EMUIController emUICtrl = (EMUIController) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			// The result is false only when the controller is absent or the lookup throws. The MIV
			// check does not change the outcome.
			if (emUICtrl != null) {
				if (emUICtrl.getEMMainModelRef().getConnectionState() != EMState.OFFLINE) {
					if (mivCheck.isMIV_4_2_Supported()) {
						isSupported = true;
					} else {
						isSupported = true;
					}
				} else {
					isSupported = true;
				}
			}
		} catch (EMException e) {
			// A lookup failure is logged and reported as unsupported.
			EMLogger.logError("Exception occured while checking MIV"
					+ e.toString(), e);
		}
		
		return isSupported;
	}
}
