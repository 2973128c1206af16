package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TRSCommonImutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;

/**
 * Rule checking whether the Ethernet Interface is carrying a Pseudowire tunnel with a sourceDest
 * of 'monitoringDest'.
 */
public class EthernetInterfaceCarryingPseudowireTunnelIsMonitoringDestRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {

	/**
	 * default constructor
	 */
	public EthernetInterfaceCarryingPseudowireTunnelIsMonitoringDestRule() {
		// Rule whose result comes from the handler's SCF data model comparator, checked against
		// the tunnel location.
		ruleId = "ethernetInterfaceCarryingPseudowireTunnelIsMonitoringDestRule";
	}
	
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		
		// If either step throws, the error is logged and result keeps its earlier value; this rule
		// is still returned.
		try {
			
			// get the tunnel location
			TunnelLocationImmutableInterface pseudowireTunnelPort = this.getTunnelLocation();

			//Check whether the Ethernet Interface is carrying a Pseudowire tunnel with a sourceDest
			// of 'monitoringDest'.
			this.result = this.isEthernetInterfaceCarryingPseudowireTunnelIsMonitoringDest(pseudowireTunnelPort, paramValue);

			
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		 
		EMBaseRule[] returnThis = {this};
		return returnThis;
		
	}

	/**
	 * Check whether the Ethernet Interface is carrying a Pseudowire tunnel with a sourceDest
	 *  of 'monitoringDest'.
	 * @param pseudowireTunnelPort 
	 * 
	 * @param paramValue
	 * @return result of the SCF data model comparator check
	 */
	private boolean isEthernetInterfaceCarryingPseudowireTunnelIsMonitoringDest(
			TunnelLocationImmutableInterface pseudowireTunnelPort, SendSCFActionHandler paramValue) {
		
		// The decision belongs to the comparator; this rule only supplies the tunnel location and
		// the handler's SCF data model.
		return paramValue.getSCFDataModelComparator().isEthernetInterfaceCarryingPseudowireTunnelIsMonitoringDest(pseudowireTunnelPort, paramValue.getSCFDataModelInstance());
		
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
