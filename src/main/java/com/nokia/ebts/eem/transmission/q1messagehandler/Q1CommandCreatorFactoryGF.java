/*
 * Supplies the GF Q1 command creators, with each call building a new creator bound to the given
 * functionality ID and keeping no state between calls.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

/**<code>Q1CommandCreatorFactoryGF</code> returns command creator with operation having its implementation specific to GF
 *
 */
public class Q1CommandCreatorFactoryGF implements Q1CommandCreatorFactoryInterface
{
	public PhysicalIFSettingsQ1CmdCreator getPhysicalIFSettingsQ1CommandCreator(FunctionalityIDType aFunIDType)
    {

		return new PhysicalIFSettingsQ1CmdCreatorGF(aFunIDType);
		
    }

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.q1messagehandler.Q1CommandCreatorFactoryInterface#getPacketAbisTransportQ1CmdCreator(com.nokia.ebts.eem.transmission.util.FunctionalityIDType)
	 */
	public PacketAbisTransportQ1CmdCreator getPacketAbisTransportQ1CmdCreator(FunctionalityIDType aFunIDType) 
	{
		// For packet Abis transport this GF factory returns the same EX5 implementation that the
		// EX5 factory returns, not a GF-specific class.
		return new PacketAbisTransportQ1CmdCreatorEX5(aFunIDType);
	}

}
