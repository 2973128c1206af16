/*
 * Keeps named string attributes in a map, with a parallel key list recording the order in which
 * each name was first set.
 */
package com.nokia.ebts.eem.scfhandling.raml;

import java.util.HashMap;
import java.util.Vector;

public class RAMLObject {
    private HashMap<String, String> myAttributes;
    private Vector<String> myAttributeKeys;
    
    protected RAMLObject() {
    	myAttributes = new HashMap<String, String>();
    	myAttributeKeys = new Vector<String>();
    }
    
    public String getAttribute(String name) {
        return myAttributes.get(name);
    }

    /**
     * Null or empty names are ignored; setting an existing name replaces its value but keeps its
     * first position in the key order.
     */
    public void setAttribute(String name, String value) {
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

    /**
     * Both collections become null, so any later attribute call throws NullPointerException.
     */
    protected void destroy() {
    	myAttributes.clear();
    	myAttributes = null;
    	myAttributeKeys.clear();
    	myAttributeKeys = null;
    }
    
    /**
     * Returns a copy, so callers changing it leave the stored order untouched.
     */
    public Vector<String> getAttributeKeys() {
    	return (Vector<String>) myAttributeKeys.clone();
    }
}
