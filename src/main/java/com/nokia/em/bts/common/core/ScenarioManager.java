/*
 * Factory for the GPS take-over mode change scenario, built from a listener, name and checked
 * flag.
 */
package com.nokia.em.bts.common.core;

import com.nokia.em.bts.coreasset.scenario.gpsmanagement.GPSTakeOverModeListener;

public interface ScenarioManager {

	ChangeGPSTakeOverModeScenario getChangeGPSTakeOverModeScenario(
			GPSTakeOverModeListener myGPSTakeOverModeHandler, Object name,
			boolean isChecked);

}
