/*
 * Chooses which CMP view to build from the model's current state: an enabled state gets a
 * NewCMPTransmissionView created by reflection, a disabled state gets the simplified disabled
 * view, and null data or any other state returns null.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.view;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;

/**
 * Defines reference to different CMP views.
 */
public class CMPTransmissionViewFactory {

	public static NewCMPTransmissionView getCMPTransmissionView(
			StateQuery<CMP> modelQuery) {

		CMP cmpData = modelQuery.get();

		// The enabled view is created through InstanceCreator, with the query passed as its single
		// StateQuery constructor argument.
		if ((cmpData != null) && (cmpData.getCmpState() == State.ENABLED))
			return (NewCMPTransmissionView) InstanceCreator.createInstance(
					NewCMPTransmissionView.class.getName(),
					new Object[] { modelQuery },
					new Class[] { StateQuery.class });
		else if ((cmpData != null) && (cmpData.getCmpState() == State.DISABLED))
			return new CMPTransmissionDisabledView(modelQuery);
		return null;

	}

	/**
	 * The private constructor keeps this class to its static method.
	 */
	private CMPTransmissionViewFactory() {
	}
}
