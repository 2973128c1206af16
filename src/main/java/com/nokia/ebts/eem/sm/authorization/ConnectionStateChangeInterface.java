/*
 * Callback contract that receives the new EMState whenever a connection's state changes.
 */
package com.nokia.ebts.eem.sm.authorization;

import com.nokia.ebts.eem.common.controller.EMState;

public interface  ConnectionStateChangeInterface {

    void handleConnectionStateChange(EMState connectionState);

}
