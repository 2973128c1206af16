/*
 * Supplies the GPS-MA family of objects: the control service, the socket input handler and the
 * socket output handler. Each call returns a new object, nothing is cached. The dependencies
 * argument is ignored, so both input overloads produce the same kind of handler.
 */
package com.nokia.ebts.eem.externalcontrol.gpsmaintenanceaccess;

import com.nokia.ebts.eem.externalcontrol.ExternalControlInput;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutput;
import com.nokia.ebts.eem.externalcontrol.IExternalControl;
import com.nokia.ebts.eem.externalcontrol.IExternalControlDependencies;
import com.nokia.ebts.eem.externalcontrol.IExternalControlHandlerFactory;

/**
 * 
 *<p>
 *
 *This class is for creating handlers of GPSMA messages.
 *GPS-MA handlers includes:
 *GPSMaintenanceAccessHandler
 *GPSMASocketInputDataHandlerImpl
 *GPSMASocketOutputDataHandlerImpl
 */
public class GPSMAExternalControlHandlerFactoryImpl implements IExternalControlHandlerFactory {

	@Override
	public ExternalControlInput createInputHandler() {
		// A fresh handler per call, because each one owns its own reader thread and stream.
		return new GPSMASocketInputDataHandlerImpl();
	}

	@Override
	public ExternalControlOutput createOutputHandler() {
		return new GPSMASocketOutputDataHandlerImpl();
	}

	@Override
	public IExternalControl createExternalControlHandler() {
		return new GPSMaintenanceAccessHandler();
	}

	@Override
	public ExternalControlInput createInputHandler(IExternalControlDependencies dependencies){
		return new GPSMASocketInputDataHandlerImpl();
	}

}
