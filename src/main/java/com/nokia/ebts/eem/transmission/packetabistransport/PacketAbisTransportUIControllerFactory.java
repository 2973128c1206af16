/*
 * Chooses which packet Abis transport controller variant to create. The choice depends on the
 * connection state held by the application main controller and on MIV support checks. When the
 * state is OFFLINE, both factory methods return the EX5_1_EP1 variant. The state is also treated
 * as OFFLINE when the main controller is missing or cannot be fetched.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.ContextType;

/**
 * This is a Factory Class for PacketAbisTransportUIController and its derived classes
 */
public class PacketAbisTransportUIControllerFactory {
    /**
     * This method creates an instance of PacketAbisTransportUIController 
     */
    public PacketAbisTransportUIController getPacketAbisTransportUIController() {
        // When not offline, this form passes the base controller's class name to InstanceCreator
        // and makes no MIV check.
        EMState emState = getEMState();

        if (EMState.OFFLINE == emState) {
            return new PacketAbisTransportUIControllerEX5_1_EP1();
        }

        return (PacketAbisTransportUIController) InstanceCreator
                .createInstance(PacketAbisTransportUIController.class.getName());
    }
    
    /**
     * This method creates an instance of PacketAbisTransportUIController based on ContextType
     * and the supported MIV.
     */
    public PacketAbisTransportUIController getPacketAbisTransportUIController(ContextType contextType){
        EMState emState = getEMState();        
        MIVCheckUtility mivCheck = new MIVCheckUtility();
        // The checks run in order and the first match wins: offline, then EX5_1_EP1 support, then
        // 4_2 support, then isMIV_5_3_Supported. If none match, the base controller is built with
        // a null container.
        if (EMState.OFFLINE == emState) {
            return new PacketAbisTransportUIControllerEX5_1_EP1(contextType, null);
        } else if(mivCheck.isMIV_EX5_1_EP1_Supported()){
            return new PacketAbisTransportUIControllerEX5_1_EP1(contextType, null);
        } else if(mivCheck.isMIV_4_2_Supported()){
            return new PacketAbisTransportUIControllerEX5(contextType);
        } else if(isMIV_5_3_Supported()){
            return new PacketAbisTransportUIControllerEX5(contextType);
        } else{
            return new PacketAbisTransportUIController(contextType, null);
        }
    }
    
    /**
     * Returns OFFLINE when the main controller is not registered or its lookup throws, so callers
     * then take their offline branch.
     */
    private EMState getEMState() {
        EMState emState = EMState.OFFLINE;
        try {
            EMUIController emUICtrl = (EMUIController) ControllerRepository
                    .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);

            if (emUICtrl != null) {
                emState = emUICtrl.getEMMainModelRef().getConnectionState();
            }
        } catch (EMException e) {
            EMLogger.logError("Cannot get EMUIController", e);
        }
        return emState;
    }
    /**
     * Returns true when the main controller reports OFFLINE or 4_2 support is present. Returns
     * false when the controller is absent or its lookup fails. The connection state is read again
     * here, separately from getEMState.
     */
    private boolean isMIV_5_3_Supported(){
        EMLogger.logMethodEntry();
        boolean isSupported = false;
        MIVCheckUtility mivCheck = new MIVCheckUtility();
        try {
            EMUIController emUICtrl = (EMUIController)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            if (emUICtrl != null) {
                if( emUICtrl.getEMMainModelRef().getConnectionState() != EMState.OFFLINE){
                    if(mivCheck.isMIV_4_2_Supported()){
                        isSupported = true; 
                    } else{
                        isSupported = false;
                    }                            
                } else{
                    isSupported = true;
                }
                
            }
        } catch (EMException e) {
            EMLogger.logError("Exception occured while checking MIV"+e.toString(), e);
        }
        EMLogger.logMethodExit();
        return isSupported;
    }
}
