/*
 * Wraps an application's descriptive properties in a PropertyModel, and requires both an internal
 * and a public name whichever constructor builds it.
 */
package com.nokia.em.poseidon.plugin.application;

import com.nokia.em.poseidon.frameworks.model.PropertyModel;

import java.util.Iterator;
import java.util.Map;

public class AppDescription extends PropertyModel
{
    
    public AppDescription(Map<String,Object> properties)
    {
        // Validation runs before copying, so a map lacking either name throws before any property
        // is set; after that every entry, the two names included, is copied as a property.
        checkMandatoryValues(properties.get("internalName"),properties.get("publicName"));
        Iterator<Map.Entry<String, Object>> iter = properties.entrySet().iterator();
        while (iter.hasNext())
        {
            Map.Entry<String, Object> entry = iter.next();
            this.setProperty(entry.getKey(), entry.getValue());
        }
    }
    
    public AppDescription(String internalName)
    {
        // Uses the internal name as the public name too.
        this(internalName,internalName);
    }
    
    public AppDescription(String internalName, String publicName)
    {
        checkMandatoryValues(internalName,publicName);
        this.setProperty("internalName", internalName);
        this.setProperty("publicName", publicName);
    }

    private void checkMandatoryValues(Object internalName, Object publicName)
    {
        if (internalName==null||publicName==null) 
            throw new IllegalArgumentException("AppDescription must have internal and public names.");
        
    }

}
