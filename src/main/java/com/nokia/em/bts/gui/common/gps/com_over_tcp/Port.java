/*
 * Wraps the native com-over-tcp library so the GUI can open and close a connection to an IP
 * address and port, and read the port name and library version. Java decides open or closed only
 * from the connection handle, and status changes reported by the library are converted and passed
 * to every registered listener.
 */
package com.nokia.em.bts.gui.common.gps.com_over_tcp;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.List;
import java.util.Vector;

public class Port {
	static {
		try {
			EMLogger.logInfo("Home=" + System.getProperty("user.dir"));
			EMLogger.logInfo("Path=" + System.getProperty("java.library.path"));
			// Runs once, when the class is first initialised, so the library is loaded before any
			// native method below is called.
			System.loadLibrary("com-over-tcp");
			EMLogger.logInfo("Sucessful");
		}
		catch (Exception e) {
			EMLogger.logError("Can not load library...", e);
		}
	}

	// Handle maintained by the native library; non-zero while a connection is open
	private long connection = 0L;
	private List<PortStatusListener> listeners = new Vector<PortStatusListener>();

	private native String GetPortName();
	private native int OpenConnection(String ipAddress, int port);
	private native void CloseConnection();
	private native String GetVersion();

	public Port(){
		logVersion();
	}

	private void logVersion(){
		try {
			EMLogger.logInfo("com-over-tcp version:"+getVersion());
		} catch (Exception e) {
			EMLogger.logError("Exception when geting version details...", e);
		}
	}

	public String getName(){
		return GetPortName();
	}

	public Result open(String ipAddress, int port) throws PortException{
		// A second open while the handle is positive is refused before the library is called;
		// otherwise the library's integer return code is mapped to a Result.
		if(isOpen()) throw new PortException("Connection already open");
		return Result.fromInt(OpenConnection(ipAddress, port));
	}

	public void close() throws PortException{
		if(!isOpen()) throw new PortException("Connection not open");
		CloseConnection();
	}

	public boolean isOpen(){
		// Zero, the initial value, and negative handles both count as closed.
		return connection > 0L;
	}

	public String getVersion(){
		return GetVersion();
	}
	
	public void addStatusListener(PortStatusListener listener){
		listeners.add(listener);
	}
	
	// Invoked from the native library when the port status changes
	private void statusUpdateCallback(int status) {
		// The status is converted once, and each listener gets the same value in the order it was
		// added.
		PortStatus newStatus = PortStatus.fromInt(status);
		for(PortStatusListener listener : listeners){
			listener.onPortStatusChanged(newStatus);
		}
	}
}
