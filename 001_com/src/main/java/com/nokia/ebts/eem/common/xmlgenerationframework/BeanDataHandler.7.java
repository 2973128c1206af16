package com.nokia.ebts.eem.common.xmlgenerationframework;

import com.nokia.ebts.eem.common.beangenerationframework.BridgeConfigurationBean;
import com.nokia.ebts.eem.common.beangenerationframework.DSCPBean;
import com.nokia.ebts.eem.common.beangenerationframework.EthernetPathRingPerformanceCounterBean;
import com.nokia.ebts.eem.common.beangenerationframework.EthernetRing15minHistoryBean;
import com.nokia.ebts.eem.common.beangenerationframework.EthernetRing24hrHistoryBean;
import com.nokia.ebts.eem.common.beangenerationframework.EthernetRingBean;
import com.nokia.ebts.eem.common.beangenerationframework.EthernetRingProtectionSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.PbitsBean;
import com.nokia.ebts.eem.common.beangenerationframework.PortConfigurationBean;
import com.nokia.ebts.eem.common.beangenerationframework.PseudoTunnelPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.PseudoTunnelSettingsBean;
import com.nokia.ebts.eem.common.beangenerationframework.QoSVlanIDBean;
import com.nokia.ebts.eem.common.beangenerationframework.QosAwareEthernetSwitchingBean;
import com.nokia.ebts.eem.common.beangenerationframework.ToPPhase15MinHistoryBean;
import com.nokia.ebts.eem.common.beangenerationframework.ToPPhase1MinHistoryBean;
import com.nokia.ebts.eem.common.beangenerationframework.ToPPhaseBean;
import com.nokia.ebts.eem.common.beangenerationframework.ToPPhasePerformanceCounterBean;
import com.nokia.ebts.eem.common.beangenerationframework.TrafficClassificationBean;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * Resolves address tokens to getter values on the various bean types.
 */
public class BeanDataHandler {

	/**
	 * Walk state shared by every getXxxBeanData method. myAddressTokens is read left to right from
	 * myPosition, and myIValue holds the list index for the next level. Because this state lives
	 * in fields, one handler follows one address at a time, and each call leaves the state
	 * advanced for whatever reads it next.
	 */
	private int myPosition;
	private int myIValue;
	private String myTokenName;
	private String[] myAddressTokens;
	private BeanModel myBeanModel;
	
	/**
	 * These hold the bean reached at each level of the walk. Each is overwritten on every descent
	 * and kept after the method returns.
	 */
	private EthernetRingProtectionSettingsBean myEthernetRingProtectionSettingsBeanRef;
	private EthernetRingBean myEthernetRingBeanRef;
	private EthernetRing15minHistoryBean myEthernetRing15minHistoryBeanRef;
	private EthernetRing24hrHistoryBean myEthernetRing24hrHistoryBeanRef;
	private EthernetPathRingPerformanceCounterBean myEthernetPathRingPerformanceCounterBeanRef;
	private BridgeConfigurationBean myBridgeConfigurationBeanRef;
	private PortConfigurationBean myPortConfigurationBeanRef;
	private QosAwareEthernetSwitchingBean myQosAwareEthernetSwitchingBeanRef;
	private TrafficClassificationBean myTrafficClassificationBeanRef;
	private QoSVlanIDBean myQoSVlanIDBeanRef;
	private PbitsBean myPbitsBeanRef;
	private DSCPBean myDSCPBeanRef;
	private ToPPhaseBean myToPPhaseBeanRef;
	private ToPPhase15MinHistoryBean  myToPPhase15MinHistoryBeanRef;
	private ToPPhase1MinHistoryBean  myToPPhase1MinHistoryBeanRef;
	private ToPPhasePerformanceCounterBean myToPPhasePerformanceCounterBeanRef;
	private PseudoTunnelPropertiesBean myPseudoTunnelPropertiesBeanRef;
	private PseudoTunnelSettingsBean myPseudoTunnelSettingsBeanRef;
	
	 /**
	  * Loaded from the resource bundle once per handler instance. It is returned whenever an
	  * address does not end on a known property name.
	  */
	 private String unKnownStr = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
	
/**
 * Resolves an address under a QosAwareEthernetSwitchingBean. On entry, myIValue must already hold
 * that bean's index in the model list and myPosition must point at the next token. Indexes are not
 * range-checked here.
 */
private String getQosAwareEthernetSwitchingBeanData() {
		
		// The bean is fetched before getIvalue runs because the next call overwrites myIValue with
		// the index for the level below. Reversing these steps would pick a list entry using the
		// child's index.
		myQosAwareEthernetSwitchingBeanRef = (QosAwareEthernetSwitchingBean) myBeanModel.getQosAwareEthernetSwitchingBeanList().get(myIValue);
		// An address with too few tokens throws ArrayIndexOutOfBoundsException here rather than
		// returning unKnownStr.
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		
		if (myTokenName.equals("State"))
			return myQosAwareEthernetSwitchingBeanRef.getState();
		
		if (myTokenName.equals("ClassificationRule"))
			return myQosAwareEthernetSwitchingBeanRef.getClassificationRule();
		
		// A bracketed name matches only if its index equals the value getIvalue returned for that
		// same token. For example, "TrafficClassificationBean[0]" is taken only when myIValue is
		// 0; any other value skips the branch.
		if (myTokenName.equals("TrafficClassificationBean["+myIValue+"]")) {
				myTrafficClassificationBeanRef = (TrafficClassificationBean) myQosAwareEthernetSwitchingBeanRef.getTrafficClassificationBeanList().get(myIValue);
				myTokenName = myAddressTokens[myPosition++];
				myIValue = getIvalue(myTokenName);
				
				if (myTokenName.equals("QoSVlanIDBean["+myIValue+"]")) {
					myQoSVlanIDBeanRef = (QoSVlanIDBean) myTrafficClassificationBeanRef.getQoSVlanIDBeanList().get(myIValue);
					myTokenName = myAddressTokens[myPosition++];
					myIValue = getIvalue(myTokenName);
					
					if (myTokenName.equals("Value"))
						return myQoSVlanIDBeanRef.getValue();
						
					if (myTokenName.equals("TrafficClass"))
						return myQoSVlanIDBeanRef.getTrafficClass();
				}
				
				// myTokenName may already have been replaced by a QoSVlanIDBean leaf token that
				// matched no property. In that case this check and the DSCP check compare that
				// leaf token, not a sibling bean name.
				if (myTokenName.equals("PbitsBean["+myIValue+"]")) {
					myPbitsBeanRef = (PbitsBean) myTrafficClassificationBeanRef.getPbitsBeanList().get(myIValue);
					myTokenName = myAddressTokens[myPosition++];
					myIValue = getIvalue(myTokenName);
					
					if (myTokenName.equals("Value"))
						return myPbitsBeanRef.getValue();
					
					if (myTokenName.equals("TrafficClass"))
						return myPbitsBeanRef.getTrafficClass();
				}
				
				if (myTokenName.equals("DSCPBean["+myIValue+"]")) {
					myDSCPBeanRef = (DSCPBean) myTrafficClassificationBeanRef.getDSCPBeanList().get(myIValue);
					myTokenName = myAddressTokens[myPosition++];
					myIValue = getIvalue(myTokenName);
					
					if (myTokenName.equals("Value"))
						return myDSCPBeanRef.getValue();
					
					if (myTokenName.equals("TrafficClass"))
						return myDSCPBeanRef.getTrafficClass();
				}
		}
		// Reached for any token sequence not listed above. myPosition stays wherever the walk
		// stopped.
		return unKnownStr;
	}
	
/**
 * Resolves an address under an EthernetRingProtectionSettingsBean. It has the same entry rules as
 * the other methods: myIValue is the index into the model list, and myPosition points at the child
 * token.
 */
private String getEthernetRingProtectionSettingsBeanData() {
	myEthernetRingProtectionSettingsBeanRef = (EthernetRingProtectionSettingsBean) (myBeanModel.getEthernetRingProtectionSettingsBeanList().get(myIValue));
	myTokenName = myAddressTokens[myPosition++];
	myIValue = getIvalue(myTokenName);

		
	// Names are compared case-sensitively with String.equals, so addresses must spell property
	// names exactly as written in these checks.
	if (myTokenName.equals("BridgeConfigurationBean["+myIValue+"]")) {
			myBridgeConfigurationBeanRef = (BridgeConfigurationBean) myEthernetRingProtectionSettingsBeanRef.getBridgeConfigurationBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);
						
			if (myTokenName.equals("SpanningTreeMode"))
					return myBridgeConfigurationBeanRef.getSpanningTreeMode();

			if (myTokenName.equals("MSTConfigurationName"))
					return myBridgeConfigurationBeanRef.getMSTConfigurationName();

			if (myTokenName.equals("RevisionLevel"))
					return myBridgeConfigurationBeanRef.getRevisionLevel();
				
			if (myTokenName.equals("MaxHopCount"))
					return myBridgeConfigurationBeanRef.getMaxHopCount();
				
			if (myTokenName.equals("ForceProtocolVersion"))
					return myBridgeConfigurationBeanRef.getForceProtocolVersion();
				
			if (myTokenName.equals("BridgeForwardDelay"))
					return myBridgeConfigurationBeanRef.getBridgeForwardDelay();
				
			if (myTokenName.equals("BridgeMaxAge"))
					return myBridgeConfigurationBeanRef.getBridgeMaxAge();
				
			if (myTokenName.equals("BridgeHelloInterval"))
					return myBridgeConfigurationBeanRef.getBridgeHelloInterval();
				
			if (myTokenName.equals("TransmitHoldCount"))
					return myBridgeConfigurationBeanRef.getTransmitHoldCount();
			
			if (myTokenName.equals("LOSTrigger"))
					return myBridgeConfigurationBeanRef.getLOSTrigger();
			
			if (myTokenName.equals("AutoEdgeDetection"))
					return myBridgeConfigurationBeanRef.getAutoEdgeDetection();
			
			if (myTokenName.equals("BridgePriority"))
					return myBridgeConfigurationBeanRef.getBridgePriority();
			
		}
		
		// This check also runs after an unmatched BridgeConfigurationBean leaf. By then
		// myTokenName holds that leaf token, so the check normally fails and the method returns
		// unKnownStr.
		if (myTokenName.equals("PortConfigurationBean["+myIValue+"]")) {
			myPortConfigurationBeanRef = (PortConfigurationBean) myEthernetRingProtectionSettingsBeanRef.getPortConfigurationBeanList().get(myIValue);
			myTokenName = myAddressTokens[myPosition++];
			myIValue = getIvalue(myTokenName);

			if (myTokenName.equals("SlNo"))
					return myPortConfigurationBeanRef.getSlNo();
			
			if (myTokenName.equals("PortID"))
					return myPortConfigurationBeanRef.getPortID();
			
			if (myTokenName.equals("PortPriority"))
					return myPortConfigurationBeanRef.getPortPriority();
			
			if (myTokenName.equals("PortPathCost"))
					return myPortConfigurationBeanRef.getPortPathCost();
			
			if (myTokenName.equals("FlappingTimer"))
					return myPortConfigurationBeanRef.getFlappingTimer();
			
		}
	
	return unKnownStr;
		
	}
	
/**
 * Resolves an address under a ToPPhaseBean. The child can be a 15-minute history, a 1-minute
 * history or a performance counter bean, each chosen by its bracketed list index.
 */
private String getToPPhaseBeanData() {
	myToPPhaseBeanRef = (ToPPhaseBean) myBeanModel.getToPPhaseBeanList().get(myIValue);
	myTokenName = myAddressTokens[myPosition++];
	myIValue = getIvalue(myTokenName);
	
	if (myTokenName.equals("ToPPhase15MinHistoryBean["+myIValue+"]")) {
		
		myToPPhase15MinHistoryBeanRef = (ToPPhase15MinHistoryBean) myToPPhaseBeanRef.getToPPhase15MinHistoryBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		
		if (myTokenName.equals("SlNo"))
			return myToPPhase15MinHistoryBeanRef.getSlNo();
		
		if (myTokenName.equals("EndTime"))
			return myToPPhase15MinHistoryBeanRef.getEndTime();
		
		// The address must use the spelling "RecievedToPSyncMessages" exactly, matching this
		// getter's name.
		if (myTokenName.equals("RecievedToPSyncMessages"))
			return myToPPhase15MinHistoryBeanRef.getRecievedToPSyncMessages();
		
		if (myTokenName.equals("ToPSyncLockSeconds"))
			return myToPPhase15MinHistoryBeanRef.getToPSyncLockSeconds();
		
		if (myTokenName.equals("ToPMinimumPhaseError"))
			return myToPPhase15MinHistoryBeanRef.getToPMinimumPhaseError();
		
		if (myTokenName.equals("ToPMaximumPhaseError"))
			return myToPPhase15MinHistoryBeanRef.getToPMaximumPhaseError();
		
		if (myTokenName.equals("ToPAveragePhaseError"))
			return myToPPhase15MinHistoryBeanRef.getToPAveragePhaseError();
		
		if (myTokenName.equals("PMFlag"))
			return myToPPhase15MinHistoryBeanRef.getPMFlag();
	}
	// The 1-minute history answers only SlNo, EndTime and the three phase-error names. Any other
	// 15-minute property name, such as PMFlag, yields unKnownStr here.
	if (myTokenName.equals("ToPPhase1MinHistoryBean["+myIValue+"]")) {
	
		myToPPhase1MinHistoryBeanRef = (ToPPhase1MinHistoryBean) myToPPhaseBeanRef.getToPPhase1MinHistoryBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);

		if (myTokenName.equals("SlNo"))
			return myToPPhase1MinHistoryBeanRef.getSlNo();
		
		if (myTokenName.equals("EndTime"))
			return myToPPhase1MinHistoryBeanRef.getEndTime();
		
		if (myTokenName.equals("ToPMinimumPhaseError"))
			return myToPPhase1MinHistoryBeanRef.getToPMinimumPhaseError();
		
		if (myTokenName.equals("ToPMaximumPhaseError"))
			return myToPPhase1MinHistoryBeanRef.getToPMaximumPhaseError();
		
		if (myTokenName.equals("ToPAveragePhaseError"))
			return myToPPhase1MinHistoryBeanRef.getToPAveragePhaseError();
	}
	
	if (myTokenName.equals("ToPPhasePerformanceCounterBean["+myIValue+"]")) {
		myToPPhasePerformanceCounterBeanRef = (ToPPhasePerformanceCounterBean) myToPPhaseBeanRef.getToPPhasePerformanceCounterBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);

		if (myTokenName.equals("TopLockStatus"))
			return myToPPhasePerformanceCounterBeanRef.getTopLockStatus();
		
		if (myTokenName.equals("TopLockValue"))
			return myToPPhasePerformanceCounterBeanRef.getTopLockValue();
		
		if (myTokenName.equals("TopSyncMsgRate"))
			return myToPPhasePerformanceCounterBeanRef.getTopSyncMsgRate();
		
		if (myTokenName.equals("TopUnicastMsgNeg"))
			return myToPPhasePerformanceCounterBeanRef.getTopUnicastMsgNeg();
		
		if (myTokenName.equals("TopNoOfLockTrans"))
			return myToPPhasePerformanceCounterBeanRef.getTopNoOfLockTrans();
	}

	return unKnownStr;
}	
	
/**
 * Resolves an address under an EthernetRingBean. The 15-minute and 24-hour history branches accept
 * the same property names. The performance counter branch has no SlNo or EndTime and uses
 * TimeStamp instead.
 */
private String getEthernetRingBeanData() {
	myEthernetRingBeanRef = (EthernetRingBean) myBeanModel.getEthernetRingBeanList().get(myIValue);
	myTokenName = myAddressTokens[myPosition++];
	myIValue = getIvalue(myTokenName);
	
	if (myTokenName.equals("EthernetRing15minHistoryBean["+myIValue+"]")) {
		
		myEthernetRing15minHistoryBeanRef = (EthernetRing15minHistoryBean) myEthernetRingBeanRef.getEthernetRing15minHistoryBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);

		if (myTokenName.equals("SlNo"))
				return myEthernetRing15minHistoryBeanRef.getSlNo();
		
		if (myTokenName.equals("Port"))
				return myEthernetRing15minHistoryBeanRef.getPort();
		
		if(myTokenName.equals("TransmittedBPDUs"))
				return myEthernetRing15minHistoryBeanRef.getTransmittedBPDUs();
		
		if(myTokenName.equals("ReceivedBPDUs"))
				return myEthernetRing15minHistoryBeanRef.getReceivedBPDUs();
		
		if(myTokenName.equals("PortStateTransitions"))
				return myEthernetRing15minHistoryBeanRef.getPortStateTransitions();
						
		if(myTokenName.equals("EndTime"))
				return myEthernetRing15minHistoryBeanRef.getEndTime();
		
		if(myTokenName.equals("PMFlag"))
				return myEthernetRing15minHistoryBeanRef.getPMFlag();
	}
	
	if (myTokenName.equals("EthernetRing24hrHistoryBean["+myIValue+"]")) {
		
		myEthernetRing24hrHistoryBeanRef = (EthernetRing24hrHistoryBean) myEthernetRingBeanRef.getEthernetRing24hrHistoryBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		
		if (myTokenName.equals("SlNo"))
				return myEthernetRing24hrHistoryBeanRef.getSlNo();
		
		if (myTokenName.equals("Port"))
				return myEthernetRing24hrHistoryBeanRef.getPort();
		
		if(myTokenName.equals("TransmittedBPDUs"))
				return myEthernetRing24hrHistoryBeanRef.getTransmittedBPDUs();
		
		if(myTokenName.equals("ReceivedBPDUs"))
				return myEthernetRing24hrHistoryBeanRef.getReceivedBPDUs();
		
		if(myTokenName.equals("PortStateTransitions"))
				return myEthernetRing24hrHistoryBeanRef.getPortStateTransitions();
						
		if(myTokenName.equals("EndTime"))
				return myEthernetRing24hrHistoryBeanRef.getEndTime();
		
		if(myTokenName.equals("PMFlag"))
				return myEthernetRing24hrHistoryBeanRef.getPMFlag();
		}
	
	if (myTokenName.equals("EthernetPathRingPerformanceCounterBean["+myIValue+"]")) {
		
		myEthernetPathRingPerformanceCounterBeanRef = (EthernetPathRingPerformanceCounterBean) myEthernetRingBeanRef.getEthernetPathRingPerformanceCounterBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		
		if (myTokenName.equals("Port"))
			return myEthernetPathRingPerformanceCounterBeanRef.getPort();

		if (myTokenName.equals("TransmittedBPDUs"))
			return myEthernetPathRingPerformanceCounterBeanRef.getTransmittedBPDUs();
		
		if (myTokenName.equals("ReceivedBPDUs"))
			return myEthernetPathRingPerformanceCounterBeanRef.getReceivedBPDUs();
		
		if (myTokenName.equals("PortStateTransitions"))
			return myEthernetPathRingPerformanceCounterBeanRef.getPortStateTransitions();
		
		if (myTokenName.equals("TimeStamp"))
			return myEthernetPathRingPerformanceCounterBeanRef.getTimeStamp();
		
		if (myTokenName.equals("PMFlag"))
			return myEthernetPathRingPerformanceCounterBeanRef.getPMFlag();
	}
		
		return unKnownStr;
}
	
/**
 * Resolves an address under a PseudoTunnelPropertiesBean. Only PseudoTunnelSettingsBean children
 * are followed; any other second token returns unKnownStr.
 */
private String getPseudoTunnelPropertiesBeanData() {
	
		myPseudoTunnelPropertiesBeanRef = (PseudoTunnelPropertiesBean) myBeanModel.getPseudoTunnelPropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);
		
		if (myTokenName.equals("PseudoTunnelSettingsBean["+myIValue+"]"))	{
		myPseudoTunnelSettingsBeanRef = (PseudoTunnelSettingsBean) myPseudoTunnelPropertiesBeanRef.getPseudoTunnelSettingsBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue = getIvalue(myTokenName);

		if (myTokenName.equals("TunnelLocation"))
			return myPseudoTunnelSettingsBeanRef.getTunnelLocation();
		
		if (myTokenName.equals("MACAddress"))
			return myPseudoTunnelSettingsBeanRef.getMACAddress();
		
		if (myTokenName.equals("LocalIPSourceAddress"))
			return myPseudoTunnelSettingsBeanRef.getLocalIPSourceAddress();
		
		if (myTokenName.equals("LocalIPSubnetMask"))
			return myPseudoTunnelSettingsBeanRef.getLocalIPSubnetMask();
		
		if (myTokenName.equals("PeerIPAddress"))
			return myPseudoTunnelSettingsBeanRef.getPeerIPAddress();
		
		if (myTokenName.equals("GatewayAddress"))
			return myPseudoTunnelSettingsBeanRef.getGatewayAddress();
		
		if (myTokenName.equals("Diffserv"))
			return myPseudoTunnelSettingsBeanRef.getDiffserv();
		
		if (myTokenName.equals("ICMPMode"))
			return myPseudoTunnelSettingsBeanRef.getICMPMode();
		
		if (myTokenName.equals("PeerStatus"))
			return myPseudoTunnelSettingsBeanRef.getPeerStatus();
		
		if (myTokenName.equals("VLANPbits"))
			return myPseudoTunnelSettingsBeanRef.getVLANPbits();
		
		if (myTokenName.equals("VLANID"))
			return myPseudoTunnelSettingsBeanRef.getVLANID();
		
		// The address must use "VLANPbisToP" exactly as spelled here to reach this getter.
		if (myTokenName.equals("VLANPbisToP"))
			return myPseudoTunnelSettingsBeanRef.getVLANPbisToP();
		
		}
		
		return unKnownStr;
		}	
	
	
}
