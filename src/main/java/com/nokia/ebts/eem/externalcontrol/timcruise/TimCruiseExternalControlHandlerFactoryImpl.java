/*
 * Factory that plugs the TimCruise socket input and output data handlers and the TimCruise command
 * handler into the generic external-control framework. Each call creates a new instance and keeps
 * no state.
 */
package com.nokia.ebts.eem.externalcontrol.timcruise;

import com.nokia.ebts.eem.externalcontrol.ExternalControlInput;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutput;
import com.nokia.ebts.eem.externalcontrol.IExternalControl;
import com.nokia.ebts.eem.externalcontrol.IExternalControlDependencies;
import com.nokia.ebts.eem.externalcontrol.IExternalControlHandlerFactory;

public class TimCruiseExternalControlHandlerFactoryImpl implements IExternalControlHandlerFactory {

	public TimCruiseExternalControlHandlerFactoryImpl() {
	}
	
	@Override
	public ExternalControlInput createInputHandler() {
		return new TimCruiseSocketInputDataHandlerImpl();
	}

	@Override
	public ExternalControlOutput createOutputHandler() {
		return new TimCruiseSocketOutputDataHandlerImpl();
	}

	@Override
	public IExternalControl createExternalControlHandler() {
		return new TimCruiseHandler();
	}

	@Override
	public ExternalControlInput createInputHandler(IExternalControlDependencies dependencies) {
		// The dependencies are cast to TimCruiseHandler.IDependencies, so passing any other
		// IExternalControlDependencies implementation throws ClassCastException here.
		return new TimCruiseSocketInputDataHandlerImpl((TimCruiseHandler.IDependencies)dependencies);
	}
}
