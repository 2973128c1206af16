/*
 * Builds a connection model from batch upload connection data for a given connection mode.
 * getConnectionModel checks both arguments, then picks the local or the remote builder by mode.
 * The remote builder copies the NetAct host and port, BSC and BCF ids, credentials and poll
 * timeout from the data onto a factory-made model. The local builder fills a factory-made model
 * from configuration read by a command handler. Exceptions thrown by either builder reach the
 * caller wrapped in ConnectionModelConversionException.
 */
package com.nokia.ebts.eem.batchupload.connection;

import com.nokia.ebts.eem.batchupload.btslist.datamodel.ConnectionData;
import com.nokia.ebts.eem.batchupload.factory.InternalFactory;
import com.nokia.ebts.eem.common.communication.TimeData;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.ui.ConnModel;
import com.nokia.ebts.eem.connection.ui.LocalConnectionModel;
import com.nokia.ebts.eem.connection.ui.RemoteConnectionModel;

public class ConnectionModelProvider {

    public ConnModel getConnectionModel(final ConnectionData connectionData, final ConnectionModeType connectionType) throws ConnectionModelConversionException {
        GeneralUtil.checkIfNull(connectionData, "connectionData");
        GeneralUtil.checkIfNull(connectionType, "connectionType");

        ConnModel connectionModel = null;

        // Catching Exception covers both the checked EMException from the local path and runtime
        // failures from the remote path, so callers handle one exception type.
        try {
            if (connectionType == ConnectionModeType.CONN_MODE_LOCAL) {
                connectionModel = getLocalConnectionModel(connectionData);
            } else if (connectionType == ConnectionModeType.CONN_MODE_REMOTE) {
                connectionModel = getRemoteConnectionModel(connectionData);
            }
        } catch (Exception exception) {
            throw new ConnectionModelConversionException(exception.getMessage(), exception);
        }

        // Stays null when the mode is neither local nor remote, so other mode values give a null
        // result rather than an exception.
        return connectionModel;
    }

    private RemoteConnectionModel getRemoteConnectionModel(final ConnectionData connectionData) {
        RemoteConnectionModel remoteConnectionModel = InternalFactory.getRemoteConnectionModel();

        remoteConnectionModel.setNetActIPAddress(connectionData.getNetActHost());
        // Each boxed numeric field is unboxed with intValue; a null field throws
        // NullPointerException, which getConnectionModel wraps.
        remoteConnectionModel.setNetActPortNo(connectionData.getNetActPortNum().intValue());
        remoteConnectionModel.setBSCID(connectionData.getBscId().intValue());
        remoteConnectionModel.setBSCUsername(connectionData.getBscUserName());
        remoteConnectionModel.setBSCPassword(connectionData.getBscPassword());
        remoteConnectionModel.setBCFID(connectionData.getBcfId().intValue());
        // The poll timeout value goes into the third TimeData argument, with the other three set
        // to zero.
        remoteConnectionModel.setBTSPollTimeout(new TimeData(0, 0, connectionData.getBcfPollTimeOut().intValue(), 0));
        remoteConnectionModel.setBTSPassword(connectionData.getBcfPassword());

        return remoteConnectionModel;
    }

    private LocalConnectionModel getLocalConnectionModel(ConnectionData connectionData) throws EMException {
        LocalConnectionModel localConnectionModel = InternalFactory.getLocalConnectionModel();

        CmdHandler myCmdHandler = new CmdHandler();
        // readConfigParams fills the model passed to it; this path does not read connectionData.
        myCmdHandler.readConfigParams(localConnectionModel);

        return localConnectionModel;
    }
}
