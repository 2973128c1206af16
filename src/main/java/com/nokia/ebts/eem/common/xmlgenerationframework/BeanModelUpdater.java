/*
 * Fills a BeanModel with bean lists on request. The constructor stores the model and gets one
 * BeanGenerator from BeanGeneratorCreator. Each call to addBeanToModel takes a BeanTypeEnum and
 * pushes one or more lists from that generator into the matching setters on the model. Some
 * constants fill a single list. Group constants such as HARDWARE_UNIT_BEANS or
 * PACKET_ABIS_CONFIG_BEANS fill several lists in one call. Any other constant leaves the model
 * unchanged.
 */
package com.nokia.ebts.eem.common.xmlgenerationframework;

import com.nokia.ebts.eem.common.beangenerationframework.BeanGenerator;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorCreator;

public class BeanModelUpdater {
	/**
	 * Model that receives the lists. It is stored as given, so it may be null at construction, but
	 * it must be non-null before any matched branch of addBeanToModel runs, because every branch
	 * calls a setter on it.
	 */
	private BeanModel myBeanModel;
	/**
	 * Generator chosen once, when the object is built; every later addBeanToModel call reads from
	 * this same instance. The parameterized test pairs each MIV reported by ObjectModel with the
	 * generator class expected here.
	 */
	private BeanGenerator myBeanGenerator;

	/**
	 * Constructor for class BeanModelUpdater.
	 * 
	 * @param inBeanModel
	 *            BeanModel object.
	 */
	public BeanModelUpdater(BeanModel inBeanModel) {
		// Keep reference of BeanModel object which is to be updated.
		this.myBeanModel = inBeanModel;

		// Create BeanGenerator to get bean objects.
		this.myBeanGenerator = BeanGeneratorCreator.getBeanGenerator();
	}

	/**
	 * Add bean object to view model for process of xml or summary generation.
	 * 
	 * @param beanType
	 *            type of the bean(s) to add.
	 */
	public void addBeanToModel(BeanTypeEnum beanType) {
		// Constants are compared by identity in this chain, so a null beanType matches nothing and
		// the method returns without touching the model. DEFAULT_VAL,
		// SITE_INFORMATION_REPORT_BEANS and PPP_BUNDBLE_STATUS_BEAN have no branch of their own
		// and do the same. Each setter call stores whatever the generator returns at that moment,
		// so calling again with the same type refreshes the list.
		if (beanType == BeanTypeEnum.SYSTEM_MODULE_PROPERTIES_BEAN) {
			myBeanModel.setSystemModulePropertiesBeanList(myBeanGenerator
					.getSystemModulePropertiesBean());
		} else if (beanType == BeanTypeEnum.RADIO_MODULE_PROPERTIES_BEAN) {
			myBeanModel.setRadioModulePropertiesBeanList(myBeanGenerator
					.getRadioModulePropertiesBean());
		} else if (beanType == BeanTypeEnum.TRANSMISSION_MODULE_PROPERTIES_BEAN) {
			myBeanModel
					.setTransmissionModulePropertiesBeanList(myBeanGenerator
							.getTransmissionModulePropertiesBean());
		} else if (beanType == BeanTypeEnum.ACTIVE_MHA_PROPERTIES_BEAN) {
			myBeanModel.setActiveMHAPropertiesBeanList(myBeanGenerator
					.getActiveMHAPropertiesBean());
		} else if (beanType == BeanTypeEnum.RET_PROPERTIES_BEAN) {
			myBeanModel.setRETPropertiesBeanList(myBeanGenerator
					.getRETPropertiesBean());
		} else if (beanType == BeanTypeEnum.ANTENNA_PORT_PROPERTIES_BEAN) {
			myBeanModel.setAntennaPortPropertiesBeanList(myBeanGenerator
					.getAntennaPortPropertiesBean());
		} else if (beanType == BeanTypeEnum.SITE_PROPERTIES_BEAN) {
			myBeanModel.setSitePropertiesBeanList(myBeanGenerator
					.getSitePropertiesBean());
		} else if (beanType == BeanTypeEnum.BBBUS_PROPERTIES_BEAN) {
			myBeanModel.setBBBusPropertiesBeanList(myBeanGenerator
					.getBBBusPropertiesBean());
		} else if (beanType == BeanTypeEnum.BCF_PROPERTIES_BEAN) {
			myBeanModel.setBCFPropertiesBeanList(myBeanGenerator
					.getBCFPropertiesBean());
		} else if (beanType == BeanTypeEnum.SECTOR_PROPERTIES_BEAN) {
			myBeanModel.setSectorPropertiesBeanList(myBeanGenerator
					.getSectorPropertiesBean());
		} else if (beanType == BeanTypeEnum.TRX_PROPERTIES_BEAN) {
			myBeanModel.setTRXPropertiesBeanList(myBeanGenerator
					.getTRXPropertiesBean());
		} else if (beanType == BeanTypeEnum.EAC_INPUT_LINE_STATES_BEAN) {
			myBeanModel.setEACInputLineStatesBeanList(myBeanGenerator
					.getEACInputLineStatesBean());
		} else if (beanType == BeanTypeEnum.BTS_SW_INFO_BEAN) {
			myBeanModel.setBTSSWInfoBeanList(myBeanGenerator.getBTSSWInfoBean());
		} else if (beanType == BeanTypeEnum.IPSEC_PARAMETERS_BEAN) {
			myBeanModel.setIPSecParametersBeanList(myBeanGenerator
					.getIPSecParametersBean());
		} else if (beanType == BeanTypeEnum.ETHERNET_INTERFACE_SETTINGS_BEAN) {
			myBeanModel.setEthernetInterfaceSettingsBeanList(myBeanGenerator
					.getEthernetInterfaceSettingsBean());
		} else if (beanType == BeanTypeEnum.RING_SETUP_INFORMATION_BEAN) {
			myBeanModel.setRingSetupInformationBeanList(myBeanGenerator
					.getRingSetupInformationBean());
		} else if (beanType == BeanTypeEnum.QOS_AWARE_ETH_SWITCHING_BEAN) {
			myBeanModel.setQosAwareEthernetSwitchingBeanList(myBeanGenerator
					.getQosAwareEthernetSwitchingBean());
		} else if (beanType == BeanTypeEnum.HARDWARE_UNIT_BEANS) {
			// Group branch: fills the six unit lists handled one by one above (system, radio,
			// transmission, MHA, RET, antenna port) and also the GPS device list. The GPS list is
			// otherwise only filled by GPS_DEVICE_PROPERTIES_BEAN.
			myBeanModel.setSystemModulePropertiesBeanList(myBeanGenerator
					.getSystemModulePropertiesBean());
			myBeanModel.setRadioModulePropertiesBeanList(myBeanGenerator
					.getRadioModulePropertiesBean());
			myBeanModel
					.setTransmissionModulePropertiesBeanList(myBeanGenerator
							.getTransmissionModulePropertiesBean());
			myBeanModel.setActiveMHAPropertiesBeanList(myBeanGenerator
					.getActiveMHAPropertiesBean());
			myBeanModel.setRETPropertiesBeanList(myBeanGenerator
					.getRETPropertiesBean());
			myBeanModel.setAntennaPortPropertiesBeanList(myBeanGenerator
					.getAntennaPortPropertiesBean());
			myBeanModel.setGPSDevicePropertiesBeanList(myBeanGenerator
					.getGPSDevicePropertiesBean());

		} else if (beanType == BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS) {
			// Makes exactly the same seven calls as HARDWARE_UNIT_BEANS, so a change to either
			// branch needs checking against the other.
			myBeanModel.setSystemModulePropertiesBeanList(myBeanGenerator
					.getSystemModulePropertiesBean());
			myBeanModel.setRadioModulePropertiesBeanList(myBeanGenerator
					.getRadioModulePropertiesBean());
			myBeanModel
					.setTransmissionModulePropertiesBeanList(myBeanGenerator
							.getTransmissionModulePropertiesBean());
			myBeanModel.setActiveMHAPropertiesBeanList(myBeanGenerator
					.getActiveMHAPropertiesBean());
			myBeanModel.setRETPropertiesBeanList(myBeanGenerator
					.getRETPropertiesBean());
			myBeanModel.setAntennaPortPropertiesBeanList(myBeanGenerator
					.getAntennaPortPropertiesBean());
			myBeanModel.setGPSDevicePropertiesBeanList(myBeanGenerator
					.getGPSDevicePropertiesBean());

		} else if (beanType == BeanTypeEnum.LOGICAL_OBJECT_BEANS) {
			// Same effect as passing BCF_PROPERTIES_BEAN, SECTOR_PROPERTIES_BEAN and
			// TRX_PROPERTIES_BEAN in three separate calls.
			myBeanModel.setBCFPropertiesBeanList(myBeanGenerator
					.getBCFPropertiesBean());
			myBeanModel.setSectorPropertiesBeanList(myBeanGenerator
					.getSectorPropertiesBean());
			myBeanModel.setTRXPropertiesBeanList(myBeanGenerator
					.getTRXPropertiesBean());

		} else if (beanType == BeanTypeEnum.SCTP_PARAMETERS_BEANS) {
			// Fills only the general SCTP list; the C-plane and M-plane SCTP lists are filled only
			// by PACKET_ABIS_CONFIG_BEANS.
			myBeanModel.setSCTPParametersBeanList(myBeanGenerator
					.getSCTPParametersBean());

		} else if (beanType == BeanTypeEnum.PACKET_ABIS_CONFIG_BEANS) {
			// bean for network settings
			
			myBeanModel.setBFDParametersBeanList(myBeanGenerator
					.getBFDParametersBean());
			
			myBeanModel.setDSCPToVlanMappingBeanList(myBeanGenerator
					.getDSCPToVlanMappingBean());
			
			myBeanModel.setIPAddressesBeanList(myBeanGenerator
					.getIPAddressesBean());
			
			myBeanModel.setTrafficSchedulingBeanList(myBeanGenerator
					.getTrafficSchedulingBean());
			
			myBeanModel.setULShappingParametersBeanList(myBeanGenerator
					.getULShappingParametersBean());
			
			myBeanModel.setTrafficToDSCPMappingBeanList(myBeanGenerator
					.getTrafficToDSCPMappingBean());
			
			// Also filled by SCTP_PARAMETERS_BEANS, so either constant refreshes this list.
			myBeanModel.setSCTPParametersBeanList(myBeanGenerator
					.getSCTPParametersBean());
			
			myBeanModel.setSCTPParametersCPlaneBeanList(myBeanGenerator
					.getSCTPParametersCPlaneBean());
			
			myBeanModel.setSCTPParametersMPlaneBeanList(myBeanGenerator
					.getSCTPParametersMPlaneBean());
			
			myBeanModel.setBackHaul_ParametersBeanList(myBeanGenerator
					.getBackHaul_ParametersBean());
			
			myBeanModel.setCongestion_ControlBeanList(myBeanGenerator
					.getCongestion_ControlBean());
			
			myBeanModel.setCongestion_ReactionBeanList(myBeanGenerator
					.getCongestion_ReactionBean());
			
			myBeanModel.setMultiplexing_ParametersBeanList(myBeanGenerator
					.getMultiplexing_ParametersBean());
			
			myBeanModel.setPSUplaneMultiplexing_ParametersBeanList(myBeanGenerator
					.getPSUplaneMultiplexing_ParametersBean());
			
			myBeanModel.setPacketLoss_ParametersBeanList(myBeanGenerator
					.getPacketLoss_ParametersBean());
			
			myBeanModel.setPDV_ParametersBeanList(myBeanGenerator
					.getPDV_ParametersBean());
			
			myBeanModel.setMCPPPBeanList(myBeanGenerator
					.getMCPPPBean());

			myBeanModel.setUDPBeanList(myBeanGenerator
					.getUDPBean());

			myBeanModel.setMPlaneIPAddressesBeanList(myBeanGenerator.getMPlaneIPAddressesBean());

			myBeanModel.setVlanIdBeanList(myBeanGenerator
					.getVlanIdBean());
			
			myBeanModel.setTXQueueHandlingDataBeanList(myBeanGenerator
					.getTXQueueHandlingDataBean());
			
			// Only path in this method that fills the PPP bundle status list, since
			// PPP_BUNDBLE_STATUS_BEAN itself falls through every branch.
			myBeanModel.setPPPBundleStatusBeanList(myBeanGenerator
					.getPPPBundleStatusBean());
			
			myBeanModel.setDNSServerSettingsBeanList(myBeanGenerator
					.getDNSServerSettingsBean());
		} else if (beanType == BeanTypeEnum.CONTROL_PLANE_REMOTEIP_DATA_BEAN) {
			myBeanModel.setControlPlaneRemoteIPDataBeanList(myBeanGenerator
					.getControlPlaneRemoteIPDataBean());

		} else if (beanType == BeanTypeEnum.LOCAL_SWITCHING_CONFIG_BEAN) {
			// bean for local Switching configuration
			myBeanModel.setLocalSwitchingBeanList(myBeanGenerator
					.getLocalSwitchingBean());

		} else if (beanType == BeanTypeEnum.ETHERNET_RING_PROTECTION_SETTINGS_BEAN) {
			// One constant fills two lists: the ring protection settings and the ring list.
			myBeanModel
					.setEthernetRingProtectionSettingsBeanList(myBeanGenerator
							.getEthernetRingProtectionSettingsBean());
			myBeanModel.setEthernetRingBeanList(myBeanGenerator
					.getEthernetRingBean());
		}
		else if (beanType == BeanTypeEnum.ToP_PHASE_BEAN) {
			
			myBeanModel.setToPPhaseBeanList(myBeanGenerator
					.getToPPhaseBean());
			
		} else if (beanType == BeanTypeEnum.PSEUDO_TUNNEL_SETTINGS_BEAN) {
			
			myBeanModel.setPseudoTunnelPropertiesBeanList(myBeanGenerator
					.getPseudoTunnelPropertiesBean());
			
		} else if (beanType == BeanTypeEnum.PSEUDO_WIRE_SETTINGS_BEAN) {
			
			myBeanModel.setPseudoWirePropertiesBeanList(myBeanGenerator
					.getPseudoWirePropertiesBean());
			
		} else if (beanType == BeanTypeEnum.LIF_SETTINGS_BEAN) {
			
			myBeanModel.setLIFPropertiesBeanList(myBeanGenerator
					.getLIFPropertiesBean());
	
		} else if (beanType == BeanTypeEnum.SFP_PROPERTIES_BEAN) {
			
			myBeanModel.setSFPPropertiesBeanList(myBeanGenerator
					.getSFPPropertiesBean());
	
		} else if (beanType == BeanTypeEnum.VSWR_VALUES_BEAN) {
			
			myBeanModel.setVSWRValuesBeanList(myBeanGenerator
					.getVSWRValuesBean());
	
		} else if (beanType == BeanTypeEnum.ARP_DATA_BEAN) {
			
			myBeanModel.setARPDataBeanList(myBeanGenerator
					.getARPDataBean());
		}  else if (beanType == BeanTypeEnum.POWER_CONTROL_DATA_BEAN) {
			
			myBeanModel.setPowerControlBeanList(myBeanGenerator
					.getPowerControlBean());
			
		} else if (beanType == BeanTypeEnum.IF_LOOP_SETTING_BEAN) {
			myBeanModel.setIFLoopSettingBeanList(myBeanGenerator
					.getIFLoopSettingBean());
		} else if (beanType == BeanTypeEnum.GPS_DEVICE_PROPERTIES_BEAN) {
			// Same setter as the last call of the two hardware unit group branches, so either path
			// leaves the GPS list in the same state.
			myBeanModel.setGPSDevicePropertiesBeanList(myBeanGenerator
					.getGPSDevicePropertiesBean());
			
		} else if (beanType == BeanTypeEnum.SSEPLANE_BEAN) {
			myBeanModel.setSSEPlaneDataBeanList(myBeanGenerator
					.getSSEPlaneDataBean());
			
		} else if (beanType == BeanTypeEnum.NW_RESILIENCY_PROPERTIES_BEAN) {
			 myBeanModel.setNWResiliencyPropertiesBeanList(myBeanGenerator
					 .getNWResiliencyPropertiesBean());
			 
		} else if (beanType == BeanTypeEnum.CERTIFICATE_MANAGEMENT_PROPERTIES_BEAN) {
			 myBeanModel.setCertificateManagementPropertiesBeanList(myBeanGenerator
					 .getCertificateManagementPropertiesBean());
			
		}
	}
}
