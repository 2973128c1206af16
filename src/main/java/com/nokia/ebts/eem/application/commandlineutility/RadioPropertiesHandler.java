/*
 * Fetches every radio module from ApplicationModelAdapter and saves the properties of each
 * BTSObject through the inherited saveProperties; an empty list saves nothing.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.common.beangenerationframework.ApplicationModelAdapter;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;

import java.util.ArrayList;

public class RadioPropertiesHandler extends ObjectPropertiesHandler {

	public void processFetch(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface) throws EMException {

		ApplicationModelAdapter applciationAdapter = new ApplicationModelAdapter();
		ArrayList<BTSObject> radioData = applciationAdapter
				.fetchRadioModuleData();
		// This is stored in the inherited field before the loop, so it is already set whenever
		// saveProperties runs.
		this.btsParamInfoInterface = btsParamInfoInterface;
		for (BTSObject btsObject : radioData) {
			saveProperties(btsObject);
		}
	}
}
