/*
 * Passes each Ethernet OAM Q1 response to six feature handlers in a fixed order: link layer,
 * service layer, loopback, link trace, loss measurement, then continuity check. The handlers are
 * created once in the constructor and reused for every message. An exception raised by any handler
 * is logged as fatal and not rethrown, and the handlers after it are skipped for that message.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;

/**
 * EthernetOAMQ1ResponseHandlerEx5 is an entry point to process Q1 responses of 
 * Ethernet OAM feature; it passes each response to all feature handlers.
 */
public class EthernetOAMQ1ResponseHandlerEx5 implements Q1ResponseHandler {
	
    /** Extended error data length. */
	public static final int EXTENDED_ERROR_LENGTH = 1;
	
	/*visitors */
	private final LinkLayerQ1ResponseHandler linkLayerQ1ResponseHandler;
	private final ServiceLayerResponseHandler serviceLayerResponseHandler;
	private final EthernetOAMLinkTraceResponseHandler ltResponseHandler;
	private final EthernetOAMLoopBackResponseHandler loopBackResponseHandler;
	private final EthernetOAMLossMeasurementResponseHandler lossMeasurementResponseHandler;
	private final EthernetOAMContinuityCheckResponseHandler ccResponseHandler;
	
	/**
	 * Ctor.
	 */
	public EthernetOAMQ1ResponseHandlerEx5() {
		// All handlers are built eagerly. A new handler must be created here and also called in
		// handleMessage.
		linkLayerQ1ResponseHandler = new LinkLayerQ1ResponseHandler();
		serviceLayerResponseHandler = new ServiceLayerResponseHandler();
		loopBackResponseHandler = new EthernetOAMLoopBackResponseHandler();
		ltResponseHandler = new EthernetOAMLinkTraceResponseHandler();
		lossMeasurementResponseHandler = new EthernetOAMLossMeasurementResponseHandler();
		ccResponseHandler = new EthernetOAMContinuityCheckResponseHandler();
	}
	
	@Override
	public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response message) throws EMException {
		
		EMLogger.logMethodEntry();
		
		// A single try covers all six calls, so an exception in an earlier handler means the later
		// handlers never see this message.
		try {
			// As and when new handler created it needs to be added here.
			this.linkLayerQ1ResponseHandler.handleMessage(myCurrentQ1Operation, message);
			this.serviceLayerResponseHandler.handleMessage(myCurrentQ1Operation, message);
			this.loopBackResponseHandler.handleMessage(myCurrentQ1Operation, message);
			this.ltResponseHandler.handleMessage(myCurrentQ1Operation, message);
			this.lossMeasurementResponseHandler.handleMessage(myCurrentQ1Operation, message);
			this.ccResponseHandler.handleMessage(myCurrentQ1Operation, message);
		} catch (Exception e) {
			
			// Errors are logged and not rethrown.
			EMLogger.logFatal("Exception when handling the command responses from EOM" +
					" feature. Handling will be skip and no data will be populated", e);
		}
				
	}
	 
}
