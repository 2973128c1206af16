package com.nokia.em.poseidon.plugin.operation;

/**
 * This Interface should be used with OperationRegistry to associate operations
 * with the system configuration file. 
 *
 */
public interface Operation {

    /**
     * Called when corresponding "operation" tag is executed
     */
    void invoke() throws OperationException;
    
}
