package com.nokia.em.poseidon.comm.http.server;

import java.net.BindException;

public interface EndPoint {
	/**
	 * This method is to initialize the endpoint with the server.
	 * 
	 * @param server server this endpoint belongs to
	 */
	public void initialize(final HttpServer server);

	/**
	 * This method is to get the name of the endpoint.
	 * 
	 * @return the name of the endpoint.
	 */
	public String getName();

	/**
	 * This method is to let the endpoint start going.
	 * 
	 * @throws BindException if the endpoint cannot bind its port
	 */
	public void start() throws BindException;

	/**
	 * This method is to set the port that the endpoint will occupy.
	 * 
	 * @param port the port to occupy
	 * @throws IllegalStateException
	 */
	public void setPort(final int port) throws IllegalStateException;

	/**
	 * This method is used to return the fixed port if we occupy one.
	 * 
	 * @return the port of the endpoint
	 */
	public int getPort();

	/**
	 * This method is to set the port range that the endpoint can occupy.
	 * 
	 * @param portRange the ports the endpoint can occupy
	 * @throws IllegalStateException
	 */
	public void setPortRange(final int[] portRange) throws IllegalStateException;

	/**
	 * This method is to retrieve the port range of the endpoint.
	 * 
	 * @return the port range of the endpoint
	 */
	public int[] getPortRange();

	/**
	 * This method is to shut down the endpoint.
	 * 
	 * @param server server this endpoint belongs to
	 */
	public void shutdown(final HttpServer server);

	/**
	 * This method returns true if the endpoint still running.
	 * 
	 * @return true if endpoint is running in the port
	 */
	public boolean isRunning();
}
