package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;

/**
 * This interface defines the methods which should be implemented by all graphic view controller classes.
 */
 public interface GraphicViewControllerInterface {
    /**
     * This method is used to get the EMPanel component which contains the graphic view.
     * 
     * @return an EMPanel containing the graphic view.
     */
    EMPanel getGraphicView();

    /**
     * This method should be called from the controller to update the contents of the GraphicView Component.
     */
    void updateGraphicView();

    /**
     * This method is used to dispose the GraphicPanel from memory.
    */
    void disposeGraphicView();
 }
