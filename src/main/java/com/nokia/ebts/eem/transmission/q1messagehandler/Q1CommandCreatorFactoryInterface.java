package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

/**
 * Factory for the package specific Q1 command creators.
 * 
 */
public interface Q1CommandCreatorFactoryInterface {
/**
 * @param packageId
 * @return PhysicalIFSettingsQ1CmdCreator
 */
	public PhysicalIFSettingsQ1CmdCreator getPhysicalIFSettingsQ1CommandCreator(FunctionalityIDType packageId);
	/**
	 * @param packageId
	 * @return PacketAbisTransportQ1CmdCreator
	 */
	public PacketAbisTransportQ1CmdCreator getPacketAbisTransportQ1CmdCreator(FunctionalityIDType packageId);
	

}
