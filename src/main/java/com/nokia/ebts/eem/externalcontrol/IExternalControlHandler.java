/*
 * Handler contract: it receives external commands, of which only EXIT_CMD exists, and exposes its
 * input and output.
 */
package com.nokia.ebts.eem.externalcontrol;

public interface IExternalControlHandler {
	
	static enum ExternalCommandType {
		EXIT_CMD
	}
	
    public void onExternalCommand(ExternalCommandType command);
    
    public ExternalControlInput getIn();
    public ExternalControlOutput getOut();

}
