package com.nokia.em.launcher.util;

import com.nokia.ebts.eem.connection.ui.ConnModel;
import com.nokia.em.launcher.model.BTSData;

/**
 * Builds the -target string with which the launcher starts a manager for a connection.
 */
public class ConnUtil {

    /**
     * Returns the connection's open target string. When the launcher has read the base station's
     * MIV, it is added as MIV=..., which the manager's target parser reads from any position.
     *
     * @param theConnModel the connection settings
     * @param theBTSData what the launcher read from the base station, or null
     * @return the target string
     */
    public String getOpenTargetString(final ConnModel theConnModel, final BTSData theBTSData) {
        String target = theConnModel.getOpenTargetString();
        if (theBTSData != null && theBTSData.getMiv() != null && !theBTSData.getMiv().isEmpty()) {
            target += ",MIV=" + theBTSData.getMiv();
        }
        return target;
    }
}
