package com.nokia.ebts.eem.common.viewframework.svgwidgets;

/**
 * Interface for the listener, which listens only for state changes
 * in the objects it is added (e.g. Model layer objects for which
 * this listener registers). Its not informed about any specific 
 * event.
 *
 */
public interface ChangeListener
{
    /**
    * This method gets called when a state of added object changes.
    * @param obj Object that has been changed.
    */

    void handleChange(Object obj);
    
}
