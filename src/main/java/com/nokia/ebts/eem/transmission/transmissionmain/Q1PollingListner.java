/*
 * Callback contract for Q1 polling mode, with an edit-icon flag getter and setter.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

public interface Q1PollingListner {

    void updateQ1forPollingMode();
    
    boolean getEditIconforPollingMode();
    
    void setEditIcon(boolean editIconforPollingMode); 
    
    void updateQ1LoopInUseValue();

}
