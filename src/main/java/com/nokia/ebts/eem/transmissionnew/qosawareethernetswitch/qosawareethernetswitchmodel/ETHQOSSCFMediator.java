/*
 * Moves QoS-aware Ethernet switching settings between the ETHQOS managed object in the SCF data
 * model and a QoSAwareEthernetSwitchData. read and write copy the switching state, the traffic
 * classification rule and the VLAN-id, p-bits and DSCP mapping lists, but only when the current
 * mode type is PWE, PWE relay, PAoPSN or PAoPSN relay; in other modes those fields are left alone.
 * Both also set the send-button license helper's QoS feature state from the switching state. Two
 * lookups turn strings read from the MO into enums and return null for text they do not match.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.transmissionmain.SendButtonLicenseHelper;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchingStateEnum;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassificationRuleEnum;

public class ETHQOSSCFMediator implements SCFMediator<QoSAwareEthernetSwitchData> 
{

	@Override
	public QoSAwareEthernetSwitchData read(SCFDataModel scfData) throws SCFMediationException 
	{  
		// The result is built from scfData before any check, so a read that finds no data still
		// returns this object with whatever its constructor sets.
		QoSAwareEthernetSwitchData qosData = new QoSAwareEthernetSwitchData(scfData);

		GeneralUtil.checkIfNull(scfData,"scfData");

		TRScmData trscmData = scfData.getMyTRScmData();

		// Without TRScm data, read returns the fresh object without error.
		if(scfData != null && trscmData != null)
		{
			ETHQOSmo ethQOSMo = trscmData.getMyETHQOSMo();		
			if(ethQOSMo != null)
			{
					// The same mode test appears in write; in any other mode qosData is returned
					// with nothing read from the MO.
					if((TransmissionUtilities.getMyModeType() == ModeType.PWEMode)||(TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode)||(TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode)||(TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode))	
					{
					qosData.setQoSAwareEthernetSwitchingEnabled(getQoSAwareEthSwitchingState(ethQOSMo.getQoSAwareEthSwitchingEnabled()));
					// Anything but ENABLED, including null from a missing or unknown state string,
					// switches the QoS feature state off.
					if(qosData.getQoSAwareEthernetSwitchingEnabled() == QoSAwareEthernetSwitchingStateEnum.ENABLED)
					{
						SendButtonLicenseHelper.setQoSFeatureState(true);
					}
					else{
						SendButtonLicenseHelper.setQoSFeatureState(false);
					}
					qosData.setTrafficClassificationRuleType(getTrafficRuleType(ethQOSMo.getTrafficClassificationRule()));
					qosData.setVlanIdTrafficClassMappingList(ethQOSMo.getVlanIdTrafficClassMappinglist());
					qosData.setPBitsTrafficClassMappingList(ethQOSMo.getPBitsTrafficClassMappinglist());
					qosData.setDSCPTrafficClassMappingList(ethQOSMo.getDSCPTrafficClassMappinglist());	
				}	
			}
			else
			{
				// TRScm data that is present but has no ETHQOS MO is an error, unlike missing
				// TRScm data.
				throwReadMediationException();
			}
		}
		return qosData;
	}

	/**
	 * 
	 * @throws SCFMediationException
	 */
	private void throwReadMediationException() throws SCFMediationException {
		throw new SCFMediationException("Cannot read ETHQOSmo MOfrom SCF");
	}

	@Override
	public void write(SCFDataModel scfData,QoSAwareEthernetSwitchData qosData) throws SCFMediationException 
	{
		// Null arguments make write do nothing.
		if(scfData != null && qosData != null)
		{
			TRScmData trscmData = scfData.getMyTRScmData();
			if(trscmData == null)
			{
				// Without TRScm data nothing is written and no MO is created.
				return;
			}
			ETHQOSmo ethQOSMo = trscmData.getMyETHQOSMo();

			if(null == ethQOSMo)
			{
				// A missing MO is created so the settings have somewhere to go; outside the listed
				// modes this new MO is stored with none of qosData's fields copied.
				ethQOSMo = new ETHQOSmo();
			}
				if((TransmissionUtilities.getMyModeType() == ModeType.PWEMode)||(TransmissionUtilities.getMyModeType() == ModeType.PWE_relayMode)||(TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode)||(TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode))	
				{
					QoSAwareEthernetSwitchUtility qosUtility = new QoSAwareEthernetSwitchUtility();
					ethQOSMo.setQoSAwareEthSwitchingEnabled(qosData.getQoSAwareEthernetSwitchingEnabled());
					if(qosData.getQoSAwareEthernetSwitchingEnabled() == QoSAwareEthernetSwitchingStateEnum.ENABLED)
					{
						SendButtonLicenseHelper.setQoSFeatureState(true);
					}
					else{
						SendButtonLicenseHelper.setQoSFeatureState(false);
					}
					ethQOSMo.setTrafficClassificationRule(qosData.getTrafficClassificationRuleType());
					ethQOSMo.setVlanIdTrafficClassMappinglist(qosData.getVlanIdTrafficClassMappingList());
					ethQOSMo.setPBitsTrafficClassMappinglist(qosData.getPBitsTrafficClassMappingList());			
					// Only the DSCP list goes through QoSAwareEthernetSwitchUtility before being
					// stored.
					ethQOSMo.setDSCPTrafficClassMappinglist(qosUtility.getDSCPTrafficClassMappingList(qosData.getDSCPTrafficClassMappingList()));
				}	
			
			// The MO is set on scfData first, and then the TRScm data fetched at the start is
			// passed back through updateExistingTRScmData.
			scfData.setMyETHQOSMo(ethQOSMo);
			if(scfData != null)
			{
				scfData.updateExistingTRScmData(trscmData);
			}
		}
	}
	/**
	 * 
	 * @param stateString
	 * @return
	 */
	private QoSAwareEthernetSwitchingStateEnum getQoSAwareEthSwitchingState (String stateString)
	{
		QoSAwareEthernetSwitchingStateEnum stateEnum = null;
		// Matching is exact against the enum's toString: a null string returns null without
		// logging, and an unrecognised one is logged and also returns null.
		if (stateString != null)
		{
			if (stateString.equals(QoSAwareEthernetSwitchingStateEnum.ENABLED.toString()))
				stateEnum = QoSAwareEthernetSwitchingStateEnum.ENABLED;
			else if (stateString.equals(QoSAwareEthernetSwitchingStateEnum.DISABLED.toString()))
				stateEnum= QoSAwareEthernetSwitchingStateEnum.DISABLED;
			else EMLogger.logError("Unknown Switching state");
		}
		return stateEnum;
	}

	/**
	 * 
	 * @param ruleString
	 * @return
	 */
	private TrafficClassificationRuleEnum getTrafficRuleType (String ruleString)
	{
		TrafficClassificationRuleEnum ruleTypeEnum = null;
		if (ruleString != null)
		{
			// Same matching as the switching state, over the Vlan_Id, pBits and DSCP constants;
			// the null result reaches qosData as the rule type.
			if (ruleString.equals(TrafficClassificationRuleEnum.Vlan_Id.toString()))
				ruleTypeEnum = TrafficClassificationRuleEnum.Vlan_Id;
			else if (ruleString.equals(TrafficClassificationRuleEnum.pBits.toString()))
				ruleTypeEnum= TrafficClassificationRuleEnum.pBits;
			else if (ruleString.equals(TrafficClassificationRuleEnum.DSCP.toString()))
				ruleTypeEnum= TrafficClassificationRuleEnum.DSCP;
			else EMLogger.logError("Unknown Traffic Classification Rule type");
		}
		return ruleTypeEnum;
	}
}
