/*
 * Base for external control handlers that own one input reader and one output writer. init stores
 * both and starts the input first, then the output; close closes them in the same order. close
 * uses the fields that init sets, so init must run first. Subclasses supply how the handler starts
 * on a port, is disabled and takes a client socket.
 */
package com.nokia.ebts.eem.externalcontrol;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.IOException;
import java.net.Socket;

public abstract class AbstractExternalHandler implements IExternalControlHandler{
		
	protected IExternalControlHandlerFactory factory = null;	
	protected IExternalControl externalControlService;
	private ExternalControlInput in;
	private ExternalControlOutput out;
		
	public ExternalControlInput getIn() {
		return in;
	}

	public ExternalControlOutput getOut() {
		return out;
	}	

	/**
	 * Both arguments must be non-null, because each is started right after being stored.
	 */
	protected void init(ExternalControlInput in,
			ExternalControlOutput out) {
		this.in = in;
		this.out = out;
		String message = null;
		message = "start SocketInputDataHandler thread.";
		EMLogger.logInfo(message);
		this.in.start();
		
		message = "start SocketOutputDataHandler thread.";
		EMLogger.logInfo(message);
		this.out.start();
	}
	
	protected void close() {
		String message = null;
		message = "close SocketOutputDataHandler thread.";
		EMLogger.logInfo(message);
		in.close();
		message = "close SocketOutputDataHandler thread.";
		EMLogger.logInfo(message);
		out.close();
	}
	
	public abstract void startExternalControllerHandler(ExternalControlType externalControlType, int portNumber) throws IOException;
	
	public abstract void disableExternalController();
	
	public abstract void handleClientConnection(Socket socket);	
	
}
