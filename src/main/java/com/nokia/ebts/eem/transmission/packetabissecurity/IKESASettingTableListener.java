/*
 * Passes edits from the IKE SA setting table to the Packet Abis Security change interface.
 * register must be called first with an IKESASettingTableModel, which stores this listener. After
 * that, each row change goes through notifyRowChanged to updateIKESettingData.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IKESASettingData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IKESASettingTableModel;

import javax.swing.table.AbstractTableModel;

/***
 * IKESASettingTableListener - Implements ModelTableListenerInterface to maintain change in IKE setting table
 * 
 */
 
  public class IKESASettingTableListener implements ModelTableListenerInterface<IKESASettingData>{
  
    PacketAbisSecurityUIControllerEX5_1_EP1 myController;
    PacketAbisSecurityChangeInterface pasModelChangeInterface = null;    
	
	public IKESASettingTableListener(final PacketAbisSecurityUIControllerEX5_1_EP1 pasUIController, PacketAbisSecurityChangeInterface pasModelChangeInterface) {
		this.myController = pasUIController;
		this.pasModelChangeInterface = pasModelChangeInterface;
	}	
	
	/**
	 * The isActiveStateMisMatch flag is never read, so every change is forwarded the same way.
	 */
	@Override
	public void notifyRowChanged(IKESASettingData model, boolean isActiveStateMisMatch) {
		EMLogger.logMethodEntry();
		pasModelChangeInterface.updateIKESettingData(model);
		EMLogger.logMethodExit();
	}

	/**
	 * The cast fails with ClassCastException if the table model is not an IKESASettingTableModel.
	 */
	@Override
	public void register(final AbstractTableModel tableModel) {
		EMLogger.logMethodEntry();
		((IKESASettingTableModel)tableModel).setListener(this);
		EMLogger.logMethodExit();
	}	
	
}
