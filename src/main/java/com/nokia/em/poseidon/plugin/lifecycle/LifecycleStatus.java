package com.nokia.em.poseidon.plugin.lifecycle;

/**
 * Application can be as one of these lifecycle states:
 * NOT_STARTED, RUNNING, CLOSING, CLOSED
 */
public enum LifecycleStatus {
    
    /**
     * Configurations are not done yet and application is not usable.
     */
    NOT_STARTED,
    
    /**
     * This state is reached after first configurations are executed. After this state 
     * UI components can be displayed to the user.
     */
    RUNNING,
    
    /**
     * Application is closing, applications and services are being stopped
     */
    CLOSING,
    
    /**
     * All cleanup activities are done and application will exit shortly.
     */
    CLOSED,
 


}
