package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.AntiReplayWindowEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.ChildSAConfigurationData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IKESASettingData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.IPSecModeEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.SaEncryptAlgoCHLDSAEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TrafficPlaneProtectionData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TunnelIDEnum;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;

import java.util.HashMap;
import java.util.List;

/**
 * <b>Interface class to be implemented by Packet ABIS Security model to change
 * data.</b>
 */
public interface PacketAbisSecurityChangeInterface {
	/**
	 * This method should be used to update the model object after interpreting
	 * the response coming after send operation.
	 * 
	 * @param commandDataModel
	 */
	public void updatePacketAbisSecurityData(
			TransmissionFetchDataModel commandDataModel);

	/**
	 * This method should be used to update common configuration parameter while
	 * parsing SCf file.
	 * 
	 * @param model
	 */
	public void updatePacketAbisSecurityData(SCFDataModel model);

	/**
	 * This method should be used to update a child SA configuration.
	 * 
	 * @param childSAData
	 * @param undoAll
	 */
	public void updateChildSAConfiguration(
			ChildSAConfigurationData childSAData, boolean undoAll);

	/**
	 * This method should be used to update the list of child SA configurations.
	 * 
	 * @param childSAConfiguration
	 */
	public void updateListChildSAConfiguration(
			List<ChildSAConfigurationData> childSAConfiguration);

	/**
	 * This method should be used to update the global IPSec setting.
	 * 
	 * @param globalIpsecEnabled
	 */
	public void updateGlobalIPSec(boolean globalIpsecEnabled);

	/**
	 * This method should be used to update common configuration parameter and
	 * set to child SA index(0,1,2) based on selection.
	 * 
	 * @param iPSecMode
	 * @param undoAll
	 */

	public void updateIPSecmode(IPSecModeEnum iPSecMode, boolean undoAll);

	/**
	 * This method should be used to set Ignore the IPsec config parameter for
	 * the planes.
	 * 
	 * @param global_ipsec_enabled
	 */
	public void setIPSecIgnore(boolean global_ipsec_enabled);

	/**
	 * This method should be used to update tunnel data configuration parameter.
	 * 
	 * @param tunnelSAData
	 */
	public void updateTunnelSettingData(TunnelIPSettingRowData tunnelSAData);

	/**
	 * This method should be used to update IKE SA configuration parameter.
	 * 
	 * @param iSESAData
	 */
	public void updateIKESettingData(IKESASettingData iSESAData);
	
	/**
	 * This method should be used to update protected Planesetting data.
	 * 
	 * @param planesetting
	 */
	public void updateProtectedPlaneSettingData(TrafficPlaneProtectionData planesetting);
	
	/**
	 * Update Rx Anti replay CheckBox for IPsec
	 * 
	 * @param childSANumber
	 * @param rxAntiReplay
	 */
	public void updateRxAntiReplayForChildSA(int childSANumber, boolean rxAntiReplay); 
	
	/**
	 * Update perfect forward from GUI for IPsec
	 * 
	 * @param childSANumber 
	 * @param perFectFW
	 */
	public void updatePerFectFWForChildSA(int childSANumber, boolean perFectFW);
	
	/**
	 * Update Anti replay window for IPsec
	 * 
	 * @param childSANumber
	 * @param antiReplayWindowSize 
	 */
	public void updateAntiReplayWindowForChildSA(int childSANumber, AntiReplayWindowEnum antiReplayWindowSize);
	
	/**
	 * Update Child SA Rekey time for IPsec
	 * 
	 * @param childSANumber
	 * @param rekeyTime
	 */
	public void updateChildSARekeyTimeForChildSA(int childSANumber, int rekeyTime);
	
	
	/**
	 * Update SA encryption algo for IPsec
	 * 
	 * @param childSANumber 
	 * @param saEncryptAlgo
	 */
	public void updateSAEncryptAlgForChildSA(int childSANumber, SaEncryptAlgoCHLDSAEnum saEncryptAlgo);
	
	
	/**
	 * Update Tunnel id for IPsec
	 * 
	 * @param childSANumber 
	 * @param tunnelId
	 */
	public void updateTunnelIdForChildSA(int childSANumber, int tunnelId);
	
	/**
	 * This method should be used to update the model object after undo/Delete
	 * all the configuration parameters.
	 * 
	 * @param tunnelDataMap
	 * @param iKESAData
	 * @param delete_undo_btnname
	 * @param delete_undo
	 */
	public void updateForDeleteUndoTunnelID(
			HashMap<Integer, TunnelIPSettingRowData> tunnelDataMap,
			HashMap<Integer, IKESASettingData> iKESAData,
			TunnelIDEnum delete_undo_btnname, boolean delete_undo);
}
