package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;

import java.util.HashMap;

/**
 * Public interface to send/fetch data from controller to module layer
 * 
 * 
 */
public interface PseudoWireDataSendInterface
{
    /**
     * 
     * @param ctrl - ControllerInterface ref.
     * @param pwSettingsMap - HashMap<PWIDType, PseudoWireSettingsData> 
     * @throws EMException 
     */
    void sendPseudoWireSettings(ControllerInterface ctrl, 
            HashMap<PWIDType, PseudoWireSettingsData> pwSettingsMap)
                    throws EMException;
    
    /**
     * Takes the same controller reference as the send and fetch calls and, like them, reports
     * failure only by throwing EMException.
     */
    void stopQ1Operation(ControllerInterface ctrl) throws EMException;
}
