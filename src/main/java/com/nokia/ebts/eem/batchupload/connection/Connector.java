/*
 * Contract for taking a connection model and opening and closing a connection, with failures
 * reported as ConnectionException.
 */
package com.nokia.ebts.eem.batchupload.connection;

import com.nokia.ebts.eem.connection.ui.ConnModel;

public interface Connector {

    void setConnectionData(final ConnModel connectionData);

    void connect() throws ConnectionException;

    void disConnect() throws ConnectionException;
}
