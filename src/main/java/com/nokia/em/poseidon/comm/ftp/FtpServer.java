package com.nokia.em.poseidon.comm.ftp;

import com.nokia.em.poseidon.util.concurrency.CachedThread;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A complete FTP server class that implements the FTP protocol.
 * 
 * <p> There are several classes that are server dependent: <br/>
 * <code>ServerConfiguration</code> - controlling the main configuration for the server <br/>
 * <code>ServerSession</code> - session information for an individual client <br/>
 * <code>ServerControlConnection</code> - connection to the client over FTP control connection <br/>
 * <code>ServerDataConnection</code> - connection to the client over FTP data connection for transferring data.
 * <code>ServerListener</code> - An interface implemented by users of this class for notifying different server states and user logins/logouts
 */
public class FtpServer 
{
	/** Server loop timeout (in ms) */
	private static final int SERVER_TIMEOUT = 2000;
	/**
	 * Set to null by destroy() once the server thread ends.
	 */
	private ServerConfiguration myServerConfig; 
	
	/**
	 * Loop flag read by waitForClients(). isRunning() instead reports whether the server thread
	 * exists, so the two differ while the server is shutting down.
	 */
	private boolean myIsRunning = false;
	private List mySessions = Collections.synchronizedList(new ArrayList());
	private volatile Thread myServerThread;
	private ServerSocket myServerSocket;

	private List myListeners = Collections.synchronizedList(new ArrayList(5)); // An ArrayList containing server Ftp listeners
	private Logger myLogger = LogManager.getLogger(FtpServer.class);
	
	
	/**
	 * Default constructor.
	 */
	public FtpServer()
	{
		//create new configuration with default values
		myServerConfig = new ServerConfiguration();
	}
	
	/**
	 * Start the server on new thread.
	 */
	public void start() throws FtpException
	{
		if (!isRunning())
		{
			// The socket is opened on the caller's thread, so a bind failure reaches the caller as
			// FtpException and no thread is started.
			createServerSocket();
			
			myServerThread = new CachedThread(new Runnable() 
			{
				public void run()
				{
					FtpServer.this.run();
				}
			}, "FTP Server "+myServerConfig.getServerPort());
			
			myServerThread.start();
			myLogger.debug("FTP server started; Port: "+myServerConfig.getPortRange());
		}
		else
		{
			myLogger.debug("Could not start FTP server: Server already running");
		}
	}
	
	/**
	 * Stop the server.
	 * Server will be stopped after short delay.
	 */
	public void stop()
	{
		// This only clears the flag. The accept loop notices it within SERVER_TIMEOUT (2000 ms),
		// because accept() times out. Sessions are then closed in destroy().
		myIsRunning = false;
	}
	
	/**
	 * Check if server is running.
	 * @return	<code>true</code> if running, otherwise <code>false</code>
	 */
	public boolean isRunning()
	{
		// True from start() until destroy() finishes, including the shutdown period after stop().
		return myServerThread != null; 
	}
	
	/**
	 * Get server configuration object.
	 * @return	Configuration object
	 */
	public ServerConfiguration getServerConfiguration()
	{
		return myServerConfig;
	}
	
	/**
	 * Returns list of all active sessions to this client.
	 * @return		List of sessions
	 */
	public Collection getSessions()
	{
		// Returns a snapshot; changes to it do not affect the live session list.
		return new ArrayList(mySessions);
	}
	
	/**
	 * Returns list of all sessions for a given user.
	 * @param userName 	User name
	 * @return 		Collection of sessions for this user
	 */
	public Collection getSession(String userName)
	{
		Collection sessions = new ArrayList(5);
		// Iterates a copy, because session threads add and remove entries concurrently.
		for (Iterator it = new ArrayList(mySessions).iterator(); it.hasNext();)
		{
			ServerSession tmpSession = (ServerSession) it.next();
			if (tmpSession.getUser().getUserName().equals(userName))
			{
				sessions.add(tmpSession);
			}
		}
		
		return sessions;
	}
	
	/**
	 * Returns the user for given session.
	 * @param userName 	Session user name
	 * @return 				Server user
	 */
	public UserProfile getUser(String userName)
	{
		return myServerConfig.getUser(userName);
	}
	
	/**
	 * Add a server listener that will be notified of certain server events
	 * @param listener	A listener to add.
	 */
	public void addServerListener(ServerListener listener)
	{
		if (null != listener)
		{
			// Synchronised so the contains-then-add pair is atomic. Null listeners and duplicates
			// are ignored.
			synchronized(myListeners)
			{
				if (!myListeners.contains(listener))
				{
					myListeners.add(listener);
				}
			}
		}
	}
	
	/**
	 * Remove a server listener.
	 * @param listener	A listener to remove
	 */
	public void removeServerListener(ServerListener listener)
	{
		synchronized(myListeners)
		{
			myListeners.remove(listener);
		}
	}
			
	/**
	 * Called when session has ended.
	 * @param session	The session that was closed
	 */
	protected void serverSessionClosed(ServerSession session)
	{		
		mySessions.remove(session);
	}
	
	/**
	 * Called when session has established logging.
	 * @param session	The session which logged in
	 */
	protected void fireUserLoggedIn(ServerSession session)
	{
		//if server not running, do not notify
		if (!isRunning() || session == null)
		{
			return;
		}
			
		synchronized(myListeners)
		{
			// Iterating a copy lets a listener remove itself during the callback. Each Throwable
			// is logged, so one failing listener does not stop the others from being notified.
			for (Iterator it = new ArrayList(myListeners).iterator(); it.hasNext();)
			{
				try
				{
					((ServerListener)it.next()).userLoggedIn(session);
				}
				catch(Throwable ex)
				{
					myLogger.error("Failed to notify userLoggedIn", ex);
				}
			}
		}
	}
	
	/**
	 * Called when session has dropped user logs in.
	 * @param user		The user who logged out
	 */
	protected void fireUserLoggedOut(UserProfile user, InetSocketAddress address)
	{
		if (!isRunning() || user == null || address == null)
		{
			return;
		}
		
		synchronized(myListeners)
		{
			for (Iterator it = new ArrayList(myListeners).iterator(); it.hasNext();)
			{
				try
				{
					((ServerListener)it.next()).userLoggedOut(user, address);
				}
				catch(Throwable ex)
				{
					myLogger.error("Failed to notify userLoggedOut", ex);
				}
			}
		}
	}
		
	/**
	 * This method is allowed for a single thread
	 * and will not return until the server socket
	 * is closed or some error occurs.
	 */
	private void run()
	{
		//accept the control connections from various client
		myIsRunning = true;
		
		myLogger.info("FTP server running. Waiting for clients.");
		
		// serverStopped is fired before destroy(), because destroy() clears the listener list.
		fireServerStarted();
		waitForClients();
		fireServerStopped();
		
		destroy();
	}
	
	
	private void createServerSocket() throws FtpException
	{
		PortRange range = myServerConfig.getPortRange();
		InetAddress addr = myServerConfig.getServerAddress();
				
		myLogger.debug("Using port range: "+myServerConfig.getPortRange());
		
		// Tries every port from start to end inclusive, and the first one that binds wins and is
		// recorded as the selected port. For example, 13062-13092 allows up to 31 attempts. When
		// bound to a specific address, the backlog is 50.
		for (int i = range.getStart(); i <= range.getEnd(); i++)
		{
			myLogger.debug("Trying to open port: "+i);
			try
			{
				myServerSocket = (addr == null) ? new ServerSocket(i) : new ServerSocket(i, 50, addr);
				myLogger.debug("Using port "+i+" as a control channel");
				myServerConfig.getPortRange().setSelectedPort(i);
				// The timeout makes accept() return regularly so the loop can re-check
				// myIsRunning.
				myServerSocket.setSoTimeout(SERVER_TIMEOUT);
				break; // Accept
			}
			catch(IOException e)
			{
				myLogger.debug("Couldn't create server on port "+
				i+((addr == null) ? "." :  " on IP address "+addr.getHostAddress()));
			}
		}// for
		
		// Also reached when start > end, because then no port is tried at all.
		if (myServerSocket == null)
		{
			throw new FtpException("Could not create FTP server on given port range.");
		}
	}
	
	
	private void closeServerSocket(ServerSocket socket)
	{
		if (socket != null)
		{
			try
			{
				socket.close();
			}
			catch(Throwable ioe)
			{
				// ignore
			}
		}
	}
	
	private void closeSocket(Socket socket)
	{
		if (socket != null)
		{
			try
			{
				socket.close();
			}
			catch(Throwable ioe)
			{
				//ignore
			}
		}
	}
		
	
	private void waitForClients()
	{
		Socket controlSocket = null;
		
		while (myIsRunning)
		{
			try
			{
				controlSocket = myServerSocket.accept();
			}
			catch(InterruptedIOException intEx)
			{
				// Not important
				continue;
			}
			catch(Throwable ex)
			{
				myLogger.error("Could not accept new client connection.", ex);
				continue;
			}
			
			// A client accepted after stop() is disconnected at once rather than given a session.
			if (myIsRunning)
			{
				//new client joined, continue...
				myLogger.debug("New client joined from: " + controlSocket.getRemoteSocketAddress());
				createNewServerSession(controlSocket);
			}
			else
			{
				//server closed, drop the
				//connection
				try
				{
					controlSocket.close();
				}
				catch(IOException ioe)
				{
					//not important
				}
			}
		} //while
	}
	
	private void createNewServerSession(final Socket controlSocket)
	{
		//create new FTP server session
		//run it on new thread
		final ServerSession session; 
		try
		{
			session = new ServerSession(this, controlSocket);
		}
		catch(Throwable ex)
		{
			if (ex instanceof IOException)
			{
				myLogger.error("Could not create new session.", ex);
			}
			else
			{
				myLogger.fatal("Unexpected error in session initialization.", ex);
			}
			
			// The socket is owned here until a session exists, so it must be closed on failure.
			closeSocket(controlSocket);
			return;
		}
		
		// The session is added before its thread starts, so closeSessions() can reach it even if
		// the thread has not run yet.
		mySessions.add(session);

		Thread newThread = new CachedThread(new Runnable() 
		{			
			public void run()
			{
				session.run();
			}
		}, "Session "+controlSocket.getInetAddress().getHostAddress()+" : "+controlSocket.getPort());
		
		newThread.start();
	}
	
	
	/**
	 * Clear resources.
	 */
	private void destroy()
	{
		// The server socket is closed first, so no new client arrives while the sessions are being
		// closed.
		closeServerSocket(myServerSocket);
		closeSessions();
		myLogger.info("FTP server stopped.");
		myListeners.clear();
		myIsRunning = false;
		myServerThread = null;
		myServerSocket = null;
		myServerConfig = null;
	}
	
	/**
	 * Close sessions.
	 */
	private void closeSessions()
	{
		// Iterates a copy, so the session list may change while each close() runs.
		for (Iterator it = new ArrayList(mySessions).iterator(); it.hasNext();)
		{
			((ServerSession)it.next()).close();
		}	
		mySessions.clear();
	}
	
	/**
	 * Fire <code>serverStarted</code> event.
	 */
	private void fireServerStarted()
	{		
		synchronized(myListeners)
		{
			for (Iterator it = new ArrayList(myListeners).iterator(); it.hasNext();)
			{
				try
				{
					((ServerListener)it.next()).serverStarted();
				}
				catch(Throwable ex)
				{
					myLogger.error("Failed to notify serverStarted", ex);
				}
			}
		}
	}
	
	/**
	 * Fire <code>serverStopped</code> event.
	 */
	private void fireServerStopped()
	{		
		synchronized(myListeners)
		{
			for (Iterator it = new ArrayList(myListeners).iterator(); it.hasNext();)
			{
				try
				{
					((ServerListener)it.next()).serverStopped();
				}
				catch(Throwable ex)
				{
					myLogger.error("Failed to notify serverStopped", ex);
				}
			}
		}
	}
}
