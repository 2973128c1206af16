package com.nokia.ebts.eem.transmission.packetabissecurity.model;

public class PacketAbisSecurityModelEX5_1_EP3 extends PacketAbisSecurityModelEX5_1_EP1 {
	
    /**
     * Create the SCF mediator instance for EX5.1 EP3.
     *
     * @return a PacketAbisSecuritySCFMediatorEX5_1EP3 object.
     */
	@Override
    protected PacketAbisSecuritySCFMediator getPacketAbisSecuritySCFMediator() {
        // Returns the EP3 mediator, so a read also fills the CMP and LDAP mode and the CMP state
        // into an EP3 data object.
        return new PacketAbisSecuritySCFMediatorEX5_1EP3();
    }    
	
}
