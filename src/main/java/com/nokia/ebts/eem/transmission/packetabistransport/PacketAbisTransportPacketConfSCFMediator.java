/*
 * Maps the backup VLAN IDs of the PABBA managed object in the SCF TRS cm data to and from
 * PacketAbisTransportPacketConfigurationData. read copies the M-plane and CU-plane backup IDs when
 * the MO exists. write takes the existing MO or creates one, fills it from the data only while the
 * network resiliency checkbox in the NetworkResililencyUIController view is selected, otherwise
 * sets the MO to null, and stores the result back into the SCF model.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.controller.NetworkResililencyUIController;

public class PacketAbisTransportPacketConfSCFMediator implements SCFMediator<PacketAbisTransportPacketConfigurationData>{
    
    @Override
    public PacketAbisTransportPacketConfigurationData read(SCFDataModel scfData) throws SCFMediationException {
        
       PacketAbisTransportPacketConfigurationData packetAbisTransportPacketConfigurationData = new PacketAbisTransportPacketConfigurationData();
       GeneralUtil.checkIfNull(scfData,"scfData");
       
       TRScmData trscmData = scfData.getMyTRScmData();
       // Without TRS cm data or a PABBA MO the returned object keeps its default values.
       PABBACmo pABBACmo = (null != trscmData) ? trscmData.getPabbaCmo() : null;
       if (null != scfData && null!= pABBACmo)
           {
               // A null ID in the MO leaves the matching field of the result unset.
               if (pABBACmo.getMPlaneBackupVlanId() != null){
                   packetAbisTransportPacketConfigurationData.setmPlaneVlanID(pABBACmo.getMPlaneBackupVlanId());
               }
                       
               if (pABBACmo.getCuPlaneBackupVlanId() !=null){ 
                   packetAbisTransportPacketConfigurationData.setCuPlaneValnID(pABBACmo.getCuPlaneBackupVlanId());
               }
           }
      return packetAbisTransportPacketConfigurationData;
    }
   
    @Override
    public void write(SCFDataModel scfData, PacketAbisTransportPacketConfigurationData data) throws SCFMediationException {
        
        TRScmData trscmData = scfData.getMyTRScmData();
        PABBACmo pABBACmo = null;

       if (null != scfData && null!= trscmData)
        {
            pABBACmo = trscmData.getPabbaCmo();
            
            if (pABBACmo == null) {
                // When the cm data holds no PABBA MO, a new one marked with the CREATE operation
                // is used.
                pABBACmo = TransmissionUtilities.getNewPABBACMo(MoAttributeTagOperationValueType.CREATE, "1");
            }
            try {
                // If the controller lookup throws EMException it is only logged, and the MO,
                // existing or newly created, is written back without the data applied.
                NetworkResililencyUIController networkResiliencyUIcontroller = (NetworkResililencyUIController)ControllerRepository.getController(ControllerId.NETWORK_RESILIENCY_CONTROLLER_ID);   

                if(networkResiliencyUIcontroller.getView().getIsNetworkResiliencyInUseCheckBox().isSelected() == false) {
                    pABBACmo = null; // network resiliency not in use: no PABBA MO is written
                }
                else {
                    if(data.getmPlaneVlanID() != null) {
                        // An empty ID clears the MO attribute by setting null, while a null ID
                        // leaves the MO value as it was; e.g. "" gives null and "12" is copied as
                        // "12".
                        pABBACmo.setmPlaneBackupVlanId(data.getmPlaneVlanID().isEmpty() ? null : data.getmPlaneVlanID());
                    }
                    if(data.getCuPlaneValnID() != null) {
                        pABBACmo.setcPlaneBackupVlanId(data.getCuPlaneValnID().isEmpty() ? null : data.getCuPlaneValnID());
                    }
                }
            } catch (EMException ex) {
                EMLogger.logError(ex.getMessage(), ex);
            }
        }
       
       // The result is written back whenever TRS cm data exists, including a null MO.
       if(null != scfData && null != trscmData) {
                // The MO is attached before updateExistingTRScmData so the cm data handed to the
                // SCF model already carries it.
                trscmData.setPabbaCmo(pABBACmo);
                scfData.updateExistingTRScmData(trscmData);
       }
    }
}
