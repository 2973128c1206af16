/*
 * Connects the tunnel table model to the rest of the packet Abis security code. register()
 * installs this object as the model's listener. After that, each edited row is forwarded to the
 * change interface given to the constructor.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.log.EMLogger;

import javax.swing.table.AbstractTableModel;

public class TunnelTableListener implements ModelTableListenerInterface<TunnelIPSettingRowData>{

    PacketAbisSecurityUIControllerEX5_1_EP1 myController;
    PacketAbisSecurityChangeInterface pasModelChangeInterface=null;
    public TunnelTableListener(PacketAbisSecurityUIControllerEX5_1_EP1 controller,PacketAbisSecurityChangeInterface change) {
		super();
		myController = controller;
		pasModelChangeInterface=change;
	}
	@Override
	public void notifyRowChanged(TunnelIPSettingRowData changedRowData,boolean isValid) {
	    EMLogger.logMethodEntry();
        // The validity flag is not looked at; every changed row is forwarded as is.
        pasModelChangeInterface.updateTunnelSettingData(changedRowData);
	    EMLogger.logMethodExit();
	}

	public void register(AbstractTableModel register) {
	    EMLogger.logMethodEntry();
		((TunnelIPSettingsTableModel) register).setListener(this);
		EMLogger.logMethodExit();
	}

}
