/*
 * Creates a control service together with its matching input and output handlers, one family per
 * implementation.
 */
package com.nokia.ebts.eem.externalcontrol;

public interface IExternalControlHandlerFactory {
	
	public IExternalControl createExternalControlHandler();
	
	public ExternalControlInput createInputHandler(IExternalControlDependencies dependencies);	
	
	public ExternalControlInput createInputHandler();
	
	public ExternalControlOutput createOutputHandler();

}
