/*
 * Rule that records whether any Ethernet interface is out of use while the pseudowire tunnel is
 * not detected. The default builder fetches the tunnel location from the ModelDataBuilder
 * singleton's immutable TRS common data and passes it, with the handler's current and fallback SCF
 * data models, to the handler's comparator, which makes the decision. The private constructor
 * takes another IBuilderInterface in its place, and evaluateResult returns the rule itself in a
 * one-element array.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TRSCommonImutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;

public class AnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetectedRule
		extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {

	private IBuilderInterface myBuilder = null;
	
	public AnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetectedRule() {
	    myBuilder = new AnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetectedRuleBuilder();
		ruleId = "anyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetectedRule";
	}

	private AnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetectedRule(
			IBuilderInterface iBuilder) {
		myBuilder = iBuilder;
		ruleId = "anyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetectedRule";
	}

	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		// Exceptions are logged and swallowed, leaving result unchanged for this call.
		try {
			result = isAnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetected(paramValue);
		} 
		catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(),exception);
		}
		return new EMBaseRule[]{this};
	}
	
	private boolean isAnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetected(SendSCFActionHandler paramValue) {
		return myBuilder.checkRule(paramValue);
	}
	interface IBuilderInterface{
		boolean checkRule(SendSCFActionHandler paramValue);
        TunnelLocationImmutableInterface getTunnelLocation();
	}
	
	protected class AnyEthernetInterfaceOutOfUseAndPseudowireTunnelNotDetectedRuleBuilder implements IBuilderInterface {

		public boolean checkRule(SendSCFActionHandler paramValue) {
			// Goes through the rule's myBuilder field rather than this, so the tunnel location
			// comes from whichever builder the rule holds; the public constructor sets that field
			// to this same builder.
			TunnelLocationImmutableInterface pseudowireTunnelPort = myBuilder.getTunnelLocation();
			SCFDataModel scfDataModel = paramValue.getSCFDataModelInstance();
			SCFDataModel fallBackSCFDataModel = paramValue.getFallBackData();
			return paramValue.getSCFDataModelComparator().isAnyEthernetInterfaceOutOfUseWhenPseudowireTunnelNotDetected(
						pseudowireTunnelPort, scfDataModel, fallBackSCFDataModel);
		}

		@Override
		public TunnelLocationImmutableInterface getTunnelLocation() {
			ModelDataBuilder trsDataBuilder = getModelDataBuilder();	
			TRSCommonImutableDataInterface trsData = trsDataBuilder.getImmutableTRSCommonData();	
			TunnelLocationImmutableInterface tunnelLocation = trsData.getImmutableTunnelLocation();
			return tunnelLocation;
		}
	    /**
	     * Fetched on every getTunnelLocation call, so each rule evaluation reads the singleton's
	     * current TRS data.
	     */
	    public ModelDataBuilder getModelDataBuilder() {
	    	return ModelDataBuilder.getInstance();
	    }
	    
	}
	
}
