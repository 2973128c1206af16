package com.nokia.ebts.eem.scfhandling.raml;

import java.util.Vector;

public class RAMLParameterList extends RAMLList<RAMLParameter> {
	
	 public RAMLParameterList() {
	    	// The list allows duplicates. add skips null, and remove drops only the first equal
	    	// element.
	    	myItems = new Vector<RAMLParameter>();
	    }

    
    public Vector<RAMLParameter> getParameters() {
    	return (Vector<RAMLParameter>) myItems.clone();
    }
    
    
    /**
     * Adds a new RAMLParameter to Lists Items.
     * @param obj
     */
    public void add(RAMLParameter obj) {
        if (obj != null) {
        	myItems.add(obj);
        }
    }
    
    
    /**
     * Removes a RAMLParameter from Lists Items.
     * @param obj
     */
    public void remove(RAMLParameter obj) {
       myItems.remove(obj);
    }
}
