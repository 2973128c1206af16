/*
 * Callbacks for synchronization: resetting and deleting MCB/LCB data, starting a timer and setting
 * an EMState.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.controller.EMState;

public interface SynchronizationListner {

    void resetSyncProtectionMCBLCBList();
    
    void startTimer();
    
    void setState(EMState state);
    
    void deleteMCBLCB();

}
