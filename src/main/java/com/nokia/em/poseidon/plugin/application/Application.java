package com.nokia.em.poseidon.plugin.application;

/** Application is the interface that is implemented by modules that has 
 *  to contain a node in poseidon.xml module section.
 *
 */
public interface Application 
{
    /**
     * getDescription method is used for getting application information. 
     * @return object describing modules' properties 
     */
    AppDescription getDescription();
    
    /** Initialize is the first lifecycle step executed during StartUp.
     *
     */
    void initialize();
    
    /**
     * Second lifecycle step executed during StartUp.
     *
     */
    void startUp();
    
    /**
     * Last lifecycle step executed during StartUp.
     *
     */
    void ready();

    /**
     * First lifecycle step executed during ShutDown.
     *
     */
    void exit();
    
    /**
     * Last lifecycle step executed during ShutDown.
     * 
     */
    void shutDown();
}
