/*
 * Controller for EX5.1_EP3 that keeps all of the EX5.1_EP1 controller's behaviour and changes only
 * the model: its getPacketAbisSecurityModel override returns an EX5.1_EP3 model instead.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityModelEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityModelEX5_1_EP3;
import com.nokia.ebts.eem.transmission.util.ContextType;

/**
 * 
 * EX5.1_EP3 packet abis security UI controller, backed by the EX5.1_EP3 model.
 * 
 * 
 */
public class PacketAbisSecurityUIControllerEX5_1_EP3 extends
		PacketAbisSecurityUIControllerEX5_1_EP1 {
	
	public PacketAbisSecurityUIControllerEX5_1_EP3(ContextType contextType) {
		super(contextType);
	}
	
	@Override
	protected PacketAbisSecurityModelEX5_1_EP1 getPacketAbisSecurityModel() {
		// Builds a new model on each call. The return type stays the EP1 model, and the EP3 model
		// is a subtype of it.
		return new PacketAbisSecurityModelEX5_1_EP3();
	}
	
}
