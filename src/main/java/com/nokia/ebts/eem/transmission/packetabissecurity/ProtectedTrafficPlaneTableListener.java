/*
 * Forwards edits in the traffic plane protection table to the change interface. register installs
 * this object as the listener of the given model, which must be a
 * TrafficPlaneProtectionTableModel. Each notifyRowChanged then passes the changed row's data to
 * updateProtectedPlaneSettingData.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TrafficPlaneProtectionData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TrafficPlaneProtectionTableModel;

import javax.swing.table.AbstractTableModel;

public class ProtectedTrafficPlaneTableListener implements ModelTableListenerInterface<TrafficPlaneProtectionData> {

    PacketAbisSecurityUIControllerEX5_1_EP1 myController;

    PacketAbisSecurityChangeInterface pasModelChangeInterface = null;

    public ProtectedTrafficPlaneTableListener(
	    final PacketAbisSecurityUIControllerEX5_1_EP1 myController,
	    final PacketAbisSecurityChangeInterface pasModelChangeInterface) {
	this.myController = myController;
	this.pasModelChangeInterface = pasModelChangeInterface;
    }

    @Override
    public void notifyRowChanged(final TrafficPlaneProtectionData data,
	    final boolean valid) {
	EMLogger.logMethodEntry();
	// The valid flag is not consulted, and every row change is forwarded.
	pasModelChangeInterface.updateProtectedPlaneSettingData(data);
	EMLogger.logMethodExit();
    }

    @Override
    public void register(final AbstractTableModel register) {
	EMLogger.logMethodEntry();
	((TrafficPlaneProtectionTableModel) register).setListener(this);
	EMLogger.logMethodExit();
    }

}
