package com.nokia.em.poseidon.plugin.conf;

/**  
 *<p>This class is used to notify about configuration parsing events.</p>
 *
 */
public interface ConfigurationListener
{
    /**
     * Is notified when a new configuration is inserted. 
     * 
     * @param evt Will not be null
     */
    void configurationInserted(ConfigurationEvent evt) throws ConfigurationException;
    
    /**
     * Is notified when a new configuration is executed. 
     * 
     * @param evt Will not be null
     */
    void configurationExecuted(ConfigurationEvent evt) throws ConfigurationException;
}
