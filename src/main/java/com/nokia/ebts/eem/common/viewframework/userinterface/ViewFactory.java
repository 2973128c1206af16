package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIFrameworkConfigUtil;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;

/**
 * Interface ViewFactory providing abstraction for the overall UI framework initialization.
 * Here ViewFactory the interface for the generation of various sub system required for the 
 * configuration loading.
 */
public interface ViewFactory {

    /**
     * On-demand create an UpdateViewUIInterface instance
     * 
     * @return UpdateViewUIInterface for corresponding sub system
     */
    public UpdateViewUIInterface getUpdateViewInstance(ViewUIListenerInterface listener);

    /**
     * On-demand create an ViewUpdatorInterface instance
     * 
     * @param viewUI UpdateViewUIInterface instance for the ViewUpdatorInterface creation.
     * @param configDir Configuration to be used for the configuration loading
     * @return ViewUpdatorInterface for the corresponding sub system
     */
    public ViewUpdatorInterface getViewUpdaterInstance(UpdateViewUIInterface viewUI, UIFrameworkConfigUtil configDir) throws EMException;

    /**
     * On-demand create an ViewListenerInterface instance
     * 
     * @return ViewListenerInterface for the corresponding sub system
     */
    public ViewListenerInterface getViewListenerInstance();


    
}
