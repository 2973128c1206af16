/*
 * Callbacks for model state changes and for the start, completion or failure of fetch and send
 * operations; only the two start notifications may throw EMException.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchcontroller;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Interface for QoS Model
 *
 */
public interface QoSAwareEthernetSwitchModelListenerInterface {

    void notifyModelStateChange();

    void notifyModelStateChangeForFetchComplete();

    void notifyModelStateChangeForSendComplete();

    void notifyFetchStarted() throws EMException;

    void notifySendStarted() throws EMException;

	void notifyCommandSendFailed(String reason);
    
}
