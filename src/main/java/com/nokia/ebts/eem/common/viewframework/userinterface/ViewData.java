/*
 * Holds one Runnable, the update operation, which callers store and later fetch; nothing here runs
 * it.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

public class ViewData {

    private Runnable updateInstance;

    public void setUpdateOperation( Runnable updateOperation){
        this.updateInstance = updateOperation;
    }

    public Runnable getUpdateOperation(){
        return this.updateInstance;
    }
    
}
