/*
 * Defines four fixed connection states, each holding a label string identical to its constant
 * name; the private constructor keeps the set closed.
 */
package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * To keep the record of each Connection Service State
 * 
 */
public final class ConnectionState {

    public static final ConnectionState DISCONNECTED =new ConnectionState("DISCONNECTED");
    public static final ConnectionState CONNECTING = new ConnectionState("CONNECTING");
    public static final ConnectionState CONNECTED = new ConnectionState("CONNECTED");
    public static final ConnectionState OPENING= new ConnectionState("OPENING");

    private String myConnectionState = null;
    private ConnectionState(String connectionState) {
        myConnectionState = connectionState;
        // Runs once per constant when the class is first initialized, so four lines are written at
        // error level then.
        EMLogger.logError("Tester_03 check ConnectionState: "+connectionState );
    }
    /**
     * Returns the stored label, for example "CONNECTED".
     */
    public String getConnectionState() {
        return myConnectionState;
    }
   


}
