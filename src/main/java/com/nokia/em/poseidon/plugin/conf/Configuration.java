/*
 * Holds a parsed configuration as a list of properties, a list of plugins and a notation string,
 * and can merge another configuration into itself. addPlugin keeps plugins unique by name by
 * replacing earlier entries in place, while properties are only appended. Properties can be turned
 * into grouped parameters through ConfUtils.
 */
package com.nokia.em.poseidon.plugin.conf;

import com.nokia.em.poseidon.util.PCmdLineParams;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * This class is data holder of all Poseidon configuration parameters specified
 * in poseidon.xml file
 * </p>
 */

public class Configuration
{
    /**
     * Stays null until properties are set or added, so getProperties may return null.
     */
    protected List<Property> myProperties;

    protected String myNotation;

    @SuppressWarnings("PMD") protected List<Plugin> myPlugins = new ArrayList<Plugin>();

    /**
     * Will merge <code>configuration</code> to <code>this</code>. 
     * @param configuration Will not be modified. Will not be null
     */
    public void mergeConfiguration(Configuration configuration){
        // Plugins from the other configuration replace same-named ones here, while its properties
        // are appended even when one with the same name already exists.
        if(configuration.getPlugins()!=null){
            for (Plugin plugin : configuration.getPlugins())
            {
                this.addPlugin(plugin);
            }
        }
        
        if(configuration.getProperties()!=null){
            for (Property property : configuration.getProperties())
            {
                this.addProperty(property);
            }
        }
    }

    public String getNotation()
    {
        return myNotation;
    }

    public void setNotation(String notation)
    {
        this.myNotation = notation;
    }

    public List<Property> getProperties()
    {
        return myProperties;
    }

    public void setProperties(List<Property> properties)
    {
        if (properties != null)
        {
            if (myProperties == null)
            {
                // The caller's list is adopted rather than copied, so later additions here also
                // change that list.
                myProperties = properties;
            }
            else
            {
                myProperties.addAll(properties);
            }
        }
    }

    public void addProperty (Property property)
    {
        if (property != null)
        {
            if (myProperties == null)
            {
                myProperties = new ArrayList<Property>();
            }
            myProperties.add(property);
        }
    }

    public List<Plugin> getPlugins()
    {
        return myPlugins;
    }

    public void addPlugin(Plugin plugin){
        // A same-named plugin is replaced at its existing index, which keeps list order; otherwise
        // the plugin goes to the end.
        Plugin duplicate = getPluginByName(plugin.getName());
        if (duplicate != null)
        {
            int index = myPlugins.indexOf(duplicate);
            myPlugins.set(index, plugin);
        }
        else
        {
            this.myPlugins.add(plugin);
        }
    }
    
    public <T extends Plugin> void setPlugins(List<T> plugins)
    {
       // Unlike addPlugin, this appends without checking names, so duplicates can end up in the
       // list and getPluginByName returns the first of them.
       this.myPlugins.addAll(plugins);
    }

    public Plugin getPluginByName(String name)
    {
        for (Plugin plugin : this.getPlugins())
        {
            // Returns the first plugin whose name matches, or null when none does.
            if (plugin.getName().equals(name))
                return plugin;
        }
        return null;
    }

    /**
     * Will return all plugins in this configuration which have a matching
     * <code>grade</code>
     * @param grade Will not be null
     * @return A list with zero or more plugins with a <code>grade</code> equal to <code>grade</code>
     */
    public List<Plugin> getPluginsByGrade(String grade)
    {
        List<Plugin> list = new ArrayList<Plugin>();
        for (Plugin plugin : this.getPlugins())
        {
            if (plugin.getGrade().equals(grade))
                list.add(plugin);
        }
        return list;
    }

    public List<Plugin> getPluginsByType(String type)
    {
        List<Plugin> list = new ArrayList<Plugin>();
        for (Plugin plugin : this.getPlugins())
        {
            if (plugin.getType().equals(type))
                list.add(plugin);
        }
        return list;
    }

    public PCmdLineParams parseFromProperties()
    {
        // ConfUtils returns empty parameters for a null list and groups values by name in list
        // order, so properties a=1, b=2, a=3 give a mapped to [1, 3] and b to [2].
        return ConfUtils.parseFromArgs(myProperties);
    }

    @Override
    public String toString()
    {
        return "Configuration [myPlugins: "+this.myPlugins+"]";
    }

}
