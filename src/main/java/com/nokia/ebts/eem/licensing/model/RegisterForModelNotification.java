package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.licensing.view.LicensingListener;

/**
 * Implemented by the model so views can subscribe to change notifications and later unsubscribe.
 */
public interface RegisterForModelNotification {
    /**
     * register a viewer with the model interface. The view gets notified when there is any change
     * in model.
     *
     * @param aViewer
     */
    public void register(LicensingListener aViewer);

    /**
     * Deregisters the Viewer from Model
     *
     * @param aViewer
     */
    public void deregister(LicensingListener aViewer);
}
