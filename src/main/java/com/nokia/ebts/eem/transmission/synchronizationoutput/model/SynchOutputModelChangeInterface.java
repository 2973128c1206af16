package com.nokia.ebts.eem.transmission.synchronizationoutput.model;

import com.nokia.ebts.eem.scfhandling.scfutil.TwoMHzClockOutputEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;

/**
 * The SynchOutputModelChangeInterface interface allows change in model,
 * it can be notified to change model data.
 */
public interface SynchOutputModelChangeInterface {

	/**
	 * This method is implemented to set the synch output.
	 */
	public void setSynchOutputSetting(TwoMHzClockOutputEnum twoMHzClockOutputEnum);

	/**
	 * This method is implemented to set the reference of Transmission controller.
	 */
	public void setTransmissionRef(TransmissionBaseController trsMainRef);
}
