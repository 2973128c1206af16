package com.nokia.em.launcher.ui.pluggable;

import com.nokia.em.launcher.model.ViewSettings;
import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.poseidon.frameworks.mvc.Controller;

/**
 * Provides a view that is plugged into the launcher's main view. Providers are the objects of
 * this type that the platform configuration registers.
 */
public interface PluggableViewProvider
{
    /**
     * @return the name of the view, which is also its tab name
     */
    String getViewName();

    /**
     * @return the tab settings of the view
     */
    ViewSettings getViewSettings();

    /**
     * @return the position of the tab, or a negative value to append it
     */
    int getViewIndex();

    /**
     * Returns the controller of the view, with its view set.
     * 
     * @param mainCtrl the main controller
     * @return the controller
     */
    Controller getController(CLMainController mainCtrl);

    /**
     * @return true if the view has no tab and only its controller is attached
     */
    boolean isHidden();
}
