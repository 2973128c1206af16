/*
 * Service whose lifecycle and listener methods do nothing and whose model getters build fixed
 * objects instead of looking anything up.
 */
package com.nokia.em.bts.common.hwmodel;

import com.nokia.em.bts.common.gps.model.GPSMaintenanceAccessModel;
import com.nokia.em.poseidon.plugin.service.Service;

public class BTSHwModelService implements Service {
	public BTSHwModelService() {
	}

	public void addHWChangeListener(GPSMaintenanceAccessModel listener) {
		
	}
	public void start() {		
	}

	public void stop() {		
	}

	/**
	 * The class argument is ignored, and each call returns a new site model that reports the
	 * loopback address.
	 */
	public SiteModel getSiteModel(Class<SiteModel> modelClass) {
		SiteModel siteModel = new SiteModel() {
			@Override
			public String getAddress() {
				return "127.0.0.1";
			}
		};
		return siteModel;
	}

	public GPSModelCreator getCabinetModel(Class<CabinetModel> modelClass) {
		GPSModelCreator gpsModelCreatorMock =new GPSModelCreator();
		return gpsModelCreatorMock;
	}
}
