package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;

/**
 * 
 * <class>ObjHandlerInterface</class> is an interface notifies action on tree
 * component according to the message received from BTS. Something like
 * "object/node resource is not available"
 * 
 * 
 */
public interface ObjHandlerInterface {

	/**
	 * Start highlighting the given HW unit
	 * 
	 * @param hwUnitObj
	 */
	public void startHighlighting(HWUnit hwUnitObj);
	
	/**
	 * ACK handler methods
	 */
	
	public void handleHWResetAck(BTSObject btsObject);

	/**
	 * Each request kind (HW reset, object reset, block, deblock) has both an ACK and a NACK
	 * handler.
	 */
	public void handleObjResetAck(BTSObject btsObject);

	public void handleObjBlockAck(BTSObject btsObject);

	public void handleObjDeBlockAck(BTSObject btsObject);
	
	/***
	 * NACK handler methods.
	 */
	public void handleHWResetNack(BTSObject btsObject);

	/**
	 * These are the NACK counterparts; an implementation must handle both outcomes of each
	 * request.
	 */
	public void handleObjResetNack(BTSObject btsObject);

	public void handleObjBlockNack(BTSObject btsObject);

	public void handleObjDeBlockNack(BTSObject btsObject);

	/***
	 * Highlight handler
	 */
	public void handleObjHighlightAck(BTSObject btsObject);
}
