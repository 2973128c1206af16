package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;

/**
 * Receives each fully configured ZoomAction from ZoomActionHandler.performZoom; it declares no
 * checked exceptions.
 */
public interface ZoomActionUpdaterInterface
{

    /**
     * Methods to implement the updatezoomAction method
     * 
     * @param zoomAction is the instance of ZoomAction class that contains the
     *            zoom information
     */
    public void updateZoomAction(ZoomAction zoomAction);

}
