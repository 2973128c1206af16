/*
 * Relays the transmission processor's send and fetch callbacks for physical interface settings to
 * the PhysicalIFSettingsPWEModel held in mypisModelLogic, so that success and failure results
 * reach the model. It also implements ControllerInterface so it can be handled like a controller.
 * Most of those lifecycle methods only log an error and return false or null. Several fetch
 * callbacks have empty bodies, so their data stops here. The model passed to the constructor must
 * be non-null, since every forwarding method calls it without a check.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;

import java.util.HashMap;

import javax.swing.JComponent;

/**
 * 
 * This is an Implementation of <code>PhysicalIFSettingsTRSProcessorInterface</code> to take care of scenarios where Send and Fetch are involved in case of Ethernet Ports. 
 * Mainly used As a Mediator between the <code>TRSSendResponseProcessor</code> and <code>PhysicalIFSettingsPWEModel</code> for communication.
 * 
 */
public class PhysicalIFSettingsPWESendFetchMediator implements ControllerInterface, PhysicalIFSettingsTRSProcessorInterface {

	/**<code>PhysicalIFSettingsPWEModel</code> instance*/
	PhysicalIFSettingsPWEModel mypisModelLogic;
	
	/**
	 * 
	 * Constructor
	 * @param modelLogic
	 */
	public PhysicalIFSettingsPWESendFetchMediator(PhysicalIFSettingsPWEModel modelLogic) {
		EMLogger.logMethodEntry();
		// The model reference is set once here and never reassigned; every forwarding callback
		// below uses this same instance.
		mypisModelLogic = modelLogic;
		EMLogger.logMethodExit();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#disposeController()
	 */
	public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		//Mediator does not release any resource
		EMLogger.logMethodExit();
		// Returns null rather than a constant, so a caller of disposeController gets no status
		// value back.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#getControllerID()
	 */
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Reports the shared physical interface settings controller ID rather than one unique to
		// this mediator.
		return ControllerId.PHYSICAL_IF_SETTING_CONTROLLER_ID;
	}
	
	
	/**
	 * Kept only to satisfy ControllerInterface; like the other stubs below, it logs an error and
	 * changes no state.
	 */
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
			throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logError("This method shouldn't have been called, as it is" +
				"just to support the legacy code; see javadoc");
		EMLogger.logMethodExit();
		
	}

	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logError("This method shouldn't have been called, as it is" +
				"just to support the legacy code; see javadoc");
		EMLogger.logMethodExit();
		// Callers of this stub are told that blocking is not allowed.
		return false;
	}

	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMLogger.logError("This method shouldn't have been called, as it is" +
				"just to support the legacy code; see javadoc");
		EMLogger.logMethodExit();
		// Returns no transition, so callers must cope with null.
		return null;
	}

	public JComponent[] launchUI(MenuItemIdTSC param) {
		EMLogger.logMethodEntry();
		EMLogger.logError("This method shouldn't have been called, as it is" +
				"just to support the legacy code; see javadoc");
		EMLogger.logMethodExit();
		return null;
	}
	
	/**
	 * Unlike the other launchUI overload, this one logs no error, but it still returns null and
	 * supplies no UI components.
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		EMLogger.logError("This method shouldn't have been called, as it is" +
				"just to support the legacy code; see javadoc");
		EMLogger.logMethodExit();
		
	}

	public void showF1Help() {
		EMLogger.logMethodEntry();
		EMLogger.logError("This method shouldn't have been called, as it is" +
				"just to support the legacy code; see javadoc");
		EMLogger.logMethodExit();
		
	}

	public void suspendController() {
		EMLogger.logMethodEntry();
		EMLogger.logError("This method shouldn't have been called, as it is" +
				"just to support the legacy code; see javadoc");
		EMLogger.logMethodExit();
		
	}

	public void q1SendOperationComplete() {
		EMLogger.logMethodEntry();
		// Forwards the send completion unchanged; no bookkeeping is kept in the mediator.
		mypisModelLogic.q1SendOperationComplete();
		EMLogger.logMethodExit();
		
	}
	
	public void commandSendFailedForRxTxPowerMeasurement(String errorMsg){
		EMLogger.logMethodEntry();
		mypisModelLogic.commandSendFailedForRxTxPowerMeasurement(errorMsg);
		EMLogger.logMethodExit();
		
	}
	
	public void commandSendFailedForPhysicalIFSettings(String errorMsg){
		EMLogger.logMethodEntry();
		mypisModelLogic.commandSendFailedForPhysicalIFSettings(errorMsg);
		EMLogger.logMethodExit();
	}
	
	public void commandSendFailedForEthernetPortDisplalyProperties(String errorMsg){
		EMLogger.logMethodEntry();
		mypisModelLogic.commandSendFailedForEthernetPortDisplalyProperties(errorMsg);
		EMLogger.logMethodExit();
	}

	/**
	 * The port-keyed map is passed straight through, and the model decides how its entries are
	 * applied.
	 */
	public void q1FetchOperationCompleteForEthernetPortDisplayProperties(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
		EMLogger.logMethodEntry();
		mypisModelLogic.q1FetchOperationCompleteForEthernetPortDisplayProperties(physicalIFSettingsData);
		EMLogger.logMethodExit();
		
	}

	/**
	 * Forwards the raw map to the model's generic q1FetchOperationComplete. The display-status
	 * callback below calls the same method, so the model handles both fetches in the same way.
	 */
	public void q1FetchOperationCompleteForPhysicalIFSettings(HashMap physicalIFSettingsData) {
		EMLogger.logMethodEntry();
		mypisModelLogic.q1FetchOperationComplete(physicalIFSettingsData);
		EMLogger.logMethodExit();
	}

	public void q1FetchOperationForRxTxPowerMeasurementComplete(PowerMeasurement TxPower, PowerMeasurement RxPower, PortIDType portIDType) {
		EMLogger.logMethodEntry();
		mypisModelLogic.q1FetchOperationForRxTxPowerMeasurementComplete(TxPower, RxPower, portIDType);
		EMLogger.logMethodExit();
		
	}

	/**
	 * Nothing is forwarded here, so the model is not notified when a physical interface settings
	 * send completes; only q1SendOperationComplete reaches it.
	 */
	public void q1SendOperationCompleteForPhysicalIFSettings() {
		// Required by the interface; intentionally left blank.
		
	}

	public void q1FetchOperationCompleteForDisplayStatus(
			HashMap physicalIFSettingsData) {
		EMLogger.logMethodEntry();
		mypisModelLogic.q1FetchOperationComplete(physicalIFSettingsData);
		EMLogger.logMethodExit();
		
	}

	/**
	 * Empty body: clock-mode fetch results are dropped and the model is not informed, as also
	 * happens for link speed, auto-negotiation and SFP properties below.
	 */
	public void q1FetchOperationCompleteForEthernetPortClockMode(
			HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
	}

	public void q1FetchOperationCompleteForEthernetPortLinkSpeed(
			HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
	}
	
	public void q1FetchOperationCompleteForEthernetAutoNegotiation(
			HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
		// Required by the interface; intentionally left blank.
	}
	
	/**
	 * This map-based overload does nothing, while the overload that takes TxPower, RxPower and a
	 * port forwards to the model; the overload the processor calls decides whether the model ever
	 * sees the measurement.
	 */
	public void q1FetchOperationForRxTxPowerMeasurementComplete(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
		// Required by the interface; intentionally left blank.
	}
	
	/**
	 * SFP property fetch results end here without reaching the model.
	 */
	public void q1FetchOperationCompleteForSFPProperties(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
		// Required by the interface; intentionally left blank.
	}
}
