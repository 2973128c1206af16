/*
 * Listener that compares against a given SCFDataModel and returns a boolean result.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public interface RemotePweSettingsChangedListner {

    boolean compareModel(SCFDataModel originalModel);
}
