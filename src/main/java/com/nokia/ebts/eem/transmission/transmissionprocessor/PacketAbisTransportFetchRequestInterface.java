package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;

/**
 ** PacketAbisTransportProcessor interface to be used by PacketAbisTransportProcessor
 */
public interface PacketAbisTransportFetchRequestInterface {
	
	/**
	 **adds fetch operation to the send response processor
	 **@param dataModel ControllerInterface who has subscribed for fetch operation.
	 **@exception EMException
	 */
	void fetchPacketAbisSettings(ControllerInterface dataModel) throws EMException;
	
	/**
	 **adds fetch operation to the send response processor
	 **@param dataModel ControllerInterface who has subscribed for fetch operation.
	 **@exception EMException
	 */
	void fetchShapingandSchedulingSettings(ControllerInterface dataModel) throws EMException;
	/**
	 **Adds send commands to the send response processor.
	 **@param patransportDataModel ControllerInterface who has subscribed for send operation.
	 **@param paData data to be sent.
	 **@exception EMException
	 */
	void sendPacketAbisSettings(ControllerInterface patransportDataModel, PacketAbisTransportData paData) throws EMException;

	/**
	 * Stops the send and fetch operation
	 **@param Cntrl ControllerInterface who has subscribed for send and fetch operation.
	 */
	void stopQ1Operation(ControllerInterface Cntrl);
	
	/**
	 ** adds fetch operation to the send response processor
	 ** @param myPhysicalInterface: PhysicalInterface 
	 ** @exception EMException
	 **/
	void fetchPMTUFromTRS(ControllerInterface myPhysicalInterface)throws EMException;	
	
	/**
	 ** adds operation to the send response processor
	 ** @param myPhysicalInterface: PhysicalInterface 
	 ** @exception EMException
	 **/
	void startPathMTU(ControllerInterface myPhysicalInterface) throws EMException;
}
