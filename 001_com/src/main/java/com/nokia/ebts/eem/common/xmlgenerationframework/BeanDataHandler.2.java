package com.nokia.ebts.eem.common.xmlgenerationframework;

import com.nokia.ebts.eem.common.beangenerationframework.RadioModuleAntennaPortPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.RadioModuleHWPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.RadioModulePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.RadioModuleSWPropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.SystemModulePropertiesBean;
import com.nokia.ebts.eem.common.beangenerationframework.TransmissionModulePropertiesBean;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * Maps an address string to one property value held in myBeanModel. Each "%"-separated token moves
 * one level deeper, from bean list to element, then to a sub-list, then to a field.
 */
public class BeanDataHandler {

	/**
	 * myPosition is the index of the next token to read, and myIValue is the index taken from the
	 * most recently read token.
	 */
	private int myPosition;
	private int myIValue;
	private String myTokenName;
	private String []myAddressTokens;	

	private BeanModel myBeanModel;
	
	//Object reference (SystemModule)
	private SystemModulePropertiesBean mySystemModulePropertiesBeanRef;
	
	//Object reference (RadioModule)
	private RadioModulePropertiesBean myRadioModulePropertiesBeanRef;
	
	private RadioModuleHWPropertiesBean myFRMHardwarePropertiesRef;
	
	private RadioModuleSWPropertiesBean myFRMSoftwarePropertiesRef;
	
	private RadioModuleAntennaPortPropertiesBean myFRMAntennaPortPropertiesRef;
	
	//Object reference (TransmissionModule)
	private TransmissionModulePropertiesBean myTransmissionModulePropertiesBeanRef;
	
	/**
	 * Looked up once, when the handler is constructed, and returned for every address that cannot
	 * be resolved.
	 */
	private String unKnownStr=EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
	
	/**
	 * Resolves an address made of a bean token with an index, optional nested tokens, and a field
	 * name. It returns the field's string value, or unKnownStr when a token matches no branch.
	 */
	public String getValueOf(String valueAddress) {
		
		// Parsing state lives in fields and is reset on every call, so the result never depends on
		// an earlier address.
		myPosition 		= 1;
		myIValue		= 0;
		myTokenName		= "";		
		// The address is split on "%" and element 0 is never read, because myPosition starts at 1.
		// String.split drops trailing empty strings, so "A%B%" yields only two tokens. A null
		// address throws NullPointerException here.
		myAddressTokens	= valueAddress.split("%");					
		// Reading a token and then computing its index from it is the step every level of the
		// address repeats. myPosition always points at the next unread token.
		myTokenName		= myAddressTokens[myPosition++];
		myIValue	    = getIvalue(myTokenName);	
		
		//SystemModule properties
		if(myTokenName.equals("SystemModulePropertiesBean["+myIValue+"]")){
			return getSystemModulePropertiesBeanData();
		}		
		//RadioModule properties
		else if(myTokenName.equals("RadioModulePropertiesBean["+myIValue+"]")){
			return getRadioModulePropertiesBeanData();
		}
		//TransmissionModule properties
		else if(myTokenName.equals("TransmissionModulePropertiesBean["+myIValue+"]")){
			return getTransmissionModulePropertiesBeanData();
		}
		
		//ActiveMHA properties
		else if(myTokenName.equals("ActiveMHAPropertiesBean["+myIValue+"]")){
			return getActiveMHAPropertiesBeanData();
		}
		
		//RET properties
		else if(myTokenName.equals("RETPropertiesBean["+myIValue+"]")){
			return getRETPropertiesBeanData();
		}
		
		//GPSDevice properties
		else if(myTokenName.equals("GPSDevicePropertiesBean["+myIValue+"]")){
			return getGPSDevicePropertiesBeanData();
		}
		//AntennaPort properties
		else if(myTokenName.equals("AntennaPortPropertiesBean["+myIValue+"]")){
			return getAntennaPortPropertiesBeanData();
		}
		//Site properties
		else if(myTokenName.equals("SitePropertiesBean["+myIValue+"]")){
			return getSitePropertiesBeanData();
		}
		//SFP properties
		else if(myTokenName.equals("SFPPropertiesBean["+myIValue+"]")){
			return getSFPPropertiesBeanData();
		}
		//VSWRValues properties
		else if(myTokenName.equals("VSWRValuesBean["+myIValue+"]")){
			return getVSWRValuesBeanData();
		}
		//ARPData properties
		else if(myTokenName.equals("ARPDataBean["+myIValue+"]")){
			return getARPDataBeanData();
		}
		//PowerControl properties
		else if(myTokenName.equals("PowerControlBean["+myIValue+"]")){
			return getPowerControlBeanData();
		}
		//IFLoopSetting properties
		else if(myTokenName.equals("IFLoopSettingBean["+myIValue+"]")){
			return getIFLoopSettingBeanData();
		}
		//BBBusProperties
		else if(myTokenName.equals("BBBusPropertiesBean["+myIValue+"]")){
			return getBBBusPropertiesBeanData();
		}
		//BCF Properties
		else if(myTokenName.equals("BCFPropertiesBean["+myIValue+"]")){
			return getBCFPropertiesBeanData();
		}
		//TRX Properties
		else if(myTokenName.equals("TRXPropertiesBean["+myIValue+"]")){
			return getTRXPropertiesBeanData();
		}
		//Sector Properties
		else if(myTokenName.equals("SectorPropertiesBean["+myIValue+"]")){
			return getSectorPropertiesBeanData();
		}
		//EACInputLineStates Properties
		else if(myTokenName.equals("EACInputLineStatesBean["+myIValue+"]")){
			return getEACInputLineStatesBeanData();
		}
		//BTSSW Information Properties
		else if(myTokenName.equals("BTSSWInfoBean["+myIValue+"]")){
			return getBTSSWInfoBeanData();
		}
		//IPSecParameters Information Properties
		else if(myTokenName.equals("IPSecParametersBean["+myIValue+"]")){
			return getIPSecParametersBeanData();
		} 		
		//SCTPParameters Information Properties
		else if(myTokenName.equals("SCTPParametersBean["+myIValue+"]")){
			return getSCTPParametersBeanData();
		} 
		//BFD Parameters Properties
		else if(myTokenName.equals("BFDParametersBean["+myIValue+"]")){
			return getBFDParametersBeanData();
		} 
		//DSCP to Vlan Mapping Properties
		else if(myTokenName.equals("DSCPToVlanMappingBean["+myIValue+"]")){
			return getDSCPToVlanMappingBeanData();
		} 
		//IP addresses properties
		else if(myTokenName.equals("IPAddressesBean["+myIValue+"]")){
			return getIPAddressesBeanData();
		} 
		//Traffic Scheduling properties
		else if(myTokenName.equals("TrafficSchedulingBean["+myIValue+"]")){
			return getTrafficSchedulingBeanData();
		} 
		//TrafficToDSCPMapping properties
		else if(myTokenName.equals("TrafficToDSCPMappingBean["+myIValue+"]")){
			return getTrafficToDSCPMappingBeanData();
		}
		//Uplink Shaping properties
		else if(myTokenName.equals("ULShappingParametersBean["+myIValue+"]")){
			return getULShappingParametersBeanData();
		}
		//BackHaul properties
		else if(myTokenName.equals("BackHaul_ParametersBean["+myIValue+"]")){
			return getBackHaul_ParametersBeanData();
		}
		//Congestion_Control properties
		else if(myTokenName.equals("Congestion_ControlBean["+myIValue+"]")){
			return getCongestion_ControlBeanData();
		}
		//Congestion_Reaction properties
		else if(myTokenName.equals("Congestion_ReactionBean["+myIValue+"]")){
			return getCongestion_ReactionBeanData();
		}
		//Multiplexing properties
		else if(myTokenName.equals("Multiplexing_ParametersBean["+myIValue+"]")){
			return getMultiplexing_ParametersBeanData();
		}
		//PSUplaneMultiplexing properties
		else if(myTokenName.equals("PSUplaneMultiplexing_ParametersBean["+myIValue+"]")){
			return getPSUplaneMultiplexing_ParametersBeanData();
		}
		//PacketLoss properties
		else if(myTokenName.equals("PacketLoss_ParametersBean["+myIValue+"]")){
			return getPacketLoss_ParametersBeanData();
		}
		//TXQueueHandlingData properties
		else if(myTokenName.equals("TXQueueHandlingDataBean["+myIValue+"]")){
			return getTXQueueHandlingDataBeanData();
		}
		//PPPBundleStatus properties
		else if(myTokenName.equals("PPPBundleStatusBean["+myIValue+"]")){
			return getPPPBundleStatusBeanData();
		}
		//PDV properties
		else if(myTokenName.equals("PDV_ParametersBean["+myIValue+"]")){
			return getPDV_ParametersBeanData();
		}
		//MCPPP properties
		else if(myTokenName.equals("MCPPPBean["+myIValue+"]")){
			return getMCPPPBeanData();
		}
		//UDP properties
		else if(myTokenName.equals("UDPBean["+myIValue+"]")){
			return getUDPBeanData();
		}
		//Local Switching properties
		else if(myTokenName.equals("LocalSwitchingBean["+myIValue+"]")){
			return getLocalSwitchingBeanData();
		}
		//VlanId properties
		else if(myTokenName.equals("VlanIdBean["+myIValue+"]")){
			return getVlanIdBeanData();
		}
		//MPlaneIPAddresses properties
		else if(myTokenName.equals("MPlaneIPAddressesBean["+myIValue+"]")){
			return getMPlaneIPAddressesBeanData();
		}
		//EthernetInterfaceSettings Properties
		else if(myTokenName.equals("EthernetInterfaceSettingsBean["+myIValue+"]")){
			return getEthernetInterfaceSettingsBeanData();
		}
		//RingSetupInformation Properties
		else if(myTokenName.equals("RingSetupInformationBean["+myIValue+"]")){
			return getRingSetupInformationBeanData();
		}
		//EthernetRingProtectionSettings Properties
		else if(myTokenName.equals("EthernetRingProtectionSettingsBean["+myIValue+"]")){
			return getEthernetRingProtectionSettingsBeanData();
		}
		//QosAwareEthernetSwitching Properties
		else if(myTokenName.equals("QosAwareEthernetSwitchingBean["+myIValue+"]")){
			return getQosAwareEthernetSwitchingBeanData();
		}
		//EthernetRing Properties
		else if(myTokenName.equals("EthernetRingBean["+myIValue+"]")){
			return getEthernetRingBeanData();
		}
		//ToPPhase Properties
		else if(myTokenName.equals("ToPPhaseBean["+myIValue+"]")){
			return getToPPhaseBeanData();
		}
		//PseudoTunnelProperties Properties
		else if(myTokenName.equals("PseudoTunnelPropertiesBean["+myIValue+"]")){
			return getPseudoTunnelPropertiesBeanData();
		}
		//PseudoWireProperties Properties
		else if(myTokenName.equals("PseudoWirePropertiesBean["+myIValue+"]")){
			return getPseudoWirePropertiesBeanData();
		}
		//LIFProperties Properties
		else if(myTokenName.equals("LIFPropertiesBean["+myIValue+"]")){
			return getLIFPropertiesBeanData();
		}
		//SSEPlaneData Properties
		else if(myTokenName.equals("SSEPlaneDataBean["+myIValue+"]")){
			return getSSEPlaneDataBeanData();
		}
		//ControlPlaneRemoteIPData Properties
		else if(myTokenName.equals("ControlPlaneRemoteIPDataBean["+myIValue+"]")){
			return getControlPlaneRemoteIPDataBeanData();
		}
		//NWResiliency Properties
		else if(myTokenName.equals("NWResiliencyPropertiesBean["+myIValue+"]")){
			return getNWResiliencyPropertiesBeanData();
		}
		//CertificateManagement Properties
		else if(myTokenName.equals("CertificateManagementPropertiesBean["+myIValue+"]")){
			return getCertificateManagementPropertiesBeanData();
		}
		//DNSServerSettings Properties
		else if(myTokenName.equals("DNSServerSettingsBean["+myIValue+"]")){
			return getDNSServerSettingsBeanData();
		}
		else{
			// A bean name that matches no branch, or whose bracket value differs from getIvalue,
			// falls through to this.
			return unKnownStr;
		}
	}

	/**
	 * Resolves "...%SystemModulePropertiesBean[i]%Field". An i outside the list makes get throw
	 * IndexOutOfBoundsException rather than return unKnownStr.
	 */
	private String getSystemModulePropertiesBeanData(){
		// The list index must be read before the next two lines overwrite myIValue with the index
		// of the following token. Swapping that order would select the wrong bean.
		mySystemModulePropertiesBeanRef=myBeanModel.getSystemModulePropertiesBeanList().get(myIValue);//ArrayList<SystemModulePropertiesBean>
		// This is the second token read from the address. If the address has no field name after
		// the bean token, the array access throws ArrayIndexOutOfBoundsException instead of
		// returning unKnownStr.
		myTokenName = myAddressTokens[myPosition++];
		myIValue	= getIvalue(myTokenName);
		
		// Field tokens are compared as bare names without brackets, so the myIValue computed above
		// plays no part in choosing the field.
		if(myTokenName.equals("ModuleIdentifier")){
			return mySystemModulePropertiesBeanRef.getModuleIdentifier();
		}
		else if(myTokenName.equals("ProductCode")){
			return mySystemModulePropertiesBeanRef.getProductCode();
		}
		else if(myTokenName.equals("SerialNumber")){
			return mySystemModulePropertiesBeanRef.getSerialNumber();
		}
		else if(myTokenName.equals("HardwareVersion")){
			return mySystemModulePropertiesBeanRef.getHardwareVersion();
		}
		else if(myTokenName.equals("HardwareStatus")){
			return mySystemModulePropertiesBeanRef.getHardwareStatus();
		}
		else if(myTokenName.equals("FanVendorID")){
			return mySystemModulePropertiesBeanRef.getFanVendorID();
		}
		else if(myTokenName.equals("BCFID")){
			return mySystemModulePropertiesBeanRef.getBCFID();
		}
		else if(myTokenName.equals("BSCID")){
			return mySystemModulePropertiesBeanRef.getBSCID();
		}
		else if(myTokenName.equals("IPAddress")){
			return mySystemModulePropertiesBeanRef.getIPAddress();
		}
		else if(myTokenName.equals("SoftwareVersion")){
			return mySystemModulePropertiesBeanRef.getSoftwareVersion();
		}
		else if(myTokenName.equals("SyncMaster")){
			return mySystemModulePropertiesBeanRef.getSyncMaster();
		}
		else if(myTokenName.equals("PeerSMConnectionPort")){
			return mySystemModulePropertiesBeanRef.getPeerSMConnectionPort();
		}
		else if(myTokenName.equals("SoftwareVersion")){
			return mySystemModulePropertiesBeanRef.getSoftwareVersion();
		}
		else if(myTokenName.equals("SyncMaster")){
			return mySystemModulePropertiesBeanRef.getSyncMaster();
		}
		else if(myTokenName.equals("SyncHubRole")){
			return mySystemModulePropertiesBeanRef.getSyncHubRole();
		}
		else if(myTokenName.equals("Forward1ppsClock")){
			return mySystemModulePropertiesBeanRef.getForward1ppsClock();
		}
		else if(myTokenName.equals("Holdover1ppsClock")){
			return mySystemModulePropertiesBeanRef.getHoldover1ppsClock();
		}
		else if(myTokenName.equals("CommissionedState")){
			return mySystemModulePropertiesBeanRef.getCommissionedState();
		 }
		else if(myTokenName.equals("Location")){
			return mySystemModulePropertiesBeanRef.getLocation();
		}
		else if(myTokenName.equals("LEDColor")){
			return mySystemModulePropertiesBeanRef.getLEDColor();
		}
		else if(myTokenName.equals("PALEDColor")){
			return mySystemModulePropertiesBeanRef.getPALEDColor();
		}
		else if(myTokenName.equals("TRSLEDColor")){
			return mySystemModulePropertiesBeanRef.getTRSLEDColor();
		}
		else if(myTokenName.equals("VLANStatus")){
			return mySystemModulePropertiesBeanRef.getVLANStatus();
		}
		else if(myTokenName.equals("AmbientTemp")){
			return mySystemModulePropertiesBeanRef.getAmbientTemp();
		}
		
		
		// Any field name not listed above returns unKnownStr rather than throwing.
		return unKnownStr;
	}
	
	private String getRadioModulePropertiesBeanData(){	
		// This reference must be set before any FRM method runs, because those methods read their
		// sub-lists from it rather than from myBeanModel.
		myRadioModulePropertiesBeanRef=myBeanModel.getRadioModulePropertiesBeanList().get(myIValue);
		myTokenName 	= myAddressTokens[myPosition++];
		myIValue		= getIvalue(myTokenName);

		//FRMHardwareProperties properties address parsing
		if(myTokenName.equals("FRMHardwareProperties["+myIValue+"]")){
			return getFRMHardwarePropertiesData();
		}
		//FRMSoftwareProperties properties address parsing
		else if(myTokenName.equals("FRMSoftwareProperties["+myIValue+"]")){
			return getFRMSoftwarePropertiesData();
		}
		//FRMAntennaPortProperties properties address parsing
		else if(myTokenName.equals("FRMAntennaPortProperties["+myIValue+"]")){
			return getFRMAntennaPortPropertiesData();
		}
		else{
			return unKnownStr;
		}
	}

	/**
	 * Resolves the field token that follows "FRMHardwareProperties[j]". This method must only run
	 * after getRadioModulePropertiesBeanData has set myRadioModulePropertiesBeanRef.
	 */
	private String getFRMHardwarePropertiesData(){
		// myIValue here holds the index of the FRMHardwareProperties token, not the radio module
		// index, which was overwritten in getRadioModulePropertiesBeanData.
		myFRMHardwarePropertiesRef=myRadioModulePropertiesBeanRef.getFRMHardwarePropertiesList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue	= getIvalue(myTokenName);
		
		if(myTokenName.equals("ModuleIdentifier")){
			return myFRMHardwarePropertiesRef.getModuleIdentifier();
		}
		else if(myTokenName.equals("ProductCode")){
			return myFRMHardwarePropertiesRef.getProductCode();
		}
		else if(myTokenName.equals("SerialNumber")){
			return myFRMHardwarePropertiesRef.getSerialNumber();
		}
		else if(myTokenName.equals("HardwareVersion")){
			return myFRMHardwarePropertiesRef.getHardwareVersion();
		}
		else if(myTokenName.equals("HardwareStatus")){
			return myFRMHardwarePropertiesRef.getHardwareStatus();
		}
		else if(myTokenName.equals("VendorID")){
			return myFRMHardwarePropertiesRef.getVendorID();
		}
		else if(myTokenName.equals("FanVendorID")){
			return myFRMHardwarePropertiesRef.getFanVendorID();
		}
		else if(myTokenName.equals("NetWorkType")){
			return myFRMHardwarePropertiesRef.getNetWorkType();
		}
		else if(myTokenName.equals("LEDColor")){
			return myFRMHardwarePropertiesRef.getLEDColor();
		}
		else if(myTokenName.equals("PALEDColor")){
			return myFRMHardwarePropertiesRef.getPALEDColor();
		}
		else if(myTokenName.equals("Location")){
			return myFRMHardwarePropertiesRef.getLocation();
		}
		
		return unKnownStr;
	}

	/**
	 * Resolves the field token that follows "FRMSoftwareProperties[j]", on the radio module
	 * selected one level up.
	 */
	private String getFRMSoftwarePropertiesData(){
		myFRMSoftwarePropertiesRef=myRadioModulePropertiesBeanRef.getFRMSoftwarePropertiesList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue	= getIvalue(myTokenName);
		
		if(myTokenName.equals("ModuleIdentifier")){
			return myFRMSoftwarePropertiesRef.getModuleIdentifier();
		}
		else if(myTokenName.equals("RunningSWVersion")){
			return myFRMSoftwarePropertiesRef.getRunningSWVersion();
		}
		else if(myTokenName.equals("StandbySWVersion")){
			return myFRMSoftwarePropertiesRef.getStandbySWVersion();
		}
		else if(myTokenName.equals("RadioMaster")){
			return myFRMSoftwarePropertiesRef.getRadioMaster();
		}
		else if(myTokenName.equals("SharedStatus")){
			return myFRMSoftwarePropertiesRef.getSharedStatus();
		}
		else if(myTokenName.equals("PositionInChain")){
			return myFRMSoftwarePropertiesRef.getPositionInChain();
		}
		else if(myTokenName.equals("NodeId")){
			return myFRMSoftwarePropertiesRef.getNodeId();
		}
		else if(myTokenName.equals("IPAddress")){
			return myFRMSoftwarePropertiesRef.getIPAddress();
		}
		else if(myTokenName.equals("CommissionedState")){
			return myFRMSoftwarePropertiesRef.getCommissionedState();
		 }
		else if(myTokenName.equals("ResetType")){
			return myFRMSoftwarePropertiesRef.getResetType();
		}
		else if(myTokenName.equals("OperationalState")){
			return myFRMSoftwarePropertiesRef.getOperationalState();
		}
		else if(myTokenName.equals("LoopProtectionStatus")){
			return myFRMSoftwarePropertiesRef.getLoopProtectionStatus();
		}
		else if(myTokenName.equals("ProtectingPort")){
			return myFRMSoftwarePropertiesRef.getProtectingPort();
		}
		else if(myTokenName.equals("MCPAPower")){
			return myFRMSoftwarePropertiesRef.getMCPAPower();
		}
		
		return unKnownStr;
	}
	
	/**
	 * Resolves the field token that follows "FRMAntennaPortProperties[j]", on the radio module
	 * selected one level up.
	 */
	private String getFRMAntennaPortPropertiesData(){
		myFRMAntennaPortPropertiesRef=myRadioModulePropertiesBeanRef.getFRMAntennaPortPropertiesList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue	= getIvalue(myTokenName);
		
		if(myTokenName.equals("AntennaPortId")){
			return myFRMAntennaPortPropertiesRef.getAntennaPortId();
		}
		else if(myTokenName.equals("PowerAmplifierState")){
			return myFRMAntennaPortPropertiesRef.getPowerAmplifierState();
		}
		else if(myTokenName.equals("RxDiversityType")){
			return myFRMAntennaPortPropertiesRef.getRxDiversityType();
		}
		else if(myTokenName.equals("ProvidingTxTo")){
			return myFRMAntennaPortPropertiesRef.getProvidingTxTo();
		}
		else if(myTokenName.equals("ProvidingRxTo")){
			return myFRMAntennaPortPropertiesRef.getProvidingRxTo();
		}
		else if(myTokenName.equals("RxDiversityTo")){
			return myFRMAntennaPortPropertiesRef.getRxDiversityTo();
		}
		else if(myTokenName.equals("RxDiversityFrom")){
			return myFRMAntennaPortPropertiesRef.getRxDiversityFrom();
		}
		else if(myTokenName.equals("IncludedObjects")){
			return myFRMAntennaPortPropertiesRef.getIncludedObjects();
		}
		else if(myTokenName.equals("DLCentreFrequency")){
			return myFRMAntennaPortPropertiesRef.getDLCentreFrequency();
		}
		else if(myTokenName.equals("ULCentreFrequency")){
			return myFRMAntennaPortPropertiesRef.getULCentreFrequency();
		}
		
		
		return unKnownStr;
	}
		
	/**
	 * Resolves "...%TransmissionModulePropertiesBean[i]%Field". Only the five fields listed below
	 * are recognised.
	 */
	private String getTransmissionModulePropertiesBeanData(){
		myTransmissionModulePropertiesBeanRef=myBeanModel.getTransmissionModulePropertiesBeanList().get(myIValue);
		myTokenName = myAddressTokens[myPosition++];
		myIValue	= getIvalue(myTokenName);
		
		if(myTokenName.equals("ModuleIdentifier")){
			return myTransmissionModulePropertiesBeanRef.getModuleIdentifier();
		}
		else if(myTokenName.equals("ProductCode")){
			return myTransmissionModulePropertiesBeanRef.getProductCode();
		}
		else if(myTokenName.equals("SerialNumber")){
			return myTransmissionModulePropertiesBeanRef.getSerialNumber();
		}
		else if(myTokenName.equals("HardwareVersion")){
			return myTransmissionModulePropertiesBeanRef.getHardwareVersion();
		}
		else if(myTokenName.equals("HardwareStatus")){
			return myTransmissionModulePropertiesBeanRef.getHardwareStatus();
		}
		
		return unKnownStr;
	}
}
