package com.nokia.ebts.eem.transmission.packetabistransport;

/**
 * A listener registered twice is notified twice. Each deRegister removes only one registration.
 */
public interface PacketAbisTransportQueryInterface {
	/**
	 * Get the Packet Abis Transport data handled by this Model
	 * 
	 * @return The Packet Abis Transport reference
	 */
	public PacketAbisTransportData getMyPacketAbisTransportData();

	/**
	 * Register the listener into the model's listeners list. 
	 */
	public void register(PacketAbisTransportModelListenerInterface obj);

	/**
	 * De-register the listener from the model's listeners list.
	 */
	public void deRegister(PacketAbisTransportModelListenerInterface obj);
}//end of PacketAbisTransportQueryInterface
