package com.nokia.ebts.eem.scfhandling.raml;

import java.util.HashMap;
import java.util.Vector;

/**
 * Attributes are kept in a map plus a Vector that records names in the order they were first set.
 * Setting an existing name again keeps its original position.
 */
public class RAMLObject {
    private HashMap myAttributes;
    private Vector myAttributeKeys;
    
    protected RAMLObject() {
    	myAttributes = new HashMap();
    	myAttributeKeys = new Vector();
    }
    
    public String getAttribute(String name) {
        return (String) myAttributes.get(name);
    }

    public void setAttribute(String name, String value) {
    	// Null or empty names are ignored, while null values are stored.
    	if (name != null && !name.equals("")) {
    		if (!myAttributes.containsKey(name)) {
    			myAttributeKeys.add(name);
    		}
    		myAttributes.put(name, value);
    	}
    }

    public void removeAttribute(String name) {
    		myAttributes.remove(name);
			myAttributeKeys.remove(name);
    }

    protected void destroy() {
    	myAttributes.clear();
    	myAttributes = null;
    	myAttributeKeys.clear();
    	myAttributeKeys = null;
    }
    
    public Vector getAttributeKeys() {
    	return (Vector) myAttributeKeys.clone();
    }
}
