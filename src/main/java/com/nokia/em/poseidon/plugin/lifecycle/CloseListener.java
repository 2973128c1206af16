package com.nokia.em.poseidon.plugin.lifecycle;

/**
 * CloseListener can be used to check if it is possible to close
 * ENM. For example LifecycleManager executes isClosePossible() on every registered
 * close listener before it proceeds with the shutdown.
 * 
 * CloseListener is meant to be used with LifecycleManager which handles close request. 
 * Please use LifecycleListener when you just want to know that life cycle status updates (no control
 * over shutdown possibility)
 */
public interface CloseListener {

    /**
     * Is it possible to close ENM.
     * @return true if it is possible to close ENM, false if it isn't.
     * 
     */
    boolean isClosePossible();

}
