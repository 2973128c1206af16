/*
 * Contract for link-layer data that can check its own validity and reset itself to defaults.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model;

public interface LinkLayerDataInterface {
    boolean isValid();

    void setDefaultValues();
}
