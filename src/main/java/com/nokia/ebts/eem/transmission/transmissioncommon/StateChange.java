/*
 * Declares the contract for a view that takes updates of type T, refreshes itself, sends data to
 * and fetches data from TRS through a controller, and records an EMState.
 */
package com.nokia.ebts.eem.transmission.transmissioncommon;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.ControllerInterface;

public interface StateChange<T>{
	public void update(T t);
	public void sendDataToTRS ();
	public void refresh(); 
	public void fetchDataFromTRS(ControllerInterface tcc);
	public void setMyEMStateType(EMState myEMStateType);
}
