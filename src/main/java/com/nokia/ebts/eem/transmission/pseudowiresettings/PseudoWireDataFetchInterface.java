package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;

/**
 * Public interface to fetch data from controller to module layer
 * 
 */
public interface PseudoWireDataFetchInterface
{
    /**
     * 
     * @param ctrl - ControllerInterface ref.
     * @throws EMException 
     */
    void fetchPseudoWireSettings(ControllerInterface ctrl) throws EMException;
    
    /**
     * 
     * @param ctrl - ControllerInterface ref.
     * @param pwID - PWID
     * @throws EMException 
     */
    void fetchCurrentPseudoWireStatus(ControllerInterface ctrl, PWIDType pwID)
            throws EMException;
}
