/*
 * Common start and stop lifecycle shared by the socket input and output data handlers.
 */
package com.nokia.ebts.eem.externalcontrol;

public interface ISocketDataHandler {
    public abstract void start();
    public abstract void stop();
}
