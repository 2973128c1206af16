/*
 * Checks whether an address answers one run of the operating system's ping command, packaged as a
 * task that an executor can run. The constructor stores the address, call() passes it to pingUrl,
 * and pingUrl records the outcome in a flag and returns this same object, so a caller holding the
 * result gets getAddress() and isConnectionSuccessful() together. The flag starts false and is
 * false on every failure path.
 */
package com.nokia.em.launcher.controller;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Class ui to track and update ping result to the BTS in
 * an asynchronous manner .
 */
public class MyPingTask implements Callable<MyPingTask> {
	private Logger myLogger = LogManager.getLogger(getClass());
	private String myBTSAddress;
	HttpURLConnection myBTSConnection;
	final int myIpPingSuccessWaitingtime = 5000;
	private boolean isConnectionSuccessful = false;

	/**
	 * 
	 * Method to ping ip address
	 * 
	 * @param address
	 *            BTS address
	 */
	public MyPingTask pingUrl(String address) {
		// Sets a process-wide property, so every HttpURLConnection in the JVM stops reusing
		// connections, not only this task's.
		System.setProperty("http.keepAlive", "false");
		myLogger.info("Attempting to ping  " + address);
		try {
			String host = address.trim();
			if (host.isEmpty() || host.startsWith("-")) {
				myLogger.error("Cannot ping BTS with address " + address);
				isConnectionSuccessful = false;
				return this;
			}
			String[] cmd;
			if (System.getProperty("os.name").startsWith("Windows")) {
				// For Windows
				cmd = new String[] { "ping", "-n", "1", host };
			} else {
				// For Linux and OSX
				cmd = new String[] { "ping", "-c", "1", host };
			}
			Process myProcess = Runtime.getRuntime().exec(cmd);

			// Blocks without a timeout, so the task lasts as long as the ping command itself.
			myProcess.waitFor();
			if (myProcess.exitValue() == 0) {
				isConnectionSuccessful = true;
			} else {
				myLogger.error("Cannot ping BTS with address " + address);
				isConnectionSuccessful = false;
			}
		} catch (InterruptedException e) {
			myLogger.error(
					"Cannot ping BTS with address " + address + " due to InterruptedException : ");
			isConnectionSuccessful = false;
		} catch (Exception e) {
			myLogger.error(
					"Cannot ping BTS with address " + address + " due to reason : " + e.getMessage());
			isConnectionSuccessful = false;
		}
		return this;
	}

	/**
	 * 
	 * Constructor for this class
	 * 
	 * @param address
	 *            BTS address
	 */
	public MyPingTask(String address) {
		myBTSAddress = address;
	}

	@Override
	public MyPingTask call() throws IOException {
		return pingUrl(myBTSAddress);
	}

	public String getAddress() {
		return myBTSAddress;
	}

	public boolean isConnectionSuccessful() {
		return isConnectionSuccessful;
	}

}
