/*
 * Subclasses the packet Abis transport Q1 command creator, passing the package ID to the
 * superclass and leaving both command hooks empty.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

public class PacketAbisTransportQ1CmdCreatorEX5 extends	PacketAbisTransportQ1CmdCreator {

	public PacketAbisTransportQ1CmdCreatorEX5(FunctionalityIDType packageId) {

		super(packageId);

	}

	/**
	 * Leaves the given list unchanged, just as the get-command hook below does.
	 */
	@Override
	protected void addSpecificSetCommands(ArrayList q1CommandList) {


	}

	@Override
	protected void addSpecificGetCommands(ArrayList q1CommandList) {


	}


}
