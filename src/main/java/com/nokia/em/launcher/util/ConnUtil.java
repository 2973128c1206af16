package com.nokia.em.launcher.util;

import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.connection.ui.ConnModel;
import com.nokia.em.launcher.model.BTSData;

/**
 * Builds the -target string with which the launcher starts a manager for a connection.
 */
public class ConnUtil {

    /**
     * Returns the target the manager's target parser (GCSStringParser) reads: a local connection
     * as WP=BTS with the base station's address, a remote one as the connection's open target
     * string; both followed by the base station's password after WP=BTS, where the parser reads
     * it. When the launcher has read the base station's MIV, it is added as MIV=..., which the
     * parser reads from any position.
     *
     * @param theConnModel the connection settings
     * @param theBTSData what the launcher read from the base station, or null
     * @return the target string
     */
    public String getOpenTargetString(final ConnModel theConnModel, final BTSData theBTSData) {
        String target = ConnectionModeType.CONN_MODE_LOCAL == theConnModel.getConnMode() ? ""
                : theConnModel.getOpenTargetString() + ",";
        target += "WP=BTS,HOST=" + theConnModel.getIPAddr() + ",PSW=" + theConnModel.getBTSPassword();
        if (theBTSData != null && theBTSData.getMiv() != null && !theBTSData.getMiv().isEmpty()) {
            target += ",MIV=" + theBTSData.getMiv();
        }
        return target;
    }
}
