package com.nokia.ebts.eem.batchupload.connection;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.ui.ConnModel;

/**
 * Implementation class for the Connector interface. Helps in connecting/disconnecting the client application
 * to/from the remote server.
 * 
 */
public class ConnectorImpl implements Connector {

	private final CmdHandler myCmdHandler;
	private ConnModel myConnectionModel;
	
	
	/**
	 * Constructor for the class which gets the cmd handler which does the actual job of connecting to the server
	 * 
	 * @param cmdHandler command handler which does actual job of connect/disconnect to the remote server
	 */
	public ConnectorImpl(final CmdHandler cmdHandler) {
		
		myCmdHandler = cmdHandler;
		
	}
	
	/**
	 * Sets Connection data required for connection to remote server.
	 *
	 * @param connectionModel an object of type ConnModel
	 */
	public void setConnectionData(ConnModel connectionModel) {
		myConnectionModel = connectionModel;
	}
	
	/**
	 * Realizes the actual connection to the remote server.
	 * 
	 * @throws ConnectionException a checked exception which is thrown when any error occurs during connection.
	 */
	public void connect() throws ConnectionException {
		
		try {
			
			// connect() expects setConnectionData to have been called first; the model is checked
			// before the command handler ever sees it.
			GeneralUtil.checkIfNull(myConnectionModel, "connectionData");
			ConnModel dataToConnect = myConnectionModel;
			myCmdHandler.connect(dataToConnect, false, null);
			
		} catch(EMException emException) {
			
			// The EMException clause must stay ahead of the general one so its error code reaches
			// the message; anything else is wrapped without a code.
			EMLogger.logError("Connection Failed - " + emException.getMessage());
			throw new ConnectionException("Connection Failed, error code =" + emException.getCode().getEMErrorCodesVal() + ",reason =" + emException.getMessage(), emException);
			
		} catch(Exception exception) {
			
			EMLogger.logError("Connection Failed - " + exception.getMessage());
			throw new ConnectionException("Connection Failed - " + exception.getMessage(), exception);
			
		}
	}
	
	/**
	 * Disconnects from the remote server.
	 */
	public void disConnect() throws ConnectionException {

		try {
			
			// Unlike connect, disconnection failures are wrapped and rethrown without being logged
			// here.
			myCmdHandler.disconnect();
			
		} catch(Exception exception) {
			
			throw new ConnectionException("Disconnection Failed - " + exception.getMessage(), exception);
			
		}
	}
}
