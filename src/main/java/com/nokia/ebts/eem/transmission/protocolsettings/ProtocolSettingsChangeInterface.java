/*
 * Contract with two model-initialization entry points, one from the SCF data model and one for the
 * C-plane from a given state.
 */
package com.nokia.ebts.eem.transmission.protocolsettings;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;

public interface ProtocolSettingsChangeInterface {
	public void initializeModelFromSCFDataModel() throws EMException;
	public void initializeModelForCPlane(final EMState inState)throws EMException;
}
