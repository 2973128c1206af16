package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TRSCommonImutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;

/**
 * Rule to be used where the Ethernet Interface in unlocked(out of use) state when it is carrying a Pseudowire tunnel.
 */
public class EthernetInterfaceCarryingPseudowireTunnelOutOfUseRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {

	/**
	 * default constructor
	 */
	public EthernetInterfaceCarryingPseudowireTunnelOutOfUseRule() {
		// Rule whose result comes from the handler's SCF data model comparator, checked against
		// the tunnel location.
		ruleId = "ethernetInterfaceCarryingPseudowireTunnelOutOfUseRule";
	}
	
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		
		// If either step throws, the error is logged and result keeps its earlier value; this rule
		// is still returned.
		try {
			
			// get the tunnel location
			TunnelLocationImmutableInterface pseudowireTunnelPort = this.getTunnelLocation();

			//Check whether the Ethernet Interface in unlocked(out of use) state when it is carrying a Pseudowire tunnel.
			this.result = this.isEthernetInterfaceCarryingPseudowireTunnelOutOfUse(pseudowireTunnelPort, paramValue);

			
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		 
		EMBaseRule[] returnThis = {this};
		return returnThis;
		
	}

	/**
	 * Check whether the Ethernet Interface in unlocked(out of use) state when it is carrying a Pseudowire tunnel.
	 * @param pseudowireTunnelPort 
	 * 
	 * @param paramValue
	 * @return result of the SCF data model comparator check
	 */
	private boolean isEthernetInterfaceCarryingPseudowireTunnelOutOfUse(
			TunnelLocationImmutableInterface pseudowireTunnelPort, SendSCFActionHandler paramValue) {
		
		// The comparator makes the decision; this rule only passes it the tunnel location and the
		// handler's SCF data model.
		return paramValue.getSCFDataModelComparator().isEthernetInterfaceCarryingPseudowireTunnelOutOfUse(pseudowireTunnelPort, paramValue.getSCFDataModelInstance());
		
	}

	/**
	 * @return the tunnel location from the TRS common data
	 */
	private TunnelLocationImmutableInterface getTunnelLocation() {
		// The tunnel location comes from the shared ModelDataBuilder instance, not from the
		// handler.
		ModelDataBuilder trsDataBuilder = this.getModelDataBuilder();
		TRSCommonImutableDataInterface trsData = trsDataBuilder.getImmutableTRSCommonData();
		TunnelLocationImmutableInterface tunnelLocation = trsData.getImmutableTunnelLocation();
		return tunnelLocation;
	}
	
	/**
	 * @return ModelDataBuilder
	 */
	public ModelDataBuilder getModelDataBuilder() {
		// Public, so a subclass can override this to supply a different builder.
		return ModelDataBuilder.getInstance();
	}

}
