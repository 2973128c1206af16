/*
 * Event carrying two configurations for listeners: the one the event concerns and the current one,
 * both returned just as they were given to the constructor.
 */
package com.nokia.em.poseidon.plugin.conf;

import java.util.EventObject;

/**
 * 
 * Notifies changes in configuration.
 */
@SuppressWarnings("PMD")
public class ConfigurationEvent extends EventObject
{
    private Configuration myConf;
    private Configuration myCurrentConf;
    
    public ConfigurationEvent(Object src, Configuration conf, Configuration currentConf) 
    {
        super(src);
        
        myConf = conf;
        myCurrentConf = currentConf;
    }
    
    public Configuration getConfiguration()
    {
        return myConf;
    }
    
    public Configuration getCurrentConfiguration()
    {
        return myCurrentConf;
    }
}
