package com.nokia.em.poseidon.comm.ftp;

import java.net.InetAddress;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * <code>ServerConfiguration</code> contains general information which FTP Server needs.
 * <code>UserProfile</code>s contain information about FTP Clients, and their rights.
 */

public class ServerConfiguration 
{
	private PortRange myServerPort;
	private InetAddress myServerAddress;
	private Vector myUsers;
	
	//Statistic data published every 500 bytes
	private int myProgressInterval;
	
	//Dead session detection
	private long myTimeout;
	
	/**
	 * Default constructor
	 */
	protected ServerConfiguration()
	{
		// By default the range is the single port 21, which is also the selected port.
		myServerPort = new PortRange(21,21);
		
		myUsers = new Vector();
	
		//data transfer progress published every 500 bytes
		myProgressInterval = 500;
		//default FTP timeout is 1800 seconds = 30min
		myTimeout = 1800 * 1000;
		
		myServerPort.setSelectedPort(21);
	}
	
	/**
	 * Sets the port in which the server socket listen for incoming FTP Client connections.
	 * @param port		Server port.
	 */
	public void setServerPort(int port)
	{
		// Builds a one-port range, so the selected port equals port.
		myServerPort = new PortRange(port, port);
	}
	
	/**
	 * Sets the port range for port autoselection 
	 * @param portRange		Server port
	 */
	public void setServerPortRange(PortRange portRange)
	{
		// The object is stored by reference. FtpServer writes the bound port into it, so the
		// caller's PortRange sees it.
		myServerPort = portRange;
	}
	
	/**
	 * Retrieve port range information
	 * @return		Port range info
	 */
	public PortRange getPortRange()
	{
		return myServerPort;
	}
	
	/**
	 * Retrieve the selected port
	 * @return Selected port
	 */
	public int getServerPort()
	{
		return myServerPort.getSelectedPort();
	}

	/**
	 * Set the Internet Address to which
	 * the FTP server socket binds itself.
	 * @param serverAddr		Server address
	 */
	public void setServerAddress(InetAddress serverAddr)
	{
		myServerAddress = serverAddr;		
	}
	
	/**
	 * Retrieve the Internet Address to which the FTP server socket binds itself.
	 * @return		InetAddress to which the server is running
	 */
	public InetAddress getServerAddress()
	{
		return myServerAddress;
	}
	
	/**
	 * Set allowed users for FTP server.
	 * @param users		The list of users. 
	 */
	public void setUsers(Vector users)
	{
		// The contents are copied into the existing Vector, so later changes to the argument have
		// no effect here. A null argument throws a NullPointerException from addAll().
		myUsers.clear();
		myUsers.addAll(users);
	}
	
	/**
	 * Create new user
	 * If user exists, update it's parameters 'password' and 'home folder'.
	 * @param name 		A valid and not existing name.
	 * @param password	Password for <code>name</code>.
	 * @param homeDir	Home folder for <code>name</code>.
	 * @return			New or updated user.
	 */
	public UserProfile createUser(String name, String password, String homeDir)
	{
		// User names stay unique: an existing user is updated rather than added a second time.
		UserProfile alreadyUser = getUser(name);
		if (alreadyUser == null)
		{
			UserProfile newUser = new UserProfile(name, password, homeDir);
			myUsers.add(newUser);
			return newUser;
		}
		else
		{
			alreadyUser.setPassword(password);
			alreadyUser.setHomeDir(homeDir);
			return alreadyUser;
		}
	}
	

	/**
	 * Delete user from list of users.
	 * @param name 			User name to delete
	 */
	public void deleteUser(String name)
	{
		UserProfile user = getUser(name);
		if (user != null)
		{
			myUsers.remove(user);
		}
	}
	
	/**
	 * Returns a collection of register users for server.
	 * @return	The collection of users
	 */
	public Collection getUsers()
	{
		// The clone is shallow. The list is a copy, but the UserProfile objects are shared with
		// this configuration.
		return (Collection) myUsers.clone();
	}
	
	/**
	 * Returns a Server user with given name.
	 * @param name 			User name to search with
	 * @return				The user, or <code>null</code> if not found
	 */
	public UserProfile getUser(String name)
	{
		Iterator iter = myUsers.iterator();
		UserProfile user = null;
		
		while (iter.hasNext())
		{
			user = (UserProfile)iter.next();
			// The match is exact and case-sensitive, and the first match wins. A null name throws
			// a NullPointerException.
			if (name.equals(user.getUserName()))
			{
				return user;
			}
		}
		
		//User not found with username 'name'
		return null;
	}

	/**
	 * Set the progress interval in bytes.
	 * @param interval	Interval in bytes.
	 */
	public void setProgressInterval(int interval)
	{
		myProgressInterval = interval;
	}
	
	/**
	 * Get the progress interval in bytes.
	 * @return	Interval in bytes.
	 */
	public int getProgressInterval()
	{
		return myProgressInterval;
	}
	
	/**
	 * Set timeout in miliseconds used for dead session detection.
	 * @param timeout	Timeout in milliseconds.
	 */
	public void setTimeout(long timeout)
	{
		myTimeout = timeout;
	}
	
	/**
	 * Get timeout in miliseconds for dead session detection algorithm.
	 * @return	Timeout in milliseconds.
	 */
	public long getTimeout()
	{
		return myTimeout;
	}
}
