package com.nokia.ebts.eem.transmission.packetabissecurity;

/**
 * Gives the current state value; also Observable.
 */
public interface StateQuery<T> extends Observable {
    /**
     * Get the current state
     * 
     * @return state value.
     */
    public T get();
}
