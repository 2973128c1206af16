package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

/**
 * Receiver of new state values, for a whole object or for a single Field.
 */
public interface StateChange<T> {
    /**
     * Updates the state.
     * 
     * @param state new state.
     */
    public void update(T state);
    
    /**
     * Updates the state of a field.
     * 
     * @param state the new state.
     * @param field the field whose state is changed.
     */
    public void update(T state, Field field);
}
