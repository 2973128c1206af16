package com.nokia.em.poseidon.comm.ftp;

import java.net.InetSocketAddress;

/**
 * Implemented by users of {@link FtpServer} to hear of the server starting and stopping and of
 * users logging in and out.
 */
public interface ServerListener
{
	/**
	 * The server accepts clients.
	 */
	void serverStarted();

	/**
	 * The server has stopped accepting clients.
	 */
	void serverStopped();

	/**
	 * A user logged in.
	 * @param session	the session of the user
	 */
	void userLoggedIn(ServerSession session);

	/**
	 * A user logged out or its session ended.
	 * @param user		the user
	 * @param address	the client address of the session
	 */
	void userLoggedOut(UserProfile user, InetSocketAddress address);
}
