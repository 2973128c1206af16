package com.nokia.em.bts.common.gps.model;

import com.nokia.em.bts.gui.common.gps.com_over_tcp.Result;

public class GPSMaintenanceAccessModel_EX extends GPSMaintenanceAccessModel {

	@Override
	public Result onConnect() {
		//Start the ExternalHandlerService on demand
		startExternalHandlerService();
		// External controls are started first, on their own thread, and then the port is opened.
		return super.openConnection();
	}

	@Override
	public String getBTSAddress() {	
		return LOCAL_LOOP_BACK_IP;
	}
	
	/** 
	 * Override this to stop external controls in addition to normal disconnect duties 
	 */
	@Override
    public void onDisconnect() {
		super.onDisconnect();
		// External controls are stopped after the port has been closed.
		stopExternalHandlerService();
    }

}
