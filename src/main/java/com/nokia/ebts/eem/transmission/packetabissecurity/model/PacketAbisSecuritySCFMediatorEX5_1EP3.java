/*
 * Specializes the base mediator for EX5.1 EP3: it returns EP3 data objects from the factory hook,
 * and it fills the CMP/LDAP mode and the CMP state from the IP security MO when read calls
 * updateCmpAndLdapMode.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;

public class PacketAbisSecuritySCFMediatorEX5_1EP3 extends PacketAbisSecuritySCFMediator {
	
	@Override
	protected void updateCmpAndLdapMode(PacketAbisSecurityDataEX5_1_EP1 ret, IPSecurityMo ipSecMo) {
		// Data that is not the EP3 type is left untouched.
		if (ret instanceof PacketAbisSecurityDataEX5_1_EP3) {
			PacketAbisSecurityDataEX5_1_EP3 pas = (PacketAbisSecurityDataEX5_1_EP3) ret;
			CMPLDAPModeEnum cmpLdapMode = CMPLDAPModeEnum.getCMPLDAPModeEnum(ipSecMo.getCmpAndLdapMode());
			pas.setCmpLdapMode(cmpLdapMode);
			// parseBoolean gives true only for "true" ignoring case, so null gives false.
			boolean cmpState = Boolean.parseBoolean(ipSecMo.getCmpState());
			pas.setCmpState(cmpState);
		}
	}
	
	@Override
	protected PacketAbisSecurityDataEX5_1_EP1 getPacketAbisSecurityData() {
		return new PacketAbisSecurityDataEX5_1_EP3();
	}
}
