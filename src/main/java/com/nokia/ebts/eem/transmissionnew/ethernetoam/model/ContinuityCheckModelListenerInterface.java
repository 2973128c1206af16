/*
 * Callback contract through which EthernetOAMContinuityCheckModel.setData pushes each newly stored
 * ContinuityCheck to its observers.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model;

import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ContinuityCheck;

public interface ContinuityCheckModelListenerInterface {

    void notifyContinuityCheckChanged(ContinuityCheck dat);
}
