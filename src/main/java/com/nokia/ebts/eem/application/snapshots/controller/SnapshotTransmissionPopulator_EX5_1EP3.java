/*
 * Runs the superclass's IPSec population and then fills the CMP/LDAP protection bean: the BTS
 * address and the protected and unprotected CA and CR rows. In unprotected mode it also overwrites
 * the CMP authority and repository address and port with the unprotected values. The two factory
 * overrides return EP3 data and model objects. Exceptions are logged and end processing.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecParametersType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityDataEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityDataEX5_1_EP3;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityModelEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityModelEX5_1_EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModelEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBeanEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateConfigurationRowData;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;

public class SnapshotTransmissionPopulator_EX5_1EP3 extends SnapshotTransmissionPopulator_EX5_1PP1_2 {
	
	public SnapshotTransmissionPopulator_EX5_1EP3() {
		
	}
	
	public SnapshotTransmissionPopulator_EX5_1EP3(SnapshotTransmissionPopulatorBuilder myBuilder) {
		super(myBuilder);
	}

	@Override
	public void populateIPSecParameters(IPSecParametersType ipSecParametersType) {
		try {
			if(ipSecParametersType == null){
				return;
			}

			// The superclass runs first, so the CMP values set below replace anything it wrote to
			// the same fields.
			super.populateIPSecParameters(ipSecParametersType);
			
			CMPController cmpContrRef = (CMPController) myTransmissionMainUIController.getTRSControllerRef(MenuItemIdTSC.CMP_MENU_ITEM);
			
			
			if (cmpContrRef != null) {
				
				// These casts require EP3 model and bean types. A mismatch throws
				// ClassCastException, which is caught and logged, and the superclass's writes stay
				// in place.
				CMPLDAPModelEX5_1EP3 cmpModel = (CMPLDAPModelEX5_1EP3) cmpContrRef.getLatestModel();
				CMPLDAPProtectionBeanEX5_1EP3 cmp = (CMPLDAPProtectionBeanEX5_1EP3)cmpModel.get();
				
				cmp.setCmpLdapBtsIpAddr(new IPAddress(ipSecParametersType.getCMPLDAPBTSIPAddress()));

				// Null or empty addresses and ports are stored in the rows as "NA" by the helpers
				// below.
				setIPAddress(cmp.getMyCAConfigurationModel().getProtectedRow(), ipSecParametersType.getCAIPAddress());
				setIPAddress(cmp.getMyCAConfigurationModel().getUnprotectedRow(), ipSecParametersType.getCAIPAddressUnprotected());				
				
				setIPAddress(cmp.getMyCRConfigurationModel().getProtectedRow(), ipSecParametersType.getCRIPAddress());
				setIPAddress(cmp.getMyCRConfigurationModel().getUnprotectedRow(), ipSecParametersType.getCRIPAddressUnprotected());
				
				setPort(cmp.getMyCAConfigurationModel().getProtectedRow(), ipSecParametersType.getCAPORT());
				setPort(cmp.getMyCAConfigurationModel().getUnprotectedRow(), ipSecParametersType.getCAPORTUnprotected());
				
				setPort(cmp.getMyCRConfigurationModel().getProtectedRow(), ipSecParametersType.getCRPORT());
				setPort(cmp.getMyCRConfigurationModel().getUnprotectedRow(), ipSecParametersType.getCRPORTUnprotected());
				
				// The mode is compared to the UNPROTECTED name without regard to case. Each
				// unprotected value is copied only when it is non-null. An empty string is still
				// copied: an empty CA address sets the row to "NA" but the CMP authority IP to new
				// IPAddress("").
				if(CMPLDAPModeEnum.UNPROTECTED.toString().equalsIgnoreCase(cmp.getCmpAndLdapMode())) {
					String caIPAddressUnprotected = ipSecParametersType.getCAIPAddressUnprotected();
					if(caIPAddressUnprotected != null) {
						cmpModel.getCmp().setCmpAuthIP(new IPAddress(caIPAddressUnprotected));
					}
					
					String caPortUnprotected = ipSecParametersType.getCAPORTUnprotected();
					if(caPortUnprotected != null) {
						cmpModel.getCmp().setCmpAuthPort(caPortUnprotected);
					}
					
					String crIPAddressUnprotected = ipSecParametersType.getCRIPAddressUnprotected();
					if(crIPAddressUnprotected != null) {
						cmpModel.getCmp().setRepositoryIP(new IPAddress(crIPAddressUnprotected));
					}
					
					String crPortUnprotected = ipSecParametersType.getCRPORTUnprotected();
					if(crPortUnprotected != null) {
						cmpModel.getCmp().setRepositoryPort(crPortUnprotected);
					}
				}
			}

		} catch (Exception e) {
			EMLogger.logError("Error when populateIPSecParameters" + e.getMessage(), e);			
		}
	}
	
	/**
	 * The row must be non-null. A null or empty address is stored as "NA".
	 */
	public void setIPAddress(CertificateConfigurationRowData row, String ipAdd) {
		if(ipAdd == null || ipAdd.isEmpty()) {
			row.setIPadress("NA");
		}
		else {
			row.setIPadress(ipAdd);
		}
	}
	
	/**
	 * The row must be non-null. A null or empty port is stored as "NA".
	 */
	public void setPort(CertificateConfigurationRowData row, String port) {
		if(port == null || port.isEmpty()) {
			row.setPort("NA");
		}
		else {
			row.setPort(port);
		}
	}
	
	/**
	 * Returns the EP3 data type in place of the EP1 one.
	 */
	@Override
	protected PacketAbisSecurityDataEX5_1_EP1 getPacketAbisSecurityData() {
		return new PacketAbisSecurityDataEX5_1_EP3();
	}
	
	/**
	 * Returns the EP3 model type in place of the EP1 one.
	 */
	@Override
	protected PacketAbisSecurityModelEX5_1_EP1 getPacketAbisSecurityModel() {
		return new PacketAbisSecurityModelEX5_1_EP3();
	}

}
