/*
 * Creates GPS device control mode change scenarios. The takeover flag selects an enum constant,
 * and each constant constructs a new ChangeGPSDeviceControlModeScenarioImpl with its fixed flag
 * and the caller's listener. Because that constructor registers the scenario as a BTS response
 * observer, every call here adds a registration.
 */
package com.nokia.em.bts.common.core;

import com.nokia.em.bts.coreasset.scenario.gpsmanagement.GPSTakeOverModeListener;

/**
 * implementation of the interface which implements the Abstract factory pattern
 * for creating Scenario instances.
 * 
 * 
 */
public class ScenarioManagerFactoryImpl implements ScenarioManager {

	@Override
	public ChangeGPSTakeOverModeScenario getChangeGPSTakeOverModeScenario(
			GPSTakeOverModeListener listener, Object idString,
			boolean takeoverRequested) {
		// true maps to REQUEST_TAKEOVER and false to REQUEST_NORMAL; idString plays no part in the
		// choice.
		M_BTS_GPS_DEVICE_CONTROL_MODE_CHANGE_SCENARIO_TYPE scenario = null;
		
		if(takeoverRequested) {
			scenario = M_BTS_GPS_DEVICE_CONTROL_MODE_CHANGE_SCENARIO_TYPE.REQUEST_TAKEOVER;
		} else {
			scenario = M_BTS_GPS_DEVICE_CONTROL_MODE_CHANGE_SCENARIO_TYPE.REQUEST_NORMAL;
		}
		
		return scenario.getInstance(listener);
	}

	public enum M_BTS_GPS_DEVICE_CONTROL_MODE_CHANGE_SCENARIO_TYPE {

        REQUEST_NORMAL {

            @Override
            protected ChangeGPSTakeOverModeScenario getInstance(
                    GPSTakeOverModeListener listener) {
                return new ChangeGPSDeviceControlModeScenarioImpl(false,
                        listener);
            }
        },

        REQUEST_TAKEOVER {
        	@Override
            protected ChangeGPSTakeOverModeScenario getInstance(
                    GPSTakeOverModeListener listener) {
                return new ChangeGPSDeviceControlModeScenarioImpl(true,
                        listener);
            }
        } ;
       

        protected abstract ChangeGPSTakeOverModeScenario getInstance(
                GPSTakeOverModeListener listener);
    }

    /**
     * The result depends only on type; the takeoverRequested argument does not change the
     * constant's flag.
     */
    public ChangeGPSTakeOverModeScenario getObjectControlScenario(
            M_BTS_GPS_DEVICE_CONTROL_MODE_CHANGE_SCENARIO_TYPE type,
            GPSTakeOverModeListener listener, boolean takeoverRequested) {

        return type.getInstance(listener);
    }
}
