package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

/**
* This class provides interface to talk to Java simulator
 * 
 */

public class JavaSimuConnUtil
{
	private Socket mySocket;
	
	/**
	 * These are static, so each new instance overwrites the host and port for all instances.
	 */
	private static String HOST_NAME;
	private static int PORT_NUMBER;
	private DataOutputStream myDataOutputStream;
	private DataInputStream myDateInputStream;

	public JavaSimuConnUtil() {
		try {
			HOST_NAME = ConfigUtil.getConfigValue(ConfigUtilType.JAVA_SIMULATOR_HOST);
			// A non-numeric port throws NumberFormatException out of the constructor, while an
			// EMException is only logged.
			PORT_NUMBER = Integer.parseInt(ConfigUtil.getConfigValue(ConfigUtilType.JAVA_SIMULATOR_PORT));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Needs a successful open first. The method blocks until bytes are available, reads them, and
	 * returns null if an exception occurs or the simulator closes the connection.
	 */
	public synchronized byte[] send(String myTargetStr, byte[] myDataStr) {

		byte[] receivedarray = null;
		try {
			myDataOutputStream.write(myDataStr);
			while (true) {
				int length;
				// Block for the first byte of the response; EOFException ends the wait on close
				byte first = myDateInputStream.readByte();
				length = myDateInputStream.available();
				receivedarray = new byte[length + 1];
				receivedarray[0] = first;
				myDateInputStream.read(receivedarray, 1, length);

				break;
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return receivedarray;

	}

	/**
	 * Connects to the configured host and port. On failure it logs the error and returns false.
	 */
	public boolean open(String myTargetStr) {

		try {
			mySocket = new Socket(HOST_NAME, PORT_NUMBER);
			myDataOutputStream = new DataOutputStream(mySocket.getOutputStream());
			myDateInputStream = new DataInputStream(mySocket.getInputStream());
			return true;
		} catch (UnknownHostException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IOException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return false;
	}

	public String getLastError() {
		return "Last error from java simulator";

	}

	public boolean close() {
		System.out.println("closing java simulator connection");
		{
			try {

				// Sends a single byte and waits for the simulator's reply before the socket is
				// closed. Whether or not an IOException occurs, close returns true.
				this.send("", new byte[] { 0x64 });
				mySocket.close();
				myDataOutputStream.flush();
				myDataOutputStream.close();
				myDateInputStream.close();
			} catch (IOException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

		}
		return true;

	}
	
}
