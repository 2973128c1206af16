/*
 * Contract for a control service that accepts client sockets, keeps registered handlers, and
 * processes messages read from the client and output messages bound for it.
 */
package com.nokia.ebts.eem.externalcontrol;

import java.net.Socket;

public interface IExternalControl {
	
	public String getServiceName();	
	
	public void handleClientConnection(Socket clientSocket);
	
	public void register(IExternalControlHandler handler);
	
	public void deRegister(IExternalControlHandler handler);	

	public void handleInputQMessage(ExternalControlInputMessage externalControlInputMessage);

	public void processMBTSResponseFromBTS(ExternalControlOutputMessage msgToMBTS);
	
	public abstract IExternalControlDependencies getDepencies();
	
}
